/*
 * Binds the activity_choose_partner layout: the RelativeLayout root, two images, a LinearLayout, a
 * RelativeLayout frame, four buttons and a text view. Either inflate overload produces the tree
 * and calls bind, which resolves all nine children by ID in declaration order and constructs the
 * binding only when each is found. A missing child makes bind throw with the name of the first
 * absent ID, so a returned binding has no null fields.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;

public final class ActivityChoosePartnerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView loadingLogoImage;

  /**
   * The four login buttons share one class, so bind checks only their presence; which button
   * carries which ID is fixed by the layout.
   */
  @NonNull
  public final AppCompatButton loginA1;

  @NonNull
  public final LinearLayout loginFormFrame;

  @NonNull
  public final AppCompatImageView loginFullImage;

  @NonNull
  public final RelativeLayout loginLogoFrame;

  @NonNull
  public final AppCompatButton loginMtelBh;

  @NonNull
  public final AppCompatButton loginMtelCg;

  @NonNull
  public final AppCompatButton loginMts;

  @NonNull
  public final AppCompatTextView loginOttText;

  /**
   * Parameters follow field order; the four AppCompatButton arguments have the same type, so
   * passing them out of order compiles but binds the wrong views.
   */
  public ActivityChoosePartnerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView loadingLogoImage, @NonNull AppCompatButton loginA1,
      @NonNull LinearLayout loginFormFrame, @NonNull AppCompatImageView loginFullImage,
      @NonNull RelativeLayout loginLogoFrame, @NonNull AppCompatButton loginMtelBh,
      @NonNull AppCompatButton loginMtelCg, @NonNull AppCompatButton loginMts,
      @NonNull AppCompatTextView loginOttText) {
    this.rootView = rootView;
    this.loadingLogoImage = loadingLogoImage;
    this.loginA1 = loginA1;
    this.loginFormFrame = loginFormFrame;
    this.loginFullImage = loginFullImage;
    this.loginLogoFrame = loginLogoFrame;
    this.loginMtelBh = loginMtelBh;
    this.loginMtelCg = loginMtelCg;
    this.loginMts = loginMts;
    this.loginOttText = loginOttText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields LayoutParams from parent while returning the
    // inflated root for bind.
    View root = inflater.inflate(R.layout.activity_choose_partner, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePartnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // First of nine lookups; if it fails, the later views are never searched and the message
      // names loading_logo_image.
      id = R.id.loading_logo_image;
      AppCompatImageView loadingLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingLogoImage == null) {
        break missingId;
      }

      id = R.id.login_a1;
      AppCompatButton loginA1 = ViewBindings.findChildViewById(rootView, id);
      if (loginA1 == null) {
        break missingId;
      }

      // The same R.id.loginFormFrame constant is used in activity_choose_login; lookups stay
      // within this rootView, so the shared ID does not mix the two layouts.
      id = R.id.loginFormFrame;
      LinearLayout loginFormFrame = ViewBindings.findChildViewById(rootView, id);
      if (loginFormFrame == null) {
        break missingId;
      }

      id = R.id.login_full_image;
      AppCompatImageView loginFullImage = ViewBindings.findChildViewById(rootView, id);
      if (loginFullImage == null) {
        break missingId;
      }

      id = R.id.login_logo_frame;
      RelativeLayout loginLogoFrame = ViewBindings.findChildViewById(rootView, id);
      if (loginLogoFrame == null) {
        break missingId;
      }

      id = R.id.login_mtel_bh;
      AppCompatButton loginMtelBh = ViewBindings.findChildViewById(rootView, id);
      if (loginMtelBh == null) {
        break missingId;
      }

      id = R.id.login_mtel_cg;
      AppCompatButton loginMtelCg = ViewBindings.findChildViewById(rootView, id);
      if (loginMtelCg == null) {
        break missingId;
      }

      id = R.id.login_mts;
      AppCompatButton loginMts = ViewBindings.findChildViewById(rootView, id);
      if (loginMts == null) {
        break missingId;
      }

      id = R.id.login_ott_text;
      AppCompatTextView loginOttText = ViewBindings.findChildViewById(rootView, id);
      if (loginOttText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityChoosePartnerBinding((RelativeLayout) rootView, loadingLogoImage,
          loginA1, loginFormFrame, loginFullImage, loginLogoFrame, loginMtelBh, loginMtelCg,
          loginMts, loginOttText);
    }
    // Converts the int ID to its resource name, so when only login_ott_text is absent the message
    // ends in id/login_ott_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
