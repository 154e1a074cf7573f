/*
 * Room DAO that reads VOD groups from tb_vod_groups: one group by its category, all groups, or all
 * groups except those with group_type 1. In SQL, a row whose group_type is NULL also fails that
 * last filter.
 */
package com.zenvelio.iptv.data.local.dbstore.dao

import androidx.room.Dao
import androidx.room.Query

import com.zenvelio.iptv.data.models.vod.VodGroup

@Dao
interface VodGroupDao : BaseDao<VodGroup> {

    /**
     * Matches on vodGroupCategory. A null id binds SQL NULL, and "= NULL" matches no row, so the
     * result is null.
     */
    @Query("SELECT * FROM tb_vod_groups WHERE vodGroupCategory = :id")
    fun findOne(id: String?): VodGroup?

    @Query("SELECT * FROM tb_vod_groups")
    fun getAllGroups(): List<VodGroup>?

    @Query("SELECT * FROM tb_vod_groups WHERE NOT tb_vod_groups.group_type = 1")
    fun getAllButAdult(): List<VodGroup>?
}
