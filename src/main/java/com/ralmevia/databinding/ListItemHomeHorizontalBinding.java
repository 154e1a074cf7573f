/*
 * Binds a list-item layout rooted in a FocusFixedLinearLayout to two image views and two text
 * views found beneath it. inflate builds the view tree and delegates to bind. bind looks up each
 * child in a fixed order and stops at the first one that is absent, so a caller gets either a
 * binding with all four children set or an exception.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvelio.iptv.shared.utils.FocusFixedLinearLayout;
import com.ralmevia.R;

public final class ListItemHomeHorizontalBinding implements ViewBinding {
  @NonNull
  public final FocusFixedLinearLayout rootView;

  @NonNull
  public final AppCompatImageView homeChannelImage;

  @NonNull
  public final AppCompatImageView homeImage;

  @NonNull
  public final AppCompatTextView homeMisc;

  @NonNull
  public final AppCompatTextView homeTitle;

  public ListItemHomeHorizontalBinding(@NonNull FocusFixedLinearLayout rootView,
      @NonNull AppCompatImageView homeChannelImage, @NonNull AppCompatImageView homeImage,
      @NonNull AppCompatTextView homeMisc, @NonNull AppCompatTextView homeTitle) {
    this.rootView = rootView;
    this.homeChannelImage = homeChannelImage;
    this.homeImage = homeImage;
    this.homeMisc = homeMisc;
    this.homeTitle = homeTitle;
  }

  @Override
  @NonNull
  public FocusFixedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the root's layout params, because attaching is left to
    // addView below. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.list_item_home_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeHorizontalBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID looked
    // up last, which is the missing one.
    int id;
    missingId: {
      // Lookup order decides which ID gets reported. If both home_channel_image and home_title are
      // absent, the break happens here and the message names home_channel_image.
      id = R.id.home_channel_image;
      AppCompatImageView homeChannelImage = ViewBindings.findChildViewById(rootView, id);
      if (homeChannelImage == null) {
        break missingId;
      }

      id = R.id.home_image;
      AppCompatImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.home_misc;
      AppCompatTextView homeMisc = ViewBindings.findChildViewById(rootView, id);
      if (homeMisc == null) {
        break missingId;
      }

      id = R.id.home_title;
      AppCompatTextView homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FocusFixedLinearLayout, even when all four
      // children were found.
      return new ListItemHomeHorizontalBinding((FocusFixedLinearLayout) rootView,
          homeChannelImage, homeImage, homeMisc, homeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
