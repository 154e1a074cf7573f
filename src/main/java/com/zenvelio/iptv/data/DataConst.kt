/*
 * Holds shared constants: timer tags, numeric codes, the database name, playback modes, hide-delay
 * bounds and video scaling modes.
 */
package com.zenvelio.iptv.data

object DataConst {

    const val HIDE_TIMER = "HIDE_TIMER"
    const val UPDATE_TIMER = "UPDATE_TIMER"

    const val MTS = 1
    const val MTEL_BH = 3
    const val MTEL_ME = 2
    const val MTEL_MK = 6
    const val A1_SRBIJA = 5
    const val SUPERNOVA = 4

    const val DB_NAME = "app-channels-db"

    const val MODE_NO_PLAYBACK = 0
    const val MODE_ONLY_WIFI_PLAYBACK = 1
    const val MODE_ALWAYS_PLAYBACK = 2

    /**
     * The default of 10 lies inside the 5 to 20 range, so keep it between the minimum and maximum
     * when changing either.
     */
    const val HIDE_DELAY_MIN_VALUE = 5
    const val HIDE_DELAY_MAX_VALUE = 20
    const val HIDE_DELAY_DEF_VALUE = 10

    const val VIDEO_FILL = 0
    const val VIDEO_FIT = 1
    const val VIDEO_FIXED_WIDTH = 2
    const val VIDEO_FIXED_HEIGHT = 3
    const val VIDEO_ZOOM = 4
}
