/*
 * Shows a settings screen with a category list beside a container that holds the selected
 * category's child fragment. Account info is fetched on every resume. Each successful response
 * rebuilds the list adapter with the first category selected and shows the info page. Clicks swap
 * the child through showFragment, which also records it as currentFragment so key and focus
 * queries go to it. A separate observer opens the login activity when logout succeeds.
 */
package com.ralmevia.main_menu.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.remote.responses.AccountInfoResponse
import com.zenvelio.iptv.data.viewmodels.user.AccountInfoViewModel
import com.zenvelio.iptv.data.viewmodels.user.LogoutViewModel
import com.zenvelio.iptv.shared.utils.isAlive
import com.ralmevia.databinding.FragmentSettingsBinding
import com.ralmevia.main_menu.BaseMenuFragment
import com.ralmevia.main_menu.MenuActivity
import com.ralmevia.main_menu.settings.categories.SettingsCategoriesAdapter
import com.ralmevia.main_menu.settings.support.SettingsSupportFragment
import com.ralmevia.navigation.TvNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SettingsFragment : BaseMenuFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }
    private lateinit var binding: FragmentSettingsBinding

    private val accountInfoViewModel: AccountInfoViewModel by viewModel()
    /**
     * Holds the body of the latest successful account-info response and is set only by the
     * observer below.
     */
    var infoData: AccountInfoResponse? = null

    private var currentFragment: BaseMenuFragment? = null
    private lateinit var categoriesAdapter: SettingsCategoriesAdapter
    private var layoutManager: LinearLayoutManager? = null

    private val logoutViewModel: LogoutViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, each success rebuilds the adapter and jumps back to
        // the info page, discarding the user's earlier selection.
        accountInfoViewModel.getAccountInfoFor(appFlavor())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logoutViewModel.data.observe(viewLifecycleOwner) { response ->
            when (response) {
                is DataResource.Success -> {
                    activity?.let { TvNavigation.navigateToLoginActivity(it) }
                }

                is DataResource.Error -> {
                    Timber.d("ApiError ${response.body}")
                }

                is DataResource.UnknownError -> {
                    Timber.d("NetworkError")
                }
                else -> {}
            }
        }
        accountInfoViewModel.data.observe(viewLifecycleOwner) { res ->
            when (res) {
                is DataResource.Success -> {
                    infoData = res.body
                    // A fresh adapter is created per success, so selectedPosition restarts at
                    // DEFAULT_INDEX (0, the first SettingsTarget value). Clicks come only through
                    // this adapter, so onCategoryClicked never sees categoriesAdapter
                    // uninitialized.
                    categoriesAdapter = SettingsCategoriesAdapter(SettingsTarget.values(), ::onCategoryClicked).apply {
                        selectedPosition = DEFAULT_INDEX
                    }
                    binding.settingsCategoriesList.setAdapter(categoriesAdapter)
                    showFragment(SettingsInfoFragment())
                }

                is DataResource.Error -> {
                    Timber.d("ApiError ${res.body}")
                }

                is DataResource.UnknownError -> {
                    Timber.d("NetworkError")
                }
                else -> {}
            }
        }
        // The safe cast yields null for a non-linear layout manager, and isFirstFocused then
        // ignores the list check.
        layoutManager = (binding.settingsCategoriesList.layoutManager as? LinearLayoutManager)
    }

    private fun onCategoryClicked(target: SettingsTarget, position: Int) {
        when (target) {
            SettingsTarget.INFO -> showFragment(SettingsInfoFragment())
            SettingsTarget.GENERAL -> showFragment(SettingsGeneralFragment())
            SettingsTarget.REGIONAL -> showFragment(SettingsRegionalFragment())
            SettingsTarget.SUPPORT -> showFragment(SettingsSupportFragment())
            SettingsTarget.TERMS -> showFragment(SettingsTermsFragment())
            SettingsTarget.LOGOUT -> showFragment(SettingsLogoutFragment())
        }
        // This runs before the posted fragment transaction commits, so the highlight changes
        // before the new page appears.
        categoriesAdapter.selectedPosition = position
    }

    private fun showFragment(fragment: BaseMenuFragment) {
        (activity as? MenuActivity)?.takeIf { it.isAlive() }?.let {
            // The swap is posted to the container's message queue, so currentFragment still points
            // at the previous child until the posted block runs.
            binding.settingsFragmentContainer.post {
                currentFragment = fragment
                childFragmentManager.beginTransaction()
                    .replace(binding.settingsFragmentContainer.id, fragment)
                    .commit()
            }
        }
    }

    /**
     * Only an explicit false from the child returns false. With no child (null != false) the key
     * counts as handled.
     */
    override fun handleKey(keyCode: Int, currentFocus: View?): Boolean = currentFragment?.handleKey(keyCode, currentFocus) != false

    /**
     * Reports true when there is no child, when the child says it is first focused, or when list
     * item 0 holds focus.
     */
    override fun isFirstFocused(): Boolean = currentFragment?.isFirstFocused() != false || (layoutManager?.findViewByPosition(0)?.isFocused == true)


}
