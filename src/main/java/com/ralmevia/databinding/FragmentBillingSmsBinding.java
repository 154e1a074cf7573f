/*
 * Binds the fragment_billing_sms layout to final fields: a ScrollView root with the
 * loginOtpCodeInput, loginPassInput, loginPassConfirmInput and mtsPhoneInput edit texts, plus the
 * mtsSendInput text view and mtsSignupButton. Either inflate overload creates the tree and passes
 * it to bind, which finds all six children by id. Callers already holding a built tree call bind
 * directly. The fields are final and public, so the binding is fixed to one tree while the views
 * themselves stay mutable through them.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;

public final class FragmentBillingSmsBinding implements ViewBinding {
  /**
   * Typed as ScrollView, which is what getRoot returns and what bind casts the root to.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatEditText loginOtpCodeInput;

  @NonNull
  public final AppCompatEditText loginPassConfirmInput;

  @NonNull
  public final AppCompatEditText loginPassInput;

  @NonNull
  public final AppCompatEditText mtsPhoneInput;

  @NonNull
  public final AppCompatTextView mtsSendInput;

  @NonNull
  public final AppCompatButton mtsSignupButton;

  public FragmentBillingSmsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText loginOtpCodeInput,
      @NonNull AppCompatEditText loginPassConfirmInput, @NonNull AppCompatEditText loginPassInput,
      @NonNull AppCompatEditText mtsPhoneInput, @NonNull AppCompatTextView mtsSendInput,
      @NonNull AppCompatButton mtsSignupButton) {
    this.rootView = rootView;
    this.loginOtpCodeInput = loginOtpCodeInput;
    this.loginPassConfirmInput = loginPassConfirmInput;
    this.loginPassInput = loginPassInput;
    this.mtsPhoneInput = mtsPhoneInput;
    this.mtsSendInput = mtsSendInput;
    this.mtsSignupButton = mtsSignupButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers that place the root themselves: with no parent there are no
    // parent-derived layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root rather than parent, which bind needs.
    // Attaching, if asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_billing_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingSmsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The order of checks decides the reported id. With login_pass_input and mts_send_input both
    // missing, the error names login_pass_input.
    missingId: {
      id = R.id.login_otp_code_input;
      AppCompatEditText loginOtpCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (loginOtpCodeInput == null) {
        break missingId;
      }

      id = R.id.login_pass_confirm_input;
      AppCompatEditText loginPassConfirmInput = ViewBindings.findChildViewById(rootView, id);
      if (loginPassConfirmInput == null) {
        break missingId;
      }

      id = R.id.login_pass_input;
      AppCompatEditText loginPassInput = ViewBindings.findChildViewById(rootView, id);
      if (loginPassInput == null) {
        break missingId;
      }

      id = R.id.mts_phone_input;
      AppCompatEditText mtsPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (mtsPhoneInput == null) {
        break missingId;
      }

      id = R.id.mts_send_input;
      AppCompatTextView mtsSendInput = ViewBindings.findChildViewById(rootView, id);
      if (mtsSendInput == null) {
        break missingId;
      }

      id = R.id.mts_signup_button;
      AppCompatButton mtsSignupButton = ViewBindings.findChildViewById(rootView, id);
      if (mtsSignupButton == null) {
        break missingId;
      }

      // Reached only once every lookup succeeded; the ScrollView cast still throws
      // ClassCastException for any other root type.
      return new FragmentBillingSmsBinding((ScrollView) rootView, loginOtpCodeInput,
          loginPassConfirmInput, loginPassInput, mtsPhoneInput, mtsSendInput, mtsSignupButton);
    }
    // Only a break reaches here, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
