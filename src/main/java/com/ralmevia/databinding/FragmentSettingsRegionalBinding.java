/*
 * Binds the views of the fragment_settings_regional layout to typed final fields, so callers reach
 * them without their own lookups. Either inflate overload creates the layout and hands its root to
 * bind, and bind can also be called directly on a view that is already inflated. bind looks up
 * each required child by ID and builds the binding only when all of them are found. The root must
 * be a RelativeLayout, and a missing child stops binding with a NullPointerException naming that
 * child's resource ID.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;

public final class FragmentSettingsRegionalBinding implements ViewBinding {
  /**
   * Root of the inflated layout, also returned by getRoot; bind fills it by casting the view it
   * receives.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatRadioButton settingsLangBih;

  @NonNull
  public final AppCompatRadioButton settingsLangCg;

  @NonNull
  public final RelativeLayout settingsLangContainer;

  @NonNull
  public final AppCompatRadioButton settingsLangCro;

  @NonNull
  public final AppCompatRadioButton settingsLangEng;

  @NonNull
  public final AppCompatRadioButton settingsLangGer;

  /**
   * The radio buttons are looked up from the root rather than from this group, so each button
   * field is found wherever it sits under the root.
   */
  @NonNull
  public final RadioGroup settingsLangGroup;

  @NonNull
  public final AppCompatRadioButton settingsLangMkd;

  @NonNull
  public final AppCompatRadioButton settingsLangSer;

  @NonNull
  public final AppCompatTextView settingsLangTitle;

  @NonNull
  public final RecyclerView settingsTimeList;

  @NonNull
  public final AppCompatTextView settingsTimeMessage;

  /**
   * Only stores the references it is given; it does no lookup or null check, so views passed here
   * skip the checks that bind makes.
   */
  public FragmentSettingsRegionalBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatRadioButton settingsLangBih, @NonNull AppCompatRadioButton settingsLangCg,
      @NonNull RelativeLayout settingsLangContainer, @NonNull AppCompatRadioButton settingsLangCro,
      @NonNull AppCompatRadioButton settingsLangEng, @NonNull AppCompatRadioButton settingsLangGer,
      @NonNull RadioGroup settingsLangGroup, @NonNull AppCompatRadioButton settingsLangMkd,
      @NonNull AppCompatRadioButton settingsLangSer, @NonNull AppCompatTextView settingsLangTitle,
      @NonNull RecyclerView settingsTimeList, @NonNull AppCompatTextView settingsTimeMessage) {
    this.rootView = rootView;
    this.settingsLangBih = settingsLangBih;
    this.settingsLangCg = settingsLangCg;
    this.settingsLangContainer = settingsLangContainer;
    this.settingsLangCro = settingsLangCro;
    this.settingsLangEng = settingsLangEng;
    this.settingsLangGer = settingsLangGer;
    this.settingsLangGroup = settingsLangGroup;
    this.settingsLangMkd = settingsLangMkd;
    this.settingsLangSer = settingsLangSer;
    this.settingsLangTitle = settingsLangTitle;
    this.settingsTimeList = settingsTimeList;
    this.settingsTimeMessage = settingsTimeMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsRegionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsRegionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params;
    // attaching is done below by addView, which throws a NullPointerException when attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_settings_regional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsRegionalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is set before
    // each lookup, so after a break it still holds the ID that was not found; because the lookups
    // run in this fixed order, the first missing view in the order is the one reported.
    missingId: {
      id = R.id.settings_lang_bih;
      // findChildViewById is generic, so if the view with this ID is not an AppCompatRadioButton,
      // the assignment fails with ClassCastException instead of reaching the null check.
      AppCompatRadioButton settingsLangBih = ViewBindings.findChildViewById(rootView, id);
      if (settingsLangBih == null) {
        break missingId;
      }

      id = R.id.settings_lang_cg;
      AppCompatRadioButton settingsLangCg = ViewBindings.findChildViewById(rootView, id);
      if (settingsLangCg == null) {
        break missingId;
      }

      id = R.id.settings_lang_container;
      RelativeLayout settingsLangContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsLangContainer == null) {
        break missingId;
      }

      id = R.id.settings_lang_cro;
      AppCompatRadioButton settingsLangCro = ViewBindings.findChildViewById(rootView, id);
      if (settingsLangCro == null) {
        break missingId;
      }

      id = R.id.settings_lang_eng;
      AppCompatRadioButton settingsLangEng = ViewBindings.findChildViewById(rootView, id);
      if (settingsLangEng == null) {
        break missingId;
      }

      id = R.id.settings_lang_ger;
      AppCompatRadioButton settingsLangGer = ViewBindings.findChildViewById(rootView, id);
      if (settingsLangGer == null) {
        break missingId;
      }

      id = R.id.settings_lang_group;
      RadioGroup settingsLangGroup = ViewBindings.findChildViewById(rootView, id);
      if (settingsLangGroup == null) {
        break missingId;
      }

      id = R.id.settings_lang_mkd;
      AppCompatRadioButton settingsLangMkd = ViewBindings.findChildViewById(rootView, id);
      if (settingsLangMkd == null) {
        break missingId;
      }

      id = R.id.settings_lang_ser;
      AppCompatRadioButton settingsLangSer = ViewBindings.findChildViewById(rootView, id);
      if (settingsLangSer == null) {
        break missingId;
      }

      id = R.id.settings_lang_title;
      AppCompatTextView settingsLangTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsLangTitle == null) {
        break missingId;
      }

      id = R.id.settings_time_list;
      RecyclerView settingsTimeList = ViewBindings.findChildViewById(rootView, id);
      if (settingsTimeList == null) {
        break missingId;
      }

      id = R.id.settings_time_message;
      AppCompatTextView settingsTimeMessage = ViewBindings.findChildViewById(rootView, id);
      if (settingsTimeMessage == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentSettingsRegionalBinding((RelativeLayout) rootView, settingsLangBih,
          settingsLangCg, settingsLangContainer, settingsLangCro, settingsLangEng, settingsLangGer,
          settingsLangGroup, settingsLangMkd, settingsLangSer, settingsLangTitle, settingsTimeList,
          settingsTimeMessage);
    }
    // Turns the numeric ID into its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
