/*
 * Implements RadioFavoritesDao against a RoomDatabase. The constructor builds three statement
 * adapters once, and each binds a FavoriteRadio's radioId and group_id into insert, delete or
 * update SQL. Every write method follows the same order: check for a suspending transaction, begin
 * a transaction, run the adapter, mark it successful, and end it in finally. An exception
 * therefore skips the success mark, and the work is rolled back. getAllFavorites runs a plain
 * SELECT, walks the cursor and builds one FavoriteRadio per row, closing the cursor and releasing
 * the pooled query in every case.
 */
package com.zenvelio.iptv.data.local.dbstore.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvelio.iptv.data.models.radio.FavoriteRadio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RadioFavoritesDao_Impl implements RadioFavoritesDao {
  // Shared by the three adapters and the query; each method runs its statements on this database.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<FavoriteRadio> __insertionAdapterOfFavoriteRadio;

  public final EntityDeletionOrUpdateAdapter<FavoriteRadio> __deletionAdapterOfFavoriteRadio;

  public final EntityDeletionOrUpdateAdapter<FavoriteRadio> __updateAdapterOfFavoriteRadio;

  public RadioFavoritesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a row that collides with an existing key or unique value replace
    // that row instead of failing.
    this.__insertionAdapterOfFavoriteRadio = new EntityInsertionAdapter<FavoriteRadio>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_favorite_radios` (`radioId`,`group_id`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final FavoriteRadio entity) {
        // Placeholders are 1-based and follow the column list: radioId fills slot 1 and group_id
        // fills slot 2.
        statement.bindLong(1, entity.getRadioId());
        statement.bindLong(2, entity.getGroupId());
      }
    };
    this.__deletionAdapterOfFavoriteRadio = new EntityDeletionOrUpdateAdapter<FavoriteRadio>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matched by radioId alone, so the group of the passed favorite does not matter.
        return "DELETE FROM `tb_favorite_radios` WHERE `radioId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final FavoriteRadio entity) {
        statement.bindLong(1, entity.getRadioId());
      }
    };
    this.__updateAdapterOfFavoriteRadio = new EntityDeletionOrUpdateAdapter<FavoriteRadio>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint clash throw, which leaves the caller's transaction unmarked
        // so it rolls back.
        return "UPDATE OR ABORT `tb_favorite_radios` SET `radioId` = ?,`group_id` = ? WHERE `radioId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final FavoriteRadio entity) {
        statement.bindLong(1, entity.getRadioId());
        statement.bindLong(2, entity.getGroupId());
        // Slot 3 repeats radioId for the WHERE clause, so the row updated is the one whose radioId
        // equals the entity's; with no such row nothing changes.
        statement.bindLong(3, entity.getRadioId());
      }
    };
  }

  @Override
  public long insert(final FavoriteRadio favoriteRadio) {
    // Fails fast if this thread is inside a suspending Room transaction, where this blocking write
    // must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFavoriteRadio.insertAndReturnId(favoriteRadio);
      // Without this mark, endTransaction in the finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends FavoriteRadio> favoriteRadios) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per element in list order. All inserts share one transaction, so a
      // failure midway undoes the earlier ones, and an empty list gives an empty result.
      List<Long> _result = __insertionAdapterOfFavoriteRadio.insertAndReturnIdsList(favoriteRadios);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FavoriteRadio favoriteRadio) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFavoriteRadio.handle(favoriteRadio);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends FavoriteRadio> favoriteRadios) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per element inside the single transaction.
      __updateAdapterOfFavoriteRadio.handleMultiple(favoriteRadios);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FavoriteRadio favoriteRadio) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A favorite with no matching row deletes nothing and does not throw.
      __deletionAdapterOfFavoriteRadio.handle(favoriteRadio);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends FavoriteRadio> favoriteRadios) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFavoriteRadio.handleMultiple(favoriteRadios);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FavoriteRadio> getAllFavorites() {
    final String _sql = "SELECT * FROM tb_favorite_radios";
    // Takes a pooled query with zero bind arguments; it must be released after use, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as is rather than a copy, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the table's column order does not matter; a missing column
      // throws.
      final int _cursorIndexOfRadioId = CursorUtil.getColumnIndexOrThrow(_cursor, "radioId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      // Sized from the row count; an empty table returns an empty list, not null.
      final List<FavoriteRadio> _result = new ArrayList<FavoriteRadio>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FavoriteRadio _item;
        final int _tmpRadioId;
        _tmpRadioId = _cursor.getInt(_cursorIndexOfRadioId);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _item = new FavoriteRadio(_tmpRadioId,_tmpGroupId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then the query goes back to the pool, even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Both columns are plain integers, so no converter classes are needed.
    return Collections.emptyList();
  }
}
