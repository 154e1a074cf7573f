/*
 * Binds the fragment_settings_logout layout's two buttons to typed fields on a RelativeLayout
 * root. inflate builds the tree and calls bind, which requires logout_button and then
 * reload_button. If either is absent, bind throws a NullPointerException naming the first missing
 * one before any binding is made.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;

public final class FragmentSettingsLogoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * logoutButton and reloadButton share a type, so the compiler cannot catch them being passed to
   * the constructor in swapped order.
   */
  @NonNull
  public final AppCompatButton logoutButton;

  @NonNull
  public final AppCompatButton reloadButton;

  public FragmentSettingsLogoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton logoutButton, @NonNull AppCompatButton reloadButton) {
    this.rootView = rootView;
    this.logoutButton = logoutButton;
    this.reloadButton = reloadButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a non-null parent still supplies layout
    // params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_settings_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsLogoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.logout_button;
      AppCompatButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.reload_button;
      AppCompatButton reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException even after
      // both buttons were found.
      return new FragmentSettingsLogoutBinding((RelativeLayout) rootView, logoutButton,
          reloadButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
