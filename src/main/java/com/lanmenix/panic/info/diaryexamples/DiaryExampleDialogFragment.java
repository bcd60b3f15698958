/*
 * A full-screen dialog shows one worked diary example and lets the user rate it. newInstance
 * stores the example id and current rating in the fragment arguments. addViews reads them back,
 * asks DiaryExampleViewModel for the matching DiaryExample and fills each text view from its
 * fields. It then wires the rating bar so each change is saved through the same view model. The
 * remaining overrides supply layout, title, toolbar, style and scrolling settings to
 * BaseDialogFragment.
 */
package com.lanmenix.panic.info.diaryexamples;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.R;
import com.lanmenix.panic.basefragments.BaseDialogFragment;

public class DiaryExampleDialogFragment extends BaseDialogFragment {
    private static final String EXAMPLE_ID = "example_id";
    private static final String RATING = "rating";

    /**
     * The id and rating go through a Bundle rather than fields so they survive the fragment being
     * re-created; addViews reads both keys back.
     */
    public static DiaryExampleDialogFragment newInstance(String id, float rating) {
        DiaryExampleDialogFragment dialog = new DiaryExampleDialogFragment();
        Bundle args = new Bundle();
        args.putString(EXAMPLE_ID, id);
        args.putFloat(RATING, rating);
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public int getContentLayoutResourceId() {
        return R.layout.example_entry_view;
    }

    @Override
    public int getToolbarTitleResourceId() {
        return R.string.txt_diary_example;
    }

    @Override
    public boolean hasDoneOptionInToolbar() {
        return false;
    }

    @Override
    public void addViews(View rootView) {
        RatingBar ratingBar = rootView.findViewById(R.id.rating_bar);
        TextView titleTV = rootView.findViewById(R.id.headerTV);
        titleTV.setText(R.string.txt_diary_example);

        TextView eventTitle = rootView.findViewById(R.id.event_title);
        TextView eventDescription = rootView.findViewById(R.id.event_text);
        TextView emotionsTV = rootView.findViewById(R.id.emotions_text);
        TextView sudsStart = rootView.findViewById(R.id.suds_start);
        TextView thoughtsTV = rootView.findViewById(R.id.thoughts_text);
        TextView believeThoughts = rootView.findViewById(R.id.believe_thoughts);
        TextView belief1TV = rootView.findViewById(R.id.belief1_text);
        TextView belief2TV = rootView.findViewById(R.id.belief2_text);
        // An example always fills all three beliefs, so the second and third belief views are made
        // visible whatever their layout setting is.
        belief2TV.setVisibility(View.VISIBLE);
        TextView belief3TV = rootView.findViewById(R.id.belief3_text);
        belief3TV.setVisibility(View.VISIBLE);
        TextView challengeTV = rootView.findViewById(R.id.challenge_text);
        TextView believeChallengeTV = rootView.findViewById(R.id.believe_challenge);
        TextView commentsTV = rootView.findViewById(R.id.comments_text);
        TextView sudsEndTV = rootView.findViewById(R.id.suds_end);
        TextView explanationTV = rootView.findViewById(R.id.explanation);

        ImageButton buttonShare = rootView.findViewById(R.id.btn_share);
        // INVISIBLE rather than GONE hides sharing but keeps the button's space, so the
        // surrounding layout does not shift.
        buttonShare.setVisibility(View.INVISIBLE);

        Bundle arguments = getArguments();
        if (arguments != null) {
            final String exampleId = arguments.getString(EXAMPLE_ID);
            // getFloat gives 0 when no rating was stored, which the bar then shows as empty.
            float rating = arguments.getFloat(RATING);
            // Without an id nothing is looked up and the rating bar gets no listener, since a
            // rating could not be saved against any example.
            if (exampleId != null) {
                DiaryExampleViewModel viewModel;
                viewModel = new ViewModelProvider(this).get(
                        DiaryExampleViewModel.class);
                DiaryExample example = viewModel.getSelectedExample(exampleId);
                // When the id matches no example, the text views keep their layout contents, but
                // the rating bar below is still set and wired.
                if (example != null) {
                    eventTitle.setText(example.title);
                    eventDescription.setText(example.description);
                    emotionsTV.setText(example.emotions);
                    sudsStart.setText(example.sudsStart);
                    thoughtsTV.setText(example.thoughts);
                    believeThoughts.setText(example.irrationalBeliefIntensity);
                    belief1TV.setText(example.belief1);
                    belief2TV.setText(example.belief2);
                    belief3TV.setText(example.belief3);
                    challengeTV.setText(example.challenge);
                    believeChallengeTV.setText(example.rationalBeliefIntensity);
                    commentsTV.setText(example.comments);
                    sudsEndTV.setText(example.sudsEnd);
                    // The explanation holds HTML markup, so it is parsed into styled text instead
                    // of being shown raw.
                    explanationTV.setText(Html.fromHtml(example.explanation));
                }
                if (ratingBar != null) {
                    ratingBar.setRating(rating);
                    // The listener is attached after setRating so the initial value is not saved
                    // back; every later change, whether or not fromUser is true, saves the new
                    // value under exampleId.
                    ratingBar.setOnRatingBarChangeListener((ratingBar1, rating1, fromUser) ->
                            new ViewModelProvider(this).get(DiaryExampleViewModel.class).
                            saveExampleRating(exampleId, rating1));
                }
            }
        }
    }

    // Styles the dialog as a full screen fragment
    @Override
    public int getDialogStyle() {
        return R.style.FullScreenDialogStyle;
    }

    @Override
    public boolean hasNestedScrollView() {
        return true;
    }
}
