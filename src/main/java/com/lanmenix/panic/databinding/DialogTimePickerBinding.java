/*
 * Binds the dialog_time_picker layout, a LinearLayout root containing a required TimePicker, into
 * typed fields. bind resolves the picker and reuses the root for timePickerLl. If the picker is
 * absent, bind throws and names its ID.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;

public final class DialogTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TimePicker timePicker;

  /**
   * Refers to the same LinearLayout as rootView; bind sets it from the root rather than looking it
   * up.
   */
  @NonNull
  public final LinearLayout timePickerLl;

  private DialogTimePickerBinding(@NonNull LinearLayout rootView, @NonNull TimePicker timePicker,
      @NonNull LinearLayout timePickerLl) {
    this.rootView = rootView;
    this.timePicker = timePicker;
    this.timePickerLl = timePickerLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachToParent false and addView runs by hand, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // The root is used directly because ViewBindings.findChildViewById only searches the root's
      // descendants and would never return the root itself.
      LinearLayout timePickerLl = (LinearLayout) rootView;

      return new DialogTimePickerBinding((LinearLayout) rootView, timePicker, timePickerLl);
    }
    // Only R.id.time_picker can reach this point, since the root is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
