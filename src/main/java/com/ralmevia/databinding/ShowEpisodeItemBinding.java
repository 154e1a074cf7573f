/*
 * Binds the show_episode_item layout: a RelativeLayout root holding an episode image and an
 * episode name. Both inflate overloads feed the inflated root to bind. bind finds the image, then
 * the name, and throws a NullPointerException naming the first one that is missing.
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

public final class ShowEpisodeItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView showEpisodeImg;

  @NonNull
  public final AppCompatTextView showEpisodeName;

  public ShowEpisodeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView showEpisodeImg, @NonNull AppCompatTextView showEpisodeName) {
    this.rootView = rootView;
    this.showEpisodeImg = showEpisodeImg;
    this.showEpisodeName = showEpisodeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowEpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowEpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.show_episode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowEpisodeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked before the name, so if both are missing the message names
      // show_episode_img.
      id = R.id.show_episode_img;
      AppCompatImageView showEpisodeImg = ViewBindings.findChildViewById(rootView, id);
      if (showEpisodeImg == null) {
        break missingId;
      }

      id = R.id.show_episode_name;
      AppCompatTextView showEpisodeName = ViewBindings.findChildViewById(rootView, id);
      if (showEpisodeName == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout root has any type other than
      // RelativeLayout.
      return new ShowEpisodeItemBinding((RelativeLayout) rootView, showEpisodeImg, showEpisodeName);
    }
    // The resource name has the package:id/entry form. For example, if only the name view is
    // absent, the message ends in id/show_episode_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
