/*
 * Same create flow as its parent, shown under the reset title and reporting locked() as true.
 */
package com.lanmenix.panic.password;

import com.lanmenix.panic.R;

public class PasswordResetDialogFragment extends PasswordCreateDialogFragment{
    @Override
    public int getToolbarTitleResourceId() {
        return R.string.txtpasswordreset;
    }
    @Override
    public boolean locked() {
        return true;
    }
}
