/*
 * Binds the suggestion_list_recyclerview layout, with a ConstraintLayout root, to five children:
 * four plain views and one included header wrapped in a nested HeaderBinding. Both inflate methods
 * build the root view and pass it to bind. bind resolves the children in declaration order and
 * stops at the first absent id. The header is bound before the list is looked up, so an exception
 * raised inside HeaderBinding.bind surfaces before any problem with the list can be reported. An
 * instance therefore always carries non-null references for every field.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.TextViewDarkBold;

public final class SuggestionListRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton calendar;

  @NonNull
  public final TextViewDarkBold dateDisplay;

  @NonNull
  public final AppCompatButton editButton;

  /**
   * Holds a nested binding for the included header rather than the raw view, so callers reach the
   * header's children through it.
   */
  @NonNull
  public final HeaderBinding headerTitle;

  @NonNull
  public final RecyclerView list;

  private SuggestionListRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton calendar, @NonNull TextViewDarkBold dateDisplay,
      @NonNull AppCompatButton editButton, @NonNull HeaderBinding headerTitle,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.dateDisplay = dateDisplay;
    this.editButton = editButton;
    this.headerTitle = headerTitle;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionListRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionListRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to compute layout parameters; attaching is done manually
    // so both cases share one code path. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.suggestion_list_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionListRecyclerviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed lookup jumps past the constructor call to the exception code, with id still holding
    // the value it was given just before that lookup.
    missingId: {
      id = R.id.calendar;
      AppCompatButton calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.date_display;
      TextViewDarkBold dateDisplay = ViewBindings.findChildViewById(rootView, id);
      if (dateDisplay == null) {
        break missingId;
      }

      id = R.id.edit_button;
      AppCompatButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.header_title;
      // Fetched as a plain View because it is the root of an included layout; HeaderBinding.bind
      // then resolves that layout's own children.
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      HeaderBinding binding_headerTitle = HeaderBinding.bind(headerTitle);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The ConstraintLayout cast ties this binding to a layout whose root element is a
      // ConstraintLayout; any other root throws ClassCastException.
      return new SuggestionListRecyclerviewBinding((ConstraintLayout) rootView, calendar,
          dateDisplay, editButton, binding_headerTitle, list);
    }
    // Builds the message from the resource name of the id that failed, such as the entry name list
    // when only the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
