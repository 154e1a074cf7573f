/*
 * Holds a titled list of search results shown as one group.
 */
package com.ralmevia.main_menu.search.groups

import com.ralmevia.main_menu.search.items.SearchItem

class SearchGroup(var name: String = "", var items: List<SearchItem> = listOf())
