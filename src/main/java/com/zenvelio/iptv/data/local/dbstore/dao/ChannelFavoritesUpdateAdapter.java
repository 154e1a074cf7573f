/*
 * Updates the tb_favorite_channels row found by channelId, binding that ID both as the new value
 * and as the WHERE key, so only group_id actually changes. OR ABORT makes a constraint conflict
 * fail the statement rather than replace rows.
 */
package com.zenvelio.iptv.data.local.dbstore.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvelio.iptv.data.models.channel.FavoriteChannel;

public final class ChannelFavoritesUpdateAdapter extends EntityDeletionOrUpdateAdapter<FavoriteChannel> {
  public ChannelFavoritesUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `tb_favorite_channels` SET `channelId` = ?,`group_id` = ? WHERE `channelId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, FavoriteChannel value) {
    stmt.bindLong(1, value.getChannelId());
    stmt.bindLong(2, value.getGroupId());
    stmt.bindLong(3, value.getChannelId());
  }
}
