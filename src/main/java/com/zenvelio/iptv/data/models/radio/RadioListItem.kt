/*
 * Wraps a Radio with a stream title, Text.EMPTY at first, and a playing flag.
 */
package com.zenvelio.iptv.data.models.radio

import android.os.Parcelable
import com.zenvelio.iptv.shared.utils.Text
import kotlinx.parcelize.Parcelize

@Parcelize
data class RadioListItem constructor(
    val radio: Radio,
    var streamTitle: String = Text.EMPTY,
    var playing: Boolean = false
) : Parcelable
