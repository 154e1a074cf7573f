/*
 * Rewrites favorite-movie rows matched by movieId. The adapter binds one entity at a time and runs
 * the UPDATE for handle or handleMultiple.
 */
package com.zenvelio.iptv.data.local.dbstore.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvelio.iptv.data.models.vod.FavoriteMovie;

public final class FavoriteUpdateAdapter extends EntityDeletionOrUpdateAdapter<FavoriteMovie> {
    @Override
    @NonNull
    public final String createQuery() {
        // OR ABORT turns a constraint conflict into an exception, which makes the calling DAO
        // method skip its commit and roll back.
        return "UPDATE OR ABORT `tb_favorite_movie` SET `movieId` = ? WHERE `movieId` = ?";
    }

    public FavoriteUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull FavoriteMovie favoriteMovie) {
        supportSQLiteStatement.bindLong(1, favoriteMovie.getMovieId());
        // The same id fills both the SET and WHERE placeholders. For movieId 42 the statement sets
        // 42 where the key is 42, so it only touches an existing row and never moves it to another
        // key.
        supportSQLiteStatement.bindLong(2, favoriteMovie.getMovieId());
    }
}
