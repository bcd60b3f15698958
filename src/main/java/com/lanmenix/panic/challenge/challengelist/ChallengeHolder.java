/*
 * A mutable row model that marks a row as either a header or an item and carries the data that its
 * commands copy.
 */
package com.lanmenix.panic.challenge.challengelist;

import com.lanmenix.panic.data.model.Affirmation;
import com.lanmenix.panic.data.model.Challenge;

public class ChallengeHolder {
    public Challenge challenge;
    public boolean isHeader;
    public boolean isChecked;
    public String headerText;
    public String beliefId;
    public Affirmation affirmation;
    public String problemType;
}
