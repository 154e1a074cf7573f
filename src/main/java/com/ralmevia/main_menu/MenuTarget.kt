/*
 * Menu destinations, each with a fixed numeric id from 0 to 6.
 */
package com.ralmevia.main_menu

enum class MenuTarget(val id: Int) {
    SEARCH(0), HOME(1), TV(2), VOD(3), RADIO(4), ACCOUNT(5), SETTINGS(6)
}
