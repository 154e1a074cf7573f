/*
 * Shows terms and privacy-policy text picked by the saved locale, and records acceptance. onCreate
 * loads both raw HTML files once. Two tab buttons then swap which one the single text view
 * renders, and their selected states follow the choice. Checking the checkbox stores acceptance in
 * prefs and opens the loader screen.
 */
package com.ralmevia.terms

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import com.zenvelio.iptv.shared.utils.isVisible
import com.ralmevia.BaseActivity
import com.ralmevia.R
import com.ralmevia.databinding.ActivityTermsBinding
import com.ralmevia.navigation.TvNavigation
import com.ralmevia.prefs

class TermsActivity : BaseActivity() {

    lateinit var binding: ActivityTermsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = ActivityTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lowercased so the substring tests below ignore case. The tests use contains, not
        // equality, and run top to bottom, so a value like "en-de" takes the English branch.
        val locale = prefs.locale.lowercase()
        // Terms text for the current locale
        val content: String
        // Each branch loads one raw HTML file. For example, "de_at" gives terms_ge, and a locale
        // with none of the listed codes, such as "sr", gives terms_sr.
        when {
            locale.contains("en") -> {
                content = loadResourceAsString(R.raw.terms_en)
            }

            locale.contains("mk") -> {
                content = loadResourceAsString(R.raw.terms_en)
            }

            locale.contains("de") -> {
                content = loadResourceAsString(R.raw.terms_ge)
            }

            locale.contains("sq") -> {
                content = loadResourceAsString(R.raw.terms_sq)
            }

            else -> {
                content = loadResourceAsString(R.raw.terms_sr)
            }
        }
        // Privacy policy text for the current locale
        val content1: String
        // Same locale tests as for terms, but here "sq" gives policy_en.
        when {
            locale.contains("en") -> {
                content1 = loadResourceAsString(R.raw.policy_en)
            }

            locale.contains("sq") -> {
                content1 = loadResourceAsString(R.raw.policy_en)
            }

            locale.contains("mk") -> {
                content1 = loadResourceAsString(R.raw.policy_en)
            }

            locale.contains("de") -> {
                content1 = loadResourceAsString(R.raw.policy_ge)
            }

            else -> {
                content1 = loadResourceAsString(R.raw.policy_sr)
            }
        }
        // The title and the tab row are shown only when the checkbox passes the visibility check.
        // INVISIBLE still keeps the row's layout space.
        if (binding.thermsCheckBox.isVisible) {
            title = getString(R.string.title_activity_terms) + " & " + getString(R.string.title_privacy_policy)
            binding.termsButtonLayout.visibility = View.VISIBLE
        } else {
            binding.termsButtonLayout.visibility = View.INVISIBLE
        }

        // LinkMovementMethod makes links in the rendered HTML clickable, and terms is the first
        // tab selected.
        binding.termsWebText.movementMethod = LinkMovementMethod.getInstance()
        binding.termsWebText.text = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.buttonTerms.isSelected = true
        binding.buttonPolicy.isSelected = false
        // Any check change resets the tabs to terms, but the text view keeps whichever document
        // was last shown.
        binding.thermsCheckBox.setOnCheckedChangeListener { _, _ ->
            binding.buttonTerms.isSelected = true
            binding.buttonPolicy.isSelected = false
            // Only checking relabels the box to OK and accepts the terms; unchecking leaves the
            // label unchanged. Accepting lets the loader take the next step.
            if (binding.thermsCheckBox.isChecked) {
                binding.thermsCheckBox.text = getString(R.string.ok)
                prefs.areTermsAccepted = true
                TvNavigation.navigateToLoaderActivity(this)
            }


        }
        // Both tab listeners render from the strings captured at creation, so switching tabs never
        // reloads resources.
        binding.buttonTerms.setOnClickListener {
            binding.buttonTerms.isSelected = true
            binding.buttonPolicy.isSelected = false
            binding.termsWebText.text = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)

        }
        binding.buttonPolicy.setOnClickListener {
            binding.buttonPolicy.isSelected = true
            binding.buttonTerms.isSelected = false
            binding.termsWebText.text = HtmlCompat.fromHtml(content1, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
