/*
 * Shows a list of shows from the groups view model next to a detail panel for the selected show,
 * and lets the user toggle that show's favourite flag. Everything is wired in onViewCreated. The
 * adapter callback either opens details through the parent VodFragment or fills the panel. The
 * groups observer replaces the list and preselects its first entry, and the favourite button sends
 * the negated flag to the update view model, whose observer writes the result back into the list
 * and the panel. The click handler and both observers share selectedVodItem, and data is requested
 * only after both observers are attached.
 */
package com.ralmevia.main_menu.vod.show

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.models.vod.VodItem
import com.zenvelio.iptv.data.viewmodels.vod.VodGroupsViewModel
import com.zenvelio.iptv.data.viewmodels.vod.VodItemUpdateViewModel
import com.zenvelio.iptv.shared.utils.isValidContext
import com.zenvelio.iptv.shared.utils.postFocus
import com.ralmevia.R
import com.ralmevia.databinding.FragmentVodListBinding
import com.ralmevia.main_menu.BaseMenuFragment
import com.ralmevia.main_menu.vod.VodFragment
import com.ralmevia.main_menu.vod.VodListAdapter
import com.ralmevia.prefs
import org.koin.androidx.viewmodel.ext.android.viewModel

class VodShowListFragment : BaseMenuFragment() {
    private lateinit var binding: FragmentVodListBinding
    private lateinit var adapter: VodListAdapter
    private val groupsViewModel: VodGroupsViewModel by viewModel()
    internal val updatedItemViewModel: VodItemUpdateViewModel by viewModel()

    /**
     * Replaced as a whole on each Success of the groups data. The update observer searches this
     * list to find the entry whose favourite flag changes.
     */
    private var vodItems = mutableListOf<VodItem>()
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Stays null until the adapter reports an item or a non-empty list arrives, and the favourite
     * button does nothing while it is null.
     */
    internal var selectedVodItem: VodItem? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentVodListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The second argument chooses the path. When it is true, the item goes to
        // startShowDetails, but only if the parent is a VodFragment; when it is false, the panel
        // is filled.
        adapter = VodListAdapter { item, startPlayer ->
            if (startPlayer) {
                (parentFragment as? VodFragment)?.startShowDetails(item)
            } else {
                // When isValidContext is not true, including when context is null, the panel and
                // the selection are left as they are, so getString below is not reached.
                if (context?.isValidContext() != true) return@VodListAdapter
                selectedVodItem = item
                if (item.isFavorite) {
                    binding.vodFavorite.setImageResource(R.drawable.ic_favorite_selected)
                } else {
                    binding.vodFavorite.setImageResource(R.drawable.ic_favorite_unselected)
                }

                binding.vodTitle.text = item.title
                binding.vodDescription.text = item.description
                // The cast and director lines get a localized label prefix only when they are
                // non-empty; an empty value gives blank text rather than a bare label.
                binding.vodCast.text =
                    if (item.castMembers != "")
                        "${getString(R.string.movie_cast)}: ${item.castMembers}"
                    else ""
                // A null year or -1 shows nothing, while a year such as 2019 shows "2019".
                binding.vodYear.text = if (item.year != null && item.year != -1) "${item.year}" else ""
                binding.vodDirector.text =
                    if (item.director != "")
                        "${getString(R.string.movie_director)}: ${item.director}"
                    else ""
            }
        }
        binding.vodMediaList.adapter = adapter

        groupsViewModel.groups.observe(
            viewLifecycleOwner,
            Observer { resource ->
                when (resource) {
                    is DataResource.Success -> {
                        // Takes each show's vodItem in order.
                        vodItems = (resource.body.shows.map { it.vodItem }).toMutableList()
                        if (vodItems.isNotEmpty()) {
                            binding.vodLayout.visibility = View.VISIBLE
                            binding.vodMediaList.visibility = View.VISIBLE
                            binding.vodDescription.visibility = View.VISIBLE
                            binding.vodContentUnavailable.visibility = View.GONE
                            adapter.vodItems = vodItems

                            // Repeats the adapter's panel logic for the first entry, so the panel
                            // and the favourite button work before the user moves through the
                            // list.
                            vodItems.firstOrNull()?.let { item ->
                                if (context?.isValidContext() != true) return@let
                                selectedVodItem = item
                                if (item.isFavorite) {
                                    binding.vodFavorite.setImageResource(R.drawable.ic_favorite_selected)
                                } else {
                                    binding.vodFavorite.setImageResource(R.drawable.ic_favorite_unselected)
                                }

                                binding.vodTitle.text = item.title
                                binding.vodDescription.text = item.description
                                binding.vodCast.text =
                                    if (item.castMembers != "")
                                        "${getString(R.string.movie_cast)}: ${item.castMembers}"
                                    else ""
                                binding.vodYear.text = if (item.year != null && item.year != -1) "${item.year}" else ""
                                binding.vodDirector.text =
                                    if (item.director != "")
                                        "${getString(R.string.movie_director)}: ${item.director}"
                                    else ""
                            }
                            binding.vodMediaList.postFocus()
                        } else {
                            // An empty result hides the list and panel and shows the unavailable
                            // view. selectedVodItem keeps its earlier value, so the favourite
                            // button can still send an update for it.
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
            },
        )

        // Loading and error states of either observer leave the screen unchanged.
        updatedItemViewModel.updatedVodItem.observe(
            viewLifecycleOwner,
            {
                when (val details = it) {
                    is DataResource.Success -> {
                        details.body?.let { updatedItem ->
                            // Only applied while an item is selected
                            val selectedItem = selectedVodItem ?: return@let
                            // The new favourite flag is written to the list entry with the same
                            // itemId, and to the selected item and its icon only when it is that
                            // entry, so the panel and the adapter's data agree.
                            // If no list entry has the returned itemId, the list stays unchanged.
                            vodItems.find { it.itemId == updatedItem.itemId }?.isFavorite =
                                updatedItem.isFavorite
                            if (selectedItem.itemId != updatedItem.itemId) return@let
                            selectedItem.isFavorite = updatedItem.isFavorite

                            if (updatedItem.isFavorite) {
                                binding.vodFavorite.setImageResource(R.drawable.ic_favorite_selected)
                            } else {
                                binding.vodFavorite.setImageResource(R.drawable.ic_favorite_unselected)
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
        )

        // The icon does not change on click; it changes only when the update observer receives a
        // Success for the selected itemId.
        binding.vodFavorite.setOnClickListener {
            selectedVodItem?.let { vodItem ->
                updatedItemViewModel.updateFavorite(
                    vodItem.isFavorite.not(),
                    vodItem.itemId,
                    vodItem.vodContentType
                )
            }
        }

        // Called after both observers are registered, so the first result reaches the observers.
        groupsViewModel.getVodData(prefs.localeForRequest)
        // Becomes null if the list uses another layout manager type, and isFirstFocused then
        // always returns false.
        layoutManager = binding.vodMediaList.layoutManager as? LinearLayoutManager
    }

    /**
     * No key is consumed here; returning false leaves every key to other handlers.
     */
    override fun handleKey(keyCode: Int, currentFocus: View?): Boolean {
        return false
    }

    override fun isFirstFocused(): Boolean {
        // findViewByPosition gives null when position 0 is not laid out, for example after
        // scrolling away, so the result is false then as well.
        val view = layoutManager?.findViewByPosition(0)
        return view != null && view.isFocused
    }

    companion object {
        fun newInstance(): VodShowListFragment {
            return VodShowListFragment()
        }
    }

}
