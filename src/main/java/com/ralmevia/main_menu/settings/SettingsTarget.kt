/*
 * Names the six settings categories that the category rows label and report on click.
 */
package com.ralmevia.main_menu.settings

enum class SettingsTarget {
    INFO,
    GENERAL,
    REGIONAL,
    TERMS,
    SUPPORT,
    LOGOUT,
}
