/*
 * Wraps the diary5_believe layout and gives typed references to its four child views and its
 * ConstraintLayout root. Both inflate overloads end in bind, which resolves each required child by
 * id once and throws at the first one missing, so a returned object always has every field set.
 * Its ids match the diary3 believe layout except for the seek bar.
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

public final class Diary5BelieveBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewLightBold believe;

  @NonNull
  public final AppCompatButton helpBelieve;

  @NonNull
  public final Seekbar seekbarDiary5;

  @NonNull
  public final TextView tvProgress;

  private Diary5BelieveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewLightBold believe, @NonNull AppCompatButton helpBelieve,
      @NonNull Seekbar seekbarDiary5, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.believe = believe;
    this.helpBelieve = helpBelieve;
    this.seekbarDiary5 = seekbarDiary5;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Diary5BelieveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view itself only when attachToParent is set. A
   * null parent with attachToParent true fails at addView, while a non-null parent still shapes
   * the root's layout params.
   */
  @NonNull
  public static Diary5BelieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diary5_believe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Diary5BelieveBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.believe;
      TextViewLightBold believe = ViewBindings.findChildViewById(rootView, id);
      if (believe == null) {
        break missingId;
      }

      id = R.id.help_believe;
      AppCompatButton helpBelieve = ViewBindings.findChildViewById(rootView, id);
      if (helpBelieve == null) {
        break missingId;
      }

      // This is the one lookup that differs from the diary3 binding; the other ids match and are
      // looked up in the same order.
      id = R.id.seekbar_diary5;
      Seekbar seekbarDiary5 = ViewBindings.findChildViewById(rootView, id);
      if (seekbarDiary5 == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new Diary5BelieveBinding((ConstraintLayout) rootView, believe, helpBelieve,
          seekbarDiary5, tvProgress);
    }
    // getResourceName converts the failing id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
