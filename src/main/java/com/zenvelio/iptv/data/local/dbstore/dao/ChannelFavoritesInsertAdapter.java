/*
 * Writes a FavoriteChannel into tb_favorite_channels, binding channelId and then group_id to match
 * the column list. A row that conflicts on a key or unique constraint is replaced instead of the
 * insert failing.
 */
package com.zenvelio.iptv.data.local.dbstore.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvelio.iptv.data.models.channel.FavoriteChannel;

public final class ChannelFavoritesInsertAdapter extends EntityInsertionAdapter<FavoriteChannel> {
  public ChannelFavoritesInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `tb_favorite_channels` (`channelId`,`group_id`) VALUES (?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, FavoriteChannel value) {
    stmt.bindLong(1, value.getChannelId());
    stmt.bindLong(2, value.getGroupId());
  }
}
