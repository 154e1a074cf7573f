/*
 * Holds references to the VOD screen's categories RecyclerView and a FrameLayout container, both
 * under a LinearLayout root. inflate builds R.layout.fragment_vod and passes the root to bind.
 * bind finds the two children by ID, categories list first, then builds the binding. If a child is
 * missing, it throws a NullPointerException that names the first missing ID.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;

public final class FragmentVodBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView vodCategoriesList;

  /**
   * A FrameLayout found by ID among the root's descendants, separate from the LinearLayout root.
   */
  @NonNull
  public final FrameLayout vodFragmentContainer;

  public FragmentVodBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView vodCategoriesList, @NonNull FrameLayout vodFragmentContainer) {
    this.rootView = rootView;
    this.vodCategoriesList = vodCategoriesList;
    this.vodFragmentContainer = vodFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; addView attaches it only
    // when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_vod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVodBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error path after the block can name the missing view;
    // vod_categories_list is checked first.
    missingId: {
      id = R.id.vod_categories_list;
      RecyclerView vodCategoriesList = ViewBindings.findChildViewById(rootView, id);
      if (vodCategoriesList == null) {
        break missingId;
      }

      id = R.id.vod_fragment_container;
      FrameLayout vodFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (vodFragmentContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a wrong root type
      // shows up as ClassCastException here rather than as a missing ID.
      return new FragmentVodBinding((LinearLayout) rootView, vodCategoriesList,
          vodFragmentContainer);
    }
    // Reached only by a break; getResourceName turns the stored int ID into a name such as
    // package:id/vod_fragment_container for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
