/*
 * Plays one VOD movie. It reads a VodItem from the intent extras, fills the title labels, asks
 * VodPlayUrlViewModel for a play URL, and when the observed result succeeds builds an ExoPlayer
 * and gives it the returned media source. Two timers drive the UI: an update timer that posts a
 * runnable every second, and a hide timer that fires once after hideDuration. Both are created in
 * onResume, stopped in onPause and onDestroy, and the media keys replace the update timer. The
 * controlsVisible flag changes only in toggleControls and is read by the hide timer and by the
 * key, touch and Back handling. The player is released on pause and rebuilt on resume, which seeks
 * back to the saved media item index.
 */
package com.ralmevia.main_menu.vod.movie

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.IllegalSeekPositionException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.video.VideoSize
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.models.vod.VodItem
import com.zenvelio.iptv.data.remote.responses.PlaySuccess
import com.zenvelio.iptv.data.viewmodels.vod.VodPlayUrlViewModel
import com.zenvelio.iptv.shared.utils.Time
import com.zenvelio.iptv.shared.utils.TvSeekBar
import com.zenvelio.iptv.shared.utils.postFocus
import com.zenvelio.iptv.shared.utils.stopAndClean
import com.ralmevia.BaseActivity
import com.ralmevia.R
import com.ralmevia.databinding.ActivityVodItemPlayerBinding
import com.ralmevia.utils.Utils
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import unnamed.ClickActionListener
import unnamed.ControlsHideRunnable
import unnamed.DialogClickListener
import unnamed.DialogClickListener2
import unnamed.FocusHighlightListener
import unnamed.ObserverCallback
import unnamed.ViewFocusListener
import unnamed.VodPlayerClickListener
import unnamed.VodPlayerControlsRunnable
import unnamed.VodPlayerRunnable
import unnamed.VodPlayerUpdateRunnable

/**
 * Registers itself with the player in initializePlayer, so player events arrive here; only
 * onPlayerError and the deprecated onPlayerStateChanged act on them.
 */
class VodMoviePlayerActivity : BaseActivity(), Player.Listener, PlayerControlView.VisibilityListener {

    /* Depedencies */
    private val viewModel: VodPlayUrlViewModel by viewModel()

    /**
     * Null until initializePlayer runs and set back to null after each release, so every use goes
     * through a null check or a safe call.
     */
    internal var player: ExoPlayer? = null

    internal lateinit var binding: ActivityVodItemPlayerBinding

    /**
     * Stays null when the extras lack the "vod_item_key" parcelable; updateView returns early
     * while it is null.
     */
    private var vodItem: VodItem? = null

    /**
     * Written from currentMediaItemIndex just before the player is released and read by
     * initializePlayer; it keeps only the item index, not the playback position.
     */
    private var savedMediaItemIndex: Int = 0

    /**
     * Fires every 1000 ms while it exists; onResume creates it, the media play and pause keys
     * replace it, and onPause clears it.
     */
    internal var updateTimer: Timer? = null
    /**
     * A one-shot timer due after hideDuration; resetHideTimer and onBackPressed stop the pending
     * one before they schedule a new one.
     */
    private var hideTimer: Timer? = null

    internal var controlsVisible: Boolean = false
    /**
     * True between the seek bar's start and stop tracking callbacks, so updateView does not
     * overwrite the progress while the user drags it.
     */
    private var userSeeking: Boolean = false


    /** MARK: UI Actions */

    private fun handleGetStreamFrom(resource: DataResource<*, *>) {
        // Handles each playData result: Success starts playback or shows the error it carries,
        // Error shows a dialog, UnknownError is only logged, and Loading does nothing.
        when (resource) {
            is DataResource.Success<*> -> {
                // Throws ClassCastException if a Success body is anything but a PlaySuccess.
                val body = resource.body as PlaySuccess
                // Results fetched for casting are not played in this activity.
                if (body.forCast) return

                if (body.error != null) {
                    dialog = AlertDialog.Builder(this)
                        .setMessage(body.error?.message)
                        .setTitle(R.string.error)
                        .setPositiveButton(R.string.OK, DialogClickListener(this,7))
                        .show()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val playSuccess = resource.body as PlaySuccess
                    val url = playSuccess.currentUrl

                    // Rebuilds the player when the response arrives while none exists, for example
                    // after a pause released it.
                    if (player == null) {
                        initializePlayer()
                    }
                    // Replaces any earlier source. Because initializePlayer set playWhenReady,
                    // playback starts as soon as prepare finishes loading.
                    player?.setMediaSource(playSuccess.mediaSource)
                    player?.prepare()
                }
            }
            is DataResource.Loading -> {}
            is DataResource.Error -> {
                    // A null body gives the dialog a null message.
                    dialog = AlertDialog.Builder(this)
                        .setMessage((resource.body as ResourceError?)?.message)
                        .setTitle(R.string.error)
                        .setPositiveButton(R.string.OK, DialogClickListener2(this,2))
                        .show()
            }
            is DataResource.UnknownError -> {
                Timber.e(resource.error)
            }
        }
    }

    /**
     * Refreshes the start and end time labels and the seek bar from the player position; the
     * timers' runnables drive it.
     */
    internal fun updateView() {
        player?.let {
            // Nothing updates while playback is paused or no VodItem is loaded, so the labels keep
            // their last values.
            if (!it.playWhenReady || vodItem == null) return

            val duration = if (it.playWhenReady) it.duration / 1000 else 0L

            val startTimeString: String
            val endTimeString: String
            val seekPercent: Long
            // An unknown duration (ExoPlayer reports a negative unset value) or a zero duration
            // falls to the 00:00 branch.
            if (duration > 0) {
                val position = it.currentPosition / 1000
                val delta: Long = duration - position
                // Example: position 45 s of 180 s gives 100*45/180 = 25, so the bar shows 25.
                seekPercent = (100.0*position.toDouble() / duration.toDouble()).roundToInt().toLong()
                startTimeString = Utils.timeFromSeconds(position)
                // Shows the remaining time; abs keeps it positive if the position runs past the
                // duration.
                endTimeString = Utils.timeFromSeconds(abs(delta))
            } else {
                startTimeString = "00:00"
                endTimeString = "00:00"
                seekPercent = 0
            }

            binding.vodPlayerStartTime.text = startTimeString
            binding.vodPlayerEndTime.text = endTimeString
            binding.vodPlayerProgressTime.text = ""
            if (!userSeeking) binding.vodPlayerSeekBar.progress = seekPercent.toInt()
        }
    }

    private fun resetHideTimer() {
        // Acts only when the flag is set; otherwise keys and seek gestures leave the hide timer
        // alone.
        if (controlsVisible) {
            toggleControls()
            // After toggling, this schedules a toggle back after hideDuration, which happens only
            // if the controls still show then.
            hideTimer?.stopAndClean()
            hideTimer = Timer(HIDE_TIMER).apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the timer's own thread, so the toggle is posted to the
                        // UI thread.
                        runOnUiThread { if (!controlsVisible) toggleControls() } }
                    }, hideDuration)
            }
        }
    }

    private fun initializePlayer() {
        // Reuses an existing player; only a missing one is created through exoHelper.
        if (player == null) {
            player = exoHelper.initializePlayerWithAudioFocus()
        }

        player!!.let { exoPlayer ->
            exoPlayer.addListener(this)
            binding.vodPlayer.player = exoPlayer
            // The saved index can lie outside the current timeline, which throws
            // IllegalSeekPositionException; the fallback seeks to the current item's default
            // position.
            try {
                exoPlayer.seekToDefaultPosition(savedMediaItemIndex)
            } catch (e: IllegalSeekPositionException) {
                exoPlayer.seekToDefaultPosition()
            }
            exoPlayer.playWhenReady = true

        }
    }

    internal fun toggleControls() {
        // With no player the flag is left unchanged.
        val player = player ?: return

        // The layout's current height is handed to whichever runnable is posted.
        val controlsHeight = binding.vodPlayerBottomControlsLayout.height.toFloat()
        // The flag is set while the controls are hidden: the hide timer toggles when it is unset, a key
        // press when it is set.
        if (controlsVisible) { // Show
            runOnUiThread(VodPlayerControlsRunnable(this, controlsHeight, 0))
        } else { // Hide
            runOnUiThread(ControlsHideRunnable(this, controlsHeight, 0))
        }

        // Flipped after posting, so each call alternates between the two runnables.
        controlsVisible = !controlsVisible
    }


    /** MARK : lifecycle methods */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVodItemPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Keeps the display on while this activity is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.vodPlayer.resizeMode = resizeMode // decides how it will resize

        // Add Observers
        viewModel.playData.observe(this,
            ObserverCallback(18, this::handleGetStreamFrom))

        Time.getCalendarTimeZone()

        binding.vodPlayerPlayPause.setOnClickListener(VodPlayerClickListener(this, 0))
        binding.vodPlayerBackwards.setOnClickListener(ClickActionListener(this, 11))
        binding.vodPlayerForward.setOnClickListener(VodPlayerClickListener(this, 1))

        binding.vodPlayerPlayPause.onFocusChangeListener =
            FocusHighlightListener(this, 0)
        binding.vodPlayerForward.onFocusChangeListener =
            ViewFocusListener(this, 2)
        binding.vodPlayerBackwards.onFocusChangeListener =
            FocusHighlightListener(this, 1)

        // API 33 and above use the typed getParcelable; older versions use the deprecated untyped
        // call and a safe cast.
        intent.extras?.let { intentExtras ->

            vodItem = if (Build.VERSION.SDK_INT >= 33) {
                intentExtras.getParcelable("vod_item_key", VodItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                intentExtras.getParcelable("vod_item_key") as? VodItem
            }
        } ?: run {
            // Only missing extras reach this branch; extras without the key leave vodItem null.
            finish()
        }

        // Title data
        vodItem?.let { vodItem ->
            binding.vodShowTitle.text = vodItem.title

            // A null year or the value -1 hides the year label.
            if (vodItem.year != null && vodItem.year != -1) {
                binding.vodShowYearLabel.text = vodItem.year.toString()
            } else {
                binding.vodShowYearLabel.visibility = View.GONE
            }

            vodItem.rating?.let { rating ->
                if (rating.trim { it <= ' ' }.isNotEmpty()) {
                    binding.vodShowRatingLabel.text = vodItem.rating
                } else {
                    binding.vodShowRatingLabel.visibility = View.GONE
                }
            } ?: run {
                binding.vodShowRatingLabel.visibility = View.GONE
            }

            vodItem.director?.let { director ->
                if (director.trim { it <= ' ' }.isNotEmpty()) {
                    binding.vodShowDirectorLabel.text = vodItem.director
                } else {
                    binding.vodShowDirectorLabel.visibility = View.GONE
                }
            } ?: run {
                binding.vodShowDirectorLabel.visibility = View.GONE
            }
        }

        postFocus(binding.vodPlayer)

        // Seeking is applied only when tracking stops; progress changes while dragging do not move
        // the player.
        binding.vodPlayerSeekBar.listener = object: TvSeekBar.TvSeekBarListener {
            override fun onProgressChanged(seekBar: TvSeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) player?.let { }
            }

            override fun onStartTrackingTouch(seekBar: TvSeekBar, progress: Int) {
                resetHideTimer()
                userSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: TvSeekBar, progress: Int) {
                resetHideTimer()
                userSeeking = false
                val player = player ?: return

                // One percent of the duration times the bar position. Example: 7,200,000 ms gives
                // 72,000 ms per percent, so progress 25 seeks to 1,800,000 ms; the integer
                // division drops any remainder.
                val seekTime = (player.duration / 100) * seekBar.progress
                player.seekTo(seekTime)
            }

        }

        // The response arrives through the playData observer registered above.
        viewModel.requestPlayUrl(false, vodItem?.itemId)
        postFocus(binding.vodPlayerPlayPause)

        // Next and previous are hidden because this activity plays one item.
        binding.vodPlayerNext.visibility = View.GONE
        binding.vodPlayerPrevious.visibility = View.GONE
    }


    override fun onResume() {
        super.onResume()

        // onPause releases the player, so each resume rebuilds it and seeks to
        // savedMediaItemIndex.
        if (player == null) {
            initializePlayer()
        }
        // The named update timer starts at once and posts VodPlayerUpdateRunnable(this, 0) every
        // 1000 ms.
        updateTimer = Timer(UPDATE_TIMER).apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    runOnUiThread(VodPlayerUpdateRunnable(this@VodMoviePlayerActivity, 0))
                }
            }, 0, 1000L)
        }

        // Fires once after hideDuration and posts VodPlayerRunnable(this, 0).
        hideTimer = Timer(HIDE_TIMER).apply {
            schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread(VodPlayerRunnable(this@VodMoviePlayerActivity, 0))
                }
            }, hideDuration)
        }
    }

    override fun onPause() {
        super.onPause()
        // Saved before release, because currentMediaItemIndex cannot be read once player is null.
        savedMediaItemIndex = player?.currentMediaItemIndex ?: 0
        player?.release()
        player = null

        // Both timers are stopped and cleared, so onResume starts fresh ones.
        updateTimer?.let { timer ->
            timer.stopAndClean()
        }
        updateTimer = null
        hideTimer?.let { timer ->
            timer.stopAndClean()
        }
        hideTimer = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // After onPause has run, player is already null here, so the index is saved as 0 and
        // release is skipped.
        savedMediaItemIndex = player?.currentMediaItemIndex ?: 0
        player?.release()
        player = null
        updateTimer?.let { timer ->
            timer.stopAndClean()
        }
        updateTimer = null
        hideTimer?.let { timer ->
            timer.stopAndClean()
        }
        hideTimer = null
    }
    override fun onPlayerError(error: PlaybackException) {
        // Playback errors that have no message are not shown.
        if (error.message != null) {
            Toast.makeText(this@VodMoviePlayerActivity, error.message, Toast.LENGTH_LONG).show()
        }
    }



    /**
     * Deprecated callback: the button shows pause while playWhenReady is set and play otherwise.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        val onDrawable = R.drawable.ic_pause
        val offDrawable = R.drawable.ic_play
        if (playWhenReady) {
            binding.vodPlayerPlayPause.setImageResource(onDrawable)
        } else {
            binding.vodPlayerPlayPause.setImageResource(offDrawable)
        }

        // 3 is Player.STATE_READY. Example: a duration of 5,400,000 ms becomes 5400 s, which is
        // formatted by timeFromSeconds and followed by " min".
        if (playbackState == 3) {
            player?.let { player ->
                val durationSeconds: Long = player.duration / 1000
                binding.vodShowLengthLabel.visibility = View.VISIBLE
                binding.vodShowLengthLabel.text = "${Utils.timeFromSeconds(abs(durationSeconds))} min"
            } ?: run {
                binding.vodShowLengthLabel.text = ""
            }
        }

        // Reaching the end of the movie closes the activity.
        if (playbackState == Player.STATE_ENDED) {
            finish()
        }
    }



    /** MARK: Player.Listener impl */

    override fun onEvents(player: Player, events: Player.Events) {}

    /**
     * The remaining listener callbacks are empty.
     */
    override fun onAvailableCommandsChanged(commands: Player.Commands) {}

    override fun onPlaybackStateChanged(playbackState: Int) {}

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}

    override fun onIsPlayingChanged(isPlaying: Boolean) {}

    fun onSeekProcessed() {}

    override fun onPlayerErrorChanged(error: PlaybackException?) {}

    override fun onPositionDiscontinuity(reason: Int) {}

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {}

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}
    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {}

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {}

    override fun onTracksChanged(tracks: Tracks) {}

    override fun onRenderedFirstFrame() {}

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}
    override fun onVolumeChanged(volume: Float) {}

    override fun onIsLoadingChanged(_isLoading: Boolean) {}


    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}

    override fun onRepeatModeChanged(repeatMode: Int) {}

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}


    override fun onPlaybackSuppressionReasonChanged(reason: Int) {}

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

    override fun onVideoSizeChanged(videoSize: VideoSize) {}

    override fun onSurfaceSizeChanged(width: Int, height: Int) {}

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}
    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}

    // Subtitles and Metadata //////////////////////////////
    override fun onCues(cueGroup: CueGroup) {}
    /**
     * The deprecated List<Cue> form is kept empty alongside the CueGroup form.
     */
    @Deprecated("Use #onCues(CueGroup).")
    override fun onCues(cues: List<Cue>) {}
    override fun onMetadata(metadata: Metadata) {}

    // PlayerControlView.VisibilityListener ////////////////
    override fun onVisibilityChange(visibility: Int) {}

    /**
     * When the controls are hidden, Back shows them instead of leaving.
     */
    override fun onBackPressed() {
        // Same steps as resetHideTimer: toggle, stop the pending hide, and schedule a toggle back
        // after hideDuration.
        if (controlsVisible) {
            toggleControls()
            hideTimer?.stopAndClean()
            hideTimer = Timer(HIDE_TIMER).apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        runOnUiThread { if (!controlsVisible) toggleControls() } }
                    }, hideDuration)
            }
        } else {
            super.onBackPressed() // let system handle OnBackPressed()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Every key press, handled or not, runs resetHideTimer first.
        resetHideTimer()
        when (keyCode) {
            KeyEvent.KEYCODE_MEDIA_PLAY -> {
                player?.let {
                    // Acts only when neither playing nor set to play; an unnamed timer then runs
                    // UpdateTimerTask every 1000 ms.
                    if (!it.isPlaying && !it.playWhenReady) {
                        it.playWhenReady = true
                        var seekBarTimer = Timer()
                        seekBarTimer.scheduleAtFixedRate(UpdateTimerTask(this), 0L, 1000L)
                        updateTimer = seekBarTimer
                    }
                }
            }
            KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                player?.let {
                    // Pausing stops the update timer, so the labels freeze at the current
                    // position.
                    if (it.isPlaying) {
                        it.playWhenReady = false
                        updateTimer?.let { timer -> timer.stopAndClean() ; }
                        updateTimer = null
                    }
                }
            }
            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD, KeyEvent.KEYCODE_MEDIA_SKIP_FORWARD -> {
                // Moves one percent past the bar position. Example: a duration of 6,000,000 ms
                // with progress 40 seeks to 41*60,000 = 2,460,000 ms; the backward branch
                // subtracts one percent the same way.
                player?.let { it.seekTo((it.duration/100)*(binding.vodPlayerSeekBar.progress + 1)) }
            }
            KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD, KeyEvent.KEYCODE_MEDIA_SKIP_BACKWARD -> {
                player?.let { it.seekTo((it.duration/100)*(binding.vodPlayerSeekBar.progress - 1)) }
            }
            // Flips playWhenReady and then starts an update timer if playback is now on, or stops
            // and clears it if off.
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> { // need to cancel and schedule timer
                player?.let { player ->
                    player.playWhenReady = !player.playWhenReady

                    val newTimer: Timer? = if (player.playWhenReady) {
                        Timer().apply {
                            scheduleAtFixedRate(UpdateTimerTask(this@VodMoviePlayerActivity), 0L, 1000L)
                    }} else { // stop and cleanup timer
                        updateTimer?.let { timer -> timer.stopAndClean() }
                        null
                    }
                    updateTimer = newTimer
                }
            }
            else -> {
                // Unhandled keys go to the superclass. The handled media keys also reach it below,
                // so its return value is always the result.
                return super.onKeyDown(keyCode, event)
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Each touch-down toggles the controls; returning true marks every touch event as
            // consumed.
            toggleControls()
        }
        return true
    }

    companion object {

        /**
         * Thread names for the hide and update timers.
         */
        private const val HIDE_TIMER: String = "HIDE_TIMER"
        private const val UPDATE_TIMER: String = "UPDATE_TIMER"
    }
}
