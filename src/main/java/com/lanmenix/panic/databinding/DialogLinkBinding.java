/*
 * Binds the dialog_link layout, a StateSavingScrollView root holding three required TextViews,
 * into typed fields. Both inflate methods end in bind, and bind can also wrap an existing view
 * tree. bind checks every child before it builds the object, so a returned binding never has a
 * null field.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.StateSavingScrollView;

public final class DialogLinkBinding implements ViewBinding {
  @NonNull
  private final StateSavingScrollView rootView;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView readArticle;

  private DialogLinkBinding(@NonNull StateSavingScrollView rootView, @NonNull TextView link,
      @NonNull TextView message, @NonNull TextView readArticle) {
    this.rootView = rootView;
    this.link = link;
    this.message = message;
    this.readArticle = readArticle;
  }

  @Override
  @NonNull
  public StateSavingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only supplies layout params.
    // Attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLinkBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id holds the last ID tried. For example, if link is found but message is not, the break
    // leaves id at R.id.message and the exception names that resource.
    missingId: {
      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.read_article;
      TextView readArticle = ViewBindings.findChildViewById(rootView, id);
      if (readArticle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a StateSavingScrollView.
      return new DialogLinkBinding((StateSavingScrollView) rootView, link, message, readArticle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
