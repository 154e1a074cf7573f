/*
 * Lets the user activate a payment package on a postpaid billing account and reports the server's
 * answer in dialogs. onCreate reads the partner id and package from the launching intent, fills
 * the header texts, subscribes to two view models and asks for the user's active billing accounts.
 * When the accounts arrive, handleActiveBillingAccount fills the spinner, and choosing an entry
 * sets billingAccountId. The activate button sends billingAccountId and packageId to the postpaid
 * view model only when both are set. handleActivateBillingService then turns the returned message
 * code into a dialog, and some of those dialogs close the screen.
 */
package com.ralmevia.login.billing.choose_activation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import org.koin.androidx.viewmodel.ext.android.viewModel

import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.remote.responses.ActiveBillingResponseItem
import com.zenvelio.iptv.data.remote.responses.BillingServiceResponse
import com.zenvelio.iptv.data.remote.responses.PaymentPackagesResponseItem
import com.zenvelio.iptv.data.viewmodels.user.ActivateBillingPostpaidViewModel
import com.zenvelio.iptv.data.viewmodels.user.ActiveBillingAccountViewModel
import com.ralmevia.BaseActivity
import com.ralmevia.R
import com.ralmevia.databinding.ActivityBillingActivationBinding

/**
 * Screen state lives in the fields below. They are filled in onCreate, by the spinner listener and
 * by the two observer callbacks, and the button click reads them.
 */
class BillingActivationActivity : BaseActivity() {

    private val activeBillingViewModel by viewModel<ActiveBillingAccountViewModel>()
    internal val postpaidViewModel by viewModel<ActivateBillingPostpaidViewModel>()

    /**
     * Stays null until the spinner listener runs, so until then the activate button does nothing.
     */
    internal var billingAccountId: Int? = null

    /**
     * Read from the intent extra payment_package. It can be null when the extra is missing or has
     * another type, and then the price text is blank and packageId stays null.
     */
    internal var selectedPackage: PaymentPackagesResponseItem? = null

    /**
     * Default used when the activity gets no extras or no partner_id key. Only the values 1 and 5
     * change partnerName and the description text.
     */
    private var partnerId: Int = 1

    /**
     * Formatted into the code 54, 55 and 57 dialogs. It keeps this literal unless partnerId is 1
     * or 5.
     */
    private var partnerName: String = "mts"

    /**
     * A copy of selectedPackage?.id taken once in onCreate. It is the second argument of
     * activateBillingPostpaid.
     */
    internal var packageId: Int? = null

    /**
     * Must stay in the same order as the spinner adapter, because onItemSelected looks up rows by
     * adapter position. Both are built from the same response body.
     */
    private var activeBillingItems: List<ActiveBillingResponseItem> = emptyList()

    private var aggregateAdapter: ArrayAdapter<String>? = null

    internal lateinit var binding: ActivityBillingActivationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBillingActivationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val bundle = intent.extras

        // Extras are optional. Without them the defaults above stay, and no package price or id is
        // set.
        bundle?.apply {
            partnerId = getInt("partner_id", 1)
            // API 33 and later use the typed getParcelable overload. Older releases use the
            // untyped call with a safe cast, so an object of another type yields null instead of
            // throwing.
            selectedPackage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("payment_package", PaymentPackagesResponseItem::class.java)
            } else
                getParcelable<Parcelable>("payment_package") as? PaymentPackagesResponseItem
            binding.mtsPackagePrice.text = selectedPackage?.price ?: ""
            packageId = selectedPackage?.id
        }

        // Any other partner id keeps the default partnerName and the description text from the
        // layout.
        if (partnerId == 1) {
            partnerName = getString(R.string.partner_text_mts)
            binding.mtsActivationDesc.setText(R.string.activation_text)
        } else if (partnerId == 5) {
            partnerName = getString(R.string.partner_text_a1)
            binding.mtsActivationDesc.setText(R.string.activation_text_alt)
        }

        // Both observers take this activity as lifecycle owner. They are registered before the
        // fetch at the end of onCreate, so its result reaches handleActiveBillingAccount.
        activeBillingViewModel.data.observe(this, ::handleActiveBillingAccount)
        postpaidViewModel.data.observe(this, ::handleActivateBillingService)

        binding.activateButton.setOnClickListener {
            // The nested apply calls let each Int act as a receiver. Inside, this is
            // billingAccountId and this@packageApply is packageId, so the call passes the account
            // first and the package second. The loading indicator is shown only when both values
            // are present. If either is null, the click does nothing.
            packageId?.apply packageApply@{
                billingAccountId?.apply {
                    postpaidViewModel.activateBillingPostpaid(this, this@packageApply)
                    binding.loadingIndicator.show()
                }
            }
        }

        binding.mtsAggregateList.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
                // The position indexes activeBillingItems directly. For example, with two
                // accounts, position 1 picks the second account's billingAccountId. This works
                // because the adapter rows were mapped from that same list in the same order.
                val selectedAggregate = activeBillingItems[position]
                // Child 0 of the spinner is the view that shows the current choice. It is
                // recoloured red and given the chosen account's spinnerName.
                val view = parent?.getChildAt(0) as TextView
                view.setTextColor(ContextCompat.getColor(view.context, R.color.red))
                view.text = selectedAggregate.spinnerName
                billingAccountId = selectedAggregate.billingAccountId
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // Starts the account fetch. The indicator stays visible until a Success, Error or
        // UnknownError result hides it. Loading leaves it as it is.
        activeBillingViewModel.getActiveBillingAccount()
        binding.loadingIndicator.show()
    }

    /**
     * Handles the active billing accounts result. On Success it stores the list and builds the
     * spinner adapter from the same list. On Error it shows the server message, and on
     * UnknownError a generic message. Every branch except Loading hides the loading indicator.
     */
    private fun handleActiveBillingAccount(it: DataResource<*, ResourceError>) = when (it) {
        is DataResource.Success -> {
            // The body is cast without a check, and the cast result is what the selection listener
            // indexes later.
            activeBillingItems = it.body as List<ActiveBillingResponseItem>
            // Each row uses the racun_item layout, and the account's spinnerName goes into its
            // address_text view. An empty list gives an empty spinner, so billingAccountId stays
            // null.
            aggregateAdapter = ArrayAdapter(
                this,
                R.layout.racun_item,
                R.id.address_text,
                (it.body as List<ActiveBillingResponseItem>).map { item -> item.spinnerName })
            binding.mtsAggregateList.adapter = aggregateAdapter
            binding.loadingIndicator.hide()
        }
        is DataResource.Error -> {
            // Shows the message carried by the ResourceError. If the error has no body, a null
            // message is passed on.
            showDialog(it.body?.message)
            binding.loadingIndicator.hide()
        }
        is DataResource.UnknownError -> {
            showDialog(getString(R.string.unknown_error))
            binding.loadingIndicator.hide()
        }
        is DataResource.Loading -> {
        }
    }

    /**
     * Handles the activation result. On Success it switches on messageCode to pick a dialog. Codes
     * 36, 37, 39, 40 and 43 go through showDialog. The other listed codes build a non-cancelable
     * AlertDialog and store it in the inherited dialog property. Codes not in the list show
     * nothing and only hide the indicator. Error and UnknownError behave as in
     * handleActiveBillingAccount.
     */
    private fun handleActivateBillingService(it: DataResource<*, ResourceError>) {
        when (it) {
            is DataResource.Success -> {
                val response = it.body as BillingServiceResponse
                // The dialogs and the indicator hide run only when isAlive(this) is true.
                // Otherwise the result is dropped and the indicator is left as it is.
                if (isAlive(this)) {
                    when (response.messageCode) {
                        36 -> {
                            showDialog(getString(R.string.billing_service_error_msg))
                        }
                        37 -> {
                            showDialog(getString(R.string.billing_service_not_available_msg))
                        }
                        39 -> {
                            showDialog(getString(R.string.billing_not_enough_credit_msg))
                        }
                        40 -> {
                            showDialog(getString(R.string.unknown_error))
                        }
                        43 -> {
                            showDialog(getString(R.string.unknown_error))
                        }
                        44 -> {
                            // The variable is declared before the builder because the OK lambda is
                            // created before the dialog exists. The lambda captures the variable
                            // and reads it when tapped, so it dismisses this same dialog.
                            var dialog: AlertDialog? = null
                            // Code 44 shows the success text with the package name formatted in.
                            // Tapping OK also calls finish(), so the user leaves the screen.
                            dialog = AlertDialog.Builder(this)
                                .setTitle(getString(R.string.info_text))
                                .setMessage(
                                    getString(R.string.billing_activation_success_msg).format(
                                        selectedPackage?.name
                                    )
                                )
                                .setCancelable(false)
                                .setPositiveButton(
                                    getText(R.string.ok_text)
                                ) { _, _ ->
                                    dialog?.dismiss()
                                    finish()
                                }
                                .create()

                            dialog.dismiss()
                            dialog.show()
                            // Stored in the dialog property inherited from BaseActivity, as every
                            // AlertDialog branch here does.
                            this@BillingActivationActivity.dialog = dialog
                        }
                        // Codes 50 and 56 show the same package-active message. OK only dismisses
                        // the dialog, and the user stays on the screen.
                        50 -> {
                            var dialog: AlertDialog? = null
                            dialog = AlertDialog.Builder(this)
                                .setMessage(getString(R.string.billing_package_active_msg))
                                .setCancelable(false)
                                .setPositiveButton(
                                    getText(R.string.ok_text)
                                ) { _, _ ->
                                    dialog?.dismiss()
                                }
                                .create()

                            dialog.dismiss()
                            dialog.show()
                            this@BillingActivationActivity.dialog = dialog
                        }
                        // Codes 51 and 52 cancel the dialog and then finish the activity when OK
                        // is tapped.
                        51 -> {
                            var dialog: AlertDialog? = null
                            dialog = AlertDialog.Builder(this)
                                .setMessage(getString(R.string.billing_package_expire_by_end_of_month_msg))
                                .setCancelable(false)
                                .setPositiveButton(
                                    getText(R.string.ok_text)
                                ) { _, _ ->
                                    dialog?.cancel()
                                    finish()
                                }
                                .create()

                            dialog.dismiss()
                            dialog.show()
                            this@BillingActivationActivity.dialog = dialog
                        }
                        52 -> {
                            var dialog: AlertDialog? = null
                            dialog = AlertDialog.Builder(this)
                                .setMessage(getString(R.string.billing_not_enough_credit_postpaid))
                                .setCancelable(false)
                                .setPositiveButton(
                                    getText(R.string.ok_text)
                                ) { _, _ ->
                                    dialog?.cancel()
                                    finish()
                                }
                                .create()

                            dialog.dismiss()
                            dialog.show()
                            this@BillingActivationActivity.dialog = dialog
                        }
                        // Codes 54, 55 and 57 format partnerName into their messages, using the
                        // value chosen in onCreate. Of these, only 55 and 57 finish the activity
                        // on OK, while 54 just dismisses.
                        54 -> {
                            var dialog: AlertDialog? = null
                            dialog =
                                AlertDialog.Builder(this)
                                    .setMessage(
                                        getString(R.string.mobile_number_traffic_suspended_text).format(
                                            partnerName
                                        )
                                    )
                                    .setCancelable(false)
                                    .setPositiveButton(
                                        getText(R.string.ok_text)
                                    ) { _, _ ->
                                        dialog?.dismiss()
                                    }
                                    .create()

                            dialog.dismiss()
                            dialog.show()
                            this@BillingActivationActivity.dialog = dialog

                        }
                        55 -> {
                            var dialog: AlertDialog? = null
                            dialog =
                                AlertDialog.Builder(this)
                                    .setMessage(
                                        getString(R.string.mobile_number_playment_suspended_text).format(
                                            partnerName
                                        )
                                    )
                                    .setCancelable(false)
                                    .setPositiveButton(
                                        getText(R.string.ok_text)
                                    ) { _, _ ->
                                        dialog?.dismiss()
                                        finish()
                                    }
                                    .create()

                            dialog.dismiss()
                            dialog.show()
                            this@BillingActivationActivity.dialog = dialog

                        }
                        56 -> {
                            var dialog: AlertDialog? = null
                            dialog = AlertDialog.Builder(this)
                                .setMessage(getString(R.string.billing_package_active_msg))
                                .setCancelable(false)
                                .setPositiveButton(
                                    getText(R.string.ok_text)
                                ) { _, _ ->
                                    dialog?.dismiss()
                                }
                                .create()

                            dialog.dismiss()
                            dialog.show()
                            this@BillingActivationActivity.dialog = dialog
                        }
                        57 -> {
                            var dialog: AlertDialog? = null
                            dialog =
                                AlertDialog.Builder(this)
                                    .setMessage(
                                        getString(R.string.otp_incorrect_network_provider_msg).format(
                                            partnerName
                                        )
                                    )
                                    .setCancelable(false)
                                    .setPositiveButton(
                                        getText(R.string.ok_text)
                                    ) { _, _ ->
                                        dialog?.dismiss()
                                        finish()
                                    }
                                    .create()

                            dialog.dismiss()
                            dialog.show()
                            this@BillingActivationActivity.dialog = dialog
                        }
                        // Code 58 shows the incorrect one-time-code message and leaves the user on
                        // the screen.
                        58 -> {
                            var dialog: AlertDialog? = null
                            dialog =
                                AlertDialog.Builder(this)
                                    .setMessage(
                                        getString(R.string.incorrect_otp)
                                    )
                                    .setCancelable(false)
                                    .setPositiveButton(
                                        getText(R.string.ok_text)
                                    ) { _, _ ->
                                        dialog?.dismiss()
                                    }
                                    .create()

                            dialog.dismiss()
                            dialog.show()
                            this@BillingActivationActivity.dialog = dialog
                        }
                        59 -> {
                            val text = getString(R.string.billing_request_denied)
                            // Linkify.addLinks marks web addresses, email addresses and phone
                            // numbers found in the message as link spans. Linkify.ALL covers all
                            // of these kinds.
                            val spannableString = SpannableString.valueOf(text)
                            Linkify.addLinks(spannableString, Linkify.ALL)
                            // This dialog can be a val because its OK lambda only calls finish()
                            // and never refers to the dialog.
                            val dialog: AlertDialog =
                                AlertDialog.Builder(this)
                                    .setMessage(spannableString)
                                    .setCancelable(false)
                                    .setPositiveButton(getText(R.string.ok_text)) { _, _ ->
                                        finish()
                                    }
                                    .create()
                            dialog.dismiss()
                            dialog.show()
                            // The message TextView is looked up after show(). The movement method
                            // is needed so taps on the link spans open them, and without it the
                            // links would not respond to taps. The safe call skips this step if no
                            // view is found.
                            val msgView = dialog.findViewById<TextView>(android.R.id.message)
                            msgView?.let {
                                it.autoLinkMask = Linkify.ALL
                                it.movementMethod = LinkMovementMethod.getInstance()
                            }
                            this@BillingActivationActivity.dialog = dialog
                        }
                        // Code 49 shows the same success text as 44, but OK only dismisses the
                        // dialog and does not finish the activity.
                        49 -> {
                            var dialog: AlertDialog? = null
                            dialog = AlertDialog.Builder(this)
                                .setMessage(
                                    this@BillingActivationActivity.getString(R.string.billing_activation_success_msg).format(
                                        selectedPackage?.name
                                    )
                                )
                                .setCancelable(false)
                                .setPositiveButton(
                                    getText(R.string.ok_text)
                                ) { _, _ ->
                                    dialog?.dismiss()
                                }
                                .create()

                            dialog.dismiss()
                            dialog.show()
                            this@BillingActivationActivity.dialog = dialog
                        }
                    }
                    // Runs for every messageCode, including ones with no branch, but only inside
                    // the isAlive check.
                    binding.loadingIndicator.hide()
                }
            }
            is DataResource.Error -> {
                // The activation request failed with an error body. It is handled the same way as
                // in the accounts callback.
                showDialog(it.body?.message)
                binding.loadingIndicator.hide()
            }
            is DataResource.UnknownError -> {
                showDialog(getString(R.string.unknown_error))
                binding.loadingIndicator.hide()
            }
            is DataResource.Loading -> {
            }
        }
    }

}
