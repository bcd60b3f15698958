/*
 * Binds the emojis_and_intensity_seekbar layout, exposing its LinearLayoutCompat root and two
 * FrameLayout holders as fields. Both inflate overloads end in bind. bind finds each holder by id
 * below the root, then either builds the binding or throws with the first id it could not find.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;

public final class EmojisAndIntensitySeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout emotionIntensitySeekbarFragmentHolder;

  @NonNull
  public final FrameLayout emotionListButtonsFragmentHolder;

  private EmojisAndIntensitySeekbarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout emotionIntensitySeekbarFragmentHolder,
      @NonNull FrameLayout emotionListButtonsFragmentHolder) {
    this.rootView = rootView;
    this.emotionIntensitySeekbarFragmentHolder = emotionIntensitySeekbarFragmentHolder;
    this.emotionListButtonsFragmentHolder = emotionListButtonsFragmentHolder;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojisAndIntensitySeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojisAndIntensitySeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the root is added afterwards, so parent must be non-null
    // whenever attachToParent is true, or addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.emojis_and_intensity_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojisAndIntensitySeekbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.emotion_intensity_seekbar_fragment_holder;
      // findChildViewById searches the root's descendants but never matches the root itself; a
      // view with this id but of another type fails the assignment with ClassCastException.
      FrameLayout emotionIntensitySeekbarFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (emotionIntensitySeekbarFragmentHolder == null) {
        break missingId;
      }

      id = R.id.emotion_list_buttons_fragment_holder;
      FrameLayout emotionListButtonsFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (emotionListButtonsFragmentHolder == null) {
        break missingId;
      }

      return new EmojisAndIntensitySeekbarBinding((LinearLayoutCompat) rootView,
          emotionIntensitySeekbarFragmentHolder, emotionListButtonsFragmentHolder);
    }
    // Reached only through a break, with id left at the view that was missing; for example, a
    // layout lacking only the second holder yields a name ending in
    // id/emotion_list_buttons_fragment_holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
