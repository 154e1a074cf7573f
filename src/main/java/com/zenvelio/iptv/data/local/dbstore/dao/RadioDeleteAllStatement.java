/*
 * Holds the statement that empties tb_radios. SharedSQLiteStatement hands out its prepared copy
 * through acquire and takes it back through release, the order RadioDao_Impl.deleteAll follows.
 */
package com.zenvelio.iptv.data.local.dbstore.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RadioDeleteAllStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    @NonNull
    public final String createQuery() {
        return "DELETE FROM tb_radios";
    }

    public RadioDeleteAllStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
