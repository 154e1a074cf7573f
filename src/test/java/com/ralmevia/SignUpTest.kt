/*
 * Drives sign-up from the login screen through the sign-up form, its terms links and check boxes,
 * and the code verification screen. It ends with a fresh login that uses the sent code as the
 * password. The form is submitted three times, so each refusal shows its dialog before the
 * accepted submit. The refusals are an empty number and unchecked terms. Verification likewise
 * shows the resend dialog and a wrong-code refusal before the valid code opens the menu.
 */
package com.ralmevia

import android.content.DialogInterface
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.ralmevia.loader.LoaderActivity
import com.ralmevia.main_menu.MenuActivity
import com.ralmevia.newuser.CodeVerificationActivity
import com.ralmevia.newuser.NewUserActivity
import com.ralmevia.terms.TermsActivity
import com.ralmevia.terms.TermsAndPrivacyActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** Sign up with an SMS code from the login screen, verify it and enter the app. */
class SignUpTest : AppTest() {
    @Test
    fun aNewUserSignsUpVerifiesTheSentCodeAndEntersTheApp() {
        val login = loginScreen()
        val newUserButton = login.findViewById<View>(R.id.login_new_user_button)
        // The new-user button is hidden at first, so the click waits until it becomes visible.
        idleUntil { newUserButton.visibility == View.VISIBLE }
        newUserButton.performClick()
        val signUp = next() as NewUserActivity
        val phone = signUp.findViewById<EditText>(R.id.new_user_phone_number_input_text)
        // The phone field is filled in with 00381, and the test waits for that before editing it.
        idleUntil { phone.text.toString() == "00381" }
        val terms = signUp.findViewById<TextView>(R.id.new_user_terms_text).text as Spanned
        // The clickable spans are sorted by where they start in the text, so the first link must
        // open the terms and the second the privacy page.
        val links = terms.getSpans(0, terms.length, ClickableSpan::class.java).sortedBy { terms.getSpanStart(it) }
        assertEquals(listOf(TermsActivity::class.java.name, TermsAndPrivacyActivity::class.java.name),
            links.map { it.onClick(signUp.window.decorView); nextClass() })

        val button = signUp.findViewById<View>(R.id.new_user_button_sign_up)
        phone.setText("")
        button.performClick()
        assertEquals(app.getString(R.string.field_phone_number_required_error), dialogText())
        // The number is typed with a leading +, yet after sign-up prefs.username holds
        // 00381641112233.
        phone.setText("+381641112233")
        button.performClick()
        assertEquals(app.getString(R.string.tc_pp_error_message), dialogText())

        // Both check boxes and a promo code are set before the accepted submit.
        signUp.findViewById<CheckBox>(R.id.new_user_agree_terms_of_service).isChecked = true
        signUp.findViewById<CheckBox>(R.id.new_user_agree_contact).isChecked = true
        signUp.findViewById<EditText>(R.id.new_user_promo_code_text).setText("PROMO7")
        button.performClick()
        shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val verify = next() as CodeVerificationActivity
        val number = "00381641112233"
        assertEquals(number, prefs.username)

        val code = verify.findViewById<EditText>(R.id.verification_code_text_input)
        verify.findViewById<View>(R.id.verification_resend_code_button).performClick()
        // Resend only shows a confirmation dialog here; the valid code is read later from
        // backend.lastCodeFor.
        assertEquals("The code has been sent by SMS", dialogText())
        code.setText("000000")
        verify.findViewById<View>(R.id.verification_verify_user_button).performClick()
        assertEquals("Wrong code", dialogText())
        code.setText(backend.lastCodeFor(number))
        verify.findViewById<View>(R.id.verification_verify_user_button).performClick()
        assertEquals(MenuActivity::class.java.name, nextClass())
        // After verifying, the promo code kept for sign-up is emptied.
        assertEquals("", prefs.promoCodeOnRegister)

        // The last sent code works as the password for a fresh login.
        loginScreen().logIn(number, backend.lastCodeFor(number)!!)
        assertEquals(LoaderActivity::class.java.name, nextClass())
    }
}
