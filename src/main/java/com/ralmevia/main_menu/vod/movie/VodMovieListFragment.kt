/*
 * Shows a movie list and a details panel on a TV menu, holding either only adult-category movies
 * or only the others, chosen by the flag passed to newInstance. When the groups view model
 * delivers data, the filtered list goes to the adapter, the first movie fills the panel and focus
 * is posted to the list. A single press on a row shows that movie's details and a double press
 * opens the player. The favorite button asks the update view model to flip the flag, and the
 * returned item is written back into the list entry and the selected item. currentVodItem links
 * the panel, the button and these updates.
 */
package com.ralmevia.main_menu.vod.movie

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.models.vod.VodGroupCategory
import com.zenvelio.iptv.data.models.vod.VodItem
import com.zenvelio.iptv.data.viewmodels.vod.VodGroupsViewModel
import com.zenvelio.iptv.data.viewmodels.vod.VodItemUpdateViewModel
import com.zenvelio.iptv.shared.utils.postFocus
import com.ralmevia.R
import com.ralmevia.databinding.FragmentVodListBinding
import com.ralmevia.main_menu.BaseMenuFragment
import com.ralmevia.main_menu.vod.VodListAdapter
import com.ralmevia.navigation.TvNavigation
import com.ralmevia.prefs
import com.rubensousa.dpadrecyclerview.ChildAlignment
import org.koin.androidx.viewmodel.ext.android.viewModel

class VodMovieListFragment : BaseMenuFragment() {

    private lateinit var vodListAdapter: VodListAdapter
    private val groupsViewModel by viewModel<VodGroupsViewModel>()
    internal val updatedItemViewModel by viewModel<VodItemUpdateViewModel>()
    /**
     * Read from "arg_adult" in onViewCreated; stays false when the fragment has no arguments.
     */
    private var adultOnly: Boolean = false

    /**
     * Null until a movie is shown; while null, the favorite button click and updateFavorite both
     * return early.
     */
    internal var currentVodItem: VodItem? = null
    private lateinit var binding: FragmentVodListBinding

    /**
     * Replaced on each successful groups emission; updateFavorite searches it by itemId.
     */
    private var vodItems: MutableList<VodItem> = mutableListOf()
    /**
     * Only used by isFirstFocused; null when the list's layout manager is not a
     * LinearLayoutManager.
     */
    private var layoutManager: LinearLayoutManager? = null

    companion object {
        fun newInstance(adultOnly: Boolean): VodMovieListFragment {
            val fragment = VodMovieListFragment()
            fragment.arguments = bundleOf(
                "arg_adult" to adultOnly
            )
            return fragment
        }
    }

    private fun onVodItemSwitch(vodItem: VodItem) {
        // Calls made while the fragment is not added and resumed are dropped, so currentVodItem
        // and the panel keep their old values. This includes the first-item call from the groups
        // observer.
        if (!isAdded || !isResumed) return
        currentVodItem = vodItem

        // favorite
        if (vodItem.isFavorite) {
            binding.vodFavorite.setImageResource(R.drawable.ic_favorite_selected)
        } else {
            binding.vodFavorite.setImageResource(R.drawable.ic_favorite_unselected)
        }

        // Adult movies hide the button, so their favorite flag cannot be toggled from this screen.
        binding.vodFavorite.visibility = if (vodItem.vodGroupCategory == VodGroupCategory.ADULT) View.GONE else View.VISIBLE

        binding.vodTitle.text = vodItem.title
        binding.vodDescription.text = vodItem.description
        // An empty cast gives blank text instead of a label with nothing after it; director below
        // works the same way.
        binding.vodCast.text = if (vodItem.castMembers != "") "${getString(R.string.movie_cast)}: ${vodItem.castMembers}" else ""

        // A year of -1 shows nothing; 1999 shows "1999".
        binding.vodYear.text = vodItem.year.takeIf { it != -1 }?.toString() ?: ""
        // A null length shows nothing; 120 shows "120 min".
        binding.vodLength.text = vodItem.length?.let { "$it min" } ?: ""
        binding.vodDirector.text = if (vodItem.director != "") "${getString(R.string.movie_director)}: ${vodItem.director}" else ""
    }

    private fun updateFavorite(updatedItem: VodItem?) {
        updatedItem ?: return
        // With no selected movie this returns before the list entry is touched, so that entry
        // keeps its old flag.
        val current = currentVodItem ?: return

        // The flag is set on the list entry with the same itemId, and on the selected item only
        // when it has that itemId, so selecting it again shows the new state.
        val listItem = vodItems.firstOrNull { it.itemId == updatedItem.itemId }
        listItem?.isFavorite = updatedItem.isFavorite
        if (current.itemId != updatedItem.itemId) return
        current.isFavorite = updatedItem.isFavorite

        if (updatedItem.isFavorite) {
            binding.vodFavorite.setImageResource(R.drawable.ic_favorite_selected)
        } else {
            binding.vodFavorite.setImageResource(R.drawable.ic_favorite_unselected)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVodListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            adultOnly = it.getBoolean("arg_adult")
        }
        // The adapter reports each press with a double-press flag; only a double press leaves this
        // screen.
        vodListAdapter = VodListAdapter { vodItem, isDoubleClick ->
            if (isDoubleClick) {
                TvNavigation.navigateToVodPlayer(requireActivity(), vodItem)
            } else {
                onVodItemSwitch(vodItem)
            }
        }

        binding.vodMediaList.adapter = vodListAdapter

// Observe VOD group data
        groupsViewModel.groups.observe(viewLifecycleOwner) { groupsResource ->
            when (groupsResource) {
                is DataResource.Success -> {
                    // Entries outside the wanted category map to null and mapNotNull drops them,
                    // so each emission builds a fresh list.
                    vodItems = if (adultOnly) {
                        groupsResource.body.movies.mapNotNull { if (it.vodGroupCategory == VodGroupCategory.ADULT) it.vodItem else null }.toMutableList()
                    } else {
                        groupsResource.body.movies.mapNotNull { if (it.vodGroupCategory != VodGroupCategory.ADULT) it.vodItem else null }.toMutableList()
                    }
                    val contentAvailable = vodItems.isNotEmpty()
                    if (contentAvailable) {
                        binding.apply {
                            vodLayout.visibility = View.VISIBLE
                            vodMediaList.visibility = View.VISIBLE
                            vodDescription.visibility = View.VISIBLE
                            vodContentUnavailable.visibility = View.GONE
                        }
                        vodListAdapter.vodItems = vodItems
                        // Set initial VOD item description
                        vodItems.firstOrNull()?.let { onVodItemSwitch(it) }
                        // Focus is posted rather than requested at once, so it lands after the new
                        // rows are handed to the adapter.
                        postFocus(binding.vodMediaList)
                    } else {
                        binding.apply {
                            vodLayout.visibility = View.GONE
                            vodMediaList.visibility = View.GONE
                            vodDescription.visibility = View.GONE
                            vodContentUnavailable.visibility = View.VISIBLE
                        }
                    }
                }

                is DataResource.Loading -> {

                }

                is DataResource.Error -> {
                }

                is DataResource.UnknownError -> {
                }
            }
        }
        // Only successful results reach updateFavorite; loading and error results leave the icon
        // unchanged.
        updatedItemViewModel.updatedVodItem.observe(viewLifecycleOwner) { updateResource ->
            when (updateResource) {
                is DataResource.Success -> {
                    updateFavorite(updateResource.body)
                }

                is DataResource.Loading -> {

                }

                is DataResource.Error -> {
                }

                is DataResource.UnknownError -> {
                }
            }
        }
        // Called after both observers are attached, using the locale from prefs.
        groupsViewModel.getVodData(prefs.localeForRequest)

        binding.vodFavorite.setOnClickListener {
            val vodItem = currentVodItem ?: return@setOnClickListener
            // Only the flipped favorite flag, the id and the content type are sent. The icon
            // changes only when the update comes back through updatedVodItem.
            updatedItemViewModel.updateFavorite(!vodItem.isFavorite, vodItem.itemId, vodItem.vodContentType)
        }

        // Taken after the adapter is set; if this cast fails, isFirstFocused only checks the
        // favorite button.
        layoutManager = binding.vodMediaList.layoutManager as? LinearLayoutManager
        binding.vodMediaList.setChildAlignment(ChildAlignment(0, 0f), true)
    }

    override fun handleKey(keyCode: Int, currentFocus: View?): Boolean {
        // No keys are consumed here; every key is left unhandled.
        return false
    }

    /**
     * True when row 0 or the favorite button has focus; if row 0 has no laid-out view, only the
     * button counts.
     */
    override fun isFirstFocused(): Boolean = layoutManager?.findViewByPosition(0)?.isFocused == true || binding.vodFavorite.isFocused
}
