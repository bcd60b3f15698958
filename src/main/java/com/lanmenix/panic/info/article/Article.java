/*
 * Record that Gson fills from the articles asset JSON. It is also reused with only id and rating
 * set to carry a rating to the repository.
 */
package com.lanmenix.panic.info.article;

public class Article {

    public String id;

    public String category;
    public String url;

    public String audio_url;

    public float rating;
    public String title;
    public String description;
    public String content;
}
