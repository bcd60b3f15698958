/*
 * First page of the cognitive diary editor, showing an entry's title, event and date and writing
 * them back to a DiaryEditor. addInitialView looks up the views that updateView and onSave later
 * use, and onSave skips any view still missing. Clicks on the calendar, add and add1 controls save
 * first; the calendar then opens a date picker whose result goes to the shared dependency view
 * model. A boolean preference makes a tutorial prompt appear until the user answers it once.
 */
package com.lanmenix.panic.diaryentry.diarypager;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.R;
import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.diaryentry.DiaryEditor;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.lanmenix.panic.utilities.DatePickerDialogFragment;
import com.lanmenix.panic.utilities.DateTransform;
import com.lanmenix.panic.utilities.Util;
import com.lanmenix.panic.utilities.Utilities;

/**
 * <p>
 * Fragment for entering first part of DiaryEntry
 *
 */
public class DiaryEntryFragment1 extends BaseEntryFragment implements View.OnClickListener {

    private TextView dateDisplay1;
    private EditText titleEdit;
    private EditText eventEdit;
    private long mDateInMillis;

    /**
     * The diary id travels in the arguments bundle under DIARY_ID, which Android keeps when it
     * recreates the fragment.
     */
    public static DiaryEntryFragment1 newInstance(final String diaryId) {

        DiaryEntryFragment1 fragment = new DiaryEntryFragment1();

        Bundle args = new Bundle();
        args.putString(DIARY_ID, diaryId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void addInitialView(View view) {
        TextView tvHeader = view.findViewById(R.id.headerTV);
        tvHeader.setText(R.string.txtcognitivediary);

        // The prompt opens while this flag is false, and both dialog buttons set it to true.
        boolean showTutorialDialog = Utilities.getBooleanPrefs("dialog_tutorial", getActivity());

        if (!showTutorialDialog){
            openTutorialDialog();
        }

        LinearLayoutCompat headerLL = view.findViewById(R.id.headerLL);
        // Focus goes to the header layout instead of being left to the title field.
        headerLL.requestFocus();

        titleEdit = view.findViewById(R.id.title);
        eventEdit = view.findViewById(R.id.event);
        dateDisplay1 = view.findViewById(R.id.dateDisplay1);
    }

    @Override
    protected void onSaveSlider(DiaryEditor diaryEditor) {
        // not used
    }

    @Override
    protected void updateView(final CBTDiaryEntry diaryEntry) {
        titleEdit.setText(diaryEntry.title);
        // Any focus change on the field, whether gaining or losing focus, sets the
        // "points_to_save" flag.
        titleEdit.setOnFocusChangeListener((v, hasFocus) -> Utilities.commitBooleanPrefs
                ("points_to_save",true, getActivity()));

        eventEdit.setText(diaryEntry.event);
        eventEdit.setOnFocusChangeListener((v, hasFocus) -> Utilities.commitBooleanPrefs
                ("points_to_save", true,getActivity()));

        DateTransform.setDateDescription(diaryEntry.date, dateDisplay1);

        // Kept so the date picker opens on the shown date and onSave can write it back.
        mDateInMillis = diaryEntry.date;
    }

    @Override
    protected void setOnClickListeners() {
        // getView returns null when no view exists, and then no listener is attached.
        View v = getView();
        if (v != null) {
            v.findViewById(R.id.calendar).setOnClickListener(this);
            v.findViewById(R.id.help_event).setOnClickListener(this);
            v.findViewById(R.id.help_title).setOnClickListener(this);
            v.findViewById(R.id.add).setOnClickListener(this);
            v.findViewById(R.id.add1).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.calendar) {
            // Saving before opening the picker keeps the typed title and event from being lost
            // while the dialog is up.
            save();
            if (getActivity() != null) {
                Util.hideKeyboard(getActivity(), v);

                boolean isDiary = true;
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                // Receives the current date, this fragment and the isDiary flag set to true.
                DatePickerDialogFragment newFrag = DatePickerDialogFragment.newInstance(mDateInMillis, this,
                        isDiary);
                newFrag.show(fragmentManager, "Date Picker");
            }
        } else if (id == R.id.help_event) {
            Util.openOKDialog(R.string.txtdescribeevent, R.string.help_event, getActivity());
        } else if (id == R.id.help_title) {
            Util.openOKDialog(R.string.txttitleevent, R.string.help_title, getActivity());
        }  else if (id == R.id.add) {
            if (getActivity() != null) {
                Util.hideKeyboard(getActivity(), v);
            }
            save();
        }  else if (id == R.id.add1) {
            if (getActivity() != null) {
                Util.hideKeyboard(getActivity(), v);
            }
            save();
        }
    }

    @Override
    protected void onSave(final DiaryEditor diaryEditor) {
        if (titleEdit != null) {
            // Each text goes both to a string preference and to the editor.
            Utilities.commitStringPrefs("title", titleEdit.getText().toString(), getActivity());
            diaryEditor.setTitle(titleEdit.getText().toString());
        }
        if (eventEdit != null) {
            Utilities.commitStringPrefs("event", eventEdit.getText().toString(), getActivity());
            diaryEditor.setEvent(eventEdit.getText().toString());
        }
        //Save date
        if (mDateInMillis != 0){
            diaryEditor.setDate(mDateInMillis);
        }
    }

    /**
     * Passes the picked date to the shared dependency view model and does not change mDateInMillis
     * itself.
     */
    public void saveDateSelectedFromDatePicker(long dateInMillis) {
        mDiaryDependencyViewModel.setDate(dateInMillis);
    }

    private void openTutorialDialog() {
        final String dialogMessage = getString(R.string.txt_view_tutorial);


        if (getActivity() != null) {
            final AlertDialog alertDialog = new AlertDialog.Builder(getActivity(),
                    R.style.AlertDialogTheme).setPositiveButton(getString(R.string.btnyes),
                    (dialog, which) -> {
                        Utilities.commitBooleanPrefs("dialog_tutorial", true,getActivity());
                        // Built with the activity as owner, so this NavigationViewModel is the
                        // activity-scoped instance that other fragments of the same activity also
                        // get.
                        NavigationViewModel mNavigationViewModel = new ViewModelProvider(getActivity())
                                .get(NavigationViewModel.class);
                        mNavigationViewModel.updateCurrentFragment(new NavigationCommand(
                                NavigationCommand.FragmentId.TUTORIAL));
                   }
            ).setNegativeButton(getString(R.string.btnno), (dialog, which) ->
                    Utilities.commitBooleanPrefs("dialog_tutorial", true, getActivity())).setMessage(dialogMessage).create();
            alertDialog.show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.diary_entry_fragment1;
    }
}
