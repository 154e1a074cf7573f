/*
 * Binds the fragment_settings_general layout to typed fields: two buttons, five radio buttons, a
 * RadioGroup, a title text view and a nested RelativeLayout. inflate builds the tree and calls
 * bind, which looks up all ten required children in a fixed order and throws a
 * NullPointerException naming the first one not found. The constructor runs only after every
 * lookup succeeds, so each field of a binding built by bind refers to a view found under the same
 * root that getRoot returns.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;

public final class FragmentSettingsGeneralBinding implements ViewBinding {
  /**
   * Also the type bind casts its argument to, so the layout root must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton hideDelayButton;

  @NonNull
  public final AppCompatButton settingsAdultButton;

  /**
   * The five radio buttons are held as separate fields; which one is checked is not tracked here
   * and must be read from the views themselves.
   */
  @NonNull
  public final AppCompatRadioButton settingsRatioFill;

  @NonNull
  public final AppCompatRadioButton settingsRatioFit;

  @NonNull
  public final AppCompatRadioButton settingsRatioHeight;

  @NonNull
  public final AppCompatRadioButton settingsRatioWidth;

  @NonNull
  public final AppCompatRadioButton settingsRatioZoom;

  /**
   * Held separately from the radio buttons; this class does not link the group to them.
   */
  @NonNull
  public final RadioGroup settingsResizeGroup;

  @NonNull
  public final AppCompatTextView settingsResizeTitle;

  /**
   * A second RelativeLayout besides rootView, found by its own id inside the tree.
   */
  @NonNull
  public final RelativeLayout settingsVideoContainer;

  /**
   * Assigns the root and the ten child references without any check; views must be passed in the
   * same order bind uses.
   */
  public FragmentSettingsGeneralBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton hideDelayButton, @NonNull AppCompatButton settingsAdultButton,
      @NonNull AppCompatRadioButton settingsRatioFill,
      @NonNull AppCompatRadioButton settingsRatioFit,
      @NonNull AppCompatRadioButton settingsRatioHeight,
      @NonNull AppCompatRadioButton settingsRatioWidth,
      @NonNull AppCompatRadioButton settingsRatioZoom, @NonNull RadioGroup settingsResizeGroup,
      @NonNull AppCompatTextView settingsResizeTitle,
      @NonNull RelativeLayout settingsVideoContainer) {
    this.rootView = rootView;
    this.hideDelayButton = hideDelayButton;
    this.settingsAdultButton = settingsAdultButton;
    this.settingsRatioFill = settingsRatioFill;
    this.settingsRatioFit = settingsRatioFit;
    this.settingsRatioHeight = settingsRatioHeight;
    this.settingsRatioWidth = settingsRatioWidth;
    this.settingsRatioZoom = settingsRatioZoom;
    this.settingsResizeGroup = settingsResizeGroup;
    this.settingsResizeTitle = settingsResizeTitle;
    this.settingsVideoContainer = settingsVideoContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null the root takes its layout params from it, yet it stays detached
    // until the addView call that follows.
    View root = inflater.inflate(R.layout.fragment_settings_general, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsGeneralBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.hide_delay_button;
      // Lookups run from hide_delay_button to settings_video_container in this order, so a layout
      // missing several views reports the earliest one in this sequence.
      AppCompatButton hideDelayButton = ViewBindings.findChildViewById(rootView, id);
      if (hideDelayButton == null) {
        break missingId;
      }

      id = R.id.settings_adult_button;
      AppCompatButton settingsAdultButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsAdultButton == null) {
        break missingId;
      }

      id = R.id.settings_ratio_fill;
      // Five views of the same AppCompatRadioButton type follow; a view with one of these ids but
      // another class fails the implicit cast with a ClassCastException.
      AppCompatRadioButton settingsRatioFill = ViewBindings.findChildViewById(rootView, id);
      if (settingsRatioFill == null) {
        break missingId;
      }

      id = R.id.settings_ratio_fit;
      AppCompatRadioButton settingsRatioFit = ViewBindings.findChildViewById(rootView, id);
      if (settingsRatioFit == null) {
        break missingId;
      }

      id = R.id.settings_ratio_height;
      AppCompatRadioButton settingsRatioHeight = ViewBindings.findChildViewById(rootView, id);
      if (settingsRatioHeight == null) {
        break missingId;
      }

      id = R.id.settings_ratio_width;
      AppCompatRadioButton settingsRatioWidth = ViewBindings.findChildViewById(rootView, id);
      if (settingsRatioWidth == null) {
        break missingId;
      }

      id = R.id.settings_ratio_zoom;
      AppCompatRadioButton settingsRatioZoom = ViewBindings.findChildViewById(rootView, id);
      if (settingsRatioZoom == null) {
        break missingId;
      }

      id = R.id.settings_resize_group;
      RadioGroup settingsResizeGroup = ViewBindings.findChildViewById(rootView, id);
      if (settingsResizeGroup == null) {
        break missingId;
      }

      id = R.id.settings_resize_title;
      AppCompatTextView settingsResizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsResizeTitle == null) {
        break missingId;
      }

      id = R.id.settings_video_container;
      RelativeLayout settingsVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsVideoContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the five radio buttons share a type,
      // so swapping two would still compile and bind the wrong views.
      return new FragmentSettingsGeneralBinding((RelativeLayout) rootView, hideDelayButton,
          settingsAdultButton, settingsRatioFill, settingsRatioFit, settingsRatioHeight,
          settingsRatioWidth, settingsRatioZoom, settingsResizeGroup, settingsResizeTitle,
          settingsVideoContainer);
    }
    // Only a missing view reaches here, and id is the one whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
