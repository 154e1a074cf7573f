/*
 * Gives typed access to the activity_login layout: buttons, text labels, a logo image, two edit
 * fields and a check box, plus the root itself under a second name. Inflating passes the tree to
 * bind, which looks up each required view by ID in a fixed order and throws a NullPointerException
 * naming the first missing one. On success the constructor stores every reference, and getRoot
 * returns the top-level RelativeLayout.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final AppCompatTextView loginForgotPassText;

  @NonNull
  public final AppCompatImageView loginLogo;

  @NonNull
  public final AppCompatButton loginNewUserButton;

  @NonNull
  public final AppCompatEditText loginNumberField;

  @NonNull
  public final AppCompatEditText loginPasswordField;

  @NonNull
  public final AppCompatCheckBox loginRememberMeCheckBox;

  /**
   * Always the same object as rootView when built by bind, since bind takes it from the root
   * rather than by lookup.
   */
  @NonNull
  public final RelativeLayout loginRoot;

  @NonNull
  public final AppCompatTextView navigationPoweredByLabel;

  /**
   * Stores the references without checks; bind is what guarantees that none is null, and it passes
   * the root twice, as rootView and as loginRoot.
   */
  public ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton loginButton,
      @NonNull AppCompatTextView loginForgotPassText, @NonNull AppCompatImageView loginLogo,
      @NonNull AppCompatButton loginNewUserButton, @NonNull AppCompatEditText loginNumberField,
      @NonNull AppCompatEditText loginPasswordField,
      @NonNull AppCompatCheckBox loginRememberMeCheckBox, @NonNull RelativeLayout loginRoot,
      @NonNull AppCompatTextView navigationPoweredByLabel) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.loginForgotPassText = loginForgotPassText;
    this.loginLogo = loginLogo;
    this.loginNewUserButton = loginNewUserButton;
    this.loginNumberField = loginNumberField;
    this.loginPasswordField = loginPasswordField;
    this.loginRememberMeCheckBox = loginRememberMeCheckBox;
    this.loginRoot = loginRoot;
    this.navigationPoweredByLabel = navigationPoweredByLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without container layout parameters.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only. Attaching is left to addView so that inflate
    // returns the layout root for bind. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups run from login_button onward; if several views are missing, only the first in this
      // order is reported.
      id = R.id.login_button;
      AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_forgot_pass_text;
      AppCompatTextView loginForgotPassText = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPassText == null) {
        break missingId;
      }

      id = R.id.login_logo;
      AppCompatImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.login_new_user_button;
      AppCompatButton loginNewUserButton = ViewBindings.findChildViewById(rootView, id);
      if (loginNewUserButton == null) {
        break missingId;
      }

      id = R.id.login_number_field;
      AppCompatEditText loginNumberField = ViewBindings.findChildViewById(rootView, id);
      if (loginNumberField == null) {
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

      // No lookup here: the root is taken as loginRoot, so this step cannot break, and the cast
      // throws ClassCastException if the root is not a RelativeLayout. findChildViewById searches
      // only below the root, so it could not return the root itself.
      RelativeLayout loginRoot = (RelativeLayout) rootView;

      id = R.id.navigation_powered_by_label;
      AppCompatTextView navigationPoweredByLabel = ViewBindings.findChildViewById(rootView, id);
      if (navigationPoweredByLabel == null) {
        break missingId;
      }

      // Reached only after all eight ID lookups have succeeded.
      return new ActivityLoginBinding((RelativeLayout) rootView, loginButton, loginForgotPassText,
          loginLogo, loginNewUserButton, loginNumberField, loginPasswordField,
          loginRememberMeCheckBox, loginRoot, navigationPoweredByLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
