/*
 * Holds typed references into the view_home_compact_list layout: a DpadRecyclerView list and its
 * title text under a RelativeLayout root. Callers get a binding either from inflate, which creates
 * the views and optionally adds them to a parent, or from bind on an existing view. Both paths end
 * in bind's ID lookups, which either return a complete binding or throw naming the missing ID.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;
import com.rubensousa.dpadrecyclerview.DpadRecyclerView;

public final class ViewHomeCompactListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final DpadRecyclerView vodCompactList;

  @NonNull
  public final AppCompatTextView vodCompactTitle;

  public ViewHomeCompactListBinding(@NonNull RelativeLayout root,
      @NonNull DpadRecyclerView vodCompactList, @NonNull AppCompatTextView vodCompactTitle) {
    this.root = root;
    this.vodCompactList = vodCompactList;
    this.vodCompactTitle = vodCompactTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHomeCompactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeCompactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false only sizes the root against that parent. The addView
    // call that follows is what attaches it, and that call requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_home_compact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeCompactListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so when a child is missing, the code after the
    // block reads that exact ID. For example, a layout that lacks only vod_compact_title reports
    // that resource name, not the name of vod_compact_list.
    missingId: {
      id = R.id.vod_compact_list;
      DpadRecyclerView vodCompactList = ViewBindings.findChildViewById(rootView, id);
      if (vodCompactList == null) {
        break missingId;
      }

      id = R.id.vod_compact_title;
      AppCompatTextView vodCompactTitle = ViewBindings.findChildViewById(rootView, id);
      if (vodCompactTitle == null) {
        break missingId;
      }

      return new ViewHomeCompactListBinding((RelativeLayout) rootView, vodCompactList,
          vodCompactTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
