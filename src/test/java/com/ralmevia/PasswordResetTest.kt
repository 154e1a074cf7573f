/*
 * Walks the forgot-password flow from the login screen to the code request screen, on to the
 * password change screen, and back to a login. A single test checks each refusal on the way before
 * the accepted attempt. The refusals are a number without its 00 prefix, a too-short password and
 * a wrong code. It then logs in with the new password.
 */
package com.ralmevia

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import com.ralmevia.loader.LoaderActivity
import com.ralmevia.main_menu.MenuActivity
import com.ralmevia.newuser.NewUserActivity
import com.ralmevia.newuser.PasswordChangeActivity
import com.ralmevia.newuser.RequestOTPActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Reset a forgotten password with an SMS code, from the login screen, then log in with the new one. */
class PasswordResetTest : AppTest() {
    @Test
    fun aPasswordIsResetWithTheSentCodeAndTheNewOneLogsIn() {
        loginScreen().findViewById<View>(R.id.login_forgot_pass_text).performClick()
        val request = next() as RequestOTPActivity
        // The sign-up link is checked only by the class of the next activity, and the test keeps
        // using the same request screen afterwards.
        request.findViewById<View>(R.id.forgot_pass_sign_up_text).performClick()
        assertEquals(NewUserActivity::class.java.name, nextClass())
        val number = "00381641000001"
        val field = request.findViewById<EditText>(R.id.forgot_pass_input_text)
        // Without its leading 00 the number is refused, and the username error dialog is shown.
        field.setText(number.removePrefix("00"))
        request.findViewById<View>(R.id.forgot_pass_reset_button).performClick()
        assertEquals(app.getString(R.string.username_error), dialogText())
        field.setText(number)
        request.findViewById<View>(R.id.forgot_pass_reset_button).performClick()
        // Confirming the dialog that follows the accepted number leads on to the password change
        // screen.
        shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val change = next() as PasswordChangeActivity

        // Fills the code and both password fields with the same password, so each attempt changes
        // one thing at a time.
        fun submit(code: String?, password: String) {
            change.findViewById<EditText>(R.id.pass_change_input_sms_code_text).setText(code)
            change.findViewById<EditText>(R.id.pass_change_input_new_password_first_input_text).setText(password)
            change.findViewById<EditText>(R.id.pass_change_input_new_password_second_input_text).setText(password)
            change.findViewById<View>(R.id.pass_change_button).performClick()
        }
        // A valid code with "abc" fails on the password rule, shown as an error on the first
        // password field rather than as a dialog.
        submit(backend.lastCodeFor(number), "abc")
        assertEquals(app.getString(R.string.password_error),
            change.findViewById<EditText>(R.id.pass_change_input_new_password_first_input_text).error?.toString())
        submit("000000", "newpass1")
        assertEquals(app.getString(R.string.password_wrong_sms_code_error), dialogText())
        // Only the last sent code with a valid password succeeds, opens the menu and stores the
        // new password in prefs.
        submit(backend.lastCodeFor(number), "newpass1")
        assertEquals(MenuActivity::class.java.name, nextClass())
        assertEquals("newpass1", prefs.userPassword)

        loginScreen().logIn(number, "newpass1")
        assertEquals(LoaderActivity::class.java.name, nextClass())
    }
}
