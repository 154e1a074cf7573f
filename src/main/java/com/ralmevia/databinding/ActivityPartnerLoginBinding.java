/*
 * Binds the views of the activity_partner_login layout to typed final fields so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands the new root to
 * bind. bind looks up each required child by id in field order and passes them all to the
 * constructor. A missing child ends bind with a NullPointerException naming its id, so bind never
 * returns a partial binding. The root itself fills both rootView and loginPartnerContainer.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;

/**
 * Fields are final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from.
 */
public final class ActivityPartnerLoginBinding implements ViewBinding {
  /**
   * When built by bind, this is the very object also stored in loginPartnerContainer, so any
   * change made through one is seen through the other.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView loadingLogoImage;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final RelativeLayout loginContainer;

  @NonNull
  public final RelativeLayout loginFormFrame;

  @NonNull
  public final AppCompatImageView loginFullImage;

  @NonNull
  public final RelativeLayout loginLogoFrame;

  @NonNull
  public final AppCompatEditText loginNumberField;

  @NonNull
  public final AppCompatTextView loginOttText;

  @NonNull
  public final FrameLayout loginPartnerContainer;

  @NonNull
  public final AppCompatTextView loginPartnerDesc;

  @NonNull
  public final AppCompatImageView loginPartnerLogo;

  @NonNull
  public final AppCompatTextView loginPartnerNoAccText;

  @NonNull
  public final AppCompatTextView loginPartnerText;

  @NonNull
  public final AppCompatEditText loginPasswordField;

  @NonNull
  public final AppCompatCheckBox loginRememberMeCheckBox;

  /**
   * Stores its arguments as given, without lookups or null checks; bind is the path that finds
   * each view and checks it first.
   */
  public ActivityPartnerLoginBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView loadingLogoImage, @NonNull AppCompatButton loginButton,
      @NonNull RelativeLayout loginContainer, @NonNull RelativeLayout loginFormFrame,
      @NonNull AppCompatImageView loginFullImage, @NonNull RelativeLayout loginLogoFrame,
      @NonNull AppCompatEditText loginNumberField, @NonNull AppCompatTextView loginOttText,
      @NonNull FrameLayout loginPartnerContainer, @NonNull AppCompatTextView loginPartnerDesc,
      @NonNull AppCompatImageView loginPartnerLogo,
      @NonNull AppCompatTextView loginPartnerNoAccText,
      @NonNull AppCompatTextView loginPartnerText, @NonNull AppCompatEditText loginPasswordField,
      @NonNull AppCompatCheckBox loginRememberMeCheckBox) {
    this.rootView = rootView;
    this.loadingLogoImage = loadingLogoImage;
    this.loginButton = loginButton;
    this.loginContainer = loginContainer;
    this.loginFormFrame = loginFormFrame;
    this.loginFullImage = loginFullImage;
    this.loginLogoFrame = loginLogoFrame;
    this.loginNumberField = loginNumberField;
    this.loginOttText = loginOttText;
    this.loginPartnerContainer = loginPartnerContainer;
    this.loginPartnerDesc = loginPartnerDesc;
    this.loginPartnerLogo = loginPartnerLogo;
    this.loginPartnerNoAccText = loginPartnerNoAccText;
    this.loginPartnerText = loginPartnerText;
    this.loginPasswordField = loginPasswordField;
    this.loginRememberMeCheckBox = loginRememberMeCheckBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent, which
    // here only supplies layout params. Attaching happens afterwards through addView. With
    // attachToParent true the parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_partner_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup under way, so after a break it still names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block and falls through to the throw below.
    // The return inside is reached only when every lookup succeeded.
    missingId: {
      id = R.id.loading_logo_image;
      // Null means no view under rootView has this id. A view with the id but of another class
      // fails at this assignment with ClassCastException, before the null check runs.
      AppCompatImageView loadingLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingLogoImage == null) {
        break missingId;
      }

      // Lookups run in field order, and that order decides what the error reports: if both
      // login_button and login_ott_text are absent, only login_button is named.
      id = R.id.login_button;
      AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_container;
      RelativeLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.loginFormFrame;
      RelativeLayout loginFormFrame = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.login_number_field;
      AppCompatEditText loginNumberField = ViewBindings.findChildViewById(rootView, id);
      if (loginNumberField == null) {
        break missingId;
      }

      id = R.id.login_ott_text;
      AppCompatTextView loginOttText = ViewBindings.findChildViewById(rootView, id);
      if (loginOttText == null) {
        break missingId;
      }

      // Takes the root itself with no id lookup, so it cannot be missing. The cast throws
      // ClassCastException if the layout root is not a FrameLayout. id is not changed here and is
      // reassigned before the next break.
      FrameLayout loginPartnerContainer = (FrameLayout) rootView;

      id = R.id.login_partner_desc;
      AppCompatTextView loginPartnerDesc = ViewBindings.findChildViewById(rootView, id);
      if (loginPartnerDesc == null) {
        break missingId;
      }

      id = R.id.login_partner_logo;
      AppCompatImageView loginPartnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginPartnerLogo == null) {
        break missingId;
      }

      id = R.id.login_partner_no_acc_text;
      AppCompatTextView loginPartnerNoAccText = ViewBindings.findChildViewById(rootView, id);
      if (loginPartnerNoAccText == null) {
        break missingId;
      }

      id = R.id.login_partner_text;
      AppCompatTextView loginPartnerText = ViewBindings.findChildViewById(rootView, id);
      if (loginPartnerText == null) {
        break missingId;
      }

      id = R.id.login_password_field;
      AppCompatEditText loginPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordField == null) {
        break missingId;
      }

      id = R.id.login_remember_me_check_box;
      AppCompatCheckBox loginRememberMeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (loginRememberMeCheckBox == null) {
        break missingId;
      }

      // rootView is cast a second time for the constructor's FrameLayout parameter; it is the same
      // object passed as loginPartnerContainer.
      return new ActivityPartnerLoginBinding((FrameLayout) rootView, loadingLogoImage, loginButton,
          loginContainer, loginFormFrame, loginFullImage, loginLogoFrame, loginNumberField,
          loginOttText, loginPartnerContainer, loginPartnerDesc, loginPartnerLogo,
          loginPartnerNoAccText, loginPartnerText, loginPasswordField, loginRememberMeCheckBox);
    }
    // Turns the numeric id into its full resource name. For example, with login_password_field
    // absent the message reads Missing required view with ID:
    // com.ralmevia:id/login_password_field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
