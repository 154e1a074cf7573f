/*
 * Room DAO for tb_radio_groups adding a property that lists every group and a deleteAll that
 * empties the table.
 */
package com.zenvelio.iptv.data.local.dbstore.dao

import androidx.room.Dao
import androidx.room.Query

import com.zenvelio.iptv.data.models.radio.RadioGroup

@Dao
interface RadioGroupDao : BaseDao<RadioGroup> {

    @get:Query("SELECT * FROM tb_radio_groups")
    val allRadioGroups: MutableList<RadioGroup>?

    @Query("DELETE FROM tb_radio_groups")
    fun deleteAll()
}
