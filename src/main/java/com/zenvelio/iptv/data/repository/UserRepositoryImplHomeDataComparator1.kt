/*
 * Orders home item streams by their order value, ascending, using Kotlin's compareValues.
 */
package com.zenvelio.iptv.data.repository

import com.zenvelio.iptv.data.models.home.HomeItemStream

internal class UserRepositoryImplHomeDataComparator1 : Comparator<HomeItemStream> {
    override fun compare(a: HomeItemStream, b: HomeItemStream): Int {
        return compareValues(a.order, b.order)
    }
}
