/*
 * Holds typed references to the views of the billing_package_item layout: an activate button and
 * three labels with the ids mts_package_name, mts_package_desc and mts_package_price. Either
 * inflate overload builds that layout and hands its root to bind, which also works on a view
 * inflated elsewhere. bind finds the four children by id and passes them with the root to the
 * constructor, or throws naming the first missing id.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;

public final class BillingPackageItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton activateButton;

  @NonNull
  public final AppCompatTextView mtsPackageDesc;

  @NonNull
  public final AppCompatTextView mtsPackageName;

  @NonNull
  public final AppCompatTextView mtsPackagePrice;

  public BillingPackageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton activateButton, @NonNull AppCompatTextView mtsPackageDesc,
      @NonNull AppCompatTextView mtsPackageName, @NonNull AppCompatTextView mtsPackagePrice) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.mtsPackageDesc = mtsPackageDesc;
    this.mtsPackageName = mtsPackageName;
    this.mtsPackagePrice = mtsPackagePrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below. If attachToParent is true and parent is null, addView
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.billing_package_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingPackageItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Because id is set before each lookup, a break reports the first absent view. If
      // activate_button is missing, the three label ids are never checked.
      id = R.id.activate_button;
      AppCompatButton activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.mts_package_desc;
      AppCompatTextView mtsPackageDesc = ViewBindings.findChildViewById(rootView, id);
      if (mtsPackageDesc == null) {
        break missingId;
      }

      id = R.id.mts_package_name;
      AppCompatTextView mtsPackageName = ViewBindings.findChildViewById(rootView, id);
      if (mtsPackageName == null) {
        break missingId;
      }

      id = R.id.mts_package_price;
      AppCompatTextView mtsPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (mtsPackagePrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new BillingPackageItemBinding((RelativeLayout) rootView, activateButton,
          mtsPackageDesc, mtsPackageName, mtsPackagePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
