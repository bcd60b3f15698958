/*
 * Shows the last page of a diary entry, where the user writes closing comments and picks a final
 * distress rating on a slider whose stops are the labels in the intensity string array. The pager
 * shell calls onPauseFragment when the page is left, and that saves unless the shared preference
 * "deleted_entry" has been set. onSave gathers the earlier pages' text from shared preferences
 * plus this page's comments into the held entry, and onSaveSlider stores the slider choice. Delete
 * shows a red snackbar and only wipes the entry, its stored texts and its selected emotions if the
 * snackbar goes away by swipe or timeout.
 */
package com.lanmenix.panic.diaryentry.diarypager;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.R;
import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.data.model.SelectedEmotion;
import com.lanmenix.panic.diaryentry.DiaryEditor;
import com.lanmenix.panic.emotions.selectedemotions.SelectedEmotionsListViewModel;
import com.lanmenix.panic.history.historylist.HistoryListFragment;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.lanmenix.panic.utilities.DateTransform;
import com.lanmenix.panic.utilities.Util;
import com.lanmenix.panic.utilities.Utilities;
import com.google.android.material.snackbar.Snackbar;

import java.util.Calendar;
import java.util.List;

/**
 * mDiaryEntry is set in updateView and must be set before onSave, the delete button or
 * onSaveSlider reach it.
 */
public class DiaryEntryFragment6 extends BaseEntryFragment implements View.OnClickListener {
    private SeekBar seekbar6;
    /**
     * Index into the intensity array, or -1 when the stored rating matches no label and the user
     * has not moved the slider yet.
     */
    private int mSeekValue6;
    private EditText commentsEdit;
    private TextView progressTV;
    private TextView dateDisplay6;
    private CBTDiaryEntry mDiaryEntry;

    public static DiaryEntryFragment6 newInstance(final String diaryId) {
        DiaryEntryFragment6 fragment =  new DiaryEntryFragment6();
        Bundle args = new Bundle(1);
        args.putString("diary_id", diaryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPauseFragment() {
        if (!Utilities.getBooleanPrefs("deleted_entry", getActivity())) {
            save();
        }
        hideKeyboard(getView());
    }

    @Override
    protected void addInitialView(View view) {
        TextView cognitiveDiary = view.findViewById(R.id.headerTV);
        cognitiveDiary.setText(R.string.txtcognitivediary);
        LinearLayoutCompat headerLL = view.findViewById(R.id.headerLL);
        headerLL.requestFocus();
        dateDisplay6 = view.findViewById(R.id.date_display6);
        commentsEdit = view.findViewById(R.id.comments);
        seekbar6 = view.findViewById(R.id.seekbar_diary6);
        progressTV = view.findViewById(R.id.tv_progress);
    }

    @Override
    protected void updateView(CBTDiaryEntry diaryEntry) {
        mDiaryEntry = diaryEntry;
        commentsEdit.setText(diaryEntry.comments);
        // Focusing the comments box sets the "points_to_save" preference to true.
        commentsEdit.setOnFocusChangeListener((v,hasFocus)-> {
            Utilities.commitBooleanPrefs("points_to_save", true, getActivity());
        });
        DateTransform.setDateDescription(diaryEntry.date, dateDisplay6);
        String[] sudsStringArray = getResources().getStringArray(R.array.intensityArray);
        // A missing rating shows the first label, but the slider index stays -1 (see
        // setUpSeekbar), so nothing is saved for it until the user drags.
        if(diaryEntry.sudsEnd != null) {
            progressTV.setText(diaryEntry.sudsEnd);
        } else {
            progressTV.setText(sudsStringArray[0]);
        }
        setUpSeekbar(diaryEntry.sudsEnd, sudsStringArray);
    }

    @Override
    protected void setOnClickListeners() {
        View view = getView();
        if(view != null) {
            view.findViewById(R.id.help_comments).setOnClickListener(this);
            view.findViewById(R.id.help_SUDS).setOnClickListener(this);
            view.findViewById(R.id.btn_save).setOnClickListener(this);
            view.findViewById(R.id.btn_delete).setOnClickListener(this);
            view.findViewById(R.id.add1).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(final View v) {
        int id = v.getId();
        if (id == R.id.help_comments) {
            Util.openOKDialog(R.string.txtpositivecomments, R.string.help_positives, getActivity());
        } else if (id == R.id.btn_save) {
            save();
            if(getActivity() != null) {
                NavigationCommand command = new NavigationCommand(
                        NavigationCommand.FragmentId.DIARY_HISTORY_LIST);

                command.dateInMillisStart = DateTransform.getStartOfDay(0);
                command.dateInMillisEnd
                        = DateTransform.getEndOfDay(Calendar.getInstance().getTimeInMillis());
                command.typeOfView = HistoryListFragment.ALL_ENTRY_TYPES;
                new ViewModelProvider(getActivity())
                        .get(NavigationViewModel.class).updateCurrentFragment(command);
            }
        } else if (id == R.id.help_SUDS) {
            Util.openOKDialog(R.string.txtselectdistressrating, R.string.help_suds, getActivity());
        } else if (id == R.id.btn_delete) {
            if (getActivity() != null) {
                Util.hideKeyboard(getActivity(), v);
            }
            clearEntry(mDiaryEntry);
        } else if (id == R.id.add1) {
            if (getActivity() != null) {
                Util.hideKeyboard(getActivity(), v);
            }
            save();
        }
    }

    /**
     * The slider has one stop per label: with 11 labels the max is 10. indexOf yields the label's
     * position, or -1 when sudsEnd is null or not in the array; setProgress(-1) is clamped to 0 by
     * SeekBar while mSeekValue6 keeps -1.
     */
    private void setUpSeekbar(final String sudsEnd, final String[] sudsStringArray) {
        seekbar6.setMax(sudsStringArray.length-1);
        mSeekValue6 = Utilities.createArrayFromStringList(sudsStringArray).indexOf(sudsEnd);
        seekbar6.setProgress(mSeekValue6);
        seekbar6.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    public void onProgressChanged(
                            final SeekBar seekBar, final int progress, boolean fromUser) {
                        progressTV.setText(sudsStringArray[progress]);
                        // Only user drags count as a choice, so the initial setProgress call never
                        // fills in a rating.
                        if (fromUser) {
                            mSeekValue6 = progress;
                        }
                    }

                    public void onStartTrackingTouch(final SeekBar seekBar) {
                    }

                    // Releasing the thumb stores both the text and the rating and drops focus from
                    // the comments box.
                    public void onStopTrackingTouch(final SeekBar seekBar) {
                        save();
                        saveSlider();
                        commentsEdit.clearFocus();
                    }
                });
    }

    @Override
    protected void onSave(final DiaryEditor diaryEditor) {
        if(getActivity() != null) {
            mDiaryEntry.title = Utilities.getStringPrefs("title", getActivity());
            mDiaryEntry.event = Utilities.getStringPrefs("event", getActivity());
            mDiaryEntry.thoughts = Utilities.getStringPrefs("thoughts", getActivity());
            mDiaryEntry.challenge = Utilities.getStringPrefs("challenge", getActivity());
            mDiaryEntry.comments = commentsEdit.getText().toString();
            if (commentsEdit != null) {
                diaryEditor.setComments(mDiaryEntry);
            }
        }
    }

    @Override
    protected void onSaveSlider(DiaryEditor diaryEditor) {
        // Skips the rating when the user has not picked one, so an unset rating is not saved as
        // the first label.
        if (mSeekValue6 != -1) {
            diaryEditor.setSudsEnd(getResources().getStringArray(R.array.intensityArray)[mSeekValue6]);
            diaryEditor.setSudsEndInt(mSeekValue6);
        }
    }

    /**
     * Deletion waits for the snackbar: UNDO, a manual dismiss or another snackbar replacing it
     * keep the entry, while a swipe or timeout deletes it.
     */
    private void clearEntry(final CBTDiaryEntry diaryEntry) {
        if (getActivity() == null || getView() == null) {
            return;
        }
        Snackbar snackbar = Snackbar.make(
                        getView(), R.string.txtClearEntry, Snackbar.LENGTH_LONG);
        snackbar.setActionTextColor(getResources().getColor(R.color.white));
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(
                com.lanmenix.panic.R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.white));
        sbView.setBackgroundColor(Color.RED);
        snackbar.addCallback(
                new Snackbar.Callback() {
                    private SelectedEmotionsListViewModel selectedEmotionsListViewModel;

                    @Override
                    public void onDismissed(final Snackbar snackbar, final int event) {
                        switch (event) {
                            case DISMISS_EVENT_CONSECUTIVE:
                                break;
                            case DISMISS_EVENT_ACTION:
                                break;
                            case DISMISS_EVENT_MANUAL:
                                break;
                            case DISMISS_EVENT_SWIPE:
                                deleteDiaryEntryData();
                                break;
                            case DISMISS_EVENT_TIMEOUT:
                                deleteDiaryEntryData();
                                break;
                        }
                    }

                    // Order matters: "deleted_entry" is set before the pager is scrolled, so the
                    // pause this page gets on leaving does not save the cleared entry again.
                    private void deleteDiaryEntryData() {
                        FragmentActivity activity = getActivity();
                        mDiaryDependencyViewModel.clearDiaryEntry(diaryEntry);
                        Utilities.commitStringPrefs("title", "", activity);
                        Utilities.commitStringPrefs("event", "", activity);
                        Utilities.commitStringPrefs("thoughts", "", activity);
                        Utilities.commitStringPrefs("challenge", "", activity);
                        // Emotions are removed only while the view exists, since the lookup is
                        // observed with the view lifecycle owner.
                        if (getActivity() != null && getView() != null) {
                            selectedEmotionsListViewModel =
                                new ViewModelProvider(getActivity())
                                        .get(SelectedEmotionsListViewModel.class);
                            selectedEmotionsListViewModel.getAllForDiaryId(diaryEntry.id).observe(
                                getViewLifecycleOwner(), this::onListLoaded);
                        }
                        Utilities.commitBooleanPrefs("deleted_entry", true, activity);
                        DiaryEntryPagerFragment pagerFragment =
                                (DiaryEntryPagerFragment) getParentFragment();
                        // Only entries flagged CBTDIARY send the pager back to its first page.
                        if (diaryEntry.flagDiary == HistoryListFragment.CBTDIARY && pagerFragment != null) {
                            pagerFragment.scrollToPosition(0);
                        }
                    }

                    // Runs on each emission of the observed list and deletes every emotion in it.
                    private void onListLoaded(final List<SelectedEmotion> selectedEmotions) {
                        for (SelectedEmotion emotion : selectedEmotions) {
                            selectedEmotionsListViewModel.delete(emotion);
                        }
                    }
                });
        snackbar
            .setAction(
                "UNDO",
                v -> {
                    // if UNDO then do nothing
                })
            .show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.diary_entry_fragment6;
    }

}
