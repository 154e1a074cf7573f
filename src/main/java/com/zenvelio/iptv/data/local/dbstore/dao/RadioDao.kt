/*
 * Queries and clears tb_radios. deleteAll empties the whole table, and findBy returns a row only
 * when both the radio id and the group id match.
 */
package com.zenvelio.iptv.data.local.dbstore.dao

import androidx.room.Dao
import androidx.room.Query

import com.zenvelio.iptv.data.models.radio.Radio

@Dao
interface RadioDao : BaseDao<Radio> {

    /**
     * There is no ORDER BY, so rows come back in no guaranteed order.
     */
    @Query("SELECT * FROM tb_radios")
    fun getAllRadios(): List<Radio>?

    @Query("SELECT * FROM tb_radios WHERE group_id = :groupId")
    fun findRadiosForGroup(groupId: Int): List<Radio>?

    @Query("SELECT * FROM tb_radios WHERE id = :radioId AND group_id = :groupId")
    fun findBy(radioId: Int, groupId: Int): Radio?

    @Query("SELECT * FROM tb_radios WHERE id = :radioId")
    fun findOne(radioId: Int): Radio?

    @Query("DELETE FROM tb_radios")
    fun deleteAll()
}
