/*
 * Writes ChannelEpgProgramme rows to tb_channel_epg. The constructor builds three statement
 * adapters once, all tied to the same RoomDatabase: INSERT OR REPLACE, DELETE and UPDATE OR ABORT.
 * Insert and update share __bindColumns, so their first twelve slots line up, and delete and
 * update both key on id. Each insert, update and delete method opens its own transaction, runs one
 * adapter, marks success and ends the transaction, so an exception before setTransactionSuccessful
 * rolls the write back.
 */
package com.zenvelio.iptv.data.local.dbstore.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvelio.iptv.data.local.dbstore.converters.RoomConverters;
import com.zenvelio.iptv.data.models.channel.ChannelEpgProgramme;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelEpgProgrammeDao_Impl implements ChannelEpgProgrammeDao {
  // The database every adapter is bound to; its transactions wrap each write.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ChannelEpgProgramme> __insertionAdapterOfChannelEpgProgramme;

  // Turns the start and stop Dates into epoch milliseconds.
  public final RoomConverters __roomConverters = new RoomConverters();

  public final EntityDeletionOrUpdateAdapter<ChannelEpgProgramme> __deletionAdapterOfChannelEpgProgramme;

  public final EntityDeletionOrUpdateAdapter<ChannelEpgProgramme> __updateAdapterOfChannelEpgProgramme;

  public ChannelEpgProgrammeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE makes a programme whose id is already stored replace that row instead of failing.
    // Inserting id 5 twice leaves one row holding the second programme's values.
    this.__insertionAdapterOfChannelEpgProgramme = new EntityInsertionAdapter<ChannelEpgProgramme>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A null id lets SQLite assign a new rowid, since id is the INTEGER primary key.
        return "INSERT OR REPLACE INTO `tb_channel_epg` (`id`,`contentId`,`title`,`start`,`stop`,`desc`,`channelName`,`channelId`,`home_group`,`home_group_order`,`image`,`imageBig`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ChannelEpgProgramme entity) {
        __bindColumns(statement, entity);
      }
    };
    // Deletes by id only; no other field of the passed programme is read.
    this.__deletionAdapterOfChannelEpgProgramme = new EntityDeletionOrUpdateAdapter<ChannelEpgProgramme>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `tb_channel_epg` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ChannelEpgProgramme entity) {
        // A null id binds NULL, and id = NULL matches no row, so deleting a programme without an
        // id removes nothing.
        __bindNullableLong(statement, 1, entity.getId());
      }
    };
    this.__updateAdapterOfChannelEpgProgramme = new EntityDeletionOrUpdateAdapter<ChannelEpgProgramme>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT means a constraint failure stops the statement and throws, and the surrounding
        // transaction is then rolled back.
        return "UPDATE OR ABORT `tb_channel_epg` SET `id` = ?,`contentId` = ?,`title` = ?,`start` = ?,`stop` = ?,`desc` = ?,`channelName` = ?,`channelId` = ?,`home_group` = ?,`home_group_order` = ?,`image` = ?,`imageBig` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ChannelEpgProgramme entity) {
        __bindColumns(statement, entity);
        // Slot 13 is the WHERE key and repeats slot 1, so an update rewrites the row in place and
        // never changes its id. Programme 7 runs SET id = 7 ... WHERE id = 7. A null id updates
        // nothing.
        __bindNullableLong(statement, 13, entity.getId());
      }
    };
  }

  // Slots 1 to 12 follow the column list shared by the INSERT and UPDATE statements.
  private void __bindColumns(final SupportSQLiteStatement statement, final ChannelEpgProgramme entity) {
    __bindNullableLong(statement, 1, entity.getId());
    __bindNullableLong(statement, 2, entity.getContentId());
    __bindNullableString(statement, 3, entity.getTitle());
    __bindNullableLong(statement, 4, __roomConverters.dateToTimestamp(entity.getStart()));
    __bindNullableLong(statement, 5, __roomConverters.dateToTimestamp(entity.getStop()));
    __bindNullableString(statement, 6, entity.getDesc());
    __bindNullableString(statement, 7, entity.getChannelName());
    // channelId is an Integer widened to long. The null check keeps a missing channel id as NULL
    // instead of unboxing it, which would throw.
    __bindNullableLong(statement, 8, entity.getChannelId() == null ? null : entity.getChannelId().longValue());
    __bindNullableString(statement, 9, entity.getHomeGroup());
    __bindNullableString(statement, 10, entity.getHomeGroupOrder());
    __bindNullableString(statement, 11, entity.getImage());
    __bindNullableString(statement, 12, entity.getImageBig());
  }

  // Sends null to bindNull so that bindLong never receives an unboxed null.
  private static void __bindNullableLong(final SupportSQLiteStatement statement, final int index, final Long value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, value);
    }
  }

  // Sends null to bindNull so that bindString only ever receives text.
  private static void __bindNullableString(final SupportSQLiteStatement statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public long insert(final ChannelEpgProgramme programme) {
    // Room's check that this blocking call isn't being made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row; with a null id that is the newly assigned
      // one.
      long _result = __insertionAdapterOfChannelEpgProgramme.insertAndReturnId(programme);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even when the insert throws. Because setTransactionSuccessful was then skipped, the
      // write is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends ChannelEpgProgramme> programmes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list: a failing row rolls back the others.
      List<Long> _result = __insertionAdapterOfChannelEpgProgramme.insertAndReturnIdsList(programmes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ChannelEpgProgramme programme) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows changed, but that count is dropped, so an update whose id
      // matches no row completes silently.
      __updateAdapterOfChannelEpgProgramme.handle(programme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends ChannelEpgProgramme> programmes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each programme is updated inside this one transaction, so an abort on any of them undoes
      // the ones before it.
      __updateAdapterOfChannelEpgProgramme.handleMultiple(programmes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChannelEpgProgramme programme) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A programme whose id isn't stored is ignored without an error.
      __deletionAdapterOfChannelEpgProgramme.handle(programme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ChannelEpgProgramme> programmes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChannelEpgProgramme.handleMultiple(programmes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list: this DAO names no converter classes that must be supplied from outside,
  // because its RoomConverters is built in place with new.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
