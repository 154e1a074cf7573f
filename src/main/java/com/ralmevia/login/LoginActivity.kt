/*
 * Runs the credential login screen. A click on the login button sends the typed number and
 * password to LoginViewModel. The first observer then stores the credentials and sid and decides
 * between the loader, the billing package screen and an info or error dialog. At the same time,
 * ConfigurationViewModel is asked for configuration, and its observer decides whether the new-user
 * button and the registration flag are enabled. Remembered credentials are filled in at startup
 * when remember-me was saved as checked.
 */
package com.ralmevia.login

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.remote.responses.AuthResponse
import com.zenvelio.iptv.data.remote.responses.ConfigurationResponse
import com.zenvelio.iptv.data.remote.responses.ErrorCode
import com.zenvelio.iptv.data.viewmodels.user.ConfigurationViewModel
import com.zenvelio.iptv.data.viewmodels.user.LoginViewModel
import com.zenvelio.iptv.shared.utils.Platform
import com.zenvelio.iptv.shared.utils.Text
import com.zenvelio.iptv.shared.utils.cetNowTime
import com.zenvelio.iptv.shared.utils.isValidContext
import com.zenvelio.iptv.shared.utils.postFocus
import com.ralmevia.BaseActivity
import com.ralmevia.DialogManager
import com.ralmevia.R
import com.ralmevia.databinding.ActivityLoginBinding
import com.ralmevia.navigation.TvNavigation
import com.ralmevia.prefs
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import unnamed.LoaderNavigationAction
import unnamed.NavigateToLoaderAction
import unnamed.NoSubscriptionAction

class LoginActivity : BaseActivity() {
    private val loginViewModel: LoginViewModel by viewModel()
    private val configurationViewModel: ConfigurationViewModel by viewModel()
    companion object {
        const val defaultCode = 0
    }

    private lateinit var binding: ActivityLoginBinding

    /**
     * Holds the values from the last login click. They are written to prefs only when the login
     * succeeds, and username is cleared on a code -1 error.
     */
    private var username: String = Text.EMPTY
    private var password: String = Text.EMPTY
    /**
     * Starts as true. A matching configuration item can overwrite it, and it is passed to the OTP
     * request screen.
     */
    internal var registrationEnabled = true

    override fun onBackPressed() {
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loginViewModel.data.observe(this@LoginActivity, Observer {
            if (it is DataResource.Success) {
                val result = it.body as AuthResponse
                // The credentials and sid are saved before the context check, so they persist even
                // if the activity is no longer valid.
                prefs.setCredentials(username, password)
                prefs.setSid(result.sid, result.sidName)
                if (isValidContext(this)) {
                    // When packageExpire is null, this observer neither navigates nor shows a
                    // dialog.
                    if (result.account?.packageExpire != null) {
                            // Inside with, this refers to the nullable partnerId, which is why the
                            // activity is referred to as this@LoginActivity.
                            with(result.account?.partnerId) {
                                val packageExpireDate = cetNowTime().toDate()
                                // The value is scaled by 1000 because Date.time is in
                                // milliseconds. For example, 90 becomes 90000.
                                packageExpireDate.time = result.account?.packageExpire!!.times(1000)
                                if (this != null) {
                                    // Only partner 1 has its expiry checked. If its package is
                                    // expired, the billing package screen opens with the partner
                                    // id and 1. Any other non-null partner goes straight to the
                                    // loader.
                                    if ((this == 1)) {
                                        if (packageExpireDate.before(cetNowTime().toDate())) {
                                            TvNavigation.navigateToBillingPackageActivity(
                                                this@LoginActivity, result.account?.partnerId, 1
                                            )
                                        } else {
                                            TvNavigation.navigateToLoaderActivity(this@LoginActivity)
                                        }
                                    } else {
                                        TvNavigation.navigateToLoaderActivity(this@LoginActivity)
                                    }
                                } else {
                                    // Only a null partnerId leads to the error inspection. If
                                    // there is also no error, the user goes to the loader.
                                    if (result.error !=null) {
                                        when ((result.error)!!.messageCode) {
                                            // Each known error code shows its own dialog. The
                                            // action object passed with it determines what follows
                                            // that dialog.
                                            ErrorCode.OTHER_DEVICE_LOGOUT.toValue() -> {
                                                dialog = DialogManager.showInfo(
                                                    this@LoginActivity, (result.error)!!.message, false, LoaderNavigationAction(
                                                        packageExpireDate,
                                                        this@LoginActivity
                                                    )
                                                )
                                            }
                                            ErrorCode.NO_SUBSCRIPTION.toValue() -> {
                                                dialog = DialogManager.showInfo(
                                                    this@LoginActivity, getString(R.string.no_subscription_message),
                                                    false,  NoSubscriptionAction.INSTANCE
                                                )
                                            }
                                            ErrorCode.PACKAGE_EXPIRED.toValue() -> {
                                                dialog = DialogManager.showInfo(
                                                    this@LoginActivity, (result.error)!!.message, false,  NavigateToLoaderAction(
                                                        this@LoginActivity
                                                    )
                                                )
                                            }
                                            else -> {
                                                // For an unrecognised error code, the credentials
                                                // and sid saved above are wiped before the server
                                                // message is shown.
                                                prefs.setCredentials("", "")
                                                prefs.setSid("", "")
                                                dialog = DialogManager.showError(this@LoginActivity,(result.error)!!.message)
                                            }
                                        }
                                    } else {
                                        TvNavigation.navigateToLoaderActivity(this@LoginActivity)
                                    }
                                }
                            }
                        }
                    }
                }else if (it is DataResource.Error) {
                // A code of -1 shows either the fixed user-not-found text for INCORRECT_LOGIN or
                // the server message. Any other code shows an error with empty text.
                val data = it.body as ResourceError?
                if (it.code == -1) {
                    username = Text.EMPTY
                    dialog = (
                        if (data?.messageCode == ErrorCode.INCORRECT_LOGIN) {
                            DialogManager.showError(this, getString(R.string.billing_login_error_user_not_found))
                        } else {
                            DialogManager.showError(this, data?.message)
                        }
                    )
                } else dialog = DialogManager.showError(this, Text.EMPTY)

            } else if (it is DataResource.UnknownError) {
                Timber.d("NetworkError")
            } else if (it is DataResource.Loading) {
            }
        })

        configurationViewModel.data.observe(this, Observer {
            if (it is DataResource.Success) {
                // Takes the first configuration item whose build equals 10181. If there is no
                // match, the button keeps the GONE state set before the request.
                val result = (it.body as ConfigurationResponse).config.items.find { it.build == 10181 }
                result?.also {
                    registrationEnabled = it.reg
                    binding.loginNewUserButton.visibility = if (registrationEnabled) View.VISIBLE else View.GONE
                }
            } else if (it is DataResource.Error) {
                binding.loginNewUserButton.visibility = View.GONE
            } else if (it is DataResource.UnknownError) {
                Timber.d("NetworkError")
            } else if (it is DataResource.Loading) {

            }
        })

        // The button is hidden before the request, so it appears only after a successful
        // configuration result reports reg as true.
        binding.loginNewUserButton.visibility = View.GONE
        // Both observers are registered above, so this response and the login responses are
        // delivered to them.
        configurationViewModel.getConfigurationFor("com.gssmedia.go4yu","mtel-${suffix}")

        binding.loginButton.setOnClickListener {
            username = binding.loginNumberField.text.toString()
            password = binding.loginPasswordField.text.toString()
            // toString never returns null, so this check only rejects an empty field. The dialog
            // passes an empty action.
            if ((username.isNullOrEmpty()) || (password.isNullOrEmpty())
            ) {
                dialog = DialogManager.showInfo(this, getString(R.string.empty_login_credentials), false) {}
            } else {
                // The checkbox state is stored at submit time, before the result is known.
                prefs.rememberMe = binding.loginRememberMeCheckBox.isChecked
                loginViewModel.attemptLoginFor(username, password, type = Platform.SMARTTV.value)
            }
        }

        binding.loginForgotPassText.setOnClickListener {
            TvNavigation.navigateToRequestOTP(this, registrationEnabled)
        }

        binding.loginNewUserButton.setOnClickListener{
            TvNavigation.navigateToNewUserActivity(this)
        }

        // If remember-me was saved as checked, the stored username and password are filled in.
        // Focus then moves to the login button, so a single press submits them.
        binding.loginRememberMeCheckBox.isChecked = prefs.rememberMe

        if (binding.loginRememberMeCheckBox.isChecked) {
            binding.loginNumberField.setText(prefs.username)
            binding.loginPasswordField.setText(prefs.userPassword)
            binding.loginButton.postFocus()
        }
    }
}
