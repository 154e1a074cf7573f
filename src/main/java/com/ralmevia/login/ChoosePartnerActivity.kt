/*
 * Shows one button per partner and sends the user into a partner-specific login. Two buttons open
 * the billing login and two open the partner login, each with a fixed numeric code. Pressing Back
 * returns to the sign-in method chooser.
 */
package com.ralmevia.login

import android.os.Bundle
import com.ralmevia.BaseActivity
import com.ralmevia.databinding.ActivityChoosePartnerBinding
import com.ralmevia.navigation.TvNavigation

class ChoosePartnerActivity : BaseActivity()  {
companion object {
    const val defaultCode:Int = 0
}

    private lateinit var binding: ActivityChoosePartnerBinding

    /**
     * super is not called, so Back never just finishes this screen. It always navigates explicitly
     * to the chooser.
     */
    override fun onBackPressed() {
        TvNavigation.navigateChooseLogin(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChoosePartnerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only the code passed with each click tells the target screen which partner was chosen.
        binding.loginMts.setOnClickListener {
            TvNavigation.navigateToBillingLogin(this, 1)
        }
        binding.loginA1.setOnClickListener {
            TvNavigation.navigateToBillingLogin(this, 5)
        }
        binding.loginMtelBh.setOnClickListener {
            TvNavigation.navigateToPartnerLogin(this, 3)
        }
        binding.loginMtelCg.setOnClickListener {
            TvNavigation.navigateToPartnerLogin(this, 2)
        }
    }
}
