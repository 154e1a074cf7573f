/*
 * Routes one View click to one of four actions chosen by kind: a search-item callback, play/pause
 * handling on a TV channels fragment, a VOD item callback, or showing terms text in the terms
 * activity. Each branch casts target and payload to the types it expects, so a listener built with
 * a mismatched pair fails with a ClassCastException only when clicked.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.zenvelio.iptv.data.models.vod.VodItem
import com.zenvelio.iptv.shared.utils.bytesEqualTo
import com.ralmevia.R
import com.ralmevia.main_menu.search.items.SearchItem
import com.ralmevia.main_menu.tv.TvChannelsFragment
import com.ralmevia.terms.TermsActivity

// Shared click listener; kind selects the action run on the captured target and payload.
class ClickDispatcher(@JvmField val target: Any?, @JvmField val payload: Any?, @JvmField val kind: Int) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val callback = target as (SearchItem) -> Unit
                callback(payload as SearchItem)
            }
            1 -> {
                val button = target as AppCompatImageButton
                val fragment = payload as TvChannelsFragment
                // The current icon is compared with ic_pause through bytesEqualTo; a match passes
                // false to both fragment calls, anything else passes true.
                if (button.drawable.bytesEqualTo(ContextCompat.getDrawable(button.context, R.drawable.ic_pause))) {
                    fragment.togglePlayback(false)
                    fragment.setPlayPauseIcon(false)
                } else {
                    fragment.togglePlayback(true)
                    fragment.setPlayPauseIcon(true)
                }
                // This runs after either branch, so every play/pause click also calls
                // showControlsAutoHide.
                fragment.showControlsAutoHide()
            }
            2 -> {
                val callback = target as (VodItem, Boolean) -> Unit
                // This kind always passes true as the Boolean argument.
                callback(payload as VodItem, true)
            }
            else -> {
                // Every kind other than 0, 1 or 2 lands here, so target must be a TermsActivity
                // and payload a String.
                val activity = target as TermsActivity
                val termsContent = payload as String
                activity.binding.termsWebText.text = null
                // The text is cleared, then set to the payload parsed as HTML in legacy mode.
                activity.binding.termsWebText.text = HtmlCompat.fromHtml(termsContent, HtmlCompat.FROM_HTML_MODE_LEGACY)
                // Marks terms as the selected tab and clears the policy button's selection.
                activity.binding.buttonTerms.isSelected = true
                activity.binding.buttonPolicy.isSelected = false
            }
        }
    }
}
