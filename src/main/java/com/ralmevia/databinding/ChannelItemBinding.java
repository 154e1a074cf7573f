/*
 * Holds typed references to the channel_item layout: a logo image, a number label, a playing image
 * and a playing-indicator view, all under a FocusFixedRelativeLayout root. Either inflate overload
 * builds the layout and gives its root to bind, which can also wrap a view inflated elsewhere.
 * bind looks up the four children in order and constructs the binding, or throws with the first
 * missing id.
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

import com.zenvelio.iptv.shared.utils.FocusFixedRelativeLayout;
import com.ralmevia.R;

public final class ChannelItemBinding implements ViewBinding {
  @NonNull
  public final FocusFixedRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView channelLogoImage;

  @NonNull
  public final AppCompatTextView channelNumberLabel;

  @NonNull
  public final AppCompatImageView channelPlayingImage;

  /**
   * Typed as a plain View, so any view class at this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View channelPlayingIndicator;

  public ChannelItemBinding(@NonNull FocusFixedRelativeLayout rootView,
      @NonNull AppCompatImageView channelLogoImage,
      @NonNull AppCompatTextView channelNumberLabel,
      @NonNull AppCompatImageView channelPlayingImage, @NonNull View channelPlayingIndicator) {
    this.rootView = rootView;
    this.channelLogoImage = channelLogoImage;
    this.channelNumberLabel = channelNumberLabel;
    this.channelPlayingImage = channelPlayingImage;
    this.channelPlayingIndicator = channelPlayingIndicator;
  }

  @Override
  @NonNull
  public FocusFixedRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // If, for example, channel_playing_image were absent, id would hold it at the break and the
      // message would name it; channel_playing_indicator would not be looked up.
      id = R.id.channel_logo_image;
      AppCompatImageView channelLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (channelLogoImage == null) {
        break missingId;
      }

      id = R.id.channel_number_label;
      AppCompatTextView channelNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (channelNumberLabel == null) {
        break missingId;
      }

      id = R.id.channel_playing_image;
      AppCompatImageView channelPlayingImage = ViewBindings.findChildViewById(rootView, id);
      if (channelPlayingImage == null) {
        break missingId;
      }

      id = R.id.channel_playing_indicator;
      View channelPlayingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (channelPlayingIndicator == null) {
        break missingId;
      }

      // The root must be a FocusFixedRelativeLayout, or this cast throws ClassCastException.
      return new ChannelItemBinding((FocusFixedRelativeLayout) rootView, channelLogoImage,
          channelNumberLabel, channelPlayingImage, channelPlayingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
