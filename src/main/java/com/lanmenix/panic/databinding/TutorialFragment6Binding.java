/*
 * Binds the tutorial_fragment6 layout, whose LinearLayout root holds three FrameLayout holders and
 * two included tooltips. The inflate overloads build the tree and pass its root to bind. bind
 * looks up each child and wraps both tooltip includes in their own bindings before building the
 * instance. An absent child ends bind with a NullPointerException naming its resource, and no
 * binding is returned.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;

public final class TutorialFragment6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout emotionIntensitySeekbarFragmentHolder;

  @NonNull
  public final FrameLayout emotionListButtonsFragmentHolder;

  @NonNull
  public final FrameLayout emotionsListFragmentHolder;

  /**
   * The two tooltip fields hold bindings of different types, TooltipUpBinding and
   * TooltipUpLeftBinding, so each exposes its own layout's children.
   */
  @NonNull
  public final TooltipUpBinding tooltipTop;

  @NonNull
  public final TooltipUpLeftBinding tooltipTopLeft;

  /**
   * Private, so the only way to get an instance is through bind, once all five children are found.
   */
  private TutorialFragment6Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout emotionIntensitySeekbarFragmentHolder,
      @NonNull FrameLayout emotionListButtonsFragmentHolder,
      @NonNull FrameLayout emotionsListFragmentHolder, @NonNull TooltipUpBinding tooltipTop,
      @NonNull TooltipUpLeftBinding tooltipTopLeft) {
    this.rootView = rootView;
    this.emotionIntensitySeekbarFragmentHolder = emotionIntensitySeekbarFragmentHolder;
    this.emotionListButtonsFragmentHolder = emotionListButtonsFragmentHolder;
    this.emotionsListFragmentHolder = emotionsListFragmentHolder;
    this.tooltipTop = tooltipTop;
    this.tooltipTopLeft = tooltipTopLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialFragment6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialFragment6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The root is added by hand when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.tutorial_fragment6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; otherwise the final cast throws ClassCastException even
   * though every lookup passed.
   */
  @NonNull
  public static TutorialFragment6Binding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id.
    int id;
    // A break out of this block lands on the throw below, with id still holding the lookup that
    // failed.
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

      id = R.id.tooltip_top;
      View tooltipTop = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTop == null) {
        break missingId;
      }
      // Wraps the found include root; the field keeps this binding, not the raw view.
      TooltipUpBinding binding_tooltipTop = TooltipUpBinding.bind(tooltipTop);

      id = R.id.tooltip_top_left;
      View tooltipTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTopLeft == null) {
        break missingId;
      }
      TooltipUpLeftBinding binding_tooltipTopLeft = TooltipUpLeftBinding.bind(tooltipTopLeft);

      return new TutorialFragment6Binding((LinearLayout) rootView,
          emotionIntensitySeekbarFragmentHolder, emotionListButtonsFragmentHolder,
          emotionsListFragmentHolder, binding_tooltipTop, binding_tooltipTopLeft);
    }
    // If tooltip_top were absent, the message would end in id/tooltip_top, and tooltip_top_left
    // would never be looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
