/*
 * Wraps the nav_header_main layout. inflate builds its view tree and passes it to bind, which
 * finds the header text and the image children by id and returns an object holding them along with
 * the root. The constructor is private, so instances come only from these static methods. A
 * missing child makes bind throw rather than return a partly filled object.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView lanmeNixHeader;

  @NonNull
  public final ImageView imageView;

  /**
   * This field is not looked up: bind casts the passed root itself, so navHeader and rootView hold
   * the same object.
   */
  @NonNull
  public final LinearLayoutCompat navHeader;

  private NavHeaderMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView lanmeNixHeader, @NonNull ImageView imageView,
      @NonNull LinearLayoutCompat navHeader) {
    this.rootView = rootView;
    this.lanmeNixHeader = lanmeNixHeader;
    this.imageView = imageView;
    this.navHeader = navHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. Attaching is then done by hand below, which requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.lanmeNix_header;
      TextView lanmeNixHeader = ViewBindings.findChildViewById(rootView, id);
      if (lanmeNixHeader == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      LinearLayoutCompat navHeader = (LinearLayoutCompat) rootView;

      return new NavHeaderMainBinding((LinearLayoutCompat) rootView, lanmeNixHeader, imageView,
          navHeader);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
