/*
 * Gives typed access to the two views of the activity_infoplay layout, a RecyclerView and a text
 * view, under a RelativeLayout root. Inflating hands the tree to bind, which finds both by ID and
 * throws a NullPointerException naming the first one missing. Otherwise the constructor stores
 * both references for the caller.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;

public final class ActivityInfoplayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView infoPlayList;

  @NonNull
  public final AppCompatTextView vodVideoDescription;

  public ActivityInfoplayBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView infoPlayList, @NonNull AppCompatTextView vodVideoDescription) {
    this.rootView = rootView;
    this.infoPlayList = infoPlayList;
    this.vodVideoDescription = vodVideoDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. Adding to it happens below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_infoplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoplayBinding bind(@NonNull View rootView) {
    int id;
    // The list is searched first, so when both views are absent the message names info_play_list.
    missingId: {
      id = R.id.info_play_list;
      RecyclerView infoPlayList = ViewBindings.findChildViewById(rootView, id);
      if (infoPlayList == null) {
        break missingId;
      }

      id = R.id.vod_video_description;
      AppCompatTextView vodVideoDescription = ViewBindings.findChildViewById(rootView, id);
      if (vodVideoDescription == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new ActivityInfoplayBinding((RelativeLayout) rootView, infoPlayList,
          vodVideoDescription);
    }
    // id still holds the ID whose lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
