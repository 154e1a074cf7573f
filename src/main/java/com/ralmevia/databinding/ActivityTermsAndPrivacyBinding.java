/*
 * Binds the activity_terms_and_privacy layout's single text view, termsWebText, to a typed field.
 * bind throws a NullPointerException naming terms_web_text when that view is absent.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;

public final class ActivityTermsAndPrivacyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView termsWebText;

  public ActivityTermsAndPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView termsWebText) {
    this.rootView = rootView;
    this.termsWebText = termsWebText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, is returned. addView then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_terms_and_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsAndPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.terms_web_text;
      // Null when no view under the root has this id. A view of another class throws
      // ClassCastException at this assignment.
      AppCompatTextView termsWebText = ViewBindings.findChildViewById(rootView, id);
      if (termsWebText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and it is checked only after the lookup
      // succeeds.
      return new ActivityTermsAndPrivacyBinding((LinearLayout) rootView, termsWebText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
