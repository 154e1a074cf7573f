/*
 * Implements MovieFavoritesDao over a RoomDatabase, storing favorite movies as single-column rows
 * in tb_favorite_movie. Each write runs the matching adapter built in the constructor inside its
 * own transaction, which commits only when the adapter call returns without throwing. Each read
 * takes a pooled RoomSQLiteQuery, binds its argument, runs it through DBUtil.query and maps the
 * movieId column into FavoriteMovie objects. It then closes the cursor and releases the query in
 * finally. Every method runs synchronously on the calling thread.
 */
package com.zenvelio.iptv.data.local.dbstore.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zenvelio.iptv.data.models.vod.FavoriteMovie;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MovieFavoritesDao_Impl implements MovieFavoritesDao {
  // Shared by all three adapters and used to open every transaction below.
  public final RoomDatabase __db;

  public final FavoriteInsertionAdapter __insertionAdapterOfFavoriteMovie;

  public final FavoriteDeletionAdapter __deletionAdapterOfFavoriteMovie;

  public final FavoriteUpdateAdapter __updateAdapterOfFavoriteMovie;

  // The adapters are built once and kept for the DAO's lifetime, so each can reuse its prepared
  // statement across calls.
  public MovieFavoritesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteMovie = new FavoriteInsertionAdapter(__db);
    this.__deletionAdapterOfFavoriteMovie = new FavoriteDeletionAdapter(__db);
    this.__updateAdapterOfFavoriteMovie = new FavoriteUpdateAdapter(__db);
  }

  @Override
  public long insert(final FavoriteMovie movieFavorites) {
    // Rejects the call when the caller is inside a suspending (coroutine) transaction, since this
    // blocking method manages its own transaction on the current thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the new SQLite rowid, or -1 if the insert does not take place without raising an
      // error.
      long _result = __insertionAdapterOfFavoriteMovie.insertAndReturnId(movieFavorites);
      // Marking success here is what lets endTransaction commit. If the insert throws, this line
      // is skipped and the finally block rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends FavoriteMovie> movieFavorites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields one id per input item, in list order. The batch commits as a unit, so an exception
      // on any item keeps none of them. An empty list yields an empty result.
      List<Long> _result = __insertionAdapterOfFavoriteMovie.insertAndReturnIdsList(movieFavorites);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FavoriteMovie movieFavorites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so updating a movie with no stored row
      // completes without error.
      __updateAdapterOfFavoriteMovie.handle(movieFavorites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends FavoriteMovie> movieFavorites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All or nothing: if the second of three favorites aborts on a conflict, the first one's
      // change is rolled back too.
      __updateAdapterOfFavoriteMovie.handleMultiple(movieFavorites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FavoriteMovie movieFavorites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting a movie that is not stored is not an error; zero rows are affected.
      __deletionAdapterOfFavoriteMovie.handle(movieFavorites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends FavoriteMovie> movieFavorites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFavoriteMovie.handleMultiple(movieFavorites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FavoriteMovie findBy(final int movieId) {
    final String _sql = "SELECT * FROM tb_favorite_movie WHERE movieId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The movieId fills placeholder 1, the only one declared in acquire.
    _statement.bindLong(_argIndex, movieId);
    __db.assertNotSuspendingTransaction();
    // The false flag asks for the cursor as-is rather than a copied one. No cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking the column up by name throws IllegalArgumentException if the table lacks movieId.
      final int _cursorIndexOfMovieId = CursorUtil.getColumnIndexOrThrow(_cursor, "movieId");
      final FavoriteMovie _result;
      // Only the first matching row is read. With no match the method returns null rather than
      // throwing.
      if (_cursor.moveToFirst()) {
        final int _tmpMovieId;
        _tmpMovieId = _cursor.getInt(_cursorIndexOfMovieId);
        _result = new FavoriteMovie(_tmpMovieId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and both happen even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FavoriteMovie> getAllFavorites() {
    final String _sql = "SELECT * FROM tb_favorite_movie";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMovieId = CursorUtil.getColumnIndexOrThrow(_cursor, "movieId");
      // The list is presized from the row count. An empty table gives an empty list, never null.
      final List<FavoriteMovie> _result = new ArrayList<FavoriteMovie>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FavoriteMovie _item;
        final int _tmpMovieId;
        _tmpMovieId = _cursor.getInt(_cursorIndexOfMovieId);
        _item = new FavoriteMovie(_tmpMovieId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because the only column is an int.
    return Collections.emptyList();
  }
}
