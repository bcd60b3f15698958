/*
 * Wraps the history_list_recyclerview layout: a ConstraintLayout root holding an empty-state text
 * view, a RecyclerView and an included header that gets its own HeaderBinding. inflate creates the
 * layout and optionally attaches it. bind then looks up the three children in order and either
 * builds the holder or throws with the first missing id.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;

public final class HistoryListRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView list;

  /**
   * A nested binding for the included header, so the header's child views are reached through this
   * object rather than directly.
   */
  @NonNull
  public final HeaderBinding title;

  private HistoryListRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView list, @NonNull HeaderBinding title) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryListRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryListRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent; attaching,
    // if asked, is done just below.
    View root = inflater.inflate(R.layout.history_list_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryListRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because it is the root of an included layout. HeaderBinding.bind
      // then resolves its children, and anything that call throws leaves this method without going
      // through the missing-id path below.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      HeaderBinding binding_title = HeaderBinding.bind(title);

      // The root cast comes only after all lookups succeed, so a missing child is reported before
      // a root of the wrong type.
      return new HistoryListRecyclerviewBinding((ConstraintLayout) rootView, emptyView, list,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
