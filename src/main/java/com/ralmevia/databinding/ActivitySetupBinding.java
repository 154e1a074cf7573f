/*
 * Binds the activity_setup layout's language list and title to typed fields. inflate creates the
 * layout, and bind finds both children by id, throwing a NullPointerException that names the first
 * one missing.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;

public final class ActivitySetupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView setupLanguageList;

  @NonNull
  public final AppCompatTextView setupSelectLanguageTitle;

  public ActivitySetupBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView setupLanguageList,
      @NonNull AppCompatTextView setupSelectLanguageTitle) {
    this.rootView = rootView;
    this.setupLanguageList = setupLanguageList;
    this.setupSelectLanguageTitle = setupSelectLanguageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned. An attachToParent of true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so the throw after the block names the one that was not found.
    int id;
    missingId: {
      id = R.id.setup_language_list;
      // A view with this id that is not a ListView fails here with ClassCastException rather than
      // at the null check.
      ListView setupLanguageList = ViewBindings.findChildViewById(rootView, id);
      if (setupLanguageList == null) {
        break missingId;
      }

      id = R.id.setup_select_language_title;
      AppCompatTextView setupSelectLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (setupSelectLanguageTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. It is cast only after the lookups, so a
      // missing child is reported before a wrong root type.
      return new ActivitySetupBinding((RelativeLayout) rootView, setupLanguageList,
          setupSelectLanguageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
