/*
 * Binds the referral list screen, a RelativeLayout whose required children include a RecyclerView,
 * a ButtonAccentMain, a nested RelativeLayout, several TextViews and an included header wrapped as
 * a HeaderBinding. Both inflate overloads create the tree and hand it to bind. bind searches the
 * eleven ids in a fixed order and stops at the first one not found, reporting it in a
 * NullPointerException. On success every public field is non-null and fixed for the life of the
 * object.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.ButtonAccentMain;

public final class ReferralListRecyclerviewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; callers who need the screen's top view must go through
   * that method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ad;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ButtonAccentMain btnInfoForProviders;

  /**
   * A RelativeLayout found by id below the root, distinct from rootView itself.
   */
  @NonNull
  public final RelativeLayout containerMessagesList;

  /**
   * Holds the nested binding, not the raw header view; the included header's own views are reached
   * through its fields.
   */
  @NonNull
  public final HeaderBinding headerTitle;

  /**
   * Only looked up and stored; this class attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView txtDrfrankLink;

  @NonNull
  public final TextView txtReferral;

  @NonNull
  public final TextView txtReferralLink;

  @NonNull
  public final TextView txtSuicide;

  @NonNull
  public final TextView txtSuicideLink;

  private ReferralListRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ad, @NonNull FrameLayout adViewContainer,
      @NonNull ButtonAccentMain btnInfoForProviders,
      @NonNull RelativeLayout containerMessagesList, @NonNull HeaderBinding headerTitle,
      @NonNull RecyclerView list, @NonNull TextView txtDrfrankLink, @NonNull TextView txtReferral,
      @NonNull TextView txtReferralLink, @NonNull TextView txtSuicide,
      @NonNull TextView txtSuicideLink) {
    this.rootView = rootView;
    this.ad = ad;
    this.adViewContainer = adViewContainer;
    this.btnInfoForProviders = btnInfoForProviders;
    this.containerMessagesList = containerMessagesList;
    this.headerTitle = headerTitle;
    this.list = list;
    this.txtDrfrankLink = txtDrfrankLink;
    this.txtReferral = txtReferral;
    this.txtReferralLink = txtReferralLink;
    this.txtSuicide = txtSuicide;
    this.txtSuicideLink = txtSuicideLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralListRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralListRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The manual addView afterwards requires a
    // non-null parent whenever attachToParent is true, otherwise it throws a NullPointerException.
    View root = inflater.inflate(R.layout.referral_list_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralListRecyclerviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is written before its lookup so that, on a break, it identifies the missing view.
    // Worked case: if the layout lacks txt_referral_link, the first eight lookups succeed, id
    // becomes R.id.txt_referral_link, the ninth lookup returns null, and control jumps past the
    // return.
    missingId: {
      id = R.id.ad;
      LinearLayout ad = ViewBindings.findChildViewById(rootView, R.id.ad);
      if (ad == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, R.id.ad_view_container);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btn_info_for_providers;
      ButtonAccentMain btnInfoForProviders = ViewBindings.findChildViewById(rootView, R.id.btn_info_for_providers);
      if (btnInfoForProviders == null) {
        break missingId;
      }

      id = R.id.container_messages_list;
      RelativeLayout containerMessagesList = ViewBindings.findChildViewById(rootView, R.id.container_messages_list);
      if (containerMessagesList == null) {
        break missingId;
      }

      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, R.id.header_title);
      if (headerTitle == null) {
        break missingId;
      }
      // The nested bind runs only after header_title has been found, and it gets the included root
      // view rather than rootView.
      HeaderBinding binding_headerTitle = HeaderBinding.bind(headerTitle);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.txt_drfrank_link;
      TextView txtDrfrankLink = ViewBindings.findChildViewById(rootView, R.id.txt_drfrank_link);
      if (txtDrfrankLink == null) {
        break missingId;
      }

      id = R.id.txt_referral;
      TextView txtReferral = ViewBindings.findChildViewById(rootView, R.id.txt_referral);
      if (txtReferral == null) {
        break missingId;
      }

      id = R.id.txt_referral_link;
      TextView txtReferralLink = ViewBindings.findChildViewById(rootView, R.id.txt_referral_link);
      if (txtReferralLink == null) {
        break missingId;
      }

      id = R.id.txt_suicide;
      TextView txtSuicide = ViewBindings.findChildViewById(rootView, R.id.txt_suicide);
      if (txtSuicide == null) {
        break missingId;
      }

      id = R.id.txt_suicide_link;
      TextView txtSuicideLink = ViewBindings.findChildViewById(rootView, R.id.txt_suicide_link);
      if (txtSuicideLink == null) {
        break missingId;
      }

      // The root cast comes last, after all eleven lookups, so a wrong root class gives a
      // ClassCastException only when every id was present.
      return new ReferralListRecyclerviewBinding((RelativeLayout) rootView, ad, adViewContainer,
          btnInfoForProviders, containerMessagesList, binding_headerTitle, list, txtDrfrankLink,
          txtReferral, txtReferralLink, txtSuicide, txtSuicideLink);
    }
    // Resolves the stored id into its resource name, such as one ending in id/txt_referral_link in
    // the case above, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
