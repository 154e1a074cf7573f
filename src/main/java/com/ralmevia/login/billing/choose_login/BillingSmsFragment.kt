/*
 * A phone-number and SMS-code login screen for a billing partner, shown as a fragment. Partner 1
 * or 5, read from the arguments, sets the phone prefix, the partner name and the colours. Three
 * view models feed three observers. Request-OTP and confirm-OTP results go to handlers that turn
 * the numeric messageCode into a dialog; confirm codes 32 and 35 instead call attemptLogin, which
 * stores credentials and starts a login. The login result comes back through loginViewModel to
 * checkLoginResponse or onLoginFailed. checkLoginResponse saves the session and picks the next
 * activity, or shows an error dialog.
 */
package com.ralmevia.login.billing.choose_login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.remote.responses.AuthResponse
import com.zenvelio.iptv.data.remote.responses.BillingServiceResponse
import com.zenvelio.iptv.data.remote.responses.ErrorCode
import com.zenvelio.iptv.data.viewmodels.user.ConfirmOTPViewModel
import com.zenvelio.iptv.data.viewmodels.user.LoginViewModel
import com.zenvelio.iptv.data.viewmodels.user.RequestOTPViewModel
import com.zenvelio.iptv.shared.utils.Platform
import com.zenvelio.iptv.shared.utils.Text
import com.zenvelio.iptv.shared.utils.cetNowTime
import com.ralmevia.BaseFragment
import com.ralmevia.DialogManager
import com.ralmevia.R
import com.ralmevia.databinding.FragmentBillingSmsBinding
import com.ralmevia.login.billing.BillingLoginActivity
import com.ralmevia.navigation.TvNavigation
import com.ralmevia.prefs
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActionClickListener
import unnamed.BillingSmsClickListener
import unnamed.BillingSmsDialogClickListener
import unnamed.ClickActionListener
import unnamed.DismissClickListener
import unnamed.NavigateToMenuLambda
import unnamed.SmsFragmentNavigator
import unnamed.ViewFocusListener

/**
 * The login fields below are public or internal. The listeners built in onViewCreated and in the
 * dialogs are given this fragment as a reference, and attemptLogin and checkLoginResponse read the
 * same fields.
 */
class BillingSmsFragment : BaseFragment() {

    /**
     * Koin's viewModel() delegate creates each view model lazily on first access, scoped to this
     * fragment.
     */
    private val loginViewModel : LoginViewModel by viewModel()
    internal val requestOtpViewModel: RequestOTPViewModel by viewModel()
    internal val confirmOtpViewModel: ConfirmOTPViewModel by viewModel()

    /**
     * These defaults hold only until onViewCreated. A bundle without "partner_id" gives 0, and no
     * bundle at all gives null; either way neither branch there runs, so partnerName stays "mts"
     * and phonePrefix stays empty.
     */
    var partnerId: Int? = 1
    var partnerName: String = "mts"
    /**
     * While this is empty, the selection guard in onViewCreated never fires, and
     * isValidPhoneNumber uses the 12..13 length branch.
     */
    var phonePrefix: String = ""

    var username : String? = null
    // The listeners keep the entered number as phoneNumber; it is the login username.
    var phoneNumber: String? by ::username
    var otpCode: String = ""
    /**
     * Partner 5 logs in with secondaryPassword; every other partnerId, null included, uses
     * password. This rule is checked in checkLoginResponse and twice in attemptLogin.
     */
    var password : String? = null
    var secondaryPassword : String? = null


    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBillingSmsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentBillingSmsBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Overwrites the default 1 with the argument stored by newInstance.
        partnerId = arguments?.getInt("partner_id")
        if(partnerId==1){
            phonePrefix = "06"
            partnerName = getString(R.string.partner_text_mts)
            binding.mtsSendInput.setTextColor(ContextCompat.getColor(requireActivity(),R.color.colorPartnerMTS))
            binding.mtsSignupButton.background = ContextCompat.getDrawable(requireActivity(),R.drawable.button_selector_mts)
            binding.mtsSendInput.background = ContextCompat.getDrawable(requireActivity(),R.drawable.edge_selector_transparent)
        }else if(partnerId==5){
            partnerName = getString(R.string.partner_text_a1)
            phonePrefix = "+3816"
            binding.mtsSendInput.setTextColor(ContextCompat.getColor(requireActivity(),R.color.colorPartnerA1))
            binding.mtsSignupButton.background = ContextCompat.getDrawable(requireActivity(),R.drawable.button_selector_a1)
            binding.mtsSendInput.background = ContextCompat.getDrawable(requireActivity(),R.drawable.edge_selector_transparent_a1)
        }

        // The listener receives the fragment and the number 0, which identifies the case it
        // handles.
        binding.mtsPhoneInput.onFocusChangeListener = ViewFocusListener(this, 0)

        // Keeps the cursor from moving into the phone prefix
        binding.mtsPhoneInput.accessibilityDelegate = object: View.AccessibilityDelegate() {
            // Runs for every accessibility event the field sends; only selection changes are acted
            // on, after the normal dispatch in super.
            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                super.sendAccessibilityEvent(host, eventType)
                if(eventType == AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED) {
                    val userInput = binding.mtsPhoneInput.text?.toString()?: ""

                    val selectStart = binding.mtsPhoneInput.selectionStart
                    val selectEnd = binding.mtsPhoneInput.selectionEnd

                    // Example with prefix "06" and text "0612345": a cursor at index 1 is below 2,
                    // so it moves to 7, the end of the text. If the text is shorter than the
                    // prefix, the prefix is written back instead.
                    if(selectStart < phonePrefix.length || selectEnd < phonePrefix.length) {
                        if(userInput.length < phonePrefix.length)
                            binding.mtsPhoneInput.setText(phonePrefix)
                        else
                            binding.mtsPhoneInput.setSelection(userInput.length)
                    }
                }
            }
        }

        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so binding
        // and dialogs are only touched while the view exists.
        requestOtpViewModel.data.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is DataResource.Success -> {
                    handleRequestOtpResponse(resource.body)
                }
                is DataResource.Error -> {
                    // The error body may be null, in which case the dialog gets a null message.
                    showDialog(resource.body?.message)
                }
                is DataResource.UnknownError -> {
                    showDialog(getString(R.string.unknown_error))
                }
                is DataResource.Loading -> {
                }
            }
        }

        confirmOtpViewModel.data.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is DataResource.Success -> handleConfirmOtpResponse(resource.body)
                is DataResource.Error -> showDialog(resource.body?.message)
                is DataResource.UnknownError -> showDialog(getString(R.string.unknown_error))
                is DataResource.Loading -> {}
            }
        }

        // Error results pass both the parsed error body and the numeric code, and onLoginFailed
        // branches on that code.
        loginViewModel.data.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is DataResource.Success -> checkLoginResponse(resource.body)
                is DataResource.Error -> onLoginFailed(resource.body, resource.code)
                is DataResource.UnknownError -> showDialog(getString(R.string.unknown_error))
                is DataResource.Loading -> {}
            }
        }

        // Both buttons get this fragment plus a number that selects the action the listener
        // performs.
        binding.mtsSendInput.setOnClickListener(
            ActionClickListener(
                this,
                4
            )
        )

        binding.mtsSignupButton.setOnClickListener(
            ClickActionListener(
                this,
                3
            )
        )


    }

    /*******************************************FUNCTIONS********************************************************/

    private fun onLoginFailed(resource: ResourceError?, code: Int) {
        // Only code -1 inspects the error body: an incorrect-login code becomes the localized
        // "user not found" text, and any other body shows the server message. Every other code
        // shows an error dialog with Text.EMPTY.
        when (code) {
            -1 -> {
                val message: String?
                if (resource?.messageCode == ErrorCode.INCORRECT_LOGIN) {
                    message = getString(R.string.billing_login_error_user_not_found)
                    // The created dialog is kept in the dialog field inherited from BaseFragment,
                    // as every branch in this class does.
                    dialog = DialogManager.showError(activity, message)

                } else {
                    message = resource?.message
                    dialog = DialogManager.showError(activity, message)
                }
            }
            else -> dialog = DialogManager.showError(activity, Text.EMPTY)
        }


    }


    /**
     * Nothing happens unless the account has a package expiry and both username and password are
     * set. Note that password is required even for partner 5, which stores secondaryPassword.
     */
    private fun checkLoginResponse(response: AuthResponse) {
        if (response.account?.packageExpire == null
            || username==null || password==null)
        return

        if (partnerId != 5)
            // Credentials are saved before the session id, and both are saved before any
            // navigation.
            prefs.setCredentials(username!!, password!!)
        else
            prefs.setCredentials(username!!, secondaryPassword!!)
        prefs.setSid(response.sid, response.sidName)
        // This local partnerId comes from the response account and shadows the fragment's field
        // for the rest of the method.
        val partnerId = response.account?.partnerId
        val expiredDate = cetNowTime().toDate()
        // packageExpire is treated as seconds and converted to milliseconds; for example 100
        // becomes 100000 on the Date.
        expiredDate.time = response.account?.packageExpire!! *1000
        if (partnerId != null) {
            // For partners 1 and 5, an expiry earlier than the current CET time opens the billing
            // package screen with the account's partner and 1. Otherwise the menu opens, as it
            // does for any other partner.
            if (partnerId == 1 || partnerId == 5) {
                val currD = cetNowTime().toDate()
                if (expiredDate.before(currD))
                    TvNavigation.navigateToBillingPackageActivity(requireActivity(), response.account?.partnerId,1)
                else
                    TvNavigation.navigateToMenuActivity(requireActivity())
            }
            else {
                TvNavigation.navigateToMenuActivity(requireActivity())
            }

        }
        else {
            // Reached when the account carries no partnerId. The error's messageCode, compared
            // against each ErrorCode's toValue(), picks the dialog; with no error, the menu opens.
            if (response.error != null)
                when (response.error!!.messageCode) {
                    ErrorCode.OTHER_DEVICE_LOGOUT.toValue() -> {
                        // The dialog gets a navigator holding the computed expiry date, which is
                        // still the current time if packageExpire were absent, together with this
                        // fragment.
                        val dialog = DialogManager.showInfo(requireActivity(), response.error!!.message,false, SmsFragmentNavigator(expiredDate, this))
                        this@BillingSmsFragment.dialog = dialog
                    }
                    ErrorCode.PACKAGE_EXPIRED.toValue() -> {
                        val dialog = DialogManager.showInfo(requireActivity(), response.error!!.message, false, NavigateToMenuLambda(this))
                        this@BillingSmsFragment.dialog = dialog
                    }
                    else -> {
                        // Unknown error codes wipe the credentials and session saved a few lines
                        // above before showing the message.
                        prefs.setCredentials("", "")
                        prefs.setSid("", "")

                        val dialog = DialogManager.showError(requireActivity(), response.error!!.message)
                        this@BillingSmsFragment.dialog = dialog
                    }
                }
            else {
                TvNavigation.navigateToMenuActivity(requireActivity())
            }


        }
    }

    /**
     * Maps the request-OTP messageCode to feedback. Only 30 with success == true stores the
     * username and announces the sent SMS. Codes not listed here show nothing, but the loading
     * indicator is still hidden after the when.
     */
    private fun handleRequestOtpResponse(response: BillingServiceResponse) {
        when (response.messageCode) {
            30 -> {
                if (response.success == true) {
                    prefs.username = username ?: ""

                    val builder = AlertDialog.Builder(requireContext()).setMessage(getString(R.string.sms_code_sent))
                    val dialog = builder.setCancelable(false)
                            .setPositiveButton(getText(R.string.ok_text), BillingSmsDialogClickListener(this, 7))
                            .create()

                    dialog.dismiss()
                    dialog.show()
                    this@BillingSmsFragment.dialog = dialog
                }
                (activity as? BillingLoginActivity)?.hideLoading()
            }
            45 -> {
                // String.format puts partnerName into the localized template, for example naming
                // the partner whose network the number does not belong to.
                showDialog(String.format(getString((R.string.otp_incorrect_network_provider_msg)), partnerName))
            }
            55 -> {
                val builder = AlertDialog.Builder(requireContext())
                // The non-cancelable dialogs force a choice through the positive button. The
                // number passed to each listener differs per code and per handler, so the same
                // message can lead to different actions.
                val dialog = builder.setMessage(String.format(getString(R.string.mobile_number_playment_suspended_text), partnerName)).setCancelable(false)
                        .setPositiveButton(getText(R.string.ok_text), BillingSmsDialogClickListener(this, 1))
                        .create()
                dialog.dismiss()
                dialog.show()
                this@BillingSmsFragment.dialog = dialog
            }
            58 -> {
                showDialog(getString(R.string.incorrect_otp))
            }
            31 -> showDialog(getString(R.string.send_sms_error))
            54 -> {
                val builder = AlertDialog.Builder(requireContext())
                val dialog = builder.setMessage(String.format(getString(R.string.mobile_number_traffic_suspended_text), partnerName)).setCancelable(false)
                        .setPositiveButton(getText(R.string.ok_text), BillingSmsClickListener(this, 0))
                        .create()
                dialog.dismiss()
                dialog.show()
                this@BillingSmsFragment.dialog = dialog

            }
            32 -> showDialog(getString(R.string.sms_acc_exist))
            40 -> showDialog(getString(R.string.unknown_error))
            56 -> {
                val builder = AlertDialog.Builder(requireContext()).setMessage(getString(R.string.billing_package_active_msg))
                val dialog = builder.setCancelable(false)
                        .setPositiveButton(getText(R.string.ok_text), BillingSmsClickListener(this, 1))
                        .create()
                dialog.dismiss()
                dialog.show()
                this@BillingSmsFragment.dialog = dialog
            }
            57 -> {
                val builder =  AlertDialog.Builder(requireContext())
                val dialog = builder.setMessage(String.format(getString(R.string.otp_incorrect_network_provider_msg), partnerName)).setCancelable(false)
                        .setPositiveButton(getText(R.string.ok_text), BillingSmsDialogClickListener(this, 2))
                        .create()
                dialog.dismiss()
                dialog.show()
                this@BillingSmsFragment.dialog = dialog

            }
            46 -> {
                // Offers two buttons. Cancel uses a dismiss listener with 5, and the partner
                // button uses the dialog listener with 0.
                val builder = AlertDialog.Builder(requireContext()).setTitle(getString(R.string.info_text)).setMessage(getString(R.string.otp_login_choice_mts_msg))
                val dialog = builder.setCancelable(false)
                        .setNegativeButton(getText(R.string.cancel_text), DismissClickListener(5))
                        .setPositiveButton(getText(R.string.moj_mts), BillingSmsDialogClickListener(this, 0))
                        .create()
                dialog.dismiss()
                dialog.show()
                this@BillingSmsFragment.dialog = dialog
            }
        }
        (activity as? BillingLoginActivity)?.hideLoading()
    }

    /**
     * Handles the confirm-OTP result. Codes 32 and 35 move on to attemptLogin; every other listed
     * code shows a dialog, and unlisted codes only hide the loading indicator.
     */
    private fun handleConfirmOtpResponse(response: BillingServiceResponse) {
        when (response.messageCode) {
            58 -> showDialog(getString(R.string.incorrect_otp))
            // attemptLogin shows the loading indicator, and the hideLoading call after this when
            // runs immediately afterwards in the same pass.
            32, 35 -> attemptLogin()
            45 -> {
                showDialog(String.format(getString((R.string.otp_incorrect_network_provider_msg)), partnerName))
            }
            55 -> {
                val builder = AlertDialog.Builder(requireContext())
                // Same message as the request handler's 55 case, but the button listener is
                // created with 4 instead of 1.
                val dialog = builder.setMessage(String.format(getString(R.string.mobile_number_playment_suspended_text), partnerName)).setCancelable(false)
                        .setPositiveButton(getText(R.string.ok_text), BillingSmsDialogClickListener(this, 4))
                        .create()
                dialog.dismiss()
                dialog.show()
                this@BillingSmsFragment.dialog = dialog
            }
            33 -> showDialog(getString(R.string.incorrect_otp))
            34 -> showDialog(getString(R.string.package_does_not_exist))
            40 -> showDialog(getString(R.string.unknown_error))
            54 -> {
                val builder = AlertDialog.Builder(requireContext())
                val dialog = builder.setMessage(String.format(getString(R.string.mobile_number_traffic_suspended_text), partnerName)).setCancelable(false)
                        .setPositiveButton(getText(R.string.ok_text), BillingSmsClickListener(this, 2))
                        .create()
                dialog.dismiss()
                dialog.show()
                this@BillingSmsFragment.dialog = dialog
            }
            56 -> {
                val builder = AlertDialog.Builder(requireContext()).setMessage(getString(R.string.billing_package_active_msg))
                val dialog = builder.setCancelable(false)
                        .setPositiveButton(getText(R.string.ok_text), BillingSmsClickListener(this, 3))
                        .create()
                dialog.dismiss()
                dialog.show()
                this@BillingSmsFragment.dialog = dialog
            }
            57 -> {
                val builder = AlertDialog.Builder(requireContext())
                val dialog = builder.setMessage(String.format(getString(R.string.otp_incorrect_network_provider_msg), partnerName)).setCancelable(false)
                        .setPositiveButton(getText(R.string.ok_text), BillingSmsDialogClickListener(this, 5))
                        .create()
                dialog.dismiss()
                dialog.show()
                this@BillingSmsFragment.dialog = dialog
            }
            46 -> {
                // Mirrors the request handler's 46 dialog, using 6 for cancel and 3 for the
                // partner button.
                val builder = AlertDialog.Builder(requireContext()).setTitle(getString(R.string.info_text)).setMessage(getString(R.string.otp_login_choice_mts_msg))
                val dialog = builder.setCancelable(false)
                        .setNegativeButton(getText(R.string.cancel_text), DismissClickListener(6))
                        .setPositiveButton(getText(R.string.moj_mts), BillingSmsDialogClickListener(this, 3))
                        .create()
                dialog.dismiss()
                dialog.show()
                this@BillingSmsFragment.dialog = dialog
            }

        }
        (activity as? BillingLoginActivity)?.hideLoading()
    }


    /**
     * Counts every character of text, whatever it contains. With prefix "06", "061234567" (9) and
     * "0612345678" (10) pass and "06123456" (8) fails. Any other prefix, including the empty one,
     * accepts lengths 12 or 13, such as "+381612345678".
     */
    fun isValidPhoneNumber(text: String): Boolean {
        if(phonePrefix=="06"){
            if(text.length in 9..10)
                return true
        }else{
            if(text.length in 12..13)
                return true
        }
        return false
    }

    fun attemptLogin() {
        // Stores the credentials before the request, so they are in prefs whatever the login
        // outcome. Null values are stored as empty strings.
        prefs.username = username ?: ""
        prefs.userPassword = if(partnerId!=5) password ?: "" else secondaryPassword ?: ""
        prefs.rememberMe = true
        // Clears the "code_required" flag from prefs before the new login.
        prefs.remove("code_required")
        (activity as? BillingLoginActivity)?.showLoading()
        // The result arrives through the loginViewModel observer in onViewCreated, which calls
        // checkLoginResponse on success or onLoginFailed on error.
        if(partnerId!=5)loginViewModel.attemptLoginFor(username, password,partnerId, Platform.SMARTTV.value)
        else loginViewModel.attemptLoginFor(username, secondaryPassword,partnerId, Platform.SMARTTV.value)
    }

    companion object {
        /**
         * The partner id travels in the arguments bundle under "partner_id", the key onViewCreated
         * reads. The framework keeps fragment arguments across recreation, so the id survives.
         */
        fun newInstance(partnerId: Int): BillingSmsFragment {
            val fragment = BillingSmsFragment()
            val args = Bundle()
            args.putInt("partner_id", partnerId)
            fragment.arguments = args
            return fragment
        }
    }
}
