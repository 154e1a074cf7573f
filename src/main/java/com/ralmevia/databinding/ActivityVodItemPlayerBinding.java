/*
 * Holds typed references to every view of the activity_vod_item_player layout, so callers reach
 * them without repeated lookups. These include a StyledPlayerView, several image buttons, a
 * TvSeekBar and many text labels. The inflate overloads build the layout and pass its root to
 * bind, which can also wrap a view inflated elsewhere. bind checks the children one by one in a
 * fixed order and uses the root itself for one field. It then passes all nineteen views to the
 * constructor, or throws naming the first missing id.
 */
package com.ralmevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.zenvelio.iptv.shared.utils.TvSeekBar;
import com.ralmevia.R;

public final class ActivityVodItemPlayerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout playerControlsContainer;

  /**
   * Nothing in this binding attaches a player to this view; it only holds the reference for
   * callers.
   */
  @NonNull
  public final StyledPlayerView vodPlayer;

  /**
   * Declared as a plain ImageButton, unlike the other buttons. Because AppCompatImageButton
   * extends ImageButton, either kind of button in the layout fits this field.
   */
  @NonNull
  public final ImageButton vodPlayerBackwards;

  @NonNull
  public final LinearLayout vodPlayerBottomControlsLayout;

  @NonNull
  public final AppCompatTextView vodPlayerEndTime;

  @NonNull
  public final AppCompatImageButton vodPlayerForward;

  /**
   * This is the same object as rootView, because bind assigns the root here instead of looking up
   * a child.
   */
  @NonNull
  public final RelativeLayout vodPlayerLayout;

  @NonNull
  public final AppCompatImageButton vodPlayerNext;

  @NonNull
  public final AppCompatImageButton vodPlayerPlayPause;

  @NonNull
  public final AppCompatImageButton vodPlayerPrevious;

  @NonNull
  public final AppCompatTextView vodPlayerProgressTime;

  @NonNull
  public final TvSeekBar vodPlayerSeekBar;

  @NonNull
  public final AppCompatTextView vodPlayerStartTime;

  @NonNull
  public final AppCompatTextView vodShowDirectorLabel;

  @NonNull
  public final AppCompatTextView vodShowLengthLabel;

  @NonNull
  public final AppCompatTextView vodShowRatingLabel;

  @NonNull
  public final AppCompatTextView vodShowTitle;

  @NonNull
  public final AppCompatTextView vodShowYearLabel;

  public ActivityVodItemPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout playerControlsContainer, @NonNull StyledPlayerView vodPlayer,
      @NonNull ImageButton vodPlayerBackwards,
      @NonNull LinearLayout vodPlayerBottomControlsLayout,
      @NonNull AppCompatTextView vodPlayerEndTime, @NonNull AppCompatImageButton vodPlayerForward,
      @NonNull RelativeLayout vodPlayerLayout, @NonNull AppCompatImageButton vodPlayerNext,
      @NonNull AppCompatImageButton vodPlayerPlayPause,
      @NonNull AppCompatImageButton vodPlayerPrevious,
      @NonNull AppCompatTextView vodPlayerProgressTime, @NonNull TvSeekBar vodPlayerSeekBar,
      @NonNull AppCompatTextView vodPlayerStartTime, @NonNull AppCompatTextView vodShowDirectorLabel,
      @NonNull AppCompatTextView vodShowLengthLabel,
      @NonNull AppCompatTextView vodShowRatingLabel, @NonNull AppCompatTextView vodShowTitle,
      @NonNull AppCompatTextView vodShowYearLabel) {
    // Stores the views exactly as passed and checks none of them; bind is what guarantees each one
    // is non-null.
    this.rootView = rootView;
    this.playerControlsContainer = playerControlsContainer;
    this.vodPlayer = vodPlayer;
    this.vodPlayerBackwards = vodPlayerBackwards;
    this.vodPlayerBottomControlsLayout = vodPlayerBottomControlsLayout;
    this.vodPlayerEndTime = vodPlayerEndTime;
    this.vodPlayerForward = vodPlayerForward;
    this.vodPlayerLayout = vodPlayerLayout;
    this.vodPlayerNext = vodPlayerNext;
    this.vodPlayerPlayPause = vodPlayerPlayPause;
    this.vodPlayerPrevious = vodPlayerPrevious;
    this.vodPlayerProgressTime = vodPlayerProgressTime;
    this.vodPlayerSeekBar = vodPlayerSeekBar;
    this.vodPlayerStartTime = vodPlayerStartTime;
    this.vodShowDirectorLabel = vodShowDirectorLabel;
    this.vodShowLengthLabel = vodShowLengthLabel;
    this.vodShowRatingLabel = vodShowRatingLabel;
    this.vodShowTitle = vodShowTitle;
    this.vodShowYearLabel = vodShowYearLabel;
  }

  /**
   * Returns the root as its concrete RelativeLayout type, narrowing the View return type of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVodItemPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVodItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens only through addView below, while
    // parent still provides layout params. With attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_vod_item_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVodItemPlayerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Order matters for the error message: id is overwritten before each lookup, so the break
      // reports the first absent view. If vod_player_next were missing, the six checks before it
      // would pass, the root cast would run, and the message would name vod_player_next.
      id = R.id.player_controls_container;
      LinearLayout playerControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerControlsContainer == null) {
        break missingId;
      }

      id = R.id.vod_player;
      StyledPlayerView vodPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vodPlayer == null) {
        break missingId;
      }

      id = R.id.vod_player_backwards;
      ImageButton vodPlayerBackwards = ViewBindings.findChildViewById(rootView, id);
      if (vodPlayerBackwards == null) {
        break missingId;
      }

      id = R.id.vod_player_bottom_controls_layout;
      LinearLayout vodPlayerBottomControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (vodPlayerBottomControlsLayout == null) {
        break missingId;
      }

      id = R.id.vod_player_end_time;
      AppCompatTextView vodPlayerEndTime = ViewBindings.findChildViewById(rootView, id);
      if (vodPlayerEndTime == null) {
        break missingId;
      }

      id = R.id.vod_player_forward;
      AppCompatImageButton vodPlayerForward = ViewBindings.findChildViewById(rootView, id);
      if (vodPlayerForward == null) {
        break missingId;
      }

      // findChildViewById searches only below the root and never matches the root itself, so this
      // field is filled by casting the root. The cast leaves id unchanged. If the root is not a
      // RelativeLayout, the cast throws ClassCastException rather than the missing-view error.
      RelativeLayout vodPlayerLayout = (RelativeLayout) rootView;

      id = R.id.vod_player_next;
      AppCompatImageButton vodPlayerNext = ViewBindings.findChildViewById(rootView, id);
      if (vodPlayerNext == null) {
        break missingId;
      }

      id = R.id.vod_player_play_pause;
      AppCompatImageButton vodPlayerPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (vodPlayerPlayPause == null) {
        break missingId;
      }

      id = R.id.vod_player_previous;
      AppCompatImageButton vodPlayerPrevious = ViewBindings.findChildViewById(rootView, id);
      if (vodPlayerPrevious == null) {
        break missingId;
      }

      id = R.id.vod_player_progress_time;
      AppCompatTextView vodPlayerProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (vodPlayerProgressTime == null) {
        break missingId;
      }

      id = R.id.vod_player_seek_bar;
      // The lookup result is cast to the type of the local variable, so the view at this id in the
      // layout must be a TvSeekBar or a subclass of it.
      TvSeekBar vodPlayerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (vodPlayerSeekBar == null) {
        break missingId;
      }

      id = R.id.vod_player_start_time;
      AppCompatTextView vodPlayerStartTime = ViewBindings.findChildViewById(rootView, id);
      if (vodPlayerStartTime == null) {
        break missingId;
      }

      id = R.id.vod_show_director_label;
      AppCompatTextView vodShowDirectorLabel = ViewBindings.findChildViewById(rootView, id);
      if (vodShowDirectorLabel == null) {
        break missingId;
      }

      id = R.id.vod_show_length_label;
      AppCompatTextView vodShowLengthLabel = ViewBindings.findChildViewById(rootView, id);
      if (vodShowLengthLabel == null) {
        break missingId;
      }

      id = R.id.vod_show_rating_label;
      AppCompatTextView vodShowRatingLabel = ViewBindings.findChildViewById(rootView, id);
      if (vodShowRatingLabel == null) {
        break missingId;
      }

      id = R.id.vod_show_title;
      AppCompatTextView vodShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (vodShowTitle == null) {
        break missingId;
      }

      id = R.id.vod_show_year_label;
      AppCompatTextView vodShowYearLabel = ViewBindings.findChildViewById(rootView, id);
      if (vodShowYearLabel == null) {
        break missingId;
      }

      // The first argument and vodPlayerLayout are the same root object, so both fields refer to
      // one view.
      return new ActivityVodItemPlayerBinding((RelativeLayout) rootView, playerControlsContainer,
          vodPlayer, vodPlayerBackwards, vodPlayerBottomControlsLayout, vodPlayerEndTime,
          vodPlayerForward, vodPlayerLayout, vodPlayerNext, vodPlayerPlayPause, vodPlayerPrevious,
          vodPlayerProgressTime, vodPlayerSeekBar, vodPlayerStartTime, vodShowDirectorLabel,
          vodShowLengthLabel, vodShowRatingLabel, vodShowTitle, vodShowYearLabel);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
