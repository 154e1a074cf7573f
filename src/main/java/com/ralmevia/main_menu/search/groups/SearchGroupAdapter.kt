/*
 * Shows search result groups as rows, one category list per group. Update replaces the whole
 * contents and redraws every row, and each bind passes the item click callback down.
 */
package com.ralmevia.main_menu.search.groups

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmevia.R
import com.ralmevia.main_menu.search.items.SearchItem

class SearchGroupAdapter(
    private val onItemClick: (SearchItem) -> Unit
) : RecyclerView.Adapter<SearchGroupAdapterViewHolder>() {

    private val groups = ArrayList<SearchGroup>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchGroupAdapterViewHolder {
        val inflatedView =
            LayoutInflater.from(parent.context).inflate(R.layout.search_category_list, parent, false)
        return SearchGroupAdapterViewHolder(inflatedView)
    }

    override fun getItemCount(): Int = this.groups.size

    /**
     * The groups are copied into the adapter's own list, so later changes to the caller's list
     * show only after update runs again.
     */
    fun update(genresList: List<SearchGroup>) {
        this.groups.clear()
        this.groups.addAll(genresList)
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SearchGroupAdapterViewHolder, position: Int) {
        holder.bind(this.groups[position], this.onItemClick)
    }
}
