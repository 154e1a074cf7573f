/*
 * Routes a click to one of many actions chosen by actionId, casting target to the activity,
 * fragment or view that action works on. The login, sign-up and password actions copy text fields
 * into the target's own properties and check them in a fixed order. On the first failure they show
 * an AlertDialog and store it on the target; if every check passes they hand the values to the
 * target's view model. The remaining actions navigate, open a hide-delay picker, toggle a
 * favourite or step an EPG date selector. Each caller must pair an actionId with a target of the
 * matching type.
 */
package unnamed

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zenvelio.iptv.data.models.vod.VodContentType
import com.zenvelio.iptv.shared.utils.Platform
import com.zenvelio.iptv.shared.utils.hideSoftKeyboard
import com.ralmevia.DialogManager
import com.ralmevia.R
import com.ralmevia.login.ChooseLoginActivity
import com.ralmevia.login.LoginActivity
import com.ralmevia.login.billing.BillingLoginActivity
import com.ralmevia.login.billing.choose_login.BillingLoginFragment
import com.ralmevia.login.billing.choose_login.BillingSmsFragment
import com.ralmevia.main_menu.settings.SettingsGeneralFragment
import com.ralmevia.main_menu.settings.SettingsLogoutFragment
import com.ralmevia.main_menu.tv.views.SwitchEpgDateView
import com.ralmevia.main_menu.vod.movie.VodMovieListFragment
import com.ralmevia.main_menu.vod.show.VodShowListFragment
import com.ralmevia.navigation.TvNavigation
import com.ralmevia.newuser.CodeVerificationActivity
import com.ralmevia.newuser.PasswordChangeActivity
import com.ralmevia.newuser.RequestOTPActivity
import com.ralmevia.prefs

/**
 * Click listener shared by several screens; [actionId] selects the action run on [target].
 */
class ActionClickListener(val target: Any, val actionId: Int) : View.OnClickListener {
    /**
     * The `as` casts throw ClassCastException when target is not the type that actionId expects,
     * so a mismatched id and target pair crashes on click.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val activity = target as ChooseLoginActivity
                TvNavigation.navigateChoosePartnerLogin(activity)
                return
            }
            1 -> {
                val activity = target as LoginActivity
                TvNavigation.navigateToRequestOTP(activity, activity.registrationEnabled)
                return
            }
            2 -> {
                val activity = target as BillingLoginActivity
                // Replaces the frame only when isAlive returns true and the SMS fragment is not
                // already shown, so repeated clicks do not stack replacements;
                // commitAllowingStateLoss lets the commit run even after the activity state has
                // been saved.
                if (activity.isAlive(activity) && activity.fragment !is BillingSmsFragment) {
                    // partnerId!! throws if the activity has no partner id at this point.
                    activity.fragment = BillingSmsFragment.newInstance(activity.partnerId!!)
                    activity.supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.login_frame,
                            activity.fragment!!
                        ).commitAllowingStateLoss()
                    return
                }
                return
            }
            3 -> {
                val fragment = target as BillingLoginFragment
                // The typed username is saved on the fragment, so the checks below and the later
                // attemptLoginFor call all read this same value.
                fragment.username = fragment.binding.mtsLoginInput.getText().toString()
                val partnerId = fragment.partnerId
                // The phone-number checks run only for partner id 5; every other partner, or a
                // null id, goes straight to the password check.
                if (partnerId != null && partnerId.toInt() == 5) {
                    // An input equal to the prefix means nothing was typed after it, which is
                    // reported as a missing phone number rather than as an invalid one.
                    if (fragment.username == fragment.phonePrefix) {
                        val build = AlertDialog.Builder(
                            fragment.requireContext()
                        ).setMessage(R.string.field_phone_number_required_error)
                            .setCancelable(false)
                            .setPositiveButton(fragment.getText(R.string.ok_text), DialogDismissListener(3))
                            .create()
                        build.dismiss()
                        build.show()
                        fragment.dialog = build
                        return
                    }
                    val username = fragment.username
                    // Allowed phone number length depends on the selected prefix
                    val valid = if (fragment.phonePrefix == "003816") {
                        val length = username.length
                        // For example, with prefix "003816" a 14-character value passes and a
                        // 15-character value fails; with any other prefix the allowed lengths are
                        // 12 and 13.
                        13 <= length && length < 15
                    } else {
                        val length2 = username.length
                        12 <= length2 && length2 < 14
                    }
                    // A failed length check returns before the password field is read, so
                    // fragment.password keeps its previous value.
                    if (!valid) {
                        val build2 = AlertDialog.Builder(
                            fragment.requireContext()
                        ).setMessage(R.string.error_invalid_phone_number)
                            .setCancelable(false)
                            .setPositiveButton(fragment.getText(R.string.ok_text), DialogPositiveClickListener(1))
                            .create()
                        build2.dismiss()
                        build2.show()
                        fragment.dialog = build2
                        return
                    }
                }
                fragment.password = fragment.binding.mtsLoginPassInput.getText().toString()
                // The trim lambda strips every character up to and including the space, which
                // covers control characters as well. A blank username and a blank password both
                // produce the same required-field error.
                if (fragment.username.trim { it <= ' ' }.length != 0) {
                    if (!(fragment.password.trim { it <= ' ' }.length != 0)) {
                        val string =
                            fragment.getString(R.string.error_required_username_and_password)
                        fragment.dialog = DialogManager.showError(fragment.activity, string)
                        return
                    }
                    val viewModel = fragment.loginViewModel
                    val username2 = fragment.username
                    val password = fragment.password
                    val partnerId2 = fragment.partnerId
                    // Login always sends the SMARTTV platform value, together with the username,
                    // password and partner id that were just checked.
                    val platform3 = Platform.SMARTTV.value
                    viewModel.attemptLoginFor(username2, password, partnerId2, platform3)
                    return
                }
                val string2 =
                    fragment.getString(R.string.error_required_username_and_password)
                fragment.dialog = DialogManager.showError(fragment.activity, string2)
                return
            }
            4 -> {
                val fragment2 = target as BillingSmsFragment
                // getText() may return null, so phoneNumber can be null here.
                fragment2.phoneNumber = fragment2.binding.mtsPhoneInput.getText()?.toString()
                // When phoneNumber is null this first test is false and evaluation moves on to the
                // else-if branch.
                if (fragment2.phoneNumber != null && fragment2.phoneNumber == fragment2.phonePrefix) {
                    val build3 = AlertDialog.Builder(
                        fragment2.requireContext()
                    ).setMessage(R.string.field_phone_number_required_error)
                        .setCancelable(false)
                        .setPositiveButton(
                            fragment2.getText(R.string.ok_text),
                            DialogDismissListener(7)
                        ).create()
                    build3.dismiss()
                    build3.show()
                    fragment2.dialog = build3
                    return
                } else if (fragment2.phonePrefix == "06" && !TextUtils.isDigitsOnly(
                        fragment2.phoneNumber
                    ) || !fragment2.isValidPhoneNumber(fragment2.phoneNumber!!)
                ) {
                    // Because && binds before ||, the digits-only check applies only to the "06"
                    // prefix, while isValidPhoneNumber runs for every prefix.
                    val build4 = AlertDialog.Builder(
                        fragment2.requireContext()
                    ).setMessage(R.string.error_invalid_phone_number)
                        .setCancelable(false)
                        .setPositiveButton(fragment2.getText(R.string.ok_text), DialogPositiveClickListener(3))
                        .create()
                    build4.dismiss()
                    build4.show()
                    fragment2.dialog = build4
                    return
                } else {
                    // The confirmation message is built by inserting the phone number into the
                    // number_confirm string resource. The edit button and the confirm button each
                    // get a listener that holds fragment2.
                    val string3 =
                        fragment2.getString(R.string.number_confirm)
                    val format =
                        String.format(string3, *arrayOf<Any?>(fragment2.phoneNumber))
                    val showIfAlive = AlertDialog.Builder(fragment2.requireContext())
                        .setMessage(format)
                        .setCancelable(false)
                        .setNegativeButton(
                            fragment2.getString(R.string.edit_action),
                            BillingSmsClickListener(fragment2, 4)
                        )
                        .setPositiveButton(
                            fragment2.getString(R.string.confirm_action),
                            BillingSmsDialogClickListener(
                                fragment2,
                                6
                            )
                        )
                        .create()
                    showIfAlive.dismiss()
                    showIfAlive.show()
                    fragment2.dialog = showIfAlive
                    // The message view is looked up only after show(). If it is not found, the
                    // dialog stays as shown, just without centred text.
                    val messageView = fragment2.dialog?.findViewById<TextView>(android.R.id.message)
                    if (messageView == null) {
                        return
                    }
                    messageView.gravity = Gravity.CENTER
                    return
                }
            }
            5 -> {
                val fragment3 = target as SettingsGeneralFragment
                val builder =
                    AlertDialog.Builder(fragment3.requireContext())
                val convertView =
                    fragment3.layoutInflater.inflate(R.layout.hide_delay_dialog, null)
                builder.setTitle(R.string.adjust_hide_delay)
                builder.setView(convertView)
                // The safe cast yields null if the layout has no NumberPicker with this id. In
                // that case the dialog opens without an OK button, so nothing can be saved.
                val picker = convertView.findViewById<View>(R.id.dialog_number_picker) as? NumberPicker
                if (picker != null) {
                    // The picker is limited to values from 5 to 20, and its starting value comes
                    // from the stored prefs.hideDelay.
                    picker.maxValue = 20
                    picker.minValue = 5
                    picker.value = prefs.hideDelay
                    // With wrapping turned off, scrolling stops at 5 and at 20 instead of jumping
                    // from one end to the other.
                    picker.wrapSelectorWheel = false
                    picker.setOnValueChangedListener(NumberPickerValueListener())
                    // The OK button is added only when a picker exists. Its DialogClickListener
                    // receives fragment3, and NumberPickerValueListener receives the value
                    // changes.
                    builder.setPositiveButton(R.string.OK, DialogClickListener(fragment3, 3))
                }
                fragment3.dialog = builder.create()
                fragment3.dialog?.show()
                return
            }
            6 -> {
                val fragment4 = target as SettingsLogoutFragment
                // The cache is cleared before navigating, so the loader activity starts after the
                // cached data has already been dropped.
                fragment4.cachedData.clearCacheData()
                TvNavigation.navigateToLoaderActivity(fragment4.requireActivity())
                return
            }
            7 -> {
                val view2 = target as SwitchEpgDateView
                // The view is refreshed only when move(-1) returns true; a false result leaves the
                // view unchanged.
                if (view2.selector.move(-1)) {
                    view2.updateView()
                }
            }
            8 -> {
                val fragment5 = target as VodMovieListFragment
                val currentVodItem = fragment5.currentVodItem
                // Sends the inverse of the item's current isFavorite flag. With no current item it
                // sends false, id 0 and VodContentType.UNKNOWN.
                fragment5.updatedItemViewModel
                    .updateFavorite(
                        currentVodItem != null && !currentVodItem.isFavorite,
                        if (currentVodItem != null) currentVodItem.itemId else 0,
                        currentVodItem?.vodContentType ?: VodContentType.UNKNOWN
                    )
                return
            }
            9 -> {
                val fragment6 = target as VodShowListFragment
                val currentVodItem2 = fragment6.selectedVodItem
                // Same favourite toggle as action 8, but it reads selectedVodItem from the show
                // list instead.
                fragment6.updatedItemViewModel
                    .updateFavorite(
                        currentVodItem2 != null && !currentVodItem2.isFavorite,
                        if (currentVodItem2 != null) currentVodItem2.itemId else 0,
                        currentVodItem2?.vodContentType ?: VodContentType.UNKNOWN
                    )
                return
            }
            10 -> {
                val activity2 = target as CodeVerificationActivity
                hideSoftKeyboard(activity2)
                // The first password field goes into activity2.password and the verification code
                // goes into userPassword; the second password field is read but its value is not
                // stored.
                activity2.password = activity2.binding.verificationPasswordFirstInputText.text?.toString()
                activity2.binding.verificationPasswordSecondInputText.text?.toString()
                activity2.userPassword = activity2.binding.verificationCodeTextInput.text?.toString()
                // A null or empty code shows the required-field dialog and stops before the
                // loading indicator or verify call.
                if (activity2.userPassword.isNullOrEmpty()) {
                    val dialog: AlertDialog? = AlertDialog.Builder(activity2)
                        .setMessage(activity2.getString(R.string.field_verification_code_required_error))
                        .setCancelable(false).setPositiveButton("OK", DialogDismissListener(13)).create()
                    activity2.dialog2 = dialog
                    if (dialog != null) {
                        dialog.show()
                        return
                    }
                    return
                }
                // The loading indicator is shown before verify is called, so it is already visible
                // while the request is running.
                activity2.binding.loadingIndicator.show()
                // verify receives the app flavour, the entered code held in userPassword, and the
                // username saved in prefs.
                activity2.verifySignUpViewModel
                    .verify(activity2.appFlavor(), activity2.userPassword,
                        prefs.username)
                return
            }
            11 -> {
                val activity3 = target as PasswordChangeActivity
                hideSoftKeyboard(activity3)
                // password falls back to "" when the field text is null, so the password!! calls
                // below cannot throw. smsCode and statusMessage, in contrast, may be null.
                activity3.password =
                    activity3.binding.passChangeInputNewPasswordFirstInputText.text?.toString()?.trim() ?: ""
                // statusMessage holds the trimmed confirmation-password text, and the match check
                // below compares it with password.
                activity3.statusMessage =
                    activity3.binding.passChangeInputNewPasswordSecondInputText.text?.toString()?.trim()
                activity3.smsCode =
                    activity3.binding.passChangeInputSmsCodeText.text?.toString()?.trim()
                // The checks run in a fixed order: SMS code present, then password length, then
                // the two passwords matching. Each failure shows its own dialog and stops there.
                if (activity3.smsCode.isNullOrEmpty()) {
                    val dialog3: AlertDialog? = AlertDialog.Builder(activity3)
                        .setMessage(activity3.getString(R.string.sms_please_enter_code)).setCancelable(false)
                        .setPositiveButton("OK", DialogPositiveClickListener(12)).create()
                    activity3.dialog3 = dialog3
                    if (dialog3 != null) {
                        dialog3.show()
                        return
                    }
                    return
                }
                // Password must be 5 to 19 characters long
                if (activity3.password!!.length != 0 && (19 downTo 5).contains(activity3.password!!.length)) {
                    // A null confirmation never equals the non-null password, so it is reported as
                    // a mismatch.
                    if (activity3.password != activity3.statusMessage) {
                        val dialog3: AlertDialog? = AlertDialog.Builder(activity3)
                            .setMessage(activity3.getString(R.string.password_dont_match_error))
                            .setCancelable(false).setPositiveButton("OK", DialogPositiveClickListener(13)).create()
                        activity3.dialog3 = dialog3
                        if (dialog3 != null) {
                            dialog3.show()
                            return
                        }
                        return
                    }
                    // The loading indicator is made visible before requestPasswordChange is
                    // called.
                    activity3.binding.loadingIndicator.visibility = View.VISIBLE
                    val viewModel = activity3.passwordChangeViewModel
                    viewModel.requestPasswordChange(activity3.phoneNumber, activity3.password, activity3.smsCode)
                    return
                }
                val dialog3: AlertDialog? = AlertDialog.Builder(activity3)
                    .setMessage(activity3.getString(R.string.password_length_error)).setCancelable(false)
                    .setPositiveButton("OK", DialogDismissListener(16)).create()
                activity3.dialog3 = dialog3
                if (dialog3 != null) {
                    dialog3.show()
                    return
                }
                return
            }
            else -> {
                // Every actionId not handled above, including negative values and values above 11,
                // ends here and must come with a RequestOTPActivity target.
                val activity4 = target as RequestOTPActivity
                TvNavigation.navigateToNewUserActivity(activity4)
                return
            }
        }
    }
}
