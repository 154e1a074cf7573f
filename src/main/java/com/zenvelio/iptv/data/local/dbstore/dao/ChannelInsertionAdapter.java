/*
 * Turns a Channel into the 14 parameters of an INSERT OR REPLACE on tb_channels; the insert
 * methods of ChannelDao_Impl run it and read back the row ids. The bind order must follow the
 * column list in createQuery, or values land in the wrong columns.
 */
package com.zenvelio.iptv.data.local.dbstore.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvelio.iptv.data.models.channel.Channel;

public final class ChannelInsertionAdapter extends EntityInsertionAdapter<Channel> {
  public ChannelInsertionAdapter(@NonNull final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // OR REPLACE means inserting a channel whose key already exists removes the old row and writes
    // this one instead of failing.
    return "INSERT OR REPLACE INTO `tb_channels` (`channel_id`,`channel_name`,`icon_url`,`icon_url_dark`,`channel_url`,`xml_tv_id`,`has_epg`,`is_video`,`has_hls`,`max_delay`,`group_id`,`group_name`,`position`,`favorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final Channel entity) {
    statement.bindLong(1, entity.getId());
    // A null field is stored as SQL NULL, which the DAO's readers turn back into null.
    if (entity.getName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getName());
    }
    if (entity.getIconUrl() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getIconUrl());
    }
    if (entity.getIconUrlDark() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getIconUrlDark());
    }
    if (entity.getChannelUrl() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getChannelUrl());
    }
    if (entity.getXmlTvId() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getXmlTvId());
    }
    final int _tmp;
    // Booleans are stored as 1 or 0, e.g. a favorite channel writes 1 at parameter 14.
    _tmp = entity.getEpgProvided() ? 1 : 0;
    statement.bindLong(7, _tmp);
    final int _tmp_1;
    _tmp_1 = entity.getVideoChannel() ? 1 : 0;
    statement.bindLong(8, _tmp_1);
    final int _tmp_2;
    _tmp_2 = entity.getHlsProvided() ? 1 : 0;
    statement.bindLong(9, _tmp_2);
    statement.bindLong(10, entity.getMaxDelay());
    statement.bindLong(11, entity.getGroupId());
    if (entity.getGroupName() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getGroupName());
    }
    // position is stored as given and is the column the list queries in ChannelDao_Impl sort on.
    statement.bindLong(13, entity.getPosition());
    final int _tmp_3;
    _tmp_3 = entity.getFavorite() ? 1 : 0;
    statement.bindLong(14, _tmp_3);
  }
}
