/*
 * Holds the support countries in its own list and binds each to a SupportViewHolder using the
 * country_support_item layout.
 */
package com.ralmevia.main_menu.settings.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvelio.iptv.data.remote.responses.AccountInfoResponse
import com.ralmevia.R

class SupportAdapter : RecyclerView.Adapter<SupportViewHolder>() {

    private val countries = ArrayList<AccountInfoResponse.CountrySupport>()

    override fun getItemCount(): Int {
        return countries.size
    }

    /**
     * A null list keeps the current rows; any other list replaces them with a copy of its items,
     * so an empty list clears the view and later edits to the caller's list stay hidden until the
     * next update.
     */
    fun update(list: List<AccountInfoResponse.CountrySupport>?) {
        list ?: return

        countries.clear()
        countries.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SupportViewHolder, position: Int) {
        val item = countries[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.country_support_item, parent, false)
        return SupportViewHolder(view)
    }

}
