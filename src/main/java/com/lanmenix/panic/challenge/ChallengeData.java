/*
 * Declares private string keys for problem categories, from self-esteem to general, plus a private
 * belief count of 31.
 */
package com.lanmenix.panic.challenge;

public class ChallengeData {
    private static final String SELFESTEEM = "self-esteem";
    private static final String ANXIETY = "anxiety";
    private static final String HEALTH = "health";
    private static final String PERFORMANCE = "performance";
    private static final String DEPRESSION = "depression";
    private static final String RELATIONSHIPS = "relationships";
    private static final String GENERAL = "general";

    private static final int BELIEF_COUNT = 31;
}
