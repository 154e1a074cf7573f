/*
 * Holds typed references to the RelativeLayout root and seven child views of the
 * activity_billing_activation layout, so callers reach them without their own ID lookups. Either
 * inflate overload builds the view tree and hands it to bind, which looks up each required child
 * by ID in a fixed order and only then calls the constructor. bind can also be called on a tree
 * inflated elsewhere. A binding returned by bind has every field non-null, because a missing child
 * makes bind throw instead of returning a partly filled object.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;

public final class ActivityBillingActivationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton activateButton;

  @NonNull
  public final ContentLoadingProgressBar loadingIndicator;

  @NonNull
  public final AppCompatTextView mtsActivationDesc;

  @NonNull
  public final AppCompatTextView mtsActivationText;

  @NonNull
  public final AppCompatSpinner mtsAggregateList;

  @NonNull
  public final AppCompatTextView mtsPackagePrice;

  @NonNull
  public final AppCompatTextView mtsSelectText;

  /**
   * Stores the views as given, without checking them; bind is the path that ensures each argument
   * is non-null and of the declared class.
   */
  public ActivityBillingActivationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton activateButton, @NonNull ContentLoadingProgressBar loadingIndicator,
      @NonNull AppCompatTextView mtsActivationDesc, @NonNull AppCompatTextView mtsActivationText,
      @NonNull AppCompatSpinner mtsAggregateList, @NonNull AppCompatTextView mtsPackagePrice,
      @NonNull AppCompatTextView mtsSelectText) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.loadingIndicator = loadingIndicator;
    this.mtsActivationDesc = mtsActivationDesc;
    this.mtsActivationText = mtsActivationText;
    this.mtsAggregateList = mtsAggregateList;
    this.mtsPackagePrice = mtsPackagePrice;
    this.mtsSelectText = mtsSelectText;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout; this is the view to pass to
   * setContentView or to add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // bind needs; parent is still passed so the root gets LayoutParams from it.
    View root = inflater.inflate(R.layout.activity_billing_activation, parent, false);
    if (attachToParent) {
      // Attached by hand after inflation, so attachToParent true requires a non-null parent or
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingActivationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.activate_button;
      // findChildViewById is generic, so its result is cast to the variable's type: a view with
      // this ID but another class throws ClassCastException here rather than yielding null.
      AppCompatButton activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ContentLoadingProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.mts_activation_desc;
      AppCompatTextView mtsActivationDesc = ViewBindings.findChildViewById(rootView, id);
      if (mtsActivationDesc == null) {
        break missingId;
      }

      id = R.id.mts_activation_text;
      AppCompatTextView mtsActivationText = ViewBindings.findChildViewById(rootView, id);
      if (mtsActivationText == null) {
        break missingId;
      }

      id = R.id.mts_aggregate_list;
      AppCompatSpinner mtsAggregateList = ViewBindings.findChildViewById(rootView, id);
      if (mtsAggregateList == null) {
        break missingId;
      }

      id = R.id.mts_package_price;
      AppCompatTextView mtsPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (mtsPackagePrice == null) {
        break missingId;
      }

      id = R.id.mts_select_text;
      AppCompatTextView mtsSelectText = ViewBindings.findChildViewById(rootView, id);
      if (mtsSelectText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout's root to be a
      // RelativeLayout.
      return new ActivityBillingActivationBinding((RelativeLayout) rootView, activateButton,
          loadingIndicator, mtsActivationDesc, mtsActivationText, mtsAggregateList,
          mtsPackagePrice, mtsSelectText);
    }
    // getResourceName turns the int ID into its package:id/name form, so when only mts_select_text
    // is absent the message ends in id/mts_select_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
