/*
 * Implements ChannelGroupsDao over tb_groups, storing each group's id, name and group_type. The
 * constructor prepares insert, delete, update and delete-all statements once against __db. Each
 * write method wraps one of them in a transaction that rolls back if it throws. getAllGroups and
 * getAllButAdult acquire a pooled query and hand it to __queryGroups, which maps the cursor rows
 * into ChannelGroup objects and then closes the cursor and releases the query.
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

import com.zenvelio.iptv.data.local.dbstore.converters.RoomConverters;
import com.zenvelio.iptv.data.models.channel.ChannelGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelGroupsDao_Impl implements ChannelGroupsDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ChannelGroup> __insertionAdapterOfChannelGroup;

  // Maps VodGroupContentType to and from the integer group_type column.
  public final RoomConverters __roomConverters = new RoomConverters();

  public final EntityDeletionOrUpdateAdapter<ChannelGroup> __deletionAdapterOfChannelGroup;

  public final EntityDeletionOrUpdateAdapter<ChannelGroup> __updateAdapterOfChannelGroup;

  // Compiled once and then reused by deleteAllGroups through acquire and release.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllGroups;

  public ChannelGroupsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // A group whose id is already stored is replaced in full. For example, inserting id 3 named
    // News over a stored id 3 named Sport leaves only News.
    this.__insertionAdapterOfChannelGroup = new EntityInsertionAdapter<ChannelGroup>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_groups` (`id`,`group_name`,`group_type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ChannelGroup entity) {
        statement.bindLong(1, entity.getId());
        // The name is bound with no null branch, unlike group_type, so it must be set before the
        // group is written.
        statement.bindString(2, entity.getName());
        // A null result from the converter is written as NULL rather than as a number.
        final Integer _tmp = __roomConverters.fromVodGroupType(entity.getTypeVodContent());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
      }
    };
    // Deletes by id; the name and type of the passed group play no part.
    this.__deletionAdapterOfChannelGroup = new EntityDeletionOrUpdateAdapter<ChannelGroup>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `tb_groups` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ChannelGroup entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfChannelGroup = new EntityDeletionOrUpdateAdapter<ChannelGroup>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT means a constraint failure throws, and the surrounding transaction then rolls
        // the update back.
        return "UPDATE OR ABORT `tb_groups` SET `id` = ?,`group_name` = ?,`group_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ChannelGroup entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        final Integer _tmp = __roomConverters.fromVodGroupType(entity.getTypeVodContent());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        // Slot 4 is the WHERE key and repeats slot 1. An update can therefore rewrite group 3's
        // name and type but can never change its id.
        statement.bindLong(4, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAllGroups = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM tb_groups";
      }
    };
  }

  @Override
  public long insert(final ChannelGroup group) {
    // Room's check that this blocking call isn't being made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the written row.
      long _result = __insertionAdapterOfChannelGroup.insertAndReturnId(group);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends ChannelGroup> groups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids come back in the order of the input list, and one failing group rolls back the
      // whole list.
      List<Long> _result = __insertionAdapterOfChannelGroup.insertAndReturnIdsList(groups);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ChannelGroup group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count is discarded, so a group with no stored row is skipped without an
      // error.
      __updateAdapterOfChannelGroup.handle(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends ChannelGroup> groups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChannelGroup.handleMultiple(groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChannelGroup group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChannelGroup.handle(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ChannelGroup> groups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All groups are deleted in one transaction, so a failure part way leaves none of them
      // deleted.
      __deletionAdapterOfChannelGroup.handleMultiple(groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllGroups() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement becomes
    // usable again even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGroups.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of tb_groups in one statement; the count that executeUpdateDelete
      // returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllGroups.release(_stmt);
    }
  }

  @Override
  public List<ChannelGroup> getAllGroups() {
    final String _sql = "SELECT * FROM tb_groups";
    // Zero arguments to bind; the pooled query object is released by __queryGroups.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryGroups(_statement);
  }

  @Override
  public List<ChannelGroup> getAllButAdult() {
    // Maps rows exactly like getAllGroups; only the WHERE clause differs.
    final String _sql = "SELECT * FROM tb_groups WHERE NOT tb_groups.group_type = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryGroups(_statement);
  }

  // Runs a SELECT * on tb_groups and maps every row. The channels list of each group stays empty.
  private List<ChannelGroup> __queryGroups(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false and no cancellation signal is given, so rows are read from the live
    // cursor and the query can't be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfTypeVodContent = CursorUtil.getColumnIndexOrThrow(_cursor, "group_type");
      // Sized to the row count so the list isn't regrown while it fills.
      final List<ChannelGroup> _result = new ArrayList<ChannelGroup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChannelGroup _item = new ChannelGroup();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        // A NULL group_type becomes a null type; only stored numbers go through toVodGroupType.
        if (_cursor.isNull(_cursorIndexOfTypeVodContent)) {
          _item.setTypeVodContent(null);
        } else {
          _item.setTypeVodContent(__roomConverters.toVodGroupType(_cursor.getInt(_cursorIndexOfTypeVodContent)));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing run even if mapping throws. The released query goes back to the
      // pool, so callers must not use it after this returns.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: no converter classes have to be supplied from outside, because
  // RoomConverters is created in place with new.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
