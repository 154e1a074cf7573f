/*
 * Deletes favourite rows from tb_favorite_channels by channelId alone. Because group_id is not
 * bound, one call removes that channel from every group it is stored under.
 */
package com.zenvelio.iptv.data.local.dbstore.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvelio.iptv.data.models.channel.FavoriteChannel;

public final class ChannelFavoritesDeleteAdapter extends EntityDeletionOrUpdateAdapter<FavoriteChannel> {
  public ChannelFavoritesDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `tb_favorite_channels` WHERE `channelId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, FavoriteChannel value) {
    stmt.bindLong(1, value.getChannelId());
  }
}
