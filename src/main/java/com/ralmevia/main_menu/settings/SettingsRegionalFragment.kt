/*
 * Builds the regional settings page. It checks the language radio button that matches the stored
 * locale and fills a list with hourly offsets from -12 to 11. The language group listener and the
 * time adapter callback both receive this fragment. The stored button is checked before the group
 * listener is attached, and the list is scrolled to the stored offset before focus is posted to
 * the English button.
 */
package com.ralmevia.main_menu.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvelio.iptv.shared.utils.cetNowTime
import com.zenvelio.iptv.shared.utils.postFocus
import com.zenvelio.iptv.shared.utils.scrollToSelectedItemAt
import com.ralmevia.R
import com.ralmevia.databinding.FragmentSettingsRegionalBinding
import com.ralmevia.main_menu.BaseMenuFragment
import com.ralmevia.main_menu.settings.regional.SettingsTimesAdapter
import com.ralmevia.prefs
import unnamed.SettingsLanguageChangeListener
import unnamed.TimeSelectionCallback

class SettingsRegionalFragment : BaseMenuFragment() {
    lateinit var timesAdapter: SettingsTimesAdapter
    lateinit var binding: FragmentSettingsRegionalBinding

    /**
     * Reports every key as not handled by this page.
     */
    override fun handleKey(keyCode: Int, currentFocus: View?): Boolean {
        return false
    }

    /**
     * True only while the English button has focus, which is the button onViewCreated always posts
     * focus to.
     */
    override fun isFirstFocused(): Boolean {
        return binding.settingsLangEng.isFocused
    }
    /**
     * View id of the checked language button. It stays 0 if the stored locale is empty or matches
     * none of the seven codes below.
     */
    var selectedLangId=0

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsRegionalBinding.inflate(inflater, container, false)
        return binding.root


    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.cancel()
        dialog=null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val locale = prefs.locale
        if (locale.isNotEmpty()) {
            when (locale){
                "en" -> {selectedLangId=R.id.settings_lang_eng
                    binding.settingsLangEng.isChecked=true}
                "bs_BA" -> {selectedLangId=R.id.settings_lang_bih
                    binding.settingsLangBih.isChecked=true}
                "de_DE" -> {selectedLangId=R.id.settings_lang_ger
                    binding.settingsLangGer.isChecked=true}
                "hr_HR" -> {selectedLangId=R.id.settings_lang_cro
                    binding.settingsLangCro.isChecked=true}
                "mk_MK" -> {selectedLangId=R.id.settings_lang_mkd
                    binding.settingsLangMkd.isChecked=true}
                "sr_ME" -> {selectedLangId=R.id.settings_lang_cg
                    binding.settingsLangCg.isChecked=true}
                "sr_RS" -> {selectedLangId=R.id.settings_lang_ser
                    binding.settingsLangSer.isChecked=true}
            }
        }

        // Registered after the restore above, so checking the stored button does not reach this
        // listener.
        binding.settingsLangGroup.setOnCheckedChangeListener(SettingsLanguageChangeListener(this))
        //time
        binding.settingsTimeList.visibility=View.VISIBLE
        binding.settingsTimeMessage.visibility=View.VISIBLE
        // The list holds 24 values, so an offset's index is the offset plus 12: a stored delay of
        // 2 sits at index 14, and a delay outside the range makes indexOf return -1.
        val list = (-12..11).toList()
        timesAdapter = SettingsTimesAdapter(list, TimeSelectionCallback(this))
        timesAdapter.selectedPosition = cetNowTime().plusHours(prefs.timeDelay)
        binding.settingsTimeList.adapter = timesAdapter

        binding.settingsTimeList.scrollToSelectedItemAt(list.indexOf(prefs.timeDelay), false)

        postFocus(binding.settingsLangEng)
    }
}
