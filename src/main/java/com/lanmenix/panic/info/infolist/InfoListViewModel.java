/*
 * Turns a JSON asset into the rows shown by the info lists and publishes them through one
 * LiveData. getInfoList parses the array, groups it by category, puts a header before each
 * category and attaches ratings or images by asset type. It then posts the collapsed view, and
 * headerClicked re-filters the same stored infoList to expand or collapse a section. getVideoList
 * and getPodcastList fill the same stored list and LiveData with flat rows that have images and no
 * headers.
 */
package com.lanmenix.panic.info.infolist;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanmenix.panic.CBTAppLock;
import com.lanmenix.panic.Constants;
import com.lanmenix.panic.info.Info;
import com.lanmenix.panic.info.article.Article;
import com.lanmenix.panic.info.diaryexamples.DiaryExample;
import com.lanmenix.panic.utilities.JsonConverter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InfoListViewModel  extends AndroidViewModel {
    /**
     * Every loader and headerClicked posts here, so each call returns this same instance and
     * observers receive the latest list.
     */
    private final MutableLiveData<List<InfoHolder>> articleHolderLiveData = new MutableLiveData<>();
    /**
     * Full unfiltered rows from the last load. filterList reads it, so headerClicked acts on
     * whatever the most recent loader left here.
     */
    private final List<InfoHolder> infoList = new ArrayList<>();

    public InfoListViewModel(Application context) {
        super(context);
    }

    public LiveData<List<InfoHolder>> getInfoList(final String assetsFile, final List<Article> articles, final List<DiaryExample> examples) {
        try {
            // Cleared before parsing, so on a JSONException the stored list stays empty and the
            // LiveData keeps its previous value.
            infoList.clear();

            JSONObject obj = new JSONObject(JsonConverter.loadJSONFromAsset(assetsFile, getApplication()));
            // The asset must hold a top-level object whose array sits under a key equal to
            // assetsFile, for example key faqs for faqs.
            JSONArray array = obj.getJSONArray(assetsFile);

            Gson gson = new Gson();
            Type type = new TypeToken<List<Info>>() {
            }.getType();

            List<Info> listParsed = gson.fromJson(String.valueOf(array), type);
            List<Info> sortedList = sortArticles(listParsed);
            infoList.addAll(mapToInfoHolder(sortedList, assetsFile, articles, examples));

            // a holder with no category collapses every section
            InfoHolder emptyHolder = new InfoHolder();
            emptyHolder.info = new Info();
            InfoCommand command = new InfoCommand(emptyHolder, 0, InfoCommand.Command.HEADER_CLICK);

            List<InfoHolder> holder = filterList(infoList, command);

            // postValue hands the list to the main thread, so the returned LiveData may not hold
            // it yet when this method returns.
            articleHolderLiveData.postValue(holder);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return articleHolderLiveData;
    }

    /**
     * Groups entries by category, with categories ordered by first appearance. Collections.sort is
     * stable, so entries keep their original order inside a category: categories A, B, A, C, B
     * become A, A, B, B, C. The passed list is sorted in place and returned.
     */
    private List<Info> sortArticles(List<Info> infoList) {
        List<String> categories = new ArrayList<>();
        for (Info info: infoList) {
            String category = info.category;
            if (!categories.contains(category)) {
                categories.add(category);
            }
        }

        Collections.sort(infoList, (first, second) -> {
            int firstIndex = categories.indexOf(first.category);
            int secondIndex = categories.indexOf(second.category);
            return Integer.compare(firstIndex, secondIndex);
        });

        return infoList;
    }

    private List<InfoHolder> mapToInfoHolder(final List<Info> infos, final String assetsFile, final List<Article> articles, final List<DiaryExample> examples) {
        InfoHolder header;
        List<InfoHolder> result = new ArrayList<>();
        String category = "";
        for (Info info : infos) {
            // audios_help_now lists get no headers, so all their rows are plain items.
            if (!assetsFile.equalsIgnoreCase("audios_help_now")) {
                if (!category.equals(info.category)) {
                    category = info.category;
                    header = new InfoHolder();
                    header.isExpanded = false;
                    header.isHeader = true;
                    header.headerText = category;
                    // The header carries the first entry of its category so that filterList can
                    // match its category and mark it expanded together with its items.
                    header.info = info;
                    result.add(header);
                }
            }
            InfoHolder holder = new InfoHolder();
            result.add(holder);
            holder.info = info;
            holder.isHeader = false;
            holder.audio_url = info.article_audio_url;

            if (assetsFile.equalsIgnoreCase("Articles")) {
                holder.isArticle = true;
                // A null articles list skips matching, and entries with no matching id keep their
                // rating unset.
                if (articles != null){
                    for (Article article : articles) {
                        if (article.id.equalsIgnoreCase(holder.info.id)) {
                            holder.rating = article.rating;
                            break;
                        }
                    }
                }
            } else if (assetsFile.equalsIgnoreCase("Examples")) {
                holder.isExample = true;
                // For Examples assets, examples must be non-null, since it is iterated directly.
                for (DiaryExample example : examples) {
                    if (example.id.equalsIgnoreCase(holder.info.id)) {
                        holder.rating = example.rating;
                        break;
                    }
                }
            } else if (assetsFile.equalsIgnoreCase("Audios") || assetsFile.equalsIgnoreCase("Videos") ||
            assetsFile.equalsIgnoreCase("audios_help_now")) {
                try {
                    info.bitmap = getBitmap(CBTAppLock.getAppContext(), info.bitmap_id, Constants.AUDIO_DRAWABLES);
                } catch (OutOfMemoryError e) {
                    info.bitmap = null;
                }
            }
        }
        return result;
    }

    /**
     * Commands other than HEADER_CLICK are ignored.
     */
    public void headerClicked(final InfoCommand command) {
        switch (command.command) {
            case HEADER_CLICK:
                List<InfoHolder> holder = filterList(infoList, command);
                articleHolderLiveData.postValue(holder);
                break;
        }
    }

    /**
     * Works as a toggle. A collapsed header targets its own category, while an expanded one
     * targets the empty string, so no row matches and everything collapses. Each row's isExpanded
     * is reset to whether its category matches, and the result keeps all headers plus the matching
     * rows. With A (header, A1, A2) and B (header, B1), clicking A gives A, A1, A2, B; clicking A
     * again gives A, B.
     */
    private List<InfoHolder> filterList(final List<InfoHolder> infoList, final InfoCommand command) {
        String category = "";
        if (!command.infoHolder.isExpanded)
            category = command.infoHolder.info.category;

        List<InfoHolder> result = new ArrayList<>();

        for (InfoHolder holder : infoList) {
            // Every stored row, headers included, needs a non-null category, or equals throws
            // NullPointerException.
            holder.isExpanded = holder.info.category.equals(category);
            if (holder.isHeader || holder.isExpanded)
                result.add(holder);
        }

        return result;
    }

    public LiveData<List<InfoHolder>> getVideoList(final String assetsFile) {
        infoList.clear();

        // audios_help_now images come from AUDIO_HELP_NOW_DRAWABLES and all other assets use
        // VIDEO_DRAWABLES.
        int[] imageDrawables = assetsFile.equalsIgnoreCase("audios_help_now") ?
                Constants.AUDIO_HELP_NOW_DRAWABLES : Constants.VIDEO_DRAWABLES;

        try {
            JSONObject obj = new JSONObject(JsonConverter.loadJSONFromAsset(assetsFile, getApplication()));
            JSONArray array = obj.getJSONArray(assetsFile);
            Gson gson = new Gson();
            Type type = new TypeToken<List<Info>>() {
            }.getType();
            List<Info> listParsed = gson.fromJson(String.valueOf(array), type);

            infoList.addAll(mapToVideoHolder(listParsed, imageDrawables));
            // Posts the stored infoList itself, unsorted and without headers; the next load clears
            // and refills that same list object.
            articleHolderLiveData.postValue(infoList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return articleHolderLiveData;
    }

    public LiveData<List<InfoHolder>> getPodcastList(final String assetsFile) {
        infoList.clear();

        // Picks its drawable table by the same rule as getVideoList.
        int[] imageDrawables = assetsFile.equalsIgnoreCase("audios_help_now") ?
                Constants.AUDIO_HELP_NOW_DRAWABLES : Constants.VIDEO_DRAWABLES;

        try {
            JSONObject obj = new JSONObject(JsonConverter.loadJSONFromAsset(assetsFile, getApplication()));
            JSONArray array = obj.getJSONArray(assetsFile);
            Gson gson = new Gson();
            Type type = new TypeToken<List<Info>>() {
            }.getType();
            List<Info> listParsed = gson.fromJson(String.valueOf(array), type);

            infoList.addAll(mapToVideoHolder(listParsed, imageDrawables));
            articleHolderLiveData.postValue(infoList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return articleHolderLiveData;
    }

    /**
     * Makes one plain row per entry with only info set, its image looked up by bitmap_id. Running
     * out of memory leaves that image null.
     */
    private List<InfoHolder> mapToVideoHolder(final List<Info> infos, final int[] imageDrawables) {
        List<InfoHolder> result = new ArrayList<>();
        for (Info info : infos) {
            InfoHolder holder = new InfoHolder();

            try {
                info.bitmap = getBitmap(CBTAppLock.getAppContext(), info.bitmap_id, imageDrawables);
            } catch (OutOfMemoryError e) {
                info.bitmap = null;
            }
            holder.info = info;
            result.add(holder);
        }
        return result;
    }

    /**
     * bitmapId indexes the given table of drawable resource IDs. An index outside the table throws
     * ArrayIndexOutOfBoundsException, which callers do not catch, since they handle only
     * OutOfMemoryError.
     */
    public Drawable getBitmap(final Context context, final int bitmapId, final int[] imageDrawables) {
        int i = imageDrawables[bitmapId];

        return context.getResources().getDrawable(i);
    }
}
