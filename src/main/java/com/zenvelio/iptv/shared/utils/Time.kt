/*
 * Provides date and time formats for CET and a CET calendar and clock. The two Joda formatters are
 * shared immutable values with no zone of their own, so they print in the zone of the DateTime
 * given, as from cetNowTime. Each SimpleDateFormat property builds a new instance on every read,
 * so callers never share a mutable formatter, and all but expireDateFormat set CET.
 */
package com.zenvelio.iptv.shared.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

object Time {
        val dtf: DateTimeFormatter = DateTimeFormat.forPattern("EEEE, MM.dd.yyyy HH:mm")
        val sdf: DateTimeFormatter = DateTimeFormat.forPattern("HH:mm")

        fun getCalendarTimeZone(): Calendar {
            // Fields such as HOUR_OF_DAY read in CET whatever the device zone.
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("CET"))
            calendar.timeZone = TimeZone.getTimeZone("CET")
            return calendar
        }

        val compatDateFormat: DateFormat
            get() {
                val format = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                format.timeZone = TimeZone.getTimeZone("CET")
                return format
            }

        val compatTimestampFormat: DateFormat
            get() {
                // Fourteen digits, year down to second with no separators, read and written in
                // CET.
                val format = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                format.timeZone = TimeZone.getTimeZone("CET")
                return format
            }

        val adapterDateFormat: SimpleDateFormat
            get() {
                val format = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
                format.timeZone = TimeZone.getTimeZone("CET")
                return format
            }

        /**
         * Uses the device default zone, unlike the other formats here.
         */
        val expireDateFormat: DateFormat
            get() = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault())

        val sdfDate: SimpleDateFormat
            get() {
                val instance = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                instance.timeZone = TimeZone.getTimeZone("CET")
                return instance
            }

        val sdfTime: SimpleDateFormat
            get() {
                val instance = SimpleDateFormat("HH:mm", Locale.getDefault())
                instance.timeZone = TimeZone.getTimeZone("CET")
                return instance
            }
}

/**
 * The current time in CET, whatever the device time zone.
 */
fun cetNowTime(): DateTime = DateTime.now(DateTimeZone.forID("CET"))
