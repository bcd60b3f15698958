/*
 * Binds the header_add layout, whose root is the project's Headings view, to an edit-style add
 * button and a header text view. inflate creates the tree and hands it to bind, which requires
 * both children and otherwise throws a NullPointerException naming the first absent id. getRoot
 * returns the Headings root.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.Headings;
import com.lanmenix.panic.views.IconEditButton;
import com.lanmenix.panic.views.LightTextViewDarkBG;

public final class HeaderAddBinding implements ViewBinding {
  /**
   * Typed as Headings because bind casts the root to that class; a layout with another root type
   * would fail the cast.
   */
  @NonNull
  private final Headings rootView;

  /**
   * Declared as IconEditButton even though it is named as an add button; the lookup assigns
   * whatever view has the add_button id to this type.
   */
  @NonNull
  public final IconEditButton addButton;

  @NonNull
  public final LightTextViewDarkBG headerText;

  private HeaderAddBinding(@NonNull Headings rootView, @NonNull IconEditButton addButton,
      @NonNull LightTextViewDarkBG headerText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public Headings getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.header_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAddBinding bind(@NonNull View rootView) {
    int id;
    // add_button is checked first; if it is absent, header_text is never looked up and the error
    // names add_button.
    missingId: {
      id = R.id.add_button;
      IconEditButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.header_text;
      LightTextViewDarkBG headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new HeaderAddBinding((Headings) rootView, addButton, headerText);
    }
    // Builds the message from the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
