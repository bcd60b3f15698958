/*
 * Supplies the list of emotions for the chosen category and intensity, and passes save and delete
 * requests to the diary repository. get subscribes the model to the activity's category and
 * intensity LiveData. Only once both have a value does loadEmotionList query the repository and
 * forward the results into mEmotionList, which the UI observes. Each later change to either value
 * swaps the observed query for a fresh one.
 */
package com.lanmenix.panic.emotions.emotionlist;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lanmenix.panic.CBTAppLock;
import com.lanmenix.panic.data.model.Emotion;
import com.lanmenix.panic.data.repository.DiaryEntryRepository;
import com.lanmenix.panic.emotions.emojis.EmotionButtonsViewModel;
import com.lanmenix.panic.emotions.intensityseekbar.EmotionIntensitySeekbarViewModel;

import java.util.List;

public class EmotionListViewModel extends AndroidViewModel {
    private final DiaryEntryRepository mRepository;
    private final MutableLiveData<List<Emotion>> mEmotionList;
    private String mIntensity;
    private String mEmotionCategory;
    /**
     * A single observer instance is kept so that it can be detached from the previous query before
     * a new one is observed.
     */
    private final Observer<List<Emotion>> listObserver;

    private LiveData<List<Emotion>> emotionsInCategoryFromDatabase;

    public EmotionListViewModel(final Application application) {
        super(application);
        mEmotionList = new MutableLiveData<>();
        listObserver = mEmotionList::postValue;
        // The application must be a CBTAppLock, or this cast throws ClassCastException.
        mRepository = ((CBTAppLock)application).getDiaryEntryRepository();
    }

    public static EmotionListViewModel get(final FragmentActivity activity) {
        final EmotionListViewModel model = new ViewModelProvider(activity)
                .get(EmotionListViewModel.class);
        // These subscriptions are tied to the activity lifecycle and are added on each call to
        // get. Each of them reloads the list whenever a value arrives.
        EmotionButtonsViewModel.get(activity)
                .getSelectedEmotionCategory()
                .observe(activity, model::setEmotionCategory);
        EmotionIntensitySeekbarViewModel.get(activity)
                .getSelectedEmotionIntensity()
                .observe(activity, model::setEmotionIntensity);
        return model;
    }

    public LiveData<List<Emotion>> getEmotionsInCategory() {
        return mEmotionList;
    }

    private void setEmotionIntensity(final String emotionIntensity) {
        mIntensity = emotionIntensity;
        loadEmotionList();
    }

    private void setEmotionCategory(final String emotionCategory) {
        mEmotionCategory = emotionCategory;
        loadEmotionList();
    }

    private void loadEmotionList() {
        // Whichever of intensity and category arrives first is only stored; nothing is queried
        // until both are set.
        if (mIntensity == null) return;
        if (mEmotionCategory == null) return;
        // The model detaches from the previous query before replacing it, so results for an
        // outdated category or intensity stop reaching mEmotionList.
        if (emotionsInCategoryFromDatabase != null) emotionsInCategoryFromDatabase.removeObserver(listObserver);
        emotionsInCategoryFromDatabase = mRepository.getEmotionsInCategory(mEmotionCategory, mIntensity);
        // observeForever takes no lifecycle owner, so this subscription lasts until the next
        // reload removes it.
        emotionsInCategoryFromDatabase.observeForever(listObserver);
    }

    public void update(Emotion emotion) {
        mRepository.insertEmotion(emotion);
    }

    /**
     * Category and intensity are lower-cased before querying; alphabetic selects the
     * alphabetically ordered query, otherwise the other delete-view query is used.
     */
    public LiveData<List<Emotion>> getAllForDelete(String category, String intensity, boolean alphabetic) {
        if (alphabetic) {
            return mRepository.getAllCustomEmotionsForDeleteAlphabeticOrder(category.toLowerCase(), intensity.toLowerCase());
        } else {
            return mRepository.getAllCustomEmotionsForDeleteView(category.toLowerCase(), intensity.toLowerCase());
        }
    }

    public void deleteCustomEmotion(Emotion emotion) {
        mRepository.deleteEmotion(emotion);
    }
}
