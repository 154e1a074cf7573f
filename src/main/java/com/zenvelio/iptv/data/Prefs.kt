/*
 * Wraps the app's default SharedPreferences in typed read/write properties for session, login,
 * playback, notification and UI state. Each getter reads its own key with a fixed default. Each
 * setter writes one key through its own editor and applies it, so no write spans more than one
 * property. The store is looked up once from the given context; if that context is null, every
 * getter returns its default and every setter does nothing. Two helpers reset groups of values:
 * resetCredentials for the login session and clearOnLogout for viewing and account state.
 */
package com.zenvelio.iptv.data

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

class Prefs(
    context: Context?,
) {

    /**
     * Nullable so the class can be built without a Context. Every access below uses a safe call
     * and falls back to the same default the getter passes to SharedPreferences.
     */
    private val preferences: SharedPreferences? = context?.let { PreferenceManager.getDefaultSharedPreferences(it) }

    var isMuted: Boolean
        get() = preferences?.getBoolean(KEY_MUTE, false) ?: false
        set(value) {
            // apply() updates the in-memory store at once and writes to disk in the background, so
            // a later getter in the same process sees the new value without waiting.
            preferences?.edit()?.putBoolean(KEY_MUTE, value)?.apply()
        }

    var isEpgMode: Boolean
        get() = preferences?.getBoolean(KEY_EPG, false) ?: false
        set(value) {
            preferences?.edit()?.putBoolean(KEY_EPG, value)?.apply()
        }

    /**
     * Kept under its own key, separate from username, so neither resetCredentials nor
     * clearOnLogout touches it.
     */
    var userLastNick: String
        get() = preferences?.getString(LAST_NICK_KEY, "") ?: ""
        set(value) {
            preferences?.edit()?.putString(LAST_NICK_KEY, value)?.apply()
        }

    var rememberMe: Boolean
        get() = preferences?.getBoolean(REMEMBER_KEY, false) ?: false
        set(value) {
            preferences?.edit()?.putBoolean(REMEMBER_KEY, value)?.apply()
        }

    /**
     * The default is 2 here and clearOnLogout also writes 2, so a logged-out user reads the same
     * value as a fresh install.
     */
    var preview: Int
        get() = preferences?.getInt(PREVIEW_KEY, 2) ?: 2
        set(value) {
            preferences?.edit()?.putInt(PREVIEW_KEY, value)?.apply()
        }

    var sidName: String
        get() = preferences?.getString(NAME_KEY, "") ?: ""
        set(value) {
            preferences?.edit()?.putString(NAME_KEY, value)?.apply()
        }

    var sid: String
        get() = preferences?.getString(SID_KEY, "") ?: ""
        set(value) {
            preferences?.edit()?.putString(SID_KEY, value)?.apply()
        }

    var username: String
        get() = preferences?.getString(USERNAME_KEY, "") ?: ""
        set(value) {
            preferences?.edit()?.putString(USERNAME_KEY, value)?.apply()
        }

    var userPassword: String
        get() = preferences?.getString(PASS_KEY, "") ?: ""
        set(value) {
            preferences?.edit()?.putString(PASS_KEY, value)?.apply()
        }

    /**
     * -1 marks no partner, and both resetCredentials and clearOnLogout restore it.
     */
    var partnerId: Int
        get() = preferences?.getInt(PARTNER_ID, -1) ?: -1
        set(value) {
            preferences?.edit()?.putInt(PARTNER_ID, value)?.apply()
        }

    var pushToken: String
        get() = preferences?.getString(ARG_PUSH, "") ?: ""
        set(value) {
            preferences?.edit()?.putString(ARG_PUSH, value)?.apply()
        }

    var startedFromNotification: Boolean
        get() = preferences?.getBoolean(ARG_NOTIF_STARTED, false) ?: false
        set(value) {
            preferences?.edit()?.putBoolean(ARG_NOTIF_STARTED, value)?.apply()
        }

    var askedNotifications: Boolean
        get() = preferences?.getBoolean(ARG_CHOOSE_NOTIFICATIONS, false) ?: false
        set(value) {
            preferences?.edit()?.putBoolean(ARG_CHOOSE_NOTIFICATIONS, value)?.apply()
        }

    /**
     * Unlike most flags here, this one reads true until something stores false.
     */
    var notificationsEnabled: Boolean
        get() = preferences?.getBoolean(ARG_NOTIFICATIONS, true) ?: true
        set(value) {
            preferences?.edit()?.putBoolean(ARG_NOTIFICATIONS, value)?.apply()
        }

    var promoCodeOnRegister: String
        get() = preferences?.getString(PROMO_CODE_ON_REGISTER, "") ?: ""
        set(value) {
            preferences?.edit()?.putString(PROMO_CODE_ON_REGISTER, value)?.apply()
        }

    var postpaid: Boolean
        get() = preferences?.getBoolean(POSTPAID, false) ?: false
        set(value) {
            preferences?.edit()?.putBoolean(POSTPAID, value)?.apply()
        }

    var areTermsAccepted: Boolean
        get() = preferences?.getBoolean(ARG_TERMS_ACCEPTED, false) ?: false
        set(value) {
            preferences?.edit()?.putBoolean(ARG_TERMS_ACCEPTED, value)?.apply()
        }

    /**
     * Stored as a language_region string such as the default "sr_RS".
     */
    var locale: String
        get() = preferences?.getString(PREF_LOCALE, "sr_RS") ?: "sr_RS"
        set(value) {
            preferences?.edit()?.putString(PREF_LOCALE, value)?.apply()
        }

    /**
     * Takes the first two characters, so "sr_RS" becomes "sr". A stored locale shorter than two
     * characters makes substring throw.
     */
    val localeForRequest: String
        get() = locale.substring(0, 2)

    /**
     * Ends the session. The sid pair, partner and postpaid flag are always cleared, while username
     * and password survive only when rememberMe is true.
     */
    fun resetCredentials() {
        // rememberMe is read before anything else changes, and this method never writes it, so the
        // choice persists across logouts.
        if (!rememberMe) {
            username = ""
            userPassword = ""
        }
        sid = ""
        sidName = ""
        partnerId = -1
        postpaid = false
        preferences?.all?.clear()
    }

    /**
     * Null arguments are stored as empty strings, which matches what the getters return when
     * nothing is stored.
     */
    fun setSid(
        sid: String?,
        sidName: String?,
    ) {
        this.sid = sid ?: ""
        this.sidName = sidName ?: ""
    }

    /**
     * Writes the two keys with two separate apply calls, so the pair is not stored as one atomic
     * edit.
     */
    fun setCredentials(
        name: String,
        password: String,
    ) {
        this.username = name
        this.userPassword = password
    }

    /**
     * Takes a raw key string, so any of the public constants in the companion object can be passed
     * here.
     */
    fun remove(key: String) {
        preferences?.edit()?.remove(key)?.apply()
    }

    /**
     * Reads true when unset.
     */
    var returnedFromAction: Boolean
        get() = preferences?.getBoolean(RETURNED_FROM_ACTION, true) ?: true
        set(value) {
            preferences?.edit()?.putBoolean(RETURNED_FROM_ACTION, value)?.apply()
        }

    var isSetupCompleted: Boolean
        get() = preferences?.getBoolean(SETUP_COMPLETED, false) ?: false
        set(value) {
            preferences?.edit()?.putBoolean(SETUP_COMPLETED, value)?.apply()
        }

    var codeRequested: Boolean
        get() = preferences?.getBoolean(CODE_REQUIRED_KEY, false) ?: false
        set(value) {
            preferences?.edit()?.putBoolean(CODE_REQUIRED_KEY, value)?.apply()
        }

    var vodDisclaimerShown: Boolean
        get() = preferences?.getBoolean(CODE_DISCLAIMER_KEY, false) ?: false
        set(value) {
            preferences?.edit()?.putBoolean(CODE_DISCLAIMER_KEY, value)?.apply()
        }

    /**
     * 0 means no login time is stored, and clearOnLogout resets it to that value.
     */
    var lastLogin: Long
        get() = preferences?.getLong(LAST_LOGIN_KEY, 0) ?: 0
        set(value) {
            preferences?.edit()?.putLong(LAST_LOGIN_KEY, value)?.apply()
        }

    var selectedGroupPosition: Int
        get() = preferences?.getInt(SELECTED_GROUP_POSITION, 0) ?: 0
        set(value) {
            preferences?.edit()?.putInt(SELECTED_GROUP_POSITION, value)?.apply()
        }

    var selectedChannelPosition: Int
        get() = preferences?.getInt(SELECTED_CHANNEL_POSITION, 0) ?: 0
        set(value) {
            preferences?.edit()?.putInt(SELECTED_CHANNEL_POSITION, value)?.apply()
        }

    // The default PIN also serves as the preference key.
    var adultPass: String?
        get() = preferences?.getString(ADULT_PASS, ADULT_PASS) ?: ADULT_PASS
        set(value) {
            // Passing null to putString removes the key, so the getter then falls back to the
            // default again.
            preferences?.edit()?.putString(ADULT_PASS, value)?.apply()
        }

    var adultAllowed: Boolean
        get() = preferences?.getBoolean(ADULT_KEY, false) ?: false
        set(value) {
            preferences?.edit()?.putBoolean(ADULT_KEY, value)?.apply()
        }

    var resizeMode: Int
        get() = preferences?.getInt(ARG_RESIZE_MODE, 0) ?: 0
        set(value) {
            preferences?.edit()?.putInt(ARG_RESIZE_MODE, value)?.apply()
        }

    var timeDelay: Int
        get() = preferences?.getInt(TIME_DELAY_KEY, 0) ?: 0
        set(value) {
            preferences?.edit()?.putInt(TIME_DELAY_KEY, value)?.apply()
        }

    /**
     * channelId, epgId and channelGroupId all read -1 when unset, and clearOnLogout puts all three
     * back to -1.
     */
    var channelId: Int
        get() = preferences?.getInt(ARG_CHANNEL_ID, -1) ?: -1
        set(value) {
            preferences?.edit()?.putInt(ARG_CHANNEL_ID, value)?.apply()
        }

    var epgId: Int
        get() = preferences?.getInt(ARG_PROGRAMME_ID, -1) ?: -1
        set(value) {
            preferences?.edit()?.putInt(ARG_PROGRAMME_ID, value)?.apply()
        }

    var channelGroupId: Int
        get() = preferences?.getInt(ARG_GROUP_ID, -1) ?: -1
        set(value) {
            preferences?.edit()?.putInt(ARG_GROUP_ID, value)?.apply()
        }

    /**
     * Reads 10 when nothing has been stored.
     */
    var hideDelay: Int
        get() = preferences?.getInt(ARG_HIDE_DELAY, 10) ?: 10
        set(value) {
            preferences?.edit()?.putInt(ARG_HIDE_DELAY, value)?.apply()
        }

    var acceptSupportContact: Boolean
        get() = preferences?.getBoolean(ACCEPT_SUPPORT_CONTACT, true) ?: true
        set(value) {
            preferences?.edit()?.putBoolean(ACCEPT_SUPPORT_CONTACT, value)?.apply()
        }

    /**
     * Puts viewing and account values back to their getter defaults. It leaves sid, credentials,
     * locale and notification settings as they are; only resetCredentials drops the session.
     */
    fun clearOnLogout() {
        preview = 2
        lastLogin = 0
        adultAllowed = false
        selectedChannelPosition = 0
        selectedGroupPosition = 0
        partnerId = -1
        postpaid = false
        channelId = -1
        epgId = -1
        channelGroupId = -1
    }

    /**
     * These are the string names under which values are stored, so renaming one makes existing
     * installs read the default for that value. Some are public, while others are private to this
     * class.
     */
    companion object {
        private const val NAME_KEY = "api_name"
        private const val SID_KEY = "api_sid"
        private const val KEY_MUTE = "arg_mute_key"
        private const val KEY_EPG = "arg_epg_key"
        private const val LAST_NICK_KEY = "app_last_nick"
        private const val REMEMBER_KEY = "remember_me"
        private const val PREVIEW_KEY = "preview_key"
        private const val SETUP_COMPLETED = "arg_setup_done"
        private const val USERNAME_KEY = "user_name"
        private const val PASS_KEY = "user_password"
        private const val ARG_PUSH = "arg_push"
        private const val ARG_NOTIF_STARTED = "arg_started_from_notification"
        private const val ARG_CHOOSE_NOTIFICATIONS = "arg_notifications_choose"
        private const val ARG_NOTIFICATIONS = "arg_notifications"
        const val PROMO_CODE_ON_REGISTER = "promo_code_on_register"
        const val POSTPAID = "postpaid"
        private const val ARG_TERMS_ACCEPTED = "terms_accepted"
        private const val PREF_LOCALE = "app_locale"
        const val ADULT_PASS = "12345"
        private const val ADULT_KEY = "adult_content_enabled"
        const val RETURNED_FROM_ACTION = "returned_from_action"
        private const val LAST_LOGIN_KEY = "last_login_timestamp"
        const val SELECTED_GROUP_POSITION = "selected_tab_position"
        const val SELECTED_CHANNEL_POSITION = "selected_channel_position"
        private const val ARG_HIDE_DELAY = "arg_hide_delay"
        const val TIME_DELAY_KEY = "time_delay_key"
        private const val ARG_CHANNEL_ID = "arg_channel_id"
        private const val ARG_PROGRAMME_ID = "arg_programme_id"
        private const val ARG_GROUP_ID = "arg_channel_group_id"
        const val CODE_REQUIRED_KEY = "code_required"
        const val CODE_DISCLAIMER_KEY = "code_vod_disclaimer"
        private const val ARG_RESIZE_MODE = "arg_video_ratio"
        const val PARTNER_ID = "partner_id"
        const val ACCEPT_SUPPORT_CONTACT = "accept_support_contact"
    }
}
