/*
 * Shows a list of payment packages and lets the user start activation or deactivation of one of
 * them, then turns the billing server's numeric reply into a dialog. onCreate reads the partner
 * and navigation ids from the launch extras and registers observers on four Koin view models. It
 * then hands the adapter a click callback, asks for the package list and shows the loading
 * indicator until the first reply arrives. A click records the package in selectedPackage and
 * picks one of four flows from prefs.postpaid and the activate flag: a navigation or one of three
 * confirmation dialogs, whose listeners receive the package and a flow number. Activation and
 * deactivation results reach this screen only through the observers, which map messageCode to
 * dialogs. Those dialogs insert partnerName and the name of the package stored in selectedPackage.
 */
package com.ralmevia.login.billing.choose_package

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.remote.responses.BillingServiceResponse
import com.zenvelio.iptv.data.remote.responses.PaymentPackagesResponseItem
import com.zenvelio.iptv.data.viewmodels.user.ActivateBillingPrepaidViewModel
import com.zenvelio.iptv.data.viewmodels.user.PostpaidDeactivateBillingServiceViewModel
import com.zenvelio.iptv.data.viewmodels.user.PrepaidDeactivateBillingServiceViewModel
import com.zenvelio.iptv.data.viewmodels.user.SubscriptionPackagesViewModel
import com.ralmevia.BaseActivity
import com.ralmevia.R
import com.ralmevia.databinding.ActivityBillingChoosePackageBinding
import com.ralmevia.navigation.TvNavigation
import com.ralmevia.prefs
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BillingDialogClickListener
import unnamed.BillingPackageClickListener
import unnamed.DismissDialogListener

/**
 * Screen for choosing a billing package, built on BaseActivity. The inherited dialog property and
 * the isAlive and showDialog helpers come from there. Each dialog built here is stored in that
 * dialog property after it is shown.
 */
class BillingPackageActivity : BaseActivity() {

    /**
     * Inflated and set as the content view in onCreate before any observer is registered, so every
     * handler may use it without a check.
     */
    internal lateinit var binding: ActivityBillingChoosePackageBinding

    /**
     * Nullable because it is only created in onCreate. The click lambda it receives is this
     * screen's only entry to handlePackageClick.
     */
    private var adapter: BillingPackageAdapter? = null
    /**
     * Set on every package click and never cleared. The success dialogs for codes 44 and 47 read
     * its name, so they name the package clicked last, or "null" text if no click happened.
     */
    private var selectedPackage: PaymentPackagesResponseItem? = null

    /**
     * Koin's viewModel delegate resolves each model lazily on first access and scopes it to this
     * activity. The first access happens in onCreate, when data is observed.
     */
    internal val subscriptionViewModel by viewModel<SubscriptionPackagesViewModel>()
    internal val activateBillingViewModel by viewModel<ActivateBillingPrepaidViewModel>()
    internal val postpaidDeactivateViewModel by viewModel<PostpaidDeactivateBillingServiceViewModel>()
    internal val prepaidDeactivateViewModel by viewModel<PrepaidDeactivateBillingServiceViewModel>()

    //1 - MTS, 5 - A1
    private var partnerId = 1

    //1 - back press opens the menu, otherwise default back handling
    private var navId = -1

    /**
     * Lowercase default that stays in place for any partner id other than 1 or 5. It is formatted
     * into several error texts, such as the msisdn-not-found and number-not-supported messages.
     */
    private var partnerName = "mts"

    /**
     * With navId 1, back goes to the menu activity and super is not called, so this method does
     * not finish the screen. Ids 2, -1 and any other value all use the default back handling.
     */
    override fun onBackPressed() {
        when (navId) {
            1 -> {
                TvNavigation.navigateToMenuActivity(this@BillingPackageActivity)
            }
            2 -> {
                super.onBackPressed()
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    /**
     * Setup order matters: the view is bound first, then extras and the partner name are resolved,
     * then observers are attached. After that the list and its adapter are wired, and only then is
     * the package request sent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBillingChoosePackageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing bundle or missing key leaves the same values, because the getInt defaults
        // match the field initializers: partner 1 and navId -1.
        intent.extras?.let { bundle ->
            partnerId = bundle.getInt("partner_id", 1)
            navId = bundle.getInt("nav_id", -1)
        }

        // Example: partner_id 5 gives the partner_text_a1 string, and partner_id 3 keeps "mts".
        // Only ids 1 and 5 replace the default.
        partnerName = when (partnerId) {
            1 -> getString(R.string.partner_text_mts)
            5 -> getString(R.string.partner_text_a1)
            else -> partnerName
        }

        // Each observer uses the activity as lifecycle owner. Replies are therefore delivered only
        // while the screen is at least started, and the observers are removed on destroy.
        subscriptionViewModel.data.observe(this, this::handlePackagesResponse)
        activateBillingViewModel.data.observe(this, this::handlePrepaidActivateBillingService)
        postpaidDeactivateViewModel.data.observe(this, this::handlePostpaidDeactivateBilling)
        prepaidDeactivateViewModel.data.observe(
            this,
            this::handlePrepaidDeactivateBillingService
        )
        // The adapter calls back with the tapped package and whether that row asks for activation
        // (true) or deactivation (false).
        adapter = BillingPackageAdapter { packageItem, activate ->
            handlePackageClick(packageItem, activate)
        }
        binding.mtsPackageList.adapter = adapter
        // Vertical divider between rows. The custom drawable replaces the default only when it
        // resolves.
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val dividerDrawable = ContextCompat.getDrawable(this, R.drawable.divider)
        // ContextCompat.getDrawable may return null. In that case the decoration keeps the divider
        // from the theme's list divider attribute.
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable)
        }
        binding.mtsPackageList.addItemDecoration(dividerItemDecoration)
        // The request goes out after the observer on subscriptionViewModel.data is attached, so
        // its reply is handled by handlePackagesResponse.
        subscriptionViewModel.getSubscriptionPackages()
        // Hidden again by handlePackagesResponse on success, error or unknown error. Other
        // resource states leave it spinning.
        binding.loadingIndicator.show()
    }

    /**
     * Dispatches a row tap to one of four flows. In postpaid mode, activation opens the activation
     * screen and deactivation asks for confirmation with flow number 0. In prepaid mode,
     * activation asks for confirmation with number 1 and deactivation with number 2.
     */
    private fun handlePackageClick(packageItem: PaymentPackagesResponseItem, activate: Boolean) {
        // Stored before the isAlive check, so the package is remembered even when no dialog is
        // shown.
        selectedPackage = packageItem
        if (isAlive(this)) {
            // The mode comes from the shared prefs object, not from the package, so every row on
            // the screen follows the same branch.
            if (prefs.postpaid) {
                if (activate) {
                    // Postpaid activation shows no dialog here. The partner id and the package are
                    // passed on to the activation screen.
                    TvNavigation.navigateToBillingActivation(this, partnerId, packageItem)
                } else {
                    // Title text is the postpaid deactivate template with the package name filled
                    // in.
                    val message = String.format(
                        getString(R.string.package_deactivate_postpaid_msg),
                        packageItem.name
                    )
                    val infoMessage = getString(R.string.package_deactivate_info_msg)
                    val positiveText = getString(R.string.package_deactivate_confirmation_msg)

                    // Not cancelable, so only the buttons close it. The confirm listener gets the
                    // package and flow number 0, and the cancel listener gets the same number.
                    val dialog = AlertDialog.Builder(this)
                        .setTitle(message)
                        .setMessage(infoMessage)
                        .setCancelable(false)
                        .setNegativeButton(getText(R.string.cancel_text), BillingDialogClickListener(this, 0))
                        .setPositiveButton(positiveText, BillingPackageClickListener(this, packageItem, 0))
                        .create()
                    dialog.dismiss()
                    dialog.show()
                    // Kept in the inherited dialog property, so the activity holds the dialog that
                    // is currently open.
                    this@BillingPackageActivity.dialog = dialog
                }
            } else {
                // Prepaid activation: confirmation dialog whose body text depends on the package
                // type.
                if (activate) {
                    val title = getString(R.string.activate_billing_text)
                    // The first matching case wins. A one-time package gets the one-time text even
                    // if it is also a subscription. A subscription gets the renewable text.
                    // Everything else gets the duration text.
                    val infoMessage = when {
                        // selectedPackage was just set to packageItem, so this tests
                        // packageItem.oneTimePackage. A null flag counts as false.
                        selectedPackage != null && selectedPackage?.oneTimePackage == true -> {
                            getString(R.string.billing_one_time_info_msg)
                        }
                        packageItem.subscription == true -> {
                            getString(R.string.billing_renewable_info_msg)
                        }
                        else -> {
                            // Duration is treated as a number of days. Values above 3 are shown in
                            // days and smaller ones in hours. For example, 5 gives "5 <days>", 3
                            // gives "72 <hours>" and 1 gives "24 <hours>". A null duration formats
                            // an empty string into the template.
                            val durationString: String
                            if (packageItem.duration == null) {
                                durationString = ""
                            } else if (packageItem.duration!! > 3) {
                                durationString =
                                    "${packageItem.duration} ${getString(R.string.days)}"
                            } else {
                                durationString =
                                    "${packageItem.duration!! * 24} ${getString(R.string.hours)}"
                            }
                            var mtsInfo =
                                getString(R.string.billing_package_duration)
                            // billing_package_duration is expected to hold one placeholder for
                            // durationString.
                            mtsInfo = String.format(mtsInfo, durationString)
                            mtsInfo
                        }
                    }
                    val positiveText = getString(R.string.billing_confirmation_msg)

                    // Same non-cancelable pattern as the postpaid dialog, with flow number 1 for
                    // both buttons.
                    val dialog = AlertDialog.Builder(this)
                        .setTitle(title)
                        .setMessage(infoMessage)
                        .setCancelable(false)
                        .setNegativeButton(getText(R.string.cancel_text), BillingDialogClickListener(this, 1))
                        .setPositiveButton(positiveText, BillingPackageClickListener(this, packageItem, 1))
                        .create()
                    dialog.dismiss()
                    dialog.show()
                    this@BillingPackageActivity.dialog = dialog
                } else {
                    // Prepaid deactivation: the prepaid deactivate string is used as the title and
                    // the shared info string as the body. No package name is inserted.
                    val infoMessage = getString(R.string.package_deactivate_prepaid_msg)
                    val message = getString(R.string.package_deactivate_info_msg)
                    val positiveText = getString(R.string.package_deactivate_confirmation_msg)

                    // Flow number 2 goes to both the cancel and the confirm listener.
                    val dialog = AlertDialog.Builder(this)
                        .setTitle(infoMessage)
                        .setMessage(message)
                        .setCancelable(false)
                        .setNegativeButton(getText(R.string.cancel_text), BillingDialogClickListener(this, 2))
                        .setPositiveButton(positiveText, BillingPackageClickListener(this, packageItem, 2))
                        .create()
                    dialog.dismiss()
                    dialog.show()
                    this@BillingPackageActivity.dialog = dialog
                }
            }
        }
    }

    /**
     * Fills the adapter from the package list reply. Errors and an empty list show a message
     * instead, and the previous list contents stay as they are.
     */
    private fun handlePackagesResponse(resource: DataResource<*, *>) {
        when (resource) {
            is DataResource.Success -> {
                // Unchecked cast. A body that is not a List throws ClassCastException. The element
                // type is erased and not verified here.
                val data = resource.body as List<PaymentPackagesResponseItem>
                // Hidden before the empty check, so the spinner stops in both outcomes.
                binding.loadingIndicator.hide()
                // Empty list: the "not available" message is shown and the adapter is left
                // untouched, so it keeps whatever it showed before, which is nothing on first
                // load.
                if (data.isNullOrEmpty()) {
                    showDialog(getString(R.string.package_not_available_msg))
                    return
                } else {
                    // The safe call skips the update if the adapter has not been created.
                    adapter?.update(data)
                }
            }

            is DataResource.Error -> {
                // Nullable cast. A null body gives showDialog a null message.
                val error = resource.body as ResourceError?
                showDialog(error?.message)
                binding.loadingIndicator.hide()
            }

            is DataResource.UnknownError -> {
                showDialog(getString(R.string.unknown_error))
                binding.loadingIndicator.hide()
            }

            else -> {

            }
        }
    }

    /**
     * Handles the postpaid deactivation reply. The body's messageCode selects a plain message, a
     * formatted message or a custom dialog.
     */
    private fun handlePostpaidDeactivateBilling(resource: DataResource<*, *>) {
        when (resource) {
            is DataResource.Success -> {
                // Non-null cast. A null body or a different type throws here.
                val data = resource.body as BillingServiceResponse
                // If isAlive is false, the method returns at once, with no dialog and no change to
                // the loading indicator.
                if (isAlive(this)) {
                    // Codes without a branch show nothing but still reach the indicator hide
                    // below. Codes 38 and 53 give the same msisdn message with partnerName. Code
                    // 39 has no branch in this flow.
                    when (data.messageCode) {
                        // A plain text goes through showDialog. Codes that need a custom button
                        // listener or formatting build their own AlertDialog further down.
                        36 -> {
                            showDialog(getString(R.string.billing_service_error_msg))
                        }
                        38 -> {
                            var message = getString(R.string.package_msisdn_not_found_msg)
                            message = String.format(message, partnerName)
                            showDialog(message)
                        }
                        53 -> {
                            var message = getString(R.string.package_msisdn_not_found_msg)
                            message = String.format(message, partnerName)
                            showDialog(message)
                        }
                        40 -> {
                            showDialog(getString(R.string.unknown_error))
                        }
                        41 -> {
                            showDialog(getString(R.string.billing_transaction_not_found))
                        }
                        42 -> {
                            showDialog(getString(R.string.package_deactivation_time_fail_msg))
                        }
                        43 -> {
                            showDialog(getString(R.string.error))
                        }
                        45 -> {
                            var message =
                                getString(R.string.package_error_number_not_supported_msg)
                            message = String.format(message, partnerName)
                            showDialog(message)
                        }
                        // Deactivation success. The message names the stored package, and OK goes
                        // to BillingDialogClickListener with 10.
                        47 -> {
                            val dialog = AlertDialog.Builder(this)
                                .setTitle(getString(R.string.info_text))
                                .setMessage(
                                    String.format(
                                        getString(R.string.billing_deactivation_success_msg),
                                        selectedPackage?.name
                                    )
                                )
                                .setCancelable(false)
                                .setPositiveButton(
                                    getText(R.string.ok_text),
                                    BillingDialogClickListener(this, 10)
                                )
                                .create()
                            dialog.dismiss()
                            dialog.show()
                            this@BillingPackageActivity.dialog = dialog
                        }
                        // The traffic-suspended text uses the partner name. OK goes to
                        // DismissDialogListener with 7.
                        54 -> {
                            val message =
                                getString(R.string.mobile_number_traffic_suspended_text)
                            val dialog = AlertDialog.Builder(this)
                                .setMessage(String.format(message, partnerName))
                                .setCancelable(false)
                                .setPositiveButton(
                                    getText(R.string.ok_text), DismissDialogListener(this, 7)
                                )
                                .create()
                            dialog.dismiss()
                            dialog.show()
                            this@BillingPackageActivity.dialog = dialog
                        }
                        // The payment-suspended text uses the partner name. OK goes to
                        // BillingDialogClickListener with 11.
                        55 -> {
                            val message =
                                getString(R.string.mobile_number_playment_suspended_text)
                            val dialog = AlertDialog.Builder(this)
                                .setMessage(String.format(message, partnerName))
                                .setCancelable(false)
                                .setPositiveButton(
                                    getText(R.string.ok_text),
                                    BillingDialogClickListener(this, 11)
                                )
                                .create()
                            dialog.dismiss()
                            dialog.show()
                            this@BillingPackageActivity.dialog = dialog
                        }
                        // The package-active text with no formatting. OK goes to
                        // DismissDialogListener with 8.
                        56 -> {
                            val dialog = AlertDialog.Builder(this)
                                .setMessage(getString(R.string.billing_package_active_msg))
                                .setCancelable(false)
                                .setPositiveButton(
                                    getText(R.string.ok_text),
                                    DismissDialogListener(this, 8)
                                )
                                .create()
                            dialog.dismiss()
                            dialog.show()
                            this@BillingPackageActivity.dialog = dialog
                        }
                        // The network-provider text uses the partner name. OK goes to
                        // BillingDialogClickListener with 12.
                        57 -> {
                            val message =
                                getString(R.string.otp_incorrect_network_provider_msg)
                            val dialog = AlertDialog.Builder(this)
                                .setMessage(String.format(message, partnerName))
                                .setCancelable(false)
                                .setPositiveButton(
                                    getText(R.string.ok_text),
                                    BillingDialogClickListener(this, 12)
                                )
                                .create()
                            dialog.dismiss()
                            dialog.show()
                            this@BillingPackageActivity.dialog = dialog
                        }
                        // The incorrect-OTP text. OK goes to DismissDialogListener with 9.
                        58 -> {
                            val dialog = AlertDialog.Builder(this)
                                .setMessage(getString(R.string.incorrect_otp))
                                .setCancelable(false)
                                .setPositiveButton(
                                    getText(R.string.ok_text),
                                    DismissDialogListener(this, 9)
                                )
                                .create()
                            dialog.dismiss()
                            dialog.show()
                            this@BillingPackageActivity.dialog = dialog
                        }
                        // The denial message is shown as a Spannable, so links found by Linkify
                        // keep their spans in the dialog text.
                        59 -> {
                            val message =
                                getString(R.string.billing_request_denied)
                            val spannableString = SpannableString.valueOf(message)
                            // Linkify.ALL adds URL spans in place for web addresses, email
                            // addresses and phone numbers it finds in the text.
                            Linkify.addLinks(
                                spannableString,
                                Linkify.ALL
                            )

                            // OK goes to BillingDialogClickListener with 13. No movement method is
                            // set on the message view in this flow.
                            val dialog = AlertDialog.Builder(this)
                                .setMessage(spannableString)
                                .setCancelable(false)
                                .setPositiveButton(
                                    getText(R.string.ok_text),
                                    BillingDialogClickListener(this, 13)
                                )
                                .create()
                            dialog.dismiss()
                            dialog.show()
                            this@BillingPackageActivity.dialog = dialog
                        }
                    }
                    // Runs after any handled or unhandled code, as long as the activity is alive.
                    binding.loadingIndicator.hide()
                } else {
                    return
                }
            }

            is DataResource.Error -> {
                // Server error. The message comes from the ResourceError body, or null when the
                // body is null.
                val error = resource.body as ResourceError?
                showDialog(error?.message)
                binding.loadingIndicator.hide()
            }

            is DataResource.UnknownError -> {
                // The indicator is not hidden in this branch.
                showDialog(getString(R.string.unknown_error))
            }

            else -> {

            }
        }
    }

    /**
     * Handles the prepaid activation reply in the same way as the deactivation handlers. The code
     * table differs: it includes 37, 39, 44 and 52, and has no 45 through 51 or 59.
     */
    private fun handlePrepaidActivateBillingService(resource: DataResource<*, *>) {
        when (resource) {
            is DataResource.Success -> {
                // Non-null cast, so a null or foreign body throws.
                val data = resource.body as BillingServiceResponse
                if (isAlive(this)) {
                    // Codes 39 and 52 both show the not-enough-credit text, and 38 and 53 both
                    // show the msisdn text. In this flow, 43 shows the payment error text instead
                    // of the generic error.
                    when (data.messageCode) {
                        36 -> {
                            showDialog(getString(R.string.billing_service_error_msg))
                        }
                        37 -> {
                            showDialog(getString(R.string.billing_service_not_available_msg))
                        }
                        38 -> {
                            var message = getString(R.string.package_msisdn_not_found_msg)
                            message = String.format(message, partnerName)
                            showDialog(message)
                        }
                        39 -> {
                            showDialog(getString(R.string.billing_not_enough_credit_msg))
                        }
                        40 -> {
                            showDialog(getString(R.string.unknown_error))
                        }
                        41 -> {
                            showDialog(getString(R.string.billing_transaction_not_found))
                        }
                        42 -> {
                            showDialog(getString(R.string.package_deactivation_time_fail_msg))
                        }
                        43 -> {
                            showDialog(getString(R.string.billing_error_in_payment_msg))
                        }
                        // Activation success. The message names the stored package, and OK goes to
                        // BillingDialogClickListener with 3.
                        44 -> {
                            val dialog = AlertDialog.Builder(this)
                                .setTitle(getString(R.string.info_text))
                                .setMessage(
                                    String.format(
                                        getString(R.string.billing_activation_success_msg),
                                        selectedPackage?.name
                                    )
                                )
                                .setCancelable(false)
                                .setPositiveButton(
                                    getText(R.string.ok_text), BillingDialogClickListener(this, 3)
                                )
                                .create()
                            dialog.dismiss()
                            dialog.show()
                            this@BillingPackageActivity.dialog = dialog
                        }
                        52 -> {
                            showDialog(getString(R.string.billing_not_enough_credit_msg))
                        }
                        53 -> {
                            var message = getString(R.string.package_msisdn_not_found_msg)
                            message = String.format(message, partnerName)
                            showDialog(message)
                        }
                        // The listener numbers in this handler are DismissDialogListener 0 to 2
                        // and BillingDialogClickListener 3 to 5. No number is reused across the
                        // whole screen for the same listener type.
                        54 -> {
                            val message =
                                getString(R.string.mobile_number_traffic_suspended_text)
                            val dialog = AlertDialog.Builder(this)
                                .setMessage(String.format(message, partnerName))
                                .setCancelable(false)
                                .setPositiveButton(
                                    getText(R.string.ok_text), DismissDialogListener(this, 0)
                                )
                                .create()
                            dialog.dismiss()
                            dialog.show()
                            this@BillingPackageActivity.dialog = dialog
                        }
                        55 -> {
                            val message =
                                getString(R.string.mobile_number_playment_suspended_text)
                            val dialog = AlertDialog.Builder(this)
                                .setMessage(String.format(message, partnerName))
                                .setCancelable(false)
                                .setPositiveButton(
                                    getText(R.string.ok_text),
                                    BillingDialogClickListener(this, 4)
                                )
                                .create()
                            dialog.dismiss()
                            dialog.show()
                            this@BillingPackageActivity.dialog = dialog
                        }
                        56 -> {
                            val dialog = AlertDialog.Builder(this)
                                .setMessage(getString(R.string.billing_package_active_msg))
                                .setCancelable(false)
                                .setPositiveButton(
                                    getText(R.string.ok_text),
                                    DismissDialogListener(this, 1)
                                )
                                .create()
                            dialog.dismiss()
                            dialog.show()
                            this@BillingPackageActivity.dialog = dialog
                        }
                        57 -> {
                            val message =
                                getString(R.string.otp_incorrect_network_provider_msg)
                            val dialog = AlertDialog.Builder(this)
                                .setMessage(String.format(message, partnerName))
                                .setCancelable(false)
                                .setPositiveButton(
                                    getText(R.string.ok_text),
                                    BillingDialogClickListener(this, 5)
                                )
                                .create()
                            dialog.dismiss()
                            dialog.show()
                            this@BillingPackageActivity.dialog = dialog
                        }
                        58 -> {
                            val dialog = AlertDialog.Builder(this)
                                .setMessage(getString(R.string.incorrect_otp))
                                .setCancelable(false)
                                .setPositiveButton(
                                    getText(R.string.ok_text),
                                    DismissDialogListener(this, 2)
                                )
                                .create()
                            dialog.dismiss()
                            dialog.show()
                            this@BillingPackageActivity.dialog = dialog
                        }
                    }
                    // As in the other handlers, this runs for every code while the activity is
                    // alive.
                    binding.loadingIndicator.hide()
                } else {
                    return
                }
            }

            is DataResource.Error -> {
                // Nullable cast, the same error path as the other handlers.
                val error = resource.body as ResourceError?
                showDialog(error?.message)
                binding.loadingIndicator.hide()
            }

            is DataResource.UnknownError -> {
                // The indicator is left as is here.
                showDialog(getString(R.string.unknown_error))
            }

            else -> {

            }
        }
    }

    /**
     * Handles the prepaid deactivation reply. It has the widest code table on this screen: 36, 38,
     * 40 to 43, 45 to 48, 50, 51 and 53 to 59.
     */
    private fun handlePrepaidDeactivateBillingService(resource: DataResource<*, *>) {
        when (resource) {
            is DataResource.Success -> {
                // Non-null cast, so a null or foreign body throws.
                val data = resource.body as BillingServiceResponse
                if (isAlive(this)) {
                    // Codes 38 and 53 share the msisdn text with partnerName. A code without a
                    // branch shows nothing.
                    when (data.messageCode) {
                        36 -> {
                            showDialog(getString(R.string.billing_service_error_msg))
                        }
                        38 -> {
                            var message = getString(R.string.package_msisdn_not_found_msg)
                            message = String.format(message, partnerName)
                            showDialog(message)
                        }
                        53 -> {
                            var message = getString(R.string.package_msisdn_not_found_msg)
                            message = String.format(message, partnerName)
                            showDialog(message)
                        }
                        40 -> {
                            showDialog(getString(R.string.unknown_error))
                        }
                        41 -> {
                            showDialog(getString(R.string.billing_transaction_not_found))
                        }
                        42 -> {
                            showDialog(getString(R.string.package_deactivation_time_fail_msg))
                        }
                        43 -> {
                            showDialog(getString(R.string.error))
                        }
                        45 -> {
                            var message =
                                getString(R.string.package_error_number_not_supported_msg)
                            message = String.format(message, partnerName)
                            showDialog(message)
                        }
                        // Code 46 exists only in this flow and shows the not-prepaid text.
                        46 -> {
                            showDialog(getString(R.string.billing_number_not_prepaid_msg))
                        }
                        // Deactivation success with the stored package's name. OK goes to
                        // BillingDialogClickListener with 6.
                        47 -> {
                            val dialog = AlertDialog.Builder(this)
                                .setTitle(getString(R.string.info_text))
                                .setMessage(
                                    String.format(
                                        getString(R.string.billing_deactivation_success_msg),
                                        selectedPackage?.name
                                    )
                                )
                                .setCancelable(false)
                                .setPositiveButton(
                                    getText(R.string.ok_text),
                                    BillingDialogClickListener(this, 6)
                                )
                                .create()
                            dialog.dismiss()
                            dialog.show()
                            this@BillingPackageActivity.dialog = dialog
                        }
                        // Error title with the subscription-not-active text. OK goes to
                        // DismissDialogListener with 3.
                        48 -> {
                            val dialog = AlertDialog.Builder(this)
                                .setTitle(getString(R.string.error))
                                .setMessage(getString(R.string.billing_subscription_not_active_msg))
                                .setCancelable(false)
                                .setPositiveButton(
                                    getText(R.string.ok_text),
                                    DismissDialogListener(this, 3)
                                )
                                .create()
                            dialog.dismiss()
                            dialog.show()
                            this@BillingPackageActivity.dialog = dialog
                        }
                        // Codes 50 and 51 use two different "subscription active" texts, the
                        // second one for the by-month case.
                        50 -> {
                            showDialog(getString(R.string.billing_subscription_active_for_package_msg))
                        }
                        51 -> {
                            showDialog(getString(R.string.billing_subscription_active_for_package_by_month_msg))
                        }
                        // In this flow, 54 goes to BillingDialogClickListener (7), while 55 and 57
                        // go to DismissDialogListener (4 and 5). This is the reverse pairing from
                        // the postpaid handler.
                        54 -> {
                            val message =
                                getString(R.string.mobile_number_traffic_suspended_text)
                            val dialog = AlertDialog.Builder(this)
                                .setMessage(String.format(message, partnerName))
                                .setCancelable(false)
                                .setPositiveButton(
                                    getText(R.string.ok_text),
                                    BillingDialogClickListener(this, 7)
                                )
                                .create()
                            dialog.dismiss()
                            dialog.show()
                            this@BillingPackageActivity.dialog = dialog
                        }
                        55 -> {
                            val message =
                                getString(R.string.mobile_number_playment_suspended_text)
                            val dialog = AlertDialog.Builder(this)
                                .setMessage(String.format(message, partnerName))
                                .setCancelable(false)
                                .setPositiveButton(
                                    getText(R.string.ok_text),
                                    DismissDialogListener(this, 4)
                                )
                                .create()
                            dialog.dismiss()
                            dialog.show()
                            this@BillingPackageActivity.dialog = dialog
                        }
                        56 -> {
                            val dialog = AlertDialog.Builder(this)
                                .setMessage(getString(R.string.billing_package_active_msg))
                                .setCancelable(false)
                                .setPositiveButton(
                                    getText(R.string.ok_text),
                                    BillingDialogClickListener(this, 8)
                                )
                                .create()
                            dialog.dismiss()
                            dialog.show()
                            this@BillingPackageActivity.dialog = dialog
                        }
                        57 -> {
                            val message =
                                getString(R.string.otp_incorrect_network_provider_msg)
                            val dialog = AlertDialog.Builder(this)
                                .setMessage(String.format(message, partnerName))
                                .setCancelable(false)
                                .setPositiveButton(
                                    getText(R.string.ok_text),
                                    DismissDialogListener(this, 5)
                                )
                                .create()
                            dialog.dismiss()
                            dialog.show()
                            this@BillingPackageActivity.dialog = dialog
                        }
                        58 -> {
                            val dialog = AlertDialog.Builder(this)
                                .setMessage(getString(R.string.incorrect_otp))
                                .setCancelable(false)
                                .setPositiveButton(
                                    getText(R.string.ok_text),
                                    BillingDialogClickListener(this, 9)
                                )
                                .create()
                            dialog.dismiss()
                            dialog.show()
                            this@BillingPackageActivity.dialog = dialog
                        }
                        // Same linkified denial message as the postpaid flow. Here the links are
                        // also made to respond to touch once the dialog is shown.
                        59 -> {
                            val message =
                                getString(R.string.billing_request_denied)
                            val spannableString = SpannableString.valueOf(message)
                            Linkify.addLinks(
                                spannableString,
                                Linkify.ALL
                            )

                            val dialog = AlertDialog.Builder(this)
                                .setMessage(spannableString)
                                .setCancelable(false)
                                .setPositiveButton(
                                    getText(R.string.ok_text),
                                    DismissDialogListener(this, 6)
                                )
                                .create()
                            dialog.dismiss()
                            dialog.show()
                            // make the links in the message clickable
                            val dialogText = dialog.findViewById<TextView>(android.R.id.message)
                            // The message view is looked up after show(), because an AlertDialog
                            // installs its content views when it is first shown. Before that, the
                            // lookup yields null and the safe calls do nothing.
                            dialogText?.autoLinkMask = -1
                            // LinkMovementMethod sends taps on the Linkify spans to their URL
                            // handlers. Without it the spans would only be styled text.
                            dialogText?.movementMethod = LinkMovementMethod.getInstance()
                            this@BillingPackageActivity.dialog = dialog
                        }
                    }
                    // Reached for every code while the activity is alive, including codes with no
                    // branch.
                    binding.loadingIndicator.hide()
                } else {
                    return
                }
            }

            is DataResource.Error -> {
                // Nullable cast. A null body gives showDialog a null message.
                val error = resource.body as ResourceError?
                showDialog(error?.message)
                binding.loadingIndicator.hide()
            }

            is DataResource.UnknownError -> {
                // In this handler the unknown-error branch hides the indicator too.
                showDialog(getString(R.string.unknown_error))
                binding.loadingIndicator.hide()
            }

            else -> {

            }
        }
    }

    /**
     * Compile-time constant 0, reachable from outside as BillingPackageActivity.defaultCode.
     */
    companion object {
        const val defaultCode = 0
    }
}
