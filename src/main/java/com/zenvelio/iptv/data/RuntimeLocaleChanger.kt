/*
 * Applies a locale code stored in Prefs: parseLocale turns the code into a Locale, overrideLocale
 * pushes it into existing Resources, and wrapContext returns a new Context carrying it. Both
 * appliers also replace the JVM default locale.
 */
package com.zenvelio.iptv.data

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object RuntimeLocaleChanger {

    /**
     * @param locale The string locale like en or fr_FR
     */
    @JvmStatic
    fun parseLocale(locale: String?): Locale? {
        return if (null == locale) {
            Locale.ENGLISH
        } else {
            // Splitting on underscores and dropping trailing empty parts turns "fr_FR" into [fr,
            // FR], "fr_" into [fr] and "" into nothing; parts after the second are ignored.
            val locParts = locale.split("_".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            when {
                (locParts.isEmpty()) -> {
                    Locale.ENGLISH
                }
                (locParts.size == 1) -> {
                    Locale(locParts[0])
                }
                else -> {
                    Locale(locParts[0], locParts[1])
                }
            }
        }
    }

    fun overrideLocale(context: Context, prefs: Prefs) {

        val l = parseLocale(prefs.locale)
        val locale: Locale = l ?: Locale.getDefault()

        Locale.setDefault(locale)
        val configuration = Configuration()
        configuration.setLocale(locale)
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        // The application context has its own Resources, so it is updated as well when a different
        // context, such as an Activity, was passed.
        if (context != context.applicationContext) {
            context.applicationContext.resources.updateConfiguration(configuration, context.applicationContext.resources.displayMetrics)
        }

    }

    /**
     * Returns a context configured with the locale stored in the given prefs.
     */
    fun wrapContext(context: Context?, prefs: Prefs?): Context? {
        val language = parseLocale(prefs?.locale) ?: return context
        Locale.setDefault(language)
        val config = Configuration()
        config.setLocale(language)
        // Gives null for a null context, yet the JVM default locale has already been changed
        // above.
        return context?.createConfigurationContext(config)
    }

}
