/*
 * Holds AppTest extensions shared by the login, sign-up and password-reset tests, and the login
 * tests themselves. The extensions wait for the dialog that shows, read its message and close it,
 * fill and submit the login fields, and reach the login chooser or partner chooser from the
 * launcher with setup and terms already marked done. The tests cover a good login with remember
 * me, empty and refused credentials, an expired partner account sent to the packages, navigation
 * from the login choices to each screen and partner, and partner login. Each check reads the class
 * of the next started activity or the prefs the app wrote.
 */
package com.ralmevia

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ralmevia.loader.LoaderActivity
import com.ralmevia.login.ChooseLoginActivity
import com.ralmevia.login.ChoosePartnerActivity
import com.ralmevia.login.LoginActivity
import com.ralmevia.login.LoginPartnerActivity
import com.ralmevia.login.billing.BillingLoginActivity
import com.ralmevia.login.billing.choose_package.BillingPackageActivity
import com.ralmevia.main_menu.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The dialog that shows now, waiting for it (shared by the login, sign-up and password-reset tests). */
internal fun AppTest.shownDialog(): AlertDialog {
    // getLatestDialog stays null until a dialog has been made, and a closed dialog is not showing,
    // so this waits for a new one.
    idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    return ShadowDialog.getLatestDialog() as AlertDialog
}

/** The message of the dialog that shows; the dialog is then closed. */
internal fun AppTest.dialogText(): String =
    shownDialog().run { message().also { dismiss() } }

/** Fills the login fields of the login or partner login screen and presses its button. */
internal fun Activity.logIn(user: String, pass: String, remember: Boolean = false) {
    findViewById<EditText>(R.id.login_number_field).setText(user)
    findViewById<EditText>(R.id.login_password_field).setText(pass)
    // The safe call lets this run on a login screen without the remember-me checkbox.
    findViewById<CheckBox>(R.id.login_remember_me_check_box)?.isChecked = remember
    findViewById<View>(R.id.login_button).performClick()
}

/**
 * Starts the login screen directly, without going through the launcher.
 */
internal fun AppTest.loginScreen() = start(Intent(app, LoginActivity::class.java))

/** From the launcher with setup and terms done and no session: the login chooser that opens. */
internal fun AppTest.loginChooser(): Activity {
    prefs.isSetupCompleted = true
    prefs.areTermsAccepted = true
    startApp()
    // Fails when the launcher starts any other activity.
    return next().also { assertTrue(it is ChooseLoginActivity) }
}

/** The login chooser's partner choice: the partner chooser. */
internal fun AppTest.partnerChooser(): Activity =
    loginChooser().run { findViewById<View>(R.id.login_partner).performClick(); next() as ChoosePartnerActivity }

/** The class name of the next activity the app starts. */
internal fun AppTest.nextClass() = nextIntent()?.component?.className

/** Log in, remember me, the login choices and partner login. */
class LoginTest : AppTest() {
    @Test
    fun goodCredentialsOpenTheMenuAndRememberMePrefillsTheNextLogin() {
        prefs.isSetupCompleted = true
        prefs.areTermsAccepted = true
        loginScreen().logIn("demo", "demo1234", remember = true)
        // A good login goes through the loader instead of opening the menu directly.
        assertEquals(LoaderActivity::class.java.name, nextClass())
        assertEquals("demo", prefs.username)
        assertTrue(prefs.sid.isNotBlank())
        assertTrue(prefs.rememberMe)
        // A new launcher start with the stored session opens the menu.
        startApp()
        assertEquals(MenuActivity::class.java.name, nextClass())

        // A new login screen is prefilled from what remember me stored.
        val again = loginScreen()
        assertEquals("demo", again.findViewById<EditText>(R.id.login_number_field).text.toString())
        assertEquals("demo1234", again.findViewById<EditText>(R.id.login_password_field).text.toString())
    }

    @Test
    fun refusalsAndEmptyFieldsShowTheirMessagesAndAnExpiredPartnerAccountOpensThePackages() {
        val login = loginScreen()
        // Either field left empty gives the same message.
        login.logIn("", "")
        assertEquals(app.getString(R.string.empty_login_credentials), dialogText())
        login.logIn("demo", "")
        assertEquals(app.getString(R.string.empty_login_credentials), dialogText())

        login.logIn("demo", "wrong")
        assertEquals(app.getString(R.string.billing_login_error_user_not_found), dialogText())
        login.logIn("blocked", "blocked1")
        assertEquals("Account disabled", dialogText())
        // A refused login stores no sid and starts no activity within 500 ms.
        assertEquals("", prefs.sid)
        assertNull(nextIntent(500))

        login.logIn("00381641234567", "mts1234")
        val packages = nextIntent()!!
        assertEquals(BillingPackageActivity::class.java.name, packages.component!!.className)
        // The package screen is told the partner id of the account.
        assertEquals(1, packages.getIntExtra("partner_id", 0))
    }

    @Test
    fun theLoginChoicesLeadToTheLoginScreenItsSignUpAndPasswordResetAndThePartnerLogins() {
        val choose = loginChooser()
        choose.findViewById<View>(R.id.login_standard).performClick()
        val login = next() as LoginActivity
        val newUser = login.findViewById<View>(R.id.login_new_user_button)
        // The new-user button is hidden at first, so the test waits until it shows.
        idleUntil { newUser.visibility == View.VISIBLE }
        newUser.performClick()
        assertEquals("com.ralmevia.newuser.NewUserActivity", nextClass())
        login.findViewById<View>(R.id.login_forgot_pass_text).performClick()
        assertEquals("com.ralmevia.newuser.RequestOTPActivity", nextClass())

        choose.findViewById<View>(R.id.login_partner).performClick()
        val partners = next() as ChoosePartnerActivity
        // Going back from the partner chooser starts the login choices again.
        @Suppress("DEPRECATION") partners.onBackPressed()
        assertEquals(ChooseLoginActivity::class.java.name, nextClass())
        // Each partner button must start its login activity with the partner id shown in the
        // table.
        for ((button, target) in listOf(R.id.login_mts to (BillingLoginActivity::class to 1), R.id.login_a1 to (BillingLoginActivity::class to 5),
                R.id.login_mtel_bh to (LoginPartnerActivity::class to 3), R.id.login_mtel_cg to (LoginPartnerActivity::class to 2))) {
            partners.findViewById<View>(button).performClick()
            val intent = nextIntent()!!
            assertEquals(target.first.java.name, intent.component!!.className)
            assertEquals(target.second, intent.getIntExtra("partner_id", 0))
        }
    }

    @Test
    fun partnerLoginOpensTheMenu() {
        val partners = partnerChooser()
        partners.findViewById<View>(R.id.login_mtel_cg).performClick()
        val partner = next()
        partner.logIn("mtelcg", "wrong")
        // After a refusal the login fields show again and the message is a toast, not a dialog.
        idleUntil { partner.findViewById<View>(R.id.login_container).visibility == View.VISIBLE }
        assertNull(nextIntent(300))
        assertEquals(app.getString(R.string.wrong_username_or_password_all), ShadowToast.getTextOfLatestToast())
        partner.logIn("mtelcg", "cg1234")
        assertEquals(MenuActivity::class.java.name, nextClass())
        assertEquals("mtelcg", prefs.username)
        // The partner chooser from the start is still usable for a second partner's login.
        partners.findViewById<View>(R.id.login_mtel_bh).performClick()
        next().logIn("mtelbh", "bh1234")
        assertEquals(MenuActivity::class.java.name, nextClass())
        assertEquals("mtelbh", prefs.username)
    }
}
