/*
 * Stores and reads favorite shows in one table that holds only a showId column, through a single
 * Room database. The constructor builds insert, delete and update adapters that all share that
 * database. Each write, single or list, runs in its own transaction through the matching adapter.
 * Reads take a pooled query, turn each cursor row into a new FavoriteShow, then close the cursor
 * and release the query.
 */
package com.zenvelio.iptv.data.local.dbstore.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zenvelio.iptv.data.models.vod.FavoriteShow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShowFavoritesDao_Impl implements ShowFavoritesDao {
  public final RoomDatabase __db;

  public final ShowFavoritesDao_Impl$InsertAdapter __insertionAdapterOfFavoriteShow;

  public final ShowFavoritesDao_Impl$DeleteAdapter __deletionAdapterOfFavoriteShow;

  public final ShowFavoritesDao_Impl$UpdateAdapter __updateAdapterOfFavoriteShow;

  public ShowFavoritesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteShow = new ShowFavoritesDao_Impl$InsertAdapter(__db);
    this.__deletionAdapterOfFavoriteShow = new ShowFavoritesDao_Impl$DeleteAdapter(__db);
    this.__updateAdapterOfFavoriteShow = new ShowFavoritesDao_Impl$UpdateAdapter(__db);
  }

  @Override
  public long insert(final FavoriteShow favoriteShow) {
    // Fails fast if a suspending transaction is active on this thread. Every DAO method below
    // repeats this check before touching the database.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the adapter call returns. If it throws,
    // endTransaction in finally rolls the write back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFavoriteShow.insertAndReturnId(favoriteShow);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FavoriteShow favoriteShow) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFavoriteShow.handle(favoriteShow);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FavoriteShow favoriteShow) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFavoriteShow.handle(favoriteShow);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FavoriteShow> getAllFavorites() {
    final String _sql = "SELECT * FROM tb_favorite_show";
    // The 0 is the bind-argument count. The query object comes from a pool and must be released,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column is looked up by name, so SELECT * column order does not matter. This throws if
      // showId is absent.
      final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
      // The list is sized to the row count. An empty table yields an empty list, not null.
      final List<FavoriteShow> _result = new ArrayList<FavoriteShow>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteShow _item;
        final int _tmpShowId;
        _tmpShowId = _cursor.getInt(_cursorIndexOfShowId);
        _item = new FavoriteShow(_tmpShowId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavoriteShow findBy(final int showId) {
    final String _sql = "SELECT * FROM tb_favorite_show WHERE showId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, showId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
      final FavoriteShow _result;
      // Only the first row is read. If no row matches, e.g. findBy(7) with no row 7, the result is
      // null, so callers must check for it.
      if(_cursor.moveToFirst()) {
        final int _tmpShowId;
        _tmpShowId = _cursor.getInt(_cursorIndexOfShowId);
        _result = new FavoriteShow(_tmpShowId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> insert(final List<? extends FavoriteShow> favorites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per input element, in list order. The whole batch commits or rolls back
      // together.
      List<Long> _result = __insertionAdapterOfFavoriteShow.insertAndReturnIdsList(favorites);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends FavoriteShow> showFavorites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFavoriteShow.handleMultiple(showFavorites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends FavoriteShow> showFavorites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFavoriteShow.handleMultiple(showFavorites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because this entity needs no Room type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
