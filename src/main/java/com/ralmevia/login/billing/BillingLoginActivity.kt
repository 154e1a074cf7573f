/*
 * Shows a billing login screen branded for one partner. onCreate reads the partner id from the
 * intent extras, restyles the buttons and logo for id 1 or 5, attaches click listeners and puts a
 * BillingLoginFragment for that id into the login frame. Back always navigates to partner
 * selection.
 */
package com.ralmevia.login.billing

import android.os.Bundle

import androidx.core.content.ContextCompat

import com.ralmevia.BaseActivity
import com.ralmevia.BaseFragment
import com.ralmevia.R
import com.ralmevia.databinding.ActivityBillingLoginBinding
import com.ralmevia.login.billing.choose_login.BillingLoginFragment
import com.ralmevia.navigation.TvNavigation

import unnamed.ClickActionListener
import unnamed.ActionClickListener

class BillingLoginActivity : BaseActivity() {
    var fragment: BaseFragment? = null

    lateinit var binding: ActivityBillingLoginBinding

    /**
     * The default of 1 survives only when the intent carries no extras at all. Extras without
     * "partner_id" set it to null.
     */
    var partnerId: Int? = 1  // MTS unless the intent says otherwise

    /**
     * super is not called, so Back opens partner selection instead of just finishing this screen.
     */
    override fun onBackPressed() {
        TvNavigation.navigateChoosePartnerLogin(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBillingLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val bundle = intent.extras
        bundle?.let {
            // For example, extras {"partner_id": 5} give 5, and extras without the key give null.
            partnerId = if (it.containsKey("partner_id")) it.getInt("partner_id") else null
        }

        if (partnerId == null) finish()

        // Any other id leaves the layout's default texts and backgrounds.
        when (partnerId) {
            1 -> {  // MTS
                getString(R.string.partner_text_mts)
                binding.buttonPartner.text = getString(R.string.moj_mts)
                binding.buttonPartner.background = ContextCompat.getDrawable(this, R.drawable.button_selector_mts)
                binding.buttonPhone.background = ContextCompat.getDrawable(this, R.drawable.button_selector_mts)
                binding.loginPartnerLogo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_mts_white))
            }
            5 -> {  // A1
                getString(R.string.partner_text_a1)
                binding.buttonPartner.text = getString(R.string.my_account_text)
                binding.buttonPartner.background = ContextCompat.getDrawable(this, R.drawable.button_selector_a1)
                // Only partner 5 relabels the phone button.
                binding.buttonPhone.setText(getText(R.string.a1_mobile_number_text))
                binding.buttonPhone.background = ContextCompat.getDrawable(this, R.drawable.button_selector_a1)
                binding.loginPartnerLogo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_a1_logo))
            }
        }

        // Set the buttons' click listeners
        binding.buttonPartner.setOnClickListener(ClickActionListener(this, 1))
        binding.buttonPhone.setOnClickListener(ActionClickListener(this, 2))

        // Show the login fragment for the partner
        if (isAlive(this) && fragment !is BillingLoginFragment) {
            // The fragment receives the same partner id that chose the branding above.
            fragment = BillingLoginFragment.newInstance(partnerId!!)
            // commitAllowingStateLoss commits even after state is saved, so this transaction may
            // be lost if the activity is later restored.
            supportFragmentManager.beginTransaction().replace(R.id.login_frame, fragment!!).commitAllowingStateLoss()
        }

        binding.buttonPartner.isSelected = true  // Default to this button selected...

        // The screen starts with the indicator hidden. showLoading below shows it again.
        hideLoading()
    }

    fun showLoading() {
        binding.loadingIndicator.show()
    }

    fun hideLoading() {
        binding.loadingIndicator.hide()
    }

}
