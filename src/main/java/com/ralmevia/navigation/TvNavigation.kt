/*
 * Routes the TV app between its screens. Each method builds an explicit Intent for one target
 * Activity, attaches any extras under the string keys declared here, and starts it. Most methods
 * also pass zeros to overridePendingTransition so no transition animation plays. Some methods then
 * finish the caller so Back does not return to it. The key constants are a contract with the
 * receiving Activities, which must read each extra back under the same constant and with the same
 * type. Methods that take a nullable Activity do nothing when it is null.
 */
package com.ralmevia.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.zenvelio.iptv.data.models.vod.VodItem
import com.zenvelio.iptv.data.models.vod.shows.TvShow
import com.zenvelio.iptv.data.models.vod.shows.TvShowEpisode
import com.zenvelio.iptv.data.remote.responses.PaymentPackagesResponseItem
import com.zenvelio.iptv.shared.utils.clearTask
import com.zenvelio.iptv.shared.utils.newTask
import com.ralmevia.loader.LoaderActivity
import com.ralmevia.login.ChooseLoginActivity
import com.ralmevia.login.ChoosePartnerActivity
import com.ralmevia.login.LoginActivity
import com.ralmevia.login.LoginPartnerActivity
import com.ralmevia.login.billing.BillingLoginActivity
import com.ralmevia.login.billing.choose_activation.BillingActivationActivity
import com.ralmevia.login.billing.choose_package.BillingPackageActivity
import com.ralmevia.main_menu.MenuActivity
import com.ralmevia.main_menu.vod.movie.VodMoviePlayerActivity
import com.ralmevia.main_menu.vod.show.VodShowPlayerActivity
import com.ralmevia.newuser.CodeVerificationActivity
import com.ralmevia.newuser.NewUserActivity
import com.ralmevia.newuser.PasswordChangeActivity
import com.ralmevia.newuser.RequestOTPActivity
import com.ralmevia.setup.SetupActivity
import com.ralmevia.terms.TermsActivity

@Suppress("unused")
object TvNavigation {
    // Navigation type
    const val NAV_ID = "nav_id"
    /**
     * NAV_ID values. navigateToBillingPackageActivity stores -1 when no navId is given, which
     * matches neither of these.
     */
    const val NAV_ENTER_APP = 1
    const val NAV_BACK = 2

    // Navigation keys

    const val CHANNEL_ID_KEY = "channel_id_key"
    const val CHANNEL_KEY = "channel_key"
    const val PROGRAMME_KEY = "programme_key"
    const val EPG_ID_KEY = "epg_id_key"
    const val EPG_TIME_KEY = "epg_time_key"
    const val REQUESTED_TIME = "requested_time_key"
    const val RADIO_KEY = "radio_key"
    const val VOD_ITEM_KEY = "vod_item_key"
    const val TV_SHOW = "tv_show"
    /**
     * Receivers should read this and the other keys through the constants rather than string
     * literals, because the constant names and their string values do not always match.
     */
    const val SEASON_ID = "season_number"
    const val TV_SHOW_EPISODE = "show_episode"
    const val PLAY_POSITION = "play_position"
    const val PAYMENT_PACKAGE = "payment_package"
    const val PARTNER_ID = "partner_id"
    const val PHONE_NUMBER = "phone_number"
    const val SHOW_REG = "show_reg"

    /**
     * Replaces the current screen: LoginActivity is started and the caller is finished, so Back
     * does not return to the caller.
     */
    fun navigateToLoginActivity(activity: Activity?) {
        activity?.let {
            it.startActivity(Intent(it, LoginActivity::class.java))
            it.overridePendingTransition(0, 0)
            it.finish()
        }
    }

    /**
     * The Intent goes through the shared clearTask and newTask helpers. The caller is not finished
     * here, and the transition override is requested before startActivity rather than after it.
     */
    fun navigateChooseLogin(activity: Activity?) {
        activity?.let {
            val intent = Intent(activity, ChooseLoginActivity::class.java)
                .clearTask()
                .newTask()

            it.overridePendingTransition(0, 0)
            it.startActivity(intent)
        }
    }

    /**
     * Same target as navigateToLoginActivity, but the caller stays on the back stack.
     */
    fun navigateToLogin(activity: Activity?) {
        activity?.let {
            val intent = Intent(activity, LoginActivity::class.java)
            it.overridePendingTransition(0, 0)
            it.startActivity(intent)
        }
    }

    fun navigateToPartnerLogin(activity: Activity?, partnerId: Int?) {
        activity?.let {
            val intent = Intent(activity, LoginPartnerActivity::class.java)
            val bundle = Bundle()
            // PARTNER_ID is added only when partnerId is non-null, so the receiver must handle the
            // key being absent.
            partnerId?.let { id ->
                bundle.putInt(PARTNER_ID, id)
            }
            intent.putExtras(bundle)
            it.overridePendingTransition(0, 0)
            it.startActivity(intent)
        }
    }

    fun navigateChoosePartnerLogin(activity: Activity?) {
        activity?.let {
            val intent = Intent(activity, ChoosePartnerActivity::class.java)

            it.overridePendingTransition(0, 0)
            it.startActivity(intent)
        }
    }

    fun navigateToTermsActivity(activity: Activity?) {
        activity?.let {
            it.startActivity(Intent(it, TermsActivity::class.java))
            it.overridePendingTransition(0, 0)
            it.finish()
        }
    }

    fun navigateToSetupActivity(activity: Activity?) {
        activity?.let {
            it.startActivity(Intent(it, SetupActivity::class.java))
            it.overridePendingTransition(0, 0)
            it.finish()
        }
    }

    fun navigateToLoaderActivity(activity: Activity?) {
        activity?.let {
            it.startActivity(Intent(it, LoaderActivity::class.java))
            it.overridePendingTransition(0, 0)
            it.finish()
        }
    }

    /**
     * Builds the Intent with the same helpers as navigateChooseLogin and also finishes the caller.
     */
    fun navigateToMenuActivity(activity: Activity?) {
        activity?.let {
            val intent = Intent(it, MenuActivity::class.java)
                .clearTask()
                .newTask()
            it.startActivity(intent)
            it.overridePendingTransition(0, 0)
            it.finish()
        }
    }

    fun navigateToNewUserActivity(activity: Activity) {
        val intent = Intent(activity, NewUserActivity::class.java)
        // Assigning flags replaces any flags already on the Intent rather than adding to them.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK

        activity.startActivity(intent)
        activity.overridePendingTransition(0, 0)
        activity.finish()
    }

    fun navigateToBillingPackageActivity(activity: Activity, partnerId: Int?, navId: Int?) {
        val intent = Intent(activity, BillingPackageActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK

        val bundle = Bundle()
        // Both keys are always present. For example, a call with (null, null) stores PARTNER_ID =
        // 1 and NAV_ID = -1, while (5, NAV_BACK) stores 5 and 2.
        bundle.putInt(PARTNER_ID, partnerId ?: 1)
        bundle.putInt(NAV_ID, navId ?: -1)

        intent.putExtras(bundle)

        activity.overridePendingTransition(0, 0)
        activity.startActivity(intent)
    }

    fun navigateToBillingActivation(
        activity: Activity,
        partnerId: Int,
        responseItem: PaymentPackagesResponseItem
    ) {
        val intent = Intent(activity, BillingActivationActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK

        val bundle = Bundle()
        bundle.putInt(PARTNER_ID, partnerId)
        // Bundle.putParcelable only accepts a Parcelable, so the package item is passed as a
        // Parcelable and read back the same way.
        bundle.putParcelable(PAYMENT_PACKAGE, responseItem)

        intent.putExtras(bundle)

        activity.overridePendingTransition(0, 0)
        activity.startActivity(intent)
    }

    fun navigateToBillingLogin(activity: Activity, partnerId: Int?) {
        val intent = Intent(activity, BillingLoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK

        val bundle = Bundle()
        // Unlike navigateToBillingPackageActivity, a null partnerId means no PARTNER_ID entry
        // rather than a default value.
        partnerId?.let {
            bundle.putInt(PARTNER_ID, it)
        }

        intent.putExtras(bundle)

        activity.overridePendingTransition(0, 0)
        activity.startActivity(intent)
        // Of the three billing methods, only this one finishes the calling Activity.
        activity.finish()
    }

    fun navigateToCodeVerificationActivity(activity: Activity) {
        val intent = Intent(activity, CodeVerificationActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK

        activity.startActivity(intent)
        activity.overridePendingTransition(0, 0)
        activity.finish()
    }

    fun navigateToRequestOTP(activity: Activity, showReg: Boolean) {
        val intent = Intent(activity, RequestOTPActivity::class.java)
        val bundle = Bundle()
        // SHOW_REG is always written, so the receiver can read it as a Boolean without a default.
        bundle.putBoolean(SHOW_REG, showReg)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    fun navigateToRequestPassChange(activity: Activity, phoneNumber: String?) {
        val intent = Intent(activity, PasswordChangeActivity::class.java)
        val bundle = Bundle()
        // A null phoneNumber is still stored under PHONE_NUMBER. The key exists, but its value is
        // null.
        bundle.putString(PHONE_NUMBER, phoneNumber)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    fun navigateToBrowser(
        activity: Activity,
        selfCareUrl: String,
        callback: (url: String) -> Unit
    ) {
        val encodedUrl = Uri.encode(selfCareUrl, "UTF-8")
        val intent = Intent(Intent.ACTION_VIEW,
            Uri.parse(Uri.decode(encodedUrl)))
        // CATEGORY_BROWSABLE limits matching to activities that declare they can be opened from a
        // link.
        intent.addCategory(Intent.CATEGORY_BROWSABLE)

        try {
            // resolveActivity returns null when no installed activity can handle the Intent. In
            // that case the callback receives the original selfCareUrl, so the caller can show the
            // link another way.
            if (intent.resolveActivity(activity.packageManager) != null) { // if there is a suitable app, start it
                activity.startActivity(intent)
            } else {
                callback(selfCareUrl)
            }
        } catch (ex: Exception) {
            // Any exception thrown while resolving or starting the Intent also falls back to the
            // callback with the original URL, so a failure never propagates to the caller.
            callback(selfCareUrl)
        }
    }

    // Media

    fun navigateToVodPlayer(activity: Activity?, item: VodItem) {
        activity?.let {
            val intent = Intent(activity, VodMoviePlayerActivity::class.java)
            // The whole VodItem is passed as an extra. VodMoviePlayerActivity must read it back
            // under VOD_ITEM_KEY, and the caller is not finished, so Back returns to it.
            intent.putExtra(VOD_ITEM_KEY, item)
            it.startActivity(intent)
        }
    }

    /**
     * Passes the show, the episode, the season id and a playback position to
     * VodShowPlayerActivity. The caller stays on the back stack and no transition override is
     * applied.
     */
    fun playEpisode(
        activity: Activity?,
        show: TvShow,
        tvShowEpisode: TvShowEpisode,
        position: Int,
        seasonId: Int,
    ) {
        activity?.let {
            val intent = Intent(it, VodShowPlayerActivity::class.java)
            val bundle = Bundle()

            bundle.putParcelable(TV_SHOW, show)
            bundle.putParcelable(TV_SHOW_EPISODE, tvShowEpisode)
            bundle.putInt(SEASON_ID, seasonId)
            // The position is stored as an Int under PLAY_POSITION, so the player must read it
            // with getInt.
            bundle.putInt(PLAY_POSITION, position)

            intent.putExtras(bundle)

            it.startActivity(intent)
        }
    }

}
