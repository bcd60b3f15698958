/*
 * Holds the views of the password_change layout as typed fields so callers avoid repeated lookups.
 * Both inflate methods build the tree from the layout and hand it to bind, and bind may also be
 * called directly on an existing view. bind looks up twelve children by id in a fixed order and
 * stops at the first one absent, so any instance it returns has every field set. The top view is a
 * StateSavingScrollView, which getRoot returns.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.PasswordEditText;
import com.lanmenix.panic.views.StateSavingScrollView;
import com.lanmenix.panic.views.TextViewLightBold;
import com.google.android.material.textfield.TextInputLayout;

public final class PasswordChangeBinding implements ViewBinding {
  /**
   * This field is private; callers reach it through getRoot, whose return type is narrowed to
   * StateSavingScrollView so they need no cast.
   */
  @NonNull
  private final StateSavingScrollView rootView;

  @NonNull
  public final PasswordEditText answer;

  @NonNull
  public final TextInputLayout answerInput;

  @NonNull
  public final TextView btnForgotPassword;

  @NonNull
  public final AppCompatButton doneBtn;

  @NonNull
  public final AppCompatButton enter;

  @NonNull
  public final ImageView logo;

  /**
   * newPassword and noPassword are two CheckBox views found by independent lookups, and nothing in
   * this class links their checked states.
   */
  @NonNull
  public final CheckBox newPassword;

  @NonNull
  public final CheckBox noPassword;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final PasswordEditText passwordInputEdit;

  /**
   * This view is found by a lookup for id root inside rootView, whereas getRoot returns rootView
   * itself. The two are separate fields with different types.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextViewLightBold validationQuestion;

  private PasswordChangeBinding(@NonNull StateSavingScrollView rootView,
      @NonNull PasswordEditText answer, @NonNull TextInputLayout answerInput,
      @NonNull TextView btnForgotPassword, @NonNull AppCompatButton doneBtn,
      @NonNull AppCompatButton enter, @NonNull ImageView logo, @NonNull CheckBox newPassword,
      @NonNull CheckBox noPassword, @NonNull TextInputLayout passwordInput,
      @NonNull PasswordEditText passwordInputEdit, @NonNull ConstraintLayout root,
      @NonNull TextViewLightBold validationQuestion) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerInput = answerInput;
    this.btnForgotPassword = btnForgotPassword;
    this.doneBtn = doneBtn;
    this.enter = enter;
    this.logo = logo;
    this.newPassword = newPassword;
    this.noPassword = noPassword;
    this.passwordInput = passwordInput;
    this.passwordInputEdit = passwordInputEdit;
    this.root = root;
    this.validationQuestion = validationQuestion;
  }

  @Override
  @NonNull
  public StateSavingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): there is no parent to supply layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local root here is the whole inflated tree, not the root field. Attach is forced to
    // false so that bind always receives the layout's own top view and not the parent; adding to
    // parent happens separately below.
    View root = inflater.inflate(R.layout.password_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordChangeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    // Lookups run in this order, so when several views are absent only the earliest is reported.
    // For example, with both enter and logo missing, id still holds R.id.enter at the break.
    missingId: {
      id = R.id.answer;
      PasswordEditText answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answer_input;
      TextInputLayout answerInput = ViewBindings.findChildViewById(rootView, id);
      if (answerInput == null) {
        break missingId;
      }

      id = R.id.btn_forgot_password;
      TextView btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      AppCompatButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.enter;
      AppCompatButton enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.new_password;
      CheckBox newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.no_password;
      CheckBox noPassword = ViewBindings.findChildViewById(rootView, id);
      if (noPassword == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputLayout passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_input_edit;
      PasswordEditText passwordInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputEdit == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.validation_question;
      TextViewLightBold validationQuestion = ViewBindings.findChildViewById(rootView, id);
      if (validationQuestion == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a StateSavingScrollView; any other type throws
      // ClassCastException here, after all lookups have passed.
      return new PasswordChangeBinding((StateSavingScrollView) rootView, answer, answerInput,
          btnForgotPassword, doneBtn, enter, logo, newPassword, noPassword, passwordInput,
          passwordInputEdit, root, validationQuestion);
    }
    // Reached only through a break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
