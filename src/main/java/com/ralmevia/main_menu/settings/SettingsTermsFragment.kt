/*
 * Shows the terms settings page, whose two links each start a separate screen through an explicit
 * intent. The page handles no keys itself and counts as first focused while its container holds
 * focus.
 */
package com.ralmevia.main_menu.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralmevia.databinding.FragmentSettingsTermsBinding
import com.ralmevia.main_menu.BaseMenuFragment
import com.ralmevia.terms.TermsActivity
import com.ralmevia.terms.TermsAndPrivacyActivity

class SettingsTermsFragment : BaseMenuFragment() {
    lateinit var binding: FragmentSettingsTermsBinding

    /**
     * Returns false for every key, leaving all key handling to the caller.
     */
    override fun handleKey(keyCode: Int, currentFocus: View?): Boolean {
        return false
    }

    override fun isFirstFocused(): Boolean {
        return binding.termsContainer.isFocused
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment machinery attaches the returned root.
        binding = FragmentSettingsTermsBinding.inflate(inflater, container, false)
        return binding.root


    }

    // The two links open the app's terms and privacy policy screens, as the sign-up links do.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.settingsTermsLink.setOnClickListener { startActivity(Intent(requireContext(), TermsActivity::class.java)) }
        binding.settingsPolicyLink.setOnClickListener { startActivity(Intent(requireContext(), TermsAndPrivacyActivity::class.java)) }
    }
}
