/*
 * Binds the mood_recyclerview layout, a RelativeLayout root holding date and time buttons and
 * labels, a RecyclerView, a NestedScrollView and an included comments section. bind looks up seven
 * ids in order. For mood_comment it wraps the found view with MoodCommentsBinding.bind, so the
 * comment controls are reached through moodComment. The holder is created only when every lookup
 * succeeds, including the six inside the included section.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.TextViewDarkBold;

public final class MoodRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton calendar;

  @NonNull
  public final TextViewDarkBold dateDisplay1;

  @NonNull
  public final RecyclerView list;

  /**
   * A nested binding built from the included view; its own fields give the add button, the input
   * field and the other comment controls.
   */
  @NonNull
  public final MoodCommentsBinding moodComment;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatButton timeBtn;

  @NonNull
  public final TextViewDarkBold timeDisplay;

  /**
   * Private, so instances come only from bind, which has found every view, including the nested
   * comments binding.
   */
  private MoodRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton calendar, @NonNull TextViewDarkBold dateDisplay1,
      @NonNull RecyclerView list, @NonNull MoodCommentsBinding moodComment,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatButton timeBtn,
      @NonNull TextViewDarkBold timeDisplay) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.dateDisplay1 = dateDisplay1;
    this.list = list;
    this.moodComment = moodComment;
    this.scrollView = scrollView;
    this.timeBtn = timeBtn;
    this.timeDisplay = timeDisplay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoodRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoodRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the RelativeLayout; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.mood_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoodRecyclerviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.calendar;
      AppCompatButton calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.dateDisplay1;
      TextViewDarkBold dateDisplay1 = ViewBindings.findChildViewById(rootView, id);
      if (dateDisplay1 == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.mood_comment;
      View moodComment = ViewBindings.findChildViewById(rootView, id);
      if (moodComment == null) {
        break missingId;
      }
      // MoodCommentsBinding.bind casts this view to LinearLayout and checks its six children. If
      // one is missing, that exception propagates with the inner id, for example
      // comments_input_edit, and scrollView and the later ids here are never checked.
      MoodCommentsBinding binding_moodComment = MoodCommentsBinding.bind(moodComment);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.time_btn;
      AppCompatButton timeBtn = ViewBindings.findChildViewById(rootView, id);
      if (timeBtn == null) {
        break missingId;
      }

      id = R.id.time_display;
      TextViewDarkBold timeDisplay = ViewBindings.findChildViewById(rootView, id);
      if (timeDisplay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new MoodRecyclerviewBinding((RelativeLayout) rootView, calendar, dateDisplay1, list,
          binding_moodComment, scrollView, timeBtn, timeDisplay);
    }
    // Example: with calendar, dateDisplay1 and list present but no mood_comment view, id is
    // R.id.mood_comment here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
