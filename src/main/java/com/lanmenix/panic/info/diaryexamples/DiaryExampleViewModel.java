/*
 * Serves diary examples by joining two sources: full example text parsed from a bundled JSON
 * asset, and user ratings kept by the repository and exposed as LiveData. Ratings are written as
 * bare DiaryExample objects that hold only an id and a rating, because the other fields are not
 * persisted.
 */
package com.lanmenix.panic.info.diaryexamples;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.lanmenix.panic.CBTAppLock;
import com.lanmenix.panic.R;
import com.lanmenix.panic.data.repository.InfoRepository;
import com.lanmenix.panic.utilities.JsonConverter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DiaryExampleViewModel extends AndroidViewModel {
    /**
     * Fetched once in the constructor, so every caller of getExampleRatings shares this single
     * LiveData for the life of the ViewModel.
     */
    private final LiveData<List<DiaryExample>> mObservableExampleRatings;
    private final InfoRepository mRepository;

    public DiaryExampleViewModel(Application application) {
        super(application);
        // Assumes the Application subclass is CBTAppLock; any other class throws
        // ClassCastException here.
        mRepository = ((CBTAppLock)application).getInfoRepository();
        mObservableExampleRatings = mRepository.getExampleRatings();
    }

    /**
     * Rereads and reparses the whole asset on every call. It returns the first example whose id
     * matches ignoring case, or null if none matches or the JSON is malformed.
     */
    DiaryExample getSelectedExample(String id) {
        String mAssetsFile = getApplication().getString(R.string.examples_assets);
        JSONObject examplesJson;
        DiaryExample selectedExample = null;
        try {
            examplesJson = new JSONObject(JsonConverter.loadJSONFromAsset(mAssetsFile, getApplication()));
            // The asset name is also used as the key of the array inside the top-level JSON
            // object.
            JSONArray diaryExamples = examplesJson.getJSONArray(mAssetsFile);
            Gson gson = new Gson();
            Type listType = new TypeToken<List<DiaryExample>>(){}.getType();
            List<DiaryExample> examplesList = gson.fromJson(String.valueOf(diaryExamples), listType);
            for (DiaryExample example : examplesList) {
                if (example.id.equalsIgnoreCase(id)) {
                    selectedExample = example;
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return selectedExample;
    }

    void saveExampleRating(String infoListId, float userRating) {
        // Fields other than id and rating stay null, since the repository stores only these two.
        DiaryExample example = new DiaryExample();
        example.id = infoListId;
        example.rating = userRating;
        mRepository.insertExampleRating(example);
    }

    LiveData<List<DiaryExample>> getExampleRatings() {
        return mObservableExampleRatings;
    }
}
