/*
 * One focus listener serving four screens, where input decides how target is cast and what focus
 * does: restoring a phone prefix in a login field, expanding or collapsing a navigation menu,
 * mirroring focus into a title's selected state, or recoloring the view's background.
 */
package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import com.ralmevia.R
import com.ralmevia.login.billing.choose_login.BillingLoginFragment
import com.ralmevia.main_menu.MenuActivity
import com.ralmevia.main_menu.search.items.SearchVodViewHolder
import com.ralmevia.newuser.NewUserActivity

class FocusChangeHandler2(
    private val target: Any,
    private val input: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // input selects which screen's focus behaviour applies to target
        when (input) {
            0 -> {
                // A target of the wrong type for the given input fails this cast with
                // ClassCastException, as do the casts in the other branches.
                val curText = (target as BillingLoginFragment).binding.mtsLoginInput.text?.toString()

                if (hasFocus) {
                    // Text that still contains the prefix anywhere is kept; otherwise the field is
                    // reset to the prefix alone and the cursor placed after it, so a two-character
                    // prefix puts the cursor at index 2.
                    if (curText == null || !curText.contains(target.phonePrefix)) {
                        target.binding.mtsLoginInput.text?.clear()
                        target.binding.mtsLoginInput.setText(target.phonePrefix)
                        target.binding.mtsLoginInput.setSelection(target.phonePrefix.length)
                    }
                }
            }
            1 -> {
                val mainMenuActivity = (target as MenuActivity)
                if (hasFocus) {
                    // The nav menu's own focus listener is removed on every focus gain, before the
                    // menu expands.
                    mainMenuActivity.binding.navMenu.onFocusChangeListener = null
                    mainMenuActivity.expandNavMenu(view)
                } else {
                    mainMenuActivity.collapseNavMenu(view)
                }
            }
            2 -> {
                val holder = (target as SearchVodViewHolder)
                // Setting selected from hasFocus also clears it again when focus leaves.
                holder.binding.searchVodTitle.isSelected = hasFocus
            }
            else -> {
                // Any input other than 0, 1 or 2 lands here.
                val newUserActivity = (target as NewUserActivity)
                if (hasFocus) view.setBackgroundColor(
                    ContextCompat.getColor(newUserActivity, R.color.colorPrimary)
                ) else view.setBackgroundColor(
                    ContextCompat.getColor(newUserActivity, R.color.white)
                )
            }
        }
    }
}
