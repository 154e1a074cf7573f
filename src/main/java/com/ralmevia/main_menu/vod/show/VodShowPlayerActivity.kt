/*
 * Plays one TV show's episodes with ExoPlayer. The show, an episode index and a season id come
 * from the launching intent, and a missing show closes the screen. The season list is requested
 * from seasonsViewModel; handleGetAllDataFrom picks the season and episode and asks
 * playUrlViewModel for a URL, and handleGetStreamFrom loads the returned source into the player.
 * The player is released in onPause and rebuilt in onResume from the saved item index and last
 * URL. Two java.util.Timer fields post work back to the UI thread: a one-second update tick and a
 * one-shot hide of the bottom controls.
 */
package com.ralmevia.main_menu.vod.show

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.IllegalSeekPositionException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.models.vod.shows.TvShow
import com.zenvelio.iptv.data.models.vod.shows.TvShowEpisode
import com.zenvelio.iptv.data.models.vod.shows.TvShowSeason
import com.zenvelio.iptv.data.remote.responses.PlaySuccess
import com.zenvelio.iptv.data.viewmodels.vod.VodPlayUrlViewModel
import com.zenvelio.iptv.data.viewmodels.vod.shows.GetAllTvSeasonsAndEpisodesViewModel
import com.zenvelio.iptv.shared.utils.TvSeekBar
import com.zenvelio.iptv.shared.utils.postFocus
import com.zenvelio.iptv.shared.utils.stopAndClean
import com.ralmevia.BaseActivity
import com.ralmevia.R
import com.ralmevia.databinding.ActivityVodItemPlayerBinding
import com.ralmevia.utils.Utils
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import unnamed.ControlsHideRunnable
import unnamed.DialogClickListener
import unnamed.DialogClickListener2
import unnamed.FocusChangeListener
import unnamed.PlayerFocusListener
import unnamed.VodPlayerClickListener2
import unnamed.VodPlayerClickListener3
import unnamed.VodPlayerControlsRunnable
import unnamed.VodShowRunnable
import java.util.Calendar
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

/**
 * Registers itself as the player's listener when the player is built in onResume, and removes
 * itself in releasePlayer before the player is released.
 */
class VodShowPlayerActivity : BaseActivity(), Player.Listener,
    PlayerControlView.VisibilityListener {

    internal lateinit var binding: ActivityVodItemPlayerBinding

    /**
     * Episode whose URL was last requested; set from the intent, then replaced by
     * handleGetAllDataFrom or playEpisodeAt.
     */
    private var currentEpisode: TvShowEpisode? = null
    private var currentSeason: TvShowSeason? = null
    private var currentShow: TvShow? = null
    /**
     * Playback position in seconds, refreshed by updateView and by the skip keys; it feeds the
     * seek-bar percentage and the time labels.
     */
    internal var playPositionSeconds: Long = ZERO.toLong()
    /**
     * Null between onPause and the next onResume, so every use goes through a safe call.
     */
    internal var player: ExoPlayer? = null
    /**
     * Fixed-rate one-second tick; set to null whenever it is stopped, so a non-null value means a
     * tick is scheduled.
     */
    internal var updateTimer: Timer? = null
    private var hideTimer: Timer? = null
    /**
     * Saved by releasePlayer and restored in onResume; it holds -1 if releasePlayer ran with no
     * player.
     */
    private var currentMediaItemIndex: Int = 0
    /**
     * True while the seek bar is being dragged, so updateView does not move the thumb back under
     * the user.
     */
    private var seeking: Boolean = false
    /**
     * Starts false and changes only in toggleControls, which does nothing when there is no player.
     */
    internal var controlsVisible = false

    /**
     * Seasons are appended on each successful load and never cleared.
     */
    private var seasons: ArrayList<TvShowSeason> = ArrayList()
    /**
     * Index into the current season's episode list, read from the "play_position" extra; -1 means
     * no episode was requested.
     */
    internal var episodeIndex: Int = -1
    /**
     * Read from the "season_number" extra, but it is matched against seasonId, not a season
     * number.
     */
    private var requestedSeasonNumber: Int = -1

    private val seasonsViewModel: GetAllTvSeasonsAndEpisodesViewModel by viewModel()

    private val playUrlViewModel: VodPlayUrlViewModel by viewModel()

    companion object {
        const val ZERO = 0
    }

    /**
     * Last stream URL from a successful play response; onResume uses it to rebuild an HLS source
     * after the player was released.
     */
    private var currentVideoUri: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVodItemPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding.vodPlayer.resizeMode = resizeMode
        binding.vodPlayer.setShowBuffering(StyledPlayerView.SHOW_BUFFERING_WHEN_PLAYING)

        // Both observers are attached before the season request at the end of onCreate, so its
        // result has a handler.
        seasonsViewModel.seasons.observe(this, ::handleGetAllDataFrom)

        playUrlViewModel.playData.observe(this, ::handleGetStreamFrom)

        val extras = intent?.extras
        extras?.let {
            // From TIRAMISU on, the typed getParcelable is used; older releases use the untyped
            // call plus a safe cast, so a wrong type gives null.
            currentShow =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getParcelable("tv_show", TvShow::class.java)
                else it.getParcelable<Parcelable>("tv_show") as? TvShow

            currentEpisode =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getParcelable("show_episode", TvShowEpisode::class.java)
                else it.getParcelable<Parcelable>("show_episode") as? TvShowEpisode

            episodeIndex =
                it.getInt(
                    "play_position", -1
                )

            requestedSeasonNumber =
                it.getInt(
                    "season_number", -1
                )
        }

        // The show id is needed for the season request below, which uses currentShow!! and depends
        // on this early exit.
        if (currentShow == null) {
            finish()
            return
        }

        Calendar.getInstance(TimeZone.getTimeZone("CET"))

        postFocus(binding.vodPlayer)

        // Two listener classes are shared by the five buttons and are told apart by their integer
        // argument.
        binding.vodPlayerPlayPause.setOnClickListener(VodPlayerClickListener2(this, 0))
        binding.vodPlayerBackwards.setOnClickListener(VodPlayerClickListener3(this, 0))
        binding.vodPlayerForward.setOnClickListener(VodPlayerClickListener2(this, 1))
        binding.vodPlayerNext.setOnClickListener(VodPlayerClickListener3(this, 1))
        binding.vodPlayerPrevious.setOnClickListener(VodPlayerClickListener2(this, 2))

        binding.vodPlayerPlayPause.onFocusChangeListener = PlayerFocusListener(this, 0)
        binding.vodPlayerForward.onFocusChangeListener = FocusChangeListener(this, 0)
        binding.vodPlayerBackwards.onFocusChangeListener = PlayerFocusListener(this, 1)
        binding.vodPlayerNext.onFocusChangeListener = FocusChangeListener(this, 1)
        binding.vodPlayerPrevious.onFocusChangeListener = PlayerFocusListener(this, 2)

        binding.vodPlayerSeekBar.listener =
            object : TvSeekBar.TvSeekBarListener {
                override fun onStartTrackingTouch(tvSeekBar: TvSeekBar, progress: Int) {
                    restartHideTimer()
                    seeking = true
                }

                override fun onStopTrackingTouch(tvSeekBar: TvSeekBar, progress: Int) {
                    restartHideTimer()
                    seeking = false
                    player?.run {
                        // Progress is a percentage, so one step is 1% of the duration in ms: a
                        // 2,700,000 ms episode gives 27,000 ms steps, and progress 40 seeks to
                        // 1,080,000 ms.
                        seekTo(duration / 100 * tvSeekBar.progress)
                    }
                }

                override fun onProgressChanged(
                    tvSeekBar: TvSeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    if (fromUser) {
                        player?.run {

                        }
                    }
                }
            }

        postFocus(binding.vodPlayerPlayPause)

        // The result arrives through the seasons observer in handleGetAllDataFrom.
        seasonsViewModel.getTvShowSeasonsBy(currentShow!!.showId)
    }

    private fun handleGetAllDataFrom(resource: DataResource<*, *>) {
        when (resource) {
            is DataResource.Loading -> {

            }
            is DataResource.Success -> {
                val addedData = resource.body as List<TvShowSeason>
                seasons.addAll(addedData)

                // With neither extra given, playback starts at the first episode of the first
                // season.
                if (requestedSeasonNumber == -1 && episodeIndex == -1) {
                    currentSeason = seasons.firstOrNull()
                    currentEpisode = currentSeason?.tvShowEpisodes?.firstOrNull()
                    episodeIndex = 0

                    currentEpisode?.run {
                        showEpisodeInfo(currentShow, currentEpisode)
                        requestEpisodePlayUrl()
                    }
                } else if (seasons.isNotEmpty()) {
                    // This branch also runs when only one of the two extras was given; if no
                    // seasonId matches, currentSeason stays null and nothing is requested.
                    currentSeason = seasons.firstOrNull { s -> s.seasonId == requestedSeasonNumber }
                    currentEpisode = currentSeason?.tvShowEpisodes?.get(episodeIndex)
                    currentEpisode?.run {
                        showEpisodeInfo(currentShow, currentEpisode)
                        requestEpisodePlayUrl()
                    }
                }
            }
            is DataResource.Error -> {

            }
            is DataResource.UnknownError -> {

            }
        }
    }

    /**
     * Ignores indexes outside the current season's list; with 8 episodes, q = 8 fails 8 > 7 and
     * returns. Any exception, including a null season reaching the !!, is swallowed, so a failed
     * call changes nothing.
     */
    fun playEpisodeAt(q: Int) {
        try {
            if (q < ZERO)
                return
            if (q > currentSeason!!.tvShowEpisodes!!.size-1)
                return
            episodeIndex = q
            currentEpisode = currentSeason?.tvShowEpisodes?.get(episodeIndex)
            currentEpisode?.run {
                showEpisodeInfo(currentShow, currentEpisode)
                requestEpisodePlayUrl()
            }
        } catch (ex: Exception) { }
    }

    /**
     * Turns the play-URL result into playback or an error dialog; responses with forCast set are
     * ignored.
     */
    private fun handleGetStreamFrom(resource: DataResource<*, *>) {
        when (resource) {
            is DataResource.Loading -> {

            }
            is DataResource.Success -> {
                val playSuccess = resource.body as PlaySuccess
                if (!playSuccess.forCast) {

                    if (playSuccess.error != null) {

                        dialog = AlertDialog.Builder(this)
                        .setMessage(playSuccess.error?.message)
                        .setTitle(R.string.error)
                        .setPositiveButton(R.string.OK, DialogClickListener2(this, 3)).show()
                    } else {
                        // The URL is kept even when player is null (after onPause), so the next
                        // onResume can still build a source from it.
                        currentVideoUri = playSuccess.currentUrl
                        Timber.e(playSuccess.toString())

                        player?.setMediaSource(playSuccess.mediaSource)
                        player?.prepare()
                    }
                }
            }
            is DataResource.Error -> {
                val error = resource.body as ResourceError?

                dialog = AlertDialog.Builder(this)
                    .setMessage(error?.message)
                    .setTitle(R.string.error)
                    .setPositiveButton(R.string.OK, DialogClickListener(this, 8)).show()
            }
            is DataResource.UnknownError -> {
               Timber.e(resource.error)
            }
        }
    }

    /**
     * Repeats the onPause cleanup; releasePlayer only uses safe calls, so running it again on a
     * null player is harmless apart from setting the saved index to -1.
     */
    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
        updateTimer?.run { stopAndClean(this) }
        updateTimer = null
        hideTimer?.run { stopAndClean(this) }
        hideTimer = null
    }

    /**
     * The player and both timers are dropped here, so onResume always finds player null and builds
     * a new one.
     */
    override fun onPause() {
        super.onPause()
        releasePlayer()
        updateTimer?.run { stopAndClean(this) }
        updateTimer = null
        hideTimer?.run { stopAndClean(this) }
        hideTimer = null
    }

    /**
     * Acts only while the controls are hidden. It shows them, then schedules a one-shot task that
     * hides them again after hideDuration if they still show.
     */
    fun restartHideTimer() {
        if (controlsVisible) {
            toggleControls()
            hideTimer?.run { stopAndClean(this) }
            // A new Timer object replaces the old one, which is first handed to stopAndClean.
            hideTimer = Timer("HIDE_TIMER")
            hideTimer?.schedule(object : TimerTask() {
                override fun run() {
                    // The check runs on the UI thread at fire time, so a toggle made by the user
                    // during the delay is not undone.
                    runOnUiThread { if (!controlsVisible) toggleControls() }
                }
            }, hideDuration)
        }
    }

    override fun onResume() {
        super.onResume()

        // Builds a player only when none exists, which is the case on the first start and after
        // every onPause.
        if (player == null) {
            // create a new player.
            player = exoHelper.initializePlayerWithAudioFocus().apply {
                addListener(this@VodShowPlayerActivity)
            }

            binding.vodPlayer.player = player
            try {
                // The catch falls back to the default item when the saved index is rejected, such
                // as the -1 stored when no player existed.
                player?.seekToDefaultPosition(currentMediaItemIndex)
            } catch (ex: IllegalSeekPositionException) {
                player?.seekToDefaultPosition()
            }

            player?.playWhenReady = true
            // On the first resume no URL is known yet, so the source is set later by
            // handleGetStreamFrom instead.
            if (currentEpisode != null && currentVideoUri != null) {
                val newSource =
                    exoHelper.hlsMediaSource(Uri.parse(currentVideoUri))
                player?.setMediaSource(newSource)
                player?.prepare()
            }
        }
        // The tick starts at once and repeats every 1000 ms, matching the one-second precision of
        // the time labels.
        updateTimer = Timer("UPDATE_TIMER")
        updateTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                runOnUiThread(VodShowRunnable(this@VodShowPlayerActivity, 0))
            }
        }, 0L, 1000)
        // Schedules the first automatic action on the controls after hideDuration.
        hideTimer = Timer("HIDE_TIMER")
        hideTimer?.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread(VodShowRunnable(this@VodShowPlayerActivity, 1))
            }
        }, hideDuration)

    }

    fun releasePlayer() {
        // Saved before release so onResume can seek back to the same item.
        currentMediaItemIndex = player?.currentMediaItemIndex ?: -1
        player?.removeListener(this)
        player?.release()
        player = null
    }

    override fun onBackPressed() {
        // While the controls are hidden, back shows them instead of leaving the screen, and
        // schedules another toggle after 200 ms.
        if (controlsVisible) {
            toggleControls()
            hideTimer?.run { stopAndClean(this) }
            hideTimer = Timer("HIDE_TIMER")
            hideTimer?.schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread { if (!controlsVisible) toggleControls() }
                }
            }, 200)
        } else {
            // Back leaves the screen only while the controls are showing.
            finish()
        }
    }

    /**
     * Every touch-down toggles the controls, and the event is always reported as consumed.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                toggleControls()
            }
        }
        return true
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

        if (playWhenReady)
            // The icon follows playWhenReady, not whether frames are actually playing, so it shows
            // pause while buffering.
            binding.vodPlayerPlayPause.setImageResource(R.drawable.ic_pause)
        else
            binding.vodPlayerPlayPause.setImageResource(R.drawable.ic_play)

        if (playbackState == Player.STATE_READY) {

            val duration = player?.let {
                // Converts the player's millisecond duration to seconds; absoluteValue below keeps
                // the label from showing a negative time.
                it.duration / 1000
            }

            if (duration != null) {
                binding.vodShowLengthLabel.visibility = View.VISIBLE
                binding.vodShowLengthLabel.text = "${Utils.timeFromSeconds(duration.absoluteValue)} min"
            } else {
                binding.vodShowLengthLabel.text = ""
            }
        }

        // At the end of an episode the next one in the same season plays; with 10 episodes and
        // episodeIndex 9, nextIndex 10 exceeds 9 and the screen closes.
        if (playbackState == Player.STATE_ENDED) {
            val nextIndex = episodeIndex + 1
            if (currentSeason != null) {
                if (nextIndex > (currentSeason!!.tvShowEpisodes!!.size - 1)) {

                    finish()
                } else {
                    playEpisodeAt(nextIndex)
                }
            }
        }

    }

    /**
     * Errors without a message show no toast.
     */
    override fun onPlayerError(error: PlaybackException) {
        error.message?.let {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        }
    }

    override fun onVisibilityChange(visibility: Int) {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Any key press first restarts the hide timer, and every key is still passed on to super.
        restartHideTimer()
        when (keyCode) {
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                player?.run {
                    // Toggling play also starts or stops the update tick, so the labels refresh
                    // only while playback is requested.
                    playWhenReady = !playWhenReady
                    if (playWhenReady) {
                        updateTimer = Timer("UPDATE_TIMER")
                        updateTimer?.scheduleAtFixedRate(object : TimerTask() {
                            override fun run() {
                                runOnUiThread(VodShowRunnable(this@VodShowPlayerActivity, 0))
                            }
                        }, 0L, 1000)
                    } else {
                        updateTimer?.run { stopAndClean(this) }
                        updateTimer = null
                    }
                }
            }
            KeyEvent.KEYCODE_MEDIA_PLAY -> {
                player?.run {
                    // Acts only when playback is neither running nor requested, so repeated play
                    // keys do nothing.
                    if (!isPlaying && !playWhenReady) {
                        playWhenReady = true
                        updateTimer = Timer("UPDATE_TIMER")
                        updateTimer?.scheduleAtFixedRate(object : TimerTask() {
                            override fun run() {
                                runOnUiThread(VodShowRunnable(this@VodShowPlayerActivity, 0))
                            }
                        }, 0L, 1000)
                    }
                }
            }
            KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                player?.run {
                    // Acts only while frames are actually playing, so a pause key during buffering
                    // leaves playWhenReady set.
                    if (isPlaying) {
                        playWhenReady = false
                        updateTimer?.run { stopAndClean(this) }
                        updateTimer = null
                    }
                }
            }
            KeyEvent.KEYCODE_MEDIA_SKIP_FORWARD, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                player?.run {
                    // Moves one percent from the current seek-bar value: with duration 3,000,000
                    // ms and progress 50, step is 30,000 and the seek goes to 1,530,000 ms.
                    val step = duration / 100
                    seekTo(step * (binding.vodPlayerSeekBar.progress + 1))
                    // The position is read right after the seek is issued.
                    playPositionSeconds = currentPosition / 1000
                }
            }

            KeyEvent.KEYCODE_MEDIA_SKIP_BACKWARD, KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD -> {
                player?.run {
                    val step = duration / 100
                    seekTo(step * (binding.vodPlayerSeekBar.progress - 1))
                    playPositionSeconds = currentPosition / 1000
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    internal fun updateView() {
        player?.run {
            // Nothing is redrawn while playback is paused or before an episode is chosen.
            if (playWhenReady && currentEpisode != null) {
                val duration = if (playWhenReady) {
                    duration / 1000
                } else {
                    ZERO.toLong()
                }

                if (playWhenReady) {
                    playPositionSeconds = currentPosition / 1000
                }

                var percentage = 0
                var start = "00:00"
                var end = "00:00"

                if (duration > ZERO) {
                    // With a 600 s position in a 2,400 s episode, percentage is 25, start is
                    // formatted from 600 s and end from the remaining 1,800 s.
                    percentage = (playPositionSeconds * 100.0 / duration).roundToInt()
                    start = Utils.timeFromSeconds(playPositionSeconds)
                    end = Utils.timeFromSeconds((duration - playPositionSeconds).absoluteValue)
                }

                binding.vodPlayerStartTime.text = start
                binding.vodPlayerEndTime.text = end

                // While dragging, only the time labels update and the thumb stays where the user
                // holds it.
                if (!seeking) {
                    binding.vodPlayerSeekBar.progress = percentage
                }
            }
        }
    }

    /**
     * Fills the labels only when both the show and the episode are non-null; null show fields
     * appear as "---".
     */
    fun showEpisodeInfo(currentShow: TvShow?, currentShowEpisode: TvShowEpisode?) {
        currentShow?.run show@{
            currentShowEpisode?.run {

                // trimIndent removes the raw string's shared indentation and the blank first and
                // last lines.
                val title = """
                ${this@show.title ?: ""}  -  Sezona ${seasonNumber}, Epizoda ${episodeNumber} ${this@run.title}
                """.trimIndent()
                binding.vodShowTitle.text = title

                val year = this@show.year ?: "---"
                binding.vodShowYearLabel.text = "Godina ${year} | "

                var rating = this@show.rating ?: "---"
                rating = "Ocena ${rating} | "
                binding.vodShowRatingLabel.text = rating

                var director = this@show.director ?: "---"
                director = "Redatelj ${director} | "
                binding.vodShowDirectorLabel.text = director

            }
        }
    }

    fun toggleControls() {
        player?.run {
            // The bottom layout's current height is handed to the runnables for the slide
            // distance.
            val height = binding.vodPlayerBottomControlsLayout.height.toFloat()
            // As in the movie player, the flag is set while the controls are hidden: set shows them.
            if (controlsVisible) {
               runOnUiThread(ControlsHideRunnable(this@VodShowPlayerActivity, height, 1))
            } else {
               runOnUiThread(VodPlayerControlsRunnable(this@VodShowPlayerActivity, height, 1))
            }
            // The flag flips after the runnable is posted, whichever branch ran.
            controlsVisible = !controlsVisible
        }
    }

    /**
     * Starts the URL request for currentEpisode; the answer returns through the playData observer
     * to handleGetStreamFrom.
     */
    fun requestEpisodePlayUrl() {
        Timber.e(currentEpisode.toString())
        currentEpisode?.run {
            // The first argument is false, and handleGetStreamFrom only plays responses whose
            // forCast is false.
            playUrlViewModel.requestPlayUrl(false, currentEpisode!!.episodeId)
        }
    }
}
