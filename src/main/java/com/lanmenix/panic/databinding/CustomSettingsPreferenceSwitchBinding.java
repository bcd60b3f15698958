/*
 * Binds the custom_settings_preference_switch layout, a ConstraintLayout holding a summary
 * TextView, a Switch and a title TextView. inflate creates the tree and calls bind, which finds
 * the three children by id and throws a NullPointerException naming the first missing one.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;

public final class CustomSettingsPreferenceSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView summary;

  /**
   * The only Switch here; summary and title are both plain TextView.
   */
  @NonNull
  public final Switch switchWidget;

  @NonNull
  public final TextView title;

  private CustomSettingsPreferenceSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView summary, @NonNull Switch switchWidget, @NonNull TextView title) {
    this.rootView = rootView;
    this.summary = summary;
    this.switchWidget = switchWidget;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSettingsPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached, without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSettingsPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false during inflation and done by addView instead, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_settings_preference_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSettingsPreferenceSwitchBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the missing id is known once the block is left.
    int id;
    missingId: {
      // These ids come from android.R rather than the app's R, so the layout must declare them as
      // @android:id/summary, @android:id/switch_widget and @android:id/title.
      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.switch_widget;
      Switch switchWidget = ViewBindings.findChildViewById(rootView, id);
      if (switchWidget == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout, even when all three
      // children exist.
      return new CustomSettingsPreferenceSwitchBinding((ConstraintLayout) rootView, summary,
          switchWidget, title);
    }
    // If only title is missing, summary and switch_widget are found first and the message gives a
    // framework resource name of the form android:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
