/*
 * Binds the diary4_select_beliefs layout, whose RelativeLayout root holds a ConstraintLayout, a
 * help button, a custom add button, a heading text and six repeated sub-layouts. Plain children
 * are found by id and stored directly. Each of the six sub-layouts is found as a bare View and
 * then passed to Diaryfragment4DarktextviewBinding.bind, so txtSelection1 to txtSelection6 are
 * nested bindings rather than views. inflate leads to bind, and the lookups run in declaration
 * order; the first absent id ends the process with an exception.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.IconAddButton;
import com.lanmenix.panic.views.TextViewLightBold;

public final class Diary4SelectBeliefsBinding implements ViewBinding {
  /**
   * Root is a RelativeLayout here, unlike the ConstraintLayout roots of the other diary bindings,
   * and getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cv;

  @NonNull
  public final AppCompatButton helpIrrational;

  @NonNull
  public final IconAddButton irrationalBelief;

  @NonNull
  public final TextViewLightBold selectBeliefs;

  /**
   * Nested binding for one repeated sub-layout. Its views are reached through this object, because
   * the View found in bind is not kept in this class.
   */
  @NonNull
  public final Diaryfragment4DarktextviewBinding txtSelection1;

  @NonNull
  public final Diaryfragment4DarktextviewBinding txtSelection2;

  @NonNull
  public final Diaryfragment4DarktextviewBinding txtSelection3;

  @NonNull
  public final Diaryfragment4DarktextviewBinding txtSelection4;

  @NonNull
  public final Diaryfragment4DarktextviewBinding txtSelection5;

  @NonNull
  public final Diaryfragment4DarktextviewBinding txtSelection6;

  private Diary4SelectBeliefsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cv, @NonNull AppCompatButton helpIrrational,
      @NonNull IconAddButton irrationalBelief, @NonNull TextViewLightBold selectBeliefs,
      @NonNull Diaryfragment4DarktextviewBinding txtSelection1,
      @NonNull Diaryfragment4DarktextviewBinding txtSelection2,
      @NonNull Diaryfragment4DarktextviewBinding txtSelection3,
      @NonNull Diaryfragment4DarktextviewBinding txtSelection4,
      @NonNull Diaryfragment4DarktextviewBinding txtSelection5,
      @NonNull Diaryfragment4DarktextviewBinding txtSelection6) {
    this.rootView = rootView;
    this.cv = cv;
    this.helpIrrational = helpIrrational;
    this.irrationalBelief = irrationalBelief;
    this.selectBeliefs = selectBeliefs;
    this.txtSelection1 = txtSelection1;
    this.txtSelection2 = txtSelection2;
    this.txtSelection3 = txtSelection3;
    this.txtSelection4 = txtSelection4;
    this.txtSelection5 = txtSelection5;
    this.txtSelection6 = txtSelection6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Diary4SelectBeliefsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent only when attachToParent is true, which
   * then needs a non-null parent. Passing parent still lets the inflater build layout params for
   * the root.
   */
  @NonNull
  public static Diary4SelectBeliefsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diary4_select_beliefs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Diary4SelectBeliefsBinding bind(@NonNull View rootView) {
    // Set before each lookup, including the six sub-layout lookups, so after a break it names the
    // missing view.
    int id;
    missingId: {
      id = R.id.cv;
      ConstraintLayout cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.helpIrrational;
      AppCompatButton helpIrrational = ViewBindings.findChildViewById(rootView, id);
      if (helpIrrational == null) {
        break missingId;
      }

      id = R.id.irrationalBelief;
      IconAddButton irrationalBelief = ViewBindings.findChildViewById(rootView, id);
      if (irrationalBelief == null) {
        break missingId;
      }

      id = R.id.selectBeliefs;
      TextViewLightBold selectBeliefs = ViewBindings.findChildViewById(rootView, id);
      if (selectBeliefs == null) {
        break missingId;
      }

      id = R.id.txtSelection1;
      // The sub-layout is first looked up as a plain View, so its presence is checked with the
      // same break as the other ids before it is bound.
      View txtSelection1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSelection1 == null) {
        break missingId;
      }
      // The nested bind runs at once, before the next id is tried. Any exception it throws
      // propagates out of bind unchanged, because nothing here catches it, and the constructor is
      // then never reached.
      Diaryfragment4DarktextviewBinding binding_txtSelection1 = Diaryfragment4DarktextviewBinding.bind(txtSelection1);

      id = R.id.txtSelection2;
      View txtSelection2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSelection2 == null) {
        break missingId;
      }
      Diaryfragment4DarktextviewBinding binding_txtSelection2 = Diaryfragment4DarktextviewBinding.bind(txtSelection2);

      id = R.id.txtSelection3;
      View txtSelection3 = ViewBindings.findChildViewById(rootView, id);
      if (txtSelection3 == null) {
        break missingId;
      }
      Diaryfragment4DarktextviewBinding binding_txtSelection3 = Diaryfragment4DarktextviewBinding.bind(txtSelection3);

      id = R.id.txtSelection4;
      View txtSelection4 = ViewBindings.findChildViewById(rootView, id);
      if (txtSelection4 == null) {
        break missingId;
      }
      Diaryfragment4DarktextviewBinding binding_txtSelection4 = Diaryfragment4DarktextviewBinding.bind(txtSelection4);

      id = R.id.txtSelection5;
      View txtSelection5 = ViewBindings.findChildViewById(rootView, id);
      if (txtSelection5 == null) {
        break missingId;
      }
      Diaryfragment4DarktextviewBinding binding_txtSelection5 = Diaryfragment4DarktextviewBinding.bind(txtSelection5);

      id = R.id.txtSelection6;
      View txtSelection6 = ViewBindings.findChildViewById(rootView, id);
      if (txtSelection6 == null) {
        break missingId;
      }
      // Six separate lookups instead of a loop, because each slot has its own id. A missing fourth
      // slot, for example, stops at R.id.txtSelection4 after slots one to three are already bound,
      // and those bindings are discarded.
      Diaryfragment4DarktextviewBinding binding_txtSelection6 = Diaryfragment4DarktextviewBinding.bind(txtSelection6);

      // All ten lookups have succeeded by this point. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new Diary4SelectBeliefsBinding((RelativeLayout) rootView, cv, helpIrrational,
          irrationalBelief, selectBeliefs, binding_txtSelection1, binding_txtSelection2,
          binding_txtSelection3, binding_txtSelection4, binding_txtSelection5,
          binding_txtSelection6);
    }
    // Only the break path gets here; getResourceName turns the stored int id into its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
