/*
 * Binds the activity_billing_login layout: the RelativeLayout root plus two buttons, a progress
 * indicator, a FrameLayout, an image, a text view and a nested RelativeLayout. inflate builds the
 * tree and delegates to bind, which resolves the seven children by ID in declaration order. The
 * binding is constructed only when all seven are present; otherwise bind throws, naming the first
 * absent ID.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;

public final class ActivityBillingLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonPartner;

  @NonNull
  public final AppCompatButton buttonPhone;

  @NonNull
  public final ContentLoadingProgressBar loadingIndicator;

  /**
   * Held only as a reference; nothing here places content in this frame.
   */
  @NonNull
  public final FrameLayout loginFrame;

  @NonNull
  public final AppCompatImageView loginPartnerLogo;

  @NonNull
  public final AppCompatTextView mtsGreetText;

  /**
   * Same class as rootView but a separate child found by ID, not the root itself.
   */
  @NonNull
  public final RelativeLayout mtsTabLayout;

  /**
   * Arguments are stored unchecked; buttonPartner and buttonPhone share a type, so swapping them
   * here compiles but binds the wrong views.
   */
  public ActivityBillingLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonPartner, @NonNull AppCompatButton buttonPhone,
      @NonNull ContentLoadingProgressBar loadingIndicator, @NonNull FrameLayout loginFrame,
      @NonNull AppCompatImageView loginPartnerLogo, @NonNull AppCompatTextView mtsGreetText,
      @NonNull RelativeLayout mtsTabLayout) {
    this.rootView = rootView;
    this.buttonPartner = buttonPartner;
    this.buttonPhone = buttonPhone;
    this.loadingIndicator = loadingIndicator;
    this.loginFrame = loginFrame;
    this.loginPartnerLogo = loginPartnerLogo;
    this.mtsGreetText = mtsGreetText;
    this.mtsTabLayout = mtsTabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives LayoutParams while returning the inflated root,
    // not parent, for bind.
    View root = inflater.inflate(R.layout.activity_billing_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.button_partner;
      // Only presence and class are checked, so two AppCompatButtons with each other's IDs would
      // still bind without error.
      AppCompatButton buttonPartner = ViewBindings.findChildViewById(rootView, id);
      if (buttonPartner == null) {
        break missingId;
      }

      id = R.id.button_phone;
      AppCompatButton buttonPhone = ViewBindings.findChildViewById(rootView, id);
      if (buttonPhone == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ContentLoadingProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.login_frame;
      FrameLayout loginFrame = ViewBindings.findChildViewById(rootView, id);
      if (loginFrame == null) {
        break missingId;
      }

      id = R.id.login_partner_logo;
      AppCompatImageView loginPartnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginPartnerLogo == null) {
        break missingId;
      }

      id = R.id.mts_greet_text;
      AppCompatTextView mtsGreetText = ViewBindings.findChildViewById(rootView, id);
      if (mtsGreetText == null) {
        break missingId;
      }

      id = R.id.mts_tab_layout;
      // Last lookup: if only this view is missing, the six views found above are discarded and the
      // exception names mts_tab_layout.
      RelativeLayout mtsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mtsTabLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, else ClassCastException.
      return new ActivityBillingLoginBinding((RelativeLayout) rootView, buttonPartner, buttonPhone,
          loadingIndicator, loginFrame, loginPartnerLogo, mtsGreetText, mtsTabLayout);
    }
    // Converts the int ID to its package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
