/*
 * Binds the emotion_list layout, whose root is a NestedScrollView, exposing three FrameLayout
 * holders. inflate delegates to bind, which resolves the holders by id in a fixed order and
 * returns the binding only when all three exist. The first missing id ends the search and is
 * reported in a NullPointerException.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;

public final class EmotionListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * R.id values are shared across layouts, so this holder's id is the same one that
   * EmojisAndIntensitySeekbarBinding and EmotionsSelectionBinding look up.
   */
  @NonNull
  public final FrameLayout emotionIntensitySeekbarFragmentHolder;

  @NonNull
  public final FrameLayout emotionListButtonsFragmentHolder;

  @NonNull
  public final FrameLayout emotionsListFragmentHolder;

  private EmotionListBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout emotionIntensitySeekbarFragmentHolder,
      @NonNull FrameLayout emotionListButtonsFragmentHolder,
      @NonNull FrameLayout emotionsListFragmentHolder) {
    this.rootView = rootView;
    this.emotionIntensitySeekbarFragmentHolder = emotionIntensitySeekbarFragmentHolder;
    this.emotionListButtonsFragmentHolder = emotionListButtonsFragmentHolder;
    this.emotionsListFragmentHolder = emotionsListFragmentHolder;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching happens through addView, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.emotion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.emotion_intensity_seekbar_fragment_holder;
      // findChildViewById walks each direct child of the root and searches within it, so holders
      // nested inside the scroll view's single child are still found.
      FrameLayout emotionIntensitySeekbarFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (emotionIntensitySeekbarFragmentHolder == null) {
        break missingId;
      }

      id = R.id.emotion_list_buttons_fragment_holder;
      FrameLayout emotionListButtonsFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (emotionListButtonsFragmentHolder == null) {
        break missingId;
      }

      // This third holder is the one this layout has beyond the two holders it shares with the
      // emojis-and-intensity layout.
      id = R.id.emotions_list_fragment_holder;
      FrameLayout emotionsListFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (emotionsListFragmentHolder == null) {
        break missingId;
      }

      return new EmotionListBinding((NestedScrollView) rootView,
          emotionIntensitySeekbarFragmentHolder, emotionListButtonsFragmentHolder,
          emotionsListFragmentHolder);
    }
    // id holds whichever of the three ids failed; for example, if only
    // emotions_list_fragment_holder is absent, the first two checks pass and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
