/*
 * Holds direct references to the views of the fragment_info_settings layout, whose root is a
 * ScrollView. The bound views are account, package and version text views with their labels,
 * several buttons, and two radio groups with their radio buttons. inflate builds the layout and
 * hands the root to bind, and bind can also be called on a view that is already inflated. bind
 * looks up each required child in a fixed order and throws for the first one that is absent.
 * Otherwise it passes all the references to the constructor, whose parameter order the call in
 * bind must follow exactly.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;

public final class FragmentInfoSettingsBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to ScrollView only after every child lookup has
   * succeeded, so a root of another class fails there with a ClassCastException, not with the
   * missing-view error.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Value views like this one have a matching label view, here labelAccountInfoRegion. Each of the
   * two is found by its own id and stored as a separate field, so nothing here ties their contents
   * together.
   */
  @NonNull
  public final AppCompatTextView accountInfoRegionText;

  @NonNull
  public final AppCompatTextView accountInfoUserText;

  @NonNull
  public final AppCompatTextView applicationVersionText;

  /**
   * The buttons are only referenced here. This class attaches no click handling, so callers must
   * set their own listeners after binding.
   */
  @NonNull
  public final AppCompatButton hideDelayButton;

  @NonNull
  public final AppCompatTextView labelAccountInfoRegion;

  @NonNull
  public final AppCompatTextView labelAccountInfoUser;

  @NonNull
  public final AppCompatTextView labelApplicationVersion;

  @NonNull
  public final AppCompatTextView labelPackageInfoExpire;

  @NonNull
  public final AppCompatTextView labelPackageInfoName;

  @NonNull
  public final AppCompatTextView labelPackageInfoPrice;

  @NonNull
  public final AppCompatButton logoutButton;

  @NonNull
  public final AppCompatImageView navigationTvChannelsImage;

  @NonNull
  public final AppCompatTextView packageInfoExpireText;

  @NonNull
  public final AppCompatTextView packageInfoNameText;

  @NonNull
  public final AppCompatTextView packageInfoPriceText;

  @NonNull
  public final AppCompatButton reloadButton;

  @NonNull
  public final AppCompatButton settingsAdultButton;

  /**
   * The language radio buttons and settingsLangGroup are separate fields found by separate ids.
   * The binding does not check that these buttons sit inside that group.
   */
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

  @NonNull
  public final RadioGroup settingsLangGroup;

  @NonNull
  public final AppCompatRadioButton settingsLangMkd;

  @NonNull
  public final AppCompatRadioButton settingsLangSer;

  @NonNull
  public final AppCompatTextView settingsLangTitle;

  /**
   * The resize choices follow the same arrangement: these radio buttons and settingsResizeGroup
   * are independent references, each found by its own id.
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

  @NonNull
  public final RadioGroup settingsResizeGroup;

  @NonNull
  public final AppCompatTextView settingsResizeTitle;

  @NonNull
  public final LinearLayout settingsTextContainer;

  @NonNull
  public final RelativeLayout settingsVideoContainer;

  /**
   * Stores each reference as given, without checks. Many parameters share the type
   * AppCompatTextView or AppCompatRadioButton, so a call that swaps two of them still compiles and
   * binds the wrong view to a field.
   */
  public FragmentInfoSettingsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView accountInfoRegionText,
      @NonNull AppCompatTextView accountInfoUserText,
      @NonNull AppCompatTextView applicationVersionText,
      @NonNull AppCompatButton hideDelayButton,
      @NonNull AppCompatTextView labelAccountInfoRegion,
      @NonNull AppCompatTextView labelAccountInfoUser,
      @NonNull AppCompatTextView labelApplicationVersion,
      @NonNull AppCompatTextView labelPackageInfoExpire,
      @NonNull AppCompatTextView labelPackageInfoName,
      @NonNull AppCompatTextView labelPackageInfoPrice, @NonNull AppCompatButton logoutButton,
      @NonNull AppCompatImageView navigationTvChannelsImage,
      @NonNull AppCompatTextView packageInfoExpireText,
      @NonNull AppCompatTextView packageInfoNameText,
      @NonNull AppCompatTextView packageInfoPriceText, @NonNull AppCompatButton reloadButton,
      @NonNull AppCompatButton settingsAdultButton,
      @NonNull AppCompatRadioButton settingsLangBih,
      @NonNull AppCompatRadioButton settingsLangCg,
      @NonNull RelativeLayout settingsLangContainer,
      @NonNull AppCompatRadioButton settingsLangCro,
      @NonNull AppCompatRadioButton settingsLangEng,
      @NonNull AppCompatRadioButton settingsLangGer, @NonNull RadioGroup settingsLangGroup,
      @NonNull AppCompatRadioButton settingsLangMkd,
      @NonNull AppCompatRadioButton settingsLangSer,
      @NonNull AppCompatTextView settingsLangTitle,
      @NonNull AppCompatRadioButton settingsRatioFill,
      @NonNull AppCompatRadioButton settingsRatioFit,
      @NonNull AppCompatRadioButton settingsRatioHeight,
      @NonNull AppCompatRadioButton settingsRatioWidth,
      @NonNull AppCompatRadioButton settingsRatioZoom, @NonNull RadioGroup settingsResizeGroup,
      @NonNull AppCompatTextView settingsResizeTitle, @NonNull LinearLayout settingsTextContainer,
      @NonNull RelativeLayout settingsVideoContainer) {
    this.rootView = rootView;
    this.accountInfoRegionText = accountInfoRegionText;
    this.accountInfoUserText = accountInfoUserText;
    this.applicationVersionText = applicationVersionText;
    this.hideDelayButton = hideDelayButton;
    this.labelAccountInfoRegion = labelAccountInfoRegion;
    this.labelAccountInfoUser = labelAccountInfoUser;
    this.labelApplicationVersion = labelApplicationVersion;
    this.labelPackageInfoExpire = labelPackageInfoExpire;
    this.labelPackageInfoName = labelPackageInfoName;
    this.labelPackageInfoPrice = labelPackageInfoPrice;
    this.logoutButton = logoutButton;
    this.navigationTvChannelsImage = navigationTvChannelsImage;
    this.packageInfoExpireText = packageInfoExpireText;
    this.packageInfoNameText = packageInfoNameText;
    this.packageInfoPriceText = packageInfoPriceText;
    this.reloadButton = reloadButton;
    this.settingsAdultButton = settingsAdultButton;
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
    this.settingsRatioFill = settingsRatioFill;
    this.settingsRatioFit = settingsRatioFit;
    this.settingsRatioHeight = settingsRatioHeight;
    this.settingsRatioWidth = settingsRatioWidth;
    this.settingsRatioZoom = settingsRatioZoom;
    this.settingsResizeGroup = settingsResizeGroup;
    this.settingsResizeTitle = settingsResizeTitle;
    this.settingsTextContainer = settingsTextContainer;
    this.settingsVideoContainer = settingsVideoContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrows the ViewBinding return type to ScrollView, so callers get the root's concrete type
    // without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentInfoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout params from a
    // container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent so it can build layout params from it, but is told not to attach.
    // With attach set to true it would return the parent, and bind must receive the layout's own
    // root.
    View root = inflater.inflate(R.layout.fragment_info_settings, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here, after the
      // layout has already been inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each lookup that succeeds falls through to the next one. A break skips the constructor call
    // and lands on the error path after the block, with id still holding the lookup that failed.
    missingId: {
      // The ids mix camelCase and snake_case names, while the fields are camelCase throughout.
      // Each lookup must use the id exactly as the layout declares it, or the lookup returns null
      // and bind throws.
      id = R.id.accountInfoRegionText;
      AppCompatTextView accountInfoRegionText = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoRegionText == null) {
        break missingId;
      }

      id = R.id.accountInfoUserText;
      AppCompatTextView accountInfoUserText = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoUserText == null) {
        break missingId;
      }

      id = R.id.applicationVersionText;
      AppCompatTextView applicationVersionText = ViewBindings.findChildViewById(rootView, id);
      if (applicationVersionText == null) {
        break missingId;
      }

      id = R.id.hide_delay_button;
      AppCompatButton hideDelayButton = ViewBindings.findChildViewById(rootView, id);
      if (hideDelayButton == null) {
        break missingId;
      }

      id = R.id.labelAccountInfoRegion;
      AppCompatTextView labelAccountInfoRegion = ViewBindings.findChildViewById(rootView, id);
      if (labelAccountInfoRegion == null) {
        break missingId;
      }

      id = R.id.labelAccountInfoUser;
      AppCompatTextView labelAccountInfoUser = ViewBindings.findChildViewById(rootView, id);
      if (labelAccountInfoUser == null) {
        break missingId;
      }

      id = R.id.labelApplicationVersion;
      AppCompatTextView labelApplicationVersion = ViewBindings.findChildViewById(rootView, id);
      if (labelApplicationVersion == null) {
        break missingId;
      }

      id = R.id.labelPackageInfoExpire;
      AppCompatTextView labelPackageInfoExpire = ViewBindings.findChildViewById(rootView, id);
      if (labelPackageInfoExpire == null) {
        break missingId;
      }

      id = R.id.labelPackageInfoName;
      AppCompatTextView labelPackageInfoName = ViewBindings.findChildViewById(rootView, id);
      if (labelPackageInfoName == null) {
        break missingId;
      }

      id = R.id.labelPackageInfoPrice;
      AppCompatTextView labelPackageInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelPackageInfoPrice == null) {
        break missingId;
      }

      id = R.id.logout_button;
      AppCompatButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.navigation_tv_channels_image;
      AppCompatImageView navigationTvChannelsImage = ViewBindings.findChildViewById(rootView, id);
      if (navigationTvChannelsImage == null) {
        break missingId;
      }

      id = R.id.packageInfoExpireText;
      AppCompatTextView packageInfoExpireText = ViewBindings.findChildViewById(rootView, id);
      if (packageInfoExpireText == null) {
        break missingId;
      }

      id = R.id.packageInfoNameText;
      AppCompatTextView packageInfoNameText = ViewBindings.findChildViewById(rootView, id);
      if (packageInfoNameText == null) {
        break missingId;
      }

      id = R.id.packageInfoPriceText;
      AppCompatTextView packageInfoPriceText = ViewBindings.findChildViewById(rootView, id);
      if (packageInfoPriceText == null) {
        break missingId;
      }

      id = R.id.reload_button;
      AppCompatButton reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.settings_adult_button;
      AppCompatButton settingsAdultButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsAdultButton == null) {
        break missingId;
      }

      // Radio buttons are searched for from rootView, not from their group, so each is found
      // wherever it sits below the root.
      id = R.id.settings_lang_bih;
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

      // The group is looked up after some of its own buttons. The order only decides which id gets
      // reported when several are missing; when all exist, the result is the same.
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

      id = R.id.settings_ratio_fill;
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

      id = R.id.settings_text_container;
      LinearLayout settingsTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsTextContainer == null) {
        break missingId;
      }

      id = R.id.settings_video_container;
      RelativeLayout settingsVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsVideoContainer == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so each argument is non-null. The
      // arguments must appear in the constructor's parameter order, which differs from the
      // alphabetical order of the lookups only where the names are the same.
      return new FragmentInfoSettingsBinding((ScrollView) rootView, accountInfoRegionText,
          accountInfoUserText, applicationVersionText, hideDelayButton, labelAccountInfoRegion,
          labelAccountInfoUser, labelApplicationVersion, labelPackageInfoExpire,
          labelPackageInfoName, labelPackageInfoPrice, logoutButton, navigationTvChannelsImage,
          packageInfoExpireText, packageInfoNameText, packageInfoPriceText, reloadButton,
          settingsAdultButton, settingsLangBih, settingsLangCg, settingsLangContainer,
          settingsLangCro, settingsLangEng, settingsLangGer, settingsLangGroup, settingsLangMkd,
          settingsLangSer, settingsLangTitle, settingsRatioFill, settingsRatioFit,
          settingsRatioHeight, settingsRatioWidth, settingsRatioZoom, settingsResizeGroup,
          settingsResizeTitle, settingsTextContainer, settingsVideoContainer);
    }
    // Example: if every lookup before reload_button succeeds and reload_button is absent, id here
    // is R.id.reload_button and the name reads in the form package:id/reload_button. A later
    // missing id such as settings_video_container is not reported by the same throw.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing was dereferenced, so callers
    // that catch other exception types will not see a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
