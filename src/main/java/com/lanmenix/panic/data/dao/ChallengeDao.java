/*
 * Room queries for Challenge rows, filtered by problem type and by up to six belief ids. Each
 * filter comes in two orders: custom rows first, or by challenge text. Every read except
 * getChallengeList returns LiveData, which Room runs again when the Challenge table changes;
 * getChallengeList returns a plain list straight away.
 */
package com.lanmenix.panic.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lanmenix.panic.data.model.Challenge;

import java.util.List;

@Dao
public interface ChallengeDao {
    /**
     * REPLACE overwrites any row whose primary key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(final List<Challenge> challenges);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(final Challenge entry);

    @Delete
    void delete(final Challenge entry);

    /**
     * A row matches when its problemType matches either the given type or general, and its
     * beliefId matches any of the six. LIKE ignores ASCII case and treats % and _ in the arguments
     * as wildcards. custom DESC puts custom rows first.
     */
    @Query("SELECT * from Challenge WHERE (problemType LIKE :problemType OR problemType LIKE :general) AND (beliefId LIKE :beliefId6 OR beliefId LIKE :beliefId5 OR beliefId LIKE :beliefId4 OR beliefId LIKE :beliefId3 OR beliefId LIKE :beliefId2 OR beliefId LIKE :beliefId1) ORDER BY custom COLLATE NOCASE DESC")
    LiveData<List<Challenge>> getAllForBelief(final String beliefId1, final String beliefId2, final String beliefId3,
                                              final String beliefId4, final String beliefId5, final String beliefId6,
                                              final String problemType, final String general);

    /**
     * The same filter as getAllForBelief, sorted by challenge text with case ignored.
     */
    @Query("SELECT * from Challenge WHERE (problemType LIKE :problemType OR problemType LIKE :general) AND (beliefId LIKE :beliefId6 OR beliefId LIKE :beliefId5 OR beliefId LIKE :beliefId4 OR beliefId LIKE :beliefId3 OR beliefId LIKE :beliefId2 OR beliefId LIKE :beliefId1) ORDER BY challenge COLLATE NOCASE ASC")
    LiveData<List<Challenge>> getAllForBeliefAlphabeticOrder(final String beliefId1, final String beliefId2, final String beliefId3,
                                                             final String beliefId4, final String beliefId5, final String beliefId6,
                                                             final String problemType, final String general);

    /**
     * Unlike getAllForBelief, this takes a single belief id and a single problem type, with no
     * general alternative.
     */
    @Query("SELECT * from Challenge WHERE problemType LIKE :problemType and beliefId LIKE :beliefId ORDER BY custom COLLATE NOCASE DESC")
    LiveData<List<Challenge>> getAllChallengesForDelete(final String beliefId, final String problemType);

    @Query("SELECT * from Challenge WHERE problemType LIKE :problemType and beliefId LIKE :beliefId ORDER BY challenge COLLATE NOCASE ASC")
    LiveData<List<Challenge>> getAllForDeleteAlphabeticOrder(final String beliefId, final String problemType);

    /**
     * Filters by problem type alone, whatever the belief.
     */
    @Query("SELECT * from Challenge WHERE problemType LIKE :problemType ORDER BY custom COLLATE NOCASE DESC")
    LiveData<List<Challenge>> getAll(final String problemType);

    @Query("SELECT * from Challenge WHERE problemType LIKE :problemType ORDER BY challenge COLLATE NOCASE ASC")
    LiveData<List<Challenge>> getAllChallengesAlphabeticOrder(final String problemType);

    /**
     * A blocking read; Room refuses it on the main thread unless that check is turned off.
     */
    @Query("SELECT * from Challenge")
    List<Challenge> getChallengeList();
}
