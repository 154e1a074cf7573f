/*
 * Handles a dialog button click by acting on an untyped fragment chosen by menuTarget. The integer
 * decides which type the fragment is cast to, and whether to dismiss its dialog, run a callback,
 * clear cached data and go to the loader, or log the user out.
 */
package unnamed

import android.content.DialogInterface
import com.ralmevia.BaseActivity
import com.ralmevia.main_menu.settings.SettingsGeneralFragment
import com.ralmevia.main_menu.settings.SettingsLogoutFragment
import com.ralmevia.main_menu.settings.SettingsRegionalFragment
import com.ralmevia.main_menu.tv.TvChannelsFragment
import com.ralmevia.main_menu.vod.movie.VodMoviePlayerActivity
import com.ralmevia.main_menu.vod.show.VodShowPlayerActivity
import com.ralmevia.navigation.TvNavigation

class DialogClickListener(
    @JvmField val fragment: Any?,
    @JvmField val menuTarget: Int
) : DialogInterface.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(dialog: DialogInterface, flags: Int) {
        // If the fragment is not the type its target expects, the cast throws ClassCastException.
        // Any target above 7 or below 0 is treated as a VodShowPlayerActivity.
        when (menuTarget) {
            ACTIVITY -> (fragment as BaseActivity).dialog?.dismiss()
            BACK -> (fragment as (Boolean) -> Unit).invoke(true)
            RELOAD -> {
                // The clicked dialog is closed before the reload callback runs.
                dialog.dismiss()

                (fragment as () -> Unit).invoke()
            }
            GENERAL -> (fragment as SettingsGeneralFragment).dialog?.dismiss()
            LOGOUT -> (fragment as SettingsLogoutFragment).dialog?.dismiss()
            REGION -> {
                val regionalFragment = fragment as SettingsRegionalFragment
                // This branch is skipped once the fragment is detached, since requireActivity
                // would then throw.
                if (regionalFragment.context != null) {
                    regionalFragment.cachedData.clearCacheData()
                    TvNavigation.navigateToLoaderActivity(regionalFragment.requireActivity())
                }
            }
            TV_CHANNELS -> ((fragment as TvChannelsFragment).activity as? BaseActivity)?.logout()
            VOD_MOVIE -> (fragment as VodMoviePlayerActivity).logout()
            else -> (fragment as VodShowPlayerActivity).logout()
        }
    }

    companion object {
        private const val ACTIVITY = 0

        private const val BACK = 1

        private const val RELOAD = 2

        private const val GENERAL = 3

        private const val LOGOUT = 4

        private const val REGION = 5

        private const val TV_CHANNELS = 6

        private const val VOD_MOVIE = 7
    }
}
