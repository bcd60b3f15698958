/*
 * Maps the views of the summary_list_card layout onto typed final fields so callers can reach each
 * one directly. Instances come only from bind, called directly or through either inflate overload.
 * bind resolves thirty-five child ids in a fixed order and then hands them to the private
 * constructor. The root must be a CardView, and it is exposed both by getRoot and by the card
 * field. If any child id is absent, bind stops at the first one in that order and throws a
 * NullPointerException naming it, so a partly filled binding is never returned.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.EditTextViewSummary;
import com.lanmenix.panic.views.Seekbar;
import com.lanmenix.panic.views.TextViewCircle;

public final class SummaryListCardBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same CardView object as the public card
   * field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView activities;

  @NonNull
  public final TextViewCircle activitiesCircle;

  @NonNull
  public final AppCompatButton activitiesViewButton;

  /**
   * Set by casting the root itself rather than found by id, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView dailyPoints;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final AppCompatButton deleteButton;

  @NonNull
  public final TextView diaryEntries;

  @NonNull
  public final TextViewCircle diaryEntriesCircle;

  @NonNull
  public final AppCompatButton diaryViewButton;

  @NonNull
  public final AppCompatButton editImproveButton;

  @NonNull
  public final AppCompatButton editPleasedButton;

  @NonNull
  public final AppCompatButton emailButton;

  @NonNull
  public final TextView improve;

  /**
   * One of three separate ConstraintLayouts for the improve section, each found by its own id; the
   * pleased fields below repeat the same set of layout, edit layout, input, saved text and saved
   * layout.
   */
  @NonNull
  public final ConstraintLayout improveEditLayout;

  @NonNull
  public final EditTextViewSummary improveInputEdit;

  @NonNull
  public final ConstraintLayout improveLayout;

  @NonNull
  public final TextView improveSaved;

  @NonNull
  public final ConstraintLayout improveSavedLayout;

  @NonNull
  public final TextView inspireDiaryEntries;

  @NonNull
  public final TextViewCircle inspireDiaryEntriesCircle;

  @NonNull
  public final AppCompatButton inspireDiaryViewButton;

  @NonNull
  public final TextView moodLogs;

  @NonNull
  public final TextViewCircle moodLogsCircle;

  @NonNull
  public final TextView pleased;

  @NonNull
  public final ConstraintLayout pleasedEditLayout;

  @NonNull
  public final EditTextViewSummary pleasedInputEdit;

  @NonNull
  public final ConstraintLayout pleasedLayout;

  @NonNull
  public final TextView pleasedSaved;

  @NonNull
  public final ConstraintLayout pleasedSavedLayout;

  @NonNull
  public final TextViewCircle pointsCircle;

  @NonNull
  public final AppCompatButton saveImproveButton;

  @NonNull
  public final AppCompatButton savePleasedButton;

  /**
   * Typed as the app's own Seekbar class, not android.widget.SeekBar, so the view at R.id.seekbar
   * must be that class or a subclass.
   */
  @NonNull
  public final Seekbar seekbar;

  @NonNull
  public final TextView selectRating;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private, so instances come only from bind after every view has been resolved; it stores the
   * references without checks, and its non-null annotations rely on bind.
   */
  private SummaryListCardBinding(@NonNull CardView rootView, @NonNull TextView activities,
      @NonNull TextViewCircle activitiesCircle, @NonNull AppCompatButton activitiesViewButton,
      @NonNull CardView card, @NonNull TextView dailyPoints, @NonNull TextView dateText,
      @NonNull AppCompatButton deleteButton, @NonNull TextView diaryEntries,
      @NonNull TextViewCircle diaryEntriesCircle, @NonNull AppCompatButton diaryViewButton,
      @NonNull AppCompatButton editImproveButton, @NonNull AppCompatButton editPleasedButton,
      @NonNull AppCompatButton emailButton, @NonNull TextView improve,
      @NonNull ConstraintLayout improveEditLayout, @NonNull EditTextViewSummary improveInputEdit,
      @NonNull ConstraintLayout improveLayout, @NonNull TextView improveSaved,
      @NonNull ConstraintLayout improveSavedLayout, @NonNull TextView inspireDiaryEntries,
      @NonNull TextViewCircle inspireDiaryEntriesCircle,
      @NonNull AppCompatButton inspireDiaryViewButton, @NonNull TextView moodLogs,
      @NonNull TextViewCircle moodLogsCircle, @NonNull TextView pleased,
      @NonNull ConstraintLayout pleasedEditLayout, @NonNull EditTextViewSummary pleasedInputEdit,
      @NonNull ConstraintLayout pleasedLayout, @NonNull TextView pleasedSaved,
      @NonNull ConstraintLayout pleasedSavedLayout, @NonNull TextViewCircle pointsCircle,
      @NonNull AppCompatButton saveImproveButton, @NonNull AppCompatButton savePleasedButton,
      @NonNull Seekbar seekbar, @NonNull TextView selectRating, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.activities = activities;
    this.activitiesCircle = activitiesCircle;
    this.activitiesViewButton = activitiesViewButton;
    this.card = card;
    this.dailyPoints = dailyPoints;
    this.dateText = dateText;
    this.deleteButton = deleteButton;
    this.diaryEntries = diaryEntries;
    this.diaryEntriesCircle = diaryEntriesCircle;
    this.diaryViewButton = diaryViewButton;
    this.editImproveButton = editImproveButton;
    this.editPleasedButton = editPleasedButton;
    this.emailButton = emailButton;
    this.improve = improve;
    this.improveEditLayout = improveEditLayout;
    this.improveInputEdit = improveInputEdit;
    this.improveLayout = improveLayout;
    this.improveSaved = improveSaved;
    this.improveSavedLayout = improveSavedLayout;
    this.inspireDiaryEntries = inspireDiaryEntries;
    this.inspireDiaryEntriesCircle = inspireDiaryEntriesCircle;
    this.inspireDiaryViewButton = inspireDiaryViewButton;
    this.moodLogs = moodLogs;
    this.moodLogsCircle = moodLogsCircle;
    this.pleased = pleased;
    this.pleasedEditLayout = pleasedEditLayout;
    this.pleasedInputEdit = pleasedInputEdit;
    this.pleasedLayout = pleasedLayout;
    this.pleasedSaved = pleasedSaved;
    this.pleasedSavedLayout = pleasedSavedLayout;
    this.pointsCircle = pointsCircle;
    this.saveImproveButton = saveImproveButton;
    this.savePleasedButton = savePleasedButton;
    this.seekbar = seekbar;
    this.selectRating = selectRating;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Declared with the narrower CardView return type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static SummaryListCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached card with no parent layout params; the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit that container.
    // attachToRoot is false because with true the inflater would return the parent instead of the
    // layout's own root, and bind needs that root. When attaching is requested, the explicit
    // addView below does it instead.
    View root = inflater.inflate(R.layout.summary_list_card, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly;
    // the single-argument overload passes null with false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryListCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every successful path ends in the return inside this block, so the statements after it run
    // only when a break fires. At that point id holds the value assigned just before the failed
    // lookup, and no later ids are checked.
    missingId: {
      id = R.id.activities;
      // findChildViewById searches beneath the root, not the root itself, and returns null when
      // the root is not a ViewGroup; in that case this first id is the one reported. Its result is
      // cast to the declared type on assignment, so a view of the wrong class fails with
      // ClassCastException rather than the missing-view message.
      TextView activities = ViewBindings.findChildViewById(rootView, id);
      if (activities == null) {
        break missingId;
      }

      id = R.id.activities_circle;
      TextViewCircle activitiesCircle = ViewBindings.findChildViewById(rootView, id);
      if (activitiesCircle == null) {
        break missingId;
      }

      id = R.id.activities_view_button;
      AppCompatButton activitiesViewButton = ViewBindings.findChildViewById(rootView, id);
      if (activitiesViewButton == null) {
        break missingId;
      }

      // The card is the root itself, so it is cast here instead of looked up. A root that is not a
      // CardView throws ClassCastException at this point, only after activities, activities_circle
      // and activities_view_button were found.
      CardView card = (CardView) rootView;

      id = R.id.daily_points;
      TextView dailyPoints = ViewBindings.findChildViewById(rootView, id);
      if (dailyPoints == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.delete_button;
      AppCompatButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.diary_entries;
      TextView diaryEntries = ViewBindings.findChildViewById(rootView, id);
      if (diaryEntries == null) {
        break missingId;
      }

      id = R.id.diary_entries_circle;
      TextViewCircle diaryEntriesCircle = ViewBindings.findChildViewById(rootView, id);
      if (diaryEntriesCircle == null) {
        break missingId;
      }

      id = R.id.diary_view_button;
      AppCompatButton diaryViewButton = ViewBindings.findChildViewById(rootView, id);
      if (diaryViewButton == null) {
        break missingId;
      }

      id = R.id.edit_improve_button;
      AppCompatButton editImproveButton = ViewBindings.findChildViewById(rootView, id);
      if (editImproveButton == null) {
        break missingId;
      }

      id = R.id.edit_pleased_button;
      AppCompatButton editPleasedButton = ViewBindings.findChildViewById(rootView, id);
      if (editPleasedButton == null) {
        break missingId;
      }

      id = R.id.email_button;
      AppCompatButton emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.improve;
      TextView improve = ViewBindings.findChildViewById(rootView, id);
      if (improve == null) {
        break missingId;
      }

      id = R.id.improve_edit_layout;
      ConstraintLayout improveEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (improveEditLayout == null) {
        break missingId;
      }

      id = R.id.improve_input_edit;
      EditTextViewSummary improveInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (improveInputEdit == null) {
        break missingId;
      }

      id = R.id.improve_layout;
      ConstraintLayout improveLayout = ViewBindings.findChildViewById(rootView, id);
      if (improveLayout == null) {
        break missingId;
      }

      id = R.id.improve_saved;
      TextView improveSaved = ViewBindings.findChildViewById(rootView, id);
      if (improveSaved == null) {
        break missingId;
      }

      id = R.id.improve_saved_layout;
      ConstraintLayout improveSavedLayout = ViewBindings.findChildViewById(rootView, id);
      if (improveSavedLayout == null) {
        break missingId;
      }

      id = R.id.inspire_diary_entries;
      TextView inspireDiaryEntries = ViewBindings.findChildViewById(rootView, id);
      if (inspireDiaryEntries == null) {
        break missingId;
      }

      id = R.id.inspire_diary_entries_circle;
      TextViewCircle inspireDiaryEntriesCircle = ViewBindings.findChildViewById(rootView, id);
      if (inspireDiaryEntriesCircle == null) {
        break missingId;
      }

      id = R.id.inspire_diary_view_button;
      AppCompatButton inspireDiaryViewButton = ViewBindings.findChildViewById(rootView, id);
      if (inspireDiaryViewButton == null) {
        break missingId;
      }

      id = R.id.mood_logs;
      TextView moodLogs = ViewBindings.findChildViewById(rootView, id);
      if (moodLogs == null) {
        break missingId;
      }

      id = R.id.mood_logs_circle;
      TextViewCircle moodLogsCircle = ViewBindings.findChildViewById(rootView, id);
      if (moodLogsCircle == null) {
        break missingId;
      }

      id = R.id.pleased;
      TextView pleased = ViewBindings.findChildViewById(rootView, id);
      if (pleased == null) {
        break missingId;
      }

      id = R.id.pleased_edit_layout;
      ConstraintLayout pleasedEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (pleasedEditLayout == null) {
        break missingId;
      }

      id = R.id.pleased_input_edit;
      EditTextViewSummary pleasedInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (pleasedInputEdit == null) {
        break missingId;
      }

      id = R.id.pleased_layout;
      ConstraintLayout pleasedLayout = ViewBindings.findChildViewById(rootView, id);
      if (pleasedLayout == null) {
        break missingId;
      }

      id = R.id.pleased_saved;
      TextView pleasedSaved = ViewBindings.findChildViewById(rootView, id);
      if (pleasedSaved == null) {
        break missingId;
      }

      id = R.id.pleased_saved_layout;
      ConstraintLayout pleasedSavedLayout = ViewBindings.findChildViewById(rootView, id);
      if (pleasedSavedLayout == null) {
        break missingId;
      }

      id = R.id.points_circle;
      TextViewCircle pointsCircle = ViewBindings.findChildViewById(rootView, id);
      if (pointsCircle == null) {
        break missingId;
      }

      id = R.id.save_improve_button;
      AppCompatButton saveImproveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveImproveButton == null) {
        break missingId;
      }

      id = R.id.save_pleased_button;
      AppCompatButton savePleasedButton = ViewBindings.findChildViewById(rootView, id);
      if (savePleasedButton == null) {
        break missingId;
      }

      id = R.id.seekbar;
      Seekbar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.select_rating;
      TextView selectRating = ViewBindings.findChildViewById(rootView, id);
      if (selectRating == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and again as card, both the same CardView. Arguments
      // must stay in the constructor's parameter order, because many adjacent parameters share a
      // type and a swap would still compile.
      return new SummaryListCardBinding((CardView) rootView, activities, activitiesCircle,
          activitiesViewButton, card, dailyPoints, dateText, deleteButton, diaryEntries,
          diaryEntriesCircle, diaryViewButton, editImproveButton, editPleasedButton, emailButton,
          improve, improveEditLayout, improveInputEdit, improveLayout, improveSaved,
          improveSavedLayout, inspireDiaryEntries, inspireDiaryEntriesCircle, inspireDiaryViewButton,
          moodLogs, moodLogsCircle, pleased, pleasedEditLayout, pleasedInputEdit, pleasedLayout,
          pleasedSaved, pleasedSavedLayout, pointsCircle, saveImproveButton, savePleasedButton,
          seekbar, selectRating, tvProgress);
    }
    // Reached only by a break. For example, if every view up to email_button is found but improve
    // is missing, id was last set to R.id.improve. getResourceName returns its full name in
    // package:type/entry form, so the message ends with id/improve.
    String missingId = rootView.getResources().getResourceName(id);
    // The local missingId shares its name with the block label without conflict, since Java keeps
    // labels and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
