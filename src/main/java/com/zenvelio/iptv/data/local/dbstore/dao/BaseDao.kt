/*
 * Generic write operations that every typed DAO inherits, so Room generates them for each entity.
 */
package com.zenvelio.iptv.data.local.dbstore.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<T> {

    /**
     * REPLACE deletes any row with a conflicting key, inserts the new one and returns its row ID.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: T?): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: List<T>?): List<Long>


    @Update
    fun update(obj: T?)

    @Update
    fun update(obj: List<T>?)


    @Delete
    fun delete(obj: T?)

    @Delete
    fun delete(obj: List<T>?)

}
