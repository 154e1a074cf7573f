/*
 * A logout screen with a logout button and a reload button, each given a listener built with this
 * fragment and the index 6. The reload button takes focus when the view is created, and onDestroy
 * cancels any dialog held by the base class.
 */
package com.ralmevia.main_menu.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvelio.iptv.shared.utils.postFocus
import com.ralmevia.databinding.FragmentSettingsLogoutBinding
import com.ralmevia.main_menu.BaseMenuFragment
import unnamed.ActionClickListener
import unnamed.ClickActionListener

class SettingsLogoutFragment : BaseMenuFragment() {
	companion object {
		@JvmField
		val INITIAL_VALUE = 0
	}

	lateinit var binding : FragmentSettingsLogoutBinding

	override fun handleKey(keyCode : Int, currentFocus : View?) : Boolean { return false }

	/**
	 * True while either the logout or the reload button has focus.
	 */
	override fun isFirstFocused(): Boolean { return binding.logoutButton.isFocused || binding.reloadButton.isFocused || binding.logoutButton.isFocused }

	override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View {
		// Inflates without attaching to the container and stores the binding before returning its
		// root.
		return FragmentSettingsLogoutBinding.inflate(inflater, container, false).also { binding = it }.root
	}

	override fun onDestroy() {
		super.onDestroy()
		dialog?.cancel()
		dialog = null
	}

	override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.logoutButton.setOnClickListener(ClickActionListener(this, 6))
		binding.reloadButton.setOnClickListener(ActionClickListener(this, 6))
		binding.reloadButton.postFocus()
	}
}
