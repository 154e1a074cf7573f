/*
 * Binds the search_vod_item layout, which pairs an image with a title inside a
 * FocusFixedLinearLayout root. inflate creates the view tree and passes it to bind. bind looks up
 * the image, then the title, keeping the current ID so a missing view is reported by name, and
 * builds the binding only when both lookups succeed.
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

public final class SearchVodItemBinding implements ViewBinding {
  @NonNull
  public final FocusFixedLinearLayout rootView;

  @NonNull
  public final AppCompatImageView searchVodImage;

  @NonNull
  public final AppCompatTextView searchVodTitle;

  public SearchVodItemBinding(@NonNull FocusFixedLinearLayout rootView,
      @NonNull AppCompatImageView searchVodImage, @NonNull AppCompatTextView searchVodTitle) {
    this.rootView = rootView;
    this.searchVodImage = searchVodImage;
    this.searchVodTitle = searchVodTitle;
  }

  @Override
  @NonNull
  public FocusFixedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchVodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchVodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params that suit it, even though
    // attaching waits until later. If attachToParent is true and parent is null, parent.addView
    // throws.
    View root = inflater.inflate(R.layout.search_vod_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchVodItemBinding bind(@NonNull View rootView) {
    // Each lookup overwrites this value, so after a break it names the lookup that failed.
    int id;
    missingId: {
      id = R.id.search_vod_image;
      AppCompatImageView searchVodImage = ViewBindings.findChildViewById(rootView, id);
      if (searchVodImage == null) {
        break missingId;
      }

      id = R.id.search_vod_title;
      AppCompatTextView searchVodTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchVodTitle == null) {
        break missingId;
      }

      return new SearchVodItemBinding((FocusFixedLinearLayout) rootView, searchVodImage,
          searchVodTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
