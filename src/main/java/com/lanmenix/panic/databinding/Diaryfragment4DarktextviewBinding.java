/*
 * Wraps the diaryfragment4_darktextview layout, whose root is itself a single TextViewBlackWhite,
 * so bind performs no child lookups and only checks for null and casts.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.TextViewBlackWhite;

public final class Diaryfragment4DarktextviewBinding implements ViewBinding {
  @NonNull
  private final TextViewBlackWhite rootView;

  /**
   * Refers to the same object as rootView, since the layout's only view is its root.
   */
  @NonNull
  public final TextViewBlackWhite txtSelection2;

  private Diaryfragment4DarktextviewBinding(@NonNull TextViewBlackWhite rootView,
      @NonNull TextViewBlackWhite txtSelection2) {
    this.rootView = rootView;
    this.txtSelection2 = txtSelection2;
  }

  @Override
  @NonNull
  public TextViewBlackWhite getRoot() {
    return rootView;
  }

  @NonNull
  public static Diaryfragment4DarktextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Diaryfragment4DarktextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diaryfragment4_darktextview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Diaryfragment4DarktextviewBinding bind(@NonNull View rootView) {
    // An explicit null check is used because, with no child lookups, there is no ID to report; the
    // message is simply rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextViewBlackWhite.
    TextViewBlackWhite txtSelection2 = (TextViewBlackWhite) rootView;

    return new Diaryfragment4DarktextviewBinding((TextViewBlackWhite) rootView, txtSelection2);
  }
}
