/*
 * A general-settings screen with an adult-content button, a hide-delay button and five radio
 * buttons for the video resize mode. onViewCreated gives each control a listener built with this
 * fragment and an index. It then checks the radio button matching prefs.resizeMode and focuses the
 * zoom option. onResume refreshes the adult button label from prefs.adultAllowed, and onDestroy
 * cancels any dialog held by the base class.
 */
package com.ralmevia.main_menu.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvelio.iptv.shared.utils.postFocus
import com.ralmevia.R
import com.ralmevia.databinding.FragmentSettingsGeneralBinding
import com.ralmevia.main_menu.BaseMenuFragment
import com.ralmevia.prefs
import unnamed.ActionClickListener
import unnamed.ClickActionListener
import unnamed.ResizeModeCheckListener
import unnamed.TermsCheckedChangeListener

class SettingsGeneralFragment : BaseMenuFragment() {
	companion object {
		@JvmField
		val INITIAL_VALUE = 0
	}

	lateinit var binding : FragmentSettingsGeneralBinding

	/**
	 * Returns false for every key code, so this screen claims no key presses itself.
	 */
	override fun handleKey(keyCode : Int, currentFocus : View?) : Boolean { return false }

	/**
	 * True while the zoom option, the hide-delay button or the adult button has focus; the fill,
	 * width, height and fit options are not checked.
	 */
	override fun isFirstFocused() = binding.settingsRatioZoom.isFocused || binding.hideDelayButton
		.isFocused || binding.settingsAdultButton.isFocused

	override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View {
		binding = FragmentSettingsGeneralBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onDestroy() {
		super.onDestroy()
		// Cancelling and then clearing the reference drops the dialog so it is not kept past the
		// fragment.
		dialog?.cancel()
		dialog = null
	}

	override fun onResume() {
		super.onResume()
		binding.settingsAdultButton.visibility = View.VISIBLE
		// Set on every resume rather than once, so the label follows changes to prefs.adultAllowed
		// made while the screen was away: true shows the lock text, false the unlock text.
		if (prefs.adultAllowed) binding.settingsAdultButton.setText(R.string.lock_adult_content) else binding.settingsAdultButton.setText(R.string.unlock_adult_content)
	}


	override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.settingsAdultButton.setOnClickListener(ClickActionListener(this, 5))
		binding.hideDelayButton.setOnClickListener(ActionClickListener(this, 5))
		// Runs before the check listeners below are attached, so restoring the stored mode does
		// not trigger them.
		applyResizeMode()
		binding.settingsRatioZoom.setOnCheckedChangeListener(TermsCheckedChangeListener(this, 0))
		binding.settingsRatioFill.setOnCheckedChangeListener(ResizeModeCheckListener(this, 0))
		binding.settingsRatioHeight.setOnCheckedChangeListener(TermsCheckedChangeListener(this, 1))
		binding.settingsRatioWidth.setOnCheckedChangeListener(ResizeModeCheckListener(this, 1))
		binding.settingsRatioFit.setOnCheckedChangeListener(TermsCheckedChangeListener(this, 2))
		binding.settingsRatioZoom.postFocus()
	}

	// Checks the radio button matching the stored resize mode; unknown modes fall back to fill
	internal fun applyResizeMode() {
		// Each branch checks exactly one of the five options and clears the rest; for example
		// resizeMode 3 leaves only the height option checked, and an unlisted value such as 7
		// falls to the else branch, giving the same result as 0.
		when (prefs.resizeMode) {
			0 -> {
				binding.settingsRatioFill.isChecked = true
				binding.settingsRatioFit.isChecked = false
				binding.settingsRatioWidth.isChecked = false
				binding.settingsRatioHeight.isChecked = false
				binding.settingsRatioZoom.isChecked = false
			}
			1 -> {
				binding.settingsRatioFill.isChecked = false
				binding.settingsRatioFit.isChecked = true
				binding.settingsRatioWidth.isChecked = false
				binding.settingsRatioHeight.isChecked = false
				binding.settingsRatioZoom.isChecked = false
			}
			2 -> {
				binding.settingsRatioFill.isChecked = false
				binding.settingsRatioFit.isChecked = false
				binding.settingsRatioWidth.isChecked = true
				binding.settingsRatioHeight.isChecked = false
				binding.settingsRatioZoom.isChecked = false
			}
			3 -> {
				binding.settingsRatioFill.isChecked = false
				binding.settingsRatioFit.isChecked = false
				binding.settingsRatioWidth.isChecked = false
				binding.settingsRatioHeight.isChecked = true
				binding.settingsRatioZoom.isChecked = false
			}
			4 -> {
				binding.settingsRatioFill.isChecked = false
				binding.settingsRatioFit.isChecked = false
				binding.settingsRatioWidth.isChecked = false
				binding.settingsRatioHeight.isChecked = false
				binding.settingsRatioZoom.isChecked = true
			}
			else -> {
				binding.settingsRatioFill.isChecked = true
				binding.settingsRatioFit.isChecked = false
				binding.settingsRatioWidth.isChecked = false
				binding.settingsRatioHeight.isChecked = false
				binding.settingsRatioZoom.isChecked = false
			}
		}
	}
}
