/*
 * Binds settings_group_name_item, a layout whose root is itself the text view, so no child lookup
 * is needed. bind checks the root for null, casts it, and stores the same object in both fields.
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

public final class SettingsGroupNameItemBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  /**
   * Always the same instance as rootView, so writing through either field changes the one view.
   */
  @NonNull
  public final AppCompatTextView settingsName;

  public SettingsGroupNameItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView settingsName) {
    this.rootView = rootView;
    this.settingsName = settingsName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsGroupNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsGroupNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_group_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsGroupNameItemBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a binding holding null would be built.
    // Instead it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView settingsName = (AppCompatTextView) rootView;

    return new SettingsGroupNameItemBinding((AppCompatTextView) rootView, settingsName);
  }
}
