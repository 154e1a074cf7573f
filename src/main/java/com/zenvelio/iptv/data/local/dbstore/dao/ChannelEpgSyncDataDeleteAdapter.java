/*
 * Deletes a tb_channel_epg_sync row identified only by the record's channelId, without binding its
 * name or synced fields. ChannelEpgSyncDataDao_Impl uses it for single and batch deletes inside
 * its own transactions.
 */
package com.zenvelio.iptv.data.local.dbstore.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvelio.iptv.data.models.channel.ChannelEpgSyncData;

public final class ChannelEpgSyncDataDeleteAdapter extends EntityDeletionOrUpdateAdapter<ChannelEpgSyncData> {
  public ChannelEpgSyncDataDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `tb_channel_epg_sync` WHERE `channelId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, ChannelEpgSyncData value) {
    stmt.bindLong(1, value.getChannelId());
  }
}
