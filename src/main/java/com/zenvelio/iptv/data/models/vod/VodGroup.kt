/*
 * Room row describing one VOD group, keyed by its category so each category has at most one row;
 * both type fields are nullable and start as null.
 */
package com.zenvelio.iptv.data.models.vod

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "tb_vod_groups")
class VodGroup(
    @PrimaryKey
    var vodGroupCategory: VodGroupCategory = VodGroupCategory.UNKNOWN,
    @ColumnInfo(name = "group_type")
    var vodGroupContentType: VodGroupContentType? = null,
    @ColumnInfo(name = "group_category")
    var vodContentType: VodContentType? = null
) : Parcelable
