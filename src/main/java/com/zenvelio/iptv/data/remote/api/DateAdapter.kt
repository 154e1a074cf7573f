package com.zenvelio.iptv.data.remote.api

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.zenvelio.iptv.shared.utils.Time
import java.util.Date

/**
 * Reads and writes dates as "dd.MM.yyyy HH:mm" in CET.
 */
class DateAdapter {
    @ToJson
    fun toJson(date: Date): String = Time.adapterDateFormat.format(date)

    @FromJson
    fun fromJson(date: String): Date? = Time.adapterDateFormat.parse(date)
}
