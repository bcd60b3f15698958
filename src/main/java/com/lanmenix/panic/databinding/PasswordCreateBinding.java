/*
 * Binds the password_create layout. The inflate methods build its tree and pass it to bind, which
 * resolves eleven children by id and stores them, together with the StateSavingScrollView root, in
 * final fields. The password and confirmation fields each come as a TextInputLayout plus its
 * PasswordEditText, fetched by two separate lookups. Any missing child aborts bind with a
 * NullPointerException that names it, so a returned instance never holds null views.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.PasswordEditText;
import com.lanmenix.panic.views.StateSavingScrollView;
import com.lanmenix.panic.views.TextViewLightBold;
import com.google.android.material.textfield.TextInputLayout;

public final class PasswordCreateBinding implements ViewBinding {
  @NonNull
  private final StateSavingScrollView rootView;

  /**
   * In PasswordChangeBinding and PasswordValidationBinding, answer is a PasswordEditText; here it
   * is typed as TextInputLayout, so code shared between these bindings cannot use this field the
   * same way.
   */
  @NonNull
  public final TextInputLayout answer;

  @NonNull
  public final TextView btnEnter;

  @NonNull
  public final TextInputLayout confirmPasswordInput;

  @NonNull
  public final PasswordEditText confirmPasswordInputEdit;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final PasswordEditText passwordInputEdit;

  /**
   * questionInputEdit is the only edit field in this binding without a matching TextInputLayout
   * field.
   */
  @NonNull
  public final PasswordEditText questionInputEdit;

  /**
   * Only the Spinner view is held here; its entries and selection are not set by this class.
   */
  @NonNull
  public final Spinner reminder;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextViewLightBold selectReminderQuestion;

  private PasswordCreateBinding(@NonNull StateSavingScrollView rootView,
      @NonNull TextInputLayout answer, @NonNull TextView btnEnter,
      @NonNull TextInputLayout confirmPasswordInput,
      @NonNull PasswordEditText confirmPasswordInputEdit, @NonNull ImageView logo,
      @NonNull TextInputLayout passwordInput, @NonNull PasswordEditText passwordInputEdit,
      @NonNull PasswordEditText questionInputEdit, @NonNull Spinner reminder,
      @NonNull ConstraintLayout root, @NonNull TextViewLightBold selectReminderQuestion) {
    this.rootView = rootView;
    this.answer = answer;
    this.btnEnter = btnEnter;
    this.confirmPasswordInput = confirmPasswordInput;
    this.confirmPasswordInputEdit = confirmPasswordInputEdit;
    this.logo = logo;
    this.passwordInput = passwordInput;
    this.passwordInputEdit = passwordInputEdit;
    this.questionInputEdit = questionInputEdit;
    this.reminder = reminder;
    this.root = root;
    this.selectReminderQuestion = selectReminderQuestion;
  }

  @Override
  @NonNull
  public StateSavingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the inflated view gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.password_create, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordCreateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    // Checks run top to bottom. If reminder is the first absent view, id was set to R.id.reminder
    // just before the break, and the views after it are never searched.
    missingId: {
      id = R.id.answer;
      TextInputLayout answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      TextView btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.confirm_password_input;
      TextInputLayout confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.confirm_password_input_edit;
      PasswordEditText confirmPasswordInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInputEdit == null) {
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

      id = R.id.question_input_edit;
      PasswordEditText questionInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (questionInputEdit == null) {
        break missingId;
      }

      id = R.id.reminder;
      Spinner reminder = ViewBindings.findChildViewById(rootView, id);
      if (reminder == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.select_reminder_question;
      TextViewLightBold selectReminderQuestion = ViewBindings.findChildViewById(rootView, id);
      if (selectReminderQuestion == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a StateSavingScrollView; otherwise a
      // ClassCastException is thrown here, not the missing-view exception.
      return new PasswordCreateBinding((StateSavingScrollView) rootView, answer, btnEnter,
          confirmPasswordInput, confirmPasswordInputEdit, logo, passwordInput, passwordInputEdit,
          questionInputEdit, reminder, root, selectReminderQuestion);
    }
    // getResourceName converts the id left by the break into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
