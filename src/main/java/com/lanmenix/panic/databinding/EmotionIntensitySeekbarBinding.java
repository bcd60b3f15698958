/*
 * Binds the emotion_intensity_seekbar layout, exposing its ConstraintLayout root, a SeekBar and
 * its title TextView. inflate delegates to bind, which finds both children by id, seek bar first,
 * and either builds the binding or throws naming the first id that is missing.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;

public final class EmotionIntensitySeekbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar intensitySeekBar;

  @NonNull
  public final TextView intensityTitle;

  private EmotionIntensitySeekbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar intensitySeekBar, @NonNull TextView intensityTitle) {
    this.rootView = rootView;
    this.intensitySeekBar = intensitySeekBar;
    this.intensityTitle = intensityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionIntensitySeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionIntensitySeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is unattached and followed by a manual addView; a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.emotion_intensity_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionIntensitySeekbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The resource name of this id is intensity_seekBar with a capital B, and that is what an
      // error for this view will print.
      id = R.id.intensity_seekBar;
      SeekBar intensitySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (intensitySeekBar == null) {
        break missingId;
      }

      id = R.id.intensity_title;
      TextView intensityTitle = ViewBindings.findChildViewById(rootView, id);
      if (intensityTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new EmotionIntensitySeekbarBinding((ConstraintLayout) rootView, intensitySeekBar,
          intensityTitle);
    }
    // If only intensity_title is absent, id was reassigned before the break, so the message names
    // intensity_title, not the seek bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
