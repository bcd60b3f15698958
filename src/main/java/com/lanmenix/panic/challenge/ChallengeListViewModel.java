/*
 * Builds list rows for a challenge screen from repository LiveData: challenges are fetched for up
 * to six chosen belief ids, or for a whole problem type, then regrouped and flattened into
 * ChallengeHolder rows with a header row before each group. getAllForBelief chains three LiveData
 * transformations (wait for beliefs, reorder by chosen id order, map to rows), while
 * getAllChallengesForStatements chains one map that groups by first-seen belief id. The belief
 * list loaded in the constructor is shared by every call and supplies header text. Writes go
 * straight to the repository through update and addStatement.
 */
package com.lanmenix.panic.challenge;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.lanmenix.panic.CBTAppLock;
import com.lanmenix.panic.challenge.challengelist.ChallengeHolder;
import com.lanmenix.panic.data.model.Belief;
import com.lanmenix.panic.data.model.Challenge;
import com.lanmenix.panic.data.model.Statements;
import com.lanmenix.panic.data.repository.DiaryEntryRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class ChallengeListViewModel extends AndroidViewModel {

    private DiaryEntryRepository mRepository;
    private LiveData<List<Belief>> mObservableBeliefs;

    public ChallengeListViewModel(Application application) {
        super(application);
        
        // Requires the Application to be a CBTAppLock, otherwise the cast throws
        // ClassCastException.
        mRepository = ((CBTAppLock) application).getDiaryEntryRepository();
        mObservableBeliefs = mRepository.loadBeliefList();
    }

    public LiveData<List<ChallengeHolder>> getAllForBelief(String beliefId1, String beliefId2, String beliefId3, String beliefId4, String beliefId5, String beliefId6, final String problemType, final boolean sorted) {
        final LiveData<List<Challenge>> challengeData;
        // When no belief is selected, "0" is passed as the first id, so the query still has an id
        // to match.
        if (beliefId1 == null && beliefId2 == null && beliefId3 == null && beliefId4 == null && beliefId5 == null && beliefId6 == null) {
            if (sorted) {
                // problemType must be non-null because toLowerCase is called on it; the query also
                // gets "general" and the device language code.
                challengeData = mRepository.getAllForBeliefAlphabeticOrder("0", beliefId2, beliefId3, beliefId4, beliefId5, beliefId6, problemType.toLowerCase(),"general", Locale.getDefault().getLanguage());
            } else {
                challengeData = mRepository.getAllForBelief("0", beliefId2, beliefId3, beliefId4, beliefId5, beliefId6, problemType.toLowerCase(),"general", Locale.getDefault().getLanguage());
            }
        } else {
            if (sorted) {
                //will sort these by selected belief id order later.
                challengeData = mRepository.getAllForBeliefAlphabeticOrder(beliefId1, beliefId2, beliefId3, beliefId4, beliefId5, beliefId6, problemType.toLowerCase(),"general", Locale.getDefault().getLanguage());
            } else {
                //will sort these by selected belief id order later.
                challengeData = mRepository.getAllForBelief(beliefId1, beliefId2, beliefId3, beliefId4, beliefId5, beliefId6, problemType.toLowerCase(),"general", Locale.getDefault().getLanguage());
            }
        }

        // Keeps the six ids in their given positions, nulls included, so each position becomes a
        // sort rank.
        final ArrayList<String> orderedList = new ArrayList<>();
        orderedList.add(beliefId1);
        orderedList.add(beliefId2);
        orderedList.add(beliefId3);
        orderedList.add(beliefId4);
        orderedList.add(beliefId5);
        orderedList.add(beliefId6);


        // switchMap only forwards challenges once the belief list has emitted, so
        // beliefDetails.getValue() below already has a value when rows are built.
        final LiveData<List<Challenge>> orderedBeliefs = Transformations.switchMap(
                mObservableBeliefs, (List<Belief> beliefList) -> challengeData);

        final LiveData<List<Challenge>> challengeDataSorted = Transformations.map(orderedBeliefs, (List<Challenge> challenges) -> {
            return sortChallenges(challenges, orderedList);
        });

        final LiveData<List<Belief>> beliefDetails = mObservableBeliefs;

        return Transformations.map(challengeDataSorted, (List<Challenge> challenges) -> {
            // Reads the current belief list rather than observing it, so later belief changes
            // alone emit no new rows.
            return mapToChallengeHolder(challenges, beliefDetails.getValue());
        });
    }

    /**
     * Sorts the emitted list in place by each beliefId's rank in orderedList, for example ids
     * ordered [3, 1] put belief "3" rows before belief "1". An id not in the list ranks -1 and
     * goes first. Collections.sort is stable, so the repository's order within one belief is kept.
     */
    private List<Challenge> sortChallenges(final List<Challenge> challenges, final ArrayList<String> orderedList) {
        Collections.sort(challenges, (o1, o2) -> {
            return Integer.compare(orderedList.indexOf(o1.beliefId), orderedList.indexOf(o2.beliefId));
        });
        return challenges;
    }

    private List<ChallengeHolder> mapToChallengeHolder(final List<Challenge> challenges, final List<Belief> beliefs) {
        final List<ChallengeHolder> challengeHolders = new ArrayList<>();

        String currentBelief = "";
        for (Challenge challenge : challenges) {
            // A header is added only when beliefId changes from the previous challenge, so the
            // list must already be grouped by belief or the same header repeats.
            if (!currentBelief.equals(challenge.beliefId)) {
                // Add the sub header for the new belief challenges
                currentBelief = challenge.beliefId;
                ChallengeHolder header = new ChallengeHolder();
                header.isHeader = true;
                header.headerText = getBelief(challenge.beliefId, beliefs);
                header.beliefId = challenge.beliefId;
                header.problemType = challenge.problemType;
                challengeHolders.add(header);
            }

            ChallengeHolder item = new ChallengeHolder();
            // The holder is added before its fields are set, which works because the list keeps
            // the reference.
            challengeHolders.add(item);
            item.challenge = challenge;
            item.isHeader = false;
        }
        return challengeHolders;
    }

    private String getBelief(String beliefId, List<Belief> beliefs) {
        // Parses beliefId as an integer and uses it as a list index, so "2" reads beliefs.get(2).
        // A non-numeric id throws NumberFormatException and an id past the list end throws
        // IndexOutOfBoundsException.
        return beliefs.get(Integer.valueOf(beliefId)).belief;
    }

    public void update(Challenge challenge) {
        // Hands the challenge to insertChallenge.
        mRepository.insertChallenge(challenge);
    }

    /**
     * Copies the selected challenge's belief, beliefId, challenge text and problemType into a new
     * Statements row keyed by a random UUID.
     */
    public void addStatement(Challenge selected){
        Statements statement = new Statements();
        statement.id = UUID.randomUUID().toString();
        statement.belief = selected.belief;
        statement.beliefId = selected.beliefId;
        statement.challenge = selected.challenge;
        statement.problemType = selected.problemType;
        mRepository.insertStatement(statement);
    }

    /**
     * Chooses the alphabetic or the plain query. problemType is passed unchanged, unlike the
     * lower-cased value in getAllForBelief.
     */
    private LiveData<List<Challenge>> getAllChallenges(final String problemType, final boolean sorted) {
        final LiveData<List<Challenge>> challengeData;
        if (sorted) {
            challengeData = mRepository.getAllChallengesAlphabeticOrder(problemType);
        } else {
            challengeData = mRepository.getAllChallenges(problemType);
        }
        return challengeData;
    }

    public LiveData<List<ChallengeHolder>> getAllChallengesForStatements(final String problemType, final boolean sorted) {
        final LiveData<List<Challenge>> allChallenges = getAllChallenges(problemType, sorted);

        return Transformations.map(allChallenges, (List<Challenge> challenges) -> {
            return mapToStatementHolder(challenges);
        });
    }

    /**
     * Same stable in-place rank sort as sortChallenges, here fed with ranks taken from the data
     * itself.
     */
    private List<Challenge> sortChallengesIntoCategories(final List<Challenge> challenges, final ArrayList<String> orderedList) {
        Collections.sort(challenges, (o1, o2) -> {
            return Integer.compare(orderedList.indexOf(o1.beliefId), orderedList.indexOf(o2.beliefId));
        });
        return challenges;
    }

    private List<ChallengeHolder> mapToStatementHolder(final List<Challenge> challenges) {
        // Ranks each beliefId by first appearance, for example ids 2, 5, 2 give [2, 5], so sorting
        // yields 2, 2, 5 and groups each belief together.
        final ArrayList<String> orderedList = new ArrayList<>();
        for (Challenge challenge : challenges) {
            if (!orderedList.contains(challenge.beliefId)) {
                orderedList.add(challenge.beliefId);
            }
        }
        final List<Challenge> challengeList = sortChallengesIntoCategories(challenges, orderedList);
        final List<ChallengeHolder> challengeHolders = new ArrayList<>();

        String currentBelief = "";
        for (Challenge challenge : challengeList) {
            // Unlike mapToChallengeHolder, headers here are keyed on the belief text and use it
            // directly, without a lookup in the belief list.
            if (!currentBelief.equals(challenge.belief)) {
                // Add the sub header for the new belief statements
                currentBelief = challenge.belief;
                ChallengeHolder header = new ChallengeHolder();
                header.isHeader = true;
                header.headerText = challenge.belief;
                challengeHolders.add(header);
            }
            ChallengeHolder item = new ChallengeHolder();
            challengeHolders.add(item);
            item.challenge = challenge;
            item.isHeader = false;
        }
        return challengeHolders;
    }

}
