/*
 * Binds a Channel into an UPDATE OR ABORT that rewrites all 14 columns of the row matched by the
 * channel's id and group id; ChannelDao_Impl runs it through handle and handleMultiple. Parameters
 * 1 to 14 follow the same column order as the insert, and 15 and 16 feed the WHERE clause.
 */
package com.zenvelio.iptv.data.local.dbstore.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvelio.iptv.data.models.channel.Channel;

public final class ChannelUpdateAdapter extends EntityDeletionOrUpdateAdapter<Channel> {
  public ChannelUpdateAdapter(@NonNull final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // OR ABORT makes a constraint violation throw and undo this statement's changes instead of
    // skipping or replacing rows.
    return "UPDATE OR ABORT `tb_channels` SET `channel_id` = ?,`channel_name` = ?,`icon_url` = ?,`icon_url_dark` = ?,`channel_url` = ?,`xml_tv_id` = ?,`has_epg` = ?,`is_video` = ?,`has_hls` = ?,`max_delay` = ?,`group_id` = ?,`group_name` = ?,`position` = ?,`favorite` = ? WHERE `channel_id` = ? AND `group_id` = ?";
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final Channel entity) {
    // Parameters 1 and 11 set channel_id and group_id to the same values used to find the row, so
    // the key of the updated row stays the same.
    statement.bindLong(1, entity.getId());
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
    statement.bindLong(13, entity.getPosition());
    final int _tmp_3;
    _tmp_3 = entity.getFavorite() ? 1 : 0;
    statement.bindLong(14, _tmp_3);
    // The WHERE values come from the entity itself, so an update can only touch the row already
    // holding this id and group id; e.g. a channel with id 7 in group 3 changes only the row with
    // channel_id 7 and group_id 3.
    statement.bindLong(15, entity.getId());
    statement.bindLong(16, entity.getGroupId());
  }
}
