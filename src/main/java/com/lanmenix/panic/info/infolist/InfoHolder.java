/*
 * Mutable row model for the info list; its flags choose the row's view type and its fields fill
 * the bound views.
 */
package com.lanmenix.panic.info.infolist;

import com.lanmenix.panic.info.Info;

public class InfoHolder {
    public Info info;
    public boolean isExpanded;
    public boolean isHeader;
    public String headerText;
    public boolean isArticle;
    public boolean isExample;
    public float rating;

    public String audio_url;
}
