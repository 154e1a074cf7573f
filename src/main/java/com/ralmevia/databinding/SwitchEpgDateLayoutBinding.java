/*
 * Wraps the views of the switch_epg_date_layout resource in typed final fields: the date text and
 * the next and previous buttons, under a RelativeLayout root. Both inflate overloads inflate the
 * layout and pass the result to bind. bind looks up each child by ID and builds the binding, so a
 * missing view is detected in one place only. getRoot returns the same root the binding was made
 * from.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;

public final class SwitchEpgDateLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatTextView epgDateText;

  @NonNull
  public final AppCompatImageButton nextEpgDateButton;

  @NonNull
  public final AppCompatImageButton prevEpgDateButton;

  public SwitchEpgDateLayoutBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatTextView epgDateText, @NonNull AppCompatImageButton nextEpgDateButton,
      @NonNull AppCompatImageButton prevEpgDateButton) {
    this.root = root;
    this.epgDateText = epgDateText;
    this.nextEpgDateButton = nextEpgDateButton;
    this.prevEpgDateButton = prevEpgDateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SwitchEpgDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchEpgDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout parameters from it.
    // Attaching is left to the explicit addView below, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.switch_epg_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchEpgDateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the ID that was not found. Lookups run in field order, so if both buttons are
    // missing, nextEpgDateButton is the one reported.
    missingId: {
      id = R.id.epgDateText;
      AppCompatTextView epgDateText = ViewBindings.findChildViewById(rootView, id);
      if (epgDateText == null) {
        break missingId;
      }

      id = R.id.nextEpgDateButton;
      AppCompatImageButton nextEpgDateButton = ViewBindings.findChildViewById(rootView, id);
      if (nextEpgDateButton == null) {
        break missingId;
      }

      id = R.id.prevEpgDateButton;
      AppCompatImageButton prevEpgDateButton = ViewBindings.findChildViewById(rootView, id);
      if (prevEpgDateButton == null) {
        break missingId;
      }

      // This cast succeeds only if the root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new SwitchEpgDateLayoutBinding((RelativeLayout) rootView, epgDateText,
          nextEpgDateButton, prevEpgDateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
