/*
 * Writes favorite-movie rows. EntityInsertionAdapter prepares this INSERT once and binds each
 * FavoriteMovie's movieId into its only placeholder before running it for insertAndReturnId or
 * insertAndReturnIdsList.
 */
package com.zenvelio.iptv.data.local.dbstore.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvelio.iptv.data.models.vod.FavoriteMovie;

public final class FavoriteInsertionAdapter extends EntityInsertionAdapter<FavoriteMovie> {
    @Override
    @NonNull
    public final String createQuery() {
        // OR REPLACE makes a row that clashes on a unique key be removed and replaced instead of
        // failing. If movieId is that key, adding movie 7 twice leaves one row.
        return "INSERT OR REPLACE INTO `tb_favorite_movie` (`movieId`) VALUES (?)";
    }

    public FavoriteInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull FavoriteMovie favoriteMovie) {
        supportSQLiteStatement.bindLong(1, favoriteMovie.getMovieId());
    }
}
