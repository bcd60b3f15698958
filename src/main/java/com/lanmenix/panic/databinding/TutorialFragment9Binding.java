/*
 * Binds the tutorial_fragment9 layout, whose StateSavingScrollView root holds a date text view and
 * four included layouts. The inflate overloads create the tree and pass its root to bind. bind
 * finds each child by id, wraps the believe, header, thoughts and tooltip includes in their own
 * bindings, and builds the instance. An absent child ends bind with a NullPointerException naming
 * that resource.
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

public final class TutorialFragment9Binding implements ViewBinding {
  @NonNull
  private final StateSavingScrollView rootView;

  @NonNull
  public final Diary3BelieveBinding believeLayout;

  /**
   * The only field holding a plain view; the other four hold bindings for included layouts.
   */
  @NonNull
  public final TextViewDarkBold dateDisplay3;

  @NonNull
  public final HeaderBinding headerLL;

  @NonNull
  public final Diary3ThoughtsBinding thoughtsLayout;

  @NonNull
  public final TooltipUpBinding tooltipBottom;

  /**
   * Private; reached only from bind, once all five children are found.
   */
  private TutorialFragment9Binding(@NonNull StateSavingScrollView rootView,
      @NonNull Diary3BelieveBinding believeLayout, @NonNull TextViewDarkBold dateDisplay3,
      @NonNull HeaderBinding headerLL, @NonNull Diary3ThoughtsBinding thoughtsLayout,
      @NonNull TooltipUpBinding tooltipBottom) {
    this.rootView = rootView;
    this.believeLayout = believeLayout;
    this.dateDisplay3 = dateDisplay3;
    this.headerLL = headerLL;
    this.thoughtsLayout = thoughtsLayout;
    this.tooltipBottom = tooltipBottom;
  }

  @Override
  @NonNull
  public StateSavingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialFragment9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialFragment9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. With attachToParent true, the root is added by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.tutorial_fragment9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a StateSavingScrollView, or the cast at the return throws ClassCastException
   * after every lookup succeeded.
   */
  @NonNull
  public static TutorialFragment9Binding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id still naming the
    // failed lookup.
    missingId: {
      id = R.id.believe_layout;
      View believeLayout = ViewBindings.findChildViewById(rootView, id);
      if (believeLayout == null) {
        break missingId;
      }
      // The include root is bound here, right after its null check, and the field keeps the
      // resulting binding.
      Diary3BelieveBinding binding_believeLayout = Diary3BelieveBinding.bind(believeLayout);

      id = R.id.date_display3;
      TextViewDarkBold dateDisplay3 = ViewBindings.findChildViewById(rootView, id);
      if (dateDisplay3 == null) {
        break missingId;
      }

      id = R.id.headerLL;
      View headerLL = ViewBindings.findChildViewById(rootView, id);
      if (headerLL == null) {
        break missingId;
      }
      HeaderBinding binding_headerLL = HeaderBinding.bind(headerLL);

      id = R.id.thoughts_layout;
      View thoughtsLayout = ViewBindings.findChildViewById(rootView, id);
      if (thoughtsLayout == null) {
        break missingId;
      }
      Diary3ThoughtsBinding binding_thoughtsLayout = Diary3ThoughtsBinding.bind(thoughtsLayout);

      id = R.id.tooltip_bottom;
      View tooltipBottom = ViewBindings.findChildViewById(rootView, id);
      if (tooltipBottom == null) {
        break missingId;
      }
      TooltipUpBinding binding_tooltipBottom = TooltipUpBinding.bind(tooltipBottom);

      return new TutorialFragment9Binding((StateSavingScrollView) rootView, binding_believeLayout,
          dateDisplay3, binding_headerLL, binding_thoughtsLayout, binding_tooltipBottom);
    }
    // A missing thoughts_layout gives a message ending in id/thoughts_layout, and tooltip_bottom
    // is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
