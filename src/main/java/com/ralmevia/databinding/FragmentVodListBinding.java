/*
 * Gives typed access to the VOD list screen's views under a RelativeLayout root. These are the
 * text views for title, year, length, rating, director, cast, description and an
 * unavailable-content message, plus a favourite button, details and play layouts, an inner layout
 * and a D-pad media list. inflate builds R.layout.fragment_vod_list and calls bind. bind looks up
 * the thirteen child views by ID in a fixed order and passes them to the constructor. The result
 * is either an object whose fields are all non-null or a NullPointerException naming the first ID
 * not found.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

public final class FragmentVodListBinding implements ViewBinding {
  /**
   * The layout root; distinct from vodLayout, which bind finds among the root's descendants rather
   * than taking the root itself.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView vodCast;

  @NonNull
  public final AppCompatTextView vodContentUnavailable;

  @NonNull
  public final AppCompatTextView vodDescription;

  @NonNull
  public final LinearLayout vodDetails;

  @NonNull
  public final AppCompatTextView vodDirector;

  @NonNull
  public final AppCompatImageButton vodFavorite;

  /**
   * A RelativeLayout found by ID below the root, not the root, even though both have the same
   * type.
   */
  @NonNull
  public final RelativeLayout vodLayout;

  @NonNull
  public final AppCompatTextView vodLength;

  /**
   * Typed as DpadRecyclerView, so the view at vod_media_list must be that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final DpadRecyclerView vodMediaList;

  @NonNull
  public final LinearLayout vodPlayLayout;

  @NonNull
  public final AppCompatTextView vodRating;

  @NonNull
  public final AppCompatTextView vodTitle;

  @NonNull
  public final AppCompatTextView vodYear;

  /**
   * Stores the root and the thirteen children without checks; the argument order matches bind's
   * lookup order.
   */
  public FragmentVodListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView vodCast, @NonNull AppCompatTextView vodContentUnavailable,
      @NonNull AppCompatTextView vodDescription, @NonNull LinearLayout vodDetails,
      @NonNull AppCompatTextView vodDirector, @NonNull AppCompatImageButton vodFavorite,
      @NonNull RelativeLayout vodLayout, @NonNull AppCompatTextView vodLength,
      @NonNull DpadRecyclerView vodMediaList, @NonNull LinearLayout vodPlayLayout,
      @NonNull AppCompatTextView vodRating, @NonNull AppCompatTextView vodTitle,
      @NonNull AppCompatTextView vodYear) {
    this.rootView = rootView;
    this.vodCast = vodCast;
    this.vodContentUnavailable = vodContentUnavailable;
    this.vodDescription = vodDescription;
    this.vodDetails = vodDetails;
    this.vodDirector = vodDirector;
    this.vodFavorite = vodFavorite;
    this.vodLayout = vodLayout;
    this.vodLength = vodLength;
    this.vodMediaList = vodMediaList;
    this.vodPlayLayout = vodPlayLayout;
    this.vodRating = vodRating;
    this.vodTitle = vodTitle;
    this.vodYear = vodYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVodListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), so the root is neither attached nor given a
    // parent for its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false to get the layout root back; when attachToParent is true,
    // addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_vod_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVodListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block whose lookups run in alphabetical ID order, so only the first missing ID in
    // that order is reported; for example, with both vod_title and vod_cast absent, the message
    // names vod_cast.
    missingId: {
      // id is assigned before each lookup so it still holds the failing ID when a break leaves the
      // block.
      id = R.id.vod_cast;
      AppCompatTextView vodCast = ViewBindings.findChildViewById(rootView, id);
      if (vodCast == null) {
        break missingId;
      }

      id = R.id.vod_content_unavailable;
      AppCompatTextView vodContentUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (vodContentUnavailable == null) {
        break missingId;
      }

      id = R.id.vod_description;
      AppCompatTextView vodDescription = ViewBindings.findChildViewById(rootView, id);
      if (vodDescription == null) {
        break missingId;
      }

      id = R.id.vod_details;
      LinearLayout vodDetails = ViewBindings.findChildViewById(rootView, id);
      if (vodDetails == null) {
        break missingId;
      }

      id = R.id.vod_director;
      AppCompatTextView vodDirector = ViewBindings.findChildViewById(rootView, id);
      if (vodDirector == null) {
        break missingId;
      }

      id = R.id.vod_favorite;
      AppCompatImageButton vodFavorite = ViewBindings.findChildViewById(rootView, id);
      if (vodFavorite == null) {
        break missingId;
      }

      id = R.id.vod_layout;
      RelativeLayout vodLayout = ViewBindings.findChildViewById(rootView, id);
      if (vodLayout == null) {
        break missingId;
      }

      id = R.id.vod_length;
      AppCompatTextView vodLength = ViewBindings.findChildViewById(rootView, id);
      if (vodLength == null) {
        break missingId;
      }

      id = R.id.vod_media_list;
      DpadRecyclerView vodMediaList = ViewBindings.findChildViewById(rootView, id);
      if (vodMediaList == null) {
        break missingId;
      }

      id = R.id.vod_play_layout;
      LinearLayout vodPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (vodPlayLayout == null) {
        break missingId;
      }

      id = R.id.vod_rating;
      AppCompatTextView vodRating = ViewBindings.findChildViewById(rootView, id);
      if (vodRating == null) {
        break missingId;
      }

      id = R.id.vod_title;
      AppCompatTextView vodTitle = ViewBindings.findChildViewById(rootView, id);
      if (vodTitle == null) {
        break missingId;
      }

      id = R.id.vod_year;
      AppCompatTextView vodYear = ViewBindings.findChildViewById(rootView, id);
      if (vodYear == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all thirteen lookups succeed, so a root of
      // another type throws ClassCastException here, not a missing-ID error.
      return new FragmentVodListBinding((RelativeLayout) rootView, vodCast, vodContentUnavailable,
          vodDescription, vodDetails, vodDirector, vodFavorite, vodLayout, vodLength, vodMediaList,
          vodPlayLayout, vodRating, vodTitle, vodYear);
    }
    // Reached only through a break; getResourceName turns the stored int into a name such as
    // package:id/vod_year for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
