/*
 * Binds the activity_choose_login layout: the RelativeLayout root, a logo image, a LinearLayout, a
 * RelativeLayout frame, three buttons and a text view. Both inflate overloads end in bind, which
 * resolves the seven children by ID in declaration order and builds the binding only when all are
 * present. The first absent ID is reported through a NullPointerException, so no partly bound
 * object is ever returned.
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

public final class ActivityChooseLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView loadingLogoImage;

  @NonNull
  public final LinearLayout loginFormFrame;

  @NonNull
  public final RelativeLayout loginLogoFrame;

  @NonNull
  public final AppCompatButton loginNewUser;

  @NonNull
  public final AppCompatTextView loginOttText;

  @NonNull
  public final AppCompatButton loginPartner;

  @NonNull
  public final AppCompatButton loginStandard;

  /**
   * Performs no checks; callers other than bind must supply non-null views matching the layout.
   */
  public ActivityChooseLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView loadingLogoImage, @NonNull LinearLayout loginFormFrame,
      @NonNull RelativeLayout loginLogoFrame, @NonNull AppCompatButton loginNewUser,
      @NonNull AppCompatTextView loginOttText, @NonNull AppCompatButton loginPartner,
      @NonNull AppCompatButton loginStandard) {
    this.rootView = rootView;
    this.loadingLogoImage = loadingLogoImage;
    this.loginFormFrame = loginFormFrame;
    this.loginLogoFrame = loginLogoFrame;
    this.loginNewUser = loginNewUser;
    this.loginOttText = loginOttText;
    this.loginPartner = loginPartner;
    this.loginStandard = loginStandard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated layout itself; parent only provides
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_choose_login, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // Checked first, so when this and later views are all missing the message names
      // loading_logo_image only.
      id = R.id.loading_logo_image;
      AppCompatImageView loadingLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingLogoImage == null) {
        break missingId;
      }

      // This ID is spelled loginFormFrame, unlike the underscored IDs around it; the layout must
      // use that exact spelling or bind throws here.
      id = R.id.loginFormFrame;
      LinearLayout loginFormFrame = ViewBindings.findChildViewById(rootView, id);
      if (loginFormFrame == null) {
        break missingId;
      }

      id = R.id.login_logo_frame;
      RelativeLayout loginLogoFrame = ViewBindings.findChildViewById(rootView, id);
      if (loginLogoFrame == null) {
        break missingId;
      }

      id = R.id.login_new_user;
      // A view with this ID but not an AppCompatButton throws ClassCastException at assignment,
      // since the lookup's generic result is cast to the variable's type.
      AppCompatButton loginNewUser = ViewBindings.findChildViewById(rootView, id);
      if (loginNewUser == null) {
        break missingId;
      }

      id = R.id.login_ott_text;
      AppCompatTextView loginOttText = ViewBindings.findChildViewById(rootView, id);
      if (loginOttText == null) {
        break missingId;
      }

      id = R.id.login_partner;
      AppCompatButton loginPartner = ViewBindings.findChildViewById(rootView, id);
      if (loginPartner == null) {
        break missingId;
      }

      id = R.id.login_standard;
      AppCompatButton loginStandard = ViewBindings.findChildViewById(rootView, id);
      if (loginStandard == null) {
        break missingId;
      }

      // Reached only after all seven lookups; the root must be a RelativeLayout for the cast to
      // succeed.
      return new ActivityChooseLoginBinding((RelativeLayout) rootView, loadingLogoImage,
          loginFormFrame, loginLogoFrame, loginNewUser, loginOttText, loginPartner, loginStandard);
    }
    // Turns the failing int ID into its package:id/name string, for example one ending in
    // id/login_standard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
