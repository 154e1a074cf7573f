/*
 * Turns TvChannelsFragment into a plain callback that hands each EPG result, an EpgDataEntry
 * paired with its Channel, to handleEpgResponse.
 */
package com.ralmevia.main_menu.tv

import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.remote.responses.EpgDataEntry
import com.zenvelio.iptv.data.models.channel.Channel

class EpgResponseRef(private val fragment: TvChannelsFragment) : (DataResource<Pair<EpgDataEntry, Channel>, ResourceError>) -> Unit by {
        fragment.handleEpgResponse(it)
}
