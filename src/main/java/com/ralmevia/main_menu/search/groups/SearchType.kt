/*
 * Names the three result kinds a search group can hold.
 */
package com.ralmevia.main_menu.search.groups

enum class SearchType {
    RADIO,
    CHANNEL,
    VOD
}
