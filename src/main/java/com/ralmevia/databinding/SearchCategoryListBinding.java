/*
 * Binds the search_category_list layout: a FocusFixedLinearLayout that holds a group title and a
 * DpadRecyclerView for that group's items. The inflate overloads create the tree and hand it to
 * bind. bind finds the title, then the list, and builds the binding only if both exist.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvelio.iptv.shared.utils.FocusFixedLinearLayout;
import com.ralmevia.R;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

public final class SearchCategoryListBinding implements ViewBinding {
  @NonNull
  public final FocusFixedLinearLayout rootView;

  @NonNull
  public final AppCompatTextView searchGroupTitle;

  /**
   * Nothing in this class sets an adapter or layout manager on the list; whoever holds the binding
   * supplies them.
   */
  @NonNull
  public final DpadRecyclerView searchItemList;

  public SearchCategoryListBinding(@NonNull FocusFixedLinearLayout rootView,
      @NonNull AppCompatTextView searchGroupTitle, @NonNull DpadRecyclerView searchItemList) {
    this.rootView = rootView;
    this.searchGroupTitle = searchGroupTitle;
    this.searchItemList = searchItemList;
  }

  @Override
  @NonNull
  public FocusFixedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_category_list, parent, false);
    // addView runs before bind. If a required child is missing, the root has already been added to
    // the parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCategoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_group_title;
      AppCompatTextView searchGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchGroupTitle == null) {
        break missingId;
      }

      id = R.id.search_item_list;
      DpadRecyclerView searchItemList = ViewBindings.findChildViewById(rootView, id);
      if (searchItemList == null) {
        break missingId;
      }

      return new SearchCategoryListBinding((FocusFixedLinearLayout) rootView, searchGroupTitle,
          searchItemList);
    }
    // getResourceName returns the full package:type/entry form, so a missing list gives a message
    // ending in id/search_item_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
