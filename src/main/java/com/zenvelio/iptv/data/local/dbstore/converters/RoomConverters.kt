/*
 * Converts between column values and types Room cannot store directly. A Date becomes epoch
 * milliseconds, and VOD enum types become an integer code or a string. Each writer passes null
 * through, and each reader hands the column value to a lookup function on the enum type.
 */
package com.zenvelio.iptv.data.local.dbstore.converters

import androidx.room.TypeConverter

import com.zenvelio.iptv.data.models.vod.VodContentType
import com.zenvelio.iptv.data.models.vod.VodGroupCategory
import com.zenvelio.iptv.data.models.vod.VodGroupContentType
import com.zenvelio.iptv.data.models.vod.VodHomeGroup
import com.zenvelio.iptv.shared.utils.cetNowTime

import java.util.Date

class RoomConverters {

    // Date and Time
    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        // The Date from cetNowTime only supplies an instance, because setting time replaces its
        // value. So a stored 0 reads back as the epoch instant, whatever the current time is.
        return value?.let { cetNowTime().toDate().apply { time = it } }
    }


    // Media Converters
    @TypeConverter
    fun fromVodContentType(typeVod: VodContentType?): Int? {
        return typeVod?.toReceivedInt()
    }

    @TypeConverter
    fun toVodContentType(type: Int?): VodContentType {
        // Null column values are also passed to VodContentType.valueOf, and the result is declared
        // non-null.
        return VodContentType.valueOf(type)
    }


    // Home Media Groups Converters
    @TypeConverter
    fun fromVodHomeGroup(typeVod: VodHomeGroup?): String? {
        return typeVod?.name
    }

    @TypeConverter
    fun toVodHomeGroup(type: String?): VodHomeGroup = VodHomeGroup.getHomeGroupBy(type)


    @TypeConverter
    fun fromVodGroupType(typeVodContent: VodGroupContentType?): Int? {
        return typeVodContent?.toReceivedInt()
    }

    @TypeConverter
    fun toVodGroupType(type: Int): VodGroupContentType {
        return VodGroupContentType.valueOf(type)
    }


    @TypeConverter
    fun fromVodGroupCategory(typeVodGroup: VodGroupCategory?): String? {
        return typeVodGroup?.toReceivedString()
    }

    @TypeConverter
    fun toVodGroupCategory(type: String?): VodGroupCategory = VodGroupCategory.getCategoryBy(type)
}
