/*
 * Binds the statements_select_problem_type layout, whose root is a RelativeLayout, to four typed
 * child views, two of them custom view classes from the app's views package. Every inflate path
 * ends in bind, which checks each required id in turn and throws on the first one that is absent,
 * so an instance exists only when all four children were found. All fields are plain views, so
 * bind makes no nested bind calls and its result depends only on the lookups below rootView.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.IconAddButton;
import com.lanmenix.panic.views.TextViewLightBold;

public final class StatementsSelectProblemTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cv;

  @NonNull
  public final AppCompatButton helpProblemType;

  @NonNull
  public final IconAddButton problemTypeButton;

  @NonNull
  public final TextViewLightBold selectType;

  private StatementsSelectProblemTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cv, @NonNull AppCompatButton helpProblemType,
      @NonNull IconAddButton problemTypeButton, @NonNull TextViewLightBold selectType) {
    this.rootView = rootView;
    this.cv = cv;
    this.helpProblemType = helpProblemType;
    this.problemTypeButton = problemTypeButton;
    this.selectType = selectType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementsSelectProblemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is not attached and gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementsSelectProblemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so adding happens through addView below; this
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.statements_select_problem_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementsSelectProblemTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in field order: cv, help_problem_type, problem_type_button, select_type. If
    // both cv and select_type are absent, only cv is named in the exception.
    missingId: {
      id = R.id.cv;
      // The result is assigned to a typed local, so a view that has this id but a different class
      // fails with ClassCastException instead of counting as missing.
      ConstraintLayout cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.help_problem_type;
      AppCompatButton helpProblemType = ViewBindings.findChildViewById(rootView, id);
      if (helpProblemType == null) {
        break missingId;
      }

      id = R.id.problem_type_button;
      IconAddButton problemTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (problemTypeButton == null) {
        break missingId;
      }

      id = R.id.select_type;
      TextViewLightBold selectType = ViewBindings.findChildViewById(rootView, id);
      if (selectType == null) {
        break missingId;
      }

      // Casting here requires the layout's root element to be a RelativeLayout, matching the type
      // that getRoot returns.
      return new StatementsSelectProblemTypeBinding((RelativeLayout) rootView, cv, helpProblemType,
          problemTypeButton, selectType);
    }
    // The id left by the failed step is converted to its resource name so the error names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
