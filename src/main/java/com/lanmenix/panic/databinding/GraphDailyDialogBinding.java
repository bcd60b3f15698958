/*
 * Holds the graph_daily_dialog layout: a RelativeLayout root with a button, a LinearLayout and a
 * title text view, all required. inflate builds the tree and passes it to bind, which checks each
 * ID in turn and either returns a fully populated binding or throws at the first missing view.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;

public final class GraphDailyDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final LinearLayout graphLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so callers reach it only through bind, after all three views are known to be
   * non-null.
   */
  private GraphDailyDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull LinearLayout graphLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.graphLayout = graphLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphDailyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout attributes have no parent
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphDailyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the addView below attaches on request and throws a NullPointerException
    // if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.graph_daily_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphDailyDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Searches btn_done, graph_layout, then title_text, setting id before each search so a break
    // reports the first failure; with btn_done and title_text both missing, btn_done is named.
    missingId: {
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.graph_layout;
      LinearLayout graphLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast expects the root to be a RelativeLayout; any other root throws a
      // ClassCastException.
      return new GraphDailyDialogBinding((RelativeLayout) rootView, btnDone, graphLayout,
          titleText);
    }
    // Reached only after a break; turns the failed ID into a resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
