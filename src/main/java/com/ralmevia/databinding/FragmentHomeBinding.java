/*
 * Holds direct references to the views of the fragment_home layout so callers can reach them
 * without searching by id again. A binding comes from inflate, which builds the layout and hands
 * its root to bind, or from bind called on a view that is already inflated. bind looks up each
 * required child by id in a fixed order and throws for the first one that is absent; otherwise it
 * passes them all to the constructor. The fields are final, so a binding keeps pointing at the
 * same view objects for its whole life.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.ralmevia.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final View gradientStart;

  @NonNull
  public final AppCompatTextView homeDesc;

  @NonNull
  public final RelativeLayout homeDetailsContainer;

  @NonNull
  public final AppCompatTextView homeDuration;

  @NonNull
  public final LinearLayout homeMetaContainer;

  @NonNull
  public final AppCompatImageView homePosterHorizontal;

  @NonNull
  public final AppCompatTextView homeResourceName;

  @NonNull
  public final RecyclerView homeStreamList;

  @NonNull
  public final AppCompatTextView homeTimeSpan;

  @NonNull
  public final AppCompatTextView homeTitle;

  @NonNull
  public final StyledPlayerView homeTrailerPlayerView;

  /**
   * Only stores the references without checking them, so the non-null contract of each field rests
   * on the caller, which in this class is bind.
   */
  public FragmentHomeBinding(@NonNull LinearLayoutCompat rootView, @NonNull View gradientStart,
      @NonNull AppCompatTextView homeDesc, @NonNull RelativeLayout homeDetailsContainer,
      @NonNull AppCompatTextView homeDuration, @NonNull LinearLayout homeMetaContainer,
      @NonNull AppCompatImageView homePosterHorizontal,
      @NonNull AppCompatTextView homeResourceName, @NonNull RecyclerView homeStreamList,
      @NonNull AppCompatTextView homeTimeSpan, @NonNull AppCompatTextView homeTitle,
      @NonNull StyledPlayerView homeTrailerPlayerView) {
    this.rootView = rootView;
    this.gradientStart = gradientStart;
    this.homeDesc = homeDesc;
    this.homeDetailsContainer = homeDetailsContainer;
    this.homeDuration = homeDuration;
    this.homeMetaContainer = homeMetaContainer;
    this.homePosterHorizontal = homePosterHorizontal;
    this.homeResourceName = homeResourceName;
    this.homeStreamList = homeStreamList;
    this.homeTimeSpan = homeTimeSpan;
    this.homeTitle = homeTitle;
    this.homeTrailerPlayerView = homeTrailerPlayerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent so it can build layout params from it, but is told not to attach.
    // With attach set to true it would return the parent instead, and bind needs the layout's own
    // root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each lookup that succeeds falls through to the next one. A break skips the constructor call
    // and lands on the error path below the block, with id still holding the lookup that failed.
    missingId: {
      id = R.id.gradient_start;
      View gradientStart = ViewBindings.findChildViewById(rootView, id);
      if (gradientStart == null) {
        break missingId;
      }

      id = R.id.home_desc;
      AppCompatTextView homeDesc = ViewBindings.findChildViewById(rootView, id);
      if (homeDesc == null) {
        break missingId;
      }

      id = R.id.home_details_container;
      RelativeLayout homeDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailsContainer == null) {
        break missingId;
      }

      id = R.id.home_duration;
      AppCompatTextView homeDuration = ViewBindings.findChildViewById(rootView, id);
      if (homeDuration == null) {
        break missingId;
      }

      id = R.id.home_meta_container;
      LinearLayout homeMetaContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeMetaContainer == null) {
        break missingId;
      }

      id = R.id.home_poster_horizontal;
      AppCompatImageView homePosterHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (homePosterHorizontal == null) {
        break missingId;
      }

      id = R.id.home_resource_name;
      AppCompatTextView homeResourceName = ViewBindings.findChildViewById(rootView, id);
      if (homeResourceName == null) {
        break missingId;
      }

      id = R.id.home_stream_list;
      RecyclerView homeStreamList = ViewBindings.findChildViewById(rootView, id);
      if (homeStreamList == null) {
        break missingId;
      }

      id = R.id.home_time_span;
      AppCompatTextView homeTimeSpan = ViewBindings.findChildViewById(rootView, id);
      if (homeTimeSpan == null) {
        break missingId;
      }

      id = R.id.home_title;
      AppCompatTextView homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }

      id = R.id.home_trailer_player_view;
      StyledPlayerView homeTrailerPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (homeTrailerPlayerView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so each constructor argument is
      // non-null here.
      return new FragmentHomeBinding((LinearLayoutCompat) rootView, gradientStart, homeDesc,
          homeDetailsContainer, homeDuration, homeMetaContainer, homePosterHorizontal,
          homeResourceName, homeStreamList, homeTimeSpan, homeTitle, homeTrailerPlayerView);
    }
    // Example: if gradient_start is found but home_desc is not, id here is R.id.home_desc and the
    // resource name reads in the form package:id/home_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
