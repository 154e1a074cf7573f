/*
 * Removes a saved favorite show by its showId. Room prepares the statement from createQuery, then
 * calls bind once for each entity passed to handle or handleMultiple.
 */
package com.zenvelio.iptv.data.local.dbstore.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvelio.iptv.data.models.vod.FavoriteShow;

public final class ShowFavoritesDao_Impl$DeleteAdapter extends EntityDeletionOrUpdateAdapter {
  public ShowFavoritesDao_Impl$DeleteAdapter(RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `tb_favorite_show` WHERE `showId` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object value) {
    // Index 1 fills the only placeholder, the one in the WHERE clause. Passing anything other than
    // a FavoriteShow fails at the cast.
    stmt.bindLong(1, ((FavoriteShow) value).getShowId());
  }
}
