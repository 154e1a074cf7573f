/*
 * Click listener that picks the second argument to TvNavigation.navigateToPartnerLogin from
 * partnerId: 0 passes 5, and any other id, including negatives, passes 2.
 */
package unnamed

import android.view.View
import com.ralmevia.login.ChoosePartnerActivity
import com.ralmevia.navigation.TvNavigation

internal class PartnerChoiceClickListenerAlt(private val activity: ChoosePartnerActivity, private val partnerId: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (partnerId) {
            0 -> {
                TvNavigation.navigateToPartnerLogin(activity, 5)
            }
            else -> TvNavigation.navigateToPartnerLogin(activity, 2)
        }
    }
}
