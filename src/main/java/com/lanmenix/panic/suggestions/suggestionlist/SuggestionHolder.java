/*
 * Mutable per-row state: a suggestion, its checkbox selection, and an id.
 */
package com.lanmenix.panic.suggestions.suggestionlist;

import com.lanmenix.panic.suggestions.Suggestion;

public class SuggestionHolder {
    public Suggestion suggestion;
    public boolean isSelected;
    public String id;
}
