/*
 * Backs the article dialog. It finds articles by reading and parsing a bundled JSON asset on every
 * lookup, and it reads and writes ratings through the application's InfoRepository. The two
 * lookups differ only in which field they compare, and a rating is saved by wrapping the id and
 * value in an Article.
 */
package com.lanmenix.panic.info.article;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.lanmenix.panic.CBTAppLock;
import com.lanmenix.panic.R;
import com.lanmenix.panic.data.repository.InfoRepository;
import com.lanmenix.panic.utilities.JsonConverter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticleViewModel extends AndroidViewModel {
    private final InfoRepository mRepository;
    private LiveData<List<Article>> mObservableArticleRatings;

    public ArticleViewModel(Application application) {
        super(application);
        // The Application must be a CBTAppLock, or this cast throws a ClassCastException.
        mRepository = ((CBTAppLock)application).getInfoRepository();
        mObservableArticleRatings = mRepository.getArticleRatings();
    }

    Article getSelectedArticleByID(String articleID) {
        // One string resource serves both as the asset file name and as the key of the top-level
        // JSON array.
        String jsonFileName = getApplication().getString(R.string.articles_assets);
        List<Article> articles;
        Article ret = null;
        try {
            JSONObject obj = new JSONObject(JsonConverter.loadJSONFromAsset(jsonFileName, getApplication()));
            JSONArray array = obj.getJSONArray(jsonFileName);

            articles = new Gson().fromJson(String.valueOf(array), new TypeToken<List<Article>>() {
            }.getType());
            // The match ignores case, and the first matching article is returned.
            for (Article article : articles) {
                if (article.id.equalsIgnoreCase(articleID)) {
                    ret = article;
                    break;
                }
            }
        } catch (JSONException e) {
            // On malformed JSON the error is only printed and null is returned, just as when no
            // article matches.
            e.printStackTrace();
        }
        return ret;
    }

    Article getSelectedArticleByTitle(String title) {
        String jsonFileName = getApplication().getString(R.string.articles_assets);
        List<Article> articles;
        Article ret = null;
        try {
            JSONObject obj = new JSONObject(JsonConverter.loadJSONFromAsset(jsonFileName, getApplication()));
            JSONArray array = obj.getJSONArray(jsonFileName);

            articles = new Gson().fromJson(String.valueOf(array), new TypeToken<List<Article>>() {
            }.getType());
            for (Article article : articles) {
                // The title is compared ignoring case; the first match in file order wins.
                if (article.title.equalsIgnoreCase(title)) {
                    ret = article;
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Only id and rating are set; every other field stays null or zero when the article is handed
     * to the repository.
     */
    void saveArticleRating(String articleId, float rating) {
        Article article = new Article();
        article.id = articleId;
        article.rating = rating;
        mRepository.insertArticleRating(article);
    }

    /**
     * Returns the LiveData fetched once in the constructor, not a fresh query.
     */
    LiveData<List<Article>> getArticleRatings() {
        return mObservableArticleRatings;
    }
}
