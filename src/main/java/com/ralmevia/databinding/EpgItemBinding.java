/*
 * Gives typed access to one epg_item tree: its icon, start time, title, thumbnail and an epgMeta
 * RelativeLayout, all under a FocusFixedRelativeLayout root. The inflate overloads create the tree
 * and delegate to bind, which resolves the five children by id and builds the binding, throwing if
 * any is absent. getRoot returns the root typed as FocusFixedRelativeLayout rather than as a plain
 * View.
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

import com.zenvelio.iptv.shared.utils.FocusFixedRelativeLayout;
import com.ralmevia.R;

public final class EpgItemBinding implements ViewBinding {
  /**
   * Because this field is typed as FocusFixedRelativeLayout, bind only accepts trees whose root is
   * that class or a subclass.
   */
  @NonNull
  public final FocusFixedRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView epgIcon;

  @NonNull
  public final RelativeLayout epgMeta;

  @NonNull
  public final AppCompatTextView epgStartTime;

  @NonNull
  public final AppCompatImageView epgThumbnail;

  @NonNull
  public final AppCompatTextView epgTitle;

  public EpgItemBinding(@NonNull FocusFixedRelativeLayout rootView,
      @NonNull AppCompatImageView epgIcon, @NonNull RelativeLayout epgMeta,
      @NonNull AppCompatTextView epgStartTime, @NonNull AppCompatImageView epgThumbnail,
      @NonNull AppCompatTextView epgTitle) {
    this.rootView = rootView;
    this.epgIcon = epgIcon;
    this.epgMeta = epgMeta;
    this.epgStartTime = epgStartTime;
    this.epgThumbnail = epgThumbnail;
    this.epgTitle = epgTitle;
  }

  @Override
  @NonNull
  public FocusFixedRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view here. parent, when given, only provides layout params,
    // and attaching is left to addView, which requires a non-null parent if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.epg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Checks follow the listed order, so with both epg_meta and epg_title missing, the error names
    // epg_meta.
    missingId: {
      id = R.id.epg_icon;
      AppCompatImageView epgIcon = ViewBindings.findChildViewById(rootView, id);
      if (epgIcon == null) {
        break missingId;
      }

      id = R.id.epg_meta;
      RelativeLayout epgMeta = ViewBindings.findChildViewById(rootView, id);
      if (epgMeta == null) {
        break missingId;
      }

      id = R.id.epg_start_time;
      AppCompatTextView epgStartTime = ViewBindings.findChildViewById(rootView, id);
      if (epgStartTime == null) {
        break missingId;
      }

      id = R.id.epg_thumbnail;
      AppCompatImageView epgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (epgThumbnail == null) {
        break missingId;
      }

      id = R.id.epg_title;
      AppCompatTextView epgTitle = ViewBindings.findChildViewById(rootView, id);
      if (epgTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException for any root that is not a FocusFixedRelativeLayout,
      // even when all five children were found.
      return new EpgItemBinding((FocusFixedRelativeLayout) rootView, epgIcon, epgMeta, epgStartTime,
          epgThumbnail, epgTitle);
    }
    // id holds the last id tried, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
