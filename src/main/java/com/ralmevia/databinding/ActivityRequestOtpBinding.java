/*
 * Binds the views of the activity_request_otp layout to typed final fields. The inflate overloads
 * inflate the layout unattached, optionally add it to a parent, and pass the root to bind. bind
 * checks six required children by id in order and throws a NullPointerException naming the first
 * absent one. The root itself fills both rootView and catchupView.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;

public final class ActivityRequestOtpBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Assigned by bind from the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout catchupView;

  @NonNull
  public final AppCompatTextView forgotPassAccountText;

  @NonNull
  public final AppCompatImageView forgotPassImage;

  @NonNull
  public final AppCompatEditText forgotPassInputText;

  @NonNull
  public final AppCompatButton forgotPassResetButton;

  @NonNull
  public final AppCompatButton forgotPassSignUpText;

  @NonNull
  public final ContentLoadingProgressBar loadingIndicator;

  /**
   * Takes the views as given; bind is where each one is found and checked for null.
   */
  public ActivityRequestOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout catchupView, @NonNull AppCompatTextView forgotPassAccountText,
      @NonNull AppCompatImageView forgotPassImage, @NonNull AppCompatEditText forgotPassInputText,
      @NonNull AppCompatButton forgotPassResetButton, @NonNull AppCompatButton forgotPassSignUpText,
      @NonNull ContentLoadingProgressBar loadingIndicator) {
    this.rootView = rootView;
    this.catchupView = catchupView;
    this.forgotPassAccountText = forgotPassAccountText;
    this.forgotPassImage = forgotPassImage;
    this.forgotPassInputText = forgotPassInputText;
    this.forgotPassResetButton = forgotPassResetButton;
    this.forgotPassSignUpText = forgotPassSignUpText;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. When attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_request_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestOtpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-RelativeLayout root fails with
      // ClassCastException ahead of the id checks.
      RelativeLayout catchupView = (RelativeLayout) rootView;

      id = R.id.forgot_pass_account_text;
      // A null here means no descendant has this id, and the code breaks to the throw with id
      // still set to forgot_pass_account_text.
      AppCompatTextView forgotPassAccountText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassAccountText == null) {
        break missingId;
      }

      id = R.id.forgot_pass_image;
      AppCompatImageView forgotPassImage = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassImage == null) {
        break missingId;
      }

      id = R.id.forgot_pass_input_text;
      AppCompatEditText forgotPassInputText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassInputText == null) {
        break missingId;
      }

      id = R.id.forgot_pass_reset_button;
      AppCompatButton forgotPassResetButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassResetButton == null) {
        break missingId;
      }

      id = R.id.forgot_pass_sign_up_text;
      // Declared as AppCompatButton, so the view with this id must be an AppCompatButton or a
      // subclass, or the assignment throws ClassCastException.
      AppCompatButton forgotPassSignUpText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassSignUpText == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ContentLoadingProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new ActivityRequestOtpBinding((RelativeLayout) rootView, catchupView,
          forgotPassAccountText, forgotPassImage, forgotPassInputText, forgotPassResetButton,
          forgotPassSignUpText, loadingIndicator);
    }
    // Resolves id to its full resource name for the message, such as
    // com.ralmevia:id/forgot_pass_reset_button when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
