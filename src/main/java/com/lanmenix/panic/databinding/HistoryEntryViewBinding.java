/*
 * Binds the history_entry_view layout, rooted in a StateSavingScrollView, to two text views and
 * three included sub-layouts. inflate builds the tree and calls bind, which finds each child by id
 * in order. For the included ones it passes the found view to that sub-layout's own bind, so the
 * result holds nested bindings rather than raw views. Any missing id, here or inside a nested
 * bind, ends in a NullPointerException before an instance is built.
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
import com.lanmenix.panic.views.TextViewDarkBold;

public final class HistoryEntryViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to StateSavingScrollView.
   */
  @NonNull
  private final StateSavingScrollView rootView;

  @NonNull
  public final TextViewDarkBold dateText;

  @NonNull
  public final TextView eventTitle;

  /**
   * Holds a nested binding, not a view; its views are reached through this object's own fields.
   */
  @NonNull
  public final HistoryviewEditDeleteBinding saveLayout;

  @NonNull
  public final HistoryThoughtsBinding thoughts;

  /**
   * A HeaderBinding over the included view with id title, so the header text is reached as
   * title.headerTV.
   */
  @NonNull
  public final HeaderBinding title;

  private HistoryEntryViewBinding(@NonNull StateSavingScrollView rootView,
      @NonNull TextViewDarkBold dateText, @NonNull TextView eventTitle,
      @NonNull HistoryviewEditDeleteBinding saveLayout, @NonNull HistoryThoughtsBinding thoughts,
      @NonNull HeaderBinding title) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.eventTitle = eventTitle;
    this.saveLayout = saveLayout;
    this.thoughts = thoughts;
    this.title = title;
  }

  @Override
  @NonNull
  public StateSavingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryEntryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only provides layout params; addView attaches afterwards when
    // asked.
    View root = inflater.inflate(R.layout.history_entry_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryEntryViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_text;
      TextViewDarkBold dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.save_layout;
      // The lookup returns the included layout's root as a plain View, since only the nested bind
      // below needs its concrete type.
      View saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }
      // Delegates to the sub-layout's bind; if that throws, the exception leaves this method
      // unchanged and names an id inside the sub-layout rather than one in this file.
      HistoryviewEditDeleteBinding binding_saveLayout =
          HistoryviewEditDeleteBinding.bind(saveLayout);

      id = R.id.thoughts;
      View thoughts = ViewBindings.findChildViewById(rootView, id);
      if (thoughts == null) {
        break missingId;
      }
      // Same delegation as saveLayout, using the view found under the thoughts id.
      HistoryThoughtsBinding binding_thoughts = HistoryThoughtsBinding.bind(thoughts);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // HeaderBinding.bind casts this view to LinearLayoutCompat and requires a headerTV inside
      // it, so the included title layout must satisfy both.
      HeaderBinding binding_title = HeaderBinding.bind(title);

      // Built only after every plain and nested lookup has succeeded.
      return new HistoryEntryViewBinding((StateSavingScrollView) rootView, dateText, eventTitle,
          binding_saveLayout, binding_thoughts, binding_title);
    }
    // id holds the last id tried in this method; failures inside a nested bind never get here
    // because they throw from that bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
