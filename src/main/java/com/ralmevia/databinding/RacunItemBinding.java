/*
 * Wraps a layout whose root is itself an AppCompatTextView. bind only null-checks and casts the
 * view it is given, then sets rootView and addressText to that same object. The inflate overloads
 * end in bind.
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

public final class RacunItemBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView addressText;

  public RacunItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView addressText) {
    this.rootView = rootView;
    this.addressText = addressText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RacunItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RacunItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching through addView means parent only supplies
    // layout params here. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.racun_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RacunItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView throws ClassCastException here; no child lookup is
    // done.
    AppCompatTextView addressText = (AppCompatTextView) rootView;

    return new RacunItemBinding((AppCompatTextView) rootView, addressText);
  }
}
