/*
 * Room entity for tb_radio_groups; radios is marked @Ignore, so Room neither stores nor loads it
 * and it stays empty unless filled in code.
 */
package com.zenvelio.iptv.data.models.radio

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity(tableName = "tb_radio_groups")
@Parcelize
data class RadioGroup constructor(
    @PrimaryKey
    var id: Int = 0,
    @ColumnInfo(name = "group_name")
    var name: String? = null,
    @Ignore
    var radios: MutableList<Radio> = ArrayList()
) : Parcelable
