/*
 * Binds the quiz list card layout, whose root is a CardView, to typed fields for its email,
 * results and test buttons and its two text views. inflate creates the view and passes it to bind,
 * and bind can also take a view that already exists. bind checks each required child in order and
 * builds the binding through the private constructor only when all are present, otherwise it
 * throws naming the first missing id.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.TextViewDarkBoldSize;

public final class QuizListCardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnEmail;

  /**
   * Refers to the same object as rootView, because the card is the layout's root.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextViewDarkBoldSize listItem;

  @NonNull
  public final Button results;

  @NonNull
  public final Button test;

  private QuizListCardItemBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnEmail,
      @NonNull CardView card, @NonNull TextView description,
      @NonNull TextViewDarkBoldSize listItem, @NonNull Button results, @NonNull Button test) {
    this.rootView = rootView;
    this.btnEmail = btnEmail;
    this.card = card;
    this.description = description;
    this.listItem = listItem;
    this.results = results;
    this.test = test;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the root typed as CardView, so card methods need no cast.
    return rootView;
  }

  @NonNull
  public static QuizListCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizListCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quiz_list_card_item, parent, false);
    // Precondition: parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizListCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_email;
      // The lookup result is cast to AppCompatButton, so the layout must use that class, or a
      // subclass, under this id.
      AppCompatButton btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      // The card is the root view itself, so it is taken by cast rather than looked up and can
      // never be reported missing; a root that is not a CardView throws ClassCastException here,
      // before the remaining lookups run.
      CardView card = (CardView) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.list_item;
      TextViewDarkBoldSize listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.results;
      Button results = ViewBindings.findChildViewById(rootView, id);
      if (results == null) {
        break missingId;
      }

      id = R.id.test;
      Button test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      return new QuizListCardItemBinding((CardView) rootView, btnEmail, card, description, listItem,
          results, test);
    }
    // Holds the first id that failed; for example, if only description is absent, the message
    // names the description resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
