/*
 * Holds direct references to the views of the activity_code_verification layout so callers can
 * reach each widget without searching the tree again. Either inflate overload builds the layout
 * and passes the new root to bind. bind finds each required view by ID and throws if one is
 * absent; otherwise the constructor stores what bind found. getRoot hands back the top-level
 * RelativeLayout, for use as a screen's content or inside another container.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;

public final class ActivityCodeVerificationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Each widget field is set once in the constructor and, when built through bind, is never null.
   */
  @NonNull
  public final ContentLoadingProgressBar loadingIndicator;

  @NonNull
  public final AppCompatTextView verificationCodeText;

  @NonNull
  public final AppCompatEditText verificationCodeTextInput;

  @NonNull
  public final AppCompatEditText verificationPasswordFirstInputText;

  @NonNull
  public final AppCompatEditText verificationPasswordSecondInputText;

  @NonNull
  public final AppCompatButton verificationResendCodeButton;

  @NonNull
  public final AppCompatTextView verificationSmsText;

  @NonNull
  public final AppCompatButton verificationVerifyUserButton;

  /**
   * Stores the references without checks; only bind guarantees that every one is present, so
   * direct callers take on that duty.
   */
  public ActivityCodeVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentLoadingProgressBar loadingIndicator,
      @NonNull AppCompatTextView verificationCodeText,
      @NonNull AppCompatEditText verificationCodeTextInput,
      @NonNull AppCompatEditText verificationPasswordFirstInputText,
      @NonNull AppCompatEditText verificationPasswordSecondInputText,
      @NonNull AppCompatButton verificationResendCodeButton,
      @NonNull AppCompatTextView verificationSmsText,
      @NonNull AppCompatButton verificationVerifyUserButton) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.verificationCodeText = verificationCodeText;
    this.verificationCodeTextInput = verificationCodeTextInput;
    this.verificationPasswordFirstInputText = verificationPasswordFirstInputText;
    this.verificationPasswordSecondInputText = verificationPasswordSecondInputText;
    this.verificationResendCodeButton = verificationResendCodeButton;
    this.verificationSmsText = verificationSmsText;
    this.verificationVerifyUserButton = verificationVerifyUserButton;
  }

  /**
   * Returns the root typed as RelativeLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityCodeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters. Attachment stays false here
    // and is done by addView below, because inflating with true would return the parent rather
    // than the layout root, and bind would search the wrong tree. An attachToParent of true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_code_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eight widgets in a fixed order. id is assigned before each search, so when a
   * lookup returns null and breaks out, id names the first missing view, and only that one is
   * reported.
   */
  @NonNull
  public static ActivityCodeVerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_indicator;
      // findChildViewById searches below rootView, and its result is cast to the declared type. A
      // view of another type under this ID therefore raises ClassCastException rather than a
      // break.
      ContentLoadingProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.verification_code_text;
      AppCompatTextView verificationCodeText = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeText == null) {
        break missingId;
      }

      id = R.id.verification_code_text_input;
      AppCompatEditText verificationCodeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeTextInput == null) {
        break missingId;
      }

      id = R.id.verification_password_first_input_text;
      AppCompatEditText verificationPasswordFirstInputText = ViewBindings.findChildViewById(rootView, id);
      if (verificationPasswordFirstInputText == null) {
        break missingId;
      }

      id = R.id.verification_password_second_input_text;
      AppCompatEditText verificationPasswordSecondInputText = ViewBindings.findChildViewById(rootView, id);
      if (verificationPasswordSecondInputText == null) {
        break missingId;
      }

      id = R.id.verification_resend_code_button;
      AppCompatButton verificationResendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (verificationResendCodeButton == null) {
        break missingId;
      }

      id = R.id.verification_sms_text;
      AppCompatTextView verificationSmsText = ViewBindings.findChildViewById(rootView, id);
      if (verificationSmsText == null) {
        break missingId;
      }

      id = R.id.verification_verify_user_button;
      AppCompatButton verificationVerifyUserButton = ViewBindings.findChildViewById(rootView, id);
      if (verificationVerifyUserButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root itself must be a RelativeLayout,
      // or this cast throws.
      return new ActivityCodeVerificationBinding((RelativeLayout) rootView, loadingIndicator,
          verificationCodeText, verificationCodeTextInput, verificationPasswordFirstInputText,
          verificationPasswordSecondInputText, verificationResendCodeButton, verificationSmsText,
          verificationVerifyUserButton);
    }
    // getResourceName gives "package:type/entry", e.g.
    // "com.ralmevia:id/verification_sms_text" when the SMS text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
