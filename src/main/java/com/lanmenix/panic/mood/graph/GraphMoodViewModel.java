/*
 * Holds the graph screen's shared state and turns stored mood logs and mood actions into per-mood
 * chart data. The selected month, selected action names, selected mood names and bar-or-line
 * choice live in LiveData fields that fragments sharing the activity read and write, while
 * repository queries return LiveData for moods over a date range or on given dates.
 * createGraphViewOptionsHolders is the main transform: it filters logs per mood, averages ratings
 * per day label through createMoodRatingsArrayForMonth, and attaches scale labels, selected
 * actions and a colour to each mood. The other helpers build name lists, a display string,
 * distinct dates and per-action groups from query results.
 */
package com.lanmenix.panic.mood.graph;

import android.app.Application;
import android.graphics.Color;
import android.text.format.DateFormat;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanmenix.panic.CBTAppLock;
import com.lanmenix.panic.data.repository.MoodRepository;
import com.lanmenix.panic.mood.graph.options.graphmoodlist.GraphMoodHolder;
import com.lanmenix.panic.mood.model.Mood;
import com.lanmenix.panic.mood.model.MoodLog;
import com.lanmenix.panic.mood.model.SelectedMoodAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class GraphMoodViewModel extends AndroidViewModel {
    private final MoodRepository mRepository;
    private MutableLiveData<Calendar> mObservableGraphCalendarDate =
            new MutableLiveData<>();
    private MutableLiveData<List<String>> mObservableGraphActionList =
            new MutableLiveData<>();
    private MutableLiveData<List<String>> mObservableGraphMoodList =
            new MutableLiveData<>();
    private MutableLiveData<Boolean> mObservableGraphType =
            new MutableLiveData<>();


    public GraphMoodViewModel(Application application) {
        super(application);
        // The Application must be a CBTAppLock, otherwise this cast throws ClassCastException.
        mRepository = ((CBTAppLock) application).getMoodRepository();
        // Both lists start empty rather than unset, so the first observer gets a list instead of
        // null; the graph type stays unset until setGraphType is called.
        setInitialSelectedMoodActionListEmpty();
        setInitialGraphMoodListEmpty();
    }

    private void setInitialGraphMoodListEmpty() {
        if (mObservableGraphMoodList.getValue() == null) {
            List<String> graphMoodList = new ArrayList<>();
            mObservableGraphMoodList.setValue(graphMoodList);
        }
    }

    private void setInitialSelectedMoodActionListEmpty() {
        if (mObservableGraphActionList.getValue() == null) {
            List<String> actionList = new ArrayList<>();
            mObservableGraphActionList.setValue(actionList);
        }
    }

    void setGraphCalendarDate(Calendar date) {
        mObservableGraphCalendarDate.setValue(date);
    }

    LiveData<Calendar> getGraphCalendarDate() {
        return mObservableGraphCalendarDate;
    }

    public void setGraphActionList(List<String> actions) {
        mObservableGraphActionList.setValue(actions);
    }

    public LiveData<List<String>> getGraphActionList() {
        return mObservableGraphActionList;
    }

    LiveData<Boolean> getGraphType() {
        return mObservableGraphType;
    }

    public void setGraphType(boolean type) {
        mObservableGraphType.setValue(type);
    }

    public void setGraphMoodList(List<String> list) {
        mObservableGraphMoodList.setValue(list);
    }

    public LiveData<List<String>> getGraphMoodList() {
        return mObservableGraphMoodList;
    }

    /**
     * Query helpers like this one and the two below hand back the repository's LiveData unchanged,
     * so results arrive asynchronously through observers.
     */
    LiveData<List<SelectedMoodAction>> getSelectedMoodActionForDates(List<String> mood_action_list, long startDate, long endDate) {
        return mRepository.getSelectedMoodActionForDates(mood_action_list, startDate, endDate);
    }

    /**
     * Wraps each selected mood in a holder, in selectedMoods order, and marks it selected when its
     * name matches any entry of graphMoodList ignoring case; a null graphMoodList leaves every
     * holder unselected.
     */
    public List<GraphMoodHolder> createGraphMoodHolders(List<String> graphMoodList, List<Mood> selectedMoods) {
        List<GraphMoodHolder> graphMoodHolders = new ArrayList<>();
        for (Mood mood:selectedMoods
        ) {
            GraphMoodHolder graphMoodHolder = new GraphMoodHolder();
            graphMoodHolder.mood = mood;
            if (graphMoodList != null) {
                for (String selectedMood : graphMoodList
                ) {
                    if (selectedMood.equalsIgnoreCase(mood.mood)) {
                        graphMoodHolder.isSelected = true;
                    }
                }
            }
            graphMoodHolders.add(graphMoodHolder);
        }
        return graphMoodHolders;
    }
    
    /**
     * Averages one mood's ratings per day label. horizontalLabels is changed in place: empty and
     * null labels are removed, so the caller's list loses them too. For each label, ratings whose
     * day string equals the label ignoring case are reduced by 1 and summed, then divided by their
     * count with integer division, or -1 marks a day with none. Example: ratings 5 and 8 on day
     * "3" give (4 + 7) / 2 = 5. An equal list is stored under every mood name in
     * selectedMoodsList, since the ratings passed in are not split per mood here.
     */
    private HashMap<String, List<Integer>> createMoodRatingsArrayForMonth(
            List<Mood> selectedMoodsList,
            ArrayList<String> horizontalLabels,
            ArrayList<String> listWithDatesOfRatings,
            ArrayList<Integer> listWithRatings) {
        HashMap<String, List<Integer>> values = new HashMap<>();
        for (Mood mood:selectedMoodsList
        ) {
            List<Integer> points = new ArrayList<>();
            List<String> removeEmptyStrings = Arrays.asList("", null);
            horizontalLabels.removeAll(removeEmptyStrings); //remove empty and null labels
            for (int locationLabels = 0; locationLabels<horizontalLabels.size(); locationLabels++) {
                int counter = 0;
                int value = 0;
                for (int location = 0; location<listWithDatesOfRatings.size(); location++) {
                    // A rating of 0 is left out of both sum and count, so it does not pull the
                    // average down.
                    if (listWithRatings.get(location) != 0) { //skip days with no log
                        if (listWithDatesOfRatings.get(location).equalsIgnoreCase(horizontalLabels.get(locationLabels))) {
                            counter = counter + 1;
                            value = value + (listWithRatings.get(location)-1); //subtract 1 from entered value
                        }
                    }
                }
                if (counter != 0) {
                    points.add(value / counter);
                } else {
                    points.add(-1);
                }
            } //for each day of the month
            values.put(mood.mood, points);
        }
        return values;
    }

    /**
     * Builds one holder per selected mood, in list order, so index i also picks the colour. For
     * each mood, logs whose mood matches ignoring case are split into parallel lists of ratings
     * and unpadded day-of-month strings ("d" gives "7", not "07"), which must equal the horizontal
     * labels for createMoodRatingsArrayForMonth to match them. Only this mood's entry is read from
     * the returned map. An empty mood list yields an empty result.
     */
    List<GraphViewOptionsHolder> createGraphViewOptionsHolders(
            List<Mood> selectedMoodsList,
            List<MoodLog> moodLogs,
            List<String> selectedMoodActionsList,
            ArrayList<String> horizontalLabels
            ) {
        String[] verticalLabels = new String[]{};
        if (selectedMoodsList.size() != 0) {
            // Eleven labels from top to bottom: the first mood's end label, 9 down to 1, then its
            // start label. Every holder shares this array, so later moods' own start and end
            // labels are not used.
            verticalLabels = new String[]{selectedMoodsList.get(0).endLabel, "9", "8", "7", "6", "5", "4", "3", "2", "1", selectedMoodsList.get(0).startLabel};
        }
        List<GraphViewOptionsHolder> graphViewOptionsHolders = new ArrayList<>();
        for (int i=0; i<selectedMoodsList.size(); i++) {
            String mood = selectedMoodsList.get(i).mood;
            ArrayList<Integer> moodRatingsArray = new ArrayList<>();
            ArrayList<String> dateOfRatings = new ArrayList<>();
            for (MoodLog moodLog:moodLogs
            ) {
                if (moodLog.mood.equalsIgnoreCase(mood)) {
                    moodRatingsArray.add(moodLog.moodDx);
                    dateOfRatings.add(DateFormat.format("d", moodLog.dateInMillis).toString());
                }
            }
            HashMap<String, List<Integer>> moodRatings = createMoodRatingsArrayForMonth(selectedMoodsList, horizontalLabels,
                    dateOfRatings, moodRatingsArray);
            GraphViewOptionsHolder graphViewOptionsHolder = new GraphViewOptionsHolder();
            graphViewOptionsHolder.mood = mood;
            graphViewOptionsHolder.ratingsLabels = verticalLabels;
            graphViewOptionsHolder.values = moodRatings.get(mood);
            graphViewOptionsHolder.moodActions = selectedMoodActionsList;
            // getColorList has six entries, so i must stay below six.
            graphViewOptionsHolder.color = getColorList().get(i);
            graphViewOptionsHolders.add(graphViewOptionsHolder);
        }
        return graphViewOptionsHolders;
    }

    /**
     * Built fresh on each call; its order fixes which colour each mood position gets.
     */
    private List<Integer> getColorList() {
        List<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.RED);
        colors.add(Color.BLUE);
        colors.add(Color.GREEN);
        colors.add(Color.MAGENTA);
        colors.add(Color.CYAN);
        colors.add(Color.BLACK);
        return colors;
    }

    LiveData<List<MoodLog>> getMoodLogForDatesWithMoodActions(List<String> listOfMoods, List<Long> datesOfSelectedActions) {
        return mRepository.getMoodLogsForMoodActions(listOfMoods, datesOfSelectedActions);
    }

    LiveData<List<MoodLog>> getMoodLogForDates(List<String> listOfMoods, long monthInMillisStart, long monthInMillisEnd) {
        return mRepository.getMoodLogForDates(listOfMoods, monthInMillisStart, monthInMillisEnd);
    }

    List<String> createSelectedMoodList(List<Mood> selectedMoods) {
        List<String> selectedMoodsList = new ArrayList<>();
        for (Mood mood : selectedMoods
        ) {
            selectedMoodsList.add(mood.mood);
        }
        return selectedMoodsList;
    }

    /**
     * Example: a list of "Anxious" and "Calm" gives "Anxious, Calm", and an empty list gives an
     * empty string. A name replaces the builder whenever it is still empty, so after an empty
     * first name the next name starts the string with no leading separator.
     */
    String createSelectedMoodsStr(List<String> selectedMoodsList) {
        //create comma-separated string of selected moods
        StringBuilder selectedMoodsStr = new StringBuilder();
        for (String selectedMood:selectedMoodsList
        ) {
            if (selectedMoodsStr.toString().equalsIgnoreCase("")) {
                selectedMoodsStr = new StringBuilder(selectedMood);
            }
            else {
                selectedMoodsStr.append(", ").append(selectedMood);
            }
        }
        return selectedMoodsStr.toString();
    }

    /**
     * Keeps each distinct dateInMillis once, in first-seen order; contains on a list makes this
     * quadratic in the number of actions.
     */
    List<Long> createDatesAnySelectedMoodActionOccurred(List<SelectedMoodAction> selectedMoodActions) {
        //create array with dates selected mood actions occurred only
        List<Long> datesOfSelectedActions = new ArrayList<>();
        for (SelectedMoodAction selectedMoodAction:selectedMoodActions
        ) {
            if (!datesOfSelectedActions.contains(selectedMoodAction.dateInMillis)) {
                datesOfSelectedActions.add(selectedMoodAction.dateInMillis);
            }
        }
        return datesOfSelectedActions;
    }

    /**
     * Groups query results by action name, one group per entry of selectedMoodActionsList in its
     * order, matching ignoring case. Within a group an id already taken is skipped, so duplicate
     * rows appear once. Groups with no match are left out, so a group's position need not equal
     * its action's position in selectedMoodActionsList.
     */
    List<List<SelectedMoodAction>> createSelectedMoodActionArrays(List<SelectedMoodAction> selectedMoodActions,
            List<String> selectedMoodActionsList) {
        List<List<SelectedMoodAction>> selectedMoodActionsArrays = new ArrayList<>();
        for (int i=0; i<selectedMoodActionsList.size(); i++) {
            List<String> actionIds = new ArrayList<>();
            List<SelectedMoodAction> dates = new ArrayList<>();
            for (SelectedMoodAction selectedMoodAction:selectedMoodActions
            ) {
                if (!actionIds.contains(selectedMoodAction.id)) {
                    if (selectedMoodAction.moodAction.equalsIgnoreCase(selectedMoodActionsList.get(i))) {
                        dates.add(selectedMoodAction);
                        actionIds.add(selectedMoodAction.id);
                    }
                }
            }
            if (!dates.isEmpty()) {
                selectedMoodActionsArrays.add(dates);
            }
        }
        return selectedMoodActionsArrays;
    }
}
