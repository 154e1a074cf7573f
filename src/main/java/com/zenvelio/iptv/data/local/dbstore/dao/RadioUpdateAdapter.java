/*
 * Rewrites every column of an existing radio row. The adapter binds one Radio per run, six SET
 * values in column order and then the id for the WHERE clause. Nullable text becomes NULL, and the
 * favorite flag is stored as 1 or 0.
 */
package com.zenvelio.iptv.data.local.dbstore.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvelio.iptv.data.models.radio.Radio;

public final class RadioUpdateAdapter extends EntityDeletionOrUpdateAdapter<Radio> {
    @Override
    @NonNull
    public final String createQuery() {
        // OR ABORT makes a constraint conflict throw, so the caller's transaction is not marked
        // successful and rolls back.
        return "UPDATE OR ABORT `tb_radios` SET `id` = ?,`channel_name` = ?,`channel_url` = ?,`group_id` = ?,`icon_url` = ?,`favorite` = ? WHERE `id` = ?";
    }

    public RadioUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull Radio radio) {
        // Placeholders 1 to 6 follow the SET list in the same order as the insertion adapter's
        // columns.
        supportSQLiteStatement.bindLong(1, radio.getId());
        if (radio.getName() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, radio.getName());
        }
        if (radio.getRadioUrl() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, radio.getRadioUrl());
        }
        supportSQLiteStatement.bindLong(4, radio.getGroupId());
        if (radio.getIconUrl() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, radio.getIconUrl());
        }
        supportSQLiteStatement.bindLong(6, radio.getFavorite() ? 1L : 0L);
        // The WHERE id gets the same value as the SET id. A radio with id 5 is written back to the
        // row with id 5, so this path can never change a row's id.
        supportSQLiteStatement.bindLong(7, radio.getId());
    }
}
