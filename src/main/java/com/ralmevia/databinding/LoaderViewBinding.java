/*
 * Binds a RelativeLayout-rooted layout to an image view and a text view found inside it. The
 * inflate overloads create the views and hand the root to bind. bind looks up
 * loading_pulsating_image and then loading_text, throws a NullPointerException naming the first
 * one absent, and otherwise returns a binding holding all three views.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;

public final class LoaderViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView loadingPulsatingImage;

  @NonNull
  public final AppCompatTextView loadingText;

  public LoaderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView loadingPulsatingImage, @NonNull AppCompatTextView loadingText) {
    this.rootView = rootView;
    this.loadingPulsatingImage = loadingPulsatingImage;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; addView does that below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.loader_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_pulsating_image;
      AppCompatImageView loadingPulsatingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingPulsatingImage == null) {
        break missingId;
      }

      id = R.id.loading_text;
      AppCompatTextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      return new LoaderViewBinding((RelativeLayout) rootView, loadingPulsatingImage, loadingText);
    }
    // getResourceName turns the integer ID into its full resource name, so the message shows an
    // entry name ending in, for example, id/loading_text rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
