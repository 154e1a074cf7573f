/*
 * Owns one ExoPlayer for a StyledPlayerView and reports UI changes through playerCallback.
 * initializePlayer creates the player on the first call and toggles play/pause on later ones.
 * playWith loads a stream into the existing player, so it does nothing before initializePlayer. As
 * a lifecycle observer it releases the player on pause and on destroy, after which
 * initializePlayer must run again.
 */
package com.ralmevia.main_menu.tv.util

import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.zenvelio.iptv.data.DataExoHelper
import com.zenvelio.iptv.data.models.channel.Channel
import com.ralmevia.main_menu.tv.util.ChannelPlayerAction.ShowPlayButton
import com.ralmevia.main_menu.tv.util.ChannelPlayerAction.ToggleControls
import timber.log.Timber

class ChannelPlayerController(
        private var playerView: StyledPlayerView?,
        private val exoHelper: DataExoHelper,
        private val playerCallback: (ChannelPlayerAction) -> Unit
) : Player.Listener, DefaultLifecycleObserver {

    private var player: ExoPlayer? = null

    fun initializePlayer(channel: Channel?, resizeMode: Int = AspectRatioFrameLayout.RESIZE_MODE_FIT) {
        channel ?: return
        playerView?.resizeMode = resizeMode
        when (player) {
            null -> {
                player = exoHelper.initializePlayerWithAudioFocus().apply {
                    addListener(this@ChannelPlayerController)
                    playerView?.player = this
                    seekToDefaultPosition()
                }
            }
            else -> {
                // A repeat call on a live player flips playWhenReady, so playing becomes paused
                // and paused becomes playing, and asks the UI to toggle its controls.
                player?.playWhenReady = player?.playWhenReady == false
                playerCallback(ToggleControls)
            }
        }
        playerCallback(ShowPlayButton(true))
        playerView?.isVisible = true
    }

    fun handlePlayPause(isPlaying: Boolean): Boolean {
        player?.playWhenReady = isPlaying
        // With no player the result is true.
        return player?.playWhenReady ?: true
    }

    val isPlaying get() = player?.isPlaying == true

    override fun onDestroy(owner: LifecycleOwner) {
        // Cleared first, so the view calls in releasePlayer do nothing after destroy.
        playerView = null
        releasePlayer()
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        releasePlayer()
        super.onPause(owner)
    }

    override fun onPlaybackStateChanged(state: Int) {
        // Once ready, the play button shows whether playback is requested.
        if (state == Player.STATE_READY) playerCallback(ShowPlayButton(player?.playWhenReady == true))
        super.onPlaybackStateChanged(state)
    }

    fun playWith(streamUrl: String?) {
        streamUrl ?: return
        val mediaSource = exoHelper.getStreamMediaSource(streamUrl)
        Timber.e(streamUrl)
        player?.apply {
            playerView?.player = this
            setMediaSource(mediaSource)
            playWhenReady = true
            prepare()
            playerView?.isVisible = true
        }
    }

    /**
     * Every step is null-guarded, so repeated calls do nothing extra.
     */
    fun releasePlayer() {
        player?.removeListener(this)
        player?.release()
        player = null
        // Detaching and hiding the view keeps it from showing a released player.
        playerView?.player = null
        playerView?.isVisible = false
    }
}
