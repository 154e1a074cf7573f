/*
 * Wraps one inflated country_support_item tree and keeps its icon, name and two phone-number views
 * as final fields, so callers reach them without repeated lookups. Both inflate overloads build
 * the tree and pass its root to bind, which finds each child by id and hands them to the
 * constructor. bind also works alone on a tree inflated elsewhere.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;

public final class CountrySupportItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView countryIcon;

  @NonNull
  public final AppCompatTextView countryName;

  @NonNull
  public final AppCompatTextView countryPhoneNumberOne;

  @NonNull
  public final AppCompatTextView countryPhoneNumberTwo;

  public CountrySupportItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView countryIcon, @NonNull AppCompatTextView countryName,
      @NonNull AppCompatTextView countryPhoneNumberOne,
      @NonNull AppCompatTextView countryPhoneNumberTwo) {
    this.rootView = rootView;
    this.countryIcon = countryIcon;
    this.countryName = countryName;
    this.countryPhoneNumberOne = countryPhoneNumberOne;
    this.countryPhoneNumberTwo = countryPhoneNumberTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySupportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrySupportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root. Attaching happens through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.country_support_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrySupportItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // id lives outside the labeled block so the code after it can name the lookup that failed.
    // That code is reached only by a break, since success returns inside the block.
    missingId: {
      id = R.id.country_icon;
      AppCompatImageView countryIcon = ViewBindings.findChildViewById(rootView, id);
      if (countryIcon == null) {
        break missingId;
      }

      id = R.id.country_name;
      AppCompatTextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.country_phone_number_one;
      AppCompatTextView countryPhoneNumberOne = ViewBindings.findChildViewById(rootView, id);
      if (countryPhoneNumberOne == null) {
        break missingId;
      }

      id = R.id.country_phone_number_two;
      AppCompatTextView countryPhoneNumberTwo = ViewBindings.findChildViewById(rootView, id);
      if (countryPhoneNumberTwo == null) {
        break missingId;
      }

      // The cast needs the tree's root to be a RelativeLayout; otherwise it throws
      // ClassCastException even when all four children were found.
      return new CountrySupportItemBinding((RelativeLayout) rootView, countryIcon, countryName,
          countryPhoneNumberOne, countryPhoneNumberTwo);
    }
    // getResourceName returns the full package:type/entry form, so a missing second phone-number
    // view gives a message ending in id/country_phone_number_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
