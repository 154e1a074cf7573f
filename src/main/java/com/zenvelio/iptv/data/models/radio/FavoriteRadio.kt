/*
 * Room row in tb_favorite_radios keyed by radioId, so each radio is stored at most once; group_id
 * is indexed.
 */
package com.zenvelio.iptv.data.models.radio

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity(tableName = "tb_favorite_radios")
@Parcelize
data class FavoriteRadio constructor(
    @PrimaryKey
    var radioId: Int = 0,
    @ColumnInfo(name = "group_id", index = true)
    var groupId: Int = 0
) : Parcelable
