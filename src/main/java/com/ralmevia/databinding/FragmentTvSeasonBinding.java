/*
 * Wraps the season screen's layout, whose root is a single RecyclerView of episodes. inflate
 * builds R.layout.fragment_tv_season and bind wraps that root, so rootView and showEpisodesList
 * are the same object.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmevia.R;

public final class FragmentTvSeasonBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView showEpisodesList;

  public FragmentTvSeasonBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView showEpisodesList) {
    this.rootView = rootView;
    this.showEpisodesList = showEpisodesList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tv_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvSeasonBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is "rootView"; there are no
    // child ID lookups that could fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The episode list is the root view itself, so a root that is not a RecyclerView throws
    // ClassCastException here.
    RecyclerView showEpisodesList = (RecyclerView) rootView;

    return new FragmentTvSeasonBinding((RecyclerView) rootView, showEpisodesList);
  }
}
