/*
 * Plain data for one goals-list row: a goal with its id, plus a header flag and the header text.
 */
package com.lanmenix.panic.goals;

public class GoalHolder {
    public Goal goal;
    public String id;
    public boolean isHeader;
    public String headerText;
}
