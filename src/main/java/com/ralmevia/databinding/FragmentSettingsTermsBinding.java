/*
 * Binds the fragment_settings_terms layout to typed fields for its two link text views and its
 * container. inflate creates the layout and passes its root to bind. bind looks up each link by
 * ID, throws a NullPointerException naming the first one that is missing, and otherwise builds the
 * binding.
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

public final class FragmentSettingsTermsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView settingsPolicyLink;

  @NonNull
  public final AppCompatTextView settingsTermsLink;

  /**
   * Same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final RelativeLayout termsContainer;

  public FragmentSettingsTermsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView settingsPolicyLink,
      @NonNull AppCompatTextView settingsTermsLink, @NonNull RelativeLayout termsContainer) {
    this.rootView = rootView;
    this.settingsPolicyLink = settingsPolicyLink;
    this.settingsTermsLink = settingsTermsLink;
    this.termsContainer = termsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only supplies layout params; attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsTermsBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up, so after a break it names the view that was missing.
    missingId: {
      id = R.id.settings_policy_link;
      AppCompatTextView settingsPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (settingsPolicyLink == null) {
        break missingId;
      }

      id = R.id.settings_terms_link;
      AppCompatTextView settingsTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (settingsTermsLink == null) {
        break missingId;
      }

      // The container is the root view itself, so no lookup is done and it can never be the
      // missing view; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout termsContainer = (RelativeLayout) rootView;

      return new FragmentSettingsTermsBinding((RelativeLayout) rootView, settingsPolicyLink,
          settingsTermsLink, termsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
