/*
 * Gives typed access to the activity_loader layout's two text labels under a RelativeLayout root.
 * The inflate overloads build the tree and pass it to bind, which looks up both labels by ID. If
 * either is absent, bind throws a NullPointerException with the missing view's resource name;
 * otherwise it builds the binding through the constructor.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;

public final class ActivityLoaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView loaderStatusLabel;

  @NonNull
  public final AppCompatTextView navigationPoweredByLabel;

  public ActivityLoaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView loaderStatusLabel,
      @NonNull AppCompatTextView navigationPoweredByLabel) {
    this.rootView = rootView;
    this.loaderStatusLabel = loaderStatusLabel;
    this.navigationPoweredByLabel = navigationPoweredByLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view even when attachToParent is true; addView below does
    // that, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoaderBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the ID of the label just searched, which the exception below
    // reports; loader_status_label is checked first.
    missingId: {
      id = R.id.loader_status_label;
      AppCompatTextView loaderStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (loaderStatusLabel == null) {
        break missingId;
      }

      id = R.id.navigation_powered_by_label;
      AppCompatTextView navigationPoweredByLabel = ViewBindings.findChildViewById(rootView, id);
      if (navigationPoweredByLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityLoaderBinding((RelativeLayout) rootView, loaderStatusLabel,
          navigationPoweredByLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
