/*
 * Fills one category row. The label comes from a string resource chosen per category, the view is
 * tagged with its category, and a click listener is built from the callback, the category, this
 * holder and 1. The row is marked selected when its adapter position equals the selection index
 * passed in by the adapter.
 */
package com.ralmevia.main_menu.settings.categories

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralmevia.R
import com.ralmevia.databinding.SettingsGroupNameItemBinding
import com.ralmevia.main_menu.settings.SettingsTarget
import kotlinx.android.extensions.LayoutContainer
import unnamed.NameClickListener

class SettingsCategoriesViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    val binding = SettingsGroupNameItemBinding.bind(containerView)

    fun bind(target: SettingsTarget, callback: (SettingsTarget, Int) -> Unit, selectedPosition: Int) {
        // The when covers all six categories with no else, so adding a category fails compilation
        // until it gets a label here.
        binding.settingsName.text = when (target) {
            SettingsTarget.INFO -> containerView.context.getString(R.string.info_text)
            SettingsTarget.GENERAL -> containerView.context.getString(R.string.general)
            SettingsTarget.REGIONAL -> containerView.context.getString(R.string.regional_text)
            SettingsTarget.TERMS -> containerView.context.getString(R.string.policy_and_terms_text)
            SettingsTarget.SUPPORT -> containerView.context.getString(R.string.menu_contact)
            SettingsTarget.LOGOUT -> containerView.context.getString(R.string.menu_item_logout)
        }
        containerView.tag=target
        containerView.setOnClickListener(NameClickListener(callback, target, this, 1))
        containerView.isSelected = bindingAdapterPosition == selectedPosition
    }
}
