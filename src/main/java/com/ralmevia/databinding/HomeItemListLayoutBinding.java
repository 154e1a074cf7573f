/*
 * Wraps a layout whose root view is itself a HomeCompactListView. bind does no child lookup, only
 * a null check and a cast, and sets rootView and homeItemsList to that same object. The inflate
 * overloads funnel into bind.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmevia.R;
import com.ralmevia.customui.HomeCompactListView;

public final class HomeItemListLayoutBinding implements ViewBinding {
  @NonNull
  public final HomeCompactListView rootView;

  @NonNull
  public final HomeCompactListView homeItemsList;

  public HomeItemListLayoutBinding(@NonNull HomeCompactListView rootView,
      @NonNull HomeCompactListView homeItemsList) {
    this.rootView = rootView;
    this.homeItemsList = homeItemsList;
  }

  @Override
  @NonNull
  public HomeCompactListView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated list gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemListLayoutBinding bind(@NonNull View rootView) {
    // This check throws a NullPointerException labelled rootView before any cast. A non-null root
    // of another type throws ClassCastException at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    HomeCompactListView homeItemsList = (HomeCompactListView) rootView;

    return new HomeItemListLayoutBinding((HomeCompactListView) rootView, homeItemsList);
  }
}
