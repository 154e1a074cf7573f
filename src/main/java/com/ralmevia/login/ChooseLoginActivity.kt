/*
 * Lets the user pick how to sign in: the standard login screen or a list of partner logins. Each
 * button hands off to TvNavigation, and the new-user option is hidden as soon as the layout is
 * built.
 */
package com.ralmevia.login

import android.os.Bundle
import android.view.View
import com.ralmevia.BaseActivity
import com.ralmevia.databinding.ActivityChooseLoginBinding
import com.ralmevia.navigation.TvNavigation

class ChooseLoginActivity : BaseActivity() {

    companion object {
        const val defaultCode = 0
    }

    private lateinit var binding: ActivityChooseLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.loginStandard.setOnClickListener {
            TvNavigation.navigateToLogin(this)
        }

        binding.loginPartner.setOnClickListener {
            TvNavigation.navigateChoosePartnerLogin(this)
        }
        // The view is hidden right after inflation. Its listener is still attached, so the
        // new-user flow opens only if the view is made visible again.
        binding.loginNewUser.visibility = View.GONE
        binding.loginNewUser.setOnClickListener {
            TvNavigation.navigateToNewUserActivity(this)
        }
    }
}
