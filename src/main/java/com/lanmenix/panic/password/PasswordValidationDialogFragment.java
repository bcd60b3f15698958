/*
 * Guards the app with a password prompt that also offers a forgot-password route through the
 * stored reminder question. A correct password unlocks the app and routes to the main screen,
 * while a correct answer routes to the password reset screen. Both routes go through the
 * activity-scoped NavigationViewModel and then dismiss. Dismissing triggers onDismiss, which runs
 * validate and validateAnswer again. If both fail there, cancel sends the task to the back,
 * finishes the activity and ends the process.
 */
package com.lanmenix.panic.password;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.R;
import com.lanmenix.panic.Translator;
import com.lanmenix.panic.basefragments.BaseDialogFragment;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.lanmenix.panic.utilities.ColorSetter;
import com.lanmenix.panic.utilities.Util;
import com.lanmenix.panic.utilities.Utilities;
import com.google.android.material.textfield.TextInputLayout;

public class PasswordValidationDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    protected String p1;
    private EditText passwordET;
    private TextInputLayout passwordLabel;
    private EditText answerET;
    private TextInputLayout answerLabel;
    private TextView btnForgotPassword;
    private TextView btnEnter;
    private TextView validationQuestion;
    private Button done;

    @Override
    public int getContentLayoutResourceId() {
        return R.layout.password_validation;
    }

    @Override
    public boolean locked() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, ColorSetter.setDialogPasswordStyleId(
            Utilities.getStringPrefsDefault("color_theme", "default_accent", getContext())));
    }

    @Override
    public int getToolbarTitleResourceId() {
        return R.string.txtpasswordrequired;
    }

    @Override
    public void addViews(View view) {
        btnEnter = view.findViewById(R.id.btn_enter);
        // btn_enter is null-checked here and wherever it is used, while the other looked-up views
        // are used directly.
        if(btnEnter!= null) btnEnter.setOnClickListener(this);
        btnForgotPassword = view.findViewById(R.id.btn_forgot_password);
        btnForgotPassword.setOnClickListener(this);
        passwordLabel = view.findViewById(R.id.password_input);
        passwordET = view.findViewById(R.id.password_input_edit);
        answerET = view.findViewById(R.id.answer);
        answerLabel = view.findViewById(R.id.answer_input);
        done = view.findViewById(R.id.doneBtn);
        done.setOnClickListener(this);
        validationQuestion = view.findViewById(R.id.validation_question);
    }

    @Override
    public void onClick(final View view) {
        int id = view.getId();
        if (getActivity() != null) {
            // The keyboard is hidden on every click, before the clicked view is identified.
            Util.hideKeyboard(getActivity(), view);
        }
        if (id == R.id.btn_enter) {
            if (validate()) {
                if (getActivity() != null) {
                    unLockApp();
                    new ViewModelProvider(getActivity()).get(NavigationViewModel.class).
                        updateCurrentFragment(new NavigationCommand(
                            NavigationCommand.FragmentId.MAIN));
                    dismiss();
                }
            }
        } else if (id == R.id.btn_forgot_password) {
            // The forgot-password route swaps the password field and both buttons for the answer
            // field, the Done button and the question text read from the "question" preference.
            if(btnEnter!= null) btnEnter.setVisibility(View.GONE);
            answerLabel.requestFocus();
            btnForgotPassword.setVisibility(View.GONE);
            passwordLabel.setVisibility(View.GONE);
            answerLabel.setVisibility(View.VISIBLE);
            done.setVisibility(View.VISIBLE);
            validationQuestion.setVisibility(View.VISIBLE);
            validationQuestion.setText(Utilities.getStringPrefs("question", getActivity()));
        } else if (id == R.id.doneBtn) {//confirming answer
            if (validateAnswer()) {
                if (getActivity() != null) {
                    // The views are put back into password-entry mode before navigating to the
                    // reset screen and dismissing.
                    answerLabel.setVisibility(View.GONE);
                    validationQuestion.setVisibility(View.GONE);
                    btnForgotPassword.setVisibility(View.VISIBLE);
                    done.setVisibility(View.GONE);
                    passwordLabel.setVisibility(View.VISIBLE);
                    new ViewModelProvider(getActivity()).get(NavigationViewModel.class).
                        updateCurrentFragment(new NavigationCommand(NavigationCommand.
                            FragmentId.PASSWORD_RESET));
                    dismiss();
                }
            }
        }
    }

    /**
     * Entries shorter than 6 characters fail. Otherwise the trimmed entry is compared with the
     * stored "password" value. When nothing is stored (null or empty), any 6+ character entry
     * passes; for example, "secret" returns true.
     */
    boolean validate(){
        if (passwordET.getText().toString().length() < 6) {
            passwordET.requestFocus();
            passwordET.setError(getResources().getString(R.string.txtcompletepassword));
            return false;
        }
        String passwordSaved = Utilities.getStringPrefs("password", getActivity());
        String passwordEntered = passwordET.getText().toString().trim();
        if(passwordSaved!= null && !passwordSaved.equalsIgnoreCase("") &&
        !passwordEntered.equals(Translator.unobfuscate(passwordSaved)) &&
        !passwordEntered.equals(Translator.unobfuscate(Translator.unobfuscate(passwordSaved)))) {
            passwordET.requestFocus();
            passwordET.setError(getResources().getString(R.string.txtpassworddidnotmatch));
            return false;
        }
        return true;
    }
    private boolean validateAnswer() {
        String answerEntered = answerET.getText().toString();
        // The empty-answer error is only raised while the field has focusable views; otherwise an
        // empty entry goes straight to the comparison.
        if(answerET.hasFocusable() && (answerEntered.length() < 1)){
            answerET.requestFocus();
            answerET.setError(getResources().getString(R.string.txtanswerquestion));
            return false;
        }
        String answerSaved = Utilities.getStringPrefs("questionAnswer", getActivity());
        // The comparison ignores case, so "Paris" matches a stored "paris". A missing or empty
        // stored answer lets any answer pass.
        if(answerSaved!= null && !answerSaved.equalsIgnoreCase("") &&
        !answerEntered.equalsIgnoreCase(Translator.unobfuscate(answerSaved)) &&
        !answerEntered.equalsIgnoreCase(Translator.unobfuscate(Translator.unobfuscate(answerSaved)))) {
            answerET.requestFocus();
            answerET.setError(getResources().getString(R.string.txtanswerincorrect) + "\n\n" +
                getResources().getString(R.string.txtneedpassword) + "\n");
            return false;
        }
        return true;
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        // This runs after every dismissal, including the successful routes above, and it re-runs
        // both checks, which can set error messages. Only when both checks fail is the app closed;
        // otherwise dismiss is called again.
        if (!validate() && !validateAnswer()) {
            cancel();
        } else {
            dismiss();
        }
    }

    @Override
    protected void cancel(){
        if (getActivity() != null) {
            // Nothing happens without an attached activity; with one, the task moves to the back,
            // the activity finishes and System.exit(0) ends the process.
            getActivity().moveTaskToBack(true);
            getActivity().finish();
            System.exit(0);
        }
    }

    @Override
    public boolean hasNestedScrollView() {
        return true;
    }
    @Override
    public int getDialogStyle() { return R.style.FullScreenDialogStyle; }
    @Override
    public boolean hasDoneOptionInToolbar() { return false; }
}
