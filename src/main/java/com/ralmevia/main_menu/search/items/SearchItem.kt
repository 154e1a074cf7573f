/*
 * Wraps one search result of any type, or null, for the adapters.
 */
package com.ralmevia.main_menu.search.items

class SearchItem(
    var item: Any? = null
)
