/*
 * Holds direct references to the views of the about layout, so screen code can reach them without
 * looking up ids itself. The static inflate methods build the layout and pass its root to bind.
 * bind finds each required child by id, wraps the included header in a HeaderBinding and hands
 * everything to the private constructor. If any required child is absent, bind throws rather than
 * return a partly filled object, so every public field is set whenever an instance exists.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.StateSavingScrollView;
import com.lanmenix.panic.views.TextViewBlackWhite;
import com.lanmenix.panic.views.TextViewLightBold;

public final class AboutBinding implements ViewBinding {
  /**
   * This is the layout's root, typed as the scroll view, so getRoot returns it with that type and
   * callers need no cast.
   */
  @NonNull
  private final StateSavingScrollView rootView;

  @NonNull
  public final TextViewBlackWhite about1;

  @NonNull
  public final TextViewBlackWhite about2;

  @NonNull
  public final TextViewLightBold about2Title;

  @NonNull
  public final TextViewBlackWhite about3;

  @NonNull
  public final TextViewLightBold about3Title;

  @NonNull
  public final TextViewBlackWhite about4;

  @NonNull
  public final TextViewLightBold about4Title;

  @NonNull
  public final TextViewBlackWhite about5;

  @NonNull
  public final TextViewLightBold about5Title;

  @NonNull
  public final TextViewBlackWhite about6;

  @NonNull
  public final TextViewLightBold about6Title;

  /**
   * Holds the HeaderBinding built from the header view, not the view itself.
   */
  @NonNull
  public final HeaderBinding title;

  @NonNull
  public final TextView txtReferral;

  @NonNull
  public final TextView txtReferralLink;

  @NonNull
  public final TextView txtSuicide;

  @NonNull
  public final TextView txtSuicideLink;

  private AboutBinding(@NonNull StateSavingScrollView rootView, @NonNull TextViewBlackWhite about1,
      @NonNull TextViewBlackWhite about2, @NonNull TextViewLightBold about2Title,
      @NonNull TextViewBlackWhite about3, @NonNull TextViewLightBold about3Title,
      @NonNull TextViewBlackWhite about4, @NonNull TextViewLightBold about4Title,
      @NonNull TextViewBlackWhite about5, @NonNull TextViewLightBold about5Title,
      @NonNull TextViewBlackWhite about6, @NonNull TextViewLightBold about6Title,
      @NonNull HeaderBinding title, @NonNull TextView txtReferral,
      @NonNull TextView txtReferralLink, @NonNull TextView txtSuicide,
      @NonNull TextView txtSuicideLink) {
    this.rootView = rootView;
    this.about1 = about1;
    this.about2 = about2;
    this.about2Title = about2Title;
    this.about3 = about3;
    this.about3Title = about3Title;
    this.about4 = about4;
    this.about4Title = about4Title;
    this.about5 = about5;
    this.about5Title = about5Title;
    this.about6 = about6;
    this.about6Title = about6Title;
    this.title = title;
    this.txtReferral = txtReferral;
    this.txtReferralLink = txtReferralLink;
    this.txtSuicide = txtSuicide;
    this.txtSuicideLink = txtSuicideLink;
  }

  @Override
  @NonNull
  public StateSavingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view by hand, so that inflate
    // returns the layout's own root, which bind needs, instead of the parent. The parent still
    // supplies layout parameters, and it must be non-null when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it still holds the missing id and the error
    // below can name it.
    int id;
    // This labeled block is the jump target: each failed lookup breaks out of it, skips the
    // constructor call and lands on the throw.
    missingId: {
      id = R.id.about1;
      TextViewBlackWhite about1 = ViewBindings.findChildViewById(rootView, id);
      if (about1 == null) {
        break missingId;
      }

      id = R.id.about2;
      TextViewBlackWhite about2 = ViewBindings.findChildViewById(rootView, id);
      if (about2 == null) {
        break missingId;
      }

      id = R.id.about2_title;
      TextViewLightBold about2Title = ViewBindings.findChildViewById(rootView, id);
      if (about2Title == null) {
        break missingId;
      }

      id = R.id.about3;
      TextViewBlackWhite about3 = ViewBindings.findChildViewById(rootView, id);
      if (about3 == null) {
        break missingId;
      }

      id = R.id.about3_title;
      TextViewLightBold about3Title = ViewBindings.findChildViewById(rootView, id);
      if (about3Title == null) {
        break missingId;
      }

      id = R.id.about4;
      TextViewBlackWhite about4 = ViewBindings.findChildViewById(rootView, id);
      if (about4 == null) {
        break missingId;
      }

      id = R.id.about4_title;
      TextViewLightBold about4Title = ViewBindings.findChildViewById(rootView, id);
      if (about4Title == null) {
        break missingId;
      }

      id = R.id.about5;
      TextViewBlackWhite about5 = ViewBindings.findChildViewById(rootView, id);
      if (about5 == null) {
        break missingId;
      }

      id = R.id.about5_title;
      TextViewLightBold about5Title = ViewBindings.findChildViewById(rootView, id);
      if (about5Title == null) {
        break missingId;
      }

      id = R.id.about6;
      TextViewBlackWhite about6 = ViewBindings.findChildViewById(rootView, id);
      if (about6 == null) {
        break missingId;
      }

      id = R.id.about6_title;
      TextViewLightBold about6Title = ViewBindings.findChildViewById(rootView, id);
      if (about6Title == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View, then passed to HeaderBinding.bind to build the nested binding.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      HeaderBinding binding_title = HeaderBinding.bind(title);

      id = R.id.txt_referral;
      TextView txtReferral = ViewBindings.findChildViewById(rootView, id);
      if (txtReferral == null) {
        break missingId;
      }

      id = R.id.txt_referral_link;
      TextView txtReferralLink = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralLink == null) {
        break missingId;
      }

      id = R.id.txt_suicide;
      TextView txtSuicide = ViewBindings.findChildViewById(rootView, id);
      if (txtSuicide == null) {
        break missingId;
      }

      id = R.id.txt_suicide_link;
      TextView txtSuicideLink = ViewBindings.findChildViewById(rootView, id);
      if (txtSuicideLink == null) {
        break missingId;
      }

      // The root is cast without a check, so calling bind on a root that is not a
      // StateSavingScrollView throws ClassCastException after all the children were found.
      return new AboutBinding((StateSavingScrollView) rootView, about1, about2, about2Title,
          about3, about3Title, about4, about4Title, about5, about5Title, about6, about6Title,
          binding_title, txtReferral, txtReferralLink, txtSuicide, txtSuicideLink);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name for the message; if about3_title is absent, for example, the message names
    // about3_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
