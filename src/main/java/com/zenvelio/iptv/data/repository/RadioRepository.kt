/*
 * Declares how radio groups are loaded and how a radio's favorite state is updated; both calls
 * return the resulting group list.
 */
package com.zenvelio.iptv.data.repository

import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.models.radio.Radio
import com.zenvelio.iptv.data.models.radio.RadioGroup

interface RadioRepository{
    suspend fun getGroupsWithRadios() : DataResource<List<RadioGroup>, ResourceError>

    suspend fun updateFavorite(radio: Radio, position: Int)  : DataResource<List<RadioGroup>, ResourceError>
}
