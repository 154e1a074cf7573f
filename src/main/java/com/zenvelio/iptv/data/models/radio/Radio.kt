/*
 * Room entity for tb_radios keyed by id, with an indexed group_id column; it is open so it can be
 * subclassed, and Parcelable so it can pass between Android components.
 */
package com.zenvelio.iptv.data.models.radio

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity(tableName = "tb_radios")
@Parcelize
open class Radio constructor(
    @PrimaryKey
    var id: Int = 0,
    @ColumnInfo(name = "channel_name")
    var name: String? = null,
    @ColumnInfo(name = "channel_url")
    var radioUrl: String? = null,
    @ColumnInfo(name = "group_id", index = true)
    var groupId: Int = 0,
    @ColumnInfo(name = "icon_url")
    var iconUrl: String? = null,
    @ColumnInfo(name = "favorite")
    var favorite: Boolean = false
) : Parcelable {

    /**
     * Copy constructor: takes every field from the source except favorite, which is always reset
     * to false.
     */
    constructor(radio: Radio) : this(
        id = radio.id,
        name = radio.name,
        radioUrl = radio.radioUrl,
        groupId = radio.groupId,
        iconUrl = radio.iconUrl,
        favorite = false
    )
}
