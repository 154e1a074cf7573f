/*
 * Keeps the radio catalogue in the local database and rebuilds the list of radio groups from it.
 * parseAndStoreGroups replaces the stored groups and stations with a freshly parsed response, and
 * updateFavorite flips one station's favorite flag and its favorite record. Both then call
 * loadRadioGroups, which reads groups, favorite records and stations through three DAOs from the
 * same ChannelsDatabase and appends a favorites group built from the favorite records.
 */
package com.zenvelio.iptv.data.local.radio

import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.local.dbstore.ChannelsDatabase
import com.zenvelio.iptv.data.local.dbstore.dao.RadioDao
import com.zenvelio.iptv.data.local.dbstore.dao.RadioFavoritesDao
import com.zenvelio.iptv.data.local.dbstore.dao.RadioGroupDao
import com.zenvelio.iptv.data.models.radio.FavoriteRadio
import com.zenvelio.iptv.data.models.radio.Radio
import com.zenvelio.iptv.data.models.radio.RadioGroup
import com.zenvelio.iptv.data.models.vod.VodGroupCategory
import com.zenvelio.iptv.data.remote.RestClientUtil

class RadioLocalDataSourceImpl(
    channelsDatabase: ChannelsDatabase,
) : RadioLocalDataSource {
    private val radioDao: RadioDao = channelsDatabase.getRadioDao()

    private val radioGroupDao: RadioGroupDao = channelsDatabase.getRadioGroupDao()

    private val radioFavoritesDao: RadioFavoritesDao = channelsDatabase.getFavoriteRadioDao()

    /**
     * Favorites are matched on radio id alone, so every matching station is marked as a favorite,
     * copied into the favorites group and written back with favorite set to true.
     */
    private fun loadRadioGroups(): DataResource.Success<List<RadioGroup>> {
        val radioGroups = radioGroupDao.allRadioGroups ?: mutableListOf()

        // Int.MAX_VALUE marks this built-in group, so the filling loop below skips it instead of
        // querying stations for it.
        val favoritesGroup =
            RadioGroup(
                id = Int.MAX_VALUE,
                name = VodGroupCategory.FAVORITES.toReceivedString(),
                radios = mutableListOf(),
            )
        val radioFavorites = radioFavoritesDao.allFavorites ?: mutableListOf()
        val allRadios = radioDao.getAllRadios()
        allRadios?.forEach { channel ->
            if (radioFavorites.any { it.radioId == channel.id }) {
                channel.favorite = true
                radioFavorites.run {
                    favoritesGroup.radios.add(channel)
                    radioDao.insert(channel)
                }
            }
        }
        // The favorites group always comes last in the returned list.
        radioGroups.add(favoritesGroup)
        // fill channels
        for (channelGroup in radioGroups) {
            if (channelGroup.id != Int.MAX_VALUE) {
                val radios = radioDao.findRadiosForGroup(channelGroup.id)
                channelGroup.radios = radios?.toMutableList() ?: mutableListOf()
            }
        }
        return DataResource.Success(radioGroups)
    }

    override suspend fun parseAndStoreGroups(responseString: String): DataResource<List<RadioGroup>, ResourceError> {
        // Any exception during parsing becomes null, so an unreadable response is handled the same
        // way as an empty one.
        val radioGroups: MutableList<RadioGroup>? =
            try {
                responseString.let {
                    RestClientUtil.parseRadios(it)
                }
            } catch (e: Exception) {
                null
            }?.toMutableList()
        // Stored data is wiped only when parsing produced at least one group; otherwise the
        // previous groups are reloaded unchanged.
        if (!radioGroups.isNullOrEmpty()) {
            radioGroupDao.deleteAll()
            radioDao.deleteAll()
            for (radioGroup in radioGroups) {
                radioGroupDao.insert(radioGroup)
                val radios = radioGroup.radios
                radioDao.insert(radios)
                for (radio in radios) {
                    radioDao.insert(radio)
                }
            }
        }
        return loadRadioGroups()
    }

    override suspend fun updateFavorite(
        radio: Radio,
        position: Int,
    ): DataResource<List<RadioGroup>, ResourceError> {
        val radioDb = radioDao.findBy(radio.id, radio.groupId)
        radioDb.run {
            this?.also {
                // The new flag is the inverse of the caller's radio.favorite, not of the stored
                // value. If no row matches both id and group id, nothing is written and the groups
                // are simply reloaded.
                it.favorite = !radio.favorite
                radioDao.insert(it)
            }
        }?.also {
            val favorite = FavoriteRadio(it.id, it.groupId)
            if (it.favorite) {
                radioFavoritesDao.insert(favorite)
            } else {
                radioFavoritesDao.delete(favorite)
            }
        }
        return loadRadioGroups()
    }
}
