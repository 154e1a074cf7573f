/*
 * Lets a new user confirm a sign-up code and then logs them in. It connects seven view models to
 * handlers that turn their DataResource results into dialogs, preference writes and navigation. A
 * successful verification stores the credentials in prefs, clears the code_required flag and
 * starts a login. A successful login may then send a support-call acceptance, and it either
 * activates a promo code saved at registration before opening the menu or opens the menu at once.
 * Sign-up and top-channel sign-up results only show messages through showResponseDialog. Back
 * navigation, or a failed login with code -1, returns to the login screen.
 */
package com.ralmevia.newuser

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.remote.responses.SignUpCode
import com.zenvelio.iptv.data.remote.responses.SignUpResponse
import com.zenvelio.iptv.data.remote.responses.SignUpTopChannelResponse
import com.zenvelio.iptv.data.remote.responses.VerifyResponse
import com.zenvelio.iptv.data.remote.responses.VerifyTopChannelResponse
import com.zenvelio.iptv.data.viewmodels.user.ActivatePromoCodeViewModel
import com.zenvelio.iptv.data.viewmodels.user.LoginViewModel
import com.zenvelio.iptv.data.viewmodels.user.SignUpTopChannelViewModel
import com.zenvelio.iptv.data.viewmodels.user.SignUpViewModel
import com.zenvelio.iptv.data.viewmodels.user.SupportCallAcceptanceViewModel
import com.zenvelio.iptv.data.viewmodels.user.VerifySignUpTopChannelViewModel
import com.zenvelio.iptv.data.viewmodels.user.VerifySignUpViewModel
import com.zenvelio.iptv.shared.utils.Platform
import com.zenvelio.iptv.shared.utils.Text
import com.ralmevia.BaseActivity
import com.ralmevia.DialogManager
import com.ralmevia.R
import com.ralmevia.databinding.ActivityCodeVerificationBinding
import com.ralmevia.navigation.TvNavigation
import com.ralmevia.prefs
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import unnamed.ActionClickListener
import unnamed.ClickActionListener
import unnamed.InfoNotificationRunnable

class CodeVerificationActivity : BaseActivity() {

    private val loginViewModel: LoginViewModel by viewModel()
    /**
     * Internal rather than private, so other code in the module can reach this view model; its
     * results arrive in VerifyUserHandler.
     */
    internal val verifySignUpViewModel: VerifySignUpViewModel by viewModel()
    private val verifySignUpTopChannelViewModel: VerifySignUpTopChannelViewModel by viewModel()
    /**
     * Internal like verifySignUpViewModel; its results are shown by SignUpStateHandler.
     */
    internal val signUpViewModel: SignUpViewModel by viewModel()
    private val signUpTopChannelViewModel: SignUpTopChannelViewModel by viewModel()
    private val supportCallAcceptanceViewModel: SupportCallAcceptanceViewModel by viewModel()
    private val activatePromoCodeViewModel: ActivatePromoCodeViewModel by viewModel()

    /**
     * Password used after a plain verification: it is written to prefs as an empty string when
     * null, but passed to attemptLoginFor unchanged.
     */
    internal var userPassword: String? = null
    /**
     * Password used after a top-channel verification; unlike userPassword it starts as an empty
     * string, and a null is also stored as empty.
     */
    internal var password: String? = ""

    /**
     * Assigned in onCreate before any observer is attached, so handlers that reach hideLoading
     * find it set.
     */
    internal lateinit var binding: ActivityCodeVerificationBinding
    /**
     * Dialog reference that onDestroy dismisses and clears; nothing in this class assigns it.
     */
    internal var dialog2: AlertDialog? = null

    // Handles login state changes
    private inner class LoginStateHandler : (DataResource<*, *>) -> Unit {
        /**
         * Only Success hides the loading indicator and continues with onLoginSuccess; Error
         * forwards its numeric code, while UnknownError is only logged.
         */
        override fun invoke(resource: DataResource<*, *>) {
            when (resource) {
                is DataResource.Success<*> -> {
                    hideLoading()
                    onLoginSuccess()
                }
                is DataResource.Error<*> -> onLoginFailed(resource.code)
                is DataResource.UnknownError -> Timber.d(getString(R.string.network_error))
                is DataResource.Loading -> {}
            }
        }
    }

    // Handles verification of a new user
    private inner class VerifyUserHandler : (DataResource<*, *>) -> Unit {
        /**
         * Success casts the body to VerifyResponse and takes the username the server returns, so
         * the stored name comes from the response rather than from local state.
         */
        override fun invoke(resource: DataResource<*, *>) {
            when (resource) {
                is DataResource.Success<*> -> onVerifyUserSuccess((resource.body as VerifyResponse).username)
                is DataResource.Error<*> -> {
                    // The error body carries the server message in msg.en
                    val errorMessage = (resource.body as SignUpResponse?)?.msg?.en ?: ""
                    // The nullable cast plus the elvis operator turn a missing body or message
                    // into empty dialog text.
                    showResponseDialog(errorMessage)
                }
                is DataResource.UnknownError -> showResponseDialog(getString(R.string.network_error))
                is DataResource.Loading -> {}
            }
        }
    }

    // Handles verification of a top channel user
    private inner class VerifyTopChannelUserHandler : (DataResource<*, *>) -> Unit {
        /**
         * A Success alone is not enough: the message code inside decides, and only
         * REGISTRATION_SUCCESS goes on to login. PACKAGE_NOT_FOUND shares the generic
         * unknown-error text, and codes not listed fall to else and show nothing.
         */
        override fun invoke(resource: DataResource<*, *>) {
            when (resource) {
                is DataResource.Success<*> -> {
                    when ((resource.body as VerifyTopChannelResponse).message) {
                        SignUpCode.REGISTRATION_SUCCESS -> onVerifyTopChannelUserSuccess()
                        SignUpCode.UNKNOWN_ERROR -> showResponseDialog(getString(R.string.unknown_error))
                        SignUpCode.ALREADY_REGISTERED -> showResponseDialog(getString(R.string.user_already_registered))
                        SignUpCode.INVALID_SMS_CODE -> showResponseDialog(getString(R.string.invalid_sms_code))
                        SignUpCode.PACKAGE_NOT_FOUND -> showResponseDialog(getString(R.string.unknown_error))
                        else -> {}
                    }
                }
                is DataResource.Error<*> -> showResponseDialog(getString(R.string.unknown_error))
                is DataResource.UnknownError -> showResponseDialog(getString(R.string.network_error))
                is DataResource.Loading -> {}
            }
        }
    }

    // Handles top-channel sign up
    private inner class TopChannelSignUpHandler : (DataResource<*, *>) -> Unit {
        /**
         * A Success here only reports the SMS step, with no preference change or navigation; for
         * example OTP_SENT shows sms_code_sent and the user stays on this screen to enter the
         * code.
         */
        override fun invoke(resource: DataResource<*, *>) {
            when (resource) {
                is DataResource.Success<*> -> {
                    when ((resource.body as SignUpTopChannelResponse).message) {
                        SignUpCode.OTP_SENT -> showResponseDialog(getString(R.string.sms_code_sent))
                        SignUpCode.SMS_GATEWAY_ERROR -> showResponseDialog(getString(R.string.sms_gateway_error))
                        SignUpCode.ALREADY_REGISTERED -> showResponseDialog(getString(R.string.user_already_registered))
                        else -> {}
                    }
                }
                is DataResource.Error<*> -> showResponseDialog(getString(R.string.unknown_error))
                is DataResource.UnknownError -> showResponseDialog(getString(R.string.network_error))
                is DataResource.Loading -> {}
            }
        }
    }

    // Handles general sign-up responses
    private inner class SignUpStateHandler : (DataResource<*, *>) -> Unit {
        override fun invoke(resource: DataResource<*, *>) {
            when (resource) {
                is DataResource.Success<*> -> {
                    // On success, show success message from the response -> data.msg.en
                    val successMsg = (resource.body as SignUpResponse).msg?.en ?: ""
                    // Unlike the top-channel handlers, both outcomes show server text rather than
                    // a local string, so an absent message yields an empty dialog.
                    showResponseDialog(successMsg)
                }
                is DataResource.Error<*> -> {
                    // On failure, show error message from response -> data.msg.en
                    val errorMsg = (resource.body as SignUpResponse?)?.msg?.en ?: ""
                    showResponseDialog(errorMsg)
                }
                is DataResource.UnknownError -> showResponseDialog(getString(R.string.network_error))
                is DataResource.Loading -> {}
            }
        }
    }

    private fun hideLoading() {
        binding.loadingIndicator.hide()
    }

    /**
     * A code of -1 sends the user back to the login screen; any other code keeps them here with an
     * error dialog whose text is Text.EMPTY.
     */
    private fun onLoginFailed(errorCode: Int) {
        when (errorCode) {
            -1 -> TvNavigation.navigateToLoginActivity(this)
            else -> DialogManager.showError(this, Text.EMPTY)
        }
    }

    /**
     * The support acceptance is fired and not awaited: its result only touches prefs in
     * handleCallAcceptance and never holds up navigation. With promoCodeOnRegister empty the menu
     * opens now; with a saved code the menu waits for handlePromoCodeResponse.
     */
    private fun onLoginSuccess() {
        // If user accepted support contact, call supportCallAcceptance
        if (prefs.acceptSupportContact) {
            supportCallAcceptanceViewModel.supportCallAcceptance()
        }

        // If promoCodeOnRegister is set, activate the promo code
        val promoCode = prefs.promoCodeOnRegister
        if (promoCode.isNotEmpty()) {
            activatePromoCodeViewModel.activateBy(promoCode)
        } else {
            TvNavigation.navigateToMenuActivity(this)
        }
    }

    /**
     * Only Success removes the stored key, so after Loading, Error or UnknownError the value stays
     * as it was.
     */
    private fun handleCallAcceptance(resource: DataResource<*, *>) {
        when (resource) {
            is DataResource.Success<*> -> {
                prefs.remove("accept_support_contact")
            }
            is DataResource.Loading -> {}
            is DataResource.Error<*> -> {}
            is DataResource.UnknownError -> {}
        }
    }

    /**
     * Every finished outcome opens the menu, so a failed activation never strands the user here;
     * only Success removes the saved code, which leaves it in prefs after Error or UnknownError.
     */
    private fun handlePromoCodeResponse(resource: DataResource<*, *>) {
        when (resource) {
            is DataResource.Success<*> -> {
                prefs.remove("promo_code_on_register")
                // The promo code was the last step: the menu opens as in the other branches.
                TvNavigation.navigateToMenuActivity(this)
            }
            is DataResource.Loading -> {}
            is DataResource.Error<*> -> TvNavigation.navigateToMenuActivity(this)
            is DataResource.UnknownError -> TvNavigation.navigateToMenuActivity(this)
        }
    }

    /**
     * Credentials and rememberMe are written before attemptLoginFor, so they are already in prefs
     * when LoginStateHandler reacts to the login result.
     */
    private fun onVerifyUserSuccess(username: String) {
        prefs.username = username
        prefs.userPassword = userPassword ?: ""
        prefs.rememberMe = true
        prefs.remove("code_required")
        loginViewModel.attemptLoginFor(username, userPassword, type = Platform.SMARTTV.value)
    }

    /**
     * Unlike onVerifyUserSuccess, the username is read back from prefs rather than from a
     * response, and the login call omits the type argument. prefs.userPassword is written first,
     * so the login uses the value just stored, which is empty if password was null.
     */
    private fun onVerifyTopChannelUserSuccess() {
        prefs.userPassword = password ?: ""
        prefs.rememberMe = true
        prefs.remove("code_required")
        loginViewModel.attemptLoginFor(prefs.username, prefs.userPassword)
    }

    /**
     * runOnUiThread posts the runnable when called off the main thread and runs it at once when
     * already on it, so callers on either thread can use this.
     */
    private fun showResponseDialog(message: String) {
        runOnUiThread(
            InfoNotificationRunnable(
                this, message, 19
            )
        )
    }

    /**
     * super.onBackPressed is not called: the default back behaviour is replaced by clearing
     * code_required and opening the login screen.
     */
    override fun onBackPressed() {
        prefs.remove("code_required")
        TvNavigation.navigateToLoginActivity(this)
    }

    /**
     * binding is set before the observers, because handlers reached through them read it. Each
     * observer takes this activity as its lifecycle owner, so its callbacks are bound to this
     * activity's lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCodeVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set title
        setTitle(getString(R.string.login_text_new_user))

        // Click listeners
        binding.verificationVerifyUserButton.setOnClickListener(ActionClickListener(this, 10))
        binding.verificationResendCodeButton.setOnClickListener(ClickActionListener(this, 13))

        // Observe login attempts
        loginViewModel.data.observe(this, LoginStateHandler())

        // Observe verification events
        verifySignUpViewModel.data.observe(this, VerifyUserHandler())

        // Observe top-channel verification events
        verifySignUpTopChannelViewModel.data.observe(this, VerifyTopChannelUserHandler())

        // Observe sign-up
        signUpViewModel.data.observe(this, SignUpStateHandler())

        // Observe top-channel sign-up
        signUpTopChannelViewModel.data.observe(this, TopChannelSignUpHandler())

        // Observe support call acceptance
        supportCallAcceptanceViewModel.data.observe(this, ::handleCallAcceptance)

        // Observe promo code activation
        activatePromoCodeViewModel.data.observe(this, ::handlePromoCodeResponse)
    }

    /**
     * The dialog is dismissed before super.onDestroy so its window closes while the activity still
     * exists, and the reference is cleared so it is not held past destruction.
     */
    override fun onDestroy() {
        dialog2?.dismiss()
        dialog2 = null
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
