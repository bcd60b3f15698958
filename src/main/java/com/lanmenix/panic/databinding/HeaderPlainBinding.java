/*
 * Binds the header_plain layout to its one required child, a plain TextView with id header_text,
 * under a LinearLayoutCompat root. inflate produces the tree and passes it to bind, which throws
 * if header_text cannot be found.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;

public final class HeaderPlainBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the cast in bind requires a LinearLayoutCompat root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A plain TextView, unlike the HeaderTextView used in the header layout; the lookup assigns the
   * header_text view to it.
   */
  @NonNull
  public final TextView headerText;

  private HeaderPlainBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPlainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPlainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation; the optional addView is the only attaching step.
    View root = inflater.inflate(R.layout.header_plain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPlainBinding bind(@NonNull View rootView) {
    int id;
    // One lookup only; a null result exits the block and reaches the throw.
    missingId: {
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new HeaderPlainBinding((LinearLayoutCompat) rootView, headerText);
    }
    // id can only be header_text at this point, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
