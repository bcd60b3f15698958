/*
 * Lists the edit operations a diary screen can apply to the entry being edited.
 * DiaryDependencyViewModel implements each one by changing its cached entry and saving it at once.
 * Most methods set a single field, while the add and delete pairs keep the belief slots, challenge
 * text and emotion list consistent.
 */
package com.lanmenix.panic.diaryentry;

import com.lanmenix.panic.data.model.Belief;
import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.data.model.Challenge;
import com.lanmenix.panic.data.model.SelectedEmotion;

public interface DiaryEditor {

    void setTitle(String title);

    void setEvent(String event);

    void setSudsStart(String sudsStart);

    void setThoughts(String thoughts);

    void setIrrationalBeliefIntensity(String irrationalBeliefIntensity);

    void setProblemType(String problemType);

    void setChallenge(String challenge);

    void setRationalBeliefIntensity(String rationalBeliefIntensity);

    /**
     * Takes a whole entry rather than a comment string, and the implementation replaces its cached
     * entry with it.
     */
    void setComments(CBTDiaryEntry cbtDiaryEntry);

    void setSudsEnd(String sudsEnd);

    void setDate(long timeInMillis);

    void deleteChallenge(Challenge challenge);

    void addChallenge(Challenge challenge);

    void deleteBelief(Belief belief);

    void addBelief(Belief belief);

    /**
     * Removes the given entry rather than the one being edited.
     */
    void delete(CBTDiaryEntry cbtDiaryEntry);

    void updateEmotionList(SelectedEmotion newSelectedEmotion);

    void deleteFromEmotionList(SelectedEmotion selectedEmotion);

    void setSudsEndInt(int number);

    void setSudsStartInt(int number);

    void setDiaryFlag(int flagId);
}
