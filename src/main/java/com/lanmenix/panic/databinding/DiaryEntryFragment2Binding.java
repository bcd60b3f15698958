/*
 * Binds the diary_entry_fragment2 layout, whose root is a StateSavingScrollView. One field is a
 * direct text view, and the three other fields are bindings for sub-layouts. bind finds each
 * sub-layout's root by ID and passes it to that sub-layout's own bind, so the fields hold nested
 * binding objects instead of plain views. Any missing ID, whether for a direct view or for a
 * sub-layout root, ends in the same exception naming the first missing ID.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.StateSavingScrollView;
import com.lanmenix.panic.views.TextViewDarkBold;

public final class DiaryEntryFragment2Binding implements ViewBinding {
  /**
   * Returned by getRoot, typed as StateSavingScrollView.
   */
  @NonNull
  private final StateSavingScrollView rootView;

  @NonNull
  public final TextViewDarkBold dateDisplay2;

  /**
   * Holds the nested Diary2EmotionBinding built from the emotion_layout view, not the view itself.
   */
  @NonNull
  public final Diary2EmotionBinding emotionLayout;

  @NonNull
  public final HeaderBinding headerLL;

  @NonNull
  public final Diary2SudsBinding ratingLayout;

  /**
   * Receives binding objects already built by bind, one for each sub-layout, plus the date text
   * view.
   */
  private DiaryEntryFragment2Binding(@NonNull StateSavingScrollView rootView,
      @NonNull TextViewDarkBold dateDisplay2, @NonNull Diary2EmotionBinding emotionLayout,
      @NonNull HeaderBinding headerLL, @NonNull Diary2SudsBinding ratingLayout) {
    this.rootView = rootView;
    this.dateDisplay2 = dateDisplay2;
    this.emotionLayout = emotionLayout;
    this.headerLL = headerLL;
    this.ratingLayout = ratingLayout;
  }

  @Override
  @NonNull
  public StateSavingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryEntryFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryEntryFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching stays an explicit, optional step below.
    View root = inflater.inflate(R.layout.diary_entry_fragment2, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryEntryFragment2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is written to id before its lookup, so the reported name is the first one that
    // fails.
    missingId: {
      id = R.id.dateDisplay2;
      TextViewDarkBold dateDisplay2 = ViewBindings.findChildViewById(rootView, id);
      if (dateDisplay2 == null) {
        break missingId;
      }

      id = R.id.emotion_layout;
      // Looked up as a plain View, because only the sub-layout's root is needed here; its children
      // are bound by the nested bind.
      View emotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (emotionLayout == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so anything it throws surfaces before
      // headerLL and rating_layout are checked.
      Diary2EmotionBinding binding_emotionLayout = Diary2EmotionBinding.bind(emotionLayout);

      id = R.id.headerLL;
      View headerLL = ViewBindings.findChildViewById(rootView, id);
      if (headerLL == null) {
        break missingId;
      }
      HeaderBinding binding_headerLL = HeaderBinding.bind(headerLL);

      id = R.id.rating_layout;
      View ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }
      Diary2SudsBinding binding_ratingLayout = Diary2SudsBinding.bind(ratingLayout);

      // Only reached after all four lookups and three nested binds succeed. The root must be a
      // StateSavingScrollView, or the cast throws.
      return new DiaryEntryFragment2Binding((StateSavingScrollView) rootView, dateDisplay2,
          binding_emotionLayout, binding_headerLL, binding_ratingLayout);
    }
    // The message names the failing resource, for example package:id/rating_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
