/*
 * Holds the reusable statement that deletes every row of tb_channels; ChannelDao_Impl acquires and
 * releases it around each deleteAllChannels call.
 */
package com.zenvelio.iptv.data.local.dbstore.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllChannelsStatement extends SharedSQLiteStatement {
  public DeleteAllChannelsStatement(@NonNull final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    final String _query = "DELETE FROM tb_channels";
    return _query;
  }
}
