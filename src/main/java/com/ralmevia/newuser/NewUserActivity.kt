/*
 * Runs the new-user sign-up screen, where the user picks a country from a spinner filled by a
 * countries request, types a phone number, opens linked terms text and may add a promo code and
 * contact consent. onCreate registers three LiveData observers. The countries result fills the
 * spinner and prefills the dialling prefix. Two sign-up results either store the form values in
 * prefs and go to code verification, or show an error dialog. The spinner listener and the
 * countries observer share selectedCountry and phonePrefix, and onPause and onDestroy release the
 * dialog and the terms spans.
 */
package com.ralmevia.newuser

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.remote.responses.Country
import com.zenvelio.iptv.data.remote.responses.SignUpCode
import com.zenvelio.iptv.data.remote.responses.SignUpResponse
import com.zenvelio.iptv.data.viewmodels.user.GetCountriesViewModel
import com.zenvelio.iptv.data.viewmodels.user.SignUpTopChannelViewModel
import com.zenvelio.iptv.data.viewmodels.user.SignUpViewModel
import com.zenvelio.iptv.shared.utils.Text
import com.zenvelio.iptv.shared.utils.postFocus
import com.ralmevia.BaseActivity
import com.ralmevia.R
import com.ralmevia.prefs
import com.ralmevia.databinding.ActivityNewUserBinding
import com.ralmevia.navigation.TvNavigation
import com.ralmevia.newuser.adapters.CountryDataAdapter
import com.ralmevia.terms.TermsAndPrivacyActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import unnamed.ClickActionListener
import java.util.Locale

class NewUserActivity : BaseActivity() {

    /**
     * Set at the start of onCreate, and every listener and observer below reads views through it,
     * so none may run before inflation.
     */
    internal lateinit var binding: ActivityNewUserBinding

    private val countriesViewModel: GetCountriesViewModel by viewModel()
    internal val signUpViewModel: SignUpViewModel by viewModel()
    private val signUpTopChannelViewModel: SignUpTopChannelViewModel by viewModel()

    /**
     * Set by the spinner listener or chosen as the default when countries arrive; while it is
     * non-null, the countries observer does not pick a default again.
     */
    private var selectedCountry : Country? = null
    /**
     * Holds the last dialog a sign-up observer showed; each new error replaces it, and onPause
     * dismisses and clears it.
     */
    internal var errorDialog: AlertDialog? = null
    private var phonePrefix = ""

    /**
     * Kept in fields so onDestroy can drop them, since the click spans inside capture this
     * activity.
     */
    private var termsSpannable: SpannableString? = null
    private var termsMessage: String? = null

    /**
     * Reads the phone field on every call and turns only the first plus sign into 00, so +44 20
     * becomes 0044 20; a null text falls back to Text.EMPTY.
     */
    internal val phoneNumber: String
        get() {
            var text: String = binding.newUserPhoneNumberInputText.text?.toString() ?: Text.EMPTY
            if (text.contains("+")) text = text.replaceFirst("\\+".toRegex(), "00")
            return text
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.login_text_new_user)

        termsMessage = getString(R.string.new_user_terms_text)

        // Both bracketed parts of the terms text become clickable links
        val terms1indexStart = termsMessage?.indexOf('[', defaultInt)
        // The resource must hold two bracketed parts in order. Each end index is taken before the
        // brackets are removed, so minus one gives the exclusive end without them. For "a [bc] d
        // [ef]" this pass finds 2 and 5, giving span 2 to 4 for bc.
        val terms1indexEnd = termsMessage?.indexOf(']', defaultInt)?.minus(1) ?: defaultInt

        termsMessage = termsMessage?.replaceFirst("\\[".toRegex(), Text.EMPTY)
        termsMessage = termsMessage?.replaceFirst("]".toRegex(), Text.EMPTY)

        // Only the first bracket pair was removed, so the second search sees "a bc d [ef]", finds
        // 7 and 10, and spans 7 to 9 for ef once its brackets go too.
        val terms2indexStart = termsMessage?.indexOf('[', defaultInt)
        val terms2indexEnd = termsMessage?.indexOf(']', defaultInt)?.minus(1) ?: defaultInt

        termsMessage = termsMessage?.replaceFirst("\\[".toRegex(), Text.EMPTY)
        termsMessage = termsMessage?.replaceFirst("]".toRegex(), Text.EMPTY)

        termsSpannable = SpannableString(termsMessage)

        // Clicking the first part opens the terms screen, and the link is drawn white after the
        // base class applies its link styling.
        termsSpannable?.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                TvNavigation.navigateToTermsActivity(this@NewUserActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(applicationContext, R.color.white)
            }
        }, terms1indexStart ?: defaultInt, terms1indexEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        termsSpannable?.setSpan(
            UnderlineSpan(),
            terms1indexStart ?: defaultInt,
            terms1indexEnd,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        termsSpannable?.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                // The second link is the privacy policy.
                startActivity(Intent(this@NewUserActivity, TermsAndPrivacyActivity::class.java))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(applicationContext, R.color.white)
            }
        }, terms2indexStart ?: defaultInt, terms2indexEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        termsSpannable?.setSpan(
            UnderlineSpan(),
            terms2indexStart ?: defaultInt,
            terms2indexEnd,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        binding.newUserTermsText.text = termsSpannable
        // LinkMovementMethod makes the click spans respond to taps and key presses, and highlight
        // colour 0 is fully transparent, so a pressed link shows no highlight.
        binding.newUserTermsText.movementMethod = LinkMovementMethod.getInstance()
        binding.newUserTermsText.highlightColor = defaultInt

        binding.newUserCountryChoiceSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The first child is the view showing the current choice in the closed
                    // spinner. It is recoloured black on every selection; before the first layout
                    // (Robolectric reports setSelection at once) there is no child yet.
                    val v: View? = parent!!.getChildAt(0)

                    (v as? TextView)?.setTextColor(ContextCompat.getColor(parent.context, R.color.black))

                    // Any selection overwrites whatever was typed with 00 plus the country code; a
                    // code of 44 gives 0044.
                    val country: Country = parent.selectedItem as Country
                    selectedCountry = country
                    phonePrefix = String.format("00%s", country.code)
                    binding.newUserPhoneNumberInputText.setText(phonePrefix)
                }

                override fun onNothingSelected(parent: AdapterView<*>) {

                }

            }
        binding.newUserCountryChoiceSpinner.postFocus()

        // Checks the number and the terms, then asks to confirm the number before signing up.
        binding.newUserButtonSignUp.setOnClickListener(ClickActionListener(this, 14))


        // Each success builds a new adapter and replaces the spinner's, so a repeated emission
        // lists only the latest data.
        countriesViewModel.data.observe(this) { response ->
            when (response) {
                is DataResource.Success -> {
                    binding.loadingIndicator.hide()
                    val data = response.body
                    // Views are not filled on an activity that is already finishing.
                    if (!isFinishing) {
                        val countriesAdapter = CountryDataAdapter(this@NewUserActivity)

                        binding.newUserCountryChoiceSpinner.adapter = countriesAdapter

                        val dataMutable: MutableList<Country> = mutableListOf<Country>()
                        dataMutable.addAll(data)
                        countriesAdapter.addAll(dataMutable)

                        // The loop keeps the last entry whose two-letter code lowercases to rs,
                        // and it runs only when nothing is selected yet, so an earlier choice
                        // survives a repeated emission.
                        if (selectedCountry == null) {
                            for (country in dataMutable) {
                                if (country.iso2Code?.lowercase(Locale.getDefault()) == "rs") {
                                    selectedCountry = country
                                }
                            }
                        }

                        // Gaining focus opens the spinner's list at once, so moving onto it with
                        // keys shows the choices without a separate press.
                        binding.newUserCountryChoiceSpinner.setOnFocusChangeListener { _, hasFocus ->
                            if (hasFocus) binding.newUserCountryChoiceSpinner.performClick()
                        }

                        if (selectedCountry != null){
                            binding.newUserCountryChoiceSpinner.setSelection(
                                countriesAdapter.getPosition(
                                    selectedCountry
                                )
                            )

                            // This prefix uses a plus sign, while the spinner listener writes 00;
                            // phoneNumber turns both into the same 00 form.
                            phonePrefix = String.format("+%s", selectedCountry!!.code)
                            binding.newUserPhoneNumberInputText.setText(phonePrefix)
                            // The cursor is moved after a 200 millisecond delay so it lands after
                            // the prefix, for example at index 3 for +44.
                            binding.newUserPhoneNumberInputText.postDelayed({
                                binding.newUserPhoneNumberInputText.setSelection(
                                    phonePrefix.length
                                )
                            }, 200)
                        }
                    }
                    binding.newUserPhoneNumberInputText.postFocus()
                }
                is DataResource.Error -> {
                    binding.loadingIndicator.hide()
                    // Failures only log; the spinner stays empty and no dialog is shown.
                    Timber.d("ApiError ${response.body}")
                }
                is DataResource.UnknownError -> {
                    binding.loadingIndicator.hide()
                    Timber.d(getString(R.string.network_error))
                }
                is DataResource.Loading -> {}
            }
        }
        // The observer is attached before the request, and the indicator is hidden by whichever
        // success, error or unknown-error branch runs.
        countriesViewModel.getCountries(appFlavor())
        binding.loadingIndicator.show()

        signUpViewModel.data.observe(this) { response: DataResource<SignUpResponse, SignUpResponse> ->
            when (response) {
                is DataResource.Success -> {
                    binding.loadingIndicator.hide()
                    val checkedAcceptSupportContact: Boolean =
                        binding.newUserAgreeContact.isChecked
                    val promoCode: String =
                        binding.newUserPromoCodeText.text?.toString()
                            ?: Text.EMPTY

                    // The values come from the form at response time, so edits made while the
                    // request ran are what get stored; the promo code is trimmed.
                    prefs.username = phoneNumber
                    prefs.codeRequested = true
                    prefs.acceptSupportContact = checkedAcceptSupportContact
                    prefs.promoCodeOnRegister = promoCode.trim()

                    // LiveData calls observers on the main thread, so runOnUiThread runs this
                    // navigation at once.
                    this@NewUserActivity.runOnUiThread { TvNavigation.navigateToCodeVerificationActivity(this@NewUserActivity) }
                }
                is DataResource.Error -> {
                    binding.loadingIndicator.hide()
                    val errorResponse: SignUpResponse? =
                        response.body
                    // Uses the English message from the error body and falls back to the generic
                    // unknown-error text when the body or the message is missing.
                    val error: String =
                       errorResponse?.msg?.en ?: getString(R.string.unknown_error)

                    // A dialog is only shown while the activity is not finishing, so no window is
                    // attached to a screen that is going away.
                    if (!isFinishing) {
                        // Because the dialog is not cancelable, back and outside taps leave it
                        // open; only OK or onPause closes it.
                        errorDialog = AlertDialog.Builder(this@NewUserActivity)
                            .setMessage(error)
                            .setCancelable(false)
                            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                            .create()

                        errorDialog!!.show()
                    }
                }
                is DataResource.UnknownError -> {
                    binding.loadingIndicator.hide()
                    Timber.d(getString(R.string.network_error))
                }
                else -> {}
            }
        }

        signUpTopChannelViewModel.data.observe(this) { response ->
            when (response) {
                is DataResource.Success -> {
                    binding.loadingIndicator.hide()
                    // The success body carries a code. OTP_SENT continues like a successful
                    // sign-up, the gateway and already-registered codes show fixed messages, and
                    // any other code only hides the indicator.
                    when (response.body.message) {
                        SignUpCode.OTP_SENT -> {
                            val checkedAcceptSupportContact: Boolean =
                                binding.newUserAgreeContact.isChecked
                            val promoCode: String =
                                binding.newUserPromoCodeText.text?.toString()
                                    ?: Text.EMPTY

                            // Stores the same values and navigates the same way as the success
                            // path of the other sign-up observer.
                            prefs.username = phoneNumber
                            prefs.codeRequested = true
                            prefs.acceptSupportContact = checkedAcceptSupportContact
                            prefs.promoCodeOnRegister = promoCode.trim()

                            this@NewUserActivity.runOnUiThread { TvNavigation.navigateToCodeVerificationActivity(this@NewUserActivity) }
                        }
                        SignUpCode.SMS_GATEWAY_ERROR -> {
                            val error = getString(R.string.sms_gateway_error)
                            if (!isFinishing) {
                                errorDialog = AlertDialog.Builder(this@NewUserActivity)
                                    .setMessage(error)
                                    .setCancelable(false)
                                    .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                                    .create()

                                errorDialog!!.show()
                            }
                        }
                        SignUpCode.ALREADY_REGISTERED -> {
                            val error = getString(R.string.user_already_registered)
                            if (!isFinishing) {
                                errorDialog = AlertDialog.Builder(this@NewUserActivity)
                                    .setMessage(error)
                                    .setCancelable(false)
                                    .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                                    .create()

                                errorDialog!!.show()
                            }
                        }
                        else -> {}
                    }
                }
                is DataResource.Error -> {
                    binding.loadingIndicator.hide()
                    // Any Error here shows the generic message; the error body is not read.
                    val error: String? = getString(R.string.unknown_error)
                    if (!isFinishing) {
                        errorDialog = AlertDialog.Builder(this@NewUserActivity)
                            .setMessage(error)
                            .setCancelable(false)
                            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                            .create()

                        errorDialog!!.show()
                    }
                }
                is DataResource.UnknownError -> {
                    // Unknown errors only log the network error text, and the user sees no dialog.
                    binding.loadingIndicator.hide()
                    Timber.d(getString(R.string.network_error))
                }
                is DataResource.Loading -> {}
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the text and the movement method, and drops the span fields, so the click spans
        // that capture this activity are released.
        binding.newUserTermsText.setText(null)
        binding.newUserTermsText.movementMethod = null
        termsMessage = null
        termsSpannable = null
    }

    override fun onPause() {
        super.onPause()
        // Closes any open error dialog when the screen leaves the foreground and clears the field,
        // so a later pause does nothing.
        if (errorDialog != null) {
            errorDialog!!.dismiss()
            errorDialog = null
        }
    }

    /**
     * The default back handling is not called, so back does not simply close this screen; it goes
     * to the login screen through TvNavigation instead.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        TvNavigation.navigateToLoginActivity(this)
    }

    companion object {
        /**
         * Zero serves as the start index for bracket searches, as the fallback span index and as
         * the transparent highlight colour.
         */
        const val defaultInt = 0
    }
}
