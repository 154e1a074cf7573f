/*
 * Deletes radio rows by their id column alone, binding each Radio's id for handle or
 * handleMultiple. group_id and the other fields play no part, so a radio is removed from whichever
 * group holds it.
 */
package com.zenvelio.iptv.data.local.dbstore.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvelio.iptv.data.models.radio.Radio;

public final class RadioDeletionAdapter extends EntityDeletionOrUpdateAdapter<Radio> {
    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM `tb_radios` WHERE `id` = ?";
    }

    public RadioDeletionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull Radio radio) {
        // Only placeholder 1 exists, so the other fields of the radio are never read.
        supportSQLiteStatement.bindLong(1, radio.getId());
    }
}
