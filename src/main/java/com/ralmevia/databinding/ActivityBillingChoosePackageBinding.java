/*
 * Binds the activity_billing_choose_package layout: either inflate overload builds the tree and
 * passes it to bind, which fetches the loading indicator, the RecyclerView and the text view by ID
 * and wraps them with the RelativeLayout root. bind throws on the first missing child, so every
 * binding it returns has all three fields set.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;

public final class ActivityBillingChoosePackageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar loadingIndicator;

  /**
   * Nothing in this class sets an adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView mtsPackageList;

  @NonNull
  public final AppCompatTextView mtsPackageText;

  public ActivityBillingChoosePackageBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentLoadingProgressBar loadingIndicator, @NonNull RecyclerView mtsPackageList,
      @NonNull AppCompatTextView mtsPackageText) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.mtsPackageList = mtsPackageList;
    this.mtsPackageText = mtsPackageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingChoosePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingChoosePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done below so root stays the inflated
    // layout instead of the parent.
    View root = inflater.inflate(R.layout.activity_billing_choose_package, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingChoosePackageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // Checked first: if both the indicator and mts_package_text are absent, the exception names
      // loading_indicator only.
      id = R.id.loading_indicator;
      ContentLoadingProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.mts_package_list;
      RecyclerView mtsPackageList = ViewBindings.findChildViewById(rootView, id);
      if (mtsPackageList == null) {
        break missingId;
      }

      id = R.id.mts_package_text;
      AppCompatTextView mtsPackageText = ViewBindings.findChildViewById(rootView, id);
      if (mtsPackageText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityBillingChoosePackageBinding((RelativeLayout) rootView, loadingIndicator,
          mtsPackageList, mtsPackageText);
    }
    // Resolves the failing int back to its resource name so the message shows which ID the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
