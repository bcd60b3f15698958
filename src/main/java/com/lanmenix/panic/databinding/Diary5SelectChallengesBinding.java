/*
 * Wraps the views of the diary5_select_challenges layout in one object, so callers reach each
 * child through a typed field instead of repeated lookups. A caller either inflates the layout
 * with inflate, which passes the new root on to bind, or hands an already inflated root straight
 * to bind. bind looks up the nine children by ID in a fixed order and builds the object only if
 * every one is found. Otherwise it throws, naming the first ID that was missing. Every field is
 * final and is set once in the private constructor, so a binding keeps the references found at
 * bind time.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.EditTextView;
import com.lanmenix.panic.views.IconAddButton;
import com.lanmenix.panic.views.TextViewDiaryAboveEditText;

public final class Diary5SelectChallengesBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton add;

  @NonNull
  public final View background;

  @NonNull
  public final EditTextView challenge;

  @NonNull
  public final LinearLayout cv;

  @NonNull
  public final TextView dummyBottom;

  @NonNull
  public final TextView dummyTop;

  @NonNull
  public final AppCompatButton helpChallenge;

  @NonNull
  public final TextViewDiaryAboveEditText personalizeStatements;

  @NonNull
  public final IconAddButton selectStatements;

  /**
   * Private, so instances come only from bind, which passes this constructor a non-null view for
   * every parameter.
   */
  private Diary5SelectChallengesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton add, @NonNull View background, @NonNull EditTextView challenge,
      @NonNull LinearLayout cv, @NonNull TextView dummyBottom, @NonNull TextView dummyTop,
      @NonNull AppCompatButton helpChallenge,
      @NonNull TextViewDiaryAboveEditText personalizeStatements,
      @NonNull IconAddButton selectStatements) {
    this.rootView = rootView;
    this.add = add;
    this.background = background;
    this.challenge = challenge;
    this.cv = cv;
    this.dummyBottom = dummyBottom;
    this.dummyTop = dummyTop;
    this.helpChallenge = helpChallenge;
    this.personalizeStatements = personalizeStatements;
    this.selectStatements = selectStatements;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Diary5SelectChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Diary5SelectChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent still
    // supplies layout params but the view is added by hand below.
    View root = inflater.inflate(R.layout.diary5_select_challenges, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Diary5SelectChallengesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the ID that
    // failed. If several views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.add;
      AppCompatButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.challenge;
      EditTextView challenge = ViewBindings.findChildViewById(rootView, id);
      if (challenge == null) {
        break missingId;
      }

      id = R.id.cv;
      LinearLayout cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.dummy_bottom;
      TextView dummyBottom = ViewBindings.findChildViewById(rootView, id);
      if (dummyBottom == null) {
        break missingId;
      }

      id = R.id.dummy_top;
      TextView dummyTop = ViewBindings.findChildViewById(rootView, id);
      if (dummyTop == null) {
        break missingId;
      }

      id = R.id.help_challenge;
      AppCompatButton helpChallenge = ViewBindings.findChildViewById(rootView, id);
      if (helpChallenge == null) {
        break missingId;
      }

      id = R.id.personalize_statements;
      TextViewDiaryAboveEditText personalizeStatements = ViewBindings.findChildViewById(rootView, id);
      if (personalizeStatements == null) {
        break missingId;
      }

      id = R.id.select_statements;
      IconAddButton selectStatements = ViewBindings.findChildViewById(rootView, id);
      if (selectStatements == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast assumes the layout's root is a
      // RelativeLayout, so a root of any other type throws ClassCastException here.
      return new Diary5SelectChallengesBinding((RelativeLayout) rootView, add, background,
          challenge, cv, dummyBottom, dummyTop, helpChallenge, personalizeStatements,
          selectStatements);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, for
    // example package:id/challenge when the challenge lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
