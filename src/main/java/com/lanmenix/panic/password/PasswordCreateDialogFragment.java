package com.lanmenix.panic.password;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.R;
import com.lanmenix.panic.Translator;
import com.lanmenix.panic.basefragments.BaseDialogFragment;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.lanmenix.panic.utilities.ColorSetter;
import com.lanmenix.panic.utilities.Utilities;
import com.google.android.material.snackbar.Snackbar;

public class PasswordCreateDialogFragment extends BaseDialogFragment implements View.OnClickListener{
    /**
     * Trimmed first password entry, set in onClick just before validate compares it with p2.
     */
    protected String p1;
    private String p2;
    protected EditText password;
    private EditText password2;
    private Spinner spinnerReminder;
    private EditText answer;
    @Override
    public int getContentLayoutResourceId() {
        return R.layout.password_create;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog style follows the "color_theme" preference, falling back to "default_accent"
        // when it is unset.
        setStyle(STYLE_NORMAL, ColorSetter.setDialogPasswordStyleId(
            Utilities.getStringPrefsDefault("color_theme", "default_accent", getContext())));
    }

    @Override
    public int getToolbarTitleResourceId() {
        return R.string.txtpasswordprotect;
    }

    @Override
    public void addViews(View view) {
        TextView btnEnter = view.findViewById(R.id.btn_enter);
        btnEnter.setOnClickListener(this);
        password = view.findViewById(R.id.password_input_edit);
        password2 = view.findViewById(R.id.confirm_password_input_edit);
        answer = view.findViewById(R.id.question_input_edit);
        spinnerReminder = view.findViewById(R.id.reminder);
        PasswordReminderQuestionsSpinner passwordReminderQuestionsSpinner =
            new PasswordReminderQuestionsSpinner(getContext());
        passwordReminderQuestionsSpinner.setSpinner(spinnerReminder, null, getActivity());
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.btn_enter:
                p1 = password.getText().toString().trim();
                p2 = password2.getText().toString().trim();
                if (validate()) {
                    if (getActivity() != null) {
                        // The question is saved as the spinner's displayed text, and the answer is
                        // trimmed and lowercased before it is stored.
                        String question = spinnerReminder.getSelectedItem().toString();
                        String ans = answer.getText().toString().trim().toLowerCase();
                        Utilities.commitStringPrefs("question", question, getActivity());
                        Utilities.commitStringPrefs("questionAnswer", Translator.obfuscate(ans), getActivity());
                        Utilities.commitStringPrefs("password", Translator.obfuscate(p1), getActivity());
                        Utilities.commitBooleanPrefs("obf", true, getActivity());
                        // lockApp runs after the password and its flag are committed but before
                        // "password_set" is written.
                        lockApp();
                        Utilities.commitBooleanPrefs("password_set", true, getActivity());
                        // The NavigationViewModel is scoped to the activity, so this navigation
                        // request reaches the host rather than a fragment-local instance.
                        new ViewModelProvider(getActivity()).get(NavigationViewModel.class).
                            updateCurrentFragment(new NavigationCommand(NavigationCommand.
                                FragmentId.PASSWORD_VALIDATION));
                        dismiss();
                    }
                }
                break;
            default:
                break;
        }
    }
    /**
     * Checks stop at the first failure: both password fields need at least 6 characters, a real
     * question must be chosen, the answer must be non-empty, and the two passwords must match. For
     * example, "abc123" with "abc124" passes the first four checks, then the confirmation is
     * cleared and shows the mismatch error.
     */
    private boolean validate() {
        if (password.getText().toString().length() < 6) {
            password.requestFocus();
            password.setError(getResources().getString(R.string.txtcompletepassword));
            return false;
        }
        if (password2.getText().toString().length() < 6) {
            password2.requestFocus();
            password2.setError(getResources().getString(R.string.txtreenterpassword));
            return false;
        }
        // Leaving the prompt text selected counts as choosing no question; false is returned even
        // when no view exists to host the Snackbar.
        if(spinnerReminder.getSelectedItem().equals(getResources().
                getString(R.string.txtreminderquestion))){
            if (getView() != null) {
                Snackbar.make(getView(), R.string.txtreminderquestion, Snackbar.LENGTH_LONG).show();
            }
            return false;
        }
        if(answer.getText().toString().length()<1){
            answer.requestFocus();
            answer.setError(getResources().getString(R.string.txtanswerquestion));
            return false;
        }
        // p1 and p2 are only current when validate is reached through onClick, which sets them
        // first.
        if (!p1.equals(p2)) {
            password2.setText("");
            password2.requestFocus();
            password2.setError(getResources().getString(R.string.txtpassworddidnotmatch));
            return false;
        }
        return true;
    }
    @Override
    public boolean hasNestedScrollView() { return true; }
    @Override
    public int getDialogStyle() { return R.style.FullScreenDialogStyle; }
    @Override
    public boolean hasDoneOptionInToolbar() { return false; }
}
