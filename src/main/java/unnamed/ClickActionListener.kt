/*
 * Routes clicks from many screens (partner login, billing, SMS sign-in, settings, TV channel and
 * EPG lists, VOD, sign-up and OTP request) through one View.OnClickListener that picks a handler
 * by an integer id. Each handler casts target to the type that id expects, so the creator must
 * pair them correctly; a mismatched pair throws ClassCastException at click time. Most handlers
 * read input from the target's binding, check it in a fixed order and either show an AlertDialog
 * or call a view model. Dialog buttons get other numbered listener classes, and some handlers read
 * or write the shared prefs object.
 */
package unnamed

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import com.zenvelio.iptv.data.models.channel.Channel
import com.zenvelio.iptv.data.models.channel.ChannelEpgProgramme
import com.zenvelio.iptv.data.models.radio.RadioGroup
import com.zenvelio.iptv.data.models.vod.VodContentType
import com.zenvelio.iptv.shared.utils.Platform
import com.zenvelio.iptv.shared.utils.cetNowTime
import com.zenvelio.iptv.shared.utils.hideSoftKeyboard
import com.zenvelio.iptv.shared.utils.isValidContext
import com.ralmevia.R
import com.ralmevia.login.LoginPartnerActivity
import com.ralmevia.login.billing.BillingLoginActivity
import com.ralmevia.login.billing.choose_activation.BillingActivationActivity
import com.ralmevia.login.billing.choose_login.BillingLoginFragment
import com.ralmevia.login.billing.choose_login.BillingSmsFragment
import com.ralmevia.main_menu.settings.SettingsGeneralFragment
import com.ralmevia.main_menu.settings.SettingsLogoutFragment
import com.ralmevia.main_menu.tv.TvChannelsAdapter
import com.ralmevia.main_menu.tv.epg.TvChannelEpgAdapter
import com.ralmevia.main_menu.tv.views.SwitchEpgDateView
import com.ralmevia.main_menu.vod.favorites.VodFavoriteListFragment
import com.ralmevia.main_menu.vod.movie.VodMoviePlayerActivity
import com.ralmevia.main_menu.vod.show.showdetails.ShowDetailsFragment
import com.ralmevia.newuser.CodeVerificationActivity
import com.ralmevia.newuser.NewUserActivity
import com.ralmevia.newuser.RequestOTPActivity
import com.ralmevia.prefs

/**
 * Shared click listener; [actionId] selects which screen's click handling runs on [target].
 */
class ClickActionListener(
    val target: Any,
    val actionId: Int
) : View.OnClickListener {

    /**
     * Only handlers 4, 7 and 8 use v, reading its tag; the others work entirely on target, so the
     * same listener behaves identically for any clicked view.
     */
    override fun onClick(v: View) {

        when(actionId) {
            0 -> {
                val act = target as LoginPartnerActivity

                // The remember-me choice is saved before any check, so it is stored even when the
                // context is invalid or the fields turn out empty.
                prefs.rememberMe = act.binding.loginRememberMeCheckBox.isChecked

                if (act.isValidContext()) {
                    act.username = act.binding.loginNumberField.text.toString()
                    act.password = act.binding.loginPasswordField.text.toString()

                    // trim { it <= ' ' } strips spaces and control characters, so a field holding
                    // only "   " counts as empty and stops the login with a toast.
                    if (act.username.trim { it <= ' ' }.isEmpty() || act.password.trim { it <= ' ' }.isEmpty()) {
                        Toast.makeText(act, act.getString(R.string.error_required_username_and_password), Toast.LENGTH_SHORT)
                            .show()
                        return
                    }
                    // The form is hidden before the request starts; showing it again is left to
                    // whatever observes the view model's login result.
                    act.binding.loginContainer.visibility = View.GONE
                    act.viewModel.attemptLoginFor(
                        login = act.username,
                        pass = act.password,
                        partnerId = act.partnerId,
                        type = Platform.SMARTTV.value
                    )
                }
            }

            1 -> {
                val act = target as BillingLoginActivity

                if (act.isAlive(act)) {
                    // The fragment is replaced only when another fragment is showing, so repeated
                    // taps do not rebuild the login screen; partnerId!! throws if the activity has
                    // no partner id.
                    if (act.fragment !is BillingLoginFragment) {
                        act.fragment = BillingLoginFragment.newInstance(act.partnerId!!)
                        // commitAllowingStateLoss lets the swap go through even if the activity
                        // state was already saved, at the cost of the change not being restored.
                        act.supportFragmentManager.beginTransaction()
                            .replace(R.id.login_frame, act.fragment!!)
                            .commitAllowingStateLoss()
                    }
                }
            }

            2 -> {
                val act = target as BillingActivationActivity

                if (act.isAlive(act)) {
                    val title = act.getString(R.string.activate_billing_text)
                    // The first matching case wins: a one-time package takes precedence over a
                    // subscription, and only packages that are neither get a duration text.
                    val duration =
                        when {
                            act.selectedPackage?.oneTimePackage == true -> act.getString(R.string.billing_one_time_info_msg)
                            act.selectedPackage?.subscription == true -> act.getString(R.string.billing_renewable_info_msg)
                            else -> {
                                String.format(
                                    act.getString(R.string.billing_package_duration),
                                    act.selectedPackage?.duration?.let {
                                        // Durations above 3 are shown as days, others converted to
                                        // hours: duration 7 gives "7 days", duration 2 gives "48
                                        // hours". With no selected package the format argument is
                                        // an empty string.
                                        if (it > 3) "$it ${act.getString(R.string.days)}"
                                        else "${it * 24} ${act.getString(R.string.hours)}"
                                    } ?: ""
                                )
                            }
                        }
                    // The negative button goes to ActivityDismissListener id 5 and the positive
                    // one to ActivityClickListener id 6; the dialog is kept in act.dialog so the
                    // activity can reach it later.
                    act.dialog = AlertDialog.Builder(act)
                        .setTitle(title)
                        .setMessage(duration)
                        .setCancelable(false)
                        .setNegativeButton(
                            act.getText(R.string.cancel),
                            ActivityDismissListener(act, 5)
                        )
                        .setPositiveButton(
                            act.getString(R.string.billing_confirmation_msg),
                            ActivityClickListener(act, 6)
                        )
                        .create()
                        .apply {
                            dismiss()
                            show()
                        }
                }
            }

            3 -> {
                val frag = target as BillingSmsFragment

                frag.apply {
                    // phoneNumber stays null when the field has no text, while otpCode falls back
                    // to an empty string, which the first check catches.
                    phoneNumber = binding.mtsPhoneInput.text?.toString()
                    otpCode = binding.loginOtpCodeInput.text?.toString() ?: ""

                    // The checks run in order and only the first failing one shows its dialog:
                    // missing code, then missing number, then a number equal to the bare prefix,
                    // then an invalid number.
                    when {
                        otpCode.isEmpty() -> {
                            dialog = AlertDialog.Builder(requireContext())
                                .setMessage(getString((R.string.sms_please_enter_code)))
                                .setCancelable(false)
                                .setPositiveButton("OK", DismissClickListener(8))
                                .create()
                            dialog?.show()
                        }

                        phoneNumber.isNullOrBlank() -> {
                            dialog = AlertDialog.Builder(requireContext())
                                .setMessage(R.string.field_phone_number_required_error)
                                .setCancelable(false)
                                .setPositiveButton("OK", ActionDialogClickListener(4))
                                .create()
                            dialog?.show()
                        }

                        // Catches a field that still holds only the prefilled prefix, meaning no
                        // digits beyond it were typed.
                        phoneNumber == phonePrefix -> {
                            dialog = AlertDialog.Builder(requireContext())
                                .setMessage(R.string.field_phone_number_required_error)
                                .setCancelable(false)
                                .setPositiveButton(
                                    getText(R.string.ok_text),
                                    DismissClickListener(9)
                                )
                                .create()
                                .apply {
                                    dismiss()
                                    show()
                                }
                        }

                        (phonePrefix == "06" && !TextUtils.isDigitsOnly(phoneNumber)) || !isValidPhoneNumber(
                            phoneNumber!!
                        ) -> {
                            dialog = AlertDialog.Builder(requireContext())
                                .setMessage(getString(R.string.error_invalid_phone_number))
                                .setCancelable(false)
                                .setPositiveButton(
                                    getText(R.string.ok_text),
                                    ActionDialogClickListener(5)
                                )
                                .create()
                                .apply {
                                    dismiss()
                                    show()
                                }
                        }

                        else -> {
                            // Only the "+3816" prefix asks for a password and its confirmation;
                            // other prefixes skip to the else branch.
                            if (phonePrefix == "+3816") {
                                val passInput = binding.loginPassInput.text?.toString() ?: ""
                                val passConfirmation =
                                    binding.loginPassConfirmInput.text?.toString() ?: ""
                                when {
                                    // Length must be 5 to 19 inclusive: "abcd" (4) and a
                                    // 20-character password are rejected, "abcde" passes. The
                                    // return ends onClick so no OTP request is sent.
                                    passInput.isEmpty() || passInput.length !in 5..19 -> {
                                        dialog = AlertDialog.Builder(requireContext())
                                            .setMessage(getString(R.string.password_length_error))
                                            .setCancelable(false)
                                            .setPositiveButton("OK", DismissClickListener(10))
                                            .create()
                                        dialog?.show()
                                        return
                                    }

                                    // Passwords must match exactly, case and whitespace included.
                                    passInput != passConfirmation -> {
                                        dialog = AlertDialog.Builder(requireContext())
                                            .setMessage(getString(R.string.password_dont_match_error))
                                            .setCancelable(false)
                                            .setPositiveButton("OK", ActionDialogClickListener(6))
                                            .create()
                                        dialog?.show()
                                        return
                                    }

                                    else -> {
                                        // At this point both inputs are equal and long enough, so
                                        // password is null only when they are all whitespace, e.g.
                                        // five spaces.
                                        password =
                                            if (passInput.isNotBlank() && passConfirmation.isNotBlank() && passInput == passConfirmation)
                                                passInput else null
                                        // Partner 5 logs in with secondaryPassword after the code is confirmed.
                                        secondaryPassword = password
                                    }
                                }
                            } else {
                                // Without a password field (MTS) the SMS code is the password the
                                // account logs in with after the code is confirmed.
                                password = otpCode
                            }
                            // The request is sent only with a code present, and the activity's
                            // loading indicator is shown only when the fragment is hosted by
                            // BillingLoginActivity.
                            if (otpCode.isNotEmpty()) {
                                // Positional: partner id, phone, provider, otp, password, type.
                                confirmOtpViewModel.confirmOtpFor(
                                    partnerId,
                                    phoneNumber!!,
                                    "arena",
                                    otpCode,
                                    password,
                                    Platform.SMARTTV.value
                                )
                                (activity as? BillingLoginActivity)?.showLoading()
                            } else {
                                dialog = AlertDialog.Builder(requireContext())
                                    .setMessage(getString(R.string.field_verification_code_required_error))
                                    .setCancelable(false)
                                    .setPositiveButton(
                                        getText(R.string.ok_text),
                                        DismissClickListener(11)
                                    )
                                    .create()
                                    .apply {
                                        dismiss()
                                        show()
                                    }
                            }
                        }
                    }
                }
            }

            4 -> {
                // The cast is unchecked: target must be a function taking a RadioGroup, and the
                // clicked view's tag must hold that RadioGroup or the tag cast throws.
                val listener = target as (RadioGroup) -> Unit
                listener(v.tag as RadioGroup)
            }

            5 -> {
                val frag = target as SettingsGeneralFragment
                // Locking adult content needs no password and takes effect at once; unlocking goes
                // through the password dialog below, whose positive button DialogClickListener3
                // with id 1 checks the input.
                if (prefs.adultAllowed) {
                    prefs.adultAllowed = false
                    frag.binding.settingsAdultButton.setText(R.string.unlock_adult_content)
                } else {
                    // The fragment's root is passed as parent only for layout parameters;
                    // attachToRoot is false so the dialog owns the inflated view.
                    val passwordView = LayoutInflater.from(frag.context)
                        .inflate(
                            R.layout.text_input_password,
                            frag.view as ViewGroup?,
                            false
                        )
                    val input = passwordView.findViewById<AppCompatEditText>(R.id.pass_edit_text)
                    frag.dialog = AlertDialog.Builder(frag.requireActivity())
                        .setMessage(R.string.unlock_adult_content)
                        .setView(passwordView)
                        .setPositiveButton(
                            R.string.OK, DialogClickListener3(
                                input, frag, 1
                            )
                        )
                        .setNegativeButton(R.string.cancel, null)
                        .create()
                        .apply {
                            show()
                        }
                }
            }

            6 -> {
                val frag = target as SettingsLogoutFragment
                // Logout runs only through the positive button handled by DialogClickListener2 id
                // 1; cancel goes to DialogClickListener id 4.
                frag.dialog = AlertDialog.Builder(frag.requireContext())
                    .setTitle(
                        frag.getString(R.string.info_text)
                    )
                    .setMessage(
                        frag.getString(R.string.logout_message)
                    )
                    .setPositiveButton(
                        frag.getText(R.string.menu_item_logout),
                        DialogClickListener2(frag, 1)
                    )
                    .setNegativeButton(frag.getString(R.string.cancel), DialogClickListener(frag, 4))
                    .create()
                    .apply {
                        dismiss()
                        show()
                    }
            }

            7 -> {
                val adapter = target as TvChannelsAdapter
                val channel = v.tag as Channel
                // The old row is redrawn before the index changes so it loses its playing
                // highlight, then the new row is redrawn. If the channel is not in channels,
                // indexOf gives -1 and that becomes the playing index.
                adapter.notifyItemChanged(adapter.playingChannelIndex)
                adapter.playingChannelIndex = adapter.channels.indexOf(channel)
                adapter.notifyItemChanged(adapter.playingChannelIndex)
                adapter.callback?.onChannelSwitch(channel)
            }

            8 -> {
                val adapter = target as TvChannelEpgAdapter
                val programme = v.tag as ChannelEpgProgramme
                // Only programmes that have already started, by the time cetNowTime() returns, are
                // selectable; tapping a future programme does nothing.
                if (!programme.startInDateTime.isAfter(cetNowTime())) {
                    adapter.currentProgramme = programme
                    // Same two-step redraw as the channel list: the previously selected programme
                    // row first, then the newly selected one.
                    adapter.notifyItemChanged(adapter.programmeIndex)
                    adapter.programmeIndex = adapter.programmes.indexOf(programme)
                    adapter.notifyItemChanged(adapter.programmeIndex)
                    adapter.callback?.onEPGClick(
                        programme,
                        adapter.currentChannel
                    )
                }
            }

            9 -> {
                val view = target as SwitchEpgDateView
                // The view is redrawn only when move(1) returns true.
                if (view.selector.move(1)) {
                    view.updateView()
                }
            }

            10 -> {
                val frag = target as VodFavoriteListFragment
                // favorite is true only when an item is selected and not yet a favourite, so it
                // flips the flag; with no selected item the call still goes out with favorite
                // false, id 0 and UNKNOWN type.
                frag.vodItemUpdateViewModel.updateFavorite(
                    favorite = frag.selectedItem?.isFavorite == false,
                    itemId = frag.selectedItem?.itemId ?: 0,
                    vodType = frag.selectedItem?.vodContentType ?: VodContentType.UNKNOWN
                )
            }

            11 -> {
                val act = target as VodMoviePlayerActivity

                act.player?.let { player ->
                    val decrement = player.duration / 100
                    val seekTo = decrement * (act.binding.vodPlayerSeekBar.progress - 1)
                    player.seekTo(seekTo)
                }
            }

            12 -> {
                val frag = target as ShowDetailsFragment
                val item = frag.vodItem

                // Unlike handler 10, vodItem is used directly and its favourite flag is inverted.
                frag.vodItemUpdateViewModel.updateFavorite(
                    favorite = !item.isFavorite,
                    itemId = item.itemId,
                    vodType = item.vodContentType ?: VodContentType.UNKNOWN
                )
            }

            13 -> {
                val activity = target as CodeVerificationActivity
                activity.hideSoftKeyboard()
                // The phone number for sign-up comes from prefs.username, not from any field on
                // this screen, so it must have been stored before this activity was shown.
                activity.signUpViewModel.signUp(
                    appFlavor = activity.appFlavor(),
                    phoneNumber = prefs.username
                )
            }

            14 -> {
                val act = target as NewUserActivity

                val phoneNumber = act.binding.newUserPhoneNumberInputText.text?.toString()

                // Checked in order: an empty number, then an unchecked terms box; only when both
                // pass is the confirmation dialog shown.
                when {
                    phoneNumber.isNullOrEmpty() -> {
                        act.errorDialog = AlertDialog.Builder(act)
                            .setMessage(R.string.field_phone_number_required_error)
                            .setCancelable(false)
                            .setPositiveButton("OK", DismissClickListener(14))
                            .create()
                        act.errorDialog!!.show()
                    }

                    !act.binding.newUserAgreeTermsOfService.isChecked -> {
                        act.errorDialog = AlertDialog.Builder(act)
                            .setMessage(R.string.tc_pp_error_message)
                            .setCancelable(false)
                            .setPositiveButton("OK", ActionDialogClickListener(10))
                            .create()
                        act.errorDialog!!.show()
                    }

                    else -> {
                        // The confirmation message formats act.phoneNumber into the number_confirm
                        // text, and the confirm button hands that same value to
                        // DialogClickListener3 id 2.
                        val message = String.format(
                            act.getString(R.string.number_confirm), act.phoneNumber
                        )
                        act.errorDialog = AlertDialog.Builder(act)
                            .setMessage(message)
                            .setCancelable(false)
                            .setNegativeButton(
                                act.getString(R.string.edit_action),
                                NewUserDialogClickListener(act, 1)
                            )
                            .setPositiveButton(
                                act.getString(R.string.confirm_action),
                                DialogClickListener3(act, act.phoneNumber, 2)
                            )
                            .create()
                        act.errorDialog!!.show()
                        // The message view exists only after show(), so the centring has to follow
                        // it; the safe call skips it if the view is not found.
                        act.errorDialog?.findViewById<TextView>(android.R.id.message)
                            ?.gravity = Gravity.CENTER
                    }
                }
            }

            else -> {
                // Any actionId not matched above, including negative ones, lands here and expects
                // a RequestOTPActivity.
                val act = target as RequestOTPActivity
                val username = act.binding.forgotPassInputText.text?.toString() ?: ""
                // The entered text is stored on the activity before validation, so act.username
                // holds even rejected input.
                act.username = username

                when {
                    username.isBlank() -> {
                        act.alertDialog = AlertDialog.Builder(act)
                            .setMessage(R.string.field_phone_number_required_error)
                            .setCancelable(false)
                            .setPositiveButton("OK", ActionDialogClickListener(14))
                            .create()
                        act.alertDialog?.show()
                    }

                    // A non-blank username must begin with "00"; anything else, such as a number
                    // starting with "+", is refused with username_error.
                    !username.startsWith("00") -> {
                        act.alertDialog = AlertDialog.Builder(act)
                            .setMessage(act.getString(R.string.username_error))
                            .setCancelable(false)
                            .setPositiveButton("OK",  DismissClickListener(17))
                            .create()
                        act.alertDialog?.show()
                    }

                    else -> {
                        // act.username!! cannot be null here because it was just assigned a
                        // non-null string; the keyboard is hidden and the loading indicator shown
                        // while the request runs.
                        act.viewModel.requestOtpFor(
                            phoneNumber = act.username!!
                        )
                        act.hideSoftKeyboard()
                        act.binding.loadingIndicator.show()
                    }
                }
            }
        }
    }

}
