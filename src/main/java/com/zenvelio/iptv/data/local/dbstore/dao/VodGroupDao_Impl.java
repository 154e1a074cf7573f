/*
 * Maps `VodGroup` objects to and from rows of the SQLite table `tb_vod_groups` through Room. Each
 * row has three columns: `vodGroupCategory` holds the category as a string, `group_type` holds the
 * group content type as an integer, and `group_category` holds the content type as an integer. One
 * shared `RoomConverters` instance translates between these column values and the model types in
 * both directions. Writes run through three statement adapters made in the constructor, and each
 * write is wrapped in its own transaction. Reads build a `VodGroup` from each cursor row, then
 * always close the cursor and release the pooled statement.
 */
package com.zenvelio.iptv.data.local.dbstore.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvelio.iptv.data.local.dbstore.converters.RoomConverters;
import com.zenvelio.iptv.data.models.vod.VodContentType;
import com.zenvelio.iptv.data.models.vod.VodGroup;
import com.zenvelio.iptv.data.models.vod.VodGroupCategory;
import com.zenvelio.iptv.data.models.vod.VodGroupContentType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VodGroupDao_Impl implements VodGroupDao {
  private final RoomDatabase __db;

  /**
   * One converter instance serves every adapter and query below. It is created here directly, so
   * Room supplies no converter instance from outside.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  /**
   * The statement is built from `createQuery` and filled by `bind` once per entity. One compiled
   * statement is reused across a batch.
   */
  private final EntityInsertionAdapter<VodGroup> __insertionAdapterOfVodGroup;

  private final EntityDeletionOrUpdateAdapter<VodGroup> __deletionAdapterOfVodGroup;

  /**
   * Both the update and delete adapters identify the target row only by its `vodGroupCategory`
   * value.
   */
  private final EntityDeletionOrUpdateAdapter<VodGroup> __updateAdapterOfVodGroup;

  public VodGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVodGroup = new EntityInsertionAdapter<VodGroup>(__db) {
      @Override
      public String createQuery() {
        // On a conflict with an existing row's key, `OR REPLACE` swaps out the old row instead of
        // failing. Inserting a group whose category is already stored therefore overwrites it.
        return "INSERT OR REPLACE INTO `tb_vod_groups` (`vodGroupCategory`,`group_type`,`group_category`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VodGroup value) {
        // SQLite parameters are 1-based and follow the column order of the INSERT. When a
        // converter returns null, the column is bound as SQL NULL.
        final String _tmp;
        _tmp = __roomConverters.fromVodGroupCategory(value.getVodGroupCategory());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = __roomConverters.fromVodGroupType(value.getVodGroupContentType());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          // The boxed `Integer` is unboxed and widened to a long, because SQLite binds integers as
          // 64-bit values.
          stmt.bindLong(2, _tmp_1);
        }
        final Integer _tmp_2;
        _tmp_2 = __roomConverters.fromVodContentType(value.getVodContentType());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfVodGroup = new EntityDeletionOrUpdateAdapter<VodGroup>(__db) {
      @Override
      public String createQuery() {
        // Only the category is bound, so any other row fields of the passed object play no part in
        // matching.
        return "DELETE FROM `tb_vod_groups` WHERE `vodGroupCategory` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VodGroup value) {
        final String _tmp;
        _tmp = __roomConverters.fromVodGroupCategory(value.getVodGroupCategory());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
      }
    };
    this.__updateAdapterOfVodGroup = new EntityDeletionOrUpdateAdapter<VodGroup>(__db) {
      @Override
      public String createQuery() {
        // `OR ABORT` makes a constraint violation fail the statement and undo its changes. The
        // WHERE clause uses the same category as the SET, so the key itself never changes.
        return "UPDATE OR ABORT `tb_vod_groups` SET `vodGroupCategory` = ?,`group_type` = ?,`group_category` = ? WHERE `vodGroupCategory` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VodGroup value) {
        final String _tmp;
        _tmp = __roomConverters.fromVodGroupCategory(value.getVodGroupCategory());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = __roomConverters.fromVodGroupType(value.getVodGroupContentType());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_1);
        }
        final Integer _tmp_2;
        _tmp_2 = __roomConverters.fromVodContentType(value.getVodContentType());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_2);
        }
        // Parameter 4 fills the WHERE clause with the object's current category. If no stored row
        // has that category, nothing is updated and no error is raised.
        final String _tmp_3;
        _tmp_3 = __roomConverters.fromVodGroupCategory(value.getVodGroupCategory());
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_3);
        }
      }
    };
  }

  /**
   * Returns an empty list because the converter class is instantiated in this DAO, so no
   * externally provided converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(VodGroup vodGroup) {
    // Throws if the calling thread is inside a coroutine-based suspending transaction. Opening a
    // plain blocking transaction there would conflict with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the inserted row. Under `REPLACE` this is the rowid of the
      // replacing row.
      final long _result = __insertionAdapterOfVodGroup.insertAndReturnId(vodGroup);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If `setTransactionSuccessful` was not reached because of an exception, ending the
      // transaction rolls the insert back.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(List<? extends VodGroup> vodGroups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element goes into one transaction, so a failure on any element rolls back the whole
      // batch. The returned ids follow the input order.
      List<Long> _result = __insertionAdapterOfVodGroup.insertAndReturnIdsList(vodGroups);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(VodGroup vodGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The return value of `handle`, which counts affected rows, is discarded, so callers cannot
      // tell a matched row from an unmatched one.
      __updateAdapterOfVodGroup.handle(vodGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<? extends VodGroup> vodGroups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates commit together or none do, because they share one transaction.
      __updateAdapterOfVodGroup.handleMultiple(vodGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(VodGroup vodGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an object whose category is not stored has no effect and raises no error.
      __deletionAdapterOfVodGroup.handle(vodGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends VodGroup> vodGroups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVodGroup.handleMultiple(vodGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public VodGroup findOne(String id) {
    final String _sql = "SELECT * FROM tb_vod_groups WHERE vodGroupCategory = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, but `vodGroupCategory = NULL` is never true in SQL. A null id
    // therefore always yields a null result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups throw if the result lacks a named column, for example when the table schema
      // differs from these names.
      final int _cursorIndexOfVodGroupCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "vodGroupCategory");
      final int _cursorIndexOfVodGroupContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_type");
      final int _cursorIndexOfVodContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_category");
      final VodGroup _result;
      // Only the first matching row is read. If nothing matches, the method returns null instead
      // of throwing.
      if (_cursor.moveToFirst()) {
        final VodGroupCategory _tmpVodGroupCategory;
        final String _tmp;
        // A NULL column passes null to the converter. Whatever the converter returns for null
        // becomes the model field.
        if (_cursor.isNull(_cursorIndexOfVodGroupCategory)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfVodGroupCategory);
        }
        _tmpVodGroupCategory = __roomConverters.toVodGroupCategory(_tmp);
        final VodGroupContentType _tmpVodGroupContentType;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVodGroupContentType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfVodGroupContentType);
        }
        _tmpVodGroupContentType = __roomConverters.toVodGroupType(_tmp_1);
        final VodContentType _tmpVodContentType;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfVodContentType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfVodContentType);
        }
        _tmpVodContentType = __roomConverters.toVodContentType(_tmp_2);
        // Constructor arguments follow the same order as the columns in the INSERT statement.
        _result = new VodGroup(_tmpVodGroupCategory,_tmpVodGroupContentType,_tmpVodContentType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released back to Room's pool. This runs even
      // when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VodGroup> getAllGroups() {
    final String _sql = "SELECT * FROM tb_vod_groups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // With no parameters to bind, the same pooled statement shape is acquired with zero arguments.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVodGroupCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "vodGroupCategory");
      final int _cursorIndexOfVodGroupContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_type");
      final int _cursorIndexOfVodContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_category");
      // The list is presized to the row count, and an empty table returns an empty list rather
      // than null.
      final List<VodGroup> _result = new ArrayList<VodGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VodGroup _item;
        final VodGroupCategory _tmpVodGroupCategory;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfVodGroupCategory)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfVodGroupCategory);
        }
        _tmpVodGroupCategory = __roomConverters.toVodGroupCategory(_tmp);
        final VodGroupContentType _tmpVodGroupContentType;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVodGroupContentType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfVodGroupContentType);
        }
        _tmpVodGroupContentType = __roomConverters.toVodGroupType(_tmp_1);
        final VodContentType _tmpVodContentType;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfVodContentType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfVodContentType);
        }
        _tmpVodContentType = __roomConverters.toVodContentType(_tmp_2);
        _item = new VodGroup(_tmpVodGroupCategory,_tmpVodGroupContentType,_tmpVodContentType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VodGroup> getAllButAdult() {
    // Rows whose stored `group_type` integer is 1 are excluded. Rows with a NULL `group_type` are
    // excluded too, because `NOT (NULL = 1)` evaluates to NULL, which is not true. A row storing 2
    // passes, while rows storing 1 or NULL do not.
    final String _sql = "SELECT * FROM tb_vod_groups WHERE NOT tb_vod_groups.group_type = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVodGroupCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "vodGroupCategory");
      final int _cursorIndexOfVodGroupContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_type");
      final int _cursorIndexOfVodContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_category");
      // Row mapping matches `getAllGroups`, so only the WHERE filter differs between the two
      // methods.
      final List<VodGroup> _result = new ArrayList<VodGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VodGroup _item;
        final VodGroupCategory _tmpVodGroupCategory;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfVodGroupCategory)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfVodGroupCategory);
        }
        _tmpVodGroupCategory = __roomConverters.toVodGroupCategory(_tmp);
        final VodGroupContentType _tmpVodGroupContentType;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVodGroupContentType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfVodGroupContentType);
        }
        _tmpVodGroupContentType = __roomConverters.toVodGroupType(_tmp_1);
        final VodContentType _tmpVodContentType;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfVodContentType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfVodContentType);
        }
        _tmpVodContentType = __roomConverters.toVodContentType(_tmp_2);
        _item = new VodGroup(_tmpVodGroupCategory,_tmpVodGroupContentType,_tmpVodContentType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup order matches the other reads, so the pooled statement can be reused safely after
      // the cursor is gone.
      _cursor.close();
      _statement.release();
    }
  }
}
