/*
 * Binds the emotions_selection layout, exposing its ConstraintLayout root and seven children,
 * among them two FrameLayout holders and two custom views. bind resolves the children by id in
 * alphabetical order and constructs the binding only when all are present. Otherwise it throws a
 * NullPointerException that names the first missing id. EmotionsEditDialogBinding calls this bind
 * on the root of its included selection layout.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.TextViewDiaryAboveEditText;

public final class EmotionsSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View field, so any view type with the background id passes the lookup.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView dummyBottom;

  @NonNull
  public final TextView dummyTop;

  /**
   * Carries the same R.id as the holders in EmojisAndIntensitySeekbarBinding and
   * EmotionListBinding; lookups stay separate because each bind searches only under its own root.
   */
  @NonNull
  public final FrameLayout emotionIntensitySeekbarFragmentHolder;

  @NonNull
  public final FrameLayout emotionListButtonsFragmentHolder;

  @NonNull
  public final AppCompatButton help;

  @NonNull
  public final TextViewDiaryAboveEditText selectEmotions;

  private EmotionsSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull TextView dummyBottom, @NonNull TextView dummyTop,
      @NonNull FrameLayout emotionIntensitySeekbarFragmentHolder,
      @NonNull FrameLayout emotionListButtonsFragmentHolder, @NonNull AppCompatButton help,
      @NonNull TextViewDiaryAboveEditText selectEmotions) {
    this.rootView = rootView;
    this.background = background;
    this.dummyBottom = dummyBottom;
    this.dummyTop = dummyTop;
    this.emotionIntensitySeekbarFragmentHolder = emotionIntensitySeekbarFragmentHolder;
    this.emotionListButtonsFragmentHolder = emotionListButtonsFragmentHolder;
    this.help = help;
    this.selectEmotions = selectEmotions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; with attachToParent true the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.emotions_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionsSelectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // ViewBindings.findChildViewById scans the root's direct children and their subtrees, so a
      // child deeper in the tree is found, but the root itself is never matched.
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

      id = R.id.emotion_intensity_seekbar_fragment_holder;
      FrameLayout emotionIntensitySeekbarFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (emotionIntensitySeekbarFragmentHolder == null) {
        break missingId;
      }

      id = R.id.emotion_list_buttons_fragment_holder;
      FrameLayout emotionListButtonsFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (emotionListButtonsFragmentHolder == null) {
        break missingId;
      }

      id = R.id.help;
      // The lookup casts to AppCompatButton at the assignment, so a view with this id of another
      // type throws ClassCastException rather than the missing-view error.
      AppCompatButton help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.select_emotions;
      TextViewDiaryAboveEditText selectEmotions = ViewBindings.findChildViewById(rootView, id);
      if (selectEmotions == null) {
        break missingId;
      }

      // All seven lookups returned non-null to reach this point; the root cast requires the layout
      // root to be a ConstraintLayout.
      return new EmotionsSelectionBinding((ConstraintLayout) rootView, background, dummyBottom,
          dummyTop, emotionIntensitySeekbarFragmentHolder, emotionListButtonsFragmentHolder, help,
          selectEmotions);
    }
    // id is the last one tried; for example, with dummy_top missing, background and dummy_bottom
    // pass and the message names dummy_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
