/*
 * Binds the tutorial_fragment5 layout to typed fields so callers reach its views without looking
 * each one up. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds each required child by id and wraps the emoji buttons, header and bottom tooltip includes
 * in their own binding objects. It then calls the private constructor with the results. A missing
 * child stops bind with a NullPointerException naming that child's resource, so an instance exists
 * only when every field is filled. The fields are final and set once, in the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.BackgroundView;
import com.lanmenix.panic.views.Seekbar;
import com.lanmenix.panic.views.StateSavingScrollView;
import com.lanmenix.panic.views.TextViewDarkBold;
import com.lanmenix.panic.views.TextViewLightBold;

public final class TutorialFragment5Binding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * StateSavingScrollView.
   */
  @NonNull
  private final StateSavingScrollView rootView;

  @NonNull
  public final TextView bottomMargin;

  @NonNull
  public final TextView bottomMargin2;

  @NonNull
  public final TextViewDarkBold dateDisplay2;

  /**
   * Holds a binding for an included layout rather than a raw view, so the include's own children
   * are reached through this object.
   */
  @NonNull
  public final EmojiButtonsBinding emojiButtons;

  @NonNull
  public final BackgroundView emotionView;

  @NonNull
  public final HeaderBinding headerLL;

  @NonNull
  public final AppCompatButton helpEmotion;

  @NonNull
  public final AppCompatButton helpSUDS;

  @NonNull
  public final BackgroundView ratingView;

  @NonNull
  public final Seekbar seekbar;

  @NonNull
  public final TextViewLightBold selectEmotion;

  @NonNull
  public final TextViewLightBold selectRating;

  @NonNull
  public final FrameLayout selectedEmotionsListFragmentHolder;

  @NonNull
  public final TooltipUpBinding tooltipBottom;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private TutorialFragment5Binding(@NonNull StateSavingScrollView rootView,
      @NonNull TextView bottomMargin, @NonNull TextView bottomMargin2,
      @NonNull TextViewDarkBold dateDisplay2, @NonNull EmojiButtonsBinding emojiButtons,
      @NonNull BackgroundView emotionView, @NonNull HeaderBinding headerLL,
      @NonNull AppCompatButton helpEmotion, @NonNull AppCompatButton helpSUDS,
      @NonNull BackgroundView ratingView, @NonNull Seekbar seekbar,
      @NonNull TextViewLightBold selectEmotion, @NonNull TextViewLightBold selectRating,
      @NonNull FrameLayout selectedEmotionsListFragmentHolder,
      @NonNull TooltipUpBinding tooltipBottom, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.bottomMargin2 = bottomMargin2;
    this.dateDisplay2 = dateDisplay2;
    this.emojiButtons = emojiButtons;
    this.emotionView = emotionView;
    this.headerLL = headerLL;
    this.helpEmotion = helpEmotion;
    this.helpSUDS = helpSUDS;
    this.ratingView = ratingView;
    this.seekbar = seekbar;
    this.selectEmotion = selectEmotion;
    this.selectRating = selectRating;
    this.selectedEmotionsListFragmentHolder = selectedEmotionsListFragmentHolder;
    this.tooltipBottom = tooltipBottom;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public StateSavingScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, exactly as inflate(inflater, null, false), so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static TutorialFragment5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and adding the root by hand keeps the returned view as the
   * layout's own root, not the parent, which bind needs for its cast. When attachToParent is true,
   * parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static TutorialFragment5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the root's layout attributes are resolved against it into layout
    // params, even though nothing is attached here.
    View root = inflater.inflate(R.layout.tutorial_fragment5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tutorial_fragment5 tree. rootView must itself be a
   * StateSavingScrollView, or the cast at the end throws ClassCastException after every lookup has
   * passed.
   */
  @NonNull
  public static TutorialFragment5Binding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id.
    int id;
    // Leaving this labelled block by break skips the return, so the lines after the block run only
    // when a lookup failed.
    missingId: {
      // id is reassigned before each lookup, so the value left after a break is always the id that
      // failed.
      id = R.id.bottom_margin;
      TextView bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.bottom_margin2;
      TextView bottomMargin2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin2 == null) {
        break missingId;
      }

      id = R.id.dateDisplay2;
      TextViewDarkBold dateDisplay2 = ViewBindings.findChildViewById(rootView, id);
      if (dateDisplay2 == null) {
        break missingId;
      }

      id = R.id.emoji_buttons;
      // Typed as plain View because only the include's root is needed. That root is passed to
      // EmojiButtonsBinding.bind, and the field stores the resulting binding.
      View emojiButtons = ViewBindings.findChildViewById(rootView, id);
      if (emojiButtons == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing include is reported as emoji_buttons before
      // any nested bind is tried.
      EmojiButtonsBinding binding_emojiButtons = EmojiButtonsBinding.bind(emojiButtons);

      id = R.id.emotion_view;
      BackgroundView emotionView = ViewBindings.findChildViewById(rootView, id);
      if (emotionView == null) {
        break missingId;
      }

      id = R.id.headerLL;
      View headerLL = ViewBindings.findChildViewById(rootView, id);
      if (headerLL == null) {
        break missingId;
      }
      HeaderBinding binding_headerLL = HeaderBinding.bind(headerLL);

      id = R.id.help_emotion;
      AppCompatButton helpEmotion = ViewBindings.findChildViewById(rootView, id);
      if (helpEmotion == null) {
        break missingId;
      }

      id = R.id.help_SUDS;
      AppCompatButton helpSUDS = ViewBindings.findChildViewById(rootView, id);
      if (helpSUDS == null) {
        break missingId;
      }

      id = R.id.rating_view;
      BackgroundView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      Seekbar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.select_emotion;
      TextViewLightBold selectEmotion = ViewBindings.findChildViewById(rootView, id);
      if (selectEmotion == null) {
        break missingId;
      }

      id = R.id.select_rating;
      TextViewLightBold selectRating = ViewBindings.findChildViewById(rootView, id);
      if (selectRating == null) {
        break missingId;
      }

      id = R.id.selected_emotions_list_fragment_holder;
      FrameLayout selectedEmotionsListFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (selectedEmotionsListFragmentHolder == null) {
        break missingId;
      }

      id = R.id.tooltip_bottom;
      View tooltipBottom = ViewBindings.findChildViewById(rootView, id);
      if (tooltipBottom == null) {
        break missingId;
      }
      TooltipUpBinding binding_tooltipBottom = TooltipUpBinding.bind(tooltipBottom);

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast assumes the layout's root
      // element is a StateSavingScrollView.
      return new TutorialFragment5Binding((StateSavingScrollView) rootView, bottomMargin,
          bottomMargin2, dateDisplay2, binding_emojiButtons, emotionView, binding_headerLL,
          helpEmotion, helpSUDS, ratingView, seekbar, selectEmotion, selectRating,
          selectedEmotionsListFragmentHolder, binding_tooltipBottom, tvProgress);
    }
    // getResourceName gives the full package:id/name form, so a missing seekbar gives a message
    // ending in id/seekbar. If both seekbar and tv_progress were absent, only seekbar is named,
    // because it is looked up first and the lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
