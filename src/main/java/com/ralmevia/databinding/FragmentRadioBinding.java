/*
 * Binds the views of the fragment_radio layout to typed final fields so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds the five required children by id, fails fast with a NullPointerException naming the first
 * one missing, and only then runs the constructor. The binding holds no other state, and getRoot
 * returns the same RelativeLayout that bind was given.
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
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;

public final class FragmentRadioBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to RelativeLayout, so a root of any
   * other class fails there with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView radioCountriesList;

  @NonNull
  public final AppCompatTextView radioNowPlayingLabel;

  @NonNull
  public final LinearLayout radioPlayingNowLayout;

  @NonNull
  public final VerticalGridView radioStationsList;

  @NonNull
  public final AppCompatTextView radioStreamTitle;

  public FragmentRadioBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView radioCountriesList, @NonNull AppCompatTextView radioNowPlayingLabel,
      @NonNull LinearLayout radioPlayingNowLayout, @NonNull VerticalGridView radioStationsList,
      @NonNull AppCompatTextView radioStreamTitle) {
    this.rootView = rootView;
    this.radioCountriesList = radioCountriesList;
    this.radioNowPlayingLabel = radioNowPlayingLabel;
    this.radioPlayingNowLayout = radioPlayingNowLayout;
    this.radioStationsList = radioStationsList;
    this.radioStreamTitle = radioStreamTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still passing false lets the inflater give the root the parent's layout
    // params without attaching it; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_radio, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadioBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.radio_countries_list;
      // The result type is taken from the variable, so a view that has this id but is another
      // class fails with a ClassCastException rather than returning null.
      RecyclerView radioCountriesList = ViewBindings.findChildViewById(rootView, id);
      if (radioCountriesList == null) {
        break missingId;
      }

      id = R.id.radio_now_playing_label;
      AppCompatTextView radioNowPlayingLabel = ViewBindings.findChildViewById(rootView, id);
      if (radioNowPlayingLabel == null) {
        break missingId;
      }

      id = R.id.radio_playing_now_layout;
      LinearLayout radioPlayingNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioPlayingNowLayout == null) {
        break missingId;
      }

      id = R.id.radio_stations_list;
      VerticalGridView radioStationsList = ViewBindings.findChildViewById(rootView, id);
      if (radioStationsList == null) {
        break missingId;
      }

      id = R.id.radio_stream_title;
      AppCompatTextView radioStreamTitle = ViewBindings.findChildViewById(rootView, id);
      if (radioStreamTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; radioNowPlayingLabel and radioStreamTitle
      // share a type, so swapping them in this argument list would still compile.
      return new FragmentRadioBinding((RelativeLayout) rootView, radioCountriesList,
          radioNowPlayingLabel, radioPlayingNowLayout, radioStationsList, radioStreamTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
