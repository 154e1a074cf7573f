/*
 * Runs the live TV screen: a player, a channel list filtered by a group spinner, an EPG list and a
 * programme timeline with a seek bar. On every resume it requests the channel groups. The groups
 * response fills the list, picks a channel and plays it: an EPG request and a stream-URL request
 * go out together. The URL response goes to TimelineHandler, which answers through
 * handleTimeRelatedActions to start or retarget the player. The EPG response sets the current
 * programme and starts a one-second timer that moves the seek bar. Separate main-thread Handlers
 * debounce EPG loads, seeks, dialing, control hiding and the pause-resume flag, and onPause clears
 * them all.
 */
package com.ralmevia.main_menu.tv

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.local.cache.EpgCacheEntry
import com.zenvelio.iptv.data.models.channel.Channel
import com.zenvelio.iptv.data.models.channel.ChannelEpgProgramme
import com.zenvelio.iptv.data.models.channel.ChannelGroup
import com.zenvelio.iptv.data.models.vod.VodGroupContentType
import com.zenvelio.iptv.data.remote.responses.EpgDataEntry
import com.zenvelio.iptv.data.remote.responses.PlayChannelSuccess
import com.zenvelio.iptv.data.viewmodels.channel.ChannelEpgViewModel
import com.zenvelio.iptv.data.viewmodels.channel.ChannelGroupsViewModel
import com.zenvelio.iptv.data.viewmodels.channel.ChannelPlayUrlViewModel
import com.zenvelio.iptv.data.viewmodels.channel.ChannelUpdateViewModel
import com.zenvelio.iptv.shared.utils.FocusFixedRelativeLayout
import com.zenvelio.iptv.shared.utils.Text
import com.zenvelio.iptv.shared.utils.TvSeekBar
import com.zenvelio.iptv.shared.utils.Utils
import com.zenvelio.iptv.shared.utils.cetNowTime
import com.zenvelio.iptv.shared.utils.postFocus
import com.zenvelio.iptv.shared.utils.stopAndClean
import com.ralmevia.R
import com.ralmevia.prefs
import com.ralmevia.databinding.FragmentTvChannelsBinding
import com.ralmevia.main_menu.BaseMenuFragment
import com.ralmevia.main_menu.MenuActivity
import com.ralmevia.main_menu.MenuTarget
import com.ralmevia.main_menu.tv.epg.TvChannelEpgAdapter
import com.ralmevia.main_menu.tv.util.ChannelPlayerAction
import com.ralmevia.main_menu.tv.util.ChannelPlayerController
import com.ralmevia.main_menu.tv.util.TimelineAction
import com.ralmevia.main_menu.tv.util.TimelineHandler
import com.ralmevia.utils.getChannelGroupName
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.Date
import java.util.Timer
import java.util.TimerTask

/**
 * Also receives channel picks from the list adapter, programme clicks from the EPG adapter and
 * spinner selections, and takes key presses through handleKey.
 */
class TvChannelsFragment : BaseMenuFragment(), TvChannelsAdapter.Callback,
    AdapterView.OnItemSelectedListener, TvChannelEpgAdapter.Callback {
    //region Properties
    private var showOnNextKey = true
    /**
     * Digits typed on the remote so far. It is cleared when a fourth digit arrives and again one
     * second after the last digit.
     */
    private var dialerInput: String = ""
    /**
     * Set by hideControls to the opposite of showOnNextKey, and cleared by revealControls. While
     * it is set, Back shows the controls again instead of moving on.
     */
    private var controlsPinned = false
    /**
     * Set 20 s after a pause. The next resume then goes through timelineHandler.playWithPauseTime
     * instead of simply restarting the player.
     */
    private var shouldResumeWithPauseTime = false
    /**
     * Held in a field so that pauseHandler can remove this same instance when playback resumes
     * before the 20 s run out.
     */
    private val resumeFlagSetter = Runnable {
        shouldResumeWithPauseTime = true
    }
    /**
     * Seek bar progress in seconds, read just before a ±15 step is posted.
     */
    internal var seekPosition = 0
    internal var seeking = false
    /**
     * Start time in epoch millis taken from "epg_time_key". It is used once, by the first groups
     * response, and then set to null.
     */
    private var savedTimeMillis: Long? = null
    /**
     * Used only while no channel object came in the arguments. It chooses the group and the
     * channel on the first groups response and is then set to null.
     */
    private var initialChannelId: Int? = null
    /**
     * Passed to findProgrammeBy when the playing channel's EPG arrives. updateEpgControls sets it
     * to null after use.
     */
    private var initialEpgId: Long? = null

    // Channel whose EPG is browsed while another channel is playing
    internal var epgChannel: Channel? = null
    /**
     * The channel that is playing, or being started. Play requests and the favourite button use
     * it.
     */
    internal var currentChannel: Channel? = null
    /**
     * Group whose channels are in channelList. Its id is matched again after a favourite refresh.
     */
    private var currentGroup: ChannelGroup? = null
    /**
     * Programme the timeline and seek bar refer to. updateView moves it forward when a programme
     * ends.
     */
    internal var currentProgramme: ChannelEpgProgramme? = null
    /**
     * EPG of the playing channel only. Any error response clears it.
     */
    internal var currentEpg: EpgCacheEntry? = null
    /**
     * EPG of epgChannel while the viewer browses another channel. It becomes currentEpg if a
     * programme from it is clicked.
     */
    private var pendingEpg: EpgCacheEntry? = null
    private var channelsAdapter: TvChannelsAdapter? = null
    internal var epgAdapter: TvChannelEpgAdapter? = null
    /**
     * The channels of currentGroup in adapter order. indexOf against currentChannel gives the
     * focus and scroll position.
     */
    private val channelList = mutableListOf<Channel>()
    /**
     * Labels for the spinner. onItemSelected maps the spinner position straight to an index in
     * cachedData.tvGroups.
     */
    private val groupNames = mutableListOf<String>()
    /**
     * Koin-provided view models. Each one exposes LiveData that is observed in onViewCreated.
     */
    internal val epgViewModel: ChannelEpgViewModel by viewModel()
    private val groupsViewModel: ChannelGroupsViewModel by viewModel()
    private val updateViewModel: ChannelUpdateViewModel by viewModel()
    private val playUrlViewModel: ChannelPlayUrlViewModel by viewModel()
    /**
     * Carries only the delayed EPG load for the focused channel, so clearing all of its messages
     * cancels that load.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Debounces seeks: every new seek drops the pending one and waits 500 ms again.
     */
    internal val seekHandler = Handler(Looper.getMainLooper())
    /**
     * Carries only resumeFlagSetter.
     */
    private val pauseHandler = Handler(Looper.getMainLooper())
    /**
     * Carries the delayed hideControls call. Each reveal with auto-hide replaces it.
     */
    private val controlsHandler = Handler(Looper.getMainLooper())
    private val miscHandler = Handler(Looper.getMainLooper())
    /**
     * Carries the one-second dialer commit that switches to the dialed channel.
     */
    private val dialerHandler = Handler(Looper.getMainLooper())
    /**
     * Created in onViewCreated. handleKey checks only that binding is initialised, so keys must
     * not arrive before the view exists.
     */
    private lateinit var timelineHandler: TimelineHandler
    private lateinit var playerController: ChannelPlayerController
    internal lateinit var binding: FragmentTvChannelsBinding
    /**
     * Non-null only while a programme is shown. It calls updateView once a second.
     */
    private var updateTimer: Timer? = null
    /**
     * Taken from the RecyclerView after the adapter is set. Focus and last-item checks rely on it.
     */
    private var linearLayoutManager: LinearLayoutManager? = null
    //endregion

    //region LifeCycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root.
        binding = FragmentTvChannelsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters here: the timeline and player helpers must exist before the observers and
     * click listeners that call them are set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //region Setup
        timelineHandler = TimelineHandler(::handleTimeRelatedActions)
        // exoHelper comes from BaseMenuFragment. Player events come back through
        // handlePlayerActions.
        playerController = ChannelPlayerController(binding.tvPlayer, exoHelper, ::handlePlayerActions)
        // Both helpers follow the fragment lifecycle, not the view lifecycle.
        lifecycle.addObserver(timelineHandler)
        lifecycle.addObserver(playerController)
        //endregion

        //region ViewModels
        epgViewModel.epgProgramme.observe(viewLifecycleOwner, this::handleEpgResponse)
        // The observers are bound to viewLifecycleOwner, so responses stop arriving once the view
        // is destroyed.
        groupsViewModel.groups.observe(viewLifecycleOwner, this::handleGroupsResponse)
        playUrlViewModel.playUrl.observe(viewLifecycleOwner, this::handlePlayResponse)
        updateViewModel.channelGroups.observe(viewLifecycleOwner, this::handleFavoriteResponse)
        //endregion

        //region Intent Arguments
        arguments?.let {
            // From API 33 the typed getParcelable overload is used. Older versions read an untyped
            // Parcelable and cast it safely, so a wrong type gives null.
            val channelFromArgs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("channel_key", Channel::class.java)
            } else {
                it.getParcelable<Parcelable>("channel_key") as? Channel
            }
            // When a whole channel is passed in, playback targets the current time, and the groups
            // response keeps this channel instead of choosing one.
            if (channelFromArgs != null) {
                currentChannel = channelFromArgs
                timelineHandler.setRequestedTime(cetNowTime())
            }
        }
        // Without a channel object, the id, programme and time keys are read instead and used by
        // the first groups and EPG responses.
        if (currentChannel == null) {
            initialChannelId = arguments?.getInt("channel_id_key")
            initialEpgId = arguments?.getLong("epg_id_key")
            savedTimeMillis = arguments?.getLong("epg_time_key")
        }
        //endregion

        // Adapters
        channelsAdapter = TvChannelsAdapter(this) { channel ->
            // Load the EPG of the focused channel
            mainHandler.removeCallbacksAndMessages(null)
            // Focusing a row only schedules its EPG load. Moving to another row within 500 ms
            // cancels it, so only the row the viewer stops on is loaded.
            mainHandler.postDelayed(getEpgRunnable(channel), 500L)
        }
        // The adapter's second callback makes the playing channel's EPG the visible one again.
        epgAdapter = TvChannelEpgAdapter(this) {
            revertToPlayingChannelEpg()
        }

        //region UI
        binding.channelGroupListHolder.tvChannelsList.setHasFixedSize(true)
        // Adapters are attached here, while their contents come later from the response handlers.
        binding.channelGroupListHolder.tvChannelsList.adapter = channelsAdapter
        binding.tvEpgList.adapter = epgAdapter
        // A scrolling movement method with horizontal scrolling lets a long programme title scroll
        // inside one line.
        binding.playerProgrammeTitle.movementMethod = ScrollingMovementMethod()
        binding.playerProgrammeTitle.setHorizontallyScrolling(true)
        // Pausing keeps the controls up with no hide timer. Resuming brings back auto-hide.
        binding.playerPlayPause.setOnClickListener {
            if (playerController.isPlaying) {
                togglePlayback(false)
                revealControls()
            } else {
                togglePlayback(true)
                showControlsAutoHide()
            }
        }
        // Seek bar units are seconds, so this asks for 15 s after the bar's current value; for
        // example, 300 posts a seek to 315 after 500 ms.
        binding.playerForward.setOnClickListener {
            seekPosition = binding.playerSeekBar.progress
            seekHandler.removeCallbacksAndMessages(null)
            seekHandler.postDelayed(onProgressChange(seekPosition + 15), 500L)
            showControlsAutoHide()
        }
        // Same as forward, but 15 s back; for example, 300 posts a seek to 285.
        binding.playerBackwards.setOnClickListener {
            seekPosition = binding.playerSeekBar.progress
            seekHandler.removeCallbacksAndMessages(null)
            seekHandler.postDelayed(onProgressChange(seekPosition - 15), 500L)
            showControlsAutoHide()
        }
        // Null as the time makes playCurrentChannel use the current time, which returns to live.
        binding.playerChannelLive.setOnClickListener {
            playCurrentChannel(null)
        }
        binding.playerFavorite.setOnClickListener {
            currentChannel?.let { channel ->
                // The playing copy is flipped here and the stored flag by the local data source; the
                // last argument decides whether the refreshed groups include the adult ones.
                channel.toggleFavourite()
                updateViewModel.updateFavorite(channel, currentGroup, prefs.adultAllowed)
            }
        }
        // Mirrors focus into the selected state, so the spinner's drawable states show D-pad
        // focus.
        val tvChannelsGroupSpinner = binding.channelGroupListHolder.tvChannelsGroupSpinner
        tvChannelsGroupSpinner.setOnFocusChangeListener { _, hasFocus ->
            tvChannelsGroupSpinner.isSelected = hasFocus
        }
        // The date switcher reports the day, channel and EPG entry to list. onEpgDateChanged
        // reloads the EPG list with them.
        binding.tvSwitchEpgDate.setListener { date, channel, entry ->
            onEpgDateChanged(date, channel, entry)
        }
        // Null if the list uses a different layout manager. Every use below is null-safe.
        linearLayoutManager =
            binding.channelGroupListHolder.tvChannelsList.layoutManager as? LinearLayoutManager
        //endregion
    }

    /**
     * Groups are requested on every resume. Their response replays currentChannel, or the saved
     * start, which restarts playback after onPause released the player.
     */
    override fun onResume() {
        super.onResume()
        groupsViewModel.getGroupsWithChannels(prefs.adultAllowed)
        showControlsAutoHide()
    }

    /**
     * Releases the player and drops every pending delayed action and the progress timer, so
     * nothing runs against a stopped player. onResume rebuilds the state through the groups
     * request.
     */
    override fun onPause() {
        super.onPause()
        playerController.releasePlayer()
        dialerHandler.removeCallbacksAndMessages(null)
        miscHandler.removeCallbacksAndMessages(null)
        pauseHandler.removeCallbacksAndMessages(null)
        controlsHandler.removeCallbacksAndMessages(null)
        mainHandler.removeCallbacksAndMessages(null)
        seekHandler.removeCallbacksAndMessages(null)
        updateTimer?.stopAndClean()
        updateTimer = null
    }

    /**
     * Runs the same cleanup as onPause. After a normal pause the timer is already null, so only
     * the release and handler clearing repeat.
     */
    override fun onDestroy() {
        super.onDestroy()
        playerController.releasePlayer()
        dialerHandler.removeCallbacksAndMessages(null)
        miscHandler.removeCallbacksAndMessages(null)
        pauseHandler.removeCallbacksAndMessages(null)
        controlsHandler.removeCallbacksAndMessages(null)
        mainHandler.removeCallbacksAndMessages(null)
        seekHandler.removeCallbacksAndMessages(null)
        updateTimer?.stopAndClean()
        updateTimer = null
    }
    //endregion

    //region Response Handlers
    internal fun handleEpgResponse(resource: DataResource<Pair<EpgDataEntry, Channel>, ResourceError>) {
        // Loading and other states are ignored. Only success and the two error kinds change state.
        when (resource) {
            is DataResource.Success -> {
                // A response for the playing channel ends any browsing and makes its EPG current.
                // The response for a channel the viewer only focused goes to the else branch.
                if (currentChannel != null && resource.body.second.id == currentChannel?.id) {
                    epgChannel = null
                    pendingEpg = null
                    currentEpg = resource.body.first.epgCacheEntry
                    currentProgramme = currentEpg?.findProgrammeBy(initialEpgId)
                    // The programme start goes to TimelineHandler as the time. It is null when no
                    // programme matched.
                    updateEpgControls(currentProgramme?.startInDateTime)
                } else {
                    // A browsed channel's EPG is kept as pending and shown in the date switcher.
                    // currentEpg and playback are left unchanged.
                    epgChannel = resource.body.second
                    pendingEpg = resource.body.first.epgCacheEntry
                    val entry = pendingEpg
                    // The controls are shown only for a non-empty EPG, and hidden otherwise.
                    if (epgChannel != null && entry != null && !entry.isEmpty()) {
                        binding.tvSwitchEpgDate.update(epgChannel, entry)
                        binding.tvSwitchEpgDate.updateView()
                        binding.tvControlsContainer.isVisible = true
                    } else {
                        binding.tvControlsContainer.isVisible = false
                    }
                }
            }
            is DataResource.Error -> {
                // Errors clear currentEpg but leave epgChannel, pendingEpg and control visibility
                // unchanged.
                currentEpg = null
            }
            is DataResource.UnknownError -> {
                currentEpg = null
            }
            else -> {}
        }
    }

    /**
     * Rebuilds the group names, channel list, spinner and selection from the response, then starts
     * playback. Loading and error states are ignored.
     */
    internal fun handleGroupsResponse(resource: DataResource<List<ChannelGroup>, ResourceError>) {
        if (resource !is DataResource.Success) {
            return
        }
        // With no groups at all, the screen sends the viewer to settings instead of showing an
        // empty list.
        if (resource.body.isEmpty()) {
            (activity as? MenuActivity)?.onMenuItemClick(MenuTarget.SETTINGS)
            return
        }
        // The second argument is true when adult content is not allowed. tvGroups is read back
        // from the cache afterwards.
        cachedData.updateGroups(resource.body, !prefs.adultAllowed)
        val tvGroups = cachedData.tvGroups

        //region Group Names
        groupNames.clear()
        // Each name is translated for display. The group whose raw name contains this literal is
        // removed again right after it is added when adult content is off.
        for (group in tvGroups) {
            val channelGroupName = requireActivity().getChannelGroupName(group.name)
            groupNames.add(channelGroupName)
            if (group.name.contains("Kanali za odrasle") && !prefs.adultAllowed) {
                groupNames.remove(channelGroupName)
            }
        }
        //endregion

        //region Setup Groups
        channelList.clear()
        // Chooses the group that contains the requested channel id. If no group has it,
        // currentGroup becomes null and channelList stays empty.
        if (initialChannelId != null) {
            val group = tvGroups.firstOrNull { group ->
                group.channels.firstOrNull { it.id == initialChannelId } != null
            }
            currentGroup = group
            group?.channels?.let(channelList::addAll)
        } else {
            // With no requested id, the first group is used, and it is also the one whose spinner
            // entry gets selected.
            val group = tvGroups.firstOrNull()
            if (group != null) {
                channelList.addAll(group.channels)
            }
            currentGroup = group
        }
        //endregion

        //region Select Channel
        if (currentChannel == null) {
            // The requested id is tried first, with the group's first channel as the fallback. A
            // channel already set from the arguments or a previous load is kept.
            currentChannel = if (initialChannelId != null) {
                channelList.firstOrNull { it.id == initialChannelId } ?: channelList.firstOrNull()
            } else {
                channelList.firstOrNull()
            }
            // Cleared so that later group reloads (every onResume) do not apply the request again.
            initialChannelId = null
        }
        //endregion

        val groupIndex = cachedData.tvGroups.indexOf(currentGroup)
        // -1 when the channel is not in this group. That value goes to the adapter as the selected
        // position.
        val channelIndex = channelList.indexOf(currentChannel)
        channelsAdapter?.updateList(channelList, channelIndex)

        //region Setup Spinner
        val adapter = ArrayAdapter(requireContext(), R.layout.simple_spinner_item, groupNames)
        // A new ArrayAdapter is built on every groups response, so the spinner always reflects the
        // latest groupNames.
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        binding.channelGroupListHolder.tvChannelsGroupSpinner.adapter = adapter
        //endregion

        //region Play Channel
        currentEpg = null
        // Both are reset before play so that the next EPG response picks the programme again.
        currentProgramme = null
        // The saved epoch millis become a DateTime start. Without them, playback starts now. The
        // value is used once.
        playCurrentChannel(savedTimeMillis?.let { DateTime(it) })
        savedTimeMillis = null
        //endregion

        binding.channelGroupListHolder.tvChannelsGroupSpinner.setSelection(groupIndex, false)
        // The listener is attached after the selection is restored. onItemSelected would rebuild
        // the list and play the group's first channel.
        binding.channelGroupListHolder.tvChannelsGroupSpinner.onItemSelectedListener = this
        val tvChannelsList = binding.channelGroupListHolder.tvChannelsList
        // Posted so that focusing happens after the adapter's new rows have been laid out.
        tvChannelsList.post { focusPlayingChannel(tvChannelsList) }
    }

    /**
     * A successful response can still carry an API error or an empty stream URL. Only the last
     * case hands the data to the timeline.
     */
    internal fun handlePlayResponse(resource: DataResource<PlayChannelSuccess, ResourceError>) {
        when (resource) {
            is DataResource.Success -> {
                when {
                    // An error inside a successful response is shown in a dialog, and nothing
                    // plays.
                    resource.body.error != null -> {
                        dialog = AlertDialog.Builder(requireContext())
                            .setTitle(R.string.error)
                            .setMessage(resource.body.error?.message)
                            .setPositiveButton(R.string.OK) { dialogInterface, _ ->
                                dialogInterface.dismiss()
                            }
                            .show()
                    }
                    // A success without a stream URL opens account management instead of playing.
                    resource.body.playUrlResponse.streamUrl == "" -> {
                        (activity as? MenuActivity)?.openAccountManagementMenu()
                    }
                    else -> {
                        // TimelineHandler decides the start point and answers with a
                        // TimelineAction through handleTimeRelatedActions.
                        timelineHandler.onPlayDataApiResponse(currentChannel, resource.body)
                    }
                }
            }
            is DataResource.Loading -> {}
            is DataResource.Error -> {
                // The error body's message is shown. A null body gives a dialog with no message.
                dialog = AlertDialog.Builder(requireContext())
                    .setTitle(R.string.error)
                    .setMessage(resource.body?.message)
                    .setPositiveButton(R.string.OK) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                    .show()
            }
            is DataResource.UnknownError -> {
                // Without any error detail, the generic unknown-error string is shown.
                dialog = AlertDialog.Builder(requireContext())
                    .setTitle(R.string.error)
                    .setMessage(getString(R.string.unknown_error))
                    .setPositiveButton(R.string.OK) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                    .show()
            }
            else -> {}
        }
    }

    /**
     * Handles the groups returned after a favourite toggle. It keeps playback on the same channel
     * when that channel is still in the current group.
     */
    internal fun handleFavoriteResponse(resource: DataResource<List<ChannelGroup>, ResourceError>) {
        if (resource !is DataResource.Success) {
            return
        }
        // The cache is refreshed first, so later spinner selections see the new favourite flags.
        cachedData.updateGroups(resource.body, !prefs.adultAllowed)
        // If the current group is gone from the response, the refresh is ignored.
        val group = resource.body.firstOrNull { it.id == currentGroup?.id } ?: return
        currentGroup = group
        // Looks up the refreshed copy of the playing channel inside the refreshed group.
        val channel = group.channels.firstOrNull { it.id == currentChannel?.id }
        if (channel != null) {
            currentChannel = channel
            // The list's copies give way to the refreshed channel, so CH+/CH- find it and a pick shows its heart.
            for (list in listOfNotNull(channelList, channelsAdapter?.channels)) {
                list.indices.filter { list[it].id == channel.id }.forEach { list[it] = channel }
            }
            // Updates the title and switches the heart icon to the new favourite flag.
            updateChannelTitle(channel)
            // In the favourites group the group's channel list itself changed, so it is rebuilt.
            // That also restarts playback on the group's first channel.
            if (currentGroup?.typeVodContent == VodGroupContentType.FAVORITES) {
                onGroupChanged()
            }
            return
        }
        // The playing channel is no longer in the group, for example after removing a favourite
        // from the favourites group. The group is rebuilt and its first channel plays.
        onGroupChanged()
    }

    /**
     * Player events only change the play/pause icon or bring up the auto-hiding controls.
     */
    internal fun handlePlayerActions(action: ChannelPlayerAction) {
        when (action) {
            is ChannelPlayerAction.ShowPlayButton -> setPlayPauseIcon(action.show)
            is ChannelPlayerAction.ToggleControls -> showControlsAutoHide()
            else -> {}
        }
    }

    /**
     * PlayFrom needs a new stream URL for skipTime, so the player is reinitialised and a URL
     * requested. The other action reuses an existing URL.
     */
    internal fun handleTimeRelatedActions(action: TimelineAction) {
        when (action) {
            is TimelineAction.PlayFrom -> {
                Timber.e("play on new url")
                playerController.initializePlayer(currentChannel, resizeMode)
                playUrlViewModel.getStreamUrl(false, currentChannel?.id, action.skipTime)
            }
            is TimelineAction.PlayProgrammeOnCurrentStream -> {
                Timber.e("play on existing stream url")
                playerController.playWith(action.streamUrl)
            }
            else -> {}
        }
    }
    //endregion

    //region Listeners
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Positions outside tvGroups, possible when the spinner labels and the cached groups
        // differ in length, are ignored.
        val groups = cachedData.tvGroups
        when {
            groups.isNotEmpty()
                    && position < groups.size -> {
                currentGroup = groups[position]
                onGroupChanged()
            }
        }
        // Any selection, valid or not, makes the next Back hide the controls first.
        showOnNextKey = true
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * A call with neither a date nor a channel is ignored. The update is posted, so it runs after
     * pending layout of the EPG list.
     */
    private fun onEpgDateChanged(date: Date?, channel: Channel?, entry: EpgCacheEntry?) {
        if (date != null || channel != null) {
            val tvEpgList = binding.tvEpgList
            tvEpgList.post {
                epgAdapter?.updateEpgList(channel, entry, null, date)
                tvEpgList.scrollToPosition(0)
            }
        }
    }
    //endregion

    //region Helpers
    private fun getEpgRunnable(channel: Channel): () -> Unit = {
        epgViewModel.getEpgFor(channel, false)
    }

    /**
     * Returns a lambda so that it can be posted with a delay. When it runs, it moves the bar and
     * asks the timeline to play from that offset in seconds.
     */
    internal fun onProgressChange(progress: Int): () -> Unit = {
        updateProgress(progress)
        timelineHandler.playWithOffset(progress)
    }

    /**
     * -1 is treated as no position and leaves the bar as it is.
     */
    private fun updateProgress(progress: Int) {
        if (progress != -1) {
            binding.playerSeekBar.progress = progress
        }
    }

    /**
     * Drops the browsed channel's EPG and shows the playing channel's EPG again, with the date of
     * its current programme. The controls stay hidden when the playing channel has no EPG.
     */
    private fun revertToPlayingChannelEpg() {
        epgChannel = null
        pendingEpg = null
        currentEpg?.let {
            binding.tvSwitchEpgDate.update(currentChannel, it)
            binding.tvSwitchEpgDate.setDateFor(currentProgramme)
        }
        binding.tvControlsContainer.isVisible = currentEpg != null
    }

    // Scrolls the channel list to the playing channel and focuses it
    private fun focusPlayingChannel(tvChannelsList: RecyclerView) {
        // -1, when the playing channel is not in the list, does nothing. If the row is not laid
        // out yet, findViewByPosition returns null and focus stays where it is.
        val position = channelList.indexOf(currentChannel)
        if (position >= 0) {
            tvChannelsList.scrollToPosition(position)
            linearLayoutManager?.findViewByPosition(position)?.requestFocus()
        }
    }

    /**
     * Called once a second by the update timer. It refreshes times and progress, and moves on to
     * the next programme when the current one has run its full length.
     */
    internal fun updateView() {
        // `!= false` also returns when activity is null, that is, once the fragment is detached.
        if (activity?.isDestroyed != false || activity?.isFinishing != false) {
            return
        }
        val channel = currentChannel ?: return
        // A channel with no EPG shows no title or timeline, and keeps no programme.
        if (!channel.epgProvided) {
            currentProgramme = null
            binding.playerProgrammeTitle.text = Text.EMPTY
            binding.playerControlsContainer.isVisible = false
            return
        }
        // Progress is only computed while playing with a known stream start and programme.
        // Otherwise it is 0.
        val progressInSeconds = if (playerController.isPlaying &&
            timelineHandler.streamStartTime != null && currentProgramme != null
        ) {
            timelineHandler.progressInSeconds
        } else {
            0
        }
        val programmeDurationInSeconds = timelineHandler.programmeDurationInSeconds
        // For example, a 3600 s programme at progress 3600 is over. The next programme becomes
        // current and the timeline and info move to it.
        if (programmeDurationInSeconds != null && progressInSeconds >= programmeDurationInSeconds) {
            // Programme finished, move on to the next one
            currentProgramme = currentEpg?.getNextProgramme(currentProgramme)
            Timber.e(currentProgramme.toString())
            timelineHandler.setTimesForProgramme(currentProgramme)
            updateProgrammeInfo(currentProgramme)
        }
        binding.playerControlsContainer.isVisible = true
        // Displayed times are shifted by prefs.timeDelay hours. Seeking does not use this shift.
        binding.playerStartTime.text = Utils.dateAsHmString(
            currentProgramme?.startInDateTime?.plusHours(prefs.timeDelay)
        )
        binding.playerEndTime.text = Utils.dateAsHmString(
            currentProgramme?.endInDateTime?.plusHours(prefs.timeDelay)
        )
        // -1 from the timeline means no position, so the bar is left unchanged.
        if (progressInSeconds != -1) {
            binding.playerSeekBar.progress = progressInSeconds
        }
    }

    /**
     * There is at most one timer: any running one is stopped first. start = true schedules
     * updateView at once and then every 1000 ms.
     */
    private fun updateProgressAndShows(start: Boolean) {
        updateTimer?.stopAndClean()
        updateTimer = if (start) {
            Timer("UPDATE_TIMER").also {
                it.scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the timer's own thread, so the view work is posted to
                        // the UI thread. It is skipped once activity is null.
                        activity?.runOnUiThread { updateView() }
                    }
                }, 0L, 1000L)
            }
        } else {
            null
        }
    }

    /**
     * Switches to currentGroup: new list, cleared EPG, and the first channel played from now. An
     * empty group instead sends the spinner back to position 0.
     */
    private fun onGroupChanged() {
        val channels = currentGroup?.channels
        if (!channels.isNullOrEmpty()) {
            channelList.clear()
            channelList.addAll(channels)
            channelsAdapter?.updateList(channelList)
            epgAdapter?.clear()

            //region Update Channel
            currentChannel = channelList.getOrNull(0)
            //endregion

            //region Update EPG
            currentEpg = null
            // With currentEpg null, updateEpgControls hides the controls and touches nothing else.
            currentProgramme = null
            updateEpgControls(null)
            //endregion

            //region Start Playing
            playCurrentChannel(null)
            //endregion
        } else {
            // Selection without animation. It goes through onItemSelected like any other
            // selection.
            binding.channelGroupListHolder.tvChannelsGroupSpinner.setSelection(0, false)
        }
    }

    /**
     * Null does nothing. Otherwise it shows the name and picks the heart drawable from the
     * favourite flag.
     */
    private fun updateChannelTitle(channel: Channel?) {
        channel?.let {
            binding.playerChannelTitle.text = it.name
            if (it.favorite) {
                binding.playerFavorite.setImageResource(R.drawable.ic_favorite_selected)
            } else {
                binding.playerFavorite.setImageResource(R.drawable.ic_favorite_unselected)
            }
        }
    }

    /**
     * Null hides the title and controls and stops the timer. A programme fills the title and times
     * and rebuilds the seek bar for it.
     */
    private fun updateProgrammeInfo(programme: ChannelEpgProgramme?) {
        when (programme) {
            null -> {
                binding.playerProgrammeTitle.text = Text.EMPTY
                binding.tvControlsContainer.isVisible = false
                updateProgressAndShows(false)
            }
            else -> {
                // The timer is stopped while the bar is reconfigured and restarted at the end, so
                // updateView never sees a half-set bar.
                updateProgressAndShows(false)
                binding.tvControlsContainer.isVisible = true
                // A missing title shows as "-" after the separator.
                binding.playerProgrammeTitle.text = "| ${programme.title ?: "-"}"
                binding.playerStartTime.text = Utils.dateAsHmString(
                    programme.startInDateTime.plusHours(prefs.timeDelay)
                )
                binding.playerEndTime.text = Utils.dateAsHmString(
                    programme.endInDateTime.plusHours(prefs.timeDelay)
                )
                binding.playerSeekBar.apply {
                    // The old listener is dropped first. The new one below is bound to this
                    // programme's start.
                    listener = null
                    // Reads currentProgramme, not the parameter, so callers pass currentProgramme
                    // when the two must agree.
                    val programmeStart = currentProgramme?.startInDateTime
                    // The maximum is the programme length in seconds, or 100 when the timeline
                    // does not know it.
                    max = timelineHandler.programmeDurationInSeconds ?: 100
                    // Each D-pad step on the bar moves it by 60 s.
                    keyProgressIncrement = 60
                    listener = object : TvSeekBar.TvSeekBarListener {
                        override fun onProgressChanged(tvSeekBar: TvSeekBar, progress: Int, fromUser: Boolean) {
                            // updateView moves the bar every second; only the viewer's moves seek.
                            if (!fromUser) return
                            programmeStart?.let {
                                // programmeStart is captured once when the bar is set up. Progress
                                // 90 therefore requests start plus 90 s, without the display-only
                                // timeDelay shift.
                                timelineHandler.setRequestedTime(it.plusSeconds(progress))
                            }
                            // Dragging keeps restarting the 500 ms wait, so only the final
                            // position seeks.
                            seekHandler.removeCallbacksAndMessages(null)
                            seekHandler.postDelayed(onProgressChange(progress), 500L)
                        }

                        override fun onStartTrackingTouch(tvSeekBar: TvSeekBar, progress: Int) {}

                        override fun onStopTrackingTouch(tvSeekBar: TvSeekBar, progress: Int) {}
                    }
                }
                // Restarts the one-second updates for the new programme.
                updateProgressAndShows(true)
            }
        }
    }

    //region Player
    private fun playCurrentChannel(time: DateTime?) {
        // Without a time, playback targets the current time. EPG, title, player setup and URL
        // request all use the same channel, and nothing happens when none is set.
        val at = time ?: cetNowTime()
        currentChannel?.let {
            epgViewModel.getEpgFor(it, false)
            updateChannelTitle(it)
            playerController.initializePlayer(it, resizeMode)
            playUrlViewModel.getStreamUrl(false, it.id, at)
        }
    }

    /**
     * Besides starting or pausing playback, it runs the progress timer only while playing. It
     * records the pause time and arms the 20 s flag, which decides how the next resume happens.
     */
    internal fun togglePlayback(isPlaying: Boolean) {
        updateProgressAndShows(isPlaying)
        when {
            // For example, resuming 30 s after a pause finds the flag set and replays from the
            // pause time through the timeline. Resuming after 10 s just restarts the player.
            shouldResumeWithPauseTime && isPlaying -> {
                shouldResumeWithPauseTime = false
                timelineHandler.playWithPauseTime()
            }
            else -> {
                playerController.handlePlayPause(isPlaying)
            }
        }
        pauseHandler.run {
            when {
                isPlaying -> {
                    // Resuming clears the pause time and cancels the pending flag setter.
                    timelineHandler.pauseTime = null
                    removeCallbacks(resumeFlagSetter)
                }
                else -> {
                    timelineHandler.pauseTime = cetNowTime()
                    postDelayed(resumeFlagSetter, 20_000L)
                }
            }
        }
    }

    /**
     * true sets the pause drawable, false the play drawable.
     */
    fun setPlayPauseIcon(showPlayButton: Boolean) {
        binding.playerPlayPause.setImageResource(
            when {
                showPlayButton -> {
                    R.drawable.ic_pause
                }
                else -> {
                    R.drawable.ic_play
                }
            }
        )
    }
    //endregion

    //region Controls
    fun updateEpgControls(time: DateTime?) {
        // Missing or empty EPG hides the controls, and the timeline, programme info and
        // initialEpgId are left unchanged.
        when {
            currentEpg == null || currentEpg?.isEmpty() == true -> {
                binding.tvControlsContainer.isVisible = false
            }
            else -> {
                // The controls show only when the channel provides EPG and a programme was found.
                binding.tvControlsContainer.isVisible =
                    currentChannel?.epgProvided == true && currentProgramme != null

                //region Date
                currentEpg?.let {
                    // The date switcher shows the playing channel's EPG on the current programme's
                    // date.
                    binding.tvSwitchEpgDate.update(currentChannel, it)
                    binding.tvSwitchEpgDate.setDateFor(currentProgramme)
                }
                //endregion

                //region Times
                timelineHandler.setTimesForProgramme(currentProgramme, time)
                //endregion

                //region Unset after use
                initialEpgId = null
                //endregion

                //region Programme
                updateProgrammeInfo(currentProgramme)
                //endregion
            }
        }
    }

    /**
     * Returns true when this screen used the key. Before the view exists, every key passes on.
     */
    override fun handleKey(keyCode: Int, currentFocus: View?): Boolean {
        if (!::binding.isInitialized) {
            return false
        }
        var consume = false
        when (keyCode) {
            // Back works in steps. First it hides the controls; while they are hidden it shows
            // them again; then it drops a browsed EPG; and finally it opens navigation.
            KeyEvent.KEYCODE_BACK -> {
                when {
                    showOnNextKey -> {
                        //region Remove callbacks
                        controlsHandler.removeCallbacksAndMessages(null)
                        //endregion

                        //region Hide controls
                        controlsHandler.postDelayed({ hideControls() }, 200L)
                        //endregion

                        showOnNextKey = false
                        // For example, with the controls up, one Back hides them after 200 ms and
                        // hideControls marks them pinned, so the next Back reveals them.
                        consume = true
                    }
                    controlsPinned -> {
                        showControlsAutoHide()
                        consume = true
                    }
                    // Returns focus to the playing channel's row and forgets the browsed EPG.
                    pendingEpg != null -> {
                        //region Back to playing channel
                        val tvChannelsList = binding.channelGroupListHolder.tvChannelsList
                        tvChannelsList.post { focusPlayingChannel(tvChannelsList) }
                        consume = true
                        //endregion

                        //region Remove old EPG
                        pendingEpg = null
                        //endregion
                    }
                    else -> {
                        // Back is consumed only if the menu was hidden and is now shown. When the
                        // menu is already visible, Back passes on.
                        val host = activity as? MenuActivity
                        host?.let {
                            if (!it.menuVisible) {
                                consume = true
                                it.showNavigation()
                            }
                        }
                    }
                }
            }
            // Toggles the player directly, without togglePlayback, so no pause time or 20 s resume
            // flag is recorded.
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                playerController.handlePlayPause(!playerController.isPlaying)

                // The timer follows the state the controller reports after the toggle.
                updateProgressAndShows(playerController.isPlaying)

                when {
                    playerController.isPlaying -> showControlsAutoHide()
                    else -> revealControls()
                }

                consume = true
            }
            // The same ±15 s debounced seek as the on-screen forward button.
            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD, KeyEvent.KEYCODE_MEDIA_SKIP_FORWARD -> {
                seekPosition = binding.playerSeekBar.progress
                seekHandler.removeCallbacksAndMessages(null)
                seekHandler.postDelayed(onProgressChange(seekPosition + 15), 500L)
                showControlsAutoHide()
                consume = true
            }
            // The same debounced 15 s step back as the on-screen button.
            KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD, KeyEvent.KEYCODE_MEDIA_SKIP_BACKWARD -> {
                seekPosition = binding.playerSeekBar.progress
                seekHandler.removeCallbacksAndMessages(null)
                seekHandler.postDelayed(onProgressChange(seekPosition - 15), 500L)
                showControlsAutoHide()
                consume = true
            }
            KeyEvent.KEYCODE_MEDIA_PLAY -> {
                updateProgressAndShows(true)
                playerController.handlePlayPause(true)
                showControlsAutoHide()
                consume = true
            }
            KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                updateProgressAndShows(false)
                playerController.handlePlayPause(false)
                revealControls()
                consume = true
            }
            // Up only brings up the controls.
            KeyEvent.KEYCODE_DPAD_UP -> {
                showControlsAutoHide()
                consume = true
            }
            // On the last row of the channel list, Down moves focus to the group spinner.
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                val childFocused = binding.channelGroupListHolder.tvChannelsList.focusedChild
                childFocused?.let {
                    // When the adapter is null, the count becomes -1, so the comparison uses -2
                    // and never matches.
                    val isLastChannel = linearLayoutManager?.getPosition(it) == ((channelsAdapter?.itemCount ?: -1) - 1)
                    when {
                        isLastChannel -> {
                            // Focus on spinner if last item
                            binding
                                .channelGroupListHolder
                                .tvChannelsGroupSpinner
                                .postFocus()
                        }
                    }
                }

                showControlsAutoHide()
                consume = true
            }
            // From a channel row or the spinner, Left opens navigation. Anywhere else, it just
            // shows the controls without consuming the key.
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                when {
                    currentFocus != null && (linearLayoutManager?.focusedChild == currentFocus ||
                            binding.channelGroupListHolder.tvChannelsGroupSpinner == currentFocus) -> {
                        (activity as? MenuActivity)?.showNavigation()
                        consume = true
                    }
                    else -> {
                        showControlsAutoHide()
                    }
                }
            }
            // With the menu open, Right closes it and sends focus to the channel list.
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                when {
                    currentFocus != null && (activity as? MenuActivity)?.menuVisible == true -> {
                        val menu = activity as? MenuActivity
                        menu?.let {
                            // Hide
                            it.hideNavigation()
                        }

                        // Focus on channel list
                        binding
                            .channelGroupListHolder
                            .tvChannelsList
                            .postFocus()

                        // Now consume
                        consume = true
                    }
                    else -> {
                        showControlsAutoHide()
                    }
                }
            }
            // Digit keys feed the dialer but are not consumed, since consume stays false.
            KeyEvent.KEYCODE_0 -> {
                appendDialDigit(0)
            }
            KeyEvent.KEYCODE_1 -> {
                appendDialDigit(1)
            }
            KeyEvent.KEYCODE_2 -> {
                appendDialDigit(2)
            }
            KeyEvent.KEYCODE_3 -> {
                appendDialDigit(3)
            }
            KeyEvent.KEYCODE_4 -> {
                appendDialDigit(4)
            }
            KeyEvent.KEYCODE_5 -> {
                appendDialDigit(5)
            }
            KeyEvent.KEYCODE_6 -> {
                appendDialDigit(6)
            }
            KeyEvent.KEYCODE_7 -> {
                appendDialDigit(7)
            }
            KeyEvent.KEYCODE_8 -> {
                appendDialDigit(8)
            }
            KeyEvent.KEYCODE_9 -> {
                appendDialDigit(9)
            }
            // CHANNEL_UP moves to the next channel in the list, CHANNEL_DOWN to the previous one.
            KeyEvent.KEYCODE_CHANNEL_UP -> {
                switchChannel(previous = false)
                consume = true
            }
            KeyEvent.KEYCODE_CHANNEL_DOWN -> {
                switchChannel(previous = true)
                consume = true
            }
        }

        return consume
    }

    /**
     * Collects up to three digits and shows the channel whose position matches in currentGroup.
     * One second after the last digit, it switches to that channel, if there is one.
     */
    private fun appendDialDigit(digit: Int) {
        binding.channelDialerLayout.isVisible = true
        dialerInput += digit
        when {
            // For example, the digits 1, 2, 3, 4 give "1234", which is over three digits, so the
            // input resets to empty and no channel matches.
            dialerInput.isNotBlank() &&
                dialerInput.length > 3 -> {
                dialerInput = ""
            }
        }
        var validChannel: Channel? = null
        when {
            // At most three digits reach here, so toInt stays well inside Int. Positions are
            // matched within the current group only.
            dialerInput.isNotEmpty() -> {
                currentGroup?.channels?.let { list ->
                    validChannel = list.firstOrNull { channel ->
                        channel.position == dialerInput.toInt()
                    }
                }
            }
        }
        val displayText = dialerInput
        val channelName: String? = validChannel?.name
        binding.channelDialerName.text = channelName ?: ""
        binding.channelDialerText.text = displayText

        // Each digit restarts the one-second wait. The channel found for the latest input is
        // captured for the delayed switch.
        dialerHandler.removeCallbacksAndMessages(null)
        val dialedChannel = validChannel
        dialerHandler.postDelayed({
            binding.channelDialerLayout.isVisible = false
            dialerInput = ""
            dialedChannel?.let {
                onChannelSwitch(it)
                channelsAdapter?.updatePositionTo(it)
            }
        }, 1000L)
    }

    /**
     * Shows the controls and plans their hiding after hideDuration. Any earlier hide plan is
     * dropped first.
     */
    fun showControlsAutoHide() {
        //region Show
        revealControls()
        //endregion

        //region Remove all callbacks
        controlsHandler.removeCallbacksAndMessages(null)
        //endregion

        //region Hide Controls
        controlsHandler.postDelayed({ hideControls() }, hideDuration)
        //endregion
    }

    /**
     * Slides the controls down by their own height and fades the channel list out over one second.
     * Running animations are cancelled first.
     */
    private fun hideControls() {
        binding.tvControlsContainer.animate().run {
            cancel()
            translationY(binding.tvControlsContainer.height.toFloat())
            setDuration(1_000L)
        }

        binding.channelGroupListHolder.tvChannelsLayout.animate().run {
            cancel()
            alpha(0.0f)
            setDuration(1_000L)
        }

        // Hiding marks the controls pinned unless a new selection or switch set showOnNextKey.
        controlsPinned = !showOnNextKey
    }

    /**
     * Skipped when there is no activity or it is finishing. Otherwise it brings the controls and
     * list back over 500 ms and unpins them.
     */
    fun revealControls() {
        activity?.run {
            when {
                !(isDestroyed || isFinishing) -> {
                    // Animate
                    binding.tvControlsContainer
                        .animate()
                        .cancel()
                    binding.tvControlsContainer
                        .animate()
                        .run {
                            val yDelta = binding.tvControlsContainer.height.toFloat()
                            translationYBy(-yDelta)
                                .translationY(0.0f)
                                .setDuration(500L)
                        }

                    // Now show channel list
                    binding
                        .channelGroupListHolder
                        .tvChannelsLayout
                        .animate()
                        .cancel()
                    binding.channelGroupListHolder.tvChannelsLayout.animate().run {
                        alpha(1.0f)
                        setDuration(500L)
                    }

                    controlsPinned = false
                }
            }
        }
    }

    /**
     * Moves one row from the playing channel's adapter position. Previous stops at 0, so on the
     * first channel it replays that channel; a missing channel gives -1, and either direction
     * lands on 0.
     */
    private fun switchChannel(previous: Boolean) {
        val currentPosition = channelsAdapter?.getPosition(currentChannel) ?: -1
        val channelAt = when {
            previous -> when {// Previous channel
                currentPosition - 1 >= 0 -> currentPosition - 1
                else -> 0
            }
            else -> when { // Next channel
                // For example, position 3 in a list of 10 gives 4.
                currentPosition + 1 <= channelsAdapter?.itemCount ?: 0 -> currentPosition + 1
                else -> channelsAdapter?.itemCount ?: 0
            }
        }.let { pos ->
            channelsAdapter?.getChannelAt(pos)
        }
        // Switches only when the adapter has a channel at that position, then moves its selection
        // and shows the controls.
        channelAt?.let { channel ->
            onChannelSwitch(channel)
            channelsAdapter?.updatePositionTo(channel)
            showControlsAutoHide()
            showOnNextKey = true
        }
    }

    /**
     * True when any attached row of the channel list has focus, checked over the rows the layout
     * manager has laid out.
     */
    override fun isFirstFocused(): Boolean {
        val childFocused = (0 until (linearLayoutManager?.childCount ?: 0)).any {
            (binding.channelGroupListHolder.tvChannelsList.getChildAt(it) as? FocusFixedRelativeLayout)
                ?.isFocused == true
        }

        return childFocused
    }

    //endregion
    //endregion

    //region TvChannelEpgAdapter$Callback
    override fun onEPGClick(item: ChannelEpgProgramme, channel: Channel?) {
        //region Update programme etc.
        when {
            // A programme of the playing channel is played on its timeline, with no new URL
            // request.
            currentChannel == channel -> {
                currentProgramme = item
                timelineHandler.playProgramme(currentProgramme)
            }
            // A programme of a browsed channel makes that channel current with its pending EPG.
            // The player is started at the programme's start.
            channel != null -> {
                currentChannel = channel
                currentProgramme = item
                // pendingEpg belongs to the browsed channel, so it becomes the playing channel's
                // EPG.
                currentEpg = pendingEpg

                // Update in list
                channelsAdapter?.updateItem(channel)

                // Setup times
                val at = item.startInDateTime
                // Programme times are set before the URL request, so the timeline knows them when
                // the response arrives.
                timelineHandler.setTimesForProgramme(currentProgramme)

                //region Play
                playerController.initializePlayer(channel, resizeMode)
                // The stream is requested from the programme's start time.
                playUrlViewModel.getStreamUrl(false, channel.id, at)
                //endregion
            }
        }
        //endregion

        //region Update view
        updateProgrammeInfo(currentProgramme)
        // A null channel leaves the title as it is.
        updateChannelTitle(channel)
        //endregion

        //region Handle Controls
        showOnNextKey = true
        //endregion
    }
    //endregion

    //region TvChannelsAdapter$Callback
    override fun onChannelSwitch(item: Channel) {
        //region Update programme etc.
        currentChannel = item
        // EPG and programme are cleared and come back from the EPG request that playCurrentChannel
        // sends.
        currentEpg = null
        currentProgramme = null

        // Play
        playCurrentChannel(null)
        //endregion

        //region Handle Controls
        showOnNextKey = true
        //endregion

        //region Focus playing channel
        val tvChannelsList = binding.channelGroupListHolder.tvChannelsList
        // Posted so the list has laid out the change before the playing row takes focus.
        tvChannelsList.post { focusPlayingChannel(tvChannelsList) }
        //endregion
    }
    //endregion

    companion object {
        /**
         * Starts the screen on a given channel, played from now. A null channel writes a null
         * Parcelable, and the screen then falls back to the id keys.
         */
        fun getInstance(channel: Channel? = null): TvChannelsFragment {
            return TvChannelsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("channel_key", channel)
                }
            }
        }

        /**
         * Only non-null values are written. Absent keys read back as 0 in onViewCreated, because
         * Bundle getters return 0 for missing keys.
         */
        fun getInstance(
            channelId: Int? = null,
            epgId: Long?,
            start: Long?
        ): TvChannelsFragment {
            return TvChannelsFragment().apply {
                arguments = Bundle().apply {
                    channelId?.let {
                        putInt("channel_id_key", it)
                    }
                    epgId?.let {
                        putLong("epg_id_key", it)
                    }
                    start?.let {
                        putLong("epg_time_key", it)
                    }
                }
            }
        }
    }
}
