/*
 * Binds the emotion_edittext layout, exposing its ConstraintLayout root and seven children as
 * final fields, two of them custom views from the views package. The inflate overloads end in
 * bind, which resolves every child by id in a fixed order and constructs the binding only when all
 * are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.EditTextView;
import com.lanmenix.panic.views.TextViewDiaryAboveEditText;

public final class EmotionEdittextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addEmotion;

  /**
   * Typed as plain View, so any view type carrying the background id satisfies the lookup.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView dummyBottom;

  @NonNull
  public final TextView dummyTop;

  @NonNull
  public final EditTextView editEmotion;

  @NonNull
  public final AppCompatButton helpEdit;

  @NonNull
  public final TextViewDiaryAboveEditText txtCategory;

  private EmotionEdittextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addEmotion, @NonNull View background,
      @NonNull TextView dummyBottom, @NonNull TextView dummyTop, @NonNull EditTextView editEmotion,
      @NonNull AppCompatButton helpEdit, @NonNull TextViewDiaryAboveEditText txtCategory) {
    this.rootView = rootView;
    this.addEmotion = addEmotion;
    this.background = background;
    this.dummyBottom = dummyBottom;
    this.dummyTop = dummyTop;
    this.editEmotion = editEmotion;
    this.helpEdit = helpEdit;
    this.txtCategory = txtCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; attachment, when asked for, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.emotion_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionEdittextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Ids are checked alphabetically from add_emotion to txt_category, and the first null stops
      // the block; with both add_emotion and help_edit missing, only add_emotion is reported.
      id = R.id.add_emotion;
      AppCompatButton addEmotion = ViewBindings.findChildViewById(rootView, id);
      if (addEmotion == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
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

      id = R.id.edit_emotion;
      // The lookup casts to the field type, so a view with this id that is not an EditTextView
      // fails with ClassCastException instead of the missing-view error.
      EditTextView editEmotion = ViewBindings.findChildViewById(rootView, id);
      if (editEmotion == null) {
        break missingId;
      }

      id = R.id.help_edit;
      AppCompatButton helpEdit = ViewBindings.findChildViewById(rootView, id);
      if (helpEdit == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextViewDiaryAboveEditText txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      return new EmotionEdittextBinding((ConstraintLayout) rootView, addEmotion, background,
          dummyBottom, dummyTop, editEmotion, helpEdit, txtCategory);
    }
    // id still holds the id of the failed lookup; getResourceName turns it into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
