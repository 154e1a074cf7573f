/*
 * Declares the local radio store contract: replacing stored groups from a raw response and
 * toggling one station's favorite flag, each returning the rebuilt group list.
 */
package com.zenvelio.iptv.data.local.radio

import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.models.radio.Radio
import com.zenvelio.iptv.data.models.radio.RadioGroup

interface RadioLocalDataSource {
    suspend fun parseAndStoreGroups(responseString: String): DataResource<List<RadioGroup>, ResourceError>
    suspend fun updateFavorite(radio: Radio, position: Int): DataResource<List<RadioGroup>, ResourceError>
}
