package com.zenvelio.iptv.data.remote

import com.zenvelio.iptv.data.models.channel.Channel
import com.zenvelio.iptv.data.models.channel.ChannelEpgProgramme
import com.zenvelio.iptv.data.models.channel.ChannelEpgSyncData
import com.zenvelio.iptv.data.models.channel.ChannelGroup
import com.zenvelio.iptv.data.models.home.HomeItemStream
import com.zenvelio.iptv.data.models.home.HomeType
import com.zenvelio.iptv.data.models.radio.Radio
import com.zenvelio.iptv.data.models.radio.RadioGroup
import com.zenvelio.iptv.data.models.vod.VodGroupContentType
import com.zenvelio.iptv.data.remote.api.EpgDateAdapter
import com.zenvelio.iptv.shared.utils.cetNowTime
import org.json.JSONArray

object RestClientUtil {

    /**
     * Returns the first channel's programmes in their given order, with a filler after any
     * programme whose end differs from the next start. The input programme objects are changed in
     * place and reused in the result.
     */
    fun fillMissingEpg(epgSyncData: Map<String, ChannelEpgSyncData>): ChannelEpgSyncData {
        //the data might not have epg at all
        //so we could arrive here with empty epg data
        //so check if we have any values before filling places where we have no data
        var channelSyncData: ChannelEpgSyncData
        var channelId: Int
        var channelName: String?

        var modifiedEpgListData: MutableList<ChannelEpgProgramme>

        val chId: String? = epgSyncData.keys.firstOrNull()
        var previousProgramme: ChannelEpgProgramme
        // Only the first key is read. It becomes the channel id, so a key that is not a numeric
        // string throws NumberFormatException here.
        epgSyncData[chId]?.channelId = chId?.toInt() ?: -1
        epgSyncData[chId]?.let {
            channelSyncData = it
            channelId = it.channelId
            channelName = it.channelName

            modifiedEpgListData = ArrayList()
            channelSyncData.programme?.forEachIndexed { index, programme ->

                //set the channel details on each programme
                programme.channelId = channelId
                programme.channelName = channelName

                //add the current programme since we have it
                modifiedEpgListData.add(
                    programme
                )

                //make a comparison with the next one in line to see if there is a
                //blank spot in which we can insert the blank
                if (index + 1 < channelSyncData.programme?.size ?: 0) {
                    channelSyncData.programme?.get(index + 1)
                        ?.let { next ->
                            previousProgramme = programme
                            //add the non existing time slot between the two events
                            if (previousProgramme.endInDateTime != next.startInDateTime) {
                                // The filler keeps channelName but has ids of -1 and a null
                                // channelId, unlike the real programmes around it.
                                modifiedEpgListData.add(
                                    ChannelEpgProgramme(
                                        id = -1,
                                        title = "No epg data",
                                        start = previousProgramme.stop,
                                        stop = next.start,
                                        desc = "No available epg data",
                                        channelName = previousProgramme.channelName,
                                        channelId = null
                                    )
                                )
                            }
                        }
                }
            }

            // The sync time is stamped from cetNowTime, not from any time in the response.
            return ChannelEpgSyncData(
                channelId,
                channelName,
                cetNowTime().toDate(),
                modifiedEpgListData
            )
        }
        // An empty map, or no entry for the first key, gives channel id -1, no name and no
        // programmes.
        return ChannelEpgSyncData(
            -1, null, cetNowTime().toDate(), mutableListOf()
        )
    }

    /**
     * Expects an array of groups, each [name, channel arrays, content type int]. A null language
     * or response gives an empty list, and a missing group field throws JSONException.
     */
    fun parseChannels(lang: String?, response: JSONArray?): List<ChannelGroup> {
        if (response == null || lang == null) return emptyList()

        val result: MutableList<ChannelGroup> = ArrayList()

        val groupsCount = response.length()
        //each of these are groups

        for (i in 0 until groupsCount) {
            val jArray = response.getJSONArray(i)

            //first we have the group
            val channelGroup = ChannelGroup()

            channelGroup.name = jArray.getString(0)
            channelGroup.typeVodContent = VodGroupContentType.valueOf(jArray.getInt(2))
            // Group ids are positions in the response, so they change if the groups are reordered.
            // channel.groupId uses the same index.
            channelGroup.id = i

            //now the channels

            val channels: MutableList<Channel> = ArrayList()

            val channelsJSONArray = jArray.getJSONArray(1)
            val channelsCount = channelsJSONArray.length()
            //let's loop through them and create the channels
            for (j in 0 until channelsCount) {
                val chArr = channelsJSONArray.getJSONArray(j)

                // Only the id at index 2 is required, since getInt throws JSONException if it is
                // missing or null. Other fields keep their defaults when null.
                val channel = Channel()

                //0 - name
                if (!chArr.isNull(0)) {
                    channel.name = chArr.getString(0)
                }

                //1 - channel streaming url
                if (!chArr.isNull(1)) {
                    channel.channelUrl = chArr.getString(1)
                }

                //2 - channel id
                channel.id = chArr.getInt(2)

                //3 - channel epg provided (something is there or there is not)
                if (!chArr.isNull(3)) {
                    val epgString = chArr.getString(3)
                    // An empty string counts as no EPG, while a JSON null leaves epgProvided at
                    // its default.
                    channel.epgProvided = epgString.isNotEmpty()
                }

                //4 - channel icon
                if (!chArr.isNull(4)) {
                    channel.iconUrl = chArr.getString(4)
                }

                //5 - channel icon for dark theme
                if (!chArr.isNull(5)) {
                    channel.iconUrlDark = chArr.getString(5)
                }

                //6 - channel max delay in seconds
                if (!chArr.isNull(6)) {
                    channel.maxDelay = chArr.getInt(6)
                }

                channel.groupId = i
                channel.groupName = channelGroup.name


                //7 - the position the channel should be changed to
                if (!chArr.isNull(7)) {
                    channel.position = chArr.getInt(7)

                }

                //add to the final list
                channels.add(channel)

            }

            channelGroup.channels = channels

            //for "AL" only the listed groups are added
            if (lang.equals("AL", ignoreCase = true)) {
                when (channelGroup.name) {
                    "Foreign channels", "Strani kanali", "Domestic channels", "Domaći kanali", "Adult channels", "Kanali za odrasle" ->
                        result.add(channelGroup)

                }
            } else {
                result.add(channelGroup)
            }
        }

        return result

    }

    /**
     * Parses the raw string itself, so malformed JSON throws JSONException. Each group is [name,
     * radio arrays] and each radio is [name, url, id], all required.
     */
    fun parseRadios(response: String?): List<RadioGroup> {

        if (response == null) return emptyList()

        val result: MutableList<RadioGroup> = ArrayList()
        val jsonArr = JSONArray(response)
        val groupsCount = jsonArr.length()
        //each of these are groups

        for (i in 0 until groupsCount) {
            val jArray = jsonArr.getJSONArray(i)

            //first we have the group
            val radionGroup = RadioGroup()

            radionGroup.name = jArray.getString(0)
            // As with channel groups, the id is the group's index in the response.
            radionGroup.id = i

            //now the radios
            val radios: MutableList<Radio> = ArrayList()

            val radiosJSONArr = jArray.getJSONArray(1)
            val radiosCount = radiosJSONArr.length()

            //let's loop through them and create the radios
            for (j in 0 until radiosCount) {
                val radioJSONArr = radiosJSONArr.getJSONArray(j)
                val radio = Radio()

                radio.name = radioJSONArr.getString(0)
                radio.radioUrl = radioJSONArr.getString(1)
                radio.id = radioJSONArr.getInt(2)

                radio.groupId = i
                //add to the final list
                radios.add(radio)

            }

            radionGroup.radios = radios

            result.add(radionGroup)
        }

        return result
    }

    /**
     * Input is groups of mixed entries. Only array entries are read, each holding item arrays laid
     * out as below. Null fields keep the HomeItemStream defaults.
     */
    fun parseStreamEpg(jArr: JSONArray?): List<HomeItemStream> {
        if (jArr == null) return emptyList()

        val result: MutableList<HomeItemStream> = mutableListOf()
        val groupsCount = jArr.length()

        for (i in 0 until groupsCount) {
            val jArray = jArr.getJSONArray(i)

            val groupItemsCount = jArray.length()

            for (j in 0 until groupItemsCount) {
                // Non-array entries in a group are skipped.
                if (jArray.optJSONArray(j) != null) {

                    //here we have several entries
                    val jContinueArr = jArray.getJSONArray(j)
                    val entryItemsCount = jContinueArr.length()
                    for (k in 0 until entryItemsCount) {
                        //when an entry is not an array we are done
                        val itemArr = jContinueArr.optJSONArray(k) ?: return result

                        //HERE WE HAVE OUR INTERPRETATION
                        //HomeItemStream
                        //0 - type (series or movie)
                        //1 - order
                        //2 - channel id
                        //3 - image small for ticker
                        //4 - image large for banner
                        //5 - id
                        //6 - content id
                        //7 - start date time
                        //8 - end date time
                        //9 - program title
                        //10 - program description

                        val adapter = EpgDateAdapter()
                        val it = HomeItemStream()

                        if (!itemArr.isNull(0)) {
                            // Only "series" maps to SHOW. Any other string becomes MOVIE.
                            it.type =
                                if (itemArr.getString(0) == "series") HomeType.SHOW else HomeType.MOVIE
                        }


                        if (!itemArr.isNull(1)) {
                            it.order = itemArr.getInt(1)
                        }

                        if (!itemArr.isNull(2)) {
                            it.channelId = itemArr.getInt(2)
                        }

                        if (!itemArr.isNull(3)) {
                            it.smallImage = itemArr.getString(3)
                        }

                        if (!itemArr.isNull(4)) {
                            it.bigImage = itemArr.getString(4)
                        }

                        if (!itemArr.isNull(5)) {
                            // Ids are read as Long, unlike channel ids.
                            it.id = itemArr.getLong(5)
                        }

                        if (!itemArr.isNull(6)) {
                            it.contentId = itemArr.getLong(6)
                        }

                        if (!itemArr.isNull(7)) {
                            // Dates go through EpgDateAdapter, the same adapter the EPG Moshi
                            // instance uses.
                            it.start =
                                adapter.fromJson(itemArr.getString(7))
                        }

                        if (!itemArr.isNull(8)) {
                            it.stop =
                                adapter.fromJson(itemArr.getString(8))
                        }

                        if (!itemArr.isNull(9)) {
                            it.title = itemArr.getString(9)
                        }

                        if (!itemArr.isNull(10)) {
                            it.desc = itemArr.getString(10)
                        }

                        result.add(it)

                    }

                }
            }
        }

        return result
    }
}
