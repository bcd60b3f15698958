/*
 * Carries one scale's result content as a plain Firebase data object: scale and trait titles, a
 * description, texts, article links and thumbnails for high, low and average outcomes, plus
 * integer score fields. Short database keys map to fields through @PropertyName, fields without it
 * use their own names, and keys with no matching field are dropped.
 */
package com.lanmenix.panic.quiz.model;

import com.google.firebase.database.IgnoreExtraProperties;
import com.google.firebase.database.PropertyName;

@IgnoreExtraProperties
public class Result {
    @PropertyName("id")
    public String id;
    @PropertyName("sid")
    public String scale_id;
    public String language;
    @PropertyName("sn")
    public String scale_name;
    @PropertyName("tt")
    public String trait_title;
    @PropertyName("ds")
    public String description;
    @PropertyName("apl")
    public String app_link;
    @PropertyName("apt")
    public String app_title;
    @PropertyName("alh")
    public String article_link_high;
    @PropertyName("ath")
    public String article_title_high;
    @PropertyName("all")
    public String article_link_low;
    @PropertyName("atl")
    public String article_title_low;
    public String thumbnail_url_low;
    public String thumbnail_url_high;
    public String thumbnail_url_average;
    public String url_high;
    public String url_low;
    public String url_average;
    /**
     * Stored under sh and sl; nothing here compares score against these two values.
     */
    @PropertyName("sh")
    public int score_high;
    @PropertyName("sl")
    public int score_low;
    /**
     * These boolean flags are separate from the string app_link.
     */
    @PropertyName("apla")
    public boolean app_link_average;
    @PropertyName("aplh")
    public boolean app_link_high;
    @PropertyName("apll")
    public boolean app_link_low;
    @PropertyName("sc")
    public int score;
    @PropertyName("qc")
    public int question_count;
    @PropertyName("h")
    public String high_text;
    @PropertyName("l")
    public String low_text;
    @PropertyName("a")
    public String average_text;

}
