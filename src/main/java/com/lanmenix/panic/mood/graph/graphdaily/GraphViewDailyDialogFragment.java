/*
 * Shows a dialog that plots one mood's ratings hour by hour across a single local day. newInstance
 * puts the mood name and a time in the arguments. onCreateView turns that time into the day's
 * first and last millisecond, then observes the mood's labels and, inside that, the day's logs.
 * drawGraph fills 24 hour slots and replaces whatever graph the layout held.
 */
package com.lanmenix.panic.mood.graph.graphdaily;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.R;
import com.lanmenix.panic.mood.MoodViewModel;
import com.lanmenix.panic.mood.graph.GraphViewMood;
import com.lanmenix.panic.mood.graph.GraphViewOptionsHolder;
import com.lanmenix.panic.mood.model.Mood;
import com.lanmenix.panic.mood.model.MoodLog;
import com.lanmenix.panic.utilities.DateTransform;
import com.lanmenix.panic.utilities.Utilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

// Shows the ratings of one mood for each hour of one day
public class GraphViewDailyDialogFragment extends DialogFragment {
    /**
     * drawGraph clears and refills this container each time the logs emit, so it holds at most one
     * graph.
     */
    private LinearLayout mGraphLayout;
    private String mMood;
    private long mStartMillis;

    /**
     * The keys "mood" and "date" must match the ones onCreateView reads back through
     * requireArguments.
     */
    public static GraphViewDailyDialogFragment newInstance(final String mood, final long dateInMillis) {
        GraphViewDailyDialogFragment fragment = new GraphViewDailyDialogFragment();
        Bundle args = new Bundle();
        args.putString("mood", mood);
        args.putLong("date", dateInMillis);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.graph_daily_dialog, container, false);
        mMood = requireArguments().getString("mood");
        final Calendar day = Calendar.getInstance();
        day.setTimeInMillis(requireArguments().getLong("date"));
        // Clearing the fields below the day gives local midnight, so a time of 14:30 on some day
        // becomes 00:00 of that day.
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        mStartMillis = day.getTimeInMillis();
        // Adding one calendar day and subtracting 1 ms gives 23:59:59.999 of the same day. Adding
        // a calendar day instead of a fixed 24 hours keeps this right on days of 23 or 25 hours.
        day.add(Calendar.DAY_OF_MONTH, 1);
        final long endMillis = day.getTimeInMillis() - 1;

        ((TextView) view.findViewById(R.id.title_text)).setText(
                mMood + ", " + DateTransform.getDateFromMillisLocale(mStartMillis));
        view.findViewById(R.id.btn_done).setOnClickListener(v -> dismiss());
        mGraphLayout = view.findViewById(R.id.graph_layout);

        MoodViewModel moodViewModel = new ViewModelProvider(this).get(MoodViewModel.class);
        // The logs query starts only after the labels arrive. The mood label object captured here
        // is the one drawGraph uses for the axis.
        moodViewModel.getLabelsForMood(mMood).observe(getViewLifecycleOwner(), mood ->
                moodViewModel.getMoodLogsForDay(mMood, mStartMillis, endMillis).observe(getViewLifecycleOwner(),
                        moodLogs -> drawGraph(mood, moodLogs)));
        return view;
    }

    private void drawGraph(final Mood mood, final List<MoodLog> moodLogs) {
        final ArrayList<String> horizontalLabels = new ArrayList<>();
        // Each index 0..23 equals a Calendar.HOUR_OF_DAY value, and -1 marks an hour with no
        // rating.
        final List<Integer> values = new ArrayList<>(Collections.nCopies(24, -1));
        for (int hour = 0; hour < 24; hour++) {
            horizontalLabels.add(String.valueOf(hour));
        }
        final Calendar time = Calendar.getInstance();
        for (MoodLog moodLog : moodLogs) {
            if (moodLog.moodDx != 0) { //skip hours with no log
                time.setTimeInMillis(moodLog.dateInMillis);
                // The rating is stored one lower than moodDx, so moodDx 5 becomes 4. When two logs
                // fall in the same hour, the one later in the list wins.
                values.set(time.get(Calendar.HOUR_OF_DAY), moodLog.moodDx - 1);
            }
        }
        GraphViewOptionsHolder graphViewOptionsHolder = new GraphViewOptionsHolder();
        graphViewOptionsHolder.mood = mMood;
        if (mood != null) {
            // There are eleven labels from top to bottom: endLabel, 9 down to 1, then startLabel.
            // When mood is null, ratingsLabels is left unset.
            graphViewOptionsHolder.ratingsLabels = new String[]{mood.endLabel, "9", "8", "7", "6", "5", "4", "3", "2", "1", mood.startLabel};
        }
        graphViewOptionsHolder.values = values;
        graphViewOptionsHolder.color = Color.RED;
        mGraphLayout.removeAllViews();
        // The boolean "graph_type" preference chooses the style passed to GraphViewMood. The
        // single holder gives one red series.
        mGraphLayout.addView(new GraphViewMood(getContext(), horizontalLabels,
                        Collections.singletonList(graphViewOptionsHolder),
                        Utilities.getBooleanPrefs("graph_type", getContext()), new ArrayList<>()),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
