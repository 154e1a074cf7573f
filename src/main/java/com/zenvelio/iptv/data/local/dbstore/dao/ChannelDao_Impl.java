/*
 * Maps Channel objects to rows of the tb_channels table and back, on top of one RoomDatabase. Each
 * write call (insert, delete, update, deleteAllChannels) opens its own transaction and hands the
 * row-level SQL to one of four helper objects built in the constructor; those helpers bind a
 * Channel's fields to statement parameters. Each read call acquires a pooled query, binds its int
 * arguments, walks the cursor and rebuilds each Channel column by column. The data-access methods
 * run synchronously on the calling thread and share the database held in __db.
 */
package com.zenvelio.iptv.data.local.dbstore.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvelio.iptv.data.models.channel.Channel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelDao_Impl implements ChannelDao {
  // Database that every query and transaction in this class runs against; the same instance is
  // handed to each helper so their statements target the same store.
  public final RoomDatabase __db;

  // Writes one Channel per row with INSERT OR REPLACE; both insert overloads go through it.
  public final ChannelInsertionAdapter __insertionAdapterOfChannel;

  // Deletes rows matched on channel_id and group_id together.
  public final ChannelDeletionAdapter __deletionAdapterOfChannel;

  // Rewrites every column of the row matched on channel_id and group_id.
  public final ChannelUpdateAdapter __updateAdapterOfChannel;

  // Reusable statement that empties tb_channels.
  public final DeleteAllChannelsStatement __deleteAllChannelsStatement;

  // Each helper is created once per DAO and reused by every later call, so the statements it
  // prepares are shared across calls rather than rebuilt each time.
  public ChannelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannel = new ChannelInsertionAdapter(__db);
    this.__deletionAdapterOfChannel = new ChannelDeletionAdapter(__db);
    this.__updateAdapterOfChannel = new ChannelUpdateAdapter(__db);
    this.__deleteAllChannelsStatement = new DeleteAllChannelsStatement(__db);
  }

  // Inserts one channel and returns the SQLite row id of the written row; because the SQL is
  // INSERT OR REPLACE, a row clashing on a unique or primary key is removed and the returned id is
  // that of the replacement.
  @Override
  public long insert(final Channel channel) {
    // Room rejects this blocking call when it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the write all-or-nothing: if the adapter throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfChannel.insertAndReturnId(channel);
      // Must come after the write and before endTransaction, otherwise the insert is discarded
      // when the transaction ends.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the channels in list order and returns their row ids in that same order, e.g. three
  // channels give three ids; since all run in one transaction, a failure on any one rolls back
  // every insert in the call.
  @Override
  public List<Long> insert(final List<? extends Channel> channels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfChannel.insertAndReturnIdsList(channels);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose channel_id and group_id both match the given channel; its other fields
  // are ignored, and a channel with no matching row deletes nothing without raising an error.
  @Override
  public void delete(final Channel channel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChannel.handle(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each listed channel by its channel_id and group_id inside a single transaction, so
  // either every matching row goes or, on failure, none do.
  @Override
  public void delete(final List<? extends Channel> channels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChannel.handleMultiple(channels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites all columns of the row matched by the channel's channel_id and group_id; if no row
  // matches, nothing changes and no error is raised.
  @Override
  public void update(final Channel channel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because the SQL uses OR ABORT, a constraint violation throws out of handle, which skips
      // setTransactionSuccessful and rolls the update back.
      __updateAdapterOfChannel.handle(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each channel in turn within one transaction; a failure on any one undoes the updates
  // already applied in this call.
  @Override
  public void update(final List<? extends Channel> channels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChannel.handleMultiple(channels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row in tb_channels with one statement.
  @Override
  public void deleteAllChannels() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and released only after it
    // closes, so it is held for the whole write and then handed back for the next call.
    final SupportSQLiteStatement _stmt = __deleteAllChannelsStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction inside finally so the statement is returned even when the
      // delete throws.
      __deleteAllChannelsStatement.release(_stmt);
    }
  }

  // Returns every channel sorted by position ascending; an empty table yields an empty list, never
  // null.
  @Override
  public List<Channel> getAllChannels() {
    final String _sql = "SELECT * FROM tb_channels ORDER BY position ASC";
    // Takes a pooled query object declared with zero arguments; it has to be released in finally
    // so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag tells DBUtil not to copy the cursor into memory, and null means no
    // cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, and reused for every row; a
      // column missing from the result makes this throw instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfIconUrlDark = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_dark");
      final int _cursorIndexOfChannelUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_url");
      final int _cursorIndexOfXmlTvId = CursorUtil.getColumnIndexOrThrow(_cursor, "xml_tv_id");
      final int _cursorIndexOfEpgProvided = CursorUtil.getColumnIndexOrThrow(_cursor, "has_epg");
      final int _cursorIndexOfVideoChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_video");
      final int _cursorIndexOfHlsProvided = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hls");
      final int _cursorIndexOfMaxDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "max_delay");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // Sizing the list to the row count up front avoids regrowing it while rows are added.
      final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and skips the
      // loop entirely for an empty result.
      while (_cursor.moveToNext()) {
        final Channel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        // Text columns are checked with isNull first so a SQL NULL becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final String _tmpIconUrlDark;
        if (_cursor.isNull(_cursorIndexOfIconUrlDark)) {
          _tmpIconUrlDark = null;
        } else {
          _tmpIconUrlDark = _cursor.getString(_cursorIndexOfIconUrlDark);
        }
        final String _tmpChannelUrl;
        if (_cursor.isNull(_cursorIndexOfChannelUrl)) {
          _tmpChannelUrl = null;
        } else {
          _tmpChannelUrl = _cursor.getString(_cursorIndexOfChannelUrl);
        }
        final String _tmpXmlTvId;
        if (_cursor.isNull(_cursorIndexOfXmlTvId)) {
          _tmpXmlTvId = null;
        } else {
          _tmpXmlTvId = _cursor.getString(_cursorIndexOfXmlTvId);
        }
        final boolean _tmpEpgProvided;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEpgProvided);
        // Booleans are stored as integers and any nonzero value reads as true, e.g. 1 or 2 give
        // true and 0 gives false, matching the 1 or 0 that the insert and update helpers write.
        _tmpEpgProvided = _tmp != 0;
        final boolean _tmpVideoChannel;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVideoChannel);
        _tmpVideoChannel = _tmp_1 != 0;
        final boolean _tmpHlsProvided;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHlsProvided);
        _tmpHlsProvided = _tmp_2 != 0;
        final int _tmpMaxDelay;
        // max_delay, group_id and position are read as plain ints with no null check.
        _tmpMaxDelay = _cursor.getInt(_cursorIndexOfMaxDelay);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final boolean _tmpFavorite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_3 != 0;
        // Argument order must match the Channel constructor exactly; several neighbours share a
        // type, so a swap such as icon_url with icon_url_dark would still compile but mix up
        // fields.
        _item = new Channel(_tmpId,_tmpName,_tmpIconUrl,_tmpIconUrlDark,_tmpChannelUrl,_tmpXmlTvId,_tmpEpgProvided,_tmpVideoChannel,_tmpHlsProvided,_tmpMaxDelay,_tmpGroupId,_tmpGroupName,_tmpPosition,_tmpFavorite);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even if building a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the channels whose group_id equals the argument, ordered by position ascending; a
  // group with no channels gives an empty list.
  @Override
  public List<Channel> findChannelsForGroup(final int groupId) {
    final String _sql = "SELECT * FROM tb_channels WHERE group_id = ? ORDER BY position ASC";
    // The SQL has one placeholder, so the query is acquired with an argument count of 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite placeholders are 1-based, so the group id fills the first ?; the int is widened to
    // long for binding.
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfIconUrlDark = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_dark");
      final int _cursorIndexOfChannelUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_url");
      final int _cursorIndexOfXmlTvId = CursorUtil.getColumnIndexOrThrow(_cursor, "xml_tv_id");
      final int _cursorIndexOfEpgProvided = CursorUtil.getColumnIndexOrThrow(_cursor, "has_epg");
      final int _cursorIndexOfVideoChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_video");
      final int _cursorIndexOfHlsProvided = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hls");
      final int _cursorIndexOfMaxDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "max_delay");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Channel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final String _tmpIconUrlDark;
        if (_cursor.isNull(_cursorIndexOfIconUrlDark)) {
          _tmpIconUrlDark = null;
        } else {
          _tmpIconUrlDark = _cursor.getString(_cursorIndexOfIconUrlDark);
        }
        final String _tmpChannelUrl;
        if (_cursor.isNull(_cursorIndexOfChannelUrl)) {
          _tmpChannelUrl = null;
        } else {
          _tmpChannelUrl = _cursor.getString(_cursorIndexOfChannelUrl);
        }
        final String _tmpXmlTvId;
        if (_cursor.isNull(_cursorIndexOfXmlTvId)) {
          _tmpXmlTvId = null;
        } else {
          _tmpXmlTvId = _cursor.getString(_cursorIndexOfXmlTvId);
        }
        final boolean _tmpEpgProvided;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEpgProvided);
        _tmpEpgProvided = _tmp != 0;
        final boolean _tmpVideoChannel;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVideoChannel);
        _tmpVideoChannel = _tmp_1 != 0;
        final boolean _tmpHlsProvided;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHlsProvided);
        _tmpHlsProvided = _tmp_2 != 0;
        final int _tmpMaxDelay;
        _tmpMaxDelay = _cursor.getInt(_cursorIndexOfMaxDelay);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final boolean _tmpFavorite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_3 != 0;
        _item = new Channel(_tmpId,_tmpName,_tmpIconUrl,_tmpIconUrlDark,_tmpChannelUrl,_tmpXmlTvId,_tmpEpgProvided,_tmpVideoChannel,_tmpHlsProvided,_tmpMaxDelay,_tmpGroupId,_tmpGroupName,_tmpPosition,_tmpFavorite);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row with this channel_id, or null when none exists. The query has no ORDER BY, so
  // if rows in several groups share the channel_id, which one comes back is left to SQLite.
  @Override
  public Channel findOne(final int id) {
    final String _sql = "SELECT * FROM tb_channels WHERE channel_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfIconUrlDark = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_dark");
      final int _cursorIndexOfChannelUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_url");
      final int _cursorIndexOfXmlTvId = CursorUtil.getColumnIndexOrThrow(_cursor, "xml_tv_id");
      final int _cursorIndexOfEpgProvided = CursorUtil.getColumnIndexOrThrow(_cursor, "has_epg");
      final int _cursorIndexOfVideoChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_video");
      final int _cursorIndexOfHlsProvided = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hls");
      final int _cursorIndexOfMaxDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "max_delay");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final Channel _result;
      // Only the first row is read; moveToFirst returns false on an empty result, which leads to
      // the null branch.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final String _tmpIconUrlDark;
        if (_cursor.isNull(_cursorIndexOfIconUrlDark)) {
          _tmpIconUrlDark = null;
        } else {
          _tmpIconUrlDark = _cursor.getString(_cursorIndexOfIconUrlDark);
        }
        final String _tmpChannelUrl;
        if (_cursor.isNull(_cursorIndexOfChannelUrl)) {
          _tmpChannelUrl = null;
        } else {
          _tmpChannelUrl = _cursor.getString(_cursorIndexOfChannelUrl);
        }
        final String _tmpXmlTvId;
        if (_cursor.isNull(_cursorIndexOfXmlTvId)) {
          _tmpXmlTvId = null;
        } else {
          _tmpXmlTvId = _cursor.getString(_cursorIndexOfXmlTvId);
        }
        final boolean _tmpEpgProvided;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEpgProvided);
        _tmpEpgProvided = _tmp != 0;
        final boolean _tmpVideoChannel;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVideoChannel);
        _tmpVideoChannel = _tmp_1 != 0;
        final boolean _tmpHlsProvided;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHlsProvided);
        _tmpHlsProvided = _tmp_2 != 0;
        final int _tmpMaxDelay;
        _tmpMaxDelay = _cursor.getInt(_cursorIndexOfMaxDelay);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final boolean _tmpFavorite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_3 != 0;
        _result = new Channel(_tmpId,_tmpName,_tmpIconUrl,_tmpIconUrlDark,_tmpChannelUrl,_tmpXmlTvId,_tmpEpgProvided,_tmpVideoChannel,_tmpHlsProvided,_tmpMaxDelay,_tmpGroupId,_tmpGroupName,_tmpPosition,_tmpFavorite);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a channel by both channel_id and group_id, the same pair the delete and update
  // helpers match on; returns null when no row holds that pair.
  @Override
  public Channel findBy(final int id, final int groupId) {
    final String _sql = "SELECT * FROM tb_channels WHERE channel_id = ? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // id fills the first placeholder and groupId the second, following their order in the SQL
    // text.
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfIconUrlDark = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_dark");
      final int _cursorIndexOfChannelUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_url");
      final int _cursorIndexOfXmlTvId = CursorUtil.getColumnIndexOrThrow(_cursor, "xml_tv_id");
      final int _cursorIndexOfEpgProvided = CursorUtil.getColumnIndexOrThrow(_cursor, "has_epg");
      final int _cursorIndexOfVideoChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_video");
      final int _cursorIndexOfHlsProvided = CursorUtil.getColumnIndexOrThrow(_cursor, "has_hls");
      final int _cursorIndexOfMaxDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "max_delay");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final Channel _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final String _tmpIconUrlDark;
        if (_cursor.isNull(_cursorIndexOfIconUrlDark)) {
          _tmpIconUrlDark = null;
        } else {
          _tmpIconUrlDark = _cursor.getString(_cursorIndexOfIconUrlDark);
        }
        final String _tmpChannelUrl;
        if (_cursor.isNull(_cursorIndexOfChannelUrl)) {
          _tmpChannelUrl = null;
        } else {
          _tmpChannelUrl = _cursor.getString(_cursorIndexOfChannelUrl);
        }
        final String _tmpXmlTvId;
        if (_cursor.isNull(_cursorIndexOfXmlTvId)) {
          _tmpXmlTvId = null;
        } else {
          _tmpXmlTvId = _cursor.getString(_cursorIndexOfXmlTvId);
        }
        final boolean _tmpEpgProvided;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEpgProvided);
        _tmpEpgProvided = _tmp != 0;
        final boolean _tmpVideoChannel;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVideoChannel);
        _tmpVideoChannel = _tmp_1 != 0;
        final boolean _tmpHlsProvided;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHlsProvided);
        _tmpHlsProvided = _tmp_2 != 0;
        final int _tmpMaxDelay;
        _tmpMaxDelay = _cursor.getInt(_cursorIndexOfMaxDelay);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final boolean _tmpFavorite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_3 != 0;
        _result = new Channel(_tmpId,_tmpName,_tmpIconUrl,_tmpIconUrlDark,_tmpChannelUrl,_tmpXmlTvId,_tmpEpgProvided,_tmpVideoChannel,_tmpHlsProvided,_tmpMaxDelay,_tmpGroupId,_tmpGroupName,_tmpPosition,_tmpFavorite);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column is read and written directly as an int, boolean or String, so no
  // type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
