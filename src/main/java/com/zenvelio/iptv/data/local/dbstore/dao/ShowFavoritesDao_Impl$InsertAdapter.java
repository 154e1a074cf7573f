/*
 * Writes a favorite show row holding only its showId. Room compiles createQuery once, and bind
 * fills the placeholder for each entity being inserted.
 */
package com.zenvelio.iptv.data.local.dbstore.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvelio.iptv.data.models.vod.FavoriteShow;

public final class ShowFavoritesDao_Impl$InsertAdapter extends EntityInsertionAdapter {
  public ShowFavoritesDao_Impl$InsertAdapter(RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  @Override
  public final String createQuery() {
    // Because of OR REPLACE, inserting a showId that already exists replaces that row instead of
    // failing on the key.
    return "INSERT OR REPLACE INTO `tb_favorite_show` (`showId`) VALUES (?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object value) {
    stmt.bindLong(1, ((FavoriteShow) value).getShowId());
  }
}
