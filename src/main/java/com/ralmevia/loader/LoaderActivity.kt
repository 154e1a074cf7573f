package com.ralmevia.loader

import android.os.Bundle
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.remote.responses.AuthResponse
import com.zenvelio.iptv.data.viewmodels.user.LoginViewModel
import com.zenvelio.iptv.shared.utils.Platform
import com.ralmevia.BaseActivity
import com.ralmevia.databinding.ActivityLoaderBinding
import com.ralmevia.navigation.TvNavigation
import com.ralmevia.prefs
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Checks setup and terms, then logs in with the stored credentials and opens the menu on success.
 */
class LoaderActivity : BaseActivity() {
    private val viewModel: LoginViewModel by viewModel()

    companion object{
        const val defaultCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityLoaderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Setup is checked before terms, and both before login. The return skips observing and
        // login entirely.
        if (!prefs.isSetupCompleted){
            TvNavigation.navigateToSetupActivity(this)
            return
        }

        if (!prefs.areTermsAccepted){
            TvNavigation.navigateToTermsActivity(this)
            return
        }

        // The observer is registered before attemptLoginFor so the result is delivered. It is tied
        // to this activity's lifecycle.
        viewModel.data.observe(this) { data ->
            when (data) {
                is DataResource.Success -> {
                    // Response is a success response
                    val authResponse = data.body as AuthResponse
                    // The new sid is stored so the next launch takes the re-login branch again.
                    prefs.setSid(authResponse.sid, authResponse.sidName)
                    TvNavigation.navigateToMenuActivity(this)
                }

                is DataResource.Loading -> {
                }

                is DataResource.Error -> {
                    TvNavigation.navigateToLoginActivity(this)

                }

                is DataResource.UnknownError -> {
                    // An unknown error is logged and the user is sent to the login screen.
                    Timber.d("NetworkError")
                    TvNavigation.navigateToLoginActivity(this)
                }

                else -> {
                    // Unknown case
                }
            }
        }

        // A blank sid means no earlier session, so the user is sent to choose how to log in. Otherwise
        // the stored credentials are used to log in again.
        if (prefs.sid.isBlank()) {
            TvNavigation.navigateChooseLogin(this)
        } else  {
            viewModel.attemptLoginFor(prefs.username, prefs.userPassword, type = Platform.SMARTTV.value)
        }

    }

}
