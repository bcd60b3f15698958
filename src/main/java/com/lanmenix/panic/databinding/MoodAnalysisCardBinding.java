/*
 * Binds the mood analysis card, a CardView root with an info button, a description text and a
 * label. Both inflate overloads produce the view tree and pass it to bind. bind resolves the three
 * children and reuses the root as the card field. It throws on the first child it cannot find.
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
import com.lanmenix.panic.views.TextViewBlackWhite;

public final class MoodAnalysisCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnInfo;

  /**
   * Same object as the root that getRoot returns, taken from a cast in bind and not from an id
   * lookup.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextViewBlackWhite description;

  @NonNull
  public final TextView listItem;

  private MoodAnalysisCardBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnInfo,
      @NonNull CardView card, @NonNull TextViewBlackWhite description,
      @NonNull TextView listItem) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.card = card;
    this.description = description;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoodAnalysisCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is inflated detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoodAnalysisCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here; the addView below attaches it on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mood_analysis_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoodAnalysisCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the first view not found.
    int id;
    missingId: {
      id = R.id.btn_info;
      AppCompatButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView; it happens after
      // btn_info is found but before description is checked.
      CardView card = (CardView) rootView;

      id = R.id.description;
      TextViewBlackWhite description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.list_item;
      TextView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      return new MoodAnalysisCardBinding((CardView) rootView, btnInfo, card, description, listItem);
    }
    // Example: with btn_info and description present but list_item absent, id holds
    // R.id.list_item, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
