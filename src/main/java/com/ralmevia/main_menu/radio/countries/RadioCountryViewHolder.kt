/*
 * Binds one radio group row: it sets the label and tag, attaches click and focus listeners, and
 * colours the row as highlighted when the adapter's selected position equals this holder's
 * position.
 */
package com.ralmevia.main_menu.radio.countries

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvelio.iptv.data.models.radio.RadioGroup
import com.ralmevia.R
import com.ralmevia.databinding.RadioCountryItemBinding
import kotlinx.android.extensions.LayoutContainer
import unnamed.ClickActionListener
import unnamed.FocusChangeHandler

class RadioCountryViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    internal val binding = RadioCountryItemBinding.bind(containerView)

    fun bind(radioGroup: RadioGroup, callback: (RadioGroup) -> Unit, selectedPosition: Int) = with(containerView) {
        this@RadioCountryViewHolder.binding.radioCountryLabel.text = radioGroup.name
        this.tag = radioGroup
        this.setOnClickListener(ClickActionListener(callback, 4))

        // Both branches set the background and the text colour because holders are reused, so
        // without the else a recycled row would keep the highlight of the row it showed before.
        // For example, with selected 2 only the holder at position 2 gets the red background and
        // white text.
        if(selectedPosition == this@RadioCountryViewHolder.absoluteAdapterPosition) {
            this.setBackgroundColor(
                ContextCompat.getColor(context, R.color.start_red)
            )
            this@RadioCountryViewHolder.binding.radioCountryLabel.setTextColor(
                ContextCompat.getColor(context, R.color.white)
            )
        } else {
            this.setBackgroundColor(
                ContextCompat.getColor(context, android.R.color.transparent)
            )
            this@RadioCountryViewHolder.binding.radioCountryLabel.setTextColor(
                ContextCompat.getColor(context, R.color.unselected)
            )
        }

        this.onFocusChangeListener = FocusChangeHandler(this, this@RadioCountryViewHolder, 0)
    }
}
