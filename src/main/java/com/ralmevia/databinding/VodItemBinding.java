/*
 * Binds the vod_item layout, pairing its FocusFixedLinearLayout root with one required image view,
 * channel_logo_image. inflate creates the views and delegates to bind, which performs the lookup
 * and builds the binding. The root cast and the presence check therefore apply the same way
 * whichever entry point is used.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvelio.iptv.shared.utils.FocusFixedLinearLayout;
import com.ralmevia.R;

public final class VodItemBinding implements ViewBinding {
  @NonNull
  public final FocusFixedLinearLayout root;

  @NonNull
  public final AppCompatImageView channelLogoImage;

  public VodItemBinding(@NonNull FocusFixedLinearLayout root,
      @NonNull AppCompatImageView channelLogoImage) {
    this.root = root;
    this.channelLogoImage = channelLogoImage;
  }

  @Override
  @NonNull
  public FocusFixedLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated detached. When attachToParent is true, the root is added to
    // parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.vod_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.channel_logo_image;
      AppCompatImageView channelLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (channelLogoImage == null) {
        break missingId;
      }

      // This line is reached only after the image view was found; the root must be a
      // FocusFixedLinearLayout or the cast throws.
      return new VodItemBinding((FocusFixedLinearLayout) rootView, channelLogoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
