/*
 * Binds vod_group_name_item, a layout whose root is itself a single text view, so there are no
 * child lookups and no missing-ID path. Both fields point at the same AppCompatTextView, and
 * inflate forwards the inflated view straight to bind.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralmevia.R;

public final class VodGroupNameItemBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView seasonLabel;

  public VodGroupNameItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView seasonLabel) {
    this.rootView = rootView;
    this.seasonLabel = seasonLabel;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VodGroupNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodGroupNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vod_group_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodGroupNameItemBinding bind(@NonNull View rootView) {
    // Only a null root is rejected here; a root of any other view type fails at the casts below
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // seasonLabel is the root view itself, not a child, so text set through either field shows in
    // the same view.
    AppCompatTextView seasonLabel = (AppCompatTextView) rootView;

    return new VodGroupNameItemBinding((AppCompatTextView) rootView, seasonLabel);
  }
}
