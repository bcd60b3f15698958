/*
 * Binds the tutorial_fragment7 layout, whose StateSavingScrollView root holds three FrameLayout
 * holders and one included tooltip. The inflate overloads create the tree and hand its root to
 * bind. bind finds each child in turn, wraps the tooltip include in a TooltipDownRightBinding and
 * builds the instance. If a child is absent, bind throws a NullPointerException naming that
 * resource instead of returning.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.StateSavingScrollView;

public final class TutorialFragment7Binding implements ViewBinding {
  @NonNull
  private final StateSavingScrollView rootView;

  @NonNull
  public final FrameLayout emotionIntensitySeekbarFragmentHolder;

  @NonNull
  public final FrameLayout emotionListButtonsFragmentHolder;

  @NonNull
  public final FrameLayout emotionsListFragmentHolder;

  /**
   * The tooltip_bottom include is bound as TooltipDownRightBinding here, unlike the same-named
   * field in TutorialFragment5Binding, which holds a TooltipUpBinding.
   */
  @NonNull
  public final TooltipDownRightBinding tooltipBottom;

  /**
   * Private; only bind calls it, with all four children already checked non-null.
   */
  private TutorialFragment7Binding(@NonNull StateSavingScrollView rootView,
      @NonNull FrameLayout emotionIntensitySeekbarFragmentHolder,
      @NonNull FrameLayout emotionListButtonsFragmentHolder,
      @NonNull FrameLayout emotionsListFragmentHolder,
      @NonNull TooltipDownRightBinding tooltipBottom) {
    this.rootView = rootView;
    this.emotionIntensitySeekbarFragmentHolder = emotionIntensitySeekbarFragmentHolder;
    this.emotionListButtonsFragmentHolder = emotionListButtonsFragmentHolder;
    this.emotionsListFragmentHolder = emotionsListFragmentHolder;
    this.tooltipBottom = tooltipBottom;
  }

  @Override
  @NonNull
  public StateSavingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialFragment7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialFragment7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, the root is added by hand,
    // so parent must not be null then.
    View root = inflater.inflate(R.layout.tutorial_fragment7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a StateSavingScrollView, or the cast at the return throws ClassCastException
   * after all lookups succeed.
   */
  @NonNull
  public static TutorialFragment7Binding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id.
    int id;
    // Breaking out skips the return and reaches the throw, with id left at the failed lookup's
    // value.
    missingId: {
      id = R.id.emotion_intensity_seekbar_fragment_holder;
      FrameLayout emotionIntensitySeekbarFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (emotionIntensitySeekbarFragmentHolder == null) {
        break missingId;
      }

      id = R.id.emotion_list_buttons_fragment_holder;
      FrameLayout emotionListButtonsFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (emotionListButtonsFragmentHolder == null) {
        break missingId;
      }

      id = R.id.emotions_list_fragment_holder;
      FrameLayout emotionsListFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (emotionsListFragmentHolder == null) {
        break missingId;
      }

      id = R.id.tooltip_bottom;
      View tooltipBottom = ViewBindings.findChildViewById(rootView, id);
      if (tooltipBottom == null) {
        break missingId;
      }
      // The field stores this binding rather than the raw include root.
      TooltipDownRightBinding binding_tooltipBottom = TooltipDownRightBinding.bind(tooltipBottom);

      return new TutorialFragment7Binding((StateSavingScrollView) rootView,
          emotionIntensitySeekbarFragmentHolder, emotionListButtonsFragmentHolder,
          emotionsListFragmentHolder, binding_tooltipBottom);
    }
    // A missing emotions_list_fragment_holder gives a message ending in
    // id/emotions_list_fragment_holder, and tooltip_bottom is not looked up at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
