/*
 * Binds the views of a tutorial layout whose root is a StateSavingScrollView: one bold text view
 * plus five nested bindings for included child layouts. The inflate overloads create the layout,
 * optionally add it to a parent, then pass the root to bind. Bind looks up each child by id in a
 * fixed order and throws for the first id it cannot find, so a returned instance always has every
 * field set.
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

public final class TutorialFragment11Binding implements ViewBinding {
  @NonNull
  private final StateSavingScrollView rootView;

  @NonNull
  public final TextViewDarkBold dateDisplay4;

  @NonNull
  public final HeaderBinding headerLL;

  @NonNull
  public final Diary4SelectBeliefsBinding selectBeliefsView;

  @NonNull
  public final Diary4SelectProblemTypeBinding selectProblemTypeView;

  @NonNull
  public final TooltipUpBinding tooltipBottom;

  @NonNull
  public final TooltipDownExpandedBinding tooltipTop;

  private TutorialFragment11Binding(@NonNull StateSavingScrollView rootView,
      @NonNull TextViewDarkBold dateDisplay4, @NonNull HeaderBinding headerLL,
      @NonNull Diary4SelectBeliefsBinding selectBeliefsView,
      @NonNull Diary4SelectProblemTypeBinding selectProblemTypeView,
      @NonNull TooltipUpBinding tooltipBottom, @NonNull TooltipDownExpandedBinding tooltipTop) {
    this.rootView = rootView;
    this.dateDisplay4 = dateDisplay4;
    this.headerLL = headerLL;
    this.selectBeliefsView = selectBeliefsView;
    this.selectProblemTypeView = selectProblemTypeView;
    this.tooltipBottom = tooltipBottom;
    this.tooltipTop = tooltipTop;
  }

  @Override
  @NonNull
  public StateSavingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialFragment11Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialFragment11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root instead of the parent, so
    // bind always receives the root; a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.tutorial_fragment11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialFragment11Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step sets id before its search, so a break leaves the failing id for the message below;
    // success returns inside the block, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.date_display4;
      TextViewDarkBold dateDisplay4 = ViewBindings.findChildViewById(rootView, id);
      if (dateDisplay4 == null) {
        break missingId;
      }

      id = R.id.headerLL;
      View headerLL = ViewBindings.findChildViewById(rootView, id);
      if (headerLL == null) {
        break missingId;
      }
      // Nested binds run right after each lookup and check their own children, so an exception can
      // also come from an id inside the included layout.
      HeaderBinding binding_headerLL = HeaderBinding.bind(headerLL);

      id = R.id.select_beliefs_view;
      View selectBeliefsView = ViewBindings.findChildViewById(rootView, id);
      if (selectBeliefsView == null) {
        break missingId;
      }
      Diary4SelectBeliefsBinding binding_selectBeliefsView = Diary4SelectBeliefsBinding.bind(selectBeliefsView);

      id = R.id.select_problem_type_view;
      View selectProblemTypeView = ViewBindings.findChildViewById(rootView, id);
      if (selectProblemTypeView == null) {
        break missingId;
      }
      Diary4SelectProblemTypeBinding binding_selectProblemTypeView = Diary4SelectProblemTypeBinding.bind(selectProblemTypeView);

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
      TooltipDownExpandedBinding binding_tooltipTop = TooltipDownExpandedBinding.bind(tooltipTop);

      // The cast expects the root passed in to be this layout's StateSavingScrollView; any other
      // root type fails here.
      return new TutorialFragment11Binding((StateSavingScrollView) rootView, dateDisplay4,
          binding_headerLL, binding_selectBeliefsView, binding_selectProblemTypeView,
          binding_tooltipBottom, binding_tooltipTop);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
