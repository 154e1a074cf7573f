/*
 * Deletes favorite-movie rows by movieId alone. Room's EntityDeletionOrUpdateAdapter prepares the
 * DELETE once and calls bind for each entity passed to handle or handleMultiple.
 */
package com.zenvelio.iptv.data.local.dbstore.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvelio.iptv.data.models.vod.FavoriteMovie;

public final class FavoriteDeletionAdapter extends EntityDeletionOrUpdateAdapter<FavoriteMovie> {
    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM `tb_favorite_movie` WHERE `movieId` = ?";
    }

    public FavoriteDeletionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull FavoriteMovie favoriteMovie) {
        // Placeholder indexes start at 1. A movieId with no stored row deletes nothing, and handle
        // then reports zero affected rows.
        supportSQLiteStatement.bindLong(1, favoriteMovie.getMovieId());
    }
}
