/*
 * Turns an inflated tutorial_fragment1 layout into an object with typed fields for its required
 * views. These are a calendar button, a date text view, and included event, title, header and
 * three tooltip sub-layouts, each with its own binding. Both inflate overloads end in bind. bind
 * checks each ID in a fixed order and returns only when all are found, so every field of an
 * instance is set. Otherwise it throws with the name of the first missing ID, and the root view
 * must be a StateSavingScrollView.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.StateSavingScrollView;
import com.lanmenix.panic.views.TextViewDarkBold;

public final class TutorialFragment1Binding implements ViewBinding {
  @NonNull
  private final StateSavingScrollView rootView;

  @NonNull
  public final AppCompatButton calendar;

  @NonNull
  public final TextViewDarkBold dateDisplay1;

  @NonNull
  public final Diary1EventBinding eventLayout;

  @NonNull
  public final HeaderBinding headerLL;

  @NonNull
  public final Diary1TitleBinding titleLayout;

  @NonNull
  public final TooltipDownBinding tooltipBottom;

  /**
   * The three tooltip fields use different binding types: the bottom slot holds the down-pointing
   * tooltip and the top slot the up-pointing one, so each field is typed by its own sub-layout.
   */
  @NonNull
  public final TooltipRightBinding tooltipRight;

  @NonNull
  public final TooltipUpBinding tooltipTop;

  private TutorialFragment1Binding(@NonNull StateSavingScrollView rootView,
      @NonNull AppCompatButton calendar, @NonNull TextViewDarkBold dateDisplay1,
      @NonNull Diary1EventBinding eventLayout, @NonNull HeaderBinding headerLL,
      @NonNull Diary1TitleBinding titleLayout, @NonNull TooltipDownBinding tooltipBottom,
      @NonNull TooltipRightBinding tooltipRight, @NonNull TooltipUpBinding tooltipTop) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.dateDisplay1 = dateDisplay1;
    this.eventLayout = eventLayout;
    this.headerLL = headerLL;
    this.titleLayout = titleLayout;
    this.tooltipBottom = tooltipBottom;
    this.tooltipRight = tooltipRight;
    this.tooltipTop = tooltipTop;
  }

  @Override
  @NonNull
  public StateSavingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from a parent are not applied to the root, and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so that the parent is used only for its layout
    // params; attaching is then done by hand. When attachToParent is true, parent must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.tutorial_fragment1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialFragment1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still holding the ID that was not found. The order of
    // the checks decides which ID is reported: if title_layout and tooltip_top are both absent,
    // title_layout is named, because it is checked first.
    missingId: {
      id = R.id.calendar;
      AppCompatButton calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.dateDisplay1;
      TextViewDarkBold dateDisplay1 = ViewBindings.findChildViewById(rootView, id);
      if (dateDisplay1 == null) {
        break missingId;
      }

      id = R.id.event_layout;
      View eventLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventLayout == null) {
        break missingId;
      }
      // Binding the included sub-layout runs that class's own required-view checks, which can
      // throw before later IDs here are checked.
      Diary1EventBinding binding_eventLayout = Diary1EventBinding.bind(eventLayout);

      id = R.id.headerLL;
      View headerLL = ViewBindings.findChildViewById(rootView, id);
      if (headerLL == null) {
        break missingId;
      }
      HeaderBinding binding_headerLL = HeaderBinding.bind(headerLL);

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      Diary1TitleBinding binding_titleLayout = Diary1TitleBinding.bind(titleLayout);

      id = R.id.tooltip_bottom;
      View tooltipBottom = ViewBindings.findChildViewById(rootView, id);
      if (tooltipBottom == null) {
        break missingId;
      }
      TooltipDownBinding binding_tooltipBottom = TooltipDownBinding.bind(tooltipBottom);

      id = R.id.tooltip_right;
      View tooltipRight = ViewBindings.findChildViewById(rootView, id);
      if (tooltipRight == null) {
        break missingId;
      }
      TooltipRightBinding binding_tooltipRight = TooltipRightBinding.bind(tooltipRight);

      id = R.id.tooltip_top;
      View tooltipTop = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTop == null) {
        break missingId;
      }
      TooltipUpBinding binding_tooltipTop = TooltipUpBinding.bind(tooltipTop);

      // The cast fails with ClassCastException if the layout root is a different view class.
      return new TutorialFragment1Binding((StateSavingScrollView) rootView, calendar, dateDisplay1,
          binding_eventLayout, binding_headerLL, binding_titleLayout, binding_tooltipBottom,
          binding_tooltipRight, binding_tooltipTop);
    }
    // The numeric ID is turned into its resource name, so the message names the view as declared
    // in the layout rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
