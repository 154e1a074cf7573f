/*
 * Holds typed references to the TV channels screen's views: the channel dialer, the EPG list and
 * date switcher, the player and its controls. The two inflate overloads build
 * R.layout.fragment_tv_channels and pass the root to bind. bind resolves each child by ID in a
 * fixed order, wraps the included channel group list in its own binding, and hands everything to
 * the constructor. The fields are final, so callers read views from the instance and use getRoot
 * for the view to display. bind fails fast with a NullPointerException that names the first ID it
 * could not find.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.zenvelio.iptv.shared.utils.TvSeekBar;
import com.ralmevia.R;
import com.ralmevia.main_menu.tv.views.SwitchEpgDateView;

/**
 * Implements ViewBinding so getRoot is available wherever a generic binding is expected.
 */
public final class FragmentTvChannelsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind passes the same FrameLayout here and to playerBaseLayout, so
   * the two fields always refer to one object.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout channelDialerLayout;

  @NonNull
  public final AppCompatTextView channelDialerName;

  @NonNull
  public final AppCompatTextView channelDialerText;

  /**
   * Not a raw view but the binding of the included channel group list, built by
   * ChannelGroupsListLayoutBinding.bind from the view with ID channel_group_list_holder; its inner
   * views are reached through this object.
   */
  @NonNull
  public final ChannelGroupsListLayoutBinding channelGroupListHolder;

  @NonNull
  public final RelativeLayout epgContainer;

  @NonNull
  public final AppCompatImageButton playerBackwards;

  /**
   * The layout root itself rather than a separate child, because bind casts rootView instead of
   * searching for an ID.
   */
  @NonNull
  public final FrameLayout playerBaseLayout;

  @NonNull
  public final LinearLayout playerButtonsContainer;

  @NonNull
  public final AppCompatButton playerChannelLive;

  @NonNull
  public final AppCompatTextView playerChannelTitle;

  @NonNull
  public final RelativeLayout playerControlsContainer;

  @NonNull
  public final AppCompatTextView playerEndTime;

  @NonNull
  public final AppCompatImageButton playerFavorite;

  @NonNull
  public final AppCompatImageButton playerForward;

  @NonNull
  public final AppCompatImageButton playerPlayPause;

  @NonNull
  public final AppCompatTextView playerProgrammeTitle;

  @NonNull
  public final AppCompatTextView playerProgressTime;

  /**
   * Custom seek bar type; bind casts whatever view carries player_seek_bar to TvSeekBar, so a view
   * of another class there throws ClassCastException.
   */
  @NonNull
  public final TvSeekBar playerSeekBar;

  @NonNull
  public final AppCompatTextView playerStartTime;

  @NonNull
  public final LinearLayout playerTimeContainer;

  @NonNull
  public final LinearLayout tvControlsContainer;

  @NonNull
  public final AppCompatTextView tvEpgContentTitle;

  @NonNull
  public final RecyclerView tvEpgList;

  @NonNull
  public final StyledPlayerView tvPlayer;

  @NonNull
  public final RelativeLayout tvPlayerLayout;

  @NonNull
  public final SwitchEpgDateView tvSwitchEpgDate;

  /**
   * Takes the views in the same order bind resolves them and only stores them, with no lookups or
   * checks of its own.
   */
  public FragmentTvChannelsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout channelDialerLayout, @NonNull AppCompatTextView channelDialerName,
      @NonNull AppCompatTextView channelDialerText,
      @NonNull ChannelGroupsListLayoutBinding channelGroupListHolder,
      @NonNull RelativeLayout epgContainer, @NonNull AppCompatImageButton playerBackwards,
      @NonNull FrameLayout playerBaseLayout, @NonNull LinearLayout playerButtonsContainer,
      @NonNull AppCompatButton playerChannelLive, @NonNull AppCompatTextView playerChannelTitle,
      @NonNull RelativeLayout playerControlsContainer, @NonNull AppCompatTextView playerEndTime,
      @NonNull AppCompatImageButton playerFavorite, @NonNull AppCompatImageButton playerForward,
      @NonNull AppCompatImageButton playerPlayPause,
      @NonNull AppCompatTextView playerProgrammeTitle,
      @NonNull AppCompatTextView playerProgressTime, @NonNull TvSeekBar playerSeekBar,
      @NonNull AppCompatTextView playerStartTime, @NonNull LinearLayout playerTimeContainer,
      @NonNull LinearLayout tvControlsContainer, @NonNull AppCompatTextView tvEpgContentTitle,
      @NonNull RecyclerView tvEpgList, @NonNull StyledPlayerView tvPlayer,
      @NonNull RelativeLayout tvPlayerLayout, @NonNull SwitchEpgDateView tvSwitchEpgDate) {
    this.rootView = rootView;
    this.channelDialerLayout = channelDialerLayout;
    this.channelDialerName = channelDialerName;
    this.channelDialerText = channelDialerText;
    this.channelGroupListHolder = channelGroupListHolder;
    this.epgContainer = epgContainer;
    this.playerBackwards = playerBackwards;
    this.playerBaseLayout = playerBaseLayout;
    this.playerButtonsContainer = playerButtonsContainer;
    this.playerChannelLive = playerChannelLive;
    this.playerChannelTitle = playerChannelTitle;
    this.playerControlsContainer = playerControlsContainer;
    this.playerEndTime = playerEndTime;
    this.playerFavorite = playerFavorite;
    this.playerForward = playerForward;
    this.playerPlayPause = playerPlayPause;
    this.playerProgrammeTitle = playerProgrammeTitle;
    this.playerProgressTime = playerProgressTime;
    this.playerSeekBar = playerSeekBar;
    this.playerStartTime = playerStartTime;
    this.playerTimeContainer = playerTimeContainer;
    this.tvControlsContainer = tvControlsContainer;
    this.tvEpgContentTitle = tvEpgContentTitle;
    this.tvEpgList = tvEpgList;
    this.tvPlayer = tvPlayer;
    this.tvPlayerLayout = tvPlayerLayout;
    this.tvSwitchEpgDate = tvSwitchEpgDate;
  }

  /**
   * Returns the FrameLayout root, which is also playerBaseLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, layout params declared on the
   * root element are not resolved against a parent.
   */
  @NonNull
  public static FragmentTvChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and true,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentTvChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout root rather than the
    // parent, while parent still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_tv_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Expects rootView to be the FrameLayout root of fragment_tv_channels; a root of another type
   * fails with ClassCastException at the playerBaseLayout cast.
   */
  @NonNull
  public static FragmentTvChannelsBinding bind(@NonNull View rootView) {
    // Each step writes the ID it is about to look up into id before the lookup, so after a break
    // id still names the missing view.
    int id;
    // Labeled block: a missing view breaks out to the error path below, and only reaching the
    // return inside means every lookup succeeded. Lookups run in this fixed order, so if several
    // views are missing only the first is reported.
    missingId: {
      id = R.id.channel_dialer_layout;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID; the result is cast to the declared type, so a view of the wrong class throws
      // ClassCastException instead of breaking.
      LinearLayout channelDialerLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelDialerLayout == null) {
        break missingId;
      }

      id = R.id.channel_dialer_name;
      AppCompatTextView channelDialerName = ViewBindings.findChildViewById(rootView, id);
      if (channelDialerName == null) {
        break missingId;
      }

      id = R.id.channel_dialer_text;
      AppCompatTextView channelDialerText = ViewBindings.findChildViewById(rootView, id);
      if (channelDialerText == null) {
        break missingId;
      }

      id = R.id.channel_group_list_holder;
      // Fetched as a plain View because it is the root of an included layout; its typed binding is
      // created on the next step.
      View channelGroupListHolder = ViewBindings.findChildViewById(rootView, id);
      if (channelGroupListHolder == null) {
        break missingId;
      }
      // The included layout is bound here, before epg_container and the later views are looked up.
      ChannelGroupsListLayoutBinding binding_channelGroupListHolder = ChannelGroupsListLayoutBinding.bind(channelGroupListHolder);

      id = R.id.epg_container;
      RelativeLayout epgContainer = ViewBindings.findChildViewById(rootView, id);
      if (epgContainer == null) {
        break missingId;
      }

      id = R.id.player_backwards;
      AppCompatImageButton playerBackwards = ViewBindings.findChildViewById(rootView, id);
      if (playerBackwards == null) {
        break missingId;
      }

      // No ID lookup here: the player base layout is the root itself, so this step cannot leave
      // the block.
      FrameLayout playerBaseLayout = (FrameLayout) rootView;

      id = R.id.player_buttons_container;
      LinearLayout playerButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerButtonsContainer == null) {
        break missingId;
      }

      id = R.id.player_channel_live;
      AppCompatButton playerChannelLive = ViewBindings.findChildViewById(rootView, id);
      if (playerChannelLive == null) {
        break missingId;
      }

      id = R.id.player_channel_title;
      AppCompatTextView playerChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (playerChannelTitle == null) {
        break missingId;
      }

      id = R.id.player_controls_container;
      RelativeLayout playerControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerControlsContainer == null) {
        break missingId;
      }

      id = R.id.player_end_time;
      AppCompatTextView playerEndTime = ViewBindings.findChildViewById(rootView, id);
      if (playerEndTime == null) {
        break missingId;
      }

      id = R.id.player_favorite;
      AppCompatImageButton playerFavorite = ViewBindings.findChildViewById(rootView, id);
      if (playerFavorite == null) {
        break missingId;
      }

      id = R.id.player_forward;
      AppCompatImageButton playerForward = ViewBindings.findChildViewById(rootView, id);
      if (playerForward == null) {
        break missingId;
      }

      id = R.id.player_play_pause;
      AppCompatImageButton playerPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (playerPlayPause == null) {
        break missingId;
      }

      id = R.id.player_programme_title;
      AppCompatTextView playerProgrammeTitle = ViewBindings.findChildViewById(rootView, id);
      if (playerProgrammeTitle == null) {
        break missingId;
      }

      id = R.id.player_progress_time;
      AppCompatTextView playerProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (playerProgressTime == null) {
        break missingId;
      }

      id = R.id.player_seek_bar;
      TvSeekBar playerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (playerSeekBar == null) {
        break missingId;
      }

      id = R.id.player_start_time;
      AppCompatTextView playerStartTime = ViewBindings.findChildViewById(rootView, id);
      if (playerStartTime == null) {
        break missingId;
      }

      id = R.id.player_time_container;
      LinearLayout playerTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerTimeContainer == null) {
        break missingId;
      }

      id = R.id.tv_controls_container;
      LinearLayout tvControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvControlsContainer == null) {
        break missingId;
      }

      id = R.id.tv_epg_content_title;
      AppCompatTextView tvEpgContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEpgContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_epg_list;
      RecyclerView tvEpgList = ViewBindings.findChildViewById(rootView, id);
      if (tvEpgList == null) {
        break missingId;
      }

      id = R.id.tv_player;
      StyledPlayerView tvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer == null) {
        break missingId;
      }

      id = R.id.tv_player_layout;
      RelativeLayout tvPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerLayout == null) {
        break missingId;
      }

      id = R.id.tv_switch_epg_date;
      SwitchEpgDateView tvSwitchEpgDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchEpgDate == null) {
        break missingId;
      }

      // Every argument is non-null at this point, because each lookup above either succeeded or
      // left the block.
      return new FragmentTvChannelsBinding((FrameLayout) rootView, channelDialerLayout,
          channelDialerName, channelDialerText, binding_channelGroupListHolder, epgContainer,
          playerBackwards, playerBaseLayout, playerButtonsContainer, playerChannelLive,
          playerChannelTitle, playerControlsContainer, playerEndTime, playerFavorite, playerForward,
          playerPlayPause, playerProgrammeTitle, playerProgressTime, playerSeekBar, playerStartTime,
          playerTimeContainer, tvControlsContainer, tvEpgContentTitle, tvEpgList, tvPlayer,
          tvPlayerLayout, tvSwitchEpgDate);
    }
    // Turns the numeric ID left in id into its resource name for the message; for example, a
    // missing tv_epg_list yields a name of the form package:id/tv_epg_list.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partly filled binding, because every field is declared
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
