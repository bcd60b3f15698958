/*
 * Mutable data for one suggestion row, including its expanded flag and link.
 */
package com.lanmenix.panic.suggestions.suggestionsinfo;

public class SuggestionsInfoHolder {
    public String title;
    public String description;
    public String definition;
    public boolean isExpanded;
    public String link;
    public String link_title;
}
