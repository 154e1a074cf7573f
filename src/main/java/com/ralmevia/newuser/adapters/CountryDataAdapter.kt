/*
 * Backs a spinner with Country items, with ArrayAdapter holding the list and serving getItem. Both
 * row methods follow the same path: they rebind the recycled view through its view binding, or
 * inflate a new one when none is given, and then write the item's name into text1.
 */
package com.ralmevia.newuser.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.ralmevia.R
import com.ralmevia.databinding.SimpleSpinnerDropdownItemBinding
import com.ralmevia.databinding.SimpleSpinnerItemBinding
import com.zenvelio.iptv.data.remote.responses.Country

/**
 * The sign-up screen's country spinner: each row shows the country's name (simple_spinner_item
 * closed, simple_spinner_dropdown_item in the list).
 */
class CountryDataAdapter(context: Context) : ArrayAdapter<Country>(context, R.layout.simple_spinner_item) {

    /**
     * Rebinding convertView skips inflation for rows the spinner recycles. A null item sets null
     * text, which TextView shows as empty.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let { SimpleSpinnerItemBinding.bind(it) }
            ?: SimpleSpinnerItemBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.text1.text = getItem(position)?.name
        return binding.root
    }

    /**
     * Same steps as getView, but with the drop-down layout, and the row is not attached to parent.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let { SimpleSpinnerDropdownItemBinding.bind(it) }
            ?: SimpleSpinnerDropdownItemBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.text1.text = getItem(position)?.name
        return binding.root
    }
}
