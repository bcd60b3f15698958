/*
 * Plain data record for one audio entry, with every field public and mutable and no methods,
 * defaults or validation.
 */
package com.lanmenix.panic.audios;

public class Audio {
    public String id;
    public  String title;
    public  String description;
    public  String summary;
    public String mini_summary;
    public String length;
    public String url;
    public String url_music;
    public String transcript;
    public String copyright;
    public  int bitmap_id;
    public String order;
    public String category;

}
