/*
 * Runs the home screen in two steps: it fetches the channel groups, and only when that succeeds
 * does it cache them and request the home data. The home data is then filtered down to streams
 * whose channel is in the cached groups and handed to a fresh list adapter. A header area shows
 * one item at a time: its title, its description with an info icon, details that depend on its
 * kind and a poster. For each shown item it schedules an InfoNotificationRunnable. The fragment
 * also listens to a trailer ExoPlayer: when playback is ready the muted player replaces the
 * poster, and when playback ends, fails or the screen pauses, the poster comes back.
 */
package com.ralmevia.main_menu.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.models.channel.ChannelGroup
import com.zenvelio.iptv.data.models.home.HomeData
import com.zenvelio.iptv.data.models.home.HomeItemBase
import com.zenvelio.iptv.data.models.home.HomeItemPromo
import com.zenvelio.iptv.data.models.home.HomeItemStream
import com.zenvelio.iptv.data.models.home.HomeItemVod
import com.zenvelio.iptv.data.viewmodels.channel.ChannelGroupsViewModel
import com.zenvelio.iptv.data.viewmodels.user.HomeTvViewModel
import com.zenvelio.iptv.shared.utils.loadImageFrom
import com.ralmevia.R
import com.ralmevia.customui.HomeCompactListView
import com.ralmevia.databinding.FragmentHomeBinding
import com.ralmevia.main_menu.BaseMenuFragment
import com.ralmevia.main_menu.MenuActivity
import com.ralmevia.main_menu.MenuTarget
import com.ralmevia.prefs
import com.ralmevia.utils.Utils
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.InfoNotificationRunnable
import unnamed.HomeItemClickAction

class HomeFragment : BaseMenuFragment(), Player.Listener {
    internal lateinit var binding: FragmentHomeBinding
    /**
     * Bound to the main looper, so the delayed info runnable runs on the UI thread, where it may
     * touch views.
     */
    private val handler = Handler(Looper.getMainLooper())


    private val homeViewModel: HomeTvViewModel by viewModel()
    private val groupsViewModel: ChannelGroupsViewModel by viewModel()
    private var homeAdapter: HomeTvAdapter? = null
    /**
     * At most one runnable is tracked; it is cancelled before a new one is posted and again in
     * onPause.
     */
    private var pendingRunnable: InfoNotificationRunnable? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * This class only releases and clears the player; stopTrailer also detaches it from the player
     * view.
     */
    internal var player: ExoPlayer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Errors show their message; Loading and UnknownError are ignored, so nothing changes on
        // screen while loading.
        homeViewModel.data.observe(viewLifecycleOwner) {
            when (it) {
                is DataResource.Error -> {
                    showMessage(it.body?.message)
                }

                is DataResource.Loading -> {}

                is DataResource.Success -> {
                    setData(it.body)
                }

                is DataResource.UnknownError -> {}
            }
        }
        groupsViewModel.groups.observe(viewLifecycleOwner) {
            when (it) {
                is DataResource.Error -> showMessage(it.body?.message)
                is DataResource.Loading -> {}
                is DataResource.Success -> handleGroupsResponse(it)
                is DataResource.UnknownError -> {}
            }
        }

        // Starts the chain. The home data is requested only from handleGroupsResponse, after the
        // groups arrive.
        groupsViewModel.getGroupsWithChannels(prefs.adultAllowed)
        // Captured once for isFirstFocused. If the list's manager is not a LinearLayoutManager
        // this is null and isFirstFocused returns false.
        layoutManager = binding.homeStreamList.layoutManager as? LinearLayoutManager
    }

    private fun setData(data: HomeData) {
        // Keep only the streams whose channel is among the cached TV groups
        val channels = cachedData.tvGroups.flatMap { it.channels }
        // Each stream is matched against every cached channel by channelId. For example, streams
        // on channels 5 and 9 with cached channels 5 and 7 leave only the stream on channel 5.
        data.streamMovieList = data.streamMovieList.filter { mov -> channels.find { ch ->  ch.id == mov?.channelId} != null } as MutableList<HomeItemStream?>
        data.streamShowList = data.streamShowList.filter { mov -> channels.find { ch ->  ch.id == mov?.channelId} != null } as MutableList<HomeItemStream?>

        // A new adapter is built on every successful load, holding all cached channels and a click
        // action bound to this fragment.
        homeAdapter = HomeTvAdapter(channels, HomeItemClickAction(this))
        homeAdapter!!.update(data)
        binding.homeStreamList.adapter = homeAdapter
        // The header starts on the first promo; with no promos showItem returns at once and the
        // header is left as it was.
        showItem(data.promoList.firstOrNull())
    }

    private fun handleGroupsResponse(response: DataResource<List<ChannelGroup>, ResourceError>) {
        when (response) {
            is DataResource.Success -> {
                // With no groups the home data is never requested, and the activity is sent to the
                // settings menu instead.
                if (response.body.isEmpty()) {
                    (this.activity as? MenuActivity)?.onMenuItemClick(MenuTarget.SETTINGS)
                } else {
                    // The adult setting is passed inverted, then the home data is requested for
                    // the current app flavor.
                    cachedData.updateGroups(response.body, !prefs.adultAllowed)
                    homeViewModel.getHomeDataFor(appFlavor())
                }
            }

            is DataResource.Error -> {}
            is DataResource.UnknownError -> {}
            is DataResource.Loading -> {}
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                // INVISIBLE, not GONE, keeps the poster's layout space while the muted trailer
                // plays over it.
                player?.volume = 0f
                binding.homeTrailerPlayerView.visibility = View.VISIBLE
                binding.homePosterHorizontal.visibility = View.INVISIBLE
            }

            Player.STATE_ENDED -> {
                stopTrailer()
            }
        }

    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        // Only visibility is changed here; the player is released when stopTrailer runs next.
        binding.homeTrailerPlayerView.visibility = View.GONE
        binding.homePosterHorizontal.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        stopTrailer()
        // Cancels the pending info runnable so it cannot fire while the fragment is paused.
        pendingRunnable?.let { handler.removeCallbacks(it) }
    }

    private fun stopTrailer() {
        // The listener is removed before release so no further state callbacks reach this
        // fragment; nulling the field makes repeat calls no-ops.
        player?.let {
            it.removeListener(this)
            it.release()
        }
        player = null
        binding.homeTrailerPlayerView.player = null
        binding.homeTrailerPlayerView.visibility = View.GONE
        binding.homePosterHorizontal.visibility = View.VISIBLE
    }

    fun showItem(item: HomeItemBase?) {
        if (item == null) return
        // Stops any trailer and cancels the previous item's runnable, so only the newest item's
        // runnable can fire.
        stopTrailer()

        pendingRunnable?.let { handler.removeCallbacks(it) }
        binding.homeTitle.text = item.title

        val imageSpan = ImageSpan(requireContext(), R.drawable.ic_baseline_info_24)
        val text = item.desc
        // The leading "*" is replaced by the info icon
        val ss = SpannableString("* $text")
        // The span covers index 0 to 1, the "*" placeholder, and uses no flags.
        ss.setSpan(
            imageSpan,
            0,
            1,
            0
        )
        binding.homeDesc.text = ss
        // Selection is what lets a TextView run marquee scrolling.
        binding.homeTimeSpan.isSelected = true
        // Promos hide the three detail views; streams show "TV", a duration and times; VOD items
        // show the views but leave them empty.
        if (item is HomeItemPromo) {
            binding.homeResourceName.visibility = View.GONE
            binding.homeDuration.visibility = View.GONE
            binding.homeTimeSpan.visibility = View.GONE
        } else if (item is HomeItemStream) {
            binding.homeResourceName.visibility = View.VISIBLE
            binding.homeDuration.visibility = View.VISIBLE
            binding.homeTimeSpan.visibility = View.VISIBLE

            binding.homeResourceName.text = "TV"
            binding.homeDuration.text = Utils.getDurationFor(item)
            binding.homeTimeSpan.text = Utils.getTimesFor(item, requireContext())
        } else if (item is HomeItemVod) {
            binding.homeResourceName.visibility = View.VISIBLE
            binding.homeDuration.visibility = View.VISIBLE
            binding.homeTimeSpan.visibility = View.VISIBLE

            binding.homeResourceName.text = ""
            binding.homeDuration.text = ""
            binding.homeTimeSpan.text = ""
        }

        // An empty bigImage hides the poster entirely instead of showing a stale image.
        if (item.bigImage.isEmpty()) {
            binding.homePosterHorizontal.visibility = View.GONE
        } else {
            binding.homePosterHorizontal.visibility = View.VISIBLE
            binding.homePosterHorizontal.loadImageFrom(item.bigImage)
        }
        pendingRunnable = InfoNotificationRunnable(this, item, 16)
        // Fires 3000 ms after the item is shown, unless another item is shown or the fragment
        // pauses first.
        handler.postDelayed(pendingRunnable!!, 3000)
    }

    /**
     * Walks the visible rows and returns true when the first item of any row's inner horizontal
     * list has focus.
     */
    override fun isFirstFocused(): Boolean {
        val count = layoutManager?.childCount ?: 0
        for (i in 0 until count) {
            val holder = binding.homeStreamList.getChildAt(i)
            val listView = (holder as? HomeCompactListView)?.recyclerView
            val focused = (listView?.layoutManager as? LinearLayoutManager)?.findViewByPosition(0)
            if (focused?.isFocused == true) return true
        }
        return false
    }

    /**
     * No key is handled here; false lets every key pass on.
     */
    override fun handleKey(keyCode: Int, currentFocus: View?) = false

    companion object {
        const val INITIAL_INDEX = 0
    }
}
