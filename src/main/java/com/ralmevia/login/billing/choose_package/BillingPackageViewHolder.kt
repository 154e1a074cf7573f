/*
 * Fills one package row with its name, price and description, then derives the action button's
 * label, enabled and selected state from the package's status and its activate, deactivate and
 * one-time flags. It also derives the flag later passed to the callback. The click listener
 * captures that flag and the item, so each bind replaces the previous row's listener.
 */
package com.ralmevia.login.billing.choose_package

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zenvelio.iptv.data.remote.responses.PaymentPackagesResponseItem
import com.zenvelio.iptv.data.remote.responses.SubscriptionStatus
import com.ralmevia.R
import com.ralmevia.databinding.BillingPackageItemBinding

import kotlinx.android.extensions.LayoutContainer

class BillingPackageViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
    /**
     * Created once per holder and reused across every bind of recycled rows.
     */
    val binding = BillingPackageItemBinding.bind(containerView)

    fun bind(
        item: PaymentPackagesResponseItem,
        callback: (PaymentPackagesResponseItem, Boolean) -> Unit
    ) {
        val activateText = containerView.context.getString(R.string.package_activate_text)
        val deactivateText = containerView.context.getString(R.string.package_deactivate_text)
        val activeText = containerView.context.getString(R.string.package_active_text)

        binding.mtsPackageName.text = item.name
        binding.mtsPackagePrice.text = item.price
        binding.mtsPackageDesc.text = item.description

        // Stays false unless an activatable case is hit, so a click on a deactivate button reports
        // false.
        var willActivate = false

        // Each leaf case below sets text, isEnabled and isSelected, so no button state from a
        // recycled row carries over. Example: ACTIVE, not one-time, canDeactivate true gives an
        // enabled, selected deactivate button whose click sends (item, false).
        when(item.status) {
            SubscriptionStatus.INACTIVE -> {
                if(item.canActivate){
                    //activate
                    binding.activateButton.text = activateText
                    binding.activateButton.isSelected = true
                    binding.activateButton.isEnabled = true
                    willActivate = true
                }else {
                    //canactivate == false
                    binding.activateButton.isEnabled = false
                    binding.activateButton.text = activateText
                    binding.activateButton.isSelected = false
                }

            }
            SubscriptionStatus.ACTIVE -> {
                // A one-time package that is active shows the active label and cannot be
                // deactivated, whatever canDeactivate holds.
                if (item.oneTimePackage) {
                    //active
                    binding.activateButton.isEnabled = false
                    binding.activateButton.text = activeText
                    binding.activateButton.isSelected = false
                } else {
                    if (item.canDeactivate) {
                        //deactivate
                        willActivate = false
                        binding.activateButton.isEnabled = true
                        binding.activateButton.text = deactivateText
                        binding.activateButton.isSelected = true
                    }else {
                        //canDeactivate == false
                        binding.activateButton.isEnabled = false
                        binding.activateButton.text = deactivateText
                        binding.activateButton.isSelected = false
                    }
                }
            }
            // Handled the same as INACTIVE: a canceled package can be activated again when
            // canActivate is true.
            SubscriptionStatus.CANCELED -> {
                if(item.canActivate){
                    binding.activateButton.text = activateText
                    binding.activateButton.isSelected = true
                    binding.activateButton.isEnabled = true
                    willActivate = true
                }else {
                    //canactivate == false
                    binding.activateButton.isEnabled = false
                    binding.activateButton.text = activateText
                    binding.activateButton.isSelected = false
                }
            }
        }

        binding.activateButton.setOnClickListener {
            callback(item, willActivate)
        }


    }

    companion object {
        /**
         * Equals 0, the view type RecyclerView uses when getItemViewType is not overridden, as in
         * the adapter.
         */
        const val DEFAULT_VIEW_TYPE = 0
    }
}
