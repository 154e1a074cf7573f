/*
 * Collects an SMS code and a new password typed twice, checks them on the device, and asks
 * PasswordChangeViewModel to change the password. A successful change then logs in through
 * LoginViewModel with the same phone number and password. Both view models publish DataResource
 * values that onCreate observes. The change handler starts the login, and the login handler stores
 * credentials and session values in prefs before opening the menu. phoneNumber, password and
 * smsCode are shared by validation, both requests and the saved instance state.
 */
package com.ralmevia.newuser

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.remote.responses.AuthResponse
import com.zenvelio.iptv.data.remote.responses.PasswordChangeResponse
import com.zenvelio.iptv.data.viewmodels.user.LoginViewModel
import com.zenvelio.iptv.data.viewmodels.user.PasswordChangeViewModel
import com.zenvelio.iptv.shared.utils.Platform
import com.ralmevia.BaseActivity
import com.ralmevia.R
import com.ralmevia.databinding.ActivityPasswordChangeBinding
import com.ralmevia.navigation.TvNavigation
import com.ralmevia.prefs
import org.koin.androidx.viewmodel.ext.android.viewModel

class PasswordChangeActivity : BaseActivity() {
    internal lateinit var binding: ActivityPasswordChangeBinding
    /**
     * phoneNumber comes only from the intent extra or saved state; no field on this screen edits
     * it.
     */
    internal var phoneNumber: String? = ""
    /**
     * Filled by validate from the first new-password field and reused for the login after a
     * successful change.
     */
    internal var password: String? = ""
    internal var smsCode: String? = null
    internal var statusMessage: String? = null
    internal val passwordChangeViewModel: PasswordChangeViewModel by viewModel()
    /**
     * Holds the latest result dialog so onDestroy can dismiss it; each new dialog replaces the
     * reference.
     */
    internal var dialog3: AlertDialog? = null
    private val loginViewModel: LoginViewModel by viewModel()

    // Callback functions
    private fun handlePasswordChangeResponse(response: DataResource<*, *>) {
        // Loading results are ignored; every other branch hides the loading indicator.
        when (response) {
            is DataResource.Success<*> -> {
                // The success payload is cast to PasswordChangeResponse, so any other body type
                // throws ClassCastException.
                val body = response.body as PasswordChangeResponse
                if (body.success) {
                    // A null response string, or one matching none of the cases below, shows
                    // nothing and only hides the indicator.
                    body.response?.let { resp ->
                        when (resp) {
                            "CHANGE_PASSWORD_SUCCESS" -> {
                                showMessage(getString(R.string.password_change_success))
                                // The login result reaches handleLoginResponse, which saves the
                                // credentials and opens the menu on success.
                                loginViewModel.attemptLoginFor(
                                    phoneNumber,
                                    password,
                                    type = Platform.SMARTTV.value
                                )
                            }

                            "CHANGE_PASSWORD_UNSUCCESS_INVALID_USER_ID", "CHANGE_PASSWORD_UNSUCCESS" -> {
                                // The OK listener is empty, so the button only closes this
                                // non-cancelable dialog.
                                dialog3 = AlertDialog.Builder(this@PasswordChangeActivity)
                                    .setMessage(getString(R.string.password_change_error))
                                    .setCancelable(false)
                                    .setPositiveButton(
                                        "OK",
                                        DialogInterface.OnClickListener { _: DialogInterface?, _: Int -> })
                                    .create()
                                dialog3?.show()
                            }

                            "CHANGE_PASSWORD_INVALID_OTP", "CHANGE_PASSWORD_FAILED_INVALID_OTP" -> {
                                // A wrong SMS code gets its own message, separate from the generic
                                // failure above.
                                dialog3 = AlertDialog.Builder(this@PasswordChangeActivity)
                                    .setMessage(getString(R.string.password_wrong_sms_code_error))
                                    .setCancelable(false)
                                    .setPositiveButton(
                                        "OK",
                                        DialogInterface.OnClickListener { _: DialogInterface?, _: Int -> })
                                    .create()
                                dialog3?.show()
                            }
                        }
                    }
                    // Runs after the login request is issued, so the indicator is hidden while
                    // that login is still pending.
                    hideLoading()
                } else {
                    hideLoading()
                }
            }

            is DataResource.Loading -> {}
            is DataResource.Error<*> -> {
                hideLoading()
                // The error body may be null; the message then falls back to "Error".
                val body = response.body as ResourceError?
                showMessage(body?.message ?: "Error")
            }

            is DataResource.UnknownError -> {
                hideLoading()
                showMessage("Error")
            }
        }
    }

    private fun handleLoginResponse(response: DataResource<*, *>) {
        when (response) {
            is DataResource.Success<*> -> {
                val body = response.body as AuthResponse
                // Stores the phone number and password used for this login plus the session values
                // from the reply, with empty strings in place of nulls.
                prefs.username = phoneNumber ?: ""
                prefs.userPassword = password ?: ""
                prefs.sidName = body.sidName ?: ""
                prefs.sid = body.sid ?: ""
                prefs.rememberMe = true
                hideLoading()
                TvNavigation.navigateToMenuActivity(this@PasswordChangeActivity)
            }

            is DataResource.Loading -> {}
            is DataResource.Error<*> -> {
                hideLoading()
                val body = response.body as ResourceError?
                showMessage(body?.message)
            }

            is DataResource.UnknownError -> {
                hideLoading()
                showMessage("Error")
            }
        }
    }

    // Lifecycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPasswordChangeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.change_password)

        // Get phone number from intent
        intent?.extras?.getString("phone_number")?.let {
            // phoneNumber is set only when the extra exists; otherwise it keeps its empty default.
            phoneNumber = it
        }

        // Restore state
        savedInstanceState?.let {
            // This runs after the intent read, so saved values win; a missing key yields an empty
            // string.
            phoneNumber = it.getString("number", "")
            password = it.getString("pass", "")
            smsCode = it.getString("code", "")
            binding.passChangeInputSmsCodeText.setText(smsCode)
            binding.passChangeInputNewPasswordFirstInputText.setText(password)
            // Both password fields receive the one stored password, since the second entry is not
            // kept separately.
            binding.passChangeInputNewPasswordSecondInputText.setText(password)
        }

        binding.passChangeButton.setOnClickListener {
            passwordChangeActionHandler()
        }

        // Registering both observers links the two steps: the change handler starts the login,
        // whose result arrives in handleLoginResponse.
        passwordChangeViewModel.data.observe(this, ::handlePasswordChangeResponse)
        loginViewModel.data.observe(this, ::handleLoginResponse)
        binding.loadingIndicator.hide()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a showing dialog from outliving the activity's window.
        dialog3?.dismiss()
        dialog3 = null
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Re-reads the same keys as onCreate and refills the three inputs.
        phoneNumber = savedInstanceState.getString("number", "")
        password = savedInstanceState.getString("pass", "")
        smsCode = savedInstanceState.getString("code", "")
        binding.passChangeInputSmsCodeText.setText(smsCode)
        binding.passChangeInputNewPasswordFirstInputText.setText(password)
        binding.passChangeInputNewPasswordSecondInputText.setText(password)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // These keys must match the ones read in onCreate and onRestoreInstanceState.
        outState.putString("number", phoneNumber)
        outState.putString("pass", password)
        outState.putString("code", smsCode)
        super.onSaveInstanceState(outState)
    }

    // Utility methods

    private fun passwordChangeActionHandler() {
        if (validate()) {
            // validate has just refreshed smsCode and password from the inputs; phoneNumber is
            // sent unchecked.
            passwordChangeViewModel.requestPasswordChange(phoneNumber, password, smsCode)
            binding.loadingIndicator.show()
        }
    }

    private fun validate(): Boolean {
        // Inputs are copied into state before any check, so the fields change even when validation
        // fails.
        smsCode = binding.passChangeInputSmsCodeText.text.toString()
        password = binding.passChangeInputNewPasswordFirstInputText.text.toString()
        val passwordSecond = binding.passChangeInputNewPasswordSecondInputText.text.toString()
        var isValid = true

        // Accepts lengths 4 to 10 inclusive: "abc" (3) and "abcdefghijk" (11) fail, "abcd" passes.
        // isEmpty is already covered by the length check.
        if (password!!.isEmpty() || password!!.length < 4 || password!!.length > 10) {
            binding.passChangeInputNewPasswordFirstInputText.error =
                getString(R.string.password_error)
            isValid = false
        } else {
            binding.passChangeInputNewPasswordFirstInputText.error = null
        }

        // The second field is checked on its own so both errors can show at once; the mismatch
        // test runs only when its length is valid.
        if (passwordSecond.isEmpty() || passwordSecond.length < 4 || passwordSecond.length > 10) {
            binding.passChangeInputNewPasswordSecondInputText.error =
                getString(R.string.password_error)
            isValid = false
        } else if (passwordSecond != password) {
            binding.passChangeInputNewPasswordSecondInputText.error =
                getString(R.string.repeated_password_error)
            isValid = false
        } else {
            binding.passChangeInputNewPasswordSecondInputText.error = null
        }

        return isValid
    }

    fun hideLoading() {
        // Sets visibility directly, while onCreate and passwordChangeActionHandler use the
        // indicator's hide and show.
        binding.loadingIndicator.visibility = View.GONE
    }

    companion object
}
