/*
 * Declares the Room data-access contract for three rating tables: Article, DiaryExample and
 * AudioStatus. Each insert replaces any row it conflicts with. The two list reads return LiveData
 * that refreshes when its table changes. The two audio lookups run synchronously and return a
 * single boolean.
 */
package com.lanmenix.panic.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lanmenix.panic.audios.download.AudioStatus;
import com.lanmenix.panic.info.article.Article;
import com.lanmenix.panic.info.diaryexamples.DiaryExample;

import java.util.List;

@Dao
public interface InfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertArticleRating(final Article article);

    @Query("SELECT * from Article")
    LiveData<List<Article>> getArticleRatings();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertExample(final DiaryExample diaryExample);

    @Query("SELECT * from DiaryExample")
    LiveData<List<DiaryExample>> getExampleRatings();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDownloadStatus(final AudioStatus audioStatus);

    @Query("SELECT previouslyDownloaded from AudioStatus WHERE id = :id")
    boolean getAudioDownloadInfo(final String id);

    /**
     * Use this with getAudioDownloadInfo, which returns false both for a stored false and for a
     * missing row; this query tells those two cases apart.
     */
    @Query("SELECT EXISTS(SELECT 1 from AudioStatus WHERE id = :id)")
    boolean hasDownloadStatus(final String id);
}
