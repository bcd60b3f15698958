/*
 * Holds typed references to the views of the history_list_diary_card layout, so callers reach its
 * two text views, title and four buttons without repeated lookups. Both inflate overloads end in
 * bind. bind finds each required child by id and throws with the resource name of the first one
 * absent; otherwise it builds the immutable holder through the private constructor. The root is a
 * CardView and is exposed twice, as getRoot() and as the public card field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;

public final class HistoryListDiaryCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than searching for
   * a child.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView commentsText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final AppCompatButton deleteButton;

  @NonNull
  public final AppCompatButton editButton;

  @NonNull
  public final AppCompatButton emailButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatButton viewButton;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that every
   * argument is non-null.
   */
  private HistoryListDiaryCardBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull TextView commentsText, @NonNull TextView dateText,
      @NonNull AppCompatButton deleteButton, @NonNull AppCompatButton editButton,
      @NonNull AppCompatButton emailButton, @NonNull TextView titleText,
      @NonNull AppCompatButton viewButton) {
    this.rootView = rootView;
    this.card = card;
    this.commentsText = commentsText;
    this.dateText = dateText;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.emailButton = emailButton;
    this.titleText = titleText;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryListDiaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryListDiaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while inflate
    // still returns the layout's own root, which bind needs; with true it would return parent
    // instead.
    View root = inflater.inflate(R.layout.history_list_diary_card, parent, false);
    // Attaching is done by hand here; a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryListDiaryCardBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error code below, where id still holds
    // the id that was just tried.
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException even if all children are present.
      CardView card = (CardView) rootView;

      id = R.id.comments_text;
      TextView commentsText = ViewBindings.findChildViewById(rootView, id);
      if (commentsText == null) {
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

      id = R.id.edit_button;
      AppCompatButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.email_button;
      AppCompatButton emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_button;
      AppCompatButton viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      return new HistoryListDiaryCardBinding((CardView) rootView, card, commentsText, dateText,
          deleteButton, editButton, emailButton, titleText, viewButton);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
