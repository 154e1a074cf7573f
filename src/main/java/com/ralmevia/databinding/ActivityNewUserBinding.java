/*
 * Gives typed access to the ten widgets of the activity_new_user layout under a RelativeLayout
 * root: a progress bar, two check boxes, a sign-up button, a spinner, two edit fields and three
 * text views. Inflating passes the tree to bind, which looks the ten views up by ID in a fixed
 * order and throws on the first missing one. On success the constructor stores them all, and
 * getRoot returns the root for use as a screen's content or inside another container.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;

public final class ActivityNewUserBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Each widget field is assigned once in the constructor and, when created through bind, is never
   * null.
   */
  @NonNull
  public final ContentLoadingProgressBar loadingIndicator;

  /**
   * Declared as the framework CheckBox, so the lookup accepts a CheckBox or any subclass of it
   * under this ID.
   */
  @NonNull
  public final CheckBox newUserAgreeContact;

  @NonNull
  public final CheckBox newUserAgreeTermsOfService;

  @NonNull
  public final AppCompatButton newUserButtonSignUp;

  @NonNull
  public final AppCompatSpinner newUserCountryChoiceSpinner;

  @NonNull
  public final AppCompatTextView newUserCountryText;

  @NonNull
  public final AppCompatEditText newUserPhoneNumberInputText;

  @NonNull
  public final AppCompatEditText newUserPromoCodeText;

  @NonNull
  public final AppCompatTextView newUserSignUpText;

  @NonNull
  public final AppCompatTextView newUserTermsText;

  /**
   * Copies the references without checks; creating a binding directly instead of through bind
   * leaves the presence of each view unverified.
   */
  public ActivityNewUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentLoadingProgressBar loadingIndicator,
      @NonNull CheckBox newUserAgreeContact, @NonNull CheckBox newUserAgreeTermsOfService,
      @NonNull AppCompatButton newUserButtonSignUp,
      @NonNull AppCompatSpinner newUserCountryChoiceSpinner,
      @NonNull AppCompatTextView newUserCountryText,
      @NonNull AppCompatEditText newUserPhoneNumberInputText,
      @NonNull AppCompatEditText newUserPromoCodeText,
      @NonNull AppCompatTextView newUserSignUpText, @NonNull AppCompatTextView newUserTermsText) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.newUserAgreeContact = newUserAgreeContact;
    this.newUserAgreeTermsOfService = newUserAgreeTermsOfService;
    this.newUserButtonSignUp = newUserButtonSignUp;
    this.newUserCountryChoiceSpinner = newUserCountryChoiceSpinner;
    this.newUserCountryText = newUserCountryText;
    this.newUserPhoneNumberInputText = newUserPhoneNumberInputText;
    this.newUserPromoCodeText = newUserPromoCodeText;
    this.newUserSignUpText = newUserSignUpText;
    this.newUserTermsText = newUserTermsText;
  }

  /**
   * Narrowed to RelativeLayout so callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment.
   */
  @NonNull
  public static ActivityNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. Attachment happens in addView below, so that
    // inflate returns the layout root that bind needs. Asking to attach with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewUserBinding bind(@NonNull View rootView) {
    // Assigned before every lookup; after a break it still holds the ID of the view that was not
    // found.
    int id;
    missingId: {
      // Order matters for reporting: when several views are missing, only the earliest here,
      // starting at loading_indicator, is named.
      id = R.id.loading_indicator;
      // findChildViewById searches below rootView, and the result is cast to the declared type. A
      // view of a different class under this ID therefore throws ClassCastException instead of
      // breaking.
      ContentLoadingProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.new_user_agree_contact;
      CheckBox newUserAgreeContact = ViewBindings.findChildViewById(rootView, id);
      if (newUserAgreeContact == null) {
        break missingId;
      }

      id = R.id.new_user_agree_terms_of_service;
      CheckBox newUserAgreeTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (newUserAgreeTermsOfService == null) {
        break missingId;
      }

      id = R.id.new_user_button_sign_up;
      AppCompatButton newUserButtonSignUp = ViewBindings.findChildViewById(rootView, id);
      if (newUserButtonSignUp == null) {
        break missingId;
      }

      id = R.id.new_user_country_choice_spinner;
      AppCompatSpinner newUserCountryChoiceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (newUserCountryChoiceSpinner == null) {
        break missingId;
      }

      id = R.id.new_user_country_text;
      AppCompatTextView newUserCountryText = ViewBindings.findChildViewById(rootView, id);
      if (newUserCountryText == null) {
        break missingId;
      }

      id = R.id.new_user_phone_number_input_text;
      AppCompatEditText newUserPhoneNumberInputText = ViewBindings.findChildViewById(rootView, id);
      if (newUserPhoneNumberInputText == null) {
        break missingId;
      }

      id = R.id.new_user_promo_code_text;
      AppCompatEditText newUserPromoCodeText = ViewBindings.findChildViewById(rootView, id);
      if (newUserPromoCodeText == null) {
        break missingId;
      }

      id = R.id.new_user_sign_up_text;
      AppCompatTextView newUserSignUpText = ViewBindings.findChildViewById(rootView, id);
      if (newUserSignUpText == null) {
        break missingId;
      }

      id = R.id.new_user_terms_text;
      AppCompatTextView newUserTermsText = ViewBindings.findChildViewById(rootView, id);
      if (newUserTermsText == null) {
        break missingId;
      }

      // Runs only when all ten lookups found a view; the root must be a RelativeLayout for the
      // cast.
      return new ActivityNewUserBinding((RelativeLayout) rootView, loadingIndicator,
          newUserAgreeContact, newUserAgreeTermsOfService, newUserButtonSignUp,
          newUserCountryChoiceSpinner, newUserCountryText, newUserPhoneNumberInputText,
          newUserPromoCodeText, newUserSignUpText, newUserTermsText);
    }
    // e.g. "com.ralmevia:id/new_user_terms_text" when only the terms text is absent. A
    // NullPointerException is thrown rather than null returned, so callers never see a partial
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
