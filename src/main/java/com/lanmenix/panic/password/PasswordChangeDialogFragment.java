/*
 * Dialog for a user who already has a password: it reuses the validation dialog's password check,
 * then either removes the password or moves on to set a new one. Two check boxes act as exclusive
 * choices. The Enter button checks the typed password before it acts on the chosen box. Every
 * click is then passed to the parent handler, which hides the keyboard and runs the parent's
 * forgot-password flow. Removal goes through a list dialog that clears the stored password data
 * and returns to MAIN.
 */
package com.lanmenix.panic.password;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.R;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.lanmenix.panic.utilities.Utilities;
import com.google.android.material.snackbar.Snackbar;

public class PasswordChangeDialogFragment extends PasswordValidationDialogFragment implements View.OnClickListener{
    private Button enter;
    private CheckBox newPassword;
    private CheckBox noPassword;
    @Override
    public int getContentLayoutResourceId() {
        return R.layout.password_change;
    }
    @Override
    public int getToolbarTitleResourceId() {
        return R.string.txtpasswordreset;
    }
    @Override
    public void addViews(View view) {
        // The parent binding has to run first, because it wires the password field and the
        // forgot-password and done buttons that validate() and the parent's onClick rely on.
        super.addViews(view);
        enter = view.findViewById(R.id.enter);
        enter.setOnClickListener(this);
        newPassword = view.findViewById(R.id.new_password);
        noPassword = view.findViewById(R.id.no_password);
        // Checking one box unchecks the other, so at most one is checked; both can still be
        // unchecked, and onClick answers that case with a snackbar.
        noPassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){//Set the other to false
                newPassword.setChecked(false);
            }
        });
        newPassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                noPassword.setChecked(false);
            }
        });
    }
    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.enter:
                // Inherited check: at least six characters and, when a password is stored, a match
                // with it; on failure only the field error it sets is shown.
                if (validate()) {
                    if(noPassword.isChecked()){
                        openDeletePassword();
                    }else if (newPassword.isChecked()){
                        if (getActivity() != null) {
                            new ViewModelProvider(getActivity()).get(NavigationViewModel.class).
                                updateCurrentFragment(new NavigationCommand(
                                    NavigationCommand.FragmentId.PASSWORD_RESET));
                        }
                        dismiss();
                    }else{
                        Snackbar.make(view, R.string.txtcheckoneoption , Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
                    }
                }
                break;
            // Hides this class's extra controls; the parent handler, reached below, then swaps the
            // password field for the reminder question and answer.
            case R.id.btn_forgot_password: //ForgotPassword
                noPassword.setVisibility(View.GONE);
                newPassword.setVisibility(View.GONE);
                enter.setVisibility(View.GONE);
                break;
        }
        // Runs for every click, after the cases above; for the enter id the parent only hides the
        // keyboard, because that id matches none of the parent's branches.
        super.onClick(view);
    }

    private void openDeletePassword(){
        AlertDialog.Builder dialog;
        dialog = new AlertDialog.Builder(getActivity());
        dialog.setTitle(getResources().getString(R.string.txtdeletepassword));
        dialog.setItems(R.array.delete,
            (dialogInterface, i1) -> {
                // Only the list item at index 1 acts. unLockApp runs even without an activity,
                // while the steps after it need one.
                if(i1 == 1) {
                    unLockApp();
                    if(getActivity()!=null) {
                        // Setting question, password and answer to empty and password_set to false
                        // means later validate() calls find nothing stored and accept any entry of
                        // six or more characters.
                        Utilities.commitStringPrefs("question", "", getActivity());
                        Utilities.commitStringPrefs("password", "", getActivity());
                        Utilities.commitStringPrefs("questionAnswer", "", getActivity());
                        Utilities.commitBooleanPrefs("password_set", false, getActivity());
                        getActivity().setResult(Activity.RESULT_OK);
                        new ViewModelProvider(getActivity()).get(NavigationViewModel.class).
                            updateCurrentFragment(new NavigationCommand(NavigationCommand.
                                FragmentId.MAIN));
                        dismiss();
                    }
                }
            });
        dialog.show();
    }
}
