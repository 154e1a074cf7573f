/*
 * Focus listener whose target and action depend on the type fixed at construction: type 0 treats
 * target as a BillingSmsFragment and refills its phone field, type 1 as an AppCompatSpinner, and
 * any other type as a VodMoviePlayerActivity. The last two set the start_red color while focused
 * and transparent when focus leaves. A target of the wrong class for its type makes the cast throw
 * ClassCastException on the first focus change.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import com.ralmevia.R
import com.ralmevia.login.billing.choose_login.BillingSmsFragment
import com.ralmevia.main_menu.vod.movie.VodMoviePlayerActivity

class ViewFocusListener(
    @JvmField val target: Any,
    @JvmField val type: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (type) {
            0 -> {
                (target as BillingSmsFragment).apply {
                    // The test is contains, not startsWith: with prefix "+1", a field holding
                    // "9+1" is kept, while "123" becomes "+1" with the cursor at 2.
                    val text = binding.mtsPhoneInput.text?.toString()
                    // The field is rewritten only when it gains focus and its text is null or
                    // lacks the prefix (as FocusChangeHandler2 mode 0). Otherwise the typed input
                    // stays.
                    if (hasFocus && (text == null || text
                            .contains(phonePrefix).not())
                    ) {
                        binding.mtsPhoneInput.text?.clear()
                        binding.mtsPhoneInput.setText(phonePrefix)
                        // The cursor ends after the prefix.
                        binding.mtsPhoneInput
                            .setSelection(phonePrefix.length)
                    }
                }
            }
            1 -> {

                (target as AppCompatSpinner).apply {
                    if (hasFocus) {
                        setBackgroundColor(
                            ContextCompat
                                .getColor(context, R.color.start_red)
                        )
                    } else {
                        setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.transparent
                            )
                        )
                    }
                }
            }
            else -> {
                (target as VodMoviePlayerActivity).apply {
                    if (hasFocus) {
                        binding.vodPlayerForward.setBackgroundColor(
                            ContextCompat.getColor(
                                this,
                                R.color.start_red
                            )
                        )
                    } else {
                        // The unfocused color here comes from android.R, while the spinner branch
                        // uses the app's own R.color.transparent.
                        binding.vodPlayerForward.setBackgroundColor(
                            ContextCompat.getColor(
                                this,
                                android.R.color.transparent
                            )
                        )
                    }

                }
            }
        }
    }
}
