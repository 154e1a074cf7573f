/*
 * Maps one EPG programme between JSON (via Moshi), the Room table tb_channel_epg and Android
 * parcels, with every column nullable. The derived properties wrap the stored java.util.Date start
 * and stop as Joda DateTime values in the CET zone. isInDelayScope moves the start by an hour
 * offset and compares it against the current CET time.
 */
package com.zenvelio.iptv.data.models.channel

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenvelio.iptv.shared.utils.cetNowTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Seconds

@JsonClass(generateAdapter = true)
@Parcelize
@Entity(tableName = "tb_channel_epg")
data class ChannelEpgProgramme(
    @Json(name = "id") @PrimaryKey var id: Long? = null,
    @Json(name = "contentId") @ColumnInfo(name = "contentId") var contentId: Long? = null,
    @Json(name = "title") @ColumnInfo(name = "title") var title: String? = null,
    @Json(name = "start") @ColumnInfo(name = "start", index = true) var start: Date? = null,
    @Json(name = "stop") @ColumnInfo(name = "stop", index = true) var stop: Date? = null,
    @Json(name = "desc") @ColumnInfo(name = "desc") var desc: String? = null,
    @Json(name = "channel") @ColumnInfo(name = "channelName") var channelName: String? = null,
    @Json(name = "channelId") @ColumnInfo(name = "channelId", index = true) var channelId: Int? = null,
    @Json(name = "homegroup") @ColumnInfo(name = "home_group") var homeGroup: String? = null,
    @Json(name = "homegroup_order") @ColumnInfo(name = "home_group_order") var homeGroupOrder: String? = null,
    @Json(name = "image") @ColumnInfo(name = "image") var image: String? = null,
    @Json(name = "imageBig") @ColumnInfo(name = "imageBig") var imageBig: String? = null,
) : Parcelable {
    /**
     * Whole seconds from start to stop, negative when stop comes before start; for example, 19:00
     * to 20:30 gives 5400. Joda treats a null Date as the current instant.
     */
    val durationInSeconds: Int get() {
        val start = DateTime(this.start, DateTimeZone.forID("CET"))
        val stop = DateTime(this.stop, DateTimeZone.forID("CET"))
        return Seconds.secondsBetween(start, stop).seconds
    }
    
    val endInDateTime: DateTime get() {
        val end = DateTime(this.stop, DateTimeZone.forID("CET"))
        return end
    }
    
    val startInDateTime: DateTime get() {
        val start = DateTime(this.start, DateTimeZone.forID("CET"))
        return start
    }
    
    // True when the shifted start lies within the last `delay` minutes before now (CET).
    fun isInDelayScope(
        delay: Int,
        timeDelay: Int
    ): Boolean {
        // Example: a start of 19:00 with timeDelay 1 becomes 20:00; with now at 20:10 and delay
        // 30, the window begins at 19:40, so 19:40:00.001 <= 20:00 < 20:10 returns true.
        val startInMillis = startInDateTime.plusHours(timeDelay).toDate().time
        val cetTimeInMillis = cetNowTime().toDate().time
        val scopeTimeInMillis = cetTimeInMillis - delay * 60 * 1000
        // The +1L makes the lower bound exclusive, so a shifted start exactly delay minutes ago is
        // rejected, and the strict upper bound rejects a start equal to now.
        return scopeTimeInMillis + 1L <= startInMillis && startInMillis < cetTimeInMillis
    }
    
}
