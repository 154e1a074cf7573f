/*
 * Holds typed references to the channel_groups_list_layout views: a spinner, a RecyclerView, and
 * the root LinearLayout, which is exposed a second time under its own field. The inflate overloads
 * build the layout and pass its root to bind. bind looks up the two children and constructs the
 * binding, or throws naming the first missing id.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;

public final class ChannelGroupsListLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatSpinner tvChannelsGroupSpinner;

  @NonNull
  public final LinearLayout tvChannelsLayout;

  @NonNull
  public final RecyclerView tvChannelsList;

  public ChannelGroupsListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner tvChannelsGroupSpinner, @NonNull LinearLayout tvChannelsLayout,
      @NonNull RecyclerView tvChannelsList) {
    this.rootView = rootView;
    this.tvChannelsGroupSpinner = tvChannelsGroupSpinner;
    this.tvChannelsLayout = tvChannelsLayout;
    this.tvChannelsList = tvChannelsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelGroupsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelGroupsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.channel_groups_list_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelGroupsListLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_channels_group_spinner;
      AppCompatSpinner tvChannelsGroupSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelsGroupSpinner == null) {
        break missingId;
      }

      // The root itself fills this field, because findChildViewById never matches the root. No id
      // is set here, so if the root is not a LinearLayout the result is a ClassCastException, not
      // the missing-view message.
      LinearLayout tvChannelsLayout = (LinearLayout) rootView;

      id = R.id.tv_channels_list;
      RecyclerView tvChannelsList = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelsList == null) {
        break missingId;
      }

      // The first two arguments are the same object.
      return new ChannelGroupsListLayoutBinding((LinearLayout) rootView, tvChannelsGroupSpinner,
          tvChannelsLayout, tvChannelsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
