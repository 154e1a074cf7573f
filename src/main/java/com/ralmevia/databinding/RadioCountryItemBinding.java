/*
 * Holds typed references into the radio_country_item layout: a FocusFixedLinearLayout root and its
 * label text view. Both inflate overloads build a view tree and pass it to bind. bind looks up the
 * label by ID and throws if it is absent, so a binding built from a layout always has both fields
 * set.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvelio.iptv.shared.utils.FocusFixedLinearLayout;
import com.ralmevia.R;

public final class RadioCountryItemBinding implements ViewBinding {
  @NonNull
  public final FocusFixedLinearLayout rootView;

  @NonNull
  public final AppCompatTextView radioCountryLabel;

  public RadioCountryItemBinding(@NonNull FocusFixedLinearLayout rootView,
      @NonNull AppCompatTextView radioCountryLabel) {
    this.rootView = rootView;
    this.radioCountryLabel = radioCountryLabel;
  }

  @Override
  @NonNull
  public FocusFixedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout_ attributes on the root element, because
    // there is no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.radio_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioCountryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radio_country_label;
      AppCompatTextView radioCountryLabel = ViewBindings.findChildViewById(rootView, id);
      if (radioCountryLabel == null) {
        break missingId;
      }

      return new RadioCountryItemBinding((FocusFixedLinearLayout) rootView, radioCountryLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
