/*
 * Follows a first run with nothing stored, from the setup screen's language list to the terms
 * screen and on to the login choices.
 */
package com.ralmevia

import android.widget.ListView
import com.ralmevia.login.ChooseLoginActivity
import com.ralmevia.setup.SetupActivity
import com.ralmevia.terms.TermsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A first run picks the language, reads and accepts the terms, and reaches the login choices. */
class SetupAndTermsTest : AppTest() {
    @Test
    fun firstRunPicksALanguageAcceptsTheTermsAndReachesTheLoginChoices() {
        startApp()
        val setup = next() as SetupActivity
        val list = setup.findViewById<ListView>(R.id.setup_language_list)
        // German's list position is found from the languages array by its label, so the test does
        // not depend on the array's order.
        val german = setup.resources.getStringArray(R.array.languages).indexOf(setup.getString(R.string.lang_de))
        list.performItemClick(list.getChildAt(german), german, list.adapter.getItemId(german))
        assertTrue(prefs.isSetupCompleted)
        assertTrue(prefs.locale.startsWith("de"))

        // One activity comes between setup and terms, and it is passed over without checks.
        next()
        val terms = next() as TermsActivity
        assertEquals("de", terms.resources.configuration.locales[0].language)
        val b = terms.binding
        assertTrue(b.termsWebText.text.startsWith("Nutzungsbedingungen"))
        b.buttonPolicy.performClick()
        assertTrue(b.termsWebText.text.startsWith("Datenschutzerklärung"))

        // Ticking the check box stores the acceptance; the step that follows is checked only by
        // the intent's target.
        b.thermsCheckBox.performClick()
        assertTrue(prefs.areTermsAccepted)
        next()
        assertEquals(ChooseLoginActivity::class.java.name, nextIntent()!!.component!!.className)
    }
}
