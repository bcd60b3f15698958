/*
 * Binds the emotions_delete_list layout, exposing its ConstraintLayout root, a button, a
 * FrameLayout holder and a TextViewLightBold. inflate ends in bind, which looks up the three
 * children by id in that order and returns the binding only when each exists; otherwise it throws
 * naming the first missing id. This binding is also built from inside
 * EmotionsEditDialogBinding.bind for an included copy of the layout.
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

public final class EmotionsDeleteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton alphabetize;

  @NonNull
  public final FrameLayout deleteEmotionsFragmentHolder;

  @NonNull
  public final TextViewLightBold selectDelete;

  private EmotionsDeleteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton alphabetize, @NonNull FrameLayout deleteEmotionsFragmentHolder,
      @NonNull TextViewLightBold selectDelete) {
    this.rootView = rootView;
    this.alphabetize = alphabetize;
    this.deleteEmotionsFragmentHolder = deleteEmotionsFragmentHolder;
    this.selectDelete = selectDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionsDeleteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionsDeleteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView then attaches when requested, so parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.emotions_delete_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionsDeleteListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.alphabetize;
      AppCompatButton alphabetize = ViewBindings.findChildViewById(rootView, id);
      if (alphabetize == null) {
        break missingId;
      }

      id = R.id.delete_emotions_fragment_holder;
      // The search runs only under this root, so when the layout is included elsewhere the holder
      // is found within that included copy.
      FrameLayout deleteEmotionsFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (deleteEmotionsFragmentHolder == null) {
        break missingId;
      }

      id = R.id.select_delete;
      TextViewLightBold selectDelete = ViewBindings.findChildViewById(rootView, id);
      if (selectDelete == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; an included copy passes its own root view
      // here.
      return new EmotionsDeleteListBinding((ConstraintLayout) rootView, alphabetize,
          deleteEmotionsFragmentHolder, selectDelete);
    }
    // If alphabetize and select_delete are both missing, the block stops at alphabetize and only
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
