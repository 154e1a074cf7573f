/*
 * Stores per-channel EPG sync records in tb_channel_epg_sync and reads them back, either alone or
 * joined with their programme rows from tb_channel_epg. Each write goes through one of three
 * statement adapters, and each call runs in its own transaction. That transaction commits only
 * when the adapter returns normally. Reads map cursor columns onto ChannelEpgSyncData, and the
 * synced column passes through one shared RoomConverters instance in both directions.
 * getChannelEpgSyncWithProgrammes collects the channel IDs of the sync rows, passes them to the
 * relationship fetch helper to fill one programme list per ID, and then pairs each sync row with
 * its list.
 */
package com.zenvelio.iptv.data.local.dbstore.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvelio.iptv.data.local.dbstore.converters.RoomConverters;
import com.zenvelio.iptv.data.models.channel.ChannelEpgProgramme;
import com.zenvelio.iptv.data.models.channel.ChannelEpgSyncData;
import com.zenvelio.iptv.data.models.channel.ChannelEpgSyncWithProgrammes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class ChannelEpgSyncDataDao_Impl implements ChannelEpgSyncDataDao {
  /**
   * Owns every transaction and query in this class; all three adapters are built against this same
   * database in the constructor.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfChannelEpgSyncData;

  /**
   * One converter instance is used by the insert and update binders and by both read paths, so
   * synced dates are written and read back through the same mapping.
   */
  public final RoomConverters __roomConverters = new RoomConverters();

  /**
   * Matches rows on channelId only, so the name and synced values of the object passed to delete
   * play no part.
   */
  public final ChannelEpgSyncDataDeleteAdapter __deletionAdapterOfChannelEpgSyncData;

  public final EntityDeletionOrUpdateAdapter<ChannelEpgSyncData> __updateAdapterOfChannelEpgSyncData;

  public ChannelEpgSyncDataDao_Impl(RoomDatabase database) {
    this.__db = database;
    // INSERT OR REPLACE means a row that conflicts on a key or unique constraint is removed and
    // the new one written, rather than the insert failing.
    this.__insertionAdapterOfChannelEpgSyncData = new EntityInsertionAdapter<ChannelEpgSyncData>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_channel_epg_sync` (`channelId`,`channelName`,`synced`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelEpgSyncData value) {
        stmt.bindLong(1, value.getChannelId());
        if (value.getChannelName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannelName());
        }
        // The converter returns a boxed Long, and a null result is bound as SQL NULL because
        // passing it to bindLong would fail when unboxing to a primitive long.
        final Long _tmp;
        _tmp = __roomConverters.dateToTimestamp(value.getSynced());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfChannelEpgSyncData = new ChannelEpgSyncDataDeleteAdapter(database);
    // Binds channelId both as a SET value and as the WHERE key, so an update can change
    // channelName and synced but can never move a row to another channelId. OR ABORT makes a
    // constraint violation fail the statement.
    this.__updateAdapterOfChannelEpgSyncData = new EntityDeletionOrUpdateAdapter<ChannelEpgSyncData>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tb_channel_epg_sync` SET `channelId` = ?,`channelName` = ?,`synced` = ? WHERE `channelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelEpgSyncData value) {
        stmt.bindLong(1, value.getChannelId());
        if (value.getChannelName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannelName());
        }
        final Long _tmp;
        _tmp = __roomConverters.dateToTimestamp(value.getSynced());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        stmt.bindLong(4, value.getChannelId());
      }
    };
  }

  @Override
  public long insert(final ChannelEpgSyncData epgSyncData) {
    // Throws if this blocking call is made from inside a suspending Room transaction; every method
    // here starts with the same check before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid that SQLite reports for the row written by the INSERT OR REPLACE
      // statement.
      long _result = __insertionAdapterOfChannelEpgSyncData.insertAndReturnId(epgSyncData);
      // Set only after the adapter returns; if it throws, endTransaction in the finally block
      // rolls the write back instead of committing it.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChannelEpgSyncData syncData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so deleting a record that is not stored
      // does nothing and raises no error.
      __deletionAdapterOfChannelEpgSyncData.handle(syncData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ChannelEpgSyncData epgSyncData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this object's channelId, nothing is updated and no error is raised.
      __updateAdapterOfChannelEpgSyncData.handle(epgSyncData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends ChannelEpgSyncData> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure on any element rolls back
      // every insert in the call; the IDs come back in the same order as the input list.
      List<Long> _result = __insertionAdapterOfChannelEpgSyncData.insertAndReturnIdsList(dataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ChannelEpgSyncData> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is deleted by its channelId within the single transaction; the elements are
      // not deleted one commit at a time.
      __deletionAdapterOfChannelEpgSyncData.handleMultiple(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends ChannelEpgSyncData> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates share one transaction, so one ABORT on a constraint undoes the updates already
      // applied earlier in the list.
      __updateAdapterOfChannelEpgSyncData.handleMultiple(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ChannelEpgSyncData> getSyncFor(final Integer channelId) {
    final String _sql = "SELECT * FROM tb_channel_epg_sync WHERE channelId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null channelId binds SQL NULL, and "channelId = NULL" is never true in SQL, so the method
    // then returns an empty list rather than rows with a missing ID.
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, channelId);
    }
    __db.assertNotSuspendingTransaction();
    // A single SELECT, so unlike the relation read below it opens no explicit transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      // Pre-sized from the row count; when no row matches, the caller gets an empty list, not
      // null.
      final List<ChannelEpgSyncData> _result = new ArrayList<ChannelEpgSyncData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChannelEpgSyncData _item;
        _item = new ChannelEpgSyncData();
        final int _tmpChannelId;
        _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
        _item.setChannelId(_tmpChannelId);
        final String _tmpChannelName;
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _tmpChannelName = null;
        } else {
          _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        }
        _item.setChannelName(_tmpChannelName);
        final Long _tmpSynced;
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _tmpSynced = null;
        } else {
          _tmpSynced = _cursor.getLong(_cursorIndexOfSynced);
        }
        // A NULL synced column reaches the converter as a null Long; the Date it produces in that
        // case depends on RoomConverters.
        _item.setSynced(__roomConverters.fromTimestamp(_tmpSynced));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the matching sync rows, each paired with every tb_channel_epg programme whose
   * channelId equals the row's channelId.
   */
  @Override
  public List<ChannelEpgSyncWithProgrammes> getChannelEpgSyncWithProgrammes(
      final Integer channelId) {
    final String _sql = "SELECT * FROM tb_channel_epg_sync WHERE channelId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, channelId);
    }
    __db.assertNotSuspendingTransaction();
    // The transaction covers both this query and the programme fetch, so the sync rows and their
    // programmes come from the same state of the database.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
        final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
        final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
        final LongSparseArray<ArrayList<ChannelEpgProgramme>> _collectionProgrammes = new LongSparseArray<ArrayList<ChannelEpgProgramme>>();
        // First pass: collect the distinct channelIds as keys, each mapped to one empty list that
        // rows sharing the ID will share. Example: rows for channels 5 and 7 give {5: [], 7: []}.
        while(_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfChannelId);
          ArrayList<ChannelEpgProgramme> _tmpProgrammesCollection = _collectionProgrammes.get(_tmpKey);
          if (_tmpProgrammesCollection == null) {
            _tmpProgrammesCollection = new ArrayList<ChannelEpgProgramme>();
            _collectionProgrammes.put(_tmpKey, _tmpProgrammesCollection);
          }
        }
        // Rewinds to before the first row so that the second pass walks the same rows from the
        // start.
        _cursor.moveToPosition(-1);
        // Fills the lists in place. For example, {5: []} becomes {5: [p1, p2]} when two
        // tb_channel_epg rows have channelId 5, and it stays empty when none do.
        __fetchRelationshipTbChannelEpgAscomGssMediaIptvDataModelsChannelChannelEpgProgramme(_collectionProgrammes);
        final List<ChannelEpgSyncWithProgrammes> _result = new ArrayList<ChannelEpgSyncWithProgrammes>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ChannelEpgSyncWithProgrammes _item;
          final ChannelEpgSyncData _tmpChannel;
          _tmpChannel = new ChannelEpgSyncData();
          final int _tmpChannelId;
          _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
          _tmpChannel.setChannelId(_tmpChannelId);
          final String _tmpChannelName;
          if (_cursor.isNull(_cursorIndexOfChannelName)) {
            _tmpChannelName = null;
          } else {
            _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
          }
          _tmpChannel.setChannelName(_tmpChannelName);
          final Long _tmpSynced;
          if (_cursor.isNull(_cursorIndexOfSynced)) {
            _tmpSynced = null;
          } else {
            _tmpSynced = _cursor.getLong(_cursorIndexOfSynced);
          }
          _tmpChannel.setSynced(__roomConverters.fromTimestamp(_tmpSynced));
          ArrayList<ChannelEpgProgramme> _tmpProgrammesCollection_1 = null;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfChannelId);
          // Looks up the list filled above. The fresh empty list is a fallback for a key that was
          // not put in the first pass, so each item is built with a non-null programme list.
          _tmpProgrammesCollection_1 = _collectionProgrammes.get(_tmpKey_1);
          if (_tmpProgrammesCollection_1 == null) {
            _tmpProgrammesCollection_1 = new ArrayList<ChannelEpgProgramme>();
          }
          _item = new ChannelEpgSyncWithProgrammes(_tmpChannel,_tmpProgrammesCollection_1);
          _result.add(_item);
        }
        // Commits only after every result object is built; any exception before this point leaves
        // the read transaction unmarked.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds to each list in _map the tb_channel_epg rows whose channelId equals that list's key. It
   * returns nothing; the caller sees the results only through the lists it passed in.
   */
  public void __fetchRelationshipTbChannelEpgAscomGssMediaIptvDataModelsChannelChannelEpgProgramme(
      final LongSparseArray<ArrayList<ChannelEpgProgramme>> _map) {
    // With no keys there is nothing to look up, and returning early also avoids building an IN
    // clause with no placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, split into chunks of 999
    if (_map.size() > 999) {
      // SQLite has a long-standing default limit of 999 bound parameters per statement, so larger
      // maps are split and each chunk goes through this method again. Example: 2500 keys run as
      // chunks of 999, 999 and 502.
      LongSparseArray<ArrayList<ChannelEpgProgramme>> _tmpInnerMap = new LongSparseArray<ArrayList<ChannelEpgProgramme>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipTbChannelEpgAscomGssMediaIptvDataModelsChannelChannelEpgProgramme(_tmpInnerMap);
          // reset the inner-map
          _tmpInnerMap = new LongSparseArray<ArrayList<ChannelEpgProgramme>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk; with exactly 1998 keys, _tmpIndex is 0 here and no extra
      // query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipTbChannelEpgAscomGssMediaIptvDataModelsChannelChannelEpgProgramme(_tmpInnerMap);
      }
      // Every key was already handled by a chunk call, so the oversized map is never queried
      // directly.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`contentId`,`title`,`start`,`stop`,`desc`,`channelName`,`channelId`,`home_group`,`home_group_order`,`image`,`imageBig` FROM `tb_channel_epg` WHERE `channelId` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key, so the argument count equals the map size, which is at most 999 on
    // this path.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the sparse array's ascending key order; since they only feed an IN list,
    // the order does not affect which rows match.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no channelId column, no row can be matched to a list, so every list
      // keeps its current contents.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "channelId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order in the SELECT above; changing that column
      // list means renumbering these indices.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfContentId = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfStart = 3;
      final int _cursorIndexOfStop = 4;
      final int _cursorIndexOfDesc = 5;
      final int _cursorIndexOfChannelName = 6;
      final int _cursorIndexOfChannelId = 7;
      final int _cursorIndexOfHomeGroup = 8;
      final int _cursorIndexOfHomeGroupOrder = 9;
      final int _cursorIndexOfImage = 10;
      final int _cursorIndexOfImageBig = 11;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose channelId has no entry in this map are skipped; during chunking, each call
        // holds only its own chunk's keys.
        final ArrayList<ChannelEpgProgramme> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ChannelEpgProgramme _item_1;
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final Long _tmpContentId;
          if (_cursor.isNull(_cursorIndexOfContentId)) {
            _tmpContentId = null;
          } else {
            _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final Date _tmpStart;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfStart)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfStart);
          }
          // start and stop use the same timestamp converter as synced; a NULL column is passed on
          // as a null Long.
          _tmpStart = __roomConverters.fromTimestamp(_tmp);
          final Date _tmpStop;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfStop)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfStop);
          }
          _tmpStop = __roomConverters.fromTimestamp(_tmp_1);
          final String _tmpDesc;
          if (_cursor.isNull(_cursorIndexOfDesc)) {
            _tmpDesc = null;
          } else {
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
          }
          final String _tmpChannelName;
          if (_cursor.isNull(_cursorIndexOfChannelName)) {
            _tmpChannelName = null;
          } else {
            _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
          }
          final Integer _tmpChannelId;
          if (_cursor.isNull(_cursorIndexOfChannelId)) {
            _tmpChannelId = null;
          } else {
            _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
          }
          final String _tmpHome_group;
          if (_cursor.isNull(_cursorIndexOfHomeGroup)) {
            _tmpHome_group = null;
          } else {
            _tmpHome_group = _cursor.getString(_cursorIndexOfHomeGroup);
          }
          final String _tmpHome_group_order;
          if (_cursor.isNull(_cursorIndexOfHomeGroupOrder)) {
            _tmpHome_group_order = null;
          } else {
            _tmpHome_group_order = _cursor.getString(_cursorIndexOfHomeGroupOrder);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpImageBig;
          if (_cursor.isNull(_cursorIndexOfImageBig)) {
            _tmpImageBig = null;
          } else {
            _tmpImageBig = _cursor.getString(_cursorIndexOfImageBig);
          }
          // The argument order must match the ChannelEpgProgramme constructor; a NULL column
          // arrives as null rather than a default value.
          _item_1 = new ChannelEpgProgramme(_tmpId,_tmpContentId,_tmpTitle,_tmpStart,_tmpStop,_tmpDesc,_tmpChannelName,_tmpChannelId,_tmpHome_group,_tmpHome_group_order,_tmpImage,_tmpImageBig);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list because RoomConverters is created directly by this class's own field
   * initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
