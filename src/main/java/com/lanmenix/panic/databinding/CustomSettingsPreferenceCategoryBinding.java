/*
 * Binds the custom_settings_preference_category layout, whose root is itself a TextView. With no
 * child lookups, bind needs only a non-null root of that type, and title is the same object as the
 * root.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanmenix.panic.R;

public final class CustomSettingsPreferenceCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private CustomSettingsPreferenceCategoryBinding(@NonNull TextView rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSettingsPreferenceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSettingsPreferenceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_settings_preference_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSettingsPreferenceCategoryBinding bind(@NonNull View rootView) {
    // Needed because no lookup runs here to reject a null root; without it, the casts would pass
    // null through into the @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // title and the root are one view, so changes made through either field apply to both.
    TextView title = (TextView) rootView;
    return new CustomSettingsPreferenceCategoryBinding((TextView) rootView, title);
  }
}
