/*
 * Binds the suggestions_edit_dialog layout, a LinearLayoutCompat root holding two included
 * sub-layouts, each exposed only through its nested binding. The inflate methods and direct
 * callers all reach bind. bind finds each included root below rootView and immediately binds it,
 * and throws naming the first id that has no view. The delete list is resolved before the edit
 * text, so an error in the first included layout is the one reported when both are faulty.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;

public final class SuggestionsEditDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding whose getRoot() is the view with id suggestions_delete_list.
   */
  @NonNull
  public final CustomDeleteListBinding suggestionsDeleteList;

  @NonNull
  public final EditEdittextBinding suggestionsEdittext;

  private SuggestionsEditDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomDeleteListBinding suggestionsDeleteList,
      @NonNull EditEdittextBinding suggestionsEdittext) {
    this.rootView = rootView;
    this.suggestionsDeleteList = suggestionsDeleteList;
    this.suggestionsEdittext = suggestionsEdittext;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionsEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the inflated root unattached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionsEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; when attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.suggestions_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionsEditDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // An instance is returned only if both included views exist; otherwise control leaves this
    // block with id set to the one that was missing.
    missingId: {
      id = R.id.suggestions_delete_list;
      View suggestionsDeleteList = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsDeleteList == null) {
        break missingId;
      }
      // Binding the included layout here means its own required views are validated before
      // suggestions_edittext is even looked up.
      CustomDeleteListBinding binding_suggestionsDeleteList = CustomDeleteListBinding.bind(suggestionsDeleteList);

      id = R.id.suggestions_edittext;
      View suggestionsEdittext = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsEdittext == null) {
        break missingId;
      }
      EditEdittextBinding binding_suggestionsEdittext = EditEdittextBinding.bind(suggestionsEdittext);

      // The cast requires the layout's root to be a LinearLayoutCompat.
      return new SuggestionsEditDialogBinding((LinearLayoutCompat) rootView,
          binding_suggestionsDeleteList, binding_suggestionsEdittext);
    }
    // The numeric id is turned into its resource name so the exception names the missing include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
