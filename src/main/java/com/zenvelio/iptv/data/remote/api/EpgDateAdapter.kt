package com.zenvelio.iptv.data.remote.api

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.zenvelio.iptv.shared.utils.Time
import java.util.Date

/**
 * Reads and writes EPG dates as "yyyyMMddHHmmss" in CET, the format of the EPG URLs.
 */
class EpgDateAdapter {
    @ToJson
    fun toJson(date: Date): String = Time.compatTimestampFormat.format(date)

    @FromJson
    fun fromJson(date: String): Date? = Time.compatTimestampFormat.parse(date)
}
