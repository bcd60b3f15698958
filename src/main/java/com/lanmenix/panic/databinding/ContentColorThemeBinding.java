/*
 * Binds the content_color_theme layout: a StateSavingScrollView root holding a TextView, a header
 * include and seventeen AppCompatButtons. inflate builds the tree and calls bind. bind checks each
 * child by id in a fixed order, wraps the header include in HeaderBinding, and passes everything
 * to the private constructor in the same order as the fields. Binding is all or nothing: the first
 * missing id stops it with a NullPointerException, and no partly filled binding is returned.
 */
package com.lanmenix.panic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmenix.panic.R;
import com.lanmenix.panic.views.StateSavingScrollView;

public final class ContentColorThemeBinding implements ViewBinding {
  /**
   * Typed as StateSavingScrollView so getRoot() returns the custom scroll view without a cast by
   * callers; bind casts the inflated root to it.
   */
  @NonNull
  private final StateSavingScrollView rootView;

  @NonNull
  public final TextView about;

  /**
   * Only black lacks a non-Accent field; every other prefix appears as both a plain and an Accent
   * button.
   */
  @NonNull
  public final AppCompatButton btnBlackAccent;

  @NonNull
  public final AppCompatButton btnBrown;

  @NonNull
  public final AppCompatButton btnBrownAccent;

  @NonNull
  public final AppCompatButton btnDefault;

  @NonNull
  public final AppCompatButton btnDefaultAccent;

  @NonNull
  public final AppCompatButton btnGreen;

  @NonNull
  public final AppCompatButton btnGreenAccent;

  @NonNull
  public final AppCompatButton btnOrange;

  @NonNull
  public final AppCompatButton btnOrangeAccent;

  @NonNull
  public final AppCompatButton btnPink;

  @NonNull
  public final AppCompatButton btnPinkAccent;

  @NonNull
  public final AppCompatButton btnPurple;

  @NonNull
  public final AppCompatButton btnPurpleAccent;

  @NonNull
  public final AppCompatButton btnRed;

  @NonNull
  public final AppCompatButton btnRedAccent;

  @NonNull
  public final AppCompatButton btnTeal;

  @NonNull
  public final AppCompatButton btnTealAccent;

  /**
   * Holds the binding of the included header layout, not the header view itself.
   */
  @NonNull
  public final HeaderBinding headerTitle;

  /**
   * Parameter order must match the argument order in bind exactly; with seventeen buttons of the
   * same type, swapping two would still compile but wire the wrong view to a field.
   */
  private ContentColorThemeBinding(@NonNull StateSavingScrollView rootView, @NonNull TextView about,
      @NonNull AppCompatButton btnBlackAccent, @NonNull AppCompatButton btnBrown,
      @NonNull AppCompatButton btnBrownAccent, @NonNull AppCompatButton btnDefault,
      @NonNull AppCompatButton btnDefaultAccent, @NonNull AppCompatButton btnGreen,
      @NonNull AppCompatButton btnGreenAccent, @NonNull AppCompatButton btnOrange,
      @NonNull AppCompatButton btnOrangeAccent, @NonNull AppCompatButton btnPink,
      @NonNull AppCompatButton btnPinkAccent, @NonNull AppCompatButton btnPurple,
      @NonNull AppCompatButton btnPurpleAccent, @NonNull AppCompatButton btnRed,
      @NonNull AppCompatButton btnRedAccent, @NonNull AppCompatButton btnTeal,
      @NonNull AppCompatButton btnTealAccent, @NonNull HeaderBinding headerTitle) {
    this.rootView = rootView;
    this.about = about;
    this.btnBlackAccent = btnBlackAccent;
    this.btnBrown = btnBrown;
    this.btnBrownAccent = btnBrownAccent;
    this.btnDefault = btnDefault;
    this.btnDefaultAccent = btnDefaultAccent;
    this.btnGreen = btnGreen;
    this.btnGreenAccent = btnGreenAccent;
    this.btnOrange = btnOrange;
    this.btnOrangeAccent = btnOrangeAccent;
    this.btnPink = btnPink;
    this.btnPinkAccent = btnPinkAccent;
    this.btnPurple = btnPurple;
    this.btnPurpleAccent = btnPurpleAccent;
    this.btnRed = btnRed;
    this.btnRedAccent = btnRedAccent;
    this.btnTeal = btnTeal;
    this.btnTealAccent = btnTealAccent;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public StateSavingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentColorThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentColorThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is this layout's root; parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.content_color_theme, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentColorThemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id first and then searches, so breaking out leaves id set to the first
    // absent child; for example, if btn_brown and btn_red are both missing, only btn_brown is
    // reported.
    missingId: {
      id = R.id.about;
      // The generic lookup is cast to the declared type on assignment, so a child with this id but
      // of another view class throws ClassCastException rather than breaking out.
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.btn_black_accent;
      AppCompatButton btnBlackAccent = ViewBindings.findChildViewById(rootView, id);
      if (btnBlackAccent == null) {
        break missingId;
      }

      id = R.id.btn_brown;
      AppCompatButton btnBrown = ViewBindings.findChildViewById(rootView, id);
      if (btnBrown == null) {
        break missingId;
      }

      id = R.id.btn_brown_accent;
      AppCompatButton btnBrownAccent = ViewBindings.findChildViewById(rootView, id);
      if (btnBrownAccent == null) {
        break missingId;
      }

      id = R.id.btn_default;
      AppCompatButton btnDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnDefault == null) {
        break missingId;
      }

      id = R.id.btn_default_accent;
      AppCompatButton btnDefaultAccent = ViewBindings.findChildViewById(rootView, id);
      if (btnDefaultAccent == null) {
        break missingId;
      }

      id = R.id.btn_green;
      AppCompatButton btnGreen = ViewBindings.findChildViewById(rootView, id);
      if (btnGreen == null) {
        break missingId;
      }

      id = R.id.btn_green_accent;
      AppCompatButton btnGreenAccent = ViewBindings.findChildViewById(rootView, id);
      if (btnGreenAccent == null) {
        break missingId;
      }

      id = R.id.btn_orange;
      AppCompatButton btnOrange = ViewBindings.findChildViewById(rootView, id);
      if (btnOrange == null) {
        break missingId;
      }

      id = R.id.btn_orange_accent;
      AppCompatButton btnOrangeAccent = ViewBindings.findChildViewById(rootView, id);
      if (btnOrangeAccent == null) {
        break missingId;
      }

      id = R.id.btn_pink;
      AppCompatButton btnPink = ViewBindings.findChildViewById(rootView, id);
      if (btnPink == null) {
        break missingId;
      }

      id = R.id.btn_pink_accent;
      AppCompatButton btnPinkAccent = ViewBindings.findChildViewById(rootView, id);
      if (btnPinkAccent == null) {
        break missingId;
      }

      id = R.id.btn_purple;
      AppCompatButton btnPurple = ViewBindings.findChildViewById(rootView, id);
      if (btnPurple == null) {
        break missingId;
      }

      id = R.id.btn_purple_accent;
      AppCompatButton btnPurpleAccent = ViewBindings.findChildViewById(rootView, id);
      if (btnPurpleAccent == null) {
        break missingId;
      }

      id = R.id.btn_red;
      AppCompatButton btnRed = ViewBindings.findChildViewById(rootView, id);
      if (btnRed == null) {
        break missingId;
      }

      id = R.id.btn_red_accent;
      AppCompatButton btnRedAccent = ViewBindings.findChildViewById(rootView, id);
      if (btnRedAccent == null) {
        break missingId;
      }

      id = R.id.btn_teal;
      AppCompatButton btnTeal = ViewBindings.findChildViewById(rootView, id);
      if (btnTeal == null) {
        break missingId;
      }

      id = R.id.btn_teal_accent;
      AppCompatButton btnTealAccent = ViewBindings.findChildViewById(rootView, id);
      if (btnTealAccent == null) {
        break missingId;
      }

      id = R.id.header_title;
      // Found as a plain View because the header is an include; HeaderBinding then checks its own
      // children.
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // A failure inside HeaderBinding.bind is thrown from there, after every button has already
      // been found.
      HeaderBinding binding_headerTitle = HeaderBinding.bind(headerTitle);

      // The root is cast only here, so a root of another class fails with ClassCastException only
      // after all lookups have succeeded.
      return new ContentColorThemeBinding((StateSavingScrollView) rootView, about, btnBlackAccent,
          btnBrown, btnBrownAccent, btnDefault, btnDefaultAccent, btnGreen, btnGreenAccent,
          btnOrange, btnOrangeAccent, btnPink, btnPinkAccent, btnPurple, btnPurpleAccent, btnRed,
          btnRedAccent, btnTeal, btnTealAccent, binding_headerTitle);
    }
    // Reports the resource name; for example, the message ends in id/btn_teal_accent when that
    // button is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
