/*
 * Binds the diary2_emotion layout, a ConstraintLayout root, into typed fields; one of them is
 * itself a binding, because the emoji_buttons view is wrapped by EmojiButtonsBinding.bind. bind
 * resolves the children in a fixed order and throws before constructing if any is absent. Both
 * inflate overloads end there.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.TextViewLightBold;

public final class Diary2EmotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding for the emoji_buttons subtree rather than the view, so its children are
   * reached through that binding's fields.
   */
  @NonNull
  public final EmojiButtonsBinding emojiButtons;

  @NonNull
  public final AppCompatButton helpEmotion;

  @NonNull
  public final TextViewLightBold selectEmotion;

  @NonNull
  public final FrameLayout selectedEmotionsListFragmentHolder;

  private Diary2EmotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiButtonsBinding emojiButtons, @NonNull AppCompatButton helpEmotion,
      @NonNull TextViewLightBold selectEmotion,
      @NonNull FrameLayout selectedEmotionsListFragmentHolder) {
    this.rootView = rootView;
    this.emojiButtons = emojiButtons;
    this.helpEmotion = helpEmotion;
    this.selectEmotion = selectEmotion;
    this.selectedEmotionsListFragmentHolder = selectedEmotionsListFragmentHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Diary2EmotionBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Diary2EmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling addView by hand after inflation needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.diary2_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Diary2EmotionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.emoji_buttons;
      // Looked up as plain View because EmojiButtonsBinding binds its children separately.
      View emojiButtons = ViewBindings.findChildViewById(rootView, id);
      if (emojiButtons == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it throws, help_emotion and the
      // later IDs are never checked, and the exception comes from that call rather than from this
      // method's missing-ID path.
      EmojiButtonsBinding binding_emojiButtons = EmojiButtonsBinding.bind(emojiButtons);

      id = R.id.help_emotion;
      AppCompatButton helpEmotion = ViewBindings.findChildViewById(rootView, id);
      if (helpEmotion == null) {
        break missingId;
      }

      id = R.id.select_emotion;
      TextViewLightBold selectEmotion = ViewBindings.findChildViewById(rootView, id);
      if (selectEmotion == null) {
        break missingId;
      }

      id = R.id.selected_emotions_list_fragment_holder;
      FrameLayout selectedEmotionsListFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (selectedEmotionsListFragmentHolder == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, and the nested binding is stored in place of
      // the emoji_buttons view.
      return new Diary2EmotionBinding((ConstraintLayout) rootView, binding_emojiButtons,
          helpEmotion, selectEmotion, selectedEmotionsListFragmentHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
