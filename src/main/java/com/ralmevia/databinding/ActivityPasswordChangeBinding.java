/*
 * Binds the views of the activity_password_change layout to typed final fields. Either inflate
 * overload inflates the layout without attaching it, optionally adds it to a parent, and hands the
 * root to bind. bind casts the root, then looks up each required child by id in field order. It
 * throws a NullPointerException naming the first id it cannot find; otherwise it passes everything
 * to the constructor. rootView and catchupView hold the same root object.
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

public final class ActivityPasswordChangeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Set by bind to the root itself, the same object as rootView, rather than to a separate child
   * found by id.
   */
  @NonNull
  public final RelativeLayout catchupView;

  @NonNull
  public final AppCompatImageView forgotPassImage;

  @NonNull
  public final ContentLoadingProgressBar loadingIndicator;

  @NonNull
  public final AppCompatButton passChangeButton;

  @NonNull
  public final AppCompatTextView passChangeInputCodeText;

  @NonNull
  public final AppCompatTextView passChangeInputNewPassword;

  @NonNull
  public final AppCompatEditText passChangeInputNewPasswordFirstInputText;

  @NonNull
  public final AppCompatEditText passChangeInputNewPasswordSecondInputText;

  @NonNull
  public final AppCompatEditText passChangeInputSmsCodeText;

  /**
   * Assigns each argument unchanged; lookups and null checks happen only in bind.
   */
  public ActivityPasswordChangeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout catchupView, @NonNull AppCompatImageView forgotPassImage,
      @NonNull ContentLoadingProgressBar loadingIndicator,
      @NonNull AppCompatButton passChangeButton,
      @NonNull AppCompatTextView passChangeInputCodeText,
      @NonNull AppCompatTextView passChangeInputNewPassword,
      @NonNull AppCompatEditText passChangeInputNewPasswordFirstInputText,
      @NonNull AppCompatEditText passChangeInputNewPasswordSecondInputText,
      @NonNull AppCompatEditText passChangeInputSmsCodeText) {
    this.rootView = rootView;
    this.catchupView = catchupView;
    this.forgotPassImage = forgotPassImage;
    this.loadingIndicator = loadingIndicator;
    this.passChangeButton = passChangeButton;
    this.passChangeInputCodeText = passChangeInputCodeText;
    this.passChangeInputNewPassword = passChangeInputNewPassword;
    this.passChangeInputNewPasswordFirstInputText = passChangeInputNewPasswordFirstInputText;
    this.passChangeInputNewPasswordSecondInputText = passChangeInputNewPasswordSecondInputText;
    this.passChangeInputSmsCodeText = passChangeInputSmsCodeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. A true attachToParent
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_password_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordChangeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the code after the labeled block can name the one that was
    // missing.
    int id;
    missingId: {
      // Comes first and needs no lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any id is checked.
      RelativeLayout catchupView = (RelativeLayout) rootView;

      id = R.id.forgot_pass_image;
      // A null result means no view under the root carries this id, and the code breaks to the
      // throw. A view whose class differs from the field's fails at this assignment with
      // ClassCastException.
      AppCompatImageView forgotPassImage = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassImage == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ContentLoadingProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.pass_change_button;
      AppCompatButton passChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (passChangeButton == null) {
        break missingId;
      }

      id = R.id.pass_change_input_code_text;
      AppCompatTextView passChangeInputCodeText = ViewBindings.findChildViewById(rootView, id);
      if (passChangeInputCodeText == null) {
        break missingId;
      }

      id = R.id.pass_change_input_new_password;
      // This id is bound as a text view, while the two lookups after it expect edit texts. Each
      // view must match its declared class or the assignment throws.
      AppCompatTextView passChangeInputNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (passChangeInputNewPassword == null) {
        break missingId;
      }

      id = R.id.pass_change_input_new_password_first_input_text;
      AppCompatEditText passChangeInputNewPasswordFirstInputText = ViewBindings.findChildViewById(rootView, id);
      if (passChangeInputNewPasswordFirstInputText == null) {
        break missingId;
      }

      id = R.id.pass_change_input_new_password_second_input_text;
      AppCompatEditText passChangeInputNewPasswordSecondInputText = ViewBindings.findChildViewById(rootView, id);
      if (passChangeInputNewPasswordSecondInputText == null) {
        break missingId;
      }

      id = R.id.pass_change_input_sms_code_text;
      AppCompatEditText passChangeInputSmsCodeText = ViewBindings.findChildViewById(rootView, id);
      if (passChangeInputSmsCodeText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the root is cast again for the
      // constructor's first parameter.
      return new ActivityPasswordChangeBinding((RelativeLayout) rootView, catchupView,
          forgotPassImage, loadingIndicator, passChangeButton, passChangeInputCodeText,
          passChangeInputNewPassword, passChangeInputNewPasswordFirstInputText,
          passChangeInputNewPasswordSecondInputText, passChangeInputSmsCodeText);
    }
    // id still holds the failed lookup's id. For example, with loading_indicator absent the
    // message ends in com.ralmevia:id/loading_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
