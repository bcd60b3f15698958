/*
 * Binds the manage-data screen, whose root is a StateSavingScrollView holding two text blocks, a
 * save button, a restore button and an included header. Inflation leads into bind, which looks up
 * the five children in order. The header is found as a plain view and then passed to
 * HeaderBinding.bind, so callers reach its views through a nested binding. Any missing child ends
 * the lookup and raises an exception naming that child.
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
import com.lanmenix.panic.views.ButtonAccentMain;
import com.lanmenix.panic.views.StateSavingScrollView;
import com.lanmenix.panic.views.TextViewBlackWhite;

public final class ManageDataBinding implements ViewBinding {
  /**
   * Scrolling root of the screen; getRoot returns it, and bind casts the given view to this type.
   */
  @NonNull
  private final StateSavingScrollView rootView;

  @NonNull
  public final TextViewBlackWhite about;

  @NonNull
  public final ButtonAccentMain btnRestore;

  @NonNull
  public final ButtonAccentMain btnSave;

  @NonNull
  public final TextViewBlackWhite directions;

  /**
   * Nested binding built from the view with id header_title; it does not hold that view directly.
   */
  @NonNull
  public final HeaderBinding headerTitle;

  private ManageDataBinding(@NonNull StateSavingScrollView rootView,
      @NonNull TextViewBlackWhite about, @NonNull ButtonAccentMain btnRestore,
      @NonNull ButtonAccentMain btnSave, @NonNull TextViewBlackWhite directions,
      @NonNull HeaderBinding headerTitle) {
    this.rootView = rootView;
    this.about = about;
    this.btnRestore = btnRestore;
    this.btnSave = btnSave;
    this.directions = directions;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public StateSavingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; the addView below attaches it only when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.manage_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the first view not found.
    int id;
    missingId: {
      id = R.id.about;
      TextViewBlackWhite about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.btn_restore;
      ButtonAccentMain btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ButtonAccentMain btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.directions;
      TextViewBlackWhite directions = ViewBindings.findChildViewById(rootView, id);
      if (directions == null) {
        break missingId;
      }

      id = R.id.header_title;
      // Looked up as a plain View because only its presence is checked here; the views inside it
      // are resolved by HeaderBinding.bind below.
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // Runs only once header_title has been found, so the nested bind never receives null. An
      // exception thrown inside that call propagates directly, so the id-reporting path below
      // never names the header's inner views.
      HeaderBinding binding_headerTitle = HeaderBinding.bind(headerTitle);

      // Last step: the cast throws ClassCastException if the root is not a StateSavingScrollView.
      return new ManageDataBinding((StateSavingScrollView) rootView, about, btnRestore, btnSave,
          directions, binding_headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
