/*
 * Runs a partner-branded sign-in screen. The partner id from the launching intent picks the logo,
 * description text, background and sign-up link, and a button sends the typed number and password
 * to LoginViewModel. Results come back through the view model's data LiveData, observed in
 * onCreate, which routes them to onLoginSuccess or onLoginFailed. The form is hidden while a
 * request is out and shown again on failure. On success, the credentials captured at click time
 * and the returned session id are saved to prefs before moving to the menu screen.
 */
package com.ralmevia.login

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.remote.responses.AuthResponse
import com.zenvelio.iptv.data.viewmodels.user.LoginViewModel
import com.zenvelio.iptv.shared.utils.Platform
import com.zenvelio.iptv.shared.utils.Text
import com.zenvelio.iptv.shared.utils.isValidContext
import com.zenvelio.iptv.shared.utils.loadImageFrom
import com.zenvelio.iptv.shared.utils.postFocus
import com.ralmevia.BaseActivity
import com.ralmevia.R
import com.ralmevia.databinding.ActivityPartnerLoginBinding
import com.ralmevia.navigation.TvNavigation
import com.ralmevia.prefs
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class LoginPartnerActivity : BaseActivity() {

    /**
     * Null when the intent has no partner_id extra, and passed as is to the login request.
     */
    var partnerId: Int? = null
    internal val viewModel: LoginViewModel by viewModel()

    lateinit var binding: ActivityPartnerLoginBinding

    /**
     * Filled from the fields on each button click and read back in onLoginSuccess, so a success
     * stores the values of the most recent attempt.
     */
    var username = Text.EMPTY
    var password = Text.EMPTY
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPartnerLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // containsKey is checked because getInt returns 0 for a missing key, which would hide the
        // absence of the extra.
        intent.extras?.let {
            partnerId = if (it.containsKey("partner_id"))
                it.getInt("partner_id") else null
        }
        // Stays empty for a null id or any id other than 1, 2 or 3, and in that case the layout's
        // default texts and logo remain.
        var partnerLink = ""
        when(partnerId){
            1 -> {
                binding.loginPartnerLogo.loadImageFrom(R.drawable.ic_mts_white, false, false, true)
                binding.loginPartnerDesc.text = String.format( getString(R.string.login_partner_desc_text) , getString(R.string.partner_text_mts) )
                partnerLink = getString(R.string.partner_link_mts)
                binding.loginPartnerNoAccText.text = String.format( getString(R.string.login_partner_no_acc_text) , getString(R.string.app_name) )
            }
            // Ids 2 and 3 share the logo, background and description and differ only in the
            // sign-up link resource.
            2 -> {
                binding.loginPartnerLogo.loadImageFrom(R.drawable.ic_mtel_white, false, false, true)
                binding.loginPartnerContainer.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.login_v1
                )
                binding.loginPartnerDesc.text = String.format( getString(R.string.login_partner_desc_text) , getString(R.string.partner_text_mtel) )
                partnerLink = getString(R.string.partner_link_mtel_cg)
                binding.loginPartnerNoAccText.text = String.format( getString(R.string.login_partner_no_acc_text) , getString(R.string.app_name) )
            }
            3 -> {
                binding.loginPartnerLogo.loadImageFrom(R.drawable.ic_mtel_white, false, false, true)
                binding.loginPartnerContainer.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.login_v1
                )
                binding.loginPartnerDesc.text = String.format( getString(R.string.login_partner_desc_text) , getString(R.string.partner_text_mtel) )
                partnerLink = getString(R.string.partner_link_mtel_bh)
                binding.loginPartnerNoAccText.text = String.format( getString(R.string.login_partner_no_acc_text) , getString(R.string.app_name) )
            }
        }
        binding.loginButton.setOnClickListener {
            username = binding.loginNumberField.text.toString()
            password = binding.loginPasswordField.text.toString()
            // Hidden here so the form cannot be submitted again while waiting; onLoginFailed makes
            // it visible again.
            binding.loginContainer.visibility = View.GONE
            viewModel.attemptLoginFor(username, password, partnerId, Platform.SMARTTV.value)
        }
        binding.loginPartnerNoAccText.setOnClickListener {
            // The callback's argument is formatted into the navigate_to text and shown in a
            // dialog.
            TvNavigation.navigateToBrowser(this, partnerLink) { showDialog(String.format(getString(R.string.navigate_to), it)) }
        }


        viewModel.data.observe(this) {
            when (it) {
                is DataResource.Success -> {
                    onLoginSuccess(it.body)
                }
                is DataResource.Error -> {
                    onLoginFailed(it.code)
                }
                is DataResource.UnknownError -> {
                    Timber.d("NetworkError")
                }
                is DataResource.Loading -> {
                }
            }
        }

        // Runs after the observer is attached and only fills the fields; nothing is submitted
        // until the button is clicked.
        if (prefs.rememberMe) {
            binding.loginRememberMeCheckBox.isChecked = true
            binding.loginNumberField.setText(prefs.username)
            binding.loginPasswordField.setText(prefs.userPassword)
        }

        binding.loginNumberField.postFocus()

    }

    private fun onLoginFailed(code: Int) {
        // Results can arrive after the screen is gone, so UI work stops here when the context is
        // not valid.
        if (!isValidContext()) {
            return
        }
        binding.loginContainer.visibility = View.VISIBLE
        // -1 is handled as rejected credentials, and any other code gets a generic message; for
        // example, code 401 shows "Error".
        if (code == -1) {
            // Only the stored copy is cleared; the text field keeps what the user typed.
            username = Text.EMPTY
            Toast.makeText(
                this,
                getString(R.string.wrong_username_or_password_all),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onLoginSuccess(body: AuthResponse) {
        if (!isValidContext()) {
            return
        }
        prefs.lastLogin
        // Stored on every success, without reading the remember-me checkbox.
        prefs.setCredentials(
            username,
            password
        )
        prefs.setSid(
            body.sid,
            body.sidName
        )
        TvNavigation.navigateToMenuActivity(this)
    }

    companion object{
        const val DEFAULT_PARTNER_ID = 0
    }

}
