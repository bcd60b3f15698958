/*
 * Holds the views of the example_entry_view layout in one object. inflate builds the view tree and
 * hands it to bind, which looks up each required child by ID and wraps the two nested layouts in
 * their own HeaderBinding and HistoryThoughtsBinding objects. The checked references then go into
 * final fields, and getRoot returns the StateSavingScrollView that bind received.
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
import com.lanmenix.panic.views.TextViewBlackWhite;

public final class ExampleEntryViewBinding implements ViewBinding {
  @NonNull
  private final StateSavingScrollView rootView;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final TextViewBlackWhite explanation;

  /**
   * A nested binding rather than a plain view, so the header's own child views are reached through
   * this object.
   */
  @NonNull
  public final HeaderBinding fragmentTitle;

  @NonNull
  public final HistoryThoughtsBinding thoughtsLayout;

  /**
   * Private, so instances come only from bind, after it has checked every reference for null.
   */
  private ExampleEntryViewBinding(@NonNull StateSavingScrollView rootView,
      @NonNull TextView eventTitle, @NonNull TextViewBlackWhite explanation,
      @NonNull HeaderBinding fragmentTitle, @NonNull HistoryThoughtsBinding thoughtsLayout) {
    this.rootView = rootView;
    this.eventTitle = eventTitle;
    this.explanation = explanation;
    this.fragmentTitle = fragmentTitle;
    this.thoughtsLayout = thoughtsLayout;
  }

  @Override
  @NonNull
  public StateSavingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExampleEntryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExampleEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters; attaching is
    // left to the addView call below, which throws a NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.example_entry_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExampleEntryViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view. If explanation and thoughts_layout are both absent, the error names only
    // explanation.
    missingId: {
      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.explanation;
      TextViewBlackWhite explanation = ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

      id = R.id.fragment_title;
      View fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }
      // The header is bound from its own root, so a view missing inside it makes
      // HeaderBinding.bind throw before thoughts_layout is checked.
      HeaderBinding binding_fragmentTitle = HeaderBinding.bind(fragmentTitle);

      id = R.id.thoughts_layout;
      View thoughtsLayout = ViewBindings.findChildViewById(rootView, id);
      if (thoughtsLayout == null) {
        break missingId;
      }
      HistoryThoughtsBinding binding_thoughtsLayout = HistoryThoughtsBinding.bind(thoughtsLayout);

      // The cast expects the layout root to be a StateSavingScrollView; any other root type fails
      // with a ClassCastException.
      return new ExampleEntryViewBinding((StateSavingScrollView) rootView, eventTitle, explanation,
          binding_fragmentTitle, binding_thoughtsLayout);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
