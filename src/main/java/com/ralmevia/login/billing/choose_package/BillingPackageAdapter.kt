/*
 * Holds the package list shown in a RecyclerView, inflating billing_package_item for each row and
 * handing every holder the same callback, which receives the tapped package and whether the tap
 * means activate. Data arrives only through update, which swaps out the whole list.
 */
package com.ralmevia.login.billing.choose_package

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvelio.iptv.data.remote.responses.PaymentPackagesResponseItem
import com.ralmevia.R

class BillingPackageAdapter(
    val callback: (PaymentPackagesResponseItem, Boolean) -> Unit
): RecyclerView.Adapter<BillingPackageViewHolder>() {
    private val items = ArrayList<PaymentPackagesResponseItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * An empty list clears every row; since no diff is computed, all visible rows are rebound.
     */
    fun update(packagesResponse: List<PaymentPackagesResponseItem>) {
        items.clear()
        items.addAll(packagesResponse)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BillingPackageViewHolder, position: Int) {
        holder.bind(items[position], callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillingPackageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.billing_package_item, parent, false)
        return BillingPackageViewHolder(view)
    }

}
