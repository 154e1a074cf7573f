/*
 * Binds the menu layout: a RelativeLayout holding seven groups of views (account, home, radio,
 * search, settings, tv and vod), each with a container, icon, indicator and label, plus one app
 * icon, 29 child views in all. The inflate overloads create the tree and pass its root to bind.
 * bind resolves every child in turn and either builds the binding through the constructor or
 * throws a NullPointerException naming the first ID it could not find. All fields are final and
 * set once in the constructor.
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

import com.ralmevia.R;

public final class MenuLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout menuAccountContainer;

  @NonNull
  public final AppCompatImageView menuAccountIcon;

  /**
   * The indicators are held as plain View, so any view class works for those IDs, and callers get
   * only the View API on them unless they cast.
   */
  @NonNull
  public final View menuAccountIndicator;

  @NonNull
  public final AppCompatTextView menuAccountLabel;

  /**
   * menuAppIcon is the only child outside the seven groups; it has no matching container,
   * indicator or label.
   */
  @NonNull
  public final AppCompatImageView menuAppIcon;

  @NonNull
  public final RelativeLayout menuHomeContainer;

  @NonNull
  public final AppCompatImageView menuHomeIcon;

  @NonNull
  public final View menuHomeIndicator;

  @NonNull
  public final AppCompatTextView menuHomeLabel;

  @NonNull
  public final RelativeLayout menuRadioContainer;

  @NonNull
  public final AppCompatImageView menuRadioIcon;

  @NonNull
  public final View menuRadioIndicator;

  @NonNull
  public final AppCompatTextView menuRadioLabel;

  @NonNull
  public final RelativeLayout menuSearchContainer;

  @NonNull
  public final AppCompatImageView menuSearchIcon;

  @NonNull
  public final View menuSearchIndicator;

  @NonNull
  public final AppCompatTextView menuSearchLabel;

  @NonNull
  public final RelativeLayout menuSettingsContainer;

  @NonNull
  public final AppCompatImageView menuSettingsIcon;

  @NonNull
  public final View menuSettingsIndicator;

  @NonNull
  public final AppCompatTextView menuSettingsLabel;

  @NonNull
  public final RelativeLayout menuTvContainer;

  @NonNull
  public final AppCompatImageView menuTvIcon;

  @NonNull
  public final View menuTvIndicator;

  @NonNull
  public final AppCompatTextView menuTvLabel;

  @NonNull
  public final RelativeLayout menuVodContainer;

  @NonNull
  public final AppCompatImageView menuVodIcon;

  @NonNull
  public final View menuVodIndicator;

  @NonNull
  public final AppCompatTextView menuVodLabel;

  /**
   * All 30 parameters are positional and many share a type. Swapping two of the same type, such as
   * two labels, would compile and quietly bind the wrong view; bind passes them in the declared
   * order.
   */
  public MenuLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout menuAccountContainer, @NonNull AppCompatImageView menuAccountIcon,
      @NonNull View menuAccountIndicator, @NonNull AppCompatTextView menuAccountLabel,
      @NonNull AppCompatImageView menuAppIcon, @NonNull RelativeLayout menuHomeContainer,
      @NonNull AppCompatImageView menuHomeIcon, @NonNull View menuHomeIndicator,
      @NonNull AppCompatTextView menuHomeLabel, @NonNull RelativeLayout menuRadioContainer,
      @NonNull AppCompatImageView menuRadioIcon, @NonNull View menuRadioIndicator,
      @NonNull AppCompatTextView menuRadioLabel, @NonNull RelativeLayout menuSearchContainer,
      @NonNull AppCompatImageView menuSearchIcon, @NonNull View menuSearchIndicator,
      @NonNull AppCompatTextView menuSearchLabel, @NonNull RelativeLayout menuSettingsContainer,
      @NonNull AppCompatImageView menuSettingsIcon, @NonNull View menuSettingsIndicator,
      @NonNull AppCompatTextView menuSettingsLabel, @NonNull RelativeLayout menuTvContainer,
      @NonNull AppCompatImageView menuTvIcon, @NonNull View menuTvIndicator,
      @NonNull AppCompatTextView menuTvLabel, @NonNull RelativeLayout menuVodContainer,
      @NonNull AppCompatImageView menuVodIcon, @NonNull View menuVodIndicator,
      @NonNull AppCompatTextView menuVodLabel) {
    // Each field is assigned once here and is final, so the binding keeps these view references
    // for its whole life and does not refresh them if the tree later changes.
    this.rootView = rootView;
    this.menuAccountContainer = menuAccountContainer;
    this.menuAccountIcon = menuAccountIcon;
    this.menuAccountIndicator = menuAccountIndicator;
    this.menuAccountLabel = menuAccountLabel;
    this.menuAppIcon = menuAppIcon;
    this.menuHomeContainer = menuHomeContainer;
    this.menuHomeIcon = menuHomeIcon;
    this.menuHomeIndicator = menuHomeIndicator;
    this.menuHomeLabel = menuHomeLabel;
    this.menuRadioContainer = menuRadioContainer;
    this.menuRadioIcon = menuRadioIcon;
    this.menuRadioIndicator = menuRadioIndicator;
    this.menuRadioLabel = menuRadioLabel;
    this.menuSearchContainer = menuSearchContainer;
    this.menuSearchIcon = menuSearchIcon;
    this.menuSearchIndicator = menuSearchIndicator;
    this.menuSearchLabel = menuSearchLabel;
    this.menuSettingsContainer = menuSettingsContainer;
    this.menuSettingsIcon = menuSettingsIcon;
    this.menuSettingsIndicator = menuSettingsIndicator;
    this.menuSettingsLabel = menuSettingsLabel;
    this.menuTvContainer = menuTvContainer;
    this.menuTvIcon = menuTvIcon;
    this.menuTvIndicator = menuTvIndicator;
    this.menuTvLabel = menuTvLabel;
    this.menuVodContainer = menuVodContainer;
    this.menuVodIcon = menuVodIcon;
    this.menuVodIndicator = menuVodIndicator;
    this.menuVodLabel = menuVodLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outer RelativeLayout; when built by bind, every child field refers to a view
    // beneath it.
    return rootView;
  }

  @NonNull
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater create layout params that
    // suit that parent, while attaching is left to the check below.
    View root = inflater.inflate(R.layout.menu_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. Either way, the binding is built from the same root after this step.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuLayoutBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that after any break it still holds the last ID
    // assigned, which is the one whose lookup returned null.
    int id;
    // Every lookup follows the same pattern: set id, search the views beneath rootView, and break
    // out of the block on null. Normal completion ends in the return, so the code after the block
    // runs only after a break.
    missingId: {
      id = R.id.menu_account_container;
      // The generic lookup is cast to the type of the variable it is assigned to. If the view with
      // this ID is of another class, the assignment throws ClassCastException rather than the
      // missing-view NullPointerException.
      RelativeLayout menuAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuAccountContainer == null) {
        break missingId;
      }

      id = R.id.menu_account_icon;
      AppCompatImageView menuAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuAccountIcon == null) {
        break missingId;
      }

      id = R.id.menu_account_indicator;
      View menuAccountIndicator = ViewBindings.findChildViewById(rootView, id);
      if (menuAccountIndicator == null) {
        break missingId;
      }

      id = R.id.menu_account_label;
      AppCompatTextView menuAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuAccountLabel == null) {
        break missingId;
      }

      // The app icon is looked up between the account and home groups, so if it and all home views
      // are absent, the error names menu_app_icon.
      id = R.id.menu_app_icon;
      AppCompatImageView menuAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuAppIcon == null) {
        break missingId;
      }

      id = R.id.menu_home_container;
      RelativeLayout menuHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuHomeContainer == null) {
        break missingId;
      }

      // Example: if only menu_home_icon is absent, the lookups from menu_account_container through
      // menu_home_container succeed. id is then set to R.id.menu_home_icon, this lookup returns
      // null, and the message names that ID; the views found so far are dropped along with the
      // local variables.
      id = R.id.menu_home_icon;
      AppCompatImageView menuHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuHomeIcon == null) {
        break missingId;
      }

      id = R.id.menu_home_indicator;
      View menuHomeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (menuHomeIndicator == null) {
        break missingId;
      }

      id = R.id.menu_home_label;
      AppCompatTextView menuHomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuHomeLabel == null) {
        break missingId;
      }

      id = R.id.menu_radio_container;
      RelativeLayout menuRadioContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuRadioContainer == null) {
        break missingId;
      }

      id = R.id.menu_radio_icon;
      AppCompatImageView menuRadioIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuRadioIcon == null) {
        break missingId;
      }

      id = R.id.menu_radio_indicator;
      View menuRadioIndicator = ViewBindings.findChildViewById(rootView, id);
      if (menuRadioIndicator == null) {
        break missingId;
      }

      id = R.id.menu_radio_label;
      AppCompatTextView menuRadioLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuRadioLabel == null) {
        break missingId;
      }

      id = R.id.menu_search_container;
      RelativeLayout menuSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuSearchContainer == null) {
        break missingId;
      }

      id = R.id.menu_search_icon;
      AppCompatImageView menuSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuSearchIcon == null) {
        break missingId;
      }

      id = R.id.menu_search_indicator;
      View menuSearchIndicator = ViewBindings.findChildViewById(rootView, id);
      if (menuSearchIndicator == null) {
        break missingId;
      }

      id = R.id.menu_search_label;
      AppCompatTextView menuSearchLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuSearchLabel == null) {
        break missingId;
      }

      id = R.id.menu_settings_container;
      RelativeLayout menuSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuSettingsContainer == null) {
        break missingId;
      }

      id = R.id.menu_settings_icon;
      AppCompatImageView menuSettingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuSettingsIcon == null) {
        break missingId;
      }

      id = R.id.menu_settings_indicator;
      View menuSettingsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (menuSettingsIndicator == null) {
        break missingId;
      }

      id = R.id.menu_settings_label;
      AppCompatTextView menuSettingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuSettingsLabel == null) {
        break missingId;
      }

      id = R.id.menu_tv_container;
      RelativeLayout menuTvContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuTvContainer == null) {
        break missingId;
      }

      id = R.id.menu_tv_icon;
      AppCompatImageView menuTvIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuTvIcon == null) {
        break missingId;
      }

      id = R.id.menu_tv_indicator;
      View menuTvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (menuTvIndicator == null) {
        break missingId;
      }

      id = R.id.menu_tv_label;
      AppCompatTextView menuTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuTvLabel == null) {
        break missingId;
      }

      id = R.id.menu_vod_container;
      RelativeLayout menuVodContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuVodContainer == null) {
        break missingId;
      }

      id = R.id.menu_vod_icon;
      AppCompatImageView menuVodIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuVodIcon == null) {
        break missingId;
      }

      id = R.id.menu_vod_indicator;
      View menuVodIndicator = ViewBindings.findChildViewById(rootView, id);
      if (menuVodIndicator == null) {
        break missingId;
      }

      // Success of this last lookup leads straight to the return; every earlier success only moves
      // on to the next lookup.
      id = R.id.menu_vod_label;
      AppCompatTextView menuVodLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuVodLabel == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order, group by group, with the app icon after
      // the account group. The cast assumes the root is a RelativeLayout and throws
      // ClassCastException otherwise.
      return new MenuLayoutBinding((RelativeLayout) rootView, menuAccountContainer,
          menuAccountIcon, menuAccountIndicator, menuAccountLabel, menuAppIcon,
          menuHomeContainer, menuHomeIcon, menuHomeIndicator, menuHomeLabel,
          menuRadioContainer, menuRadioIcon, menuRadioIndicator, menuRadioLabel,
          menuSearchContainer, menuSearchIcon, menuSearchIndicator, menuSearchLabel,
          menuSettingsContainer, menuSettingsIcon, menuSettingsIndicator, menuSettingsLabel,
          menuTvContainer, menuTvIcon, menuTvIndicator, menuTvLabel, menuVodContainer,
          menuVodIcon, menuVodIndicator, menuVodLabel);
    }
    // Reached only after a break, so id is the missing one. getResourceName turns it into a full
    // name ending in, for example, id/menu_tv_label, which keeps the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here ends bind, so no binding with a null field is returned even when most of the
    // layout is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
