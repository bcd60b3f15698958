/*
 * Binds the challenge_edit_dialog layout, whose root is a LinearLayoutCompat built from four
 * included sub-layouts. inflate creates the tree and calls bind. bind finds each include by id as
 * a plain View and wraps it in that sub-layout's own binding class, and the private constructor
 * stores the four results. Lookups run in a fixed order, and the first absent include aborts with
 * a NullPointerException naming its id. Failures inside a nested bind surface from that class
 * instead.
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

public final class ChallengeEditDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding rather than a view, created in bind from the child found under
   * belief_edittext.
   */
  @NonNull
  public final EditEdittextBinding beliefEdittext;

  @NonNull
  public final BeliefsSpinnerBinding beliefsSpinner;

  @NonNull
  public final CustomDeleteListBinding challengesDeleteList;

  @NonNull
  public final Diary4SelectProblemTypeBinding problemTypeLayout;

  private ChallengeEditDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditEdittextBinding beliefEdittext, @NonNull BeliefsSpinnerBinding beliefsSpinner,
      @NonNull CustomDeleteListBinding challengesDeleteList,
      @NonNull Diary4SelectProblemTypeBinding problemTypeLayout) {
    this.rootView = rootView;
    this.beliefEdittext = beliefEdittext;
    this.beliefsSpinner = beliefsSpinner;
    this.challengesDeleteList = challengesDeleteList;
    this.problemTypeLayout = problemTypeLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the dialog layout itself; when attachToParent is true,
    // parent must be non-null or the addView below throws.
    View root = inflater.inflate(R.layout.challenge_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeEditDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.belief_edittext;
      // Kept as a plain View because the include is bound by EditEdittextBinding next; only its
      // presence is checked here.
      View beliefEdittext = ViewBindings.findChildViewById(rootView, id);
      if (beliefEdittext == null) {
        break missingId;
      }
      // Runs before the next lookup, so an error inside the nested bind is thrown before later
      // includes are checked.
      EditEdittextBinding binding_beliefEdittext = EditEdittextBinding.bind(beliefEdittext);

      id = R.id.beliefs_spinner;
      View beliefsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (beliefsSpinner == null) {
        break missingId;
      }
      BeliefsSpinnerBinding binding_beliefsSpinner = BeliefsSpinnerBinding.bind(beliefsSpinner);

      id = R.id.challenges_delete_list;
      View challengesDeleteList = ViewBindings.findChildViewById(rootView, id);
      if (challengesDeleteList == null) {
        break missingId;
      }
      CustomDeleteListBinding binding_challengesDeleteList = CustomDeleteListBinding.bind(challengesDeleteList);

      id = R.id.problem_type_layout;
      View problemTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (problemTypeLayout == null) {
        break missingId;
      }
      Diary4SelectProblemTypeBinding binding_problemTypeLayout = Diary4SelectProblemTypeBinding.bind(problemTypeLayout);

      // The cast assumes the inflated root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ChallengeEditDialogBinding((LinearLayoutCompat) rootView, binding_beliefEdittext,
          binding_beliefsSpinner, binding_challengesDeleteList, binding_problemTypeLayout);
    }
    // id still holds the include that was not found; for example, a missing problem_type_layout
    // yields a message ending in id/problem_type_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
