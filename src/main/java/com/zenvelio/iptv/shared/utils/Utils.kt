/*
 * Formatting helpers for clock times and durations, plus a helper that derives a darker status-bar
 * colour from a base colour.
 */
package com.zenvelio.iptv.shared.utils

import android.graphics.Color
import androidx.annotation.ColorInt
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import org.joda.time.DateTime

object Utils {

    fun dateAsHmString(date: Date?): String {
        return if (date != null) Time.sdfTime.format(date) else "00:00"
    }

    @ColorInt
    fun makeStatusBarColor(@ColorInt color: Int): Int {
        val hsv = FloatArray(3)
        // Only the value channel is scaled below; hue and saturation stay as they were.
        Color.colorToHSV(color, hsv)
        hsv[2] *= 0.92f // value 8% darker
        return Color.HSVToColor(hsv)
    }

    fun timeFromSeconds(seconds: Long): String {
        // Rounds to the nearest minute, so 5430 seconds (90.5 minutes) gives 91, formatted as
        // "01:31"; hours are not capped at 24.
        val minutes = (seconds / 60.0).roundToInt()
        val hours = minutes / 60
        val min = minutes % 60
        return String.format(Locale.getDefault(), "%02d:%02d", hours, min)
    }

    fun dateAsHmString(date: DateTime?): String {
        return if (date != null) Time.sdf.print(date) else "00:00"
    }
}
