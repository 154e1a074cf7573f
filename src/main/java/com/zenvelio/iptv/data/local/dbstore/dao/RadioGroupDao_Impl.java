/*
 * Implements RadioGroupDao against a RoomDatabase, pairing each RadioGroup with a row of id and
 * group_name in tb_radio_groups. The constructor builds insert, delete and update adapters plus
 * one shared DELETE statement. Every write method checks for a suspending transaction and wraps
 * its work in a transaction. That transaction is marked successful only after the statement runs
 * and is ended in finally, so a failure rolls back. getAllRadioGroups reads the table through a
 * cursor and fills a new RadioGroup per row through its setters, keeping a NULL group_name as
 * null.
 */
package com.zenvelio.iptv.data.local.dbstore.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvelio.iptv.data.models.radio.RadioGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RadioGroupDao_Impl implements RadioGroupDao {
  // Database used by every adapter, the shared statement and the query.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<RadioGroup> __insertionAdapterOfRadioGroup;

  public final EntityDeletionOrUpdateAdapter<RadioGroup> __deletionAdapterOfRadioGroup;

  public final EntityDeletionOrUpdateAdapter<RadioGroup> __updateAdapterOfRadioGroup;

  // One compiled DELETE kept for reuse across deleteAll calls; each use must pair acquire with
  // release.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RadioGroupDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRadioGroup = new EntityInsertionAdapter<RadioGroup>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes an insert that collides with an existing key or unique value overwrite
        // that row rather than fail.
        return "INSERT OR REPLACE INTO `tb_radio_groups` (`id`,`group_name`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RadioGroup entity) {
        statement.bindLong(1, entity.getId());
        // bindString cannot take null, so a missing name is stored as SQL NULL instead.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
      }
    };
    this.__deletionAdapterOfRadioGroup = new EntityDeletionOrUpdateAdapter<RadioGroup>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `tb_radio_groups` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RadioGroup entity) {
        // Only the id is bound, so the name of the passed group plays no part in which row is
        // deleted.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRadioGroup = new EntityDeletionOrUpdateAdapter<RadioGroup>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT turns a constraint clash into an exception, so the enclosing transaction is not
        // marked and rolls back.
        return "UPDATE OR ABORT `tb_radio_groups` SET `id` = ?,`group_name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RadioGroup entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // Slot 3 repeats the id for the WHERE clause, so a group whose id has no row updates
        // nothing.
        statement.bindLong(3, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM tb_radio_groups";
      }
    };
  }

  @Override
  public long insert(final RadioGroup radioGroup) {
    // Throws if this thread is inside a suspending Room transaction, where a blocking write must
    // not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only id and name are stored. The radios of the group go to tb_radios through RadioDao.
      long _result = __insertionAdapterOfRadioGroup.insertAndReturnId(radioGroup);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends RadioGroup> radioGroups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per group in list order, all under one transaction, so a failure midway
      // undoes the earlier inserts.
      List<Long> _result = __insertionAdapterOfRadioGroup.insertAndReturnIdsList(radioGroups);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RadioGroup radioGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRadioGroup.handle(radioGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends RadioGroup> radioGroups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each group is updated in turn within the single transaction.
      __updateAdapterOfRadioGroup.handleMultiple(radioGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RadioGroup radioGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A group whose id has no row deletes nothing and raises no error.
      __deletionAdapterOfRadioGroup.handle(radioGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends RadioGroup> radioGroups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRadioGroup.handleMultiple(radioGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement
    // returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows is discarded; an empty table simply removes 0 rows and still
      // succeeds.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<RadioGroup> getAllRadioGroups() {
    final String _sql = "SELECT * FROM tb_radio_groups";
    // Pooled query with no bind arguments, released in finally once the rows are read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop, and a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      // Sized from the row count; no rows yields an empty list rather than null.
      final List<RadioGroup> _result = new ArrayList<RadioGroup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The radios list stays empty; callers fill it from RadioDao.
        final RadioGroup _item = new RadioGroup();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        // A NULL group_name is turned into a null name explicitly rather than read through
        // getString.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if building a group throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // id and group_name map to plain types, so no converter classes are listed.
    return Collections.emptyList();
  }
}
