/*
 * Gives typed access to the activity_menu layout, whose root is a FrameLayout. Inflating passes
 * the tree to bind, which takes the root itself as mainFrame. bind then looks up the Leanback
 * BrowseFrameLayout, the nav holder frame, the MenuView and a transition view by ID, throwing a
 * NullPointerException that names the first one missing. getRoot returns the root FrameLayout.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevia.R;
import com.ralmevia.main_menu.MenuView;

public final class ActivityMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BrowseFrameLayout browseFrameLayout;

  /**
   * The same object as rootView when built by bind, which assigns the root to both.
   */
  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final FrameLayout navHolder;

  @NonNull
  public final MenuView navMenu;

  /**
   * Typed as plain View, so any kind of view carrying this ID is accepted.
   */
  @NonNull
  public final View transitionView;

  public ActivityMenuBinding(@NonNull FrameLayout rootView,
      @NonNull BrowseFrameLayout browseFrameLayout, @NonNull FrameLayout mainFrame,
      @NonNull FrameLayout navHolder, @NonNull MenuView navMenu, @NonNull View transitionView) {
    this.rootView = rootView;
    this.browseFrameLayout = browseFrameLayout;
    this.mainFrame = mainFrame;
    this.navHolder = navHolder;
    this.navMenu = navMenu;
    this.transitionView = transitionView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; addView below does the attaching, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.browse_frame_layout;
      BrowseFrameLayout browseFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (browseFrameLayout == null) {
        break missingId;
      }

      // The root is used directly, without a lookup, so this step never breaks; a root that is not
      // a FrameLayout raises ClassCastException.
      FrameLayout mainFrame = (FrameLayout) rootView;

      id = R.id.nav_holder;
      FrameLayout navHolder = ViewBindings.findChildViewById(rootView, id);
      if (navHolder == null) {
        break missingId;
      }

      id = R.id.nav_menu;
      MenuView navMenu = ViewBindings.findChildViewById(rootView, id);
      if (navMenu == null) {
        break missingId;
      }

      id = R.id.transition_view;
      // Any view type satisfies this lookup, so only the absence of the ID causes a break.
      View transitionView = ViewBindings.findChildViewById(rootView, id);
      if (transitionView == null) {
        break missingId;
      }

      return new ActivityMenuBinding((FrameLayout) rootView, browseFrameLayout, mainFrame,
          navHolder, navMenu, transitionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
