/*
 * Wraps the radio_station_item layout: a FocusFixedLinearLayout holding a favorite image button, a
 * name label and a plain play-indicator view. inflate builds the tree and hands it to bind. bind
 * looks up the three children in turn and either returns a binding with all of them or throws.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvelio.iptv.shared.utils.FocusFixedLinearLayout;
import com.ralmevia.R;

public final class RadioStationItemBinding implements ViewBinding {
  @NonNull
  public final FocusFixedLinearLayout rootView;

  @NonNull
  public final AppCompatImageButton radioFavorite;

  @NonNull
  public final AppCompatTextView radioNameLabel;

  /**
   * This field is typed as a plain View, so any widget-specific call on the indicator needs a
   * cast.
   */
  @NonNull
  public final View radioPlayIndicator;

  public RadioStationItemBinding(@NonNull FocusFixedLinearLayout rootView,
      @NonNull AppCompatImageButton radioFavorite, @NonNull AppCompatTextView radioNameLabel,
      @NonNull View radioPlayIndicator) {
    this.rootView = rootView;
    this.radioFavorite = radioFavorite;
    this.radioNameLabel = radioNameLabel;
    this.radioPlayIndicator = radioPlayIndicator;
  }

  @Override
  @NonNull
  public FocusFixedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioStationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioStationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.radio_station_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioStationItemBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when the labeled block is left early it
    // names the first missing view. For example, if the favorite button and the name label are
    // both absent, the message reports radio_favorite, because that check runs first.
    int id;
    missingId: {
      id = R.id.radio_favorite;
      AppCompatImageButton radioFavorite = ViewBindings.findChildViewById(rootView, id);
      if (radioFavorite == null) {
        break missingId;
      }

      id = R.id.radio_name_label;
      AppCompatTextView radioNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (radioNameLabel == null) {
        break missingId;
      }

      id = R.id.radio_play_indicator;
      View radioPlayIndicator = ViewBindings.findChildViewById(rootView, id);
      if (radioPlayIndicator == null) {
        break missingId;
      }

      // The root is cast without a check. A layout whose root has another type fails here with
      // ClassCastException rather than with the missing-view error.
      return new RadioStationItemBinding((FocusFixedLinearLayout) rootView, radioFavorite,
          radioNameLabel, radioPlayIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
