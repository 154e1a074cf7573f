/*
 * Binds the fragment_search layout's search field and result list to typed fields. inflate builds
 * the tree and calls bind, which checks both views in order and throws on the first absent one
 * before constructing the binding.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.SearchEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SearchEditText searchField;

  @NonNull
  public final RecyclerView searchListView;

  public FragmentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchEditText searchField, @NonNull RecyclerView searchListView) {
    this.rootView = rootView;
    this.searchField = searchField;
    this.searchListView = searchListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so a non-null parent only supplies layout params; with
    // attachToParent true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The field is looked up before the list, so if both are absent the error names
      // search_field.
      id = R.id.search_field;
      SearchEditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.search_list_view;
      RecyclerView searchListView = ViewBindings.findChildViewById(rootView, id);
      if (searchListView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException even after
      // both children were found.
      return new FragmentSearchBinding((RelativeLayout) rootView, searchField, searchListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
