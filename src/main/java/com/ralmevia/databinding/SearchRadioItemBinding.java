/*
 * Exposes the search_radio_name text view of the search_radio_item layout, together with its
 * FocusFixedLinearLayout root. Both inflate overloads go through bind, so every binding built from
 * a layout passes the same label lookup and missing-view check.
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

public final class SearchRadioItemBinding implements ViewBinding {
  @NonNull
  public final FocusFixedLinearLayout rootView;

  @NonNull
  public final AppCompatTextView searchRadioName;

  public SearchRadioItemBinding(@NonNull FocusFixedLinearLayout rootView,
      @NonNull AppCompatTextView searchRadioName) {
    this.rootView = rootView;
    this.searchRadioName = searchRadioName;
  }

  @Override
  @NonNull
  public FocusFixedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own third argument is false whatever attachToParent says, so the inflater
    // never attaches; the addView below does that instead.
    View root = inflater.inflate(R.layout.search_radio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRadioItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_radio_name;
      AppCompatTextView searchRadioName = ViewBindings.findChildViewById(rootView, id);
      if (searchRadioName == null) {
        break missingId;
      }

      // Reached only when the label exists. The cast assumes the layout root is a
      // FocusFixedLinearLayout.
      return new SearchRadioItemBinding((FocusFixedLinearLayout) rootView, searchRadioName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
