/*
 * Turns an inflated tutorial_fragment12 layout into an object with typed fields for its required
 * child views. Both inflate overloads end in bind. bind finds each child by ID in a fixed order
 * and wraps included sub-layouts in their own binding classes. It fails with an exception naming
 * the first ID it cannot find, so a built instance always has every field set. The layout's root
 * view must be a StateSavingScrollView, because bind casts it to that type.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.StateSavingScrollView;
import com.lanmenix.panic.views.TextViewDarkBold;

public final class TutorialFragment12Binding implements ViewBinding {
  @NonNull
  private final StateSavingScrollView rootView;

  @NonNull
  public final Diary5SelectChallengesBinding addChallengesView;

  @NonNull
  public final Diary3BelieveBinding believeLayout;

  @NonNull
  public final TextViewDarkBold dateDisplay5;

  @NonNull
  public final HeaderBinding headerLL;

  @NonNull
  public final TooltipUpBinding tooltipBottom;

  private TutorialFragment12Binding(@NonNull StateSavingScrollView rootView,
      @NonNull Diary5SelectChallengesBinding addChallengesView,
      @NonNull Diary3BelieveBinding believeLayout, @NonNull TextViewDarkBold dateDisplay5,
      @NonNull HeaderBinding headerLL, @NonNull TooltipUpBinding tooltipBottom) {
    this.rootView = rootView;
    this.addChallengesView = addChallengesView;
    this.believeLayout = believeLayout;
    this.dateDisplay5 = dateDisplay5;
    this.headerLL = headerLL;
    this.tooltipBottom = tooltipBottom;
  }

  @Override
  @NonNull
  public StateSavingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialFragment12Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from a parent are not applied to the root, and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialFragment12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so that the parent is used only for its layout
    // params; attaching is then done by hand. When attachToParent is true, parent must not be
    // null, since addView is called on it.
    View root = inflater.inflate(R.layout.tutorial_fragment12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialFragment12Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's ID, so the
    // code after the block can report it. Success returns from inside the block.
    missingId: {
      id = R.id.add_challenges_view;
      View addChallengesView = ViewBindings.findChildViewById(rootView, id);
      if (addChallengesView == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks on this included sub-layout, so a
      // missing child there throws from that call.
      Diary5SelectChallengesBinding binding_addChallengesView = Diary5SelectChallengesBinding.bind(addChallengesView);

      id = R.id.believe_layout;
      View believeLayout = ViewBindings.findChildViewById(rootView, id);
      if (believeLayout == null) {
        break missingId;
      }
      Diary3BelieveBinding binding_believeLayout = Diary3BelieveBinding.bind(believeLayout);

      id = R.id.date_display5;
      TextViewDarkBold dateDisplay5 = ViewBindings.findChildViewById(rootView, id);
      if (dateDisplay5 == null) {
        break missingId;
      }

      id = R.id.headerLL;
      View headerLL = ViewBindings.findChildViewById(rootView, id);
      if (headerLL == null) {
        break missingId;
      }
      HeaderBinding binding_headerLL = HeaderBinding.bind(headerLL);

      id = R.id.tooltip_bottom;
      View tooltipBottom = ViewBindings.findChildViewById(rootView, id);
      if (tooltipBottom == null) {
        break missingId;
      }
      TooltipUpBinding binding_tooltipBottom = TooltipUpBinding.bind(tooltipBottom);

      // The cast fails with ClassCastException if the layout root is a different view class.
      return new TutorialFragment12Binding((StateSavingScrollView) rootView,
          binding_addChallengesView, binding_believeLayout, dateDisplay5, binding_headerLL,
          binding_tooltipBottom);
    }
    // The numeric ID is turned into its resource name so that the message points to the view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
