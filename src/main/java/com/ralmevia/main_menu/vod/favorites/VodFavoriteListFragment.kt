/*
 * Shows the user's favorite VOD items as a list beside a detail pane, with play, show-details and
 * favorite-toggle actions. Favorites arrive through FavoriteVodItemsViewModel.groups after
 * getFavorites(); each successful load refills vodItems, hands it to the adapter and shows the
 * first item. Favorite changes arrive through VodItemUpdateViewModel.updatedVodItem, and
 * updateFavorite copies the new flag onto selectedItem and the matching list entry, swaps the icon
 * and requests favorites again. selectedItem is written by showVodItem and read by updateFavorite.
 */
package com.ralmevia.main_menu.vod.favorites

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.models.vod.VodContentType
import com.zenvelio.iptv.data.models.vod.VodItem
import com.zenvelio.iptv.data.viewmodels.vod.FavoriteVodItemsViewModel
import com.zenvelio.iptv.data.viewmodels.vod.VodItemUpdateViewModel
import com.zenvelio.iptv.shared.utils.Text
import com.zenvelio.iptv.shared.utils.isValidContext
import com.ralmevia.R
import com.ralmevia.databinding.FragmentVodListBinding
import com.ralmevia.main_menu.BaseMenuFragment
import com.ralmevia.main_menu.vod.VodFragment
import com.ralmevia.main_menu.vod.VodListAdapter
import com.ralmevia.navigation.TvNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ClickActionListener

class VodFavoriteListFragment: BaseMenuFragment() {
    companion object {
        fun newInstance() = VodFavoriteListFragment()
    }

    override fun isFirstFocused(): Boolean {
        // True only when the row at adapter position 0 is laid out and focused; before
        // onViewCreated sets layoutManager this is false.
        return layoutManager?.findViewByPosition(0)?.isFocused == true
    }

    /**
     * Returns false for every key code, so no key is consumed here.
     */
    override fun handleKey(keyCode: Int, currentFocus: View?): Boolean = false

    private lateinit var binding: FragmentVodListBinding
    lateinit var adapter: VodListAdapter
    var selectedItem: VodItem? = null
    /**
     * This same list instance is handed to the adapter; it is cleared and refilled on every
     * successful load.
     */
    val vodItems: MutableList<VodItem> = mutableListOf()
    internal val vodItemUpdateViewModel: VodItemUpdateViewModel by viewModel()
    private val favoritesViewModel: FavoriteVodItemsViewModel by viewModel()
    var layoutManager: LinearLayoutManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVodListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With isPlay, movies open the player and TV shows go to the parent's details screen; this
        // does nothing if the parent is not a VodFragment, and other content types are ignored.
        // Without isPlay, the item is only shown in the detail pane.
        adapter = VodListAdapter { vodItem, isPlay ->
            if(isPlay) {
                when(vodItem.vodContentType) {
                    VodContentType.MOVIES -> TvNavigation.navigateToVodPlayer(requireActivity(), vodItem)
                    VodContentType.TV_SHOWS -> (parentFragment as? VodFragment)?.startShowDetails(vodItem)
                    else -> {}
                }
            }
            else showVodItem(vodItem)
        }

        binding.vodMediaList.adapter = adapter

        favoritesViewModel.groups.observe(viewLifecycleOwner) {
            handleFavoriteVodItems(it)
        }

        vodItemUpdateViewModel.updatedVodItem.observe(viewLifecycleOwner) {
            when(it) {
                is DataResource.Success -> updateFavorite(it.body as VodItem?)
                is DataResource.Loading -> {}
                is DataResource.Error -> {}
                is DataResource.UnknownError -> {}
            }
        }

        // Called after both observers are registered, so the loaded result reaches
        // handleFavoriteVodItems.
        favoritesViewModel.getFavorites()
        binding.vodFavorite.setOnClickListener(ClickActionListener(this, 10))
        // Null when the list uses another layout manager type, and then isFirstFocused always
        // returns false.
        layoutManager = binding.vodMediaList.layoutManager as? LinearLayoutManager
    }

    private fun handleFavoriteVodItems(resource: DataResource<List<VodItem>?, ResourceError>) {
        when (resource) {
            is DataResource.Success -> {
                vodItems.clear()
                // A null body is treated as an empty list and leads to the empty-state branch.
                vodItems.addAll(resource.body.orEmpty())

                if (vodItems.isNotEmpty()) {
                    // The adapter gets the list only when it is non-empty; an empty result hides
                    // the list but leaves the adapter's previous items in place.
                    adapter.vodItems = vodItems
                    binding.vodLayout.visibility = View.VISIBLE
                    binding.vodMediaList.visibility = View.VISIBLE
                    binding.vodDescription.visibility = View.VISIBLE
                    binding.vodContentUnavailable.visibility = View.GONE

                    // Each reload selects the first item, so the detail pane matches the new list.
                    vodItems.firstOrNull()?.let { showVodItem(it) }

                } else {
                    binding.vodLayout.visibility = View.GONE
                    binding.vodMediaList.visibility = View.GONE
                    binding.vodDescription.visibility = View.GONE
                    binding.vodContentUnavailable.visibility = View.VISIBLE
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

    private fun updateFavorite(vodItem: VodItem?) {
        // The update is ignored unless both an updated item and a current selection exist.
        if(vodItem != null) selectedItem?.let {
            it.isFavorite = vodItem.isFavorite

            // Only the first entry with the same itemId is changed; with no match the list stays
            // as it is.
            vodItems.firstOrNull {it2 ->
                it2.itemId == vodItem.itemId
            }?.isFavorite = vodItem.isFavorite

            if(vodItem.isFavorite) binding.vodFavorite.setImageResource(R.drawable.ic_favorite_selected)
            else binding.vodFavorite.setImageResource(R.drawable.ic_favorite_unselected)
            // The reload runs handleFavoriteVodItems again, which resets the selection to the
            // first item.
            favoritesViewModel.getFavorites()
        }
    }

    @SuppressLint("SetTextI18n")
    fun showVodItem(vodItem: VodItem) {
        // Returns early while detached or when the context is invalid, leaving the selection and
        // views unchanged.
        if(context == null || (context?.isValidContext() == false)) return
        selectedItem = vodItem
        if(vodItem.isFavorite) binding.vodFavorite.setImageResource(R.drawable.ic_favorite_selected)
        else binding.vodFavorite.setImageResource(R.drawable.ic_favorite_unselected)
        binding.vodTitle.text = vodItem.title
        binding.vodDescription.text = vodItem.description
        // An empty castMembers gives blank text instead of a label followed by nothing.
        binding.vodCast.text = if(vodItem.castMembers != "") "${this@VodFavoriteListFragment.getString(R.string.movie_cast)}: ${vodItem.castMembers}" else ""
        // Both -1 and null give blank text; a year of 2010 shows "2010".
        binding.vodYear.text = if(vodItem.year == -1 || vodItem.year == null) "" else vodItem.year.toString()
        // Length is shown in minutes, so 95 becomes "95 min"; a null length clears the field.
        vodItem.length?.let { binding.vodLength.text = "${it} min" } ?: run { binding.vodLength.text = Text.EMPTY }
        binding.vodDirector.text = if(vodItem.director != "") "${this@VodFavoriteListFragment.getString(R.string.movie_director)}: ${vodItem.director}" else ""
    }
}
