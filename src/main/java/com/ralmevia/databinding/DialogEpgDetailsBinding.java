/*
 * Keeps the six views of the dialog_epg_details layout as final fields tied to one RelativeLayout
 * root: a button container, play and cancel buttons, a title, a description and an image. Callers
 * either inflate the layout through one of the two inflate overloads or pass an existing tree to
 * bind. Both paths end in bind, which resolves each child by id in a fixed order before calling
 * the constructor. Nothing is looked up after construction, so getRoot and the fields keep
 * returning the same instances.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;

public final class DialogEpgDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout epgDetailsButtonContainer;

  @NonNull
  public final AppCompatButton epgDetailsCancelButton;

  @NonNull
  public final AppCompatTextView epgDetailsDesc;

  @NonNull
  public final AppCompatImageView epgDetailsImage;

  @NonNull
  public final AppCompatButton epgDetailsPlayButton;

  @NonNull
  public final AppCompatTextView epgDetailsTitle;

  /**
   * Takes already-resolved views and does no checking of its own. When called through bind, every
   * argument is a view found under the root bind was given.
   */
  public DialogEpgDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout epgDetailsButtonContainer,
      @NonNull AppCompatButton epgDetailsCancelButton, @NonNull AppCompatTextView epgDetailsDesc,
      @NonNull AppCompatImageView epgDetailsImage, @NonNull AppCompatButton epgDetailsPlayButton,
      @NonNull AppCompatTextView epgDetailsTitle) {
    this.rootView = rootView;
    this.epgDetailsButtonContainer = epgDetailsButtonContainer;
    this.epgDetailsCancelButton = epgDetailsCancelButton;
    this.epgDetailsDesc = epgDetailsDesc;
    this.epgDetailsImage = epgDetailsImage;
    this.epgDetailsPlayButton = epgDetailsPlayButton;
    this.epgDetailsTitle = epgDetailsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEpgDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied and the caller attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEpgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent's layout params on the root
    // while deciding attachment separately. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_epg_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEpgDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Lookups run in the order listed, so the exception names the earliest missing view. With both
    // image and title missing, it reports epg_details_image.
    missingId: {
      id = R.id.epg_details_button_container;
      LinearLayout epgDetailsButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (epgDetailsButtonContainer == null) {
        break missingId;
      }

      id = R.id.epg_details_cancel_button;
      AppCompatButton epgDetailsCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (epgDetailsCancelButton == null) {
        break missingId;
      }

      id = R.id.epg_details_desc;
      AppCompatTextView epgDetailsDesc = ViewBindings.findChildViewById(rootView, id);
      if (epgDetailsDesc == null) {
        break missingId;
      }

      id = R.id.epg_details_image;
      AppCompatImageView epgDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (epgDetailsImage == null) {
        break missingId;
      }

      id = R.id.epg_details_play_button;
      AppCompatButton epgDetailsPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (epgDetailsPlayButton == null) {
        break missingId;
      }

      id = R.id.epg_details_title;
      AppCompatTextView epgDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (epgDetailsTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException instead of
      // the missing-view exception.
      return new DialogEpgDetailsBinding((RelativeLayout) rootView, epgDetailsButtonContainer,
          epgDetailsCancelButton, epgDetailsDesc, epgDetailsImage, epgDetailsPlayButton,
          epgDetailsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
