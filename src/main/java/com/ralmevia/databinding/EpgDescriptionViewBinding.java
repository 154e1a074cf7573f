/*
 * Binds the epg_description_view layout to final fields of one object: a catch-up title, a
 * catch-up description and a poster image found under its LinearLayout root. inflate builds the
 * tree and bind looks the three children up by id, so a binding exists only when all three are
 * present.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;

public final class EpgDescriptionViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView epgProgrammeCatchupDescription;

  @NonNull
  public final AppCompatTextView epgProgrammeCatchupTitle;

  @NonNull
  public final AppCompatImageView epgProgrammePosterImage;

  public EpgDescriptionViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView epgProgrammeCatchupDescription,
      @NonNull AppCompatTextView epgProgrammeCatchupTitle,
      @NonNull AppCompatImageView epgProgrammePosterImage) {
    this.rootView = rootView;
    this.epgProgrammeCatchupDescription = epgProgrammeCatchupDescription;
    this.epgProgrammeCatchupTitle = epgProgrammeCatchupTitle;
    this.epgProgrammePosterImage = epgProgrammePosterImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgDescriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpgDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached whatever attachToParent says, while parent still
    // shapes its layout params. The flag is applied by the addView just after.
    View root = inflater.inflate(R.layout.epg_description_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgDescriptionViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each failed lookup breaks out with id still set to that view, and the code after the block
    // turns it into a name. A full match returns from inside and never gets there.
    missingId: {
      id = R.id.epg_programme_catchup_description;
      AppCompatTextView epgProgrammeCatchupDescription = ViewBindings.findChildViewById(rootView, id);
      if (epgProgrammeCatchupDescription == null) {
        break missingId;
      }

      id = R.id.epg_programme_catchup_title;
      AppCompatTextView epgProgrammeCatchupTitle = ViewBindings.findChildViewById(rootView, id);
      if (epgProgrammeCatchupTitle == null) {
        break missingId;
      }

      id = R.id.epg_programme_poster_image;
      AppCompatImageView epgProgrammePosterImage = ViewBindings.findChildViewById(rootView, id);
      if (epgProgrammePosterImage == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; any other root type throws ClassCastException.
      return new EpgDescriptionViewBinding((LinearLayout) rootView, epgProgrammeCatchupDescription,
          epgProgrammeCatchupTitle, epgProgrammePosterImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing poster image, for instance, yields an exception whose message ends in
    // id/epg_programme_poster_image, because getResourceName gives the package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
