/*
 * Gives typed references to the views of the activity_terms layout so they are looked up once
 * rather than on each use. Both inflate overloads build that layout and pass its root to bind,
 * which can also be called alone on a view inflated elsewhere. bind finds each required child by
 * id and hands them all to the constructor. If any child is missing, no binding is built and an
 * exception names the missing id.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;

public final class ActivityTermsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonPolicy;

  @NonNull
  public final AppCompatButton buttonTerms;

  @NonNull
  public final LinearLayout termsButtonLayout;

  @NonNull
  public final AppCompatTextView termsWebText;

  @NonNull
  public final AppCompatCheckBox thermsCheckBox;

  public ActivityTermsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonPolicy, @NonNull AppCompatButton buttonTerms,
      @NonNull LinearLayout termsButtonLayout, @NonNull AppCompatTextView termsWebText,
      @NonNull AppCompatCheckBox thermsCheckBox) {
    this.rootView = rootView;
    this.buttonPolicy = buttonPolicy;
    this.buttonTerms = buttonTerms;
    this.termsButtonLayout = termsButtonLayout;
    this.termsWebText = termsWebText;
    this.thermsCheckBox = thermsCheckBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while parent still supplies its
    // layout params. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // id always holds the most recent id looked up, so a break reports the first missing view.
      // For example, if only button_terms were absent, the message would name it and the last
      // three ids would never be checked.
      id = R.id.button_policy;
      AppCompatButton buttonPolicy = ViewBindings.findChildViewById(rootView, id);
      if (buttonPolicy == null) {
        break missingId;
      }

      id = R.id.button_terms;
      AppCompatButton buttonTerms = ViewBindings.findChildViewById(rootView, id);
      if (buttonTerms == null) {
        break missingId;
      }

      id = R.id.terms_button_layout;
      LinearLayout termsButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsButtonLayout == null) {
        break missingId;
      }

      id = R.id.terms_web_text;
      AppCompatTextView termsWebText = ViewBindings.findChildViewById(rootView, id);
      if (termsWebText == null) {
        break missingId;
      }

      id = R.id.therms_check_box;
      AppCompatCheckBox thermsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (thermsCheckBox == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityTermsBinding((RelativeLayout) rootView, buttonPolicy, buttonTerms,
          termsButtonLayout, termsWebText, thermsCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
