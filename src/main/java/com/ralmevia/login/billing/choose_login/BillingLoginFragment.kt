/*
 * Shows a billing login screen styled for a partner and reacts to the login results published by
 * LoginViewModel. newInstance puts the partner id into the arguments bundle, and onViewCreated
 * reads it back to pick the phone prefix, colors and input behavior. It then observes
 * loginViewModel.data. A successful result stores the username and password fields and the
 * returned session id in prefs. The account's package expiry and partner id then choose between
 * the billing package screen, the menu, or an info or error dialog. Link and signup clicks go to
 * listener objects built with this fragment and an integer selector.
 */
package com.ralmevia.login.billing.choose_login

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.View.AccessibilityDelegate
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.content.ContextCompat
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.remote.responses.ErrorCode
import com.zenvelio.iptv.data.viewmodels.user.LoginViewModel
import com.zenvelio.iptv.shared.utils.Text
import com.zenvelio.iptv.shared.utils.cetNowTime
import com.ralmevia.BaseFragment
import com.ralmevia.DialogManager
import com.ralmevia.R
import com.ralmevia.databinding.FragmentBillingLoginBinding
import com.ralmevia.navigation.TvNavigation
import com.ralmevia.prefs
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BillingLoginNavigationAction
import unnamed.FocusChangeHandler2
import unnamed.LoginLinkClickListener
import unnamed.NavigateToMenuLambda
import unnamed.ActionClickListener

/**
 * The fields below are internal rather than private so that the listener objects created with this
 * fragment can read and change them.
 */
class BillingLoginFragment: BaseFragment() {

    internal lateinit var binding: FragmentBillingLoginBinding
    internal val loginViewModel: LoginViewModel by viewModel()
    /**
     * Saved to prefs as-is on every successful login and cleared when the result has code -1.
     */
    internal var username: String = Text.EMPTY
    internal var password: String = Text.EMPTY
    /**
     * Starts at 1 but is always overwritten in onViewCreated from the arguments, so it can end up
     * 0 or null.
     */
    internal var partnerId: Int? = 1
    /**
     * Stays empty unless the partner is 1 or 5; the cursor guard on the login input measures its
     * length.
     */
    internal var phonePrefix = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = FragmentBillingLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt gives 0 when the key is missing and the safe call gives null when there
        // are no arguments. Either value takes the outer branch but not the partner 5 branch, so
        // no partner styling is applied.
        partnerId = arguments?.getInt("partner_id")
        if(partnerId != 1){
            if(partnerId == 5){
                val partnerText = getString(R.string.partner_text_a1)
                phonePrefix = "+3816"
                binding.loginPartnerForgotPassText.visibility = View.GONE
                binding.loginPartnerNoAccText.visibility = View.GONE
                binding.loginPartnerForgotPassText.setTextColor(
                    ContextCompat.getColor(requireActivity(), R.color.colorPartnerA1)
                )
                binding.signupButton.background = ContextCompat.getDrawable(requireActivity(), R.drawable.button_selector_a1)
                binding.loginPartnerNoAccText.setTextColor(
                    ContextCompat.getColor(requireActivity(), R.color.colorPartnerA1)
                )
                binding.mtsLoginInput.inputType = InputType.TYPE_CLASS_PHONE
                // Watches text selection events to keep the cursor and selection after the prefix.
                binding.mtsLoginInput.accessibilityDelegate = object: AccessibilityDelegate(){
                    override fun sendAccessibilityEvent(host: View, eventType: Int) {
                        super.sendAccessibilityEvent(host, eventType)
                        if (eventType == AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED) {
                            val text = binding.mtsLoginInput.text?.toString() ?: ""
                            val selectionStart = binding.mtsLoginInput.selectionStart
                            val selectionEnd = binding.mtsLoginInput.selectionEnd
                            val prefixLength = phonePrefix.length
    
                            // With prefix "+3816" (length 5) and text "+38161234", a cursor at 2
                            // is moved to 9. If the text is only "+38", the input is reset to
                            // "+3816".
                            if (selectionStart < prefixLength || selectionEnd < prefixLength) {
                                // Ako je selekcija ili kursor unutar prefiksa
                                if (text.length < prefixLength) {
                                    // Tekst kraći od prefiksa: vrati prefiks
                                    binding.mtsLoginInput.setText(phonePrefix)
                                } else {
                                    // Ograničiti kursor na kraj teksta
                                    binding.mtsLoginInput.setSelection(text.length)
                                }
                            }
                        }
                    }
                }
                binding.mtsLoginInput.setOnFocusChangeListener(FocusChangeHandler2(this, 0))
            }
        }else{
            val partnerText = getString(R.string.partner_text_mts)
            // Partner 1 uses a different prefix than partner 5 and also replaces the input hint.
            phonePrefix = "003816"
            binding.loginPartnerForgotPassText.setTextColor(
                ContextCompat.getColor(requireActivity(), R.color.colorPartnerMTS)
            )
            binding.mtsLoginInput.hint = getString(R.string.pass_input_text_mts)
            binding.signupButton.background = ContextCompat.getDrawable(requireActivity(), R.drawable.button_selector_mts)
            binding.loginPartnerNoAccText.setTextColor(
                ContextCompat.getColor(requireActivity(), R.color.colorPartnerMTS)
            )
        }

        // Observed with viewLifecycleOwner so results stop arriving once the view is destroyed.
        // Loading needs no handling.
        loginViewModel.data.observe(viewLifecycleOwner) { resource ->
                when(resource){
                    is DataResource.Success -> {
                        resource.body.let { response ->
                            prefs.lastLogin
                        
                            // Stores the fields as they stand when the result arrives, not values
                            // taken from the response.
                            prefs.setCredentials(
                                username,
                                password
                            )
                        
                            // The session id and its name are saved together so later requests can
                            // send them as a pair.
                            response.sid.let {sid->
                                prefs.setSid(
                                    sid,
                                    response.sidName
                                )
                            }
                        
                            // Package checks run only when the account reports an expiry. With no
                            // expiry, nothing happens after the credentials and session are saved.
                            if(response.account?.packageExpire != null){
                                val partnerId = response.account?.partnerId
                                val dateExp = cetNowTime().toDate()
                                // packageExpire is in seconds, and Date.time takes milliseconds,
                                // so 100 becomes 100000.
                                dateExp.time = response.account?.packageExpire!!*1000
                            
                                partnerId?.let {
                                    when(it){
                                        // Only partners 1 and 5 compare the expiry with the
                                        // current CET time. An expired package opens the billing
                                        // package screen, and any other state opens the menu.
                                        1, 5->{
                                            if (dateExp.before(cetNowTime().toDate())) {
                                    
                                                TvNavigation.navigateToBillingPackageActivity(
                                                    requireActivity(),
                                                    response.account?.partnerId,
                                                    1
                                                )
                                            }else{
                                                TvNavigation.navigateToMenuActivity(
                                                    requireActivity()
                                                )
                                            }
                                        }
                                        else -> {
                                            TvNavigation.navigateToMenuActivity(
                                                requireActivity()
                                            )
                                        }
                                    }
                                
                                }?: run {
                                
                                    // Reached only when the account has an expiry but no partner
                                    // id. The response's error, if present, then decides which
                                    // dialog is shown.
                                    response.error?.let { err ->
                                    
                                        when(err.messageCode){
                                            // The dialog action gets the computed expiry date
                                            // along with the fragment.
                                            ErrorCode.OTHER_DEVICE_LOGOUT.toValue() -> {
                                                dialog = (
                                                    DialogManager.showInfo(
                                                        requireActivity(),
                                                        err.message,
                                                        false,
                                                        BillingLoginNavigationAction(dateExp, this)
                                                    )
                                                )
                                            
                                            }
                                            ErrorCode.PACKAGE_EXPIRED.toValue() -> {
                                                dialog = (
                                                    DialogManager.showInfo(
                                                        requireActivity(),
                                                        err.message,
                                                        false,
                                                        NavigateToMenuLambda(this)
                                                    )
                                                )
                                            }
                                            else -> {
                                            
                                                // For any other error code, the saved credentials
                                                // and session are blanked before the error is shown,
                                                // so no stale session is kept.
                                                prefs.setCredentials("", "")
                                                prefs.setSid("", "")
                                                dialog = (
                                                    DialogManager.showError(
                                                        requireActivity(),
                                                        err.message
                                                    )
                                                )
                                            }
                                        }
                                    
                                    } ?: run {
                                        // Without an error the user goes straight to the menu.
                                        TvNavigation.navigateToMenuActivity(
                                            requireActivity()
                                        )
                                    }
                                }
                            
                            }
                        
                        }
                    }
                    is DataResource.Error -> {
                        // Code -1 clears the username. An INCORRECT_LOGIN code shows a localized
                        // message, and any other code shows the server's text. Results with any
                        // other code show an error with empty text.
                        if (resource.code == -1) {
                            username = Text.EMPTY
                             // The dialog is kept in the base fragment's field, presumably so it
                             // can be dismissed later.
                             dialog = (
                                 if (resource.body?.messageCode == ErrorCode.INCORRECT_LOGIN) {
                                     DialogManager.showError(
                                         activity,
                                         getString(R.string.billing_login_error_user_not_found)
                                     )
                                 }else{
                                     DialogManager.showError(
                                         activity,
                                         resource.body?.message
                                     )
                                 }
                             )
                        } else {
                            dialog = (
                                DialogManager.showError(
                                    activity,
                                    Text.EMPTY
                                )
                            )
                        }
                    }
                    is DataResource.UnknownError -> {
                        // Unknown failures use the base fragment's showDialog with a generic
                        // message.
                        showDialog(getString(R.string.unknown_error))
                    }
                    is DataResource.Loading -> {
                    }
                }
            }
        
        val loginNoAccText = binding.loginPartnerNoAccText
        var noAcc = getString(R.string.login_partner_no_acc_text)
        // Inserts a fixed string into the format placeholder of the no-account text.
        noAcc = String.format(noAcc, getString(R.string.moj_mts_m))
        loginNoAccText.text = noAcc
        
        // Selectors 0 and 1 pick which link the shared LoginLinkClickListener handles.
        loginNoAccText.setOnClickListener(LoginLinkClickListener(this, 0))

        binding.signupButton.setOnClickListener(ActionClickListener(this, 3))
        
        binding.loginPartnerForgotPassText.setOnClickListener(LoginLinkClickListener(this, 1))
    }
    
    companion object{
        /**
         * Builds the fragment with its partner id in the arguments, which keeps the id when the
         * system recreates the fragment.
         */
        fun newInstance(partnerId: Int): BillingLoginFragment {
            val fragment = BillingLoginFragment()
            val args = Bundle()
            args.putInt("partner_id", partnerId)
            fragment.arguments = args
            return fragment
        }
    }
}
