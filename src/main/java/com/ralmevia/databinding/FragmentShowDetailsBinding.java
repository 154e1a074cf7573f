/*
 * Binds the fragment_show_details layout, whose root is a NestedScrollView, to typed fields for
 * the show's title, description, image, favorite button and two lists. inflate creates the layout
 * and passes the root to bind. bind finds each child by ID in a fixed order and builds the binding
 * only once all six are found. A missing child stops binding with a NullPointerException naming
 * its resource ID.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;

public final class FragmentShowDetailsBinding implements ViewBinding {
  /**
   * Scrolling root of the layout, also returned by getRoot; bind fills it by casting the view it
   * receives.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView showDescription;

  @NonNull
  public final AppCompatImageView showImage;

  /**
   * Held alongside showSeasonsList as a separate RecyclerView; the binding sets no adapter or
   * layout manager on either.
   */
  @NonNull
  public final RecyclerView showSeasonEpisodesList;

  @NonNull
  public final RecyclerView showSeasonsList;

  @NonNull
  public final AppCompatTextView showTitle;

  @NonNull
  public final AppCompatImageButton vodFavorite;

  public FragmentShowDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView showDescription, @NonNull AppCompatImageView showImage,
      @NonNull RecyclerView showSeasonEpisodesList, @NonNull RecyclerView showSeasonsList,
      @NonNull AppCompatTextView showTitle, @NonNull AppCompatImageButton vodFavorite) {
    this.rootView = rootView;
    this.showDescription = showDescription;
    this.showImage = showImage;
    this.showSeasonEpisodesList = showSeasonEpisodesList;
    this.showSeasonsList = showSeasonsList;
    this.showTitle = showTitle;
    this.vodFavorite = vodFavorite;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays unattached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_show_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the view that was not found; the first
    // missing view in this order is reported even if later ones are also missing.
    missingId: {
      id = R.id.show_description;
      AppCompatTextView showDescription = ViewBindings.findChildViewById(rootView, id);
      if (showDescription == null) {
        break missingId;
      }

      id = R.id.show_image;
      AppCompatImageView showImage = ViewBindings.findChildViewById(rootView, id);
      if (showImage == null) {
        break missingId;
      }

      id = R.id.show_season_episodes_list;
      RecyclerView showSeasonEpisodesList = ViewBindings.findChildViewById(rootView, id);
      if (showSeasonEpisodesList == null) {
        break missingId;
      }

      id = R.id.show_seasons_list;
      RecyclerView showSeasonsList = ViewBindings.findChildViewById(rootView, id);
      if (showSeasonsList == null) {
        break missingId;
      }

      id = R.id.show_title;
      AppCompatTextView showTitle = ViewBindings.findChildViewById(rootView, id);
      if (showTitle == null) {
        break missingId;
      }

      id = R.id.vod_favorite;
      // A view with this ID that is not an AppCompatImageButton causes a ClassCastException on
      // assignment instead of reaching the null check.
      AppCompatImageButton vodFavorite = ViewBindings.findChildViewById(rootView, id);
      if (vodFavorite == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView and throws ClassCastException
      // otherwise.
      return new FragmentShowDetailsBinding((NestedScrollView) rootView, showDescription, showImage,
          showSeasonEpisodesList, showSeasonsList, showTitle, vodFavorite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
