/*
 * Full-screen dialog that shows one stored diary entry and lets the user email, edit or delete it.
 * newInstance puts the entry id in the arguments. Once the activity is created, the fragment asks
 * EntryViewModel for that entry and observes the LiveData with the view's lifecycle, filling the
 * views found in addViews each time a non-null entry arrives. Editing hands a navigation command
 * to the activity-scoped NavigationViewModel and closes the dialog. Emailing reuses
 * HistoryEmailFormat for the body, and deleting removes the entry at once while a snackbar offers
 * to restore it.
 */
package com.lanmenix.panic.history;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseDialogFragment;
import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.diaryentry.EntryViewModel;
import com.lanmenix.panic.history.historylist.HistoryListFragment;
import com.lanmenix.panic.navigation.NavigationCommand;
import com.lanmenix.panic.navigation.NavigationViewModel;
import com.lanmenix.panic.utilities.DateTransform;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class HistoryEntryViewDialogFragment extends BaseDialogFragment {
    /**
     * Argument key shared by newInstance and onActivityCreated.
     */
    private final static String DIARY_ID = "diary_id";
    private TextView dateText;
    private TextView eventTitle;
    private TextView eventText;
    private TextView sudsStart;
    private TextView emotionsText;
    private TextView thoughtsText;
    private TextView believeThoughts;
    private TextView challengeText;
    private TextView believeChallenge;
    private TextView commentsText;
    private TextView sudsEnd;
    private Button btnEmail;
    private Button btnDelete;
    private Button btnEdit;
    private EntryViewModel mEntryViewModel;

    // newInstance constructor for creating fragment with arguments
    public static HistoryEntryViewDialogFragment newInstance(@Nullable String diaryId) {
        HistoryEntryViewDialogFragment fragment = new HistoryEntryViewDialogFragment();
        Bundle args = new Bundle();
        args.putString(DIARY_ID, diaryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void addViews(@NonNull View root) {
        TextView headerTV = root.findViewById(R.id.headerTV);
        headerTV.setText(R.string.txtdiaryhistory);
        dateText = root.findViewById(R.id.date_text);
        eventTitle = root.findViewById(R.id.event_title);
        eventText = root.findViewById(R.id.event_text);
        sudsStart = root.findViewById(R.id.suds_start);
        emotionsText = root.findViewById(R.id.emotions_text);
        thoughtsText = root.findViewById(R.id.thoughts_text);
        believeThoughts = root.findViewById(R.id.believe_thoughts);
        challengeText = root.findViewById(R.id.challenge_text);
        believeChallenge = root.findViewById(R.id.believe_challenge);
        commentsText = root.findViewById(R.id.comments_text);
        sudsEnd = root.findViewById(R.id.suds_end);
        btnEmail = root.findViewById(R.id.btn_email);
        btnDelete = root.findViewById(R.id.btn_delete);
        btnEdit = root.findViewById(R.id.btn_edit);
    }

    @Override
    public boolean hasDoneOptionInToolbar(){ return false;}

    @Override
    public boolean hasNestedScrollView(){ return true;}

    @Override
    public int getContentLayoutResourceId() {
        return R.layout.history_entry_view;
    }

    @Override
    public int getToolbarTitleResourceId() {
        return R.string.txtdiaryhistory;
    }

    @Override
    public int getDialogStyle() {
        return R.style.FullScreenDialogStyle;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so delete and restore go through the same instance that loaded
        // the entry.
        mEntryViewModel = new ViewModelProvider(this).get(EntryViewModel.class);
        if (getArguments() != null) {
            String diaryId = this.getArguments().getString(DIARY_ID);
            if (diaryId != null) {
                LiveData<CBTDiaryEntry> liveDataEntry = mEntryViewModel.loadDiaryEntry(diaryId);
                // Observing with the view lifecycle stops updates once the dialog's view is
                // destroyed; null emissions are skipped, which leaves the previous content on
                // screen.
                liveDataEntry.observe(getViewLifecycleOwner(), diaryEntry -> {
                    if (diaryEntry != null) onDiaryEntryLoaded(diaryEntry);
                });
            }
        }
    }

    private void onDiaryEntryLoaded(@NonNull CBTDiaryEntry diaryEntry) {
        updateView(diaryEntry);
    }

    // update views with current entry details
    protected void updateView(@NonNull final CBTDiaryEntry diaryEntry) {
        DateTransform.setDateDescription(diaryEntry.date, dateText);
        eventTitle.setText(diaryEntry.title);
        eventText.setText(diaryEntry.event);
        emotionsText.setText(diaryEntry.emotionList);
        if (getActivity() != null) {
            if (diaryEntry.sudsStart != null) {
               String suds = getResources().getString(R.string.txtinitialdistressrating)
                       + " " + diaryEntry.sudsStart + ".";
                sudsStart.setText(suds);
            }

            thoughtsText.setText(diaryEntry.thoughts);

            if (diaryEntry.irrationalBeliefIntensity != null) {
                String irrationalBelief = getResources().getString(R.string.txtbelievethoughts)
                        + " " + diaryEntry.irrationalBeliefIntensity + ".";
                believeThoughts.setText(irrationalBelief);
            }

            challengeText.setText(diaryEntry.challenge);
            if (diaryEntry.rationalBeliefIntensity != null) {
                String rationalBelieve = getResources().getString(R.string.txtbelievechallenge)
                        + " " + diaryEntry.rationalBeliefIntensity + ".";
                believeChallenge.setText(rationalBelieve);
            }
            commentsText.setText(diaryEntry.comments);
            if (diaryEntry.sudsEnd != null) {
                String sudsEndText = getResources().getString(R.string.txtfinaldistressrating)
                + " " + diaryEntry.sudsEnd + ".";
                sudsEnd.setText(sudsEndText);
            }

            setBeliefsList(diaryEntry);


            btnEmail.setOnClickListener(v -> sendEmail(getActivity(), diaryEntry));
        }

        btnEdit.setOnClickListener(v -> {
            editEntry(diaryEntry);
        });


        btnDelete.setOnClickListener(v -> {
            deleteEntry(diaryEntry);
        });

    }
    /**
     * The dialog is dismissed even when no activity is attached and no command was posted.
     */
    private void editEntry(@NonNull CBTDiaryEntry diaryEntry) {
        if (getActivity() != null) {
            NavigationCommand command = new NavigationCommand(NavigationCommand.FragmentId.DIARY_EDIT);
            command.diaryId = diaryEntry.id;
            NavigationViewModel model =
                    new ViewModelProvider(getActivity()).get(NavigationViewModel.class);
            model.updateCurrentFragment(command);
        }
        this.dismiss();
    }

    private void setBeliefsList(CBTDiaryEntry diaryEntry) {
        // Non-null beliefs are packed in slot order, so an entry with only belief2 and belief5
        // shows them in the first two views; at most six exist, matching the six ids below.
        List<String> beliefs = new ArrayList<>();
        if (diaryEntry.belief1 != null) beliefs.add(diaryEntry.belief1);
        if (diaryEntry.belief2 != null) beliefs.add(diaryEntry.belief2);
        if (diaryEntry.belief3 != null) beliefs.add(diaryEntry.belief3);
        if (diaryEntry.belief4 != null) beliefs.add(diaryEntry.belief4);
        if (diaryEntry.belief5 != null) beliefs.add(diaryEntry.belief5);
        if (diaryEntry.belief6 != null) beliefs.add(diaryEntry.belief6);

        // With no view this falls into the else branch, where setBelief also checks for a view and
        // does nothing.
        if (getView() != null && beliefs.isEmpty()) {
            TextView belief1Text = getView().findViewById(R.id.belief1_text);
            belief1Text.setVisibility(View.VISIBLE);
            belief1Text.setText(R.string.txtnoneselected);
        } else {
            int[] viewIds = new int[] {R.id.belief1_text, R.id.belief2_text, R.id.belief3_text,
                    R.id.belief4_text, R.id.belief5_text, R.id.belief6_text};
            for (int i=0; i<beliefs.size(); i++) {
                setBelief(viewIds[i], beliefs.get(i));
            }
        }
    }

    private void setBelief(int viewId, String s) {
        if (getView() != null && s != null) {
            TextView belief = getView().findViewById(viewId);
            belief.setVisibility(View.VISIBLE);
            belief.setText(s);
        }
    }

    /**
     * The delete is issued before the snackbar appears, so the undo action must restore the entry
     * rather than cancel a pending delete.
     */
    private void deleteEntry(@NonNull final CBTDiaryEntry cbtDiaryEntry) {
        mEntryViewModel.delete(cbtDiaryEntry);
        undoDelete(cbtDiaryEntry);
    }

    /**
     * Static and given the activity explicitly. The body is the diary kind's title, a row of
     * asterisks, then the same block HistoryEmailFormat produces. The subject is the app title,
     * and a chooser lets the user pick the sending app.
     */
    private static void sendEmail(FragmentActivity activity, final CBTDiaryEntry cbtDiaryEntry) {
        String emailText = new HistoryEmailFormat(activity).getEmailText(cbtDiaryEntry);
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        String title = getTextTitle(cbtDiaryEntry.flagDiary);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_title));
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                title +"\n**********************************\n\n" + emailText);
        activity.startActivity(Intent.createChooser(emailIntent, activity.getResources().getString(R.string.txtsendusing)));
    }

    /**
     * Any flag other than affirmation or healthy activities maps to the cognitive diary title,
     * matching the fallback layout in getEmailText.
     */
    private static String getTextTitle(int flag) {
        if (flag == HistoryListFragment.AFFIRMATION_DIARY) {
            return "Inspire Diary";
        } else if (flag == HistoryListFragment.HEALTHY_ACTIVITIES_DIARY) {
            return "Healthy Activities";
        } else {
            return "Cognitive Diary";
        }
    }

    private void undoDelete(final CBTDiaryEntry cbtDiaryEntry) {
        if (getView() != null) {
            final Snackbar snackbar = Snackbar.make(getView(), R.string.txtdeleted, Snackbar.LENGTH_INDEFINITE);
            snackbar.setActionTextColor(getResources().getColor(R.color.white));
            // This overrides the indefinite length set at creation, so the snackbar disappears
            // after 6000 ms unless acted on.
            snackbar.setDuration(6000);
            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(getResources().getColor(R.color.white));
            sbView.setBackgroundColor(Color.RED);
            snackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar transientBottomBar, int event) {
                    // Timeout or swipe closes the dialog, leaving the entry deleted. After the
                    // UNDO action, a consecutive snackbar or a manual dismiss, the dialog stays
                    // open.
                    switch (event) {
                        case DISMISS_EVENT_TIMEOUT:
                            dismiss();
                            break;
                        case DISMISS_EVENT_CONSECUTIVE:
                            break;
                        case DISMISS_EVENT_ACTION:
                            break;
                        case DISMISS_EVENT_SWIPE:
                            dismiss();
                            break;
                        case DISMISS_EVENT_MANUAL:
                            break;
                    }
                }
            }).setAction("UNDO", v -> {
                mEntryViewModel.restore(cbtDiaryEntry);
            }).show();
        }
    }
}
