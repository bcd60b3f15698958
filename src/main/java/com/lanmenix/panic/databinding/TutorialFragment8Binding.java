/*
 * Binds the tutorial_fragment8 layout, whose RelativeLayout root holds five included layouts, each
 * exposed as its own binding object. The inflate overloads build the tree and pass its root to
 * bind. bind finds each include by id, binds it right after its null check, and builds the
 * instance from the five bindings. A missing include ends bind with a NullPointerException naming
 * its resource.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;

public final class TutorialFragment8Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field here holds a binding for an include, so no raw child view is exposed
   * directly; children are reached through these objects.
   */
  @NonNull
  public final EmotionEdittextBinding emotionEdittext;

  @NonNull
  public final EmotionsSelectionBinding emotionSelection;

  @NonNull
  public final EmotionsDeleteListBinding emotionsDeleteList;

  /**
   * tooltipBottom and tooltipTop share the TooltipUpBinding type and are told apart only by the
   * ids tooltip_bottom and tooltip_top.
   */
  @NonNull
  public final TooltipUpBinding tooltipBottom;

  @NonNull
  public final TooltipUpBinding tooltipTop;

  /**
   * Private, so instances come only from bind, after all five includes were found and bound.
   */
  private TutorialFragment8Binding(@NonNull RelativeLayout rootView,
      @NonNull EmotionEdittextBinding emotionEdittext,
      @NonNull EmotionsSelectionBinding emotionSelection,
      @NonNull EmotionsDeleteListBinding emotionsDeleteList,
      @NonNull TooltipUpBinding tooltipBottom, @NonNull TooltipUpBinding tooltipTop) {
    this.rootView = rootView;
    this.emotionEdittext = emotionEdittext;
    this.emotionSelection = emotionSelection;
    this.emotionsDeleteList = emotionsDeleteList;
    this.tooltipBottom = tooltipBottom;
    this.tooltipTop = tooltipTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialFragment8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialFragment8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The root is added by hand when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.tutorial_fragment8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; otherwise the closing cast throws ClassCastException after
   * every lookup has passed.
   */
  @NonNull
  public static TutorialFragment8Binding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out with its id.
    int id;
    // A break skips the return and falls through to the throw, with id still holding the failed
    // lookup.
    missingId: {
      id = R.id.emotion_edittext;
      View emotionEdittext = ViewBindings.findChildViewById(rootView, id);
      if (emotionEdittext == null) {
        break missingId;
      }
      // Each include root goes to its own binding class's bind, and the field stores that binding.
      EmotionEdittextBinding binding_emotionEdittext = EmotionEdittextBinding.bind(emotionEdittext);

      id = R.id.emotion_selection;
      View emotionSelection = ViewBindings.findChildViewById(rootView, id);
      if (emotionSelection == null) {
        break missingId;
      }
      EmotionsSelectionBinding binding_emotionSelection = EmotionsSelectionBinding.bind(emotionSelection);

      id = R.id.emotions_delete_list;
      View emotionsDeleteList = ViewBindings.findChildViewById(rootView, id);
      if (emotionsDeleteList == null) {
        break missingId;
      }
      EmotionsDeleteListBinding binding_emotionsDeleteList = EmotionsDeleteListBinding.bind(emotionsDeleteList);

      id = R.id.tooltip_bottom;
      View tooltipBottom = ViewBindings.findChildViewById(rootView, id);
      if (tooltipBottom == null) {
        break missingId;
      }
      TooltipUpBinding binding_tooltipBottom = TooltipUpBinding.bind(tooltipBottom);

      id = R.id.tooltip_top;
      View tooltipTop = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTop == null) {
        break missingId;
      }
      TooltipUpBinding binding_tooltipTop = TooltipUpBinding.bind(tooltipTop);

      return new TutorialFragment8Binding((RelativeLayout) rootView, binding_emotionEdittext,
          binding_emotionSelection, binding_emotionsDeleteList, binding_tooltipBottom,
          binding_tooltipTop);
    }
    // If emotion_selection were absent, the message would end in id/emotion_selection, and the
    // three later includes would not be looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
