/*
 * Binds the fragment_settings_info layout, a LinearLayout root with twelve text views, to typed
 * fields. Six of the views have label-prefixed ids and six have Text-suffixed ids, and all are
 * looked up as AppCompatTextView. inflate builds the tree and passes its root to bind. bind finds
 * all twelve in a fixed order, stops at the first absent id with a NullPointerException, and
 * constructs the binding only when every view was found.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;

public final class FragmentSettingsInfoBinding implements ViewBinding {
  /**
   * The same view bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * All twelve text view fields share one type, so the compiler cannot catch two of them swapped
   * in the constructor call.
   */
  @NonNull
  public final AppCompatTextView accountInfoRegionText;

  @NonNull
  public final AppCompatTextView accountInfoUserText;

  @NonNull
  public final AppCompatTextView applicationVersionText;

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
  public final AppCompatTextView packageInfoExpireText;

  @NonNull
  public final AppCompatTextView packageInfoNameText;

  @NonNull
  public final AppCompatTextView packageInfoPriceText;

  /**
   * Stores the thirteen references in parameter order with no null or type checks of its own.
   */
  public FragmentSettingsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView accountInfoRegionText,
      @NonNull AppCompatTextView accountInfoUserText,
      @NonNull AppCompatTextView applicationVersionText,
      @NonNull AppCompatTextView labelAccountInfoRegion,
      @NonNull AppCompatTextView labelAccountInfoUser,
      @NonNull AppCompatTextView labelApplicationVersion,
      @NonNull AppCompatTextView labelPackageInfoExpire,
      @NonNull AppCompatTextView labelPackageInfoName,
      @NonNull AppCompatTextView labelPackageInfoPrice,
      @NonNull AppCompatTextView packageInfoExpireText,
      @NonNull AppCompatTextView packageInfoNameText,
      @NonNull AppCompatTextView packageInfoPriceText) {
    this.rootView = rootView;
    this.accountInfoRegionText = accountInfoRegionText;
    this.accountInfoUserText = accountInfoUserText;
    this.applicationVersionText = applicationVersionText;
    this.labelAccountInfoRegion = labelAccountInfoRegion;
    this.labelAccountInfoUser = labelAccountInfoUser;
    this.labelApplicationVersion = labelApplicationVersion;
    this.labelPackageInfoExpire = labelPackageInfoExpire;
    this.labelPackageInfoName = labelPackageInfoName;
    this.labelPackageInfoPrice = labelPackageInfoPrice;
    this.packageInfoExpireText = packageInfoExpireText;
    this.packageInfoNameText = packageInfoNameText;
    this.packageInfoPriceText = packageInfoPriceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given, so the parent only shapes the
    // root's layout params; attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_settings_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, before any
      // view lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The ids are read in alphabetical order of their names, which fixes the reported id when
      // several are absent: if labelPackageInfoName and packageInfoPriceText are both missing, the
      // error names labelPackageInfoName.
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

      id = R.id.labelAccountInfoRegion;
      // A view with this id that is not an AppCompatTextView fails the implicit generic cast with
      // a ClassCastException instead of returning null.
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

      // Reached only after all twelve lookups succeeded; the cast to LinearLayout can still throw
      // a ClassCastException for a root of another class.
      return new FragmentSettingsInfoBinding((LinearLayout) rootView, accountInfoRegionText,
          accountInfoUserText, applicationVersionText, labelAccountInfoRegion, labelAccountInfoUser,
          labelApplicationVersion, labelPackageInfoExpire, labelPackageInfoName,
          labelPackageInfoPrice, packageInfoExpireText, packageInfoNameText, packageInfoPriceText);
    }
    // Reached only through a break. The message carries a full name such as
    // "com.ralmevia:id/packageInfoPriceText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
