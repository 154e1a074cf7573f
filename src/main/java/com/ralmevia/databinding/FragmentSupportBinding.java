/*
 * Binds the fragment_support layout to typed fields for two text views and a RecyclerView under a
 * RelativeLayout root. inflate creates the layout and hands its root to bind. bind finds each
 * child by ID and either builds the binding or throws a NullPointerException naming the first
 * missing ID.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;

public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView countrySupportEmail;

  @NonNull
  public final RecyclerView countrySupportList;

  @NonNull
  public final AppCompatTextView countrySupportText;

  public FragmentSupportBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView countrySupportEmail,
      @NonNull RecyclerView countrySupportList,
      @NonNull AppCompatTextView countrySupportText) {
    this.rootView = rootView;
    this.countrySupportEmail = countrySupportEmail;
    this.countrySupportList = countrySupportList;
    this.countrySupportText = countrySupportText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the addView below attaches it
    // instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the error path after the block knows which view was
    // missing.
    missingId: {
      id = R.id.country_support_email;
      AppCompatTextView countrySupportEmail = ViewBindings.findChildViewById(rootView, id);
      if (countrySupportEmail == null) {
        break missingId;
      }

      id = R.id.country_support_list;
      RecyclerView countrySupportList = ViewBindings.findChildViewById(rootView, id);
      if (countrySupportList == null) {
        break missingId;
      }

      id = R.id.country_support_text;
      AppCompatTextView countrySupportText = ViewBindings.findChildViewById(rootView, id);
      if (countrySupportText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentSupportBinding((RelativeLayout) rootView, countrySupportEmail,
          countrySupportList, countrySupportText);
    }
    // The resource name, not the raw integer, goes into the message, so the missing view can be
    // identified from the exception alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
