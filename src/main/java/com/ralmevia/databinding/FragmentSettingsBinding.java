/*
 * Binds the fragment_settings layout, a LinearLayout root holding a categories list and a
 * FrameLayout container, to typed fields. inflate creates the tree and hands it to bind, which
 * requires both children by id and throws a NullPointerException naming the first one absent. Only
 * a complete set of views reaches the constructor.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView settingsCategoriesList;

  /**
   * Kept as a plain FrameLayout reference; nothing in this class adds content to it.
   */
  @NonNull
  public final FrameLayout settingsFragmentContainer;

  public FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView settingsCategoriesList,
      @NonNull FrameLayout settingsFragmentContainer) {
    this.rootView = rootView;
    this.settingsCategoriesList = settingsCategoriesList;
    this.settingsFragmentContainer = settingsFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since addView is called on it directly
    // after inflation.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Checked first, so a layout lacking both views reports settings_categories_list.
      id = R.id.settings_categories_list;
      RecyclerView settingsCategoriesList = ViewBindings.findChildViewById(rootView, id);
      if (settingsCategoriesList == null) {
        break missingId;
      }

      id = R.id.settings_fragment_container;
      FrameLayout settingsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentContainer == null) {
        break missingId;
      }

      // The root cast here requires a LinearLayout; getRoot later returns this same instance.
      return new FragmentSettingsBinding((LinearLayout) rootView, settingsCategoriesList,
          settingsFragmentContainer);
    }
    // getResourceName gives the full name for the message, e.g.
    // "com.ralmevia:id/settings_fragment_container".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals a layout that does not match the expected ids, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
