/*
 * Shows account and package details taken from the parent SettingsFragment's infoData, plus the
 * stored username. When the parent is not a SettingsFragment or infoData is null, every label
 * keeps its inflated text.
 */
package com.ralmevia.main_menu.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvelio.iptv.data.remote.responses.RegionCode
import com.ralmevia.databinding.FragmentSettingsInfoBinding
import com.ralmevia.main_menu.BaseMenuFragment
import com.ralmevia.prefs

class SettingsInfoFragment : BaseMenuFragment() {
    lateinit var binding : FragmentSettingsInfoBinding

    override fun handleKey(keyCode : Int, currentFocus : View?) : Boolean { return false }

    /**
     * Checks isInitialized first, so a call before onCreateView returns false instead of throwing
     * on the unset lateinit binding.
     */
    override fun isFirstFocused() = if (::binding.isInitialized) binding.root.isFocused else false

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View {
        binding = FragmentSettingsInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parent = (parentFragment as? SettingsFragment)
        val infoData = parent?.infoData
        if (infoData != null) with (binding) {
            applicationVersionText.text = "2.4.4"
            accountInfoUserText.text = prefs.username
            packageInfoExpireText.text = infoData.expire
            packageInfoPriceText.text = infoData.price
            packageInfoNameText.text = infoData.account
            // The region label is written only when a region is present; fromCode can still yield
            // null, which then sets a null text.
            if (infoData.region != null) {
                accountInfoRegionText.text = RegionCode.fromCode(infoData.region ?: 0)?.region
            }
        }
    }
}
