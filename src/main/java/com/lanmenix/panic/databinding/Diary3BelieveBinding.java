/*
 * Wraps the diary3_believe layout and gives typed references to its four child views and its
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up each required child by
 * id once, so callers read fields instead of searching the view tree again. If a child is missing,
 * bind throws instead of returning a partial object, so every public field is set once
 * construction succeeds.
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

public final class Diary3BelieveBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; the cast in bind decides its type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewLightBold believe;

  @NonNull
  public final AppCompatButton helpBelieve;

  @NonNull
  public final Seekbar seekbarDiary3;

  @NonNull
  public final TextView tvProgress;

  private Diary3BelieveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewLightBold believe, @NonNull AppCompatButton helpBelieve,
      @NonNull Seekbar seekbarDiary3, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.believe = believe;
    this.helpBelieve = helpBelieve;
    this.seekbarDiary3 = seekbarDiary3;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Diary3BelieveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view itself only when attachToParent is set.
   * Passing parent still lets the inflater build layout params for the root. attachToParent true
   * with a null parent fails at addView.
   */
  @NonNull
  public static Diary3BelieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diary3_believe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Diary3BelieveBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still holds the id that was not found.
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

      id = R.id.seekbar_diary3;
      Seekbar seekbarDiary3 = ViewBindings.findChildViewById(rootView, id);
      if (seekbarDiary3 == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new Diary3BelieveBinding((ConstraintLayout) rootView, believe, helpBelieve,
          seekbarDiary3, tvProgress);
    }
    // getResourceName turns the failing int id into its resource name so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
