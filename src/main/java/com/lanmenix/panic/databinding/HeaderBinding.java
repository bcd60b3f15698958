/*
 * Binds the header layout to its single required child, a HeaderTextView with id headerTV, under a
 * LinearLayoutCompat root. inflate builds the tree and calls bind, and bind either returns a
 * holder or throws naming headerTV. HistoryEntryViewBinding also calls bind on an included view.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.HeaderTextView;

public final class HeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the given view to be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HeaderTextView headerTV;

  private HeaderBinding(@NonNull LinearLayoutCompat rootView, @NonNull HeaderTextView headerTV) {
    this.rootView = rootView;
    this.headerTV = headerTV;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the parent only sets layout params; addView attaches afterwards if
    // requested.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    int id;
    // The block keeps the same labelled-break shape as the other bindings even with one lookup; a
    // missing headerTV falls through to the throw.
    missingId: {
      id = R.id.headerTV;
      HeaderTextView headerTV = ViewBindings.findChildViewById(rootView, id);
      if (headerTV == null) {
        break missingId;
      }

      return new HeaderBinding((LinearLayoutCompat) rootView, headerTV);
    }
    // With only one lookup, id here is always headerTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
