/*
 * Gives typed access to the search_channel_item layout: a channel image and a channel name inside
 * a FocusFixedLinearLayout root. The inflated tree goes straight to bind, which finds the image
 * first and the name second. If one is missing, bind throws a NullPointerException naming the
 * first one missing; otherwise it returns a binding whose fields are all non-null.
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

public final class SearchChannelItemBinding implements ViewBinding {
  @NonNull
  public final FocusFixedLinearLayout rootView;

  @NonNull
  public final AppCompatImageView searchChannelImage;

  @NonNull
  public final AppCompatTextView searchChannelName;

  public SearchChannelItemBinding(@NonNull FocusFixedLinearLayout rootView,
      @NonNull AppCompatImageView searchChannelImage,
      @NonNull AppCompatTextView searchChannelName) {
    this.rootView = rootView;
    this.searchChannelImage = searchChannelImage;
    this.searchChannelName = searchChannelName;
  }

  @Override
  @NonNull
  public FocusFixedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the root's layout_ attributes are
    // dropped. A later plain addView gives the root the default layout params of its new parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchChannelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_channel_image;
      AppCompatImageView searchChannelImage = ViewBindings.findChildViewById(rootView, id);
      // A null here jumps past the return to the error path, with id still set to
      // search_channel_image.
      if (searchChannelImage == null) {
        break missingId;
      }

      id = R.id.search_channel_name;
      AppCompatTextView searchChannelName = ViewBindings.findChildViewById(rootView, id);
      if (searchChannelName == null) {
        break missingId;
      }

      return new SearchChannelItemBinding((FocusFixedLinearLayout) rootView, searchChannelImage,
          searchChannelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
