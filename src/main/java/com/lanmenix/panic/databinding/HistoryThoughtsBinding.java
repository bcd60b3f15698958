/*
 * Holds typed references to the 22 child views of the history_thoughts layout. These are six
 * numbered belief text views, six TableDarkBackground sections (five sharing a name with a
 * TextViewBlackWhite field), the sudsStart and sudsEnd labels, and a few italic and bold labels.
 * Callers obtain an instance only through inflate or bind. bind looks up every child in one fixed
 * order, stops at the first absent id and throws with its resource name; otherwise it hands every
 * view to the private constructor. Fields are final, so the holder keeps the same view objects for
 * its lifetime.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.TableDarkBackground;
import com.lanmenix.panic.views.TextViewBlackWhite;
import com.lanmenix.panic.views.TextViewLightBold;
import com.lanmenix.panic.views.TextViewLightItalics;

public final class HistoryThoughtsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout; bind casts the passed root to this type only after every child has
   * been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six belief fields differ only by their number; their ids, lookups and constructor slots
   * all follow the same 1-to-6 order.
   */
  @NonNull
  public final TextViewBlackWhite belief1Text;

  @NonNull
  public final TextViewBlackWhite belief2Text;

  @NonNull
  public final TextViewBlackWhite belief3Text;

  @NonNull
  public final TextViewBlackWhite belief4Text;

  @NonNull
  public final TextViewBlackWhite belief5Text;

  @NonNull
  public final TextViewBlackWhite belief6Text;

  @NonNull
  public final TextViewLightItalics believeChallenge;

  @NonNull
  public final TextViewLightItalics believeThoughts;

  /**
   * Container type from the app's views package; the declared field type must match the class used
   * in the layout, since the generic lookup result is cast on assignment.
   */
  @NonNull
  public final TableDarkBackground challengeTable;

  @NonNull
  public final TextViewBlackWhite challengeText;

  @NonNull
  public final TableDarkBackground commentsTable;

  @NonNull
  public final TextViewBlackWhite commentsText;

  @NonNull
  public final TableDarkBackground emotionsTable;

  @NonNull
  public final TextViewBlackWhite emotionsText;

  @NonNull
  public final TableDarkBackground eventTable;

  @NonNull
  public final TextViewBlackWhite eventText;

  @NonNull
  public final TableDarkBackground selectedBeliefsTable;

  @NonNull
  public final TextViewLightItalics sudsEnd;

  @NonNull
  public final TextViewLightItalics sudsStart;

  @NonNull
  public final TableDarkBackground thoughtsTable;

  @NonNull
  public final TextViewBlackWhite thoughtsText;

  @NonNull
  public final TextViewLightBold yourEventText;

  /**
   * Takes 22 views positionally, many of the same type, so swapping two arguments of one type
   * still compiles; keep this order aligned with the call in bind.
   */
  private HistoryThoughtsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewBlackWhite belief1Text, @NonNull TextViewBlackWhite belief2Text,
      @NonNull TextViewBlackWhite belief3Text, @NonNull TextViewBlackWhite belief4Text,
      @NonNull TextViewBlackWhite belief5Text, @NonNull TextViewBlackWhite belief6Text,
      @NonNull TextViewLightItalics believeChallenge,
      @NonNull TextViewLightItalics believeThoughts,
      @NonNull TableDarkBackground challengeTable, @NonNull TextViewBlackWhite challengeText,
      @NonNull TableDarkBackground commentsTable, @NonNull TextViewBlackWhite commentsText,
      @NonNull TableDarkBackground emotionsTable, @NonNull TextViewBlackWhite emotionsText,
      @NonNull TableDarkBackground eventTable, @NonNull TextViewBlackWhite eventText,
      @NonNull TableDarkBackground selectedBeliefsTable,
      @NonNull TextViewLightItalics sudsEnd, @NonNull TextViewLightItalics sudsStart,
      @NonNull TableDarkBackground thoughtsTable, @NonNull TextViewBlackWhite thoughtsText,
      @NonNull TextViewLightBold yourEventText) {
    this.rootView = rootView;
    this.belief1Text = belief1Text;
    this.belief2Text = belief2Text;
    this.belief3Text = belief3Text;
    this.belief4Text = belief4Text;
    this.belief5Text = belief5Text;
    this.belief6Text = belief6Text;
    this.believeChallenge = believeChallenge;
    this.believeThoughts = believeThoughts;
    this.challengeTable = challengeTable;
    this.challengeText = challengeText;
    this.commentsTable = commentsTable;
    this.commentsText = commentsText;
    this.emotionsTable = emotionsTable;
    this.emotionsText = emotionsText;
    this.eventTable = eventTable;
    this.eventText = eventText;
    this.selectedBeliefsTable = selectedBeliefsTable;
    this.sudsEnd = sudsEnd;
    this.sudsStart = sudsStart;
    this.thoughtsTable = thoughtsTable;
    this.thoughtsText = thoughtsText;
    this.yourEventText = yourEventText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryThoughtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryThoughtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's ConstraintLayout root instead of
    // parent.
    View root = inflater.inflate(R.layout.history_thoughts, parent, false);
    // Manual attach; requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryThoughtsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.belief1_text;
      // findChildViewById is generic, so if the view with this id is some other class the cast
      // fails here with ClassCastException rather than through the missing-id path.
      TextViewBlackWhite belief1Text = ViewBindings.findChildViewById(rootView, id);
      if (belief1Text == null) {
        break missingId;
      }

      id = R.id.belief2_text;
      TextViewBlackWhite belief2Text = ViewBindings.findChildViewById(rootView, id);
      if (belief2Text == null) {
        break missingId;
      }

      id = R.id.belief3_text;
      TextViewBlackWhite belief3Text = ViewBindings.findChildViewById(rootView, id);
      if (belief3Text == null) {
        break missingId;
      }

      id = R.id.belief4_text;
      TextViewBlackWhite belief4Text = ViewBindings.findChildViewById(rootView, id);
      if (belief4Text == null) {
        break missingId;
      }

      id = R.id.belief5_text;
      TextViewBlackWhite belief5Text = ViewBindings.findChildViewById(rootView, id);
      if (belief5Text == null) {
        break missingId;
      }

      id = R.id.belief6_text;
      TextViewBlackWhite belief6Text = ViewBindings.findChildViewById(rootView, id);
      if (belief6Text == null) {
        break missingId;
      }

      // Lookup order is not grouped by type: italic labels, tables and text views interleave, and
      // the first id absent in this sequence is the one reported.
      id = R.id.believe_challenge;
      TextViewLightItalics believeChallenge = ViewBindings.findChildViewById(rootView, id);
      if (believeChallenge == null) {
        break missingId;
      }

      id = R.id.believe_thoughts;
      TextViewLightItalics believeThoughts = ViewBindings.findChildViewById(rootView, id);
      if (believeThoughts == null) {
        break missingId;
      }

      // Tables and their text views are separate lookups; each is found wherever it sits under
      // rootView, nested or not.
      id = R.id.challenge_table;
      TableDarkBackground challengeTable = ViewBindings.findChildViewById(rootView, id);
      if (challengeTable == null) {
        break missingId;
      }

      id = R.id.challenge_text;
      TextViewBlackWhite challengeText = ViewBindings.findChildViewById(rootView, id);
      if (challengeText == null) {
        break missingId;
      }

      id = R.id.comments_table;
      TableDarkBackground commentsTable = ViewBindings.findChildViewById(rootView, id);
      if (commentsTable == null) {
        break missingId;
      }

      id = R.id.comments_text;
      TextViewBlackWhite commentsText = ViewBindings.findChildViewById(rootView, id);
      if (commentsText == null) {
        break missingId;
      }

      id = R.id.emotions_table;
      TableDarkBackground emotionsTable = ViewBindings.findChildViewById(rootView, id);
      if (emotionsTable == null) {
        break missingId;
      }

      id = R.id.emotions_text;
      TextViewBlackWhite emotionsText = ViewBindings.findChildViewById(rootView, id);
      if (emotionsText == null) {
        break missingId;
      }

      id = R.id.event_table;
      TableDarkBackground eventTable = ViewBindings.findChildViewById(rootView, id);
      if (eventTable == null) {
        break missingId;
      }

      id = R.id.event_text;
      TextViewBlackWhite eventText = ViewBindings.findChildViewById(rootView, id);
      if (eventText == null) {
        break missingId;
      }

      id = R.id.selected_beliefs_table;
      TableDarkBackground selectedBeliefsTable = ViewBindings.findChildViewById(rootView, id);
      if (selectedBeliefsTable == null) {
        break missingId;
      }

      // sudsEnd comes before sudsStart here and in the constructor; keeping the two sequences in
      // the same order keeps each view in its matching slot.
      id = R.id.suds_end;
      TextViewLightItalics sudsEnd = ViewBindings.findChildViewById(rootView, id);
      if (sudsEnd == null) {
        break missingId;
      }

      id = R.id.suds_start;
      TextViewLightItalics sudsStart = ViewBindings.findChildViewById(rootView, id);
      if (sudsStart == null) {
        break missingId;
      }

      id = R.id.thoughts_table;
      TableDarkBackground thoughtsTable = ViewBindings.findChildViewById(rootView, id);
      if (thoughtsTable == null) {
        break missingId;
      }

      id = R.id.thoughts_text;
      TextViewBlackWhite thoughtsText = ViewBindings.findChildViewById(rootView, id);
      if (thoughtsText == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 22 ids were found.
      id = R.id.your_event_text;
      TextViewLightBold yourEventText = ViewBindings.findChildViewById(rootView, id);
      if (yourEventText == null) {
        break missingId;
      }

      // The root cast sits after all lookups, so a missing child is reported before a root of the
      // wrong type.
      return new HistoryThoughtsBinding((ConstraintLayout) rootView, belief1Text, belief2Text,
          belief3Text, belief4Text, belief5Text, belief6Text, believeChallenge, believeThoughts,
          challengeTable, challengeText, commentsTable, commentsText, emotionsTable, emotionsText,
          eventTable, eventText, selectedBeliefsTable, sudsEnd, sudsStart, thoughtsTable,
          thoughtsText, yourEventText);
    }
    // Reached only by a break; converts the last tried id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing view as an unchecked runtime
    // exception rather than a checked one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
