/*
 * Implements RadioDao over tb_radios, mapping each row's six columns (id, channel_name,
 * channel_url, group_id, icon_url, favorite) to and from Radio. Single and list writes run the
 * insertion, update or deletion adapter inside one transaction each, committing only if the
 * adapter returns normally. deleteAll borrows a shared DELETE statement and returns it afterwards.
 * The four queries take a pooled RoomSQLiteQuery, bind their arguments and read every column by
 * name into a Radio, then close the cursor and release the query. Text columns may be NULL and
 * come back as null, and the favorite column reads as true for any nonzero value.
 */
package com.zenvelio.iptv.data.local.dbstore.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvelio.iptv.data.models.radio.Radio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RadioDao_Impl implements RadioDao {
  // Shared by every adapter and statement below and used to open each transaction.
  public final RoomDatabase __db;

  public final RadioInsertionAdapter __insertionAdapterOfRadio;

  public final RadioDeletionAdapter __deletionAdapterOfRadio;

  public final RadioUpdateAdapter __updateAdapterOfRadio;

  // Borrowed with acquire and handed back with release in deleteAll; it must not be kept after
  // release.
  public final RadioDeleteAllStatement __preparedStmtOfDeleteAll;

  // Each helper is built once so its prepared statement can be reused across calls.
  public RadioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRadio = new RadioInsertionAdapter(__db);
    this.__deletionAdapterOfRadio = new RadioDeletionAdapter(__db);
    this.__updateAdapterOfRadio = new RadioUpdateAdapter(__db);
    this.__preparedStmtOfDeleteAll = new RadioDeleteAllStatement(__db);
  }

  @Override
  public long insert(final Radio radio) {
    // Rejects use inside a suspending (coroutine) transaction, because this blocking method begins
    // and ends its own transaction on the current thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the SQLite rowid of the written row, or -1 if no row was inserted without an error
      // being raised.
      long _result = __insertionAdapterOfRadio.insertAndReturnId(radio);
      // Reached only when the insert did not throw. Without it, endTransaction in finally would
      // roll the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Radio> radios) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields one id per radio, in list order. One failing radio rolls back the whole list, and
      // an empty list yields an empty result.
      List<Long> _result = __insertionAdapterOfRadio.insertAndReturnIdsList(radios);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Radio items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is chosen by the radio's id alone. The affected-row count is dropped, so an id
      // with no stored row updates nothing and raises no error.
      __updateAdapterOfRadio.handle(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends Radio> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For five radios where the third hits an ABORT conflict, none of the five updates survives.
      __updateAdapterOfRadio.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Radio radio) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on id only, so the row is removed whichever group it sits in.
      __deletionAdapterOfRadio.handle(radio);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends Radio> radios) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRadio.handleMultiple(radios);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed before the transaction opens, so if acquiring fails no
    // transaction is left open.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The deleted-row count is dropped. Running this on an empty table succeeds.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is handed back even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Radio findBy(final int id, final int groupId) {
    // Both keys must match. An id that exists only under another group_id yields null.
    final String _sql = "SELECT * FROM tb_radios WHERE id = ? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Placeholder order follows the SQL: id is 1 and group_id is 2.
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in the table does not matter. A renamed or
      // missing column makes these lookups throw IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfRadioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_url");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final Radio _result;
      // Only the first matching row is read, and any further matches are ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        // A NULL channel_name is passed on to Radio as null. The URL and icon columns below follow
        // the same rule.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpRadioUrl;
        if (_cursor.isNull(_cursorIndexOfRadioUrl)) {
          _tmpRadioUrl = null;
        } else {
          _tmpRadioUrl = _cursor.getString(_cursorIndexOfRadioUrl);
        }
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final boolean _tmpFavorite;
        // 0 reads as false, and any other stored value, such as 1 or 2, reads as true.
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite) != 0;
        // Name, URL and icon are all Strings, so swapping their order here would compile but
        // misplace the values.
        _result = new Radio(_tmpId,_tmpName,_tmpRadioUrl,_tmpGroupId,_tmpIconUrl,_tmpFavorite);
      } else {
        // No matching row gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // Runs even if a column lookup throws, so neither the cursor nor the pooled query is left
      // open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Radio findOne(final int id) {
    // Ignores group_id and yields the first row whose id matches. This is the same key the update
    // and delete adapters use.
    final String _sql = "SELECT * FROM tb_radios WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfRadioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_url");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final Radio _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpRadioUrl;
        if (_cursor.isNull(_cursorIndexOfRadioUrl)) {
          _tmpRadioUrl = null;
        } else {
          _tmpRadioUrl = _cursor.getString(_cursorIndexOfRadioUrl);
        }
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final boolean _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite) != 0;
        _result = new Radio(_tmpId,_tmpName,_tmpRadioUrl,_tmpGroupId,_tmpIconUrl,_tmpFavorite);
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
  public List<Radio> findRadiosForGroup(final int id) {
    // The parameter named id is bound to group_id, so this lists every radio in that group.
    final String _sql = "SELECT * FROM tb_radios WHERE group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfRadioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_url");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // Presized from the row count. A group with no radios yields an empty list, not null.
      final List<Radio> _result = new ArrayList<Radio>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends after the last row.
      while (_cursor.moveToNext()) {
        final Radio _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpRadioUrl;
        if (_cursor.isNull(_cursorIndexOfRadioUrl)) {
          _tmpRadioUrl = null;
        } else {
          _tmpRadioUrl = _cursor.getString(_cursorIndexOfRadioUrl);
        }
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final boolean _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite) != 0;
        _item = new Radio(_tmpId,_tmpName,_tmpRadioUrl,_tmpGroupId,_tmpIconUrl,_tmpFavorite);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Radio> getAllRadios() {
    // The query has no ORDER BY, so callers must not rely on the order of the returned radios.
    final String _sql = "SELECT * FROM tb_radios";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
      final int _cursorIndexOfRadioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_url");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final List<Radio> _result = new ArrayList<Radio>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Radio _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpRadioUrl;
        if (_cursor.isNull(_cursorIndexOfRadioUrl)) {
          _tmpRadioUrl = null;
        } else {
          _tmpRadioUrl = _cursor.getString(_cursorIndexOfRadioUrl);
        }
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final boolean _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite) != 0;
        _item = new Radio(_tmpId,_tmpName,_tmpRadioUrl,_tmpGroupId,_tmpIconUrl,_tmpFavorite);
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
    // No type converters are needed: the boolean favorite column is mapped to and from an int
    // directly in this class and its adapters.
    return Collections.emptyList();
  }
}
