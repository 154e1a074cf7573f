/*
 * Reads and writes favourite-channel rows in tb_favorite_channels, where each row pairs a
 * channelId with a group_id. Writes go to the separate insert, delete and update adapter classes,
 * and each call runs in its own transaction that commits only if the adapter returns normally.
 * Reads run one SELECT without a transaction and build each FavoriteChannel from the channelId and
 * group_id columns.
 */
package com.zenvelio.iptv.data.local.dbstore.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zenvelio.iptv.data.models.channel.FavoriteChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChannelFavoritesDao_Impl implements ChannelFavoritesDao {
  public final RoomDatabase __db;

  /**
   * All three adapter fields use raw types; the adapter subclasses fix the element type to
   * FavoriteChannel.
   */
  public final EntityInsertionAdapter __insertionAdapterOfFavoriteChannel;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfFavoriteChannel;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfFavoriteChannel;

  public ChannelFavoritesDao_Impl(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfFavoriteChannel = new ChannelFavoritesInsertAdapter(database);
    this.__deletionAdapterOfFavoriteChannel = new ChannelFavoritesDeleteAdapter(database);
    this.__updateAdapterOfFavoriteChannel = new ChannelFavoritesUpdateAdapter(database);
  }

  /**
   * Writes through INSERT OR REPLACE, so adding a favourite that conflicts with an existing row
   * replaces that row; returns the rowid SQLite reports.
   */
  @Override
  public long insert(final FavoriteChannel favoriteChannel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFavoriteChannel.insertAndReturnId(favoriteChannel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The delete adapter matches on channelId alone, so this removes every row with that channelId,
   * whatever its group_id.
   */
  @Override
  public void delete(final FavoriteChannel favoriteChannel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFavoriteChannel.handle(favoriteChannel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Finds the row by channelId and rewrites group_id; channelId itself cannot change this way, and
   * a missing row means nothing is updated.
   */
  @Override
  public void update(final FavoriteChannel favoriteChannel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFavoriteChannel.handle(favoriteChannel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads only the first row. With no ORDER BY, the row chosen among several with the same
   * channelId is not fixed. Returns null when no row matches.
   */
  @Override
  public FavoriteChannel findOne(final int channelId) {
    final String _sql = "SELECT * FROM tb_favorite_channels WHERE channelId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, channelId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final FavoriteChannel _result;
      if(_cursor.moveToFirst()) {
        final int _tmpChannelId;
        _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _result = new FavoriteChannel(_tmpChannelId,_tmpGroupId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches the exact channelId and group_id pair. For example, channel 12 saved only in group 3
   * gives a result for findBy(12, 3) and null for findBy(12, 4).
   */
  @Override
  public FavoriteChannel findBy(final int channelId, final int groupId) {
    final String _sql = "SELECT * FROM tb_favorite_channels WHERE channelId = ? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, channelId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final FavoriteChannel _result;
      if(_cursor.moveToFirst()) {
        final int _tmpChannelId;
        _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _result = new FavoriteChannel(_tmpChannelId,_tmpGroupId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The whole list shares one transaction, so a failure on any element rolls back every insert in
   * the call; IDs come back in list order.
   */
  @Override
  public List<Long> insert(final List<? extends FavoriteChannel> channels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfFavoriteChannel.insertAndReturnIdsList(channels);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each element removes every row with its channelId; all the deletes commit together or not at
   * all.
   */
  @Override
  public void delete(final List<? extends FavoriteChannel> channel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFavoriteChannel.handleMultiple(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All updates share one transaction, so one ABORT undoes the updates already applied earlier in
   * the list.
   */
  @Override
  public void update(final List<? extends FavoriteChannel> channels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFavoriteChannel.handleMultiple(channels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * With no ORDER BY, rows come back in whatever order SQLite yields; an empty table gives an
   * empty list.
   */
  @Override
  public List<FavoriteChannel> getAllFavorites() {
    final String _sql = "SELECT * FROM tb_favorite_channels";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final List<FavoriteChannel> _result = new ArrayList<FavoriteChannel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteChannel _item;
        final int _tmpChannelId;
        _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _item = new FavoriteChannel(_tmpChannelId,_tmpGroupId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every favourite stored under the given group_id, or an empty list when the group has
   * none.
   */
  @Override
  public List<FavoriteChannel> findRadiosForGroup(final int groupId) {
    final String _sql = "SELECT * FROM tb_favorite_channels WHERE group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final List<FavoriteChannel> _result = new ArrayList<FavoriteChannel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteChannel _item;
        final int _tmpChannelId;
        _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _item = new FavoriteChannel(_tmpChannelId,_tmpGroupId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because no type converters are used by this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
