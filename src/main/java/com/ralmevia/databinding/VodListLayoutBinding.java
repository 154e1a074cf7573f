/*
 * Exposes the views of the vod_list_layout resource as eleven required, typed fields under a
 * RelativeLayout root: three LinearLayout containers, one HorizontalGridView and seven text views.
 * Bindings are built through bind, reached directly or from inflate. bind looks up every child by
 * ID and either returns a fully populated binding or throws naming the first ID it could not find.
 * The constructor only stores its arguments, so a binding built by hand holds whatever views it
 * was given.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;

public final class VodListLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * vodLayout, vodVideoDetails and vodVideoPlayLayout are containers. Like every field here, each
   * is found by ID anywhere below the root, so how they are nested in the layout does not affect
   * the lookup.
   */
  @NonNull
  public final LinearLayout vodLayout;

  /**
   * This is the only list view in the binding, and the binding sets no adapter on it, so the
   * caller must supply one before any items appear.
   */
  @NonNull
  public final HorizontalGridView vodMediaList;

  @NonNull
  public final AppCompatTextView vodVideoCast;

  @NonNull
  public final AppCompatTextView vodVideoDescription;

  @NonNull
  public final LinearLayout vodVideoDetails;

  @NonNull
  public final AppCompatTextView vodVideoDirector;

  @NonNull
  public final AppCompatTextView vodVideoLength;

  @NonNull
  public final LinearLayout vodVideoPlayLayout;

  @NonNull
  public final AppCompatTextView vodVideoRating;

  @NonNull
  public final AppCompatTextView vodVideoTitle;

  @NonNull
  public final AppCompatTextView vodVideoYear;

  public VodListLayoutBinding(@NonNull RelativeLayout root, @NonNull LinearLayout vodLayout,
      @NonNull HorizontalGridView vodMediaList, @NonNull AppCompatTextView vodVideoCast,
      @NonNull AppCompatTextView vodVideoDescription, @NonNull LinearLayout vodVideoDetails,
      @NonNull AppCompatTextView vodVideoDirector, @NonNull AppCompatTextView vodVideoLength,
      @NonNull LinearLayout vodVideoPlayLayout, @NonNull AppCompatTextView vodVideoRating,
      @NonNull AppCompatTextView vodVideoTitle, @NonNull AppCompatTextView vodVideoYear) {
    this.root = root;
    this.vodLayout = vodLayout;
    this.vodMediaList = vodMediaList;
    this.vodVideoCast = vodVideoCast;
    this.vodVideoDescription = vodVideoDescription;
    this.vodVideoDetails = vodVideoDetails;
    this.vodVideoDirector = vodVideoDirector;
    this.vodVideoLength = vodVideoLength;
    this.vodVideoPlayLayout = vodVideoPlayLayout;
    this.vodVideoRating = vodVideoRating;
    this.vodVideoTitle = vodVideoTitle;
    this.vodVideoYear = vodVideoYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static VodListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters during inflation. Attaching, if
    // requested, is the separate addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.vod_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the constructor's parameters, and each break leaves id at
    // the ID just searched. If vod_video_cast and vod_video_year were both absent, the exception
    // would name vod_video_cast, because it is checked third and the search stops there.
    missingId: {
      id = R.id.vod_layout;
      LinearLayout vodLayout = ViewBindings.findChildViewById(rootView, id);
      if (vodLayout == null) {
        break missingId;
      }

      id = R.id.vod_media_list;
      HorizontalGridView vodMediaList = ViewBindings.findChildViewById(rootView, id);
      if (vodMediaList == null) {
        break missingId;
      }

      id = R.id.vod_video_cast;
      AppCompatTextView vodVideoCast = ViewBindings.findChildViewById(rootView, id);
      if (vodVideoCast == null) {
        break missingId;
      }

      id = R.id.vod_video_description;
      AppCompatTextView vodVideoDescription = ViewBindings.findChildViewById(rootView, id);
      if (vodVideoDescription == null) {
        break missingId;
      }

      id = R.id.vod_video_details;
      LinearLayout vodVideoDetails = ViewBindings.findChildViewById(rootView, id);
      if (vodVideoDetails == null) {
        break missingId;
      }

      id = R.id.vod_video_director;
      AppCompatTextView vodVideoDirector = ViewBindings.findChildViewById(rootView, id);
      if (vodVideoDirector == null) {
        break missingId;
      }

      id = R.id.vod_video_length;
      AppCompatTextView vodVideoLength = ViewBindings.findChildViewById(rootView, id);
      if (vodVideoLength == null) {
        break missingId;
      }

      id = R.id.vod_video_play_layout;
      LinearLayout vodVideoPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (vodVideoPlayLayout == null) {
        break missingId;
      }

      id = R.id.vod_video_rating;
      AppCompatTextView vodVideoRating = ViewBindings.findChildViewById(rootView, id);
      if (vodVideoRating == null) {
        break missingId;
      }

      id = R.id.vod_video_title;
      AppCompatTextView vodVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (vodVideoTitle == null) {
        break missingId;
      }

      id = R.id.vod_video_year;
      AppCompatTextView vodVideoYear = ViewBindings.findChildViewById(rootView, id);
      if (vodVideoYear == null) {
        break missingId;
      }

      // All eleven children have been found by this point, so every field of the new binding is
      // non-null; only the RelativeLayout cast on the root can still fail.
      return new VodListLayoutBinding((RelativeLayout) rootView, vodLayout, vodMediaList,
          vodVideoCast, vodVideoDescription, vodVideoDetails, vodVideoDirector, vodVideoLength,
          vodVideoPlayLayout, vodVideoRating, vodVideoTitle, vodVideoYear);
    }
    // getResourceName turns the numeric ID into its full resource name so the message identifies
    // the missing view; the error is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
