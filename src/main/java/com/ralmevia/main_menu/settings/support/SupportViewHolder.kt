/*
 * Fills one country row with its icon, name and up to two phone numbers.
 */
package com.ralmevia.main_menu.settings.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvelio.iptv.data.remote.responses.AccountInfoResponse
import com.zenvelio.iptv.shared.utils.loadImageFrom
import com.ralmevia.databinding.CountrySupportItemBinding
import kotlinx.android.extensions.LayoutContainer

class SupportViewHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer {
    private val binding = CountrySupportItemBinding.bind(containerView)

    fun bind(item: AccountInfoResponse.CountrySupport) {
        binding.countryIcon.loadImageFrom(item.icon)
        binding.countryName.text = item.name

        // Two numbers fill both fields; any other count shows only the first, or nothing for an
        // empty list, and blanks the second so a recycled row keeps no stale number, e.g. three
        // numbers show only the first.
        if (item.numbersList.size == 2) {
            binding.countryPhoneNumberOne.text = item.numbersList.firstOrNull().orEmpty()
            binding.countryPhoneNumberTwo.text = item.numbersList.lastOrNull().orEmpty()
        } else {
            binding.countryPhoneNumberOne.text = item.numbersList.firstOrNull().orEmpty()
            binding.countryPhoneNumberTwo.text = ""
        }

    }
}
