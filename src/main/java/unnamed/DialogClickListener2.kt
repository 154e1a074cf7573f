/*
 * Handles a dialog button click by switching on action: 0 dismisses a fragment's dialog, and 1
 * also logs out through the hosting activity. 2 and 3 log out from a player activity, and any
 * other value closes the clicked dialog and navigates to a password-change request.
 */
package unnamed

import android.content.DialogInterface
import com.ralmevia.BaseActivity
import com.ralmevia.BaseFragment
import com.ralmevia.main_menu.settings.SettingsLogoutFragment
import com.ralmevia.main_menu.vod.movie.VodMoviePlayerActivity
import com.ralmevia.main_menu.vod.show.VodShowPlayerActivity
import com.ralmevia.navigation.TvNavigation
import com.ralmevia.newuser.RequestOTPActivity

/**
 * context must match the type that the chosen action casts it to. Otherwise the cast throws
 * ClassCastException when the button is clicked.
 */
class DialogClickListener2(
    val context: Any,
    val action: Int
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        when (action) {
            0 -> {
                val fragment = context as BaseFragment
                val dialog = fragment!!.dialog
                if (dialog != null) {
                    dialog.dismiss()
                    return
                }
                return
            }

            1 -> {
                val fragment = context as SettingsLogoutFragment
                val dialog = fragment!!.dialog
                if (dialog != null) {
                    dialog.dismiss()
                }
                val activity = fragment!!.activity
                // This is a safe cast, so a host that is not a BaseActivity skips the logout
                // without error.
                val base = activity as? BaseActivity
                base?.logout()
            }

            2 -> {
                val activity = context as VodMoviePlayerActivity
                activity!!.logout()
            }

            3 -> {
                val activity2 = context as VodShowPlayerActivity
                activity2!!.logout()
            }

            else -> {
                val activity3 = context as RequestOTPActivity
                // The clicked dialog is closed before navigating, and the number the code was
                // requested for is passed along.
                di.dismiss()
                TvNavigation.navigateToRequestPassChange(
                    activity3!!,
                    activity3!!.username
                )
            }
        }
    }
}
