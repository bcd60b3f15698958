/*
 * Binds the diary6_suds layout, which holds a help button, a Seekbar, a rating label and a
 * progress text view under a ConstraintLayout root. inflate builds the view tree and delegates to
 * bind. bind checks the four IDs in order, builds the object only when all are present, and
 * otherwise throws with the first missing name. The fields are final, so they keep the views that
 * bind found.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.Seekbar;
import com.lanmenix.panic.views.TextViewLightBold;

public final class Diary6SudsBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton helpSUDS;

  @NonNull
  public final Seekbar seekbarDiary6;

  @NonNull
  public final TextViewLightBold selectRating;

  @NonNull
  public final TextView tvProgress;

  /**
   * Only bind constructs this, so each field is assigned a view that was found.
   */
  private Diary6SudsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton helpSUDS, @NonNull Seekbar seekbarDiary6,
      @NonNull TextViewLightBold selectRating, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.helpSUDS = helpSUDS;
    this.seekbarDiary6 = seekbarDiary6;
    this.selectRating = selectRating;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Diary6SudsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Diary6SudsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching is done by the addView below, and only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.diary6_suds, parent, false);
    // attachToParent set to true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Diary6SudsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ID is stored before each lookup, so a break carries the failing ID out of the block. The
    // order help_SUDS, seekbar_diary6, select_rating, tv_progress decides which name is reported.
    missingId: {
      id = R.id.help_SUDS;
      AppCompatButton helpSUDS = ViewBindings.findChildViewById(rootView, id);
      if (helpSUDS == null) {
        break missingId;
      }

      id = R.id.seekbar_diary6;
      Seekbar seekbarDiary6 = ViewBindings.findChildViewById(rootView, id);
      if (seekbarDiary6 == null) {
        break missingId;
      }

      id = R.id.select_rating;
      TextViewLightBold selectRating = ViewBindings.findChildViewById(rootView, id);
      if (selectRating == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or this throws ClassCastException.
      return new Diary6SudsBinding((ConstraintLayout) rootView, helpSUDS, seekbarDiary6,
          selectRating, tvProgress);
    }
    // The thrown message holds the full resource name, for example package:id/tv_progress if only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
