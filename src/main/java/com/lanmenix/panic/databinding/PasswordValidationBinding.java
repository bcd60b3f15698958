/*
 * Binds the password_validation layout. The inflate methods create the tree and pass it to bind,
 * which finds ten children by id and keeps them, with the StateSavingScrollView root, in final
 * fields. Its shape matches PasswordChangeBinding but with a btnEnter TextView in place of the
 * enter button and without the two check boxes. bind throws on the first missing child, so callers
 * never see a partly bound object.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class PasswordValidationBinding implements ViewBinding {
  @NonNull
  private final StateSavingScrollView rootView;

  /**
   * answer is the edit field and answerInput is its TextInputLayout wrapper; the two are located
   * by separate ids.
   */
  @NonNull
  public final PasswordEditText answer;

  @NonNull
  public final TextInputLayout answerInput;

  /**
   * btnEnter and btnForgotPassword are typed as TextView, while doneBtn is an AppCompatButton. No
   * click handling is attached by this class.
   */
  @NonNull
  public final TextView btnEnter;

  @NonNull
  public final TextView btnForgotPassword;

  @NonNull
  public final AppCompatButton doneBtn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final PasswordEditText passwordInputEdit;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextViewLightBold validationQuestion;

  private PasswordValidationBinding(@NonNull StateSavingScrollView rootView,
      @NonNull PasswordEditText answer, @NonNull TextInputLayout answerInput,
      @NonNull TextView btnEnter, @NonNull TextView btnForgotPassword,
      @NonNull AppCompatButton doneBtn, @NonNull ImageView logo,
      @NonNull TextInputLayout passwordInput, @NonNull PasswordEditText passwordInputEdit,
      @NonNull ConstraintLayout root, @NonNull TextViewLightBold validationQuestion) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerInput = answerInput;
    this.btnEnter = btnEnter;
    this.btnForgotPassword = btnForgotPassword;
    this.doneBtn = doneBtn;
    this.logo = logo;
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
  public static PasswordValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and attach false, so the result is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's top view even when a
    // parent is given; the manual addView below then requires a non-null parent.
    View root = inflater.inflate(R.layout.password_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordValidationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    // Each id is assigned before its lookup, so whichever check fails first decides what the
    // exception reports; later views are not searched.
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

      id = R.id.btn_enter;
      TextView btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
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

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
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

      // rootView is cast rather than looked up, so the top view must be a StateSavingScrollView or
      // a ClassCastException follows.
      return new PasswordValidationBinding((StateSavingScrollView) rootView, answer, answerInput,
          btnEnter, btnForgotPassword, doneBtn, logo, passwordInput, passwordInputEdit, root,
          validationQuestion);
    }
    // Runs only after a break, turning the id of the missing child into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
