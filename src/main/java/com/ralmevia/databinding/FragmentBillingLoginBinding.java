/*
 * Exposes the fragment_billing_login screen through final fields: two text views, the
 * mtsLoginInput and mtsLoginPassInput edit texts, and signupButton, all under a ScrollView root.
 * Both inflate overloads end in bind, which alone checks the tree. Any binding built by inflate or
 * bind therefore carries all five children, while the constructor itself accepts whatever views it
 * is given.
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

public final class FragmentBillingLoginBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatTextView loginPartnerForgotPassText;

  @NonNull
  public final AppCompatTextView loginPartnerNoAccText;

  @NonNull
  public final AppCompatEditText mtsLoginInput;

  @NonNull
  public final AppCompatEditText mtsLoginPassInput;

  @NonNull
  public final AppCompatButton signupButton;

  /**
   * Stores the views as given, so a binding made here directly skips the id checks that bind
   * performs.
   */
  public FragmentBillingLoginBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView loginPartnerForgotPassText,
      @NonNull AppCompatTextView loginPartnerNoAccText, @NonNull AppCompatEditText mtsLoginInput,
      @NonNull AppCompatEditText mtsLoginPassInput, @NonNull AppCompatButton signupButton) {
    this.rootView = rootView;
    this.loginPartnerForgotPassText = loginPartnerForgotPassText;
    this.loginPartnerNoAccText = loginPartnerNoAccText;
    this.mtsLoginInput = mtsLoginInput;
    this.mtsLoginPassInput = mtsLoginPassInput;
    this.signupButton = signupButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment out of the inflater, so bind always receives the inflated
    // root itself rather than the parent. When attaching, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_billing_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingLoginBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The five lookups run in listed order and the first null one ends the search. If both edit
    // texts are missing, the message names mts_login_input.
    missingId: {
      id = R.id.login_partner_forgot_pass_text;
      AppCompatTextView loginPartnerForgotPassText = ViewBindings.findChildViewById(rootView, id);
      if (loginPartnerForgotPassText == null) {
        break missingId;
      }

      id = R.id.login_partner_no_acc_text;
      AppCompatTextView loginPartnerNoAccText = ViewBindings.findChildViewById(rootView, id);
      if (loginPartnerNoAccText == null) {
        break missingId;
      }

      id = R.id.mts_login_input;
      AppCompatEditText mtsLoginInput = ViewBindings.findChildViewById(rootView, id);
      if (mtsLoginInput == null) {
        break missingId;
      }

      id = R.id.mts_login_pass_input;
      AppCompatEditText mtsLoginPassInput = ViewBindings.findChildViewById(rootView, id);
      if (mtsLoginPassInput == null) {
        break missingId;
      }

      id = R.id.signup_button;
      AppCompatButton signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; any other root throws ClassCastException here.
      return new FragmentBillingLoginBinding((ScrollView) rootView, loginPartnerForgotPassText,
          loginPartnerNoAccText, mtsLoginInput, mtsLoginPassInput, signupButton);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
