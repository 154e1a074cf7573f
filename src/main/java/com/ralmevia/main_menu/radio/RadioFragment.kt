/*
 * Runs the radio screen: it loads radio groups, shows them in a countries list, and shows the
 * stations of the chosen group in a second list. It plays a picked station through an ExoPlayer
 * and shows the stream title from ICY metadata. It also handles remote-control keys. The fragment
 * keeps its shared state in `groups`, `radioStations` and `selectedGroup`, and both view models
 * and both adapters read or change that state. The adapters are attached only after the first
 * successful group load. The player is released in onPause and built again on each play, so play
 * keys pressed after a pause start the station that is selected in the list.
 */
package com.ralmevia.main_menu.radio

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.IllegalSeekPositionException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.icy.IcyInfo
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.models.radio.Radio
import com.zenvelio.iptv.data.models.radio.RadioGroup
import com.zenvelio.iptv.data.models.radio.RadioListItem
import com.zenvelio.iptv.data.viewmodels.radio.RadioGroupsViewModel
import com.zenvelio.iptv.data.viewmodels.radio.RadioUpdateViewModel
import com.zenvelio.iptv.shared.utils.postFocus
import com.zenvelio.iptv.shared.utils.scrollToSelectedItemAt
import com.ralmevia.databinding.FragmentRadioBinding
import com.ralmevia.main_menu.BaseMenuFragment
import com.ralmevia.main_menu.MenuActivity
import com.ralmevia.main_menu.MenuTarget
import com.ralmevia.main_menu.radio.countries.RadioCountriesAdapter
import com.ralmevia.main_menu.radio.stations.RadioStationViewHolder
import com.ralmevia.main_menu.radio.stations.RadioStationsAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment registers itself as the listener on every player it creates, so it gets metadata
 * and error callbacks.
 */
class RadioFragment : BaseMenuFragment(), Player.Listener {
    internal lateinit var binding: FragmentRadioBinding

    /**
     * Holds the latest full group list from either view model, and lookups into it are made by id.
     */
    private val groups = ArrayList<RadioGroup>()
    /**
     * Holds the stations of `selectedGroup` in adapter order, so indexes into it match the
     * positions passed to playItemAt and read by the play keys.
     */
    private val radioStations = ArrayList<RadioListItem>()
    private val groupsViewModel by viewModel<RadioGroupsViewModel>()
    private val radioUpdateViewModel by viewModel<RadioUpdateViewModel>()
    private var stationsAdapter: RadioStationsAdapter? = null
    private var countriesAdapter: RadioCountriesAdapter? = null
    private var countriesLayoutManager: LinearLayoutManager? = null
    /**
     * Comes from the fragment arguments and is used only when groups arrive, to choose the group
     * and auto-play that station.
     */
    private var initialRadio: Radio? = null
    private var selectedGroup: RadioGroup? = null
    private var exoPlayer: ExoPlayer? = null
    /**
     * Is saved whenever a player is released and passed to the next player's
     * seekToDefaultPosition.
     */
    private var lastMediaItemIndex = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRadioBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding.radioStationsList.postFocus()
    }

    override fun onPause() {
        exoPlayer?.also {
            // The player is released on pause, and `exoPlayer` set to null makes the play keys
            // build a fresh player later.
            lastMediaItemIndex = it.currentMediaItemIndex
            it.release()
            exoPlayer = null
        }
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Selecting the title view lets a marquee-ellipsized TextView scroll long stream titles.
        binding.radioStreamTitle.isSelected = true
        arguments?.let { args ->
            (if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("radio_key", Radio::class.java)
            } else {
                @Suppress("DEPRECATION")
                (args.getParcelable<Parcelable>("radio_key") as? Radio)
            })?.run {
                initialRadio = this
            }
        }
        // Results of favorite updates arrive here, separately from the initial group load below.
        radioUpdateViewModel.radio.observe(viewLifecycleOwner, ::handleRadioUpdate)

        // Only Success is acted on, so on error or while loading, both lists stay without
        // adapters.
        groupsViewModel.groups.observe(viewLifecycleOwner) {
            when (it) {
                is DataResource.Success -> handleRadioGroups(it)
                is DataResource.Error, is DataResource.Loading, is DataResource.UnknownError -> Unit
            }
        }

        // The click is matched by id against `groups`, not the clicked instance. If no group
        // matches, the station list is cleared.
        countriesAdapter = RadioCountriesAdapter { group ->
            selectedGroup = groups.firstOrNull { group.id == it.id }
            radioStations.clear()
            radioStations.addAll(selectedGroup?.radios?.map { RadioListItem(it) } ?: emptyList())
            stationsAdapter?.update(radioStations)
        }

        stationsAdapter = RadioStationsAdapter(this::playItemAt, this::handleFavorite).apply {
            // The RecyclerView holds off restoring saved scroll state until the adapter has items.
            this.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        // The result comes back through the `groups` observer above and reaches handleRadioGroups.
        groupsViewModel.getRadios()

        // If the list uses another layout manager, this stays null, the DPAD_UP move never
        // happens, and isFirstFocused returns false.
        countriesLayoutManager = (binding.radioCountriesList.layoutManager as? LinearLayoutManager)
    }

    /**
     * Replaces the group list with the refreshed one and reloads the station adapter, but only if
     * the group that is currently selected still exists by id.
     */
    private fun handleRadioUpdate(resource: DataResource<List<RadioGroup>, ResourceError>) {
        when (resource) {
            is DataResource.Success -> {
                groups.clear()
                groups.addAll(resource.body)
                groups.firstOrNull { x -> x.id == selectedGroup?.id }?.let { selection ->
                    selectedGroup = selection
                    stationsAdapter?.update(selection.radios.map { x -> RadioListItem(x) })
                }
            }
            is DataResource.Error, is DataResource.Loading, is DataResource.UnknownError -> Unit
        }
    }

    private fun handleRadioGroups(it: DataResource.Success<List<RadioGroup>>) {
        // An empty group list sends the user to the settings menu instead.
        if (it.body.isEmpty()) {
            (activity as? MenuActivity)?.onMenuItemClick(MenuTarget.SETTINGS)
        } else {
            groups.clear()
            groups.addAll(it.body)
            // With an initial radio, the first group containing a station with that id is chosen.
            // If none does, selectedGroup is null and indexOf returns -1 as the countries
            // position.
            selectedGroup = if (initialRadio != null) {
                groups.firstOrNull { g -> g.radios.any { x -> x.id == initialRadio!!.id } }
            } else {
                groups.firstOrNull()
            }

            val position = groups.indexOf(selectedGroup)
            radioStations.clear()
            selectedGroup?.let { group ->
                if (group.radios.isNotEmpty()) radioStations.addAll(group.radios.map { RadioListItem(it) })
            }

            countriesAdapter?.update(groups, position)
            stationsAdapter?.update(radioStations)
            // Adapters are attached only here, after data exists.
            binding.radioStationsList.adapter = stationsAdapter
            binding.radioCountriesList.adapter = countriesAdapter
            // The initial station is played and scrolled into view. Otherwise focus starts on the
            // countries list.
            if (initialRadio != null) {
                radioStations.firstOrNull { x -> x.radio.id == initialRadio!!.id}?.let { item ->
                    val index = radioStations.indexOf(item)
                    playItemAt(item, index)
                    binding.radioStationsList.scrollToSelectedItemAt(index)
                }
            } else {
                binding.radioCountriesList.postFocus()
            }
        }
    }

    /**
     * Updates the now-playing label, releases any current player, builds a new one, loads the
     * station URL as a progressive source, clears the playing indicators on visible rows, and then
     * marks `item` playing through the adapter.
     */
    fun playItemAt(item: RadioListItem, index: Int) {
        item?.also { station ->
            binding.radioNowPlayingLabel.text = station.radio.name

            exoPlayer?.let {
                lastMediaItemIndex = it.currentMediaItemIndex
                it.release()
                exoPlayer = null
            }

            if (exoPlayer == null) {
                exoPlayer = exoHelper.initializePlayerWithAudioFocus().apply {
                    addListener(this@RadioFragment)
                    try {
                        // If the saved index is rejected, the player falls back to the default
                        // position.
                        seekToDefaultPosition(lastMediaItemIndex)
                    } catch (e: IllegalSeekPositionException) {
                        seekToDefaultPosition()
                    }
                    // Set before prepare, so audio starts as soon as the source is ready.
                    playWhenReady = true
                }
            }
            val uri = Uri.parse(station.radio.radioUrl)
            val source = exoHelper.progressiveMediaSource(uri)
            exoPlayer!!.setMediaSource(source)
            exoPlayer!!.prepare()
            (0 until (stationsAdapter?.itemCount ?: 0))
                .asSequence()
                .mapNotNull { binding.radioStationsList.findViewHolderForAdapterPosition(it) as? RadioStationViewHolder }
                .forEach {
                    it.radioPlayingIndicator.visibility = View.INVISIBLE
                }
        }
        stationsAdapter?.also { adapter ->
            item.playing = true
            adapter.setPlay(item, index)
        }
    }

    private fun handleFavorite(item: RadioListItem, index: Int) {
        // The change is saved through the view model, and the refreshed groups come back through
        // handleRadioUpdate.
        radioUpdateViewModel.update(item.radio, index)
    }

    override fun onMetadata(metadata: Metadata) {
        super.onMetadata(metadata)
        // Each IcyInfo entry updates the title on the UI thread, so with several entries the last
        // title wins. When the fragment has no activity, the update is dropped.
        for (n in 0 until metadata.length()) {
            val entry = metadata[n]
            if (entry is IcyInfo) {
                activity?.runOnUiThread {
                    binding.radioStreamTitle.text = entry.title
                }
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // Errors without a message show nothing.
        error.message?.let { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Returns true when the key is consumed, and false for any key not listed here.
     */
    override fun handleKey(keyCode: Int, currentFocus: View?): Boolean {
        return when (keyCode) {
            // When a country row has focus, up moves focus to the stations list. The key is
            // consumed either way.
            KeyEvent.KEYCODE_DPAD_UP -> {
                if (currentFocus != null) {
                    val focusChild = countriesLayoutManager?.focusedChild
                    if (focusChild != null) {
                        binding.radioStationsList.postFocus()
                    }
                }
                true
            }
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                exoPlayer?.also {
                    // Toggles the existing player. With no player, the post lets the list settle
                    // before its selected position is read, and getOrNull ignores a position
                    // outside radioStations.
                    it.playWhenReady = !it.playWhenReady
                } ?: run {
                    // No player yet: start the station selected in the list
                    binding.radioStationsList.post {
                        val position = binding.radioStationsList.selectedPosition
                        radioStations.getOrNull(position)?.let { playItemAt(it, position) }
                    }
                }
                true
            }
            KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                exoPlayer?.also {
                    // With no player, pause does nothing but is still consumed.
                    it.playWhenReady = false
                }
                true
            }
            KeyEvent.KEYCODE_MEDIA_PLAY -> {
                exoPlayer?.also {
                    // Same fallback as play/pause: with no player, the station selected in the
                    // list is started.
                    it.playWhenReady = true
                } ?: run {
                    // No player yet: start the station selected in the list
                    binding.radioStationsList.post {
                        val position = binding.radioStationsList.selectedPosition
                        radioStations.getOrNull(position)?.let { playItemAt(it, position) }
                    }
                }
                true
            }
            else -> false
        }
    }

    override fun isFirstFocused(): Boolean {
        // True only when the first country row is laid out and focused.
        return countriesLayoutManager?.findViewByPosition(0)?.isFocused == true
    }


    companion object {
        /**
         * A null radio is still stored under the key, so onViewCreated reads it back as null and
         * no station auto-plays.
         */
        fun getInstance(radio: Radio? = null): RadioFragment {
            return RadioFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("radio_key", radio)
                }
            }
        }
    }

}
