/*
 * Formats programme times and durations for display, and posts error and info dialogs onto an
 * activity's UI thread. The show-time helpers build Joda DateTime values from a HomeItemStream's
 * start and stop. getTimesFor shifts those values and the current CET time by the same
 * prefs.timeDelay hours, then prints them in CET. Both notification helpers do nothing when the
 * activity is null.
 */
package com.ralmevia.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import com.zenvelio.iptv.data.models.home.HomeItemStream
import com.zenvelio.iptv.shared.utils.cetNowTime
import com.ralmevia.prefs
import com.ralmevia.R
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref
import unnamed.ShowErrorDialogRunnable
import unnamed.InfoNotificationRunnable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.Minutes
import org.joda.time.chrono.ISOChronology
import org.joda.time.format.DateTimeFormat

object Utils {
    @JvmField
    val hmDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("CET")
    }

    fun dateAsHmString(date: Date?): String {
        // A null date gives the fixed text "00:00" instead of failing.
        return date?.let { hmDateFormat.format(date) } ?: "00:00"
    }

    fun getDurationFor(itemStream: HomeItemStream): String {
        val startTime = DateTime(itemStream.start)
        val endTime = DateTime(itemStream.stop)

        // minutesBetween counts only whole minutes, so a start of 20:00 and a stop of 21:30:45
        // give "90 min.". A stop before the start gives a negative count.
        val minutes = Minutes.minutesBetween(startTime, endTime).minutes

        return "$minutes min."
    }

    /** Get completed string showing show's week day and time */
    fun getTimesFor(itemStream: HomeItemStream, context: Context): String {
        // All three times get the same delay, so both the day difference and the printed hours
        // reflect the shifted schedule.
        val nowTime = cetNowTime().plusHours(prefs.timeDelay)
        val startTime = DateTime(itemStream.start).plusHours(prefs.timeDelay)
        val endTime = DateTime(itemStream.stop).plusHours(prefs.timeDelay)

        // Days since the (past) start, counted between CET calendar dates, so a start at 22:00
        // and now 08:00 the next day give 1.
        val cetZone = DateTimeZone.forTimeZone(TimeZone.getTimeZone("CET"))
        val diff = Days.daysBetween(startTime.withZone(cetZone).toLocalDate(), nowTime.withZone(cetZone).toLocalDate()).days

        val weekDayDtf = ISOChronology.getInstance().dayOfWeek()
        val monthDtf = ISOChronology.getInstance().monthOfYear()
        val timeDtf = DateTimeFormat.forPattern("HH:mm").withZone(DateTimeZone.forTimeZone(TimeZone.getTimeZone("CET")))

        // A diff of 0 gives today and 1 gives yesterday. Any other value, including a negative one
        // for a future start, prints the weekday, day of month and month name in the prefs.locale
        // language.
        return when(diff) {
            0 -> "${context.getString(R.string.today)}, ${timeDtf.print(startTime)} - ${timeDtf.print(endTime)}"
            1 -> "${context.getString(R.string.yesterday)}, ${timeDtf.print(startTime)} - ${timeDtf.print(endTime)}"
            else -> "${weekDayDtf.getAsText(startTime.dayOfWeek, Locale(prefs.locale))}, ${startTime.dayOfMonth}. ${monthDtf.getAsText(startTime.monthOfYear, Locale(prefs.locale))}, ${timeDtf.print(startTime)} - ${timeDtf.print(endTime)}"
        }
    }

    fun showErrorNotification(activity: Activity?, message: String?, onClickListener: DialogInterface.OnClickListener?) {
        // runOnUiThread lets callers on background threads use this. A new empty Ref.ObjectRef
        // holder is passed on each call.
        activity?.runOnUiThread(
            ShowErrorDialogRunnable(
                5,
                activity,
                message,
                onClickListener,
                Ref.ObjectRef<AlertDialog?>()
            )
        )
    }

    fun showInfoNotification(activity: Activity?, message: String?) {
        activity?.runOnUiThread(InfoNotificationRunnable(activity, message, 21))
    }

    fun timeFromSeconds(seconds: Long):String{
        // Seconds are rounded to the nearest minute before splitting. For example, 5430 s is 90.5
        // min, which rounds to 91 and prints "01:31". Hours are not capped at 24.
        val min = (seconds / 60.0).roundToInt()
        val hrs = min / 60
        val mins = min % 60
        return String.format(Locale.getDefault(), "%02d:%02d", hrs, mins)
    }
}
