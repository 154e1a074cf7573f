/*
 * Writes radio rows. The adapter prepares the INSERT once, and bind fills its six placeholders
 * from a Radio before each run. Text fields may be null and are stored as NULL, and the boolean
 * favorite is stored as 1 or 0.
 */
package com.zenvelio.iptv.data.local.dbstore.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvelio.iptv.data.models.radio.Radio;

public final class RadioInsertionAdapter extends EntityInsertionAdapter<Radio> {
    @Override
    @NonNull
    public final String createQuery() {
        // The column list fixes the placeholder order used in bind. OR REPLACE makes a row that
        // clashes on a unique key be replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `tb_radios` (`id`,`channel_name`,`channel_url`,`group_id`,`icon_url`,`favorite`) VALUES (?,?,?,?,?,?)";
    }

    public RadioInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull Radio radio) {
        supportSQLiteStatement.bindLong(1, radio.getId());
        // Null text goes through bindNull because the Android binding's bindString rejects a null
        // value. The URL and icon checks follow the same pattern.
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
        // Stores true as 1 and false as 0, which the DAO's reads turn back with a nonzero test.
        supportSQLiteStatement.bindLong(6, radio.getFavorite() ? 1L : 0L);
    }
}
