/*
 * Wraps simple_spinner_item, a layout made of one AppCompatTextView that serves as both root and
 * text1. inflate produces the view, and bind turns it into a binding after a null check and a
 * cast. No descendant search takes place.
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

public final class SimpleSpinnerItemBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  /**
   * The same view as rootView, reachable under the name text1.
   */
  @NonNull
  public final AppCompatTextView text1;

  public SimpleSpinnerItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_spinner_item, parent, false);
    // Throws NullPointerException when attachToParent is true and parent is null, because the view
    // is added by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView text1 = (AppCompatTextView) rootView;

    return new SimpleSpinnerItemBinding((AppCompatTextView) rootView, text1);
  }
}
