/*
 * Shows only the privacy policy for the saved locale, in one text view with clickable links. The
 * raw HTML is loaded once in onCreate and rendered in legacy HTML mode. There are no tabs and no
 * acceptance step.
 */
package com.ralmevia.terms

import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.core.text.HtmlCompat
import com.ralmevia.BaseActivity
import com.ralmevia.R
import com.ralmevia.databinding.ActivityTermsAndPrivacyBinding
import com.ralmevia.prefs

class TermsAndPrivacyActivity : BaseActivity() {

    lateinit var binding: ActivityTermsAndPrivacyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = ActivityTermsAndPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Matching uses lowercase substrings, tried top to bottom. "en", "sq" and "mk" all give
        // policy_en, and "de" gives policy_ge. Anything else, such as "sr", gives policy_sr.
        val locale = prefs.locale.lowercase()
        // Privacy policy text for the current locale
        val content1: String
        when {
            locale.contains("en") -> {
                content1 = loadResourceAsString(R.raw.policy_en)
            }

            locale.contains("sq") -> {
                content1 = loadResourceAsString(R.raw.policy_en)
            }

            locale.contains("de") -> {
                content1 = loadResourceAsString(R.raw.policy_ge)
            }

            locale.contains("mk") -> {
                content1 = loadResourceAsString(R.raw.policy_en)
            }

            else -> {
                content1 = loadResourceAsString(R.raw.policy_sr)
            }
        }

        binding.termsWebText.movementMethod = LinkMovementMethod.getInstance()
        binding.termsWebText.setText(null)
        binding.termsWebText.text = HtmlCompat.fromHtml(content1, HtmlCompat.FROM_HTML_MODE_LEGACY)


    }



}
