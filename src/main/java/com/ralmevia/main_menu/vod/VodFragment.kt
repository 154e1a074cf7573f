/*
 * Hosts the video-on-demand screen, with a list of group categories and a child fragment in a
 * container that shows the chosen group's movies, shows, favorites or show details. On each resume
 * it asks the view model for VOD data. Each successful result rebuilds the filtered group list and
 * adapter, then picks the first child fragment from the item passed in the arguments or from the
 * first group. Group clicks swap the child through showFragment, which records it as
 * currentFragment, and focus and key checks go to that child first.
 */
package com.ralmevia.main_menu.vod

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.MoviesAndShows
import com.zenvelio.iptv.data.models.vod.VodContentType
import com.zenvelio.iptv.data.models.vod.VodGroup
import com.zenvelio.iptv.data.models.vod.VodGroupCategory
import com.zenvelio.iptv.data.models.vod.VodGroupContentType
import com.zenvelio.iptv.data.models.vod.VodItem
import com.zenvelio.iptv.data.viewmodels.vod.VodGroupsViewModel
import com.zenvelio.iptv.shared.utils.isAlive
import com.zenvelio.iptv.shared.utils.postFocus
import com.ralmevia.R
import com.ralmevia.databinding.FragmentVodBinding
import com.ralmevia.main_menu.BaseMenuFragment
import com.ralmevia.main_menu.MenuActivity
import com.ralmevia.main_menu.MenuTarget
import com.ralmevia.main_menu.vod.favorites.VodFavoriteListFragment
import com.ralmevia.main_menu.vod.movie.VodMovieListFragment
import com.ralmevia.main_menu.vod.show.VodShowListFragment
import com.ralmevia.main_menu.vod.show.showdetails.ShowDetailsFragment
import com.ralmevia.prefs
import org.koin.androidx.viewmodel.ext.android.viewModel

class VodFragment : BaseMenuFragment() {

    private val viewModel by viewModel<VodGroupsViewModel>()

    private lateinit var binding: FragmentVodBinding
    private lateinit var groupsAdapter: VodGroupsAdapter

    private var layoutManager: LinearLayoutManager? = null
    /**
     * Item read from the arguments; when set, each data update opens the list for its content type
     * and then its details.
     */
    private var selectedItem: VodItem? = null
    /**
     * Child fragment last committed by showFragment; it stays null until the first posted commit
     * runs, and while null isFirstFocused and handleKey return true.
     */
    private var currentFragment: BaseMenuFragment? = null
    /**
     * Set true by the favorites group and false by the domestic show or movie groups; the adult
     * group leaves it unchanged.
     */
    private var isFavorite = false

    companion object {
        private const val VOD_EXTRA_KEY = "vod_item_key"

        /**
         * Passing null stores a null entry, so onViewCreated finds no item and the screen opens on
         * its first group.
         */
        fun getInstance(vodItem: VodItem? = null): VodFragment {
            return VodFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(VOD_EXTRA_KEY, vodItem)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentVodBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Cancels the disclaimer dialog so it does not outlive the paused screen; it is built again
     * only in onViewCreated while the preference is still unset.
     */
    override fun onPause() {
        super.onPause()
        dialog?.cancel()
        dialog = null
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33 and up use the typed getParcelable; older versions use the deprecated untyped
        // call with a safe cast, so a value of another type gives null.
        arguments?.let { arguments ->
            val item = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable(VOD_EXTRA_KEY, VodItem::class.java)
            } else {
                arguments.getParcelable<Parcelable>(VOD_EXTRA_KEY) as? VodItem
            }
            if (item != null) {

                selectedItem = item
                selectedItem?.vodContentType = item.vodContentType
                selectedItem?.vodGroupCategory = selectedItem!!.vodGroupCategory
            }
        }

        // Only Success results are used, and their body is cast to MoviesAndShows; other states
        // are ignored.
        viewModel.groups.observe(viewLifecycleOwner) { response ->
            if (response is DataResource.Success) {
                updateContent(response.body as MoviesAndShows)
            }
        }
        layoutManager = binding.vodCategoriesList.layoutManager as? LinearLayoutManager
        // Only the OK button sets the preference, so closing the dialog any other way shows it
        // again next time.
        if (!prefs.vodDisclaimerShown) {
            dialog = AlertDialog.Builder(requireContext())
                    .setMessage(R.string.vod_disclaimer)
                    .setPositiveButton(R.string.OK) { _, _ -> prefs.vodDisclaimerShown = true }
                    .create()
            dialog!!.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Data is requested on every resume with the current request locale, and the list is
        // rebuilt whenever a new Success result arrives.
        viewModel.getVodData(prefs.localeForRequest)
        postFocus(binding.vodCategoriesList)
    }

    private fun updateContent(vodData: MoviesAndShows) {
        // With no shows, no movies and no groups, the menu switches to the settings target instead
        // of showing an empty screen.
        if ((vodData.shows.isEmpty() && vodData.movies.isEmpty()) && vodData.groups.isEmpty()) {
            (activity as? MenuActivity)?.onMenuItemClick(MenuTarget.SETTINGS)
        } else {
            // Foreign and foreign-show groups are always dropped, and adult groups are also
            // dropped unless adult content is allowed; for example [DOMESTIC, FOREIGN, ADULT] with
            // adult off becomes [DOMESTIC].
            var sortedGroups = vodData.groups
                .filter { it.vodGroupCategory != VodGroupCategory.FOREIGN && it.vodGroupCategory != VodGroupCategory.FOREIGN_SHOWS }
                .let {
                    if (!prefs.adultAllowed) {
                        it.filter { vodGroup -> vodGroup.vodGroupContentType != VodGroupContentType.ADULT }
                    } else {
                        it
                    }
                }

            // A favorites entry is always appended last, so from here on the list is never empty.
            sortedGroups = sortedGroups.toMutableList()
            (sortedGroups as MutableList).add(VodGroup(VodGroupCategory.FAVORITES, VodGroupContentType.FAVORITES, VodContentType.UNKNOWN))

            // Clicking a group swaps the child fragment, marks the clicked row selected and
            // returns focus to the group list; the first row starts selected.
            groupsAdapter = VodGroupsAdapter(sortedGroups) { group, position ->
                when (group.vodGroupCategory) {
                    VodGroupCategory.DOMESTIC_SHOWS -> {
                        showFragment(VodShowListFragment.newInstance())
                        isFavorite = false
                    }
                    VodGroupCategory.DOMESTIC -> {
                        showFragment(VodMovieListFragment.newInstance(false))
                        isFavorite = false
                    }
                    // The adult group passes the adult preference as its flag, while the domestic
                    // group always passes false.
                    VodGroupCategory.ADULT -> showFragment(VodMovieListFragment.newInstance(prefs.adultAllowed))
                    VodGroupCategory.FAVORITES -> {
                        showFragment(VodFavoriteListFragment.newInstance())
                        isFavorite = true
                    }
                    else -> {}
                }
                groupsAdapter.selectedPosition = position
                postFocus(binding.vodCategoriesList)
            }.apply { selectedPosition = 0 }
            // An item from the arguments picks the list by its content type: TV shows open the
            // show list, and any other type opens the movie list with the adult flag from
            // preferences.
            if(selectedItem != null) {
                when (selectedItem!!.vodContentType) {
                    VodContentType.TV_SHOWS -> {
                        showFragment(VodShowListFragment.newInstance())
                    }
                    else-> {
                        showFragment(VodMovieListFragment.newInstance(prefs.adultAllowed))
                    }

                }
            } else {
                // Otherwise the first group decides: a movie group opens the movie list, with the
                // flag true only for an allowed adult group, and anything else opens the show
                // list, including a lone favorites entry with its UNKNOWN type.
                if (sortedGroups.firstOrNull()?.vodContentType == VodContentType.MOVIES) {
                    showFragment(VodMovieListFragment.newInstance(sortedGroups.first().vodGroupCategory == VodGroupCategory.ADULT && prefs.adultAllowed))
                } else {
                    showFragment(VodShowListFragment.newInstance())
                }
            }

            binding.vodCategoriesList.adapter = groupsAdapter

            // Both commits are posted to the same container in order, so the list fragment is
            // replaced by the details fragment.
            selectedItem?.let { startShowDetails(it)}
        }
    }

    /**
     * Opens a show's details in the container; a null item is ignored.
     */
    fun startShowDetails(vodItem: VodItem?) {
        if (vodItem == null) {
            return
        }
        showFragment(ShowDetailsFragment.newInstance(vodItem))
    }

    /**
     * Does nothing unless the host is a live MenuActivity. The replace is posted to the container,
     * and commitAllowingStateLoss avoids an exception if state was already saved. Opening details
     * resets the group selection to the first row.
     */
    private fun showFragment(fragment: BaseMenuFragment) {
        val activity = activity as? MenuActivity
        if (activity != null && activity.isAlive()) {
            if (fragment is ShowDetailsFragment)
                groupsAdapter.selectedPosition = 0
            binding.vodFragmentContainer.post {
                currentFragment = fragment
                childFragmentManager.beginTransaction()
                    .replace(binding.vodFragmentContainer.id, fragment)
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun isFirstFocused(): Boolean {
        // Elvis binds tighter than ||, so with no child this returns true; otherwise it returns
        // true if the child reports first focus or the first group row has focus.
        return currentFragment?.isFirstFocused() ?: true || layoutManager?.findViewByPosition(0)?.isFocused ?: false
    }

    override fun handleKey(keyCode: Int, currentFocus: View?): Boolean {
        // The child handles the key first, and with no child the result is true. If the child
        // declines, Back on the details screen returns to the show list and consumes the key;
        // other keys, and Back anywhere else, are left unhandled.
        return currentFragment?.handleKey(keyCode, currentFocus) ?: true || when (keyCode) {

            KeyEvent.KEYCODE_BACK -> {
                when (currentFragment) {
                    is ShowDetailsFragment -> {
                        groupsAdapter.selectedPosition = 0
                        showFragment(VodShowListFragment.newInstance())
                        true
                    }
                    else -> false
                }
            }
            else -> false
        }
    }

}
