/*
 * Binds the custom_settings_preference_dummy layout the same way: inflate creates the views, and
 * bind resolves the framework summary and title text views and stores them with the LinearLayout
 * root. A missing view stops binding with an exception naming its resource ID, so a built binding
 * always holds both text views.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;

public final class CustomSettingsPreferenceDummyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  private CustomSettingsPreferenceDummyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSettingsPreferenceDummyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSettingsPreferenceDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; when true the root is added afterwards by
    // addView, so inflate still returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.custom_settings_preference_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSettingsPreferenceDummyBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the break leaves it holding the ID that failed.
    int id;
    missingId: {
      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CustomSettingsPreferenceDummyBinding((LinearLayout) rootView, summary, title);
    }
    // getResourceName yields the full name, so a missing title gives a message ending in
    // android:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
