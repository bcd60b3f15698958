/*
 * Plain holder with public, mutable fields for one piece of info content. Nothing here checks or
 * fills the fields, so callers set and read them directly, and any field may be left null, false
 * or zero.
 */
package com.lanmenix.panic.info;

import android.graphics.drawable.Drawable;

public class Info {
    public String order;
    public String id;
    public String title;
    public String summary;
    public String mini_summary;
    public String thumbnail_url;
    public String description;
    public String url_music;
    public Drawable bitmap;
    public int bitmap_id;
    public String length;
    public String link_title;
    public String category;
    public String url;
    public String transcript;
    public String copyright;
    public String article_audio_url;
    public boolean previouslyDownloaded;
    public boolean isFaq;

}
