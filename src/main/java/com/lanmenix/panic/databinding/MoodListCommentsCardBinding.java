/*
 * Binds the mood_list_comments_card layout, a CardView root holding an info button, delete and
 * edit image buttons and two text views. bind finds each child by id and reuses the root itself
 * for the card field. It returns the holder only when every child is present; otherwise it throws,
 * naming the missing id. The inflate overloads create the card and route it through bind.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.TextViewBlackWhite;

public final class MoodListCommentsCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnInfo;

  /**
   * The same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TextViewBlackWhite description;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final TextView listItem;

  private MoodListCommentsCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnInfo, @NonNull CardView card, @NonNull ImageButton deleteButton,
      @NonNull TextViewBlackWhite description, @NonNull ImageButton editButton,
      @NonNull TextView listItem) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.card = card;
    this.deleteButton = deleteButton;
    this.description = description;
    this.editButton = editButton;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoodListCommentsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoodListCommentsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off during inflation so root is the CardView itself; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.mood_list_comments_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoodListCommentsCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_info;
      AppCompatButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      // card is taken from the root instead of being looked up, so it can never trigger the
      // missing-view exception. A root that is not a CardView fails here with ClassCastException
      // before delete_button is checked.
      CardView card = (CardView) rootView;

      id = R.id.delete_button;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextViewBlackWhite description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.edit_button;
      ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.list_item;
      TextView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and card refer to the same
      // view.
      return new MoodListCommentsCardBinding((CardView) rootView, btnInfo, card, deleteButton,
          description, editButton, listItem);
    }
    // Example: if btn_info and delete_button resolve but description does not, id is
    // R.id.description and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
