/*
 * Updates a favorite show row matched by showId. Room prepares createQuery, and bind supplies both
 * placeholders for each entity handled.
 */
package com.zenvelio.iptv.data.local.dbstore.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvelio.iptv.data.models.vod.FavoriteShow;

public final class ShowFavoritesDao_Impl$UpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public ShowFavoritesDao_Impl$UpdateAdapter(RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `tb_favorite_show` SET `showId` = ? WHERE `showId` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object value) {
    FavoriteShow show = (FavoriteShow) value;
    stmt.bindLong(1, show.getShowId());
    // The same showId fills both SET and WHERE. For showId 42 this runs SET showId = 42 WHERE
    // showId = 42, which matches at most that row and leaves its key unchanged.
    stmt.bindLong(2, show.getShowId());
  }
}
