/*
 * Builds one search screen over live TV channels, video-club titles and radio stations. The three
 * view models are loaded one after another. Each response handler turns its data into a named
 * SearchGroup in allGroups and then starts the next load: channels first, VOD second, radios last.
 * allGroups is the shared master list; typing in the search field filters it into a fresh list for
 * the adapter. Tapping a result routes to the matching MenuActivity screen or to the VOD player.
 */
package com.ralmevia.main_menu.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.MoviesAndShows
import com.zenvelio.iptv.data.models.channel.Channel
import com.zenvelio.iptv.data.models.channel.ChannelGroup
import com.zenvelio.iptv.data.models.radio.Radio
import com.zenvelio.iptv.data.models.radio.RadioGroup
import com.zenvelio.iptv.data.models.vod.VodContentType
import com.zenvelio.iptv.data.models.vod.VodGroupCategory
import com.zenvelio.iptv.data.models.vod.VodGroupContentType
import com.zenvelio.iptv.data.models.vod.VodItem
import com.zenvelio.iptv.data.viewmodels.channel.ChannelGroupsViewModel
import com.zenvelio.iptv.data.viewmodels.radio.RadioGroupsViewModel
import com.zenvelio.iptv.data.viewmodels.vod.VodGroupsViewModel
import com.zenvelio.iptv.shared.utils.FocusFixedLinearLayout
import com.zenvelio.iptv.shared.utils.postFocus
import com.ralmevia.R
import com.ralmevia.databinding.FragmentSearchBinding
import com.ralmevia.main_menu.BaseMenuFragment
import com.ralmevia.main_menu.MenuActivity
import com.ralmevia.main_menu.search.groups.SearchGroup
import com.ralmevia.main_menu.search.groups.SearchGroupAdapter
import com.ralmevia.main_menu.search.items.SearchItem
import com.ralmevia.navigation.TvNavigation
import com.ralmevia.prefs
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.recyclerview.widget.RecyclerView

class SearchFragment : BaseMenuFragment() {

    private lateinit var binding: FragmentSearchBinding
    /**
     * Holds the last non-empty query; handleSearch sets it before filtering, and an empty query
     * leaves the old value in place.
     */
    private var searchQuery = ""

    private var layoutManager: LinearLayoutManager? = null

    private var adapter: SearchGroupAdapter? = null

    /**
     * These display names double as lookup keys in allGroups, so two resources with identical text
     * would make their groups replace each other.
     */
    lateinit var vodGroupName: String
    lateinit var radioGroupName: String
    lateinit var channelGroupName: String

    private val vodGroupsViewModel: VodGroupsViewModel by viewModel()
    private val radioGroupsViewModel: RadioGroupsViewModel by viewModel()
    private val channelGroupsViewModel: ChannelGroupsViewModel by viewModel()

    /**
     * Master list of groups; each handler removes its own group by name before adding it, so a
     * source appears at most once even when its view model emits again, and a reloaded group moves
     * to the end.
     */
    private val allGroups = ArrayList<SearchGroup>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned before the observers are registered and the first load starts, because every
        // handler finds and removes groups by these names.
        vodGroupName = getString(R.string.menu_item_video_club)
        radioGroupName = getString(R.string.menu_item_radio)
        channelGroupName = getString(R.string.channels_text)

        vodGroupsViewModel.groups.observe(viewLifecycleOwner, ::handleVodResponse)
        radioGroupsViewModel.groups.observe(viewLifecycleOwner, ::handleRadiosResponse)
        channelGroupsViewModel.groups.observe(viewLifecycleOwner, ::handleChannelsResponse)

        // Created before the first load is requested so results have somewhere to go; handlers
        // still reach it through adapter?.
        adapter = SearchGroupAdapter(::handleItemCallback)
        binding.searchListView.adapter = adapter

        // Channels load first; their response triggers VOD loading, which in turn triggers radios.
        channelGroupsViewModel.getGroupsWithChannels(prefs.adultAllowed)

        // afterTextChanged fires on every edit, deletions included, so clearing the field brings
        // back the full list.
        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val query = s.toString()
                handleSearch(query)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // Null if the list uses another layout manager type, in which case isFirstFocused reports
        // false.
        layoutManager = binding.searchListView.layoutManager as? LinearLayoutManager

        binding.searchListView.postFocus()

    }

    private fun handleChannelsResponse(response: DataResource<*, *>) {
        when (response) {

            is DataResource.Success -> {
                // Unchecked cast that relies on the channel view model emitting a
                // List<ChannelGroup> on success.
                response as DataResource.Success<List<ChannelGroup>>

                // cachedData receives the whole unfiltered body together with the inverted adult
                // flag.
                cachedData.updateGroups(response.body, !prefs.adultAllowed)

                // When the new body is empty, the old channel group stays removed and the adapter
                // is not refreshed here.
                allGroups.removeAll { it.name == channelGroupName }
                if (response.body.isNotEmpty()) {
                    // Adult groups are kept only when the preference allows them; with three
                    // groups, one of them ADULT, and adults not allowed, only the channels of two
                    // groups are listed.
                    val groups = response.body.filter {
                        it.typeVodContent != VodGroupContentType.ADULT || prefs.adultAllowed
                    }

                    val channels = groups.flatMap {
                        it.channels
                    }.map {
                        SearchItem(item = it)
                    }

                    allGroups.add(SearchGroup(channelGroupName, channels))
                    adapter?.update(allGroups)
                }

                // VOD loading starts whether or not any channels arrived; the Error and
                // UnknownError branches do the same, so a failed channel load does not stop the
                // chain, while Loading just waits.
                vodGroupsViewModel.getVodData(prefs.localeForRequest)
            }

            is DataResource.Error -> vodGroupsViewModel.getVodData(prefs.localeForRequest)
            is DataResource.Loading -> {

            }

            is DataResource.UnknownError -> vodGroupsViewModel.getVodData(prefs.localeForRequest)
        }
    }

    private fun handleRadiosResponse(response: DataResource<*, *>) {
        when (response) {

            is DataResource.Success -> {
                response as DataResource.Success<List<RadioGroup>>

                // Radios are the last link in the chain, so no further load follows, and a failed
                // radio load simply leaves no radio group.
                allGroups.removeAll { it.name == radioGroupName }
                if (response.body.isNotEmpty()) {
                    val radios = response.body.flatMap { it.radios }.map {
                        SearchItem(item = it)
                    }

                    allGroups.add(SearchGroup(radioGroupName, radios))
                    adapter?.update(allGroups)
                }
            }

            is DataResource.Error -> {
            }

            is DataResource.Loading -> {

            }

            is DataResource.UnknownError -> {

            }
        }
    }

    private fun handleVodResponse(response: DataResource<*, *>) {
        when (response) {

            is DataResource.Success -> {
                response as DataResource.Success<MoviesAndShows>

                // Movies and shows are filtered by category separately and then joined with movies
                // first; for example, 4 movies (1 adult) plus 2 shows with adults not allowed give
                // 5 items.
                val movies = response.body.movies.filter {
                    it.vodGroupCategory != VodGroupCategory.ADULT || prefs.adultAllowed
                }
                    .map {
                        it.vodItem
                    }

                val shows = response.body.shows.filter {
                    it.vodGroupCategory != VodGroupCategory.ADULT || prefs.adultAllowed
                }
                    .map {
                        it.vodItem
                    }

                val vodItems = movies + shows
                allGroups.removeAll { it.name == vodGroupName }
                if (vodItems.isNotEmpty()) {
                    val items = vodItems.map {
                        SearchItem(item = it)
                    }
                    allGroups.add(SearchGroup(vodGroupName, items))
                    adapter?.update(allGroups)
                }

                // The Error and UnknownError branches also call getRadios, so radios load even
                // when VOD fails.
                radioGroupsViewModel.getRadios()
            }

            is DataResource.Error -> radioGroupsViewModel.getRadios()

            is DataResource.Loading -> {

            }

            is DataResource.UnknownError -> radioGroupsViewModel.getRadios()
        }
    }

    /**
     * Movies open the player directly, and any other VodContentType opens the VOD screen; radio
     * and channel results go through MenuActivity, so nothing happens if the host is another
     * activity, and items of other types are ignored.
     */
    internal fun handleItemCallback(item: SearchItem) {
        when (item.item) {
            is Radio -> (activity as? MenuActivity)?.navigateToRadio(item.item as? Radio)

            is VodItem -> {
                val vodItem = item.item as? VodItem
                if (vodItem?.vodContentType == VodContentType.MOVIES) {
                    TvNavigation.navigateToVodPlayer(requireActivity(), vodItem)
                } else {
                    (activity as? MenuActivity)?.navigateToVod(item.item as? VodItem)
                }
            }

            is Channel -> (activity as? MenuActivity)?.navigateToTv(item.item as? Channel)

        }
    }

    // Filters every loaded group by name/title; an empty query restores all groups.
    private fun handleSearch(query: String) {
        // Shows allGroups unchanged and returns without touching searchQuery.
        if (query == "") {
            adapter?.update(allGroups)
            return
        }

        searchQuery = query

        val filteredGroups = ArrayList<SearchGroup>()

        // Matching uses String.contains, which is case-sensitive, so "news" does not match "News
        // 24"; items whose name is null are skipped.
        val channelItems = allGroups.find {
            it.name == channelGroupName
        }?.items?.let { items ->
            ArrayList<SearchItem>().apply {
                items.forEach {
                    val channel = it.item as? Channel
                    if (channel?.name?.contains(searchQuery) == true) {
                        add(it)
                    }
                }
            }
        }

        // Groups with no matches are left out; the output order is always channels, VOD, radio,
        // whatever order allGroups holds.
        if (channelItems?.isNotEmpty() == true) {
            filteredGroups.add(SearchGroup(channelGroupName, channelItems))
        }

        val vodItems = allGroups.find {
            it.name == vodGroupName
        }?.items?.let { items ->
            ArrayList<SearchItem>().apply {
                items.forEach {
                    val vod = it.item as? VodItem
                    // VOD items are matched on title instead of name.
                    if (vod?.title?.contains(searchQuery) == true) {
                        add(it)
                    }
                }
            }
        }

        if (vodItems?.isNotEmpty() == true) {
            filteredGroups.add(SearchGroup(vodGroupName, vodItems))
        }

        val radioItems = allGroups.find {
            it.name == radioGroupName
        }?.items?.let { items ->
            ArrayList<SearchItem>().apply {
                items.forEach {
                    val radio = it.item as? Radio
                    if (radio?.name?.contains(searchQuery) == true) {
                        add(it)
                    }
                }
            }
        }

        if (radioItems?.isNotEmpty() == true) {
            filteredGroups.add(SearchGroup(radioGroupName, radioItems))
        }

        adapter?.update(filteredGroups)

    }

    // True when the first item of any visible group row holds the focus.
    override fun isFirstFocused(): Boolean {
        // Each row is expected to be a FocusFixedLinearLayout whose second child is the
        // RecyclerView of items; rows of any other shape give null and are skipped. childCount
        // counts only attached rows. For example, with three rows attached and the item at
        // position 0 of the second row focused, the result is true.
        layoutManager?.let { manager ->
            for (i in ZERO_VALUE until manager.childCount) {
                val view =
                    (((binding.searchListView.getChildAt(i) as? FocusFixedLinearLayout)?.getChildAt(1) as? RecyclerView)
                        ?.layoutManager as? LinearLayoutManager)
                        ?.findViewByPosition(ZERO_VALUE)

                if (view?.isFocused == true) {
                    return true
                }

            }
        }
        return false
    }

    override fun handleKey(keyCode: Int, currentFocus: View?): Boolean {

        return false

    }

    companion object {
        /**
         * Used in isFirstFocused both as the loop start and as the position of a row's first item.
         */
        const val ZERO_VALUE = 0
    }
}
