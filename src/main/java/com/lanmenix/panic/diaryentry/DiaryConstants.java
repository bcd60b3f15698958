/*
 * Holds fixed lookup tables of Android resource ids for the diary entry screens: a key string, a
 * list of belief label strings, seven parallel tables of challenge string arrays, and a table of
 * emotion word arrays. All of them are interface fields, so they are implicitly public, static and
 * final and are read directly by any class that names them. The belief list and every challenge
 * table share one index order, so one position picks a belief label and its matching challenges.
 */
package com.lanmenix.panic.diaryentry;

import com.lanmenix.panic.R;

public interface DiaryConstants {
    /**
     * A shared key string; as an interface constant, every class that reads it gets the same
     * value.
     */
    String PROBLEM_TYPE_POSITION_TEMP ="problem_type_position_temp";
    /**
     * Holds 31 string ids. The first 16 are named thinking patterns in the same order as every
     * CHALLENGE_*_ARRAYIDS table, so index 4 (txtcatastrophicthinking) lines up with
     * catastrophicArray at index 4 of CHALLENGE_ARRAYIDS. Indices 16 to 30 all repeat
     * txtcustombelief and have no matching challenge array, because each challenge table stops at
     * 16 entries.
     */
    int[] DEFAULT_BELIEF_INTS = {R.string.txtpositives, R.string.txtnegativeevaluationofself,
            R.string.txtnegativeevaluationofothers, R.string.txtnegativeevaluationofsituations,
            R.string.txtcatastrophicthinking, R.string.txtshoulds,
            R.string.txtmindreadingothers, R.string.txtmindreadingexpectation,
            R.string.txtlabelingself, R.string.txtlabelingothers, R.string.txtgeneralizing,
            R.string.txtblaming, R.string.txtinternalcontrol, R.string.txtexternalcontrol,
            R.string.txtpersonalizing, R.string.txtemotionalreasoning,
            R.string.txtcustombelief, R.string.txtcustombelief, R.string.txtcustombelief,
            R.string.txtcustombelief, R.string.txtcustombelief, R.string.txtcustombelief,
            R.string.txtcustombelief, R.string.txtcustombelief, R.string.txtcustombelief,
            R.string.txtcustombelief, R.string.txtcustombelief, R.string.txtcustombelief,
            R.string.txtcustombelief, R.string.txtcustombelief, R.string.txtcustombelief,
    };
    /**
     * The general challenge table. It has sixteen R.array ids, index-aligned with the first
     * sixteen entries of DEFAULT_BELIEF_INTS. For example, index 11 gives blamingArray for
     * txtblaming.
     */
    int[] CHALLENGE_ARRAYIDS = {R.array.positivesArray, R.array.negevalselfArray,
            R.array.negevalotherArray, R.array.negevalsitArray, R.array.catastrophicArray,
            R.array.shouldsArray, R.array.readmindselfArray, R.array.readmindotherArray,
            R.array.labelselfArray, R.array.labelotherArray, R.array.generalizingArray,
            R.array.blamingArray, R.array.internalArray, R.array.externalArray,
            R.array.personalizingArray, R.array.emotreasonArray
    };
    /**
     * Same sixteen-slot order as CHALLENGE_ARRAYIDS, using the Depression arrays, so a caller can
     * swap tables without changing the index it looks up.
     */
    int[] CHALLENGE_DEPRESSION_ARRAYIDS = {R.array.positivesDepressionArray, R.array.negevalselfDepressionArray,
            R.array.negevalotherDepressionArray, R.array.negevalsitDepressionArray, R.array.catastrophicDepressionArray,
            R.array.shouldsDepressionArray, R.array.readmindselfDepressionArray, R.array.readmindotherDepressionArray,
            R.array.labelselfDepressionArray, R.array.labelotherDepressionArray, R.array.generalizingDepressionArray,
            R.array.blamingDepressionArray, R.array.internalDepressionArray, R.array.externalDepressionArray,
            R.array.personalizingDepressionArray, R.array.emotreasonDepressionArray
    };
    /**
     * Same sixteen-slot order, using the Anxiety arrays. Index 0 is positivesAnxietyArray and
     * index 15 is emotreasonAnxietyArray.
     */
    int[] CHALLENGE_ANXIETY_ARRAYIDS = {R.array.positivesAnxietyArray, R.array.negevalselfAnxietyArray,
            R.array.negevalotherAnxietyArray, R.array.negevalsitAnxietyArray, R.array.catastrophicAnxietyArray,
            R.array.shouldsAnxietyArray, R.array.readmindselfAnxietyArray, R.array.readmindotherAnxietyArray,
            R.array.labelselfAnxietyArray, R.array.labelotherAnxietyArray, R.array.generalizingAnxietyArray,
            R.array.blamingAnxietyArray, R.array.internalAnxietyArray, R.array.externalAnxietyArray,
            R.array.personalizingAnxietyArray, R.array.emotreasonAnxietyArray
    };

    /**
     * Same sixteen-slot order, using the Relationships arrays. Keep entries in this order when
     * adding or removing one, or indices will no longer match the belief list.
     */
    int[] CHALLENGE_RELATIONSHIPS_ARRAYIDS = {R.array.positivesRelationshipsArray, R.array.negevalselfRelationshipsArray,
            R.array.negevalotherRelationshipsArray, R.array.negevalsitRelationshipsArray, R.array.catastrophicRelationshipsArray,
            R.array.shouldsRelationshipsArray, R.array.readmindselfRelationshipsArray, R.array.readmindotherRelationshipsArray,
            R.array.labelselfRelationshipsArray, R.array.labelotherRelationshipsArray, R.array.generalizingRelationshipsArray,
            R.array.blamingRelationshipsArray, R.array.internalRelationshipsArray, R.array.externalRelationshipsArray,
            R.array.personalizingRelationshipsArray, R.array.emotreasonRelationshipsArray
    };

    /**
     * Same sixteen-slot order, using the Selfesteem arrays.
     */
    int[] CHALLENGE_SELFESTEEM_ARRAYIDS = {R.array.positivesSelfesteemArray, R.array.negevalselfSelfesteemArray,
            R.array.negevalotherSelfesteemArray, R.array.negevalsitSelfesteemArray, R.array.catastrophicSelfesteemArray,
            R.array.shouldsSelfesteemArray, R.array.readmindselfSelfesteemArray, R.array.readmindotherSelfesteemArray,
            R.array.labelselfSelfesteemArray, R.array.labelotherSelfesteemArray, R.array.generalizingSelfesteemArray,
            R.array.blamingSelfesteemArray, R.array.internalSelfesteemArray, R.array.externalSelfesteemArray,
            R.array.personalizingSelfesteemArray, R.array.emotreasonSelfesteemArray
    };

    /**
     * Same sixteen-slot order, using the Performance arrays.
     */
    int[] CHALLENGE_PERFORMANCE_ARRAYIDS = {R.array.positivesPerformanceArray, R.array.negevalselfPerformanceArray,
            R.array.negevalotherPerformanceArray, R.array.negevalsitPerformanceArray, R.array.catastrophicPerformanceArray,
            R.array.shouldsPerformanceArray, R.array.readmindselfPerformanceArray, R.array.readmindotherPerformanceArray,
            R.array.labelselfPerformanceArray, R.array.labelotherPerformanceArray, R.array.generalizingPerformanceArray,
            R.array.blamingPerformanceArray, R.array.internalPerformanceArray, R.array.externalPerformanceArray,
            R.array.personalizingPerformanceArray, R.array.emotreasonPerformanceArray
    };

    /**
     * Same sixteen-slot order, using the Health arrays.
     */
    int[] CHALLENGE_HEALTH_ARRAYIDS ={  R.array.positivesHealthArray, R.array.negevalselfHealthArray,
            R.array.negevalotherHealthArray, R.array.negevalsitHealthArray, R.array.catastrophicHealthArray,
            R.array.shouldsHealthArray, R.array.readmindselfHealthArray, R.array.readmindotherHealthArray,
            R.array.labelselfHealthArray, R.array.labelotherHealthArray, R.array.generalizingHealthArray,
            R.array.blamingHealthArray, R.array.internalHealthArray, R.array.externalHealthArray,
            R.array.personalizingHealthArray, R.array.emotreasonHealthArray
    };

    /**
     * Holds 18 array ids: six emotions with three intensities each, always ordered strong,
     * moderate, mild. An entry's index is emotion position times three plus intensity position.
     * For example, fear is emotion 1 and moderate is intensity 1, so fearmoderate sits at 1*3+1 =
     * 4, and happymild sits at 5*3+2 = 17.
     */
    int[] EMOTION_ARRAYIDS = {R.array.angerstrong, R.array.angermoderate, R.array.angermild,
            R.array.fearstrong, R.array.fearmoderate, R.array.fearmild,
            R.array.sadstrong, R.array.sadmoderate, R.array.sadmild,
            R.array.shamestrong, R.array.shamemoderate, R.array.shamemild,
            R.array.confusedstrong, R.array.confusedmoderate, R.array.confusedmild,
            R.array.happystrong, R.array.happymoderate, R.array.happymild,
    };

}
