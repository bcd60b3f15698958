/*
 * Wraps the emoji_buttons layout: a LinearLayout root holding six ImageButtons with IDs
 * emojiAnger, emojiConfused, emojiFear, emojiHappy, emojiSad and emojiShame. inflate creates the
 * tree and passes it to bind, which finds each button by ID in that order and throws a
 * NullPointerException naming the first missing one. The root is exposed both through getRoot and
 * through layoutButtonsHolder, which refer to the same LinearLayout.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;

public final class EmojiButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton emojiAnger;

  @NonNull
  public final ImageButton emojiConfused;

  @NonNull
  public final ImageButton emojiFear;

  @NonNull
  public final ImageButton emojiHappy;

  @NonNull
  public final ImageButton emojiSad;

  @NonNull
  public final ImageButton emojiShame;

  /**
   * Same object as rootView: the root is the holder of the buttons, so it is taken by a cast
   * rather than a lookup.
   */
  @NonNull
  public final LinearLayout layoutButtonsHolder;

  private EmojiButtonsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton emojiAnger,
      @NonNull ImageButton emojiConfused, @NonNull ImageButton emojiFear,
      @NonNull ImageButton emojiHappy, @NonNull ImageButton emojiSad,
      @NonNull ImageButton emojiShame, @NonNull LinearLayout layoutButtonsHolder) {
    this.rootView = rootView;
    this.emojiAnger = emojiAnger;
    this.emojiConfused = emojiConfused;
    this.emojiFear = emojiFear;
    this.emojiHappy = emojiHappy;
    this.emojiSad = emojiSad;
    this.emojiShame = emojiShame;
    this.layoutButtonsHolder = layoutButtonsHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params, since attachToRoot is false. addView below
    // attaches the root, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.emoji_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Each search first records its ID in id, and breaking out leaves that ID for the message. A
    // layout missing emojiFear therefore reports emojiFear, even if emojiHappy and later buttons
    // are also absent.
    missingId: {
      id = R.id.emojiAnger;
      ImageButton emojiAnger = ViewBindings.findChildViewById(rootView, id);
      if (emojiAnger == null) {
        break missingId;
      }

      id = R.id.emojiConfused;
      ImageButton emojiConfused = ViewBindings.findChildViewById(rootView, id);
      if (emojiConfused == null) {
        break missingId;
      }

      id = R.id.emojiFear;
      ImageButton emojiFear = ViewBindings.findChildViewById(rootView, id);
      if (emojiFear == null) {
        break missingId;
      }

      id = R.id.emojiHappy;
      ImageButton emojiHappy = ViewBindings.findChildViewById(rootView, id);
      if (emojiHappy == null) {
        break missingId;
      }

      id = R.id.emojiSad;
      ImageButton emojiSad = ViewBindings.findChildViewById(rootView, id);
      if (emojiSad == null) {
        break missingId;
      }

      id = R.id.emojiShame;
      ImageButton emojiShame = ViewBindings.findChildViewById(rootView, id);
      if (emojiShame == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutButtonsHolder = (LinearLayout) rootView;

      return new EmojiButtonsBinding((LinearLayout) rootView, emojiAnger, emojiConfused, emojiFear,
          emojiHappy, emojiSad, emojiShame, layoutButtonsHolder);
    }
    // getResourceName yields a full name of the form package:id/emojiSad, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
