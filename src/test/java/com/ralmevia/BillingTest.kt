/*
 * Drives the billing-partner flows end to end: each test goes from the launcher's login chooser to
 * a partner's login screen, fills its fields, and checks which activity the app starts next and
 * what the prefs then hold. Small helpers type, click, read the latest dialog and press its
 * buttons, and opened reads the class of the next started activity. Package tests log in with an
 * account whose package has expired, wait for the package list to fill, then act on rows by name
 * and wait for the backend's answer dialog. The partner chooser is built once per test, because
 * after a login stores a session a new launcher start opens the menu instead.
 */
package com.ralmevia

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AlertDialog
import com.ralmevia.login.billing.choose_activation.BillingActivationActivity
import com.ralmevia.login.billing.choose_package.BillingPackageActivity
import com.ralmevia.main_menu.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Billing-partner login (MTS 1, A1 5) by password and by SMS code from the launcher's login choices, the package screen, postpaid activation. */
class BillingTest : AppTest() {
    /** The partner chooser, reached from the launcher once a test (a login stores a session, so the launcher then opens the menu). */
    private val partners by lazy { partnerChooser() }

    /** The partner chooser → the partner's button → BillingLoginActivity. */
    private fun billingLogin(partnerButton: Int): Activity {
        partners.findViewById<View>(partnerButton).performClick()
        // next waits for the intent of the login screen the click starts and starts it, so the
        // returned activity is the login screen.
        return next()
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * check fails when performClick returns false, which happens when the view has no click
     * listener, so a missing handler fails here instead of passing silently.
     */
    private fun Activity.click(id: Int) = check(findViewById<View>(id).performClick())
    /**
     * Inside this class the member dialogText wins over the AppTest extension of the same name, so
     * it reads the latest dialog without waiting and without dismissing it.
     */
    private fun dialogText() = latestDialog().message()
    /**
     * idleUntil with a condition that is already true runs the main looper once, so the work the
     * button click posts runs before the caller continues.
     */
    private fun press(button: Int) { latestDialog().getButton(button).performClick(); idleUntil { true } }
    /**
     * Null when no activity starts within nextIntent's default 15 s.
     */
    private fun opened(): String? = nextIntent()?.component?.className

    private fun Activity.passwordLogin(user: String, pass: String) = apply {
        type(R.id.mts_login_input, user)
        type(R.id.mts_login_pass_input, pass)
        click(R.id.signup_button)
    }

    private fun passwordLogin(partnerButton: Int, user: String, pass: String): String? =
        billingLogin(partnerButton).passwordLogin(user, pass).let { opened() }

    @Test
    fun passwordLoginOpensTheMenuOrThePackagesWhenExpired() {
        val a = billingLogin(R.id.login_mts)
        // The no-account link only shows a dialog with the address in the go_to format; no
        // activity starts.
        a.click(R.id.login_partner_no_acc_text)
        assertEquals(a.getString(R.string.go_to, a.getString(R.string.no_acc_mts_url)), dialogText())
        a.passwordLogin("00381649876543", "wrong")
        // Waits because the refusal dialog is shown only after the backend's reply arrives.
        idleUntil { dialogText() == a.getString(R.string.billing_login_error_user_not_found) }
        assertEquals(MenuActivity::class.java.name, passwordLogin(R.id.login_mts, "00381649876543", "post1234"))
        assertEquals(prefs.username, "00381649876543")
        // An account whose package has expired is sent to the package screen instead of the menu.
        assertEquals(BillingPackageActivity::class.java.name, passwordLogin(R.id.login_mts, "00381641234567", "mts1234"))
        assertEquals(MenuActivity::class.java.name, passwordLogin(R.id.login_a1, "+381651234567", "a1pass123"))
    }

    /** The SMS tab: number → confirm → code sent; then the code (and for A1 a password) → confirm_otp → login. */
    private fun smsLogin(partnerButton: Int, phone: String, password: String? = null, wrongCodeFirst: Boolean = false): String? {
        val a = billingLogin(partnerButton)
        a.click(R.id.button_phone)
        // The phone field is looked up until the SMS tab's views exist.
        idleUntil { a.findViewById<EditText>(R.id.mts_phone_input) != null }
        a.type(R.id.mts_phone_input, phone)
        a.click(R.id.mts_send_input)
        assertEquals(a.getString(R.string.number_confirm, phone), dialogText())
        press(AlertDialog.BUTTON_POSITIVE)
        // isShowing is checked because until the sent-code dialog appears, the latest dialog can
        // still be the confirmation dialog that was just closed.
        idleUntil { latestDialog().isShowing && dialogText() == a.getString(R.string.sms_code_sent) }
        press(AlertDialog.BUTTON_POSITIVE)
        // The password fields are filled only when a password is given; otherwise they stay as
        // they are.
        password?.let { a.type(R.id.login_pass_input, it); a.type(R.id.login_pass_confirm_input, it) }
        if (wrongCodeFirst) {
            a.type(R.id.login_otp_code_input, "000000")
            a.click(R.id.mts_signup_button)
            idleUntil { latestDialog().isShowing && dialogText() == a.getString(R.string.incorrect_otp) }
            press(AlertDialog.BUTTON_POSITIVE)
        }
        // lastCodeFor reads the code the backend issued for this number, so the test enters the
        // code that was really sent.
        a.type(R.id.login_otp_code_input, backend.lastCodeFor(phone))
        a.click(R.id.mts_signup_button)
        return opened()
    }

    @Test
    fun mtsSmsLoginRefusesAWrongCodeAndEntersWithTheSentOne() {
        // A new number: the account it gets has no package yet, so the package screen opens.
        assertEquals(BillingPackageActivity::class.java.name, smsLogin(R.id.login_mts, "0641112233", wrongCodeFirst = true))
        assertEquals("0641112233", prefs.username)
    }

    @Test
    fun a1SmsLoginSetsThePasswordChosenOnTheSmsTab() {
        // An earlier MTS session leaves its partner in the prefs (log out keeps it): the SMS login sends the chosen partner.
        assertEquals(MenuActivity::class.java.name, passwordLogin(R.id.login_mts, "00381649876543", "post1234"))
        // Partner id 1 stays in the prefs after this login, so the SMS login that follows must
        // send the partner it was started for.
        assertEquals(1, prefs.partnerId)
        assertEquals(MenuActivity::class.java.name, smsLogin(R.id.login_a1, "+381651234567", "newpass1"))
        assertEquals("newpass1", prefs.userPassword)
    }

    /** Logs in by password with an expired package and starts the package screen the app opens. */
    private fun packageScreen(partnerButton: Int, user: String, pass: String): Activity {
        billingLogin(partnerButton).passwordLogin(user, pass)
        // The row count is checked in the wait because rows are bound only after the package list
        // has loaded.
        return next().also { p -> idleUntil { p.findViewById<RecyclerView>(R.id.mts_package_list).childCount > 0 } }
    }

    /** The row's button of the package named [name]. */
    private fun Activity.packageButton(name: String): TextView {
        val list = findViewById<RecyclerView>(R.id.mts_package_list)
        // Only rows attached to the list are searched, and first throws when none of them has the
        // name, so the package must be on screen.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.mts_package_name).text == name }
        return row.findViewById(R.id.activate_button)
    }

    /** Clicks the row's button, confirms, and waits for the answer's dialog. */
    private fun Activity.confirmPackage(name: String, answer: String) {
        packageButton(name).performClick()
        // Confirms the confirmation dialog the row click opened; the request is sent after this.
        press(AlertDialog.BUTTON_POSITIVE)
        idleUntil { latestDialog().isShowing && dialogText() == answer }
    }

    @Test
    fun packageListShowsTheUsersPackagesAndActivationShowsTheUnpaidRefusal() {
        val p = packageScreen(R.id.login_mts, "00381641234567", "mts1234")
        assertTrue(visibleTexts(p).containsAll(listOf("MTS Osnovni", "Sport paket", "Dnevni paket", "499 RSD")))
        assertEquals(p.getString(R.string.package_activate_text), p.packageButton("Dnevni paket").text)
        // The first click on a one-time package only shows an information dialog; confirmPackage
        // then clicks again and confirms the latest dialog.
        p.packageButton("Dnevni paket").performClick()
        assertEquals(p.getString(R.string.billing_one_time_info_msg), dialogText())
        p.confirmPackage("Dnevni paket", p.getString(R.string.billing_not_enough_credit_msg))
    }

    @Test
    fun deactivatingReloadsTheListAndAPaidActivationOpensTheMenu() {
        val p = packageScreen(R.id.login_a1, "+381657654321", "a1old123")
        assertEquals(p.getString(R.string.package_deactivate_text), p.packageButton("Sport paket").text)
        p.confirmPackage("Sport paket", p.getString(R.string.billing_deactivation_success_msg, "Sport paket"))
        press(AlertDialog.BUTTON_POSITIVE)
        // After a deactivation the list reloads, so the same row's button text turns back to the
        // activate label.
        idleUntil { p.packageButton("Sport paket").text == p.getString(R.string.package_activate_text) }
        // The paid state lives in the backend, which serves every test in the JVM, so the finally
        // block resets it even when the wait fails.
        backend.setPaid(true)
        try {
            p.confirmPackage("Sport paket", p.getString(R.string.billing_activation_success_msg, "Sport paket"))
        } finally {
            backend.setPaid(false)
        }
        // Closing the success dialog is what leads the app on to the menu.
        press(AlertDialog.BUTTON_POSITIVE)
        assertEquals(MenuActivity::class.java.name, opened())
    }

    @Test
    fun postpaidActivationOnABillingAccountShowsTheAnswer() {
        val p = packageScreen(R.id.login_mts, "00381649870000", "post4321")
        p.packageButton("Sport paket").performClick()
        // On a postpaid billing account the row's button opens an activation screen instead of a
        // dialog.
        val a = next()
        assertTrue(a is BillingActivationActivity)
        idleUntil { a.findViewById<Spinner>(R.id.mts_aggregate_list).adapter?.count == 1 }
        assertTrue(visibleTexts(a).containsAll(listOf("Fiksni - 0181234567", "299 RSD")))
        a.click(R.id.activate_button)
        // getLatestDialog can be null here; the safe call keeps the wait going instead of failing
        // on the cast in latestDialog.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && dialogText() == a.getString(R.string.billing_not_enough_credit_msg) }
    }
}
