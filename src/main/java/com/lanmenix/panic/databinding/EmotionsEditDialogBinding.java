/*
 * Binds the emotions_edit_dialog layout, whose LinearLayoutCompat root holds three included
 * layouts, each exposed as its own binding rather than as a view. bind finds each include by id,
 * then hands its root to that layout's bind, so lookups nest one level down. Failure can come from
 * either level: a missing include is reported here, while a missing child inside an include throws
 * from the nested bind.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;

public final class EmotionsEditDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EmotionEdittextBinding emotionEdittext;

  @NonNull
  public final EmotionsSelectionBinding emotionSelection;

  @NonNull
  public final EmotionsDeleteListBinding emotionsDeleteList;

  private EmotionsEditDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EmotionEdittextBinding emotionEdittext,
      @NonNull EmotionsSelectionBinding emotionSelection,
      @NonNull EmotionsDeleteListBinding emotionsDeleteList) {
    this.rootView = rootView;
    this.emotionEdittext = emotionEdittext;
    this.emotionSelection = emotionSelection;
    this.emotionsDeleteList = emotionsDeleteList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionsEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionsEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emotions_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static EmotionsEditDialogBinding bind(@NonNull View rootView) {
    // A missing included layout breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.emotion_edittext;
      View emotionEdittext = ViewBindings.findChildViewById(rootView, id);
      if (emotionEdittext == null) {
        break missingId;
      }
      // The edittext include is bound before the selection include is looked up, so a missing
      // child inside it throws first, even if later includes are absent too.
      EmotionEdittextBinding binding_emotionEdittext = EmotionEdittextBinding.bind(emotionEdittext);

      id = R.id.emotion_selection;
      // The nested binds search only under their own include roots, so ids such as background and
      // dummy_top, present in both the edittext and selection layouts, resolve to separate views.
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
      // Each nested bind casts its include root to ConstraintLayout, so an include whose layout
      // root is of another type fails with ClassCastException.
      EmotionsDeleteListBinding binding_emotionsDeleteList = EmotionsDeleteListBinding.bind(emotionsDeleteList);

      return new EmotionsEditDialogBinding((LinearLayoutCompat) rootView, binding_emotionEdittext,
          binding_emotionSelection, binding_emotionsDeleteList);
    }
    // id here is always an include id, never a nested child's, since nested failures throw before
    // returning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
