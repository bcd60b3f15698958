/*
 * Holds the faqs layout's four required child views under a ConstraintLayout root. inflate creates
 * the view tree and hands it to bind, which finds each child by ID in a fixed order and fails at
 * the first one missing. The resulting object is read-only: every field is final and set once in
 * the private constructor.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;

public final class FaqsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleDescription;

  @NonNull
  public final ImageButton btnRead;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout ll;

  /**
   * Private, so callers get instances only through bind or inflate, with all four views already
   * checked for null.
   */
  private FaqsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView articleDescription,
      @NonNull ImageButton btnRead, @NonNull TextView info, @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.articleDescription = articleDescription;
    this.btnRead = btnRead;
    this.info = info;
    this.ll = ll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is never attached during inflation; the addView call below attaches it only when
    // asked, and with attachToParent true it requires a non-null parent.
    View root = inflater.inflate(R.layout.faqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order article_description, btn_read, info, ll. The id variable is
    // overwritten before each search, so a break reports only the first missing one; if btn_read
    // and ll are both absent, the message names btn_read.
    missingId: {
      id = R.id.article_description;
      TextView articleDescription = ViewBindings.findChildViewById(rootView, id);
      if (articleDescription == null) {
        break missingId;
      }

      id = R.id.btn_read;
      ImageButton btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // The cast expects the faqs root to be a ConstraintLayout; a different root type throws a
      // ClassCastException here.
      return new FaqsBinding((ConstraintLayout) rootView, articleDescription, btnRead, info, ll);
    }
    // Only a break reaches this point, and id still holds the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
