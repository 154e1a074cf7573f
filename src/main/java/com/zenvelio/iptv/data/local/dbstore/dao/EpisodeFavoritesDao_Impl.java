/*
 * Writes FavoriteEpisode rows to tb_favorite_episode, where each row ties an episode id to its
 * show and season ids. The constructor prepares insert, delete and update statements once. Each
 * write method wraps one of them in its own transaction, which commits only if the statement
 * finishes without throwing. All three columns are bound as plain longs, so no converter and no
 * null handling are involved.
 */
package com.zenvelio.iptv.data.local.dbstore.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvelio.iptv.data.models.vod.FavoriteEpisode;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EpisodeFavoritesDao_Impl implements EpisodeFavoritesDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<FavoriteEpisode> __insertionAdapterOfFavoriteEpisode;

  public final EntityDeletionOrUpdateAdapter<FavoriteEpisode> __deletionAdapterOfFavoriteEpisode;

  public final EntityDeletionOrUpdateAdapter<FavoriteEpisode> __updateAdapterOfFavoriteEpisode;

  public EpisodeFavoritesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Marking an episode that is already stored replaces the old row rather than failing, so the
    // latest show and season ids win.
    this.__insertionAdapterOfFavoriteEpisode = new EntityInsertionAdapter<FavoriteEpisode>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_favorite_episode` (`episodeId`,`show_id`,`season_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final FavoriteEpisode entity) {
        statement.bindLong(1, entity.getEpisodeId());
        statement.bindLong(2, entity.getShowId());
        statement.bindLong(3, entity.getSeasonId());
      }
    };
    this.__deletionAdapterOfFavoriteEpisode = new EntityDeletionOrUpdateAdapter<FavoriteEpisode>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only episodeId selects the row, so unmarking needs just the episode id set on the passed
        // object.
        return "DELETE FROM `tb_favorite_episode` WHERE `episodeId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final FavoriteEpisode entity) {
        statement.bindLong(1, entity.getEpisodeId());
      }
    };
    this.__updateAdapterOfFavoriteEpisode = new EntityDeletionOrUpdateAdapter<FavoriteEpisode>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `tb_favorite_episode` SET `episodeId` = ?,`show_id` = ?,`season_id` = ? WHERE `episodeId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final FavoriteEpisode entity) {
        statement.bindLong(1, entity.getEpisodeId());
        statement.bindLong(2, entity.getShowId());
        statement.bindLong(3, entity.getSeasonId());
        // Slot 4 repeats episodeId as the WHERE key. An update can change the show and season ids
        // but never which episode the row belongs to.
        statement.bindLong(4, entity.getEpisodeId());
      }
    };
  }

  @Override
  public long insert(final FavoriteEpisode favoriteEpisode) {
    // Room's check that this blocking call isn't being made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the written row.
      long _result = __insertionAdapterOfFavoriteEpisode.insertAndReturnId(favoriteEpisode);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends FavoriteEpisode> favoriteEpisodes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids follow the input order, and the whole list commits or rolls back together.
      List<Long> _result = __insertionAdapterOfFavoriteEpisode.insertAndReturnIdsList(favoriteEpisodes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FavoriteEpisode favoriteEpisode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count is dropped, so updating an episode that isn't stored does nothing
      // and raises no error.
      __updateAdapterOfFavoriteEpisode.handle(favoriteEpisode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends FavoriteEpisode> favoriteEpisodes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFavoriteEpisode.handleMultiple(favoriteEpisodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FavoriteEpisode favoriteEpisode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An episode id that isn't stored is ignored without an error.
      __deletionAdapterOfFavoriteEpisode.handle(favoriteEpisode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends FavoriteEpisode> favoriteEpisodes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share this one transaction, so a failure leaves every row in place.
      __deletionAdapterOfFavoriteEpisode.handleMultiple(favoriteEpisodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list, since this DAO uses no converter class at all.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
