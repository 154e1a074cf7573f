/*
 * Binds a Channel into a DELETE that removes the row keyed by both its channel id and its group
 * id; ChannelDao_Impl runs it through handle and handleMultiple.
 */
package com.zenvelio.iptv.data.local.dbstore.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvelio.iptv.data.models.channel.Channel;

public final class ChannelDeletionAdapter extends EntityDeletionOrUpdateAdapter<Channel> {
  public ChannelDeletionAdapter(@NonNull final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    return "DELETE FROM `tb_channels` WHERE `channel_id` = ? AND `group_id` = ?";
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final Channel entity) {
    // Parameter 1 feeds channel_id and parameter 2 group_id, in the order of the ? marks in the
    // query.
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getGroupId());
  }
}
