/*
 * Keeps one diary entry open for editing and saves every change right away. At construction the
 * entry is loaded from the repository as LiveData, and an observer registered with observeForever
 * copies each emitted value into a cached entry object. Every edit method changes that cached
 * object and then calls update, which writes it back through the repository's insert. Until the
 * LiveData has emitted once, the cache is null and edits are silently dropped. Instances come only
 * from the nested Factory, which takes the repository from the application object.
 */
package com.lanmenix.panic.diaryentry;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.CBTAppLock;
import com.lanmenix.panic.data.model.Belief;
import com.lanmenix.panic.data.model.CBTDiaryEntry;
import com.lanmenix.panic.data.model.Challenge;
import com.lanmenix.panic.data.model.SelectedEmotion;
import com.lanmenix.panic.data.repository.DiaryEntryRepository;

import java.util.Calendar;
import java.util.regex.Pattern;

public class DiaryDependencyViewModel extends AndroidViewModel implements DiaryEditor {
    /**
     * Source and sink for the entry: loadDiaryEntry reads it, insert saves it, delete removes it.
     */
    private DiaryEntryRepository mDiaryEntryRepository;
    /**
     * The most recent entry delivered by mEntryObserver. It is null until the first emission, and
     * most edit methods do nothing while it is null.
     */
    private CBTDiaryEntry mDiaryEntry;
    private LiveData<CBTDiaryEntry> activeDiaryEntry;

    /**
     * Replaces the cached entry on each emission. Because it is registered with observeForever, it
     * receives values without any lifecycle owner, so the cache follows the stored entry even when
     * no screen is observing.
     */
    private Observer<CBTDiaryEntry> mEntryObserver = diaryEntry -> {
        mDiaryEntry = diaryEntry;
    };

    /**
     * Private, so the only way to build one is through Factory.create.
     */
    private DiaryDependencyViewModel(final Application application,
                                     final DiaryEntryRepository repository,
                                     final String diaryId) {
        super(application);
        mDiaryEntryRepository = repository;
        // Starts loading immediately, so the observer is registered before any caller can reach
        // the edit methods.
        activeDiaryEntry = loadDiaryEntryById(diaryId);
    }

    public LiveData<CBTDiaryEntry> getDiaryEntry() {
        return activeDiaryEntry;
    }

    /**
     * Replaces activeDiaryEntry with a new LiveData from the repository and registers the same
     * observer on it. It also returns that LiveData so a screen can observe it.
     */
    public LiveData<CBTDiaryEntry> loadDiaryEntryById(final String diaryId) {
        activeDiaryEntry = mDiaryEntryRepository.loadDiaryEntry(diaryId);
        activeDiaryEntry.observeForever(mEntryObserver);
        return activeDiaryEntry;
    }

    /**
     * The one save path for the field setters. It skips the write while no entry has arrived, so
     * edits made before loading finishes are lost rather than saved as an empty entry.
     */
    private void update() {
        if (mDiaryEntry != null) {
            mDiaryEntryRepository.insert(mDiaryEntry);
        }
     }

    /**
     * Works on the entry passed in, not on the cached one, and ignores null. It stamps the current
     * time, clears all text, belief and challenge fields, and then saves. sudsStartPosition,
     * sudsEndPosition and flagDiary are left as they were.
     */
    public void clearDiaryEntry(CBTDiaryEntry diaryEntry) {
        if (diaryEntry != null) {
            diaryEntry.date = Calendar.getInstance().getTimeInMillis();
            diaryEntry.title = null;
            diaryEntry.event = null;
            diaryEntry.emotionList = null;
            diaryEntry.sudsStart = null;
            diaryEntry.thoughts = null;
            diaryEntry.irrationalBeliefIntensity = null;
            diaryEntry.problemType = null;
            diaryEntry.belief1 = null;
            diaryEntry.beliefId1 = null;
            diaryEntry.belief2 = null;
            diaryEntry.beliefId2 = null;
            diaryEntry.belief3 = null;
            diaryEntry.beliefId3 = null;
            diaryEntry.belief4 = null;
            diaryEntry.beliefId4 = null;
            diaryEntry.belief5 = null;
            diaryEntry.beliefId5 = null;
            diaryEntry.belief6 = null;
            diaryEntry.beliefId6 = null;
            diaryEntry.challenge = null;
            diaryEntry.rationalBeliefIntensity = null;
            diaryEntry.comments = null;
            diaryEntry.sudsEnd = null;
            mDiaryEntryRepository.insert(diaryEntry);
        }
    }

    /**
     * Deletes the cached entry; it is a no-op before the first emission.
     */
    public void delete() {
        if (mDiaryEntry != null) {
            mDiaryEntryRepository.delete(mDiaryEntry);
        }
    }

    //all these functions will do is set the appropriate field and save.
    @Override
    public void setTitle(String title) {
        if (mDiaryEntry != null) {
            mDiaryEntry.title = title;
            update();
        }
    }

    @Override
    public void setEvent(String event) {
        if (mDiaryEntry != null) {
            mDiaryEntry.event = event;
            update();
        }
    }

    @Override
    public void setSudsStart(String sudsStart) {
        if (mDiaryEntry != null) {
            mDiaryEntry.sudsStart = sudsStart;
            update();
        }
    }

    @Override
    public void setThoughts(String thoughts) {
        if (mDiaryEntry != null) {
            mDiaryEntry.thoughts = thoughts;
            update();
        }
    }

    @Override
    public void setIrrationalBeliefIntensity(String irrationalBeliefIntensity) {
        if (mDiaryEntry != null) {
            mDiaryEntry.irrationalBeliefIntensity = irrationalBeliefIntensity;
            update();
        }
    }

    @Override
    public void setProblemType(String problemType) {
        if (mDiaryEntry != null) {
            mDiaryEntry.problemType = problemType;
            update();
        }
    }

    @Override
    public void setChallenge(String challenge) {
        if (mDiaryEntry != null) {
            mDiaryEntry.challenge = challenge;
            update();
        }
    }

    @Override
    public void setRationalBeliefIntensity(String rationalBeliefIntensity) {
        if (mDiaryEntry != null) {
            mDiaryEntry.rationalBeliefIntensity = rationalBeliefIntensity;
            update();
        }
    }

    @Override
    public void setComments(CBTDiaryEntry cbtDiaryEntry) {
        // Unlike the other setters, this one swaps the whole cached entry for the argument instead
        // of setting one field. A null argument is not saved, because update checks for null. The
        // next LiveData emission replaces the cache again.
        mDiaryEntry = cbtDiaryEntry;
        update();
    }

    @Override
    public void setSudsEnd(String sudsEnd) {
        if (mDiaryEntry != null) {
            mDiaryEntry.sudsEnd = sudsEnd;
            update();
        }
    }

    @Override
    public void setDate(long timeInMillis) {
        if (mDiaryEntry != null) {
            mDiaryEntry.date = timeInMillis;
            update();
        }
    }

    @Override
    public void deleteChallenge(Challenge challenge) {
        if (mDiaryEntry != null) {
            // challenge text is removed literally, not as a regex
            mDiaryEntry.challenge = mDiaryEntry.challenge.replaceFirst(Pattern.quote(challenge.challenge), "");
            mDiaryEntry.challenge = mDiaryEntry.challenge.replaceAll("\n\n","\n");
            if (mDiaryEntry.challenge.startsWith("\n")) {
                mDiaryEntry.challenge = mDiaryEntry.challenge.replaceFirst("\n","");
            }
            if (mDiaryEntry.challenge.endsWith("\n")) {
                // The regex "\n$" anchors at the end of the string, so only a trailing newline is
                // removed and inner separators stay.
                mDiaryEntry.challenge = mDiaryEntry.challenge.replaceAll("\n$","");
            }
            update();
        }
    }

    @Override
    public void addChallenge(Challenge challenge) {
       if (mDiaryEntry != null ) {
           if (mDiaryEntry.challenge !=null && !mDiaryEntry.challenge.equalsIgnoreCase("")){
               mDiaryEntry.challenge = mDiaryEntry.challenge + '\n' + challenge.challenge;
               update();
           }
           else {
               mDiaryEntry.challenge = challenge.challenge;
               update();
           }
       }
    }

    @Override
    public void deleteBelief(Belief belief) {
        if (mDiaryEntry != null ) {
            if (mDiaryEntry.beliefId1 !=null && mDiaryEntry.beliefId1.equalsIgnoreCase(belief.id)){
                mDiaryEntry.belief1 = null;
                mDiaryEntry.beliefId1 = null;
            }
            if (mDiaryEntry.beliefId2 !=null && mDiaryEntry.beliefId2.equalsIgnoreCase(belief.id)){
                mDiaryEntry.belief2 = null;
                mDiaryEntry.beliefId2 = null;
            }
            if (mDiaryEntry.beliefId3 !=null && mDiaryEntry.beliefId3.equalsIgnoreCase(belief.id)){
                mDiaryEntry.belief3 = null;
                mDiaryEntry.beliefId3 = null;
            }
            if (mDiaryEntry.beliefId4 !=null && mDiaryEntry.beliefId4.equalsIgnoreCase(belief.id)){
                mDiaryEntry.belief4 = null;
                mDiaryEntry.beliefId4 = null;
            }
            if (mDiaryEntry.beliefId5 !=null && mDiaryEntry.beliefId5.equalsIgnoreCase(belief.id)){
                mDiaryEntry.belief5 = null;
                mDiaryEntry.beliefId5 = null;
            }
            if (mDiaryEntry.beliefId6 !=null && mDiaryEntry.beliefId6.equalsIgnoreCase(belief.id)){
                mDiaryEntry.belief6 = null;
                mDiaryEntry.beliefId6 = null;
            }

            update();
        }
    }

    @Override
    public void addBelief(Belief belief) {
        if (mDiaryEntry != null ) {
           if (mDiaryEntry.belief1 == null) {
               mDiaryEntry.belief1 = belief.belief;
               mDiaryEntry.beliefId1 = belief.id;
           }
           else if (mDiaryEntry.belief2 == null) {
               mDiaryEntry.belief2 = belief.belief;
               mDiaryEntry.beliefId2 = belief.id;
           }
           else if (mDiaryEntry.belief3 == null) {
               mDiaryEntry.belief3 = belief.belief;
               mDiaryEntry.beliefId3 = belief.id;
           }
           else if (mDiaryEntry.belief4 == null) {
               mDiaryEntry.belief4 = belief.belief;
               mDiaryEntry.beliefId4 = belief.id;
           }
           else if (mDiaryEntry.belief5 == null) {
               mDiaryEntry.belief5 = belief.belief;
               mDiaryEntry.beliefId5 = belief.id;
           }
           else {
               mDiaryEntry.belief6 = belief.belief;
               mDiaryEntry.beliefId6 = belief.id;
           }
            update();
        }
    }

    @Override
    public void delete(CBTDiaryEntry cbtDiaryEntry) {
        mDiaryEntryRepository.delete(cbtDiaryEntry);
    }



    @Override
    public void updateEmotionList(SelectedEmotion newSelectedEmotion) {
        if (mDiaryEntry != null) {
            if (mDiaryEntry.emotionList !=null && !mDiaryEntry.emotionList.equals("")) {
                mDiaryEntry.emotionList = mDiaryEntry.emotionList + '\n' + newSelectedEmotion.emotion;
            }
            else {
                mDiaryEntry.emotionList = newSelectedEmotion.emotion;
            }
            update();
        }
    }

    @Override
    public void deleteFromEmotionList(SelectedEmotion selectedEmotion) {
        if (mDiaryEntry != null) {
            if (mDiaryEntry.emotionList !=null && !mDiaryEntry.emotionList.equals("")) {
                if (mDiaryEntry.emotionList.contains(selectedEmotion.emotion)) {
                    String newList = mDiaryEntry.emotionList.replace(selectedEmotion.emotion,"");
                    if (newList.contains("\n\n")) {
                        newList = newList.replace("\n\n","\n");
                    }
                    mDiaryEntry.emotionList = newList;
                    update();
               }
            }
        }
    }

    @Override
    public void setSudsEndInt(int number) {
        if (mDiaryEntry != null) {
            mDiaryEntry.sudsEndPosition = number;
            update();
        }
    }

    @Override
    public void setSudsStartInt(int number) {
        if (mDiaryEntry != null) {
            mDiaryEntry.sudsStartPosition = number;
            update();
        }
    }

    @Override
    public void setDiaryFlag(int flagId) {
        if (mDiaryEntry != null) {
            mDiaryEntry.flagDiary = flagId;
            update();
        }
    }

    /**
     * Builds the view model with its application, repository and entry id, which the framework's
     * default factory cannot supply.
     */
    public static class Factory implements ViewModelProvider.Factory {
        private final Application mApplication;

        private final DiaryEntryRepository mRepository;
        private final String mDiaryId;

        public Factory(Application application, String diaryId) {
            mApplication = application;
            mDiaryId = diaryId;
            // The repository is fetched once, here. The application must be a CBTAppLock, or this
            // cast throws ClassCastException.
            mRepository = ((CBTAppLock) application).getDiaryEntryRepository();
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is ignored: the factory always returns a DiaryDependencyViewModel, cast
            // unchecked to T.
            return (T) new DiaryDependencyViewModel(mApplication, mRepository, mDiaryId);
        }
    }
}
