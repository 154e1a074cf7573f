/*
 * Implements TvEpisodeDao over tb_episodes, turning each TvShowEpisode into twenty columns and
 * back. The insert and update adapters share __bindColumns, which fills slots 1 to 20; the update
 * adds slot 21 for its WHERE clause, and the delete binds only episodeId. Each write wraps its
 * adapter call in a transaction that is marked successful only when the call returns. All three
 * reads acquire a pooled query, bind any argument and hand it to __queryEpisodes. That method maps
 * each row through the TvShowEpisode constructor, converts vod_type with RoomConverters, and
 * releases the cursor and query.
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
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvelio.iptv.data.local.dbstore.converters.RoomConverters;
import com.zenvelio.iptv.data.models.vod.shows.TvShowEpisode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TvEpisodeDao_Impl implements TvEpisodeDao {
  // Database that every adapter and query runs against.
  public final RoomDatabase __db;

  // Built in the constructor; its bind step delegates to __bindColumns.
  public final EntityInsertionAdapter<TvShowEpisode> __insertionAdapterOfTvShowEpisode;

  // Maps VodContentType to and from the integer vod_type column.
  public final RoomConverters __roomConverters = new RoomConverters();

  public final EntityDeletionOrUpdateAdapter<TvShowEpisode> __deletionAdapterOfTvShowEpisode;

  public final EntityDeletionOrUpdateAdapter<TvShowEpisode> __updateAdapterOfTvShowEpisode;

  public TvEpisodeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTvShowEpisode = new EntityInsertionAdapter<TvShowEpisode>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here must match the slot numbers in __bindColumns. A new column needs
        // this string, the UPDATE string, the binder and the row mapper changed together.
        return "INSERT OR REPLACE INTO `tb_episodes` (`episodeId`,`title`,`original_title`,`stream_url`,`description`,`director`,`cast`,`year`,`length`,`rating`,`trailer_url`,`poster_url`,`sm_poster_url`,`season_id`,`season_number`,`episode_number`,`age_rating`,`last_play_time`,`vod_type`,`favorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TvShowEpisode entity) {
        // Uses the same binder as the update, so both statements share one slot order.
        __bindColumns(statement, entity);
      }
    };
    this.__deletionAdapterOfTvShowEpisode = new EntityDeletionOrUpdateAdapter<TvShowEpisode>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows are matched by episodeId only; other fields of the passed episode are ignored.
        return "DELETE FROM `tb_episodes` WHERE `episodeId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TvShowEpisode entity) {
        statement.bindLong(1, entity.getEpisodeId());
      }
    };
    this.__updateAdapterOfTvShowEpisode = new EntityDeletionOrUpdateAdapter<TvShowEpisode>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT throws on a constraint clash, and the write method's transaction then rolls
        // back.
        return "UPDATE OR ABORT `tb_episodes` SET `episodeId` = ?,`title` = ?,`original_title` = ?,`stream_url` = ?,`description` = ?,`director` = ?,`cast` = ?,`year` = ?,`length` = ?,`rating` = ?,`trailer_url` = ?,`poster_url` = ?,`sm_poster_url` = ?,`season_id` = ?,`season_number` = ?,`episode_number` = ?,`age_rating` = ?,`last_play_time` = ?,`vod_type` = ?,`favorite` = ? WHERE `episodeId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TvShowEpisode entity) {
        __bindColumns(statement, entity);
        // Slot 21 fills the WHERE clause. Because slot 1 sets episodeId to the same value, an
        // update leaves the row's episodeId unchanged.
        statement.bindLong(21, entity.getEpisodeId());
      }
    };
  }

  // Slots 1 to 20 follow the column list shared by the INSERT and UPDATE statements.
  private void __bindColumns(final SupportSQLiteStatement statement, final TvShowEpisode entity) {
    // episodeId, the season and episode numbers and lastPlayTime are bound without a null check,
    // while text, year, length and vod type may be stored as NULL.
    statement.bindLong(1, entity.getEpisodeId());
    __bindString(statement, 2, entity.getTitle());
    __bindString(statement, 3, entity.getOriginalTitle());
    __bindString(statement, 4, entity.getStreamUrl());
    __bindString(statement, 5, entity.getDescription());
    __bindString(statement, 6, entity.getDirector());
    __bindString(statement, 7, entity.getCastMembers());
    // __bindInteger stores a null year or length as NULL rather than 0.
    __bindInteger(statement, 8, entity.getYear());
    __bindInteger(statement, 9, entity.getLength());
    __bindString(statement, 10, entity.getRating());
    __bindString(statement, 11, entity.getTrailerUrl());
    __bindString(statement, 12, entity.getPosterUrl());
    __bindString(statement, 13, entity.getSmallPosterUrl());
    statement.bindLong(14, entity.getSeasonId());
    statement.bindLong(15, entity.getSeasonNumber());
    statement.bindLong(16, entity.getEpisodeNumber());
    __bindString(statement, 17, entity.getAgeRating());
    statement.bindLong(18, entity.getLastPlayTime());
    // The converter's Integer result, null included, goes through __bindInteger, so a null result
    // becomes NULL in vod_type.
    __bindInteger(statement, 19, __roomConverters.fromVodContentType(entity.getVodType()));
    // Stored as 1 or 0; the reader maps any nonzero value back to true, so true is written as 1
    // and read back as true.
    statement.bindLong(20, entity.getFavorite() ? 1L : 0L);
  }

  // Takes SupportSQLiteProgram so the same helper serves the write statements and the
  // RoomSQLiteQuery used by reads; bindString cannot take null, hence the check.
  private static void __bindString(final SupportSQLiteProgram statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  // A non-null Integer is unboxed and widened to long; null becomes SQL NULL, as with a null
  // seasonId passed to a query.
  private static void __bindInteger(final SupportSQLiteProgram statement, final int index, final Integer value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, value);
    }
  }

  @Override
  public long insert(final TvShowEpisode episode) {
    // Throws if this thread is inside a suspending Room transaction, where a blocking write must
    // not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row; without the success mark below, endTransaction
      // would roll it back.
      long _result = __insertionAdapterOfTvShowEpisode.insertAndReturnId(episode);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends TvShowEpisode> episodes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per episode in list order. One transaction covers all of them, so a failure
      // midway undoes the earlier inserts.
      List<Long> _result = __insertionAdapterOfTvShowEpisode.insertAndReturnIdsList(episodes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TvShowEpisode episode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An episode whose id has no row updates nothing and raises no error.
      __updateAdapterOfTvShowEpisode.handle(episode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends TvShowEpisode> episodes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each episode is updated in turn inside the single transaction.
      __updateAdapterOfTvShowEpisode.handleMultiple(episodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TvShowEpisode episode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by episodeId; an id with no row is a no-op.
      __deletionAdapterOfTvShowEpisode.handle(episode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends TvShowEpisode> episodes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each delete runs in turn inside one transaction, so either all of them take effect or none
      // do.
      __deletionAdapterOfTvShowEpisode.handleMultiple(episodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TvShowEpisode> findEpisodesForSeason(final Integer seasonId) {
    // Episodes of one season, ordered by episode_number; a season with no rows gives an empty
    // list.
    final String _sql = "SELECT * FROM tb_episodes WHERE season_id = ? ORDER BY episode_number ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null seasonId binds NULL, and season_id = NULL is never true in SQL, so the result is
    // empty.
    __bindInteger(_statement, 1, seasonId);
    return __queryEpisodes(_statement);
  }

  @Override
  public List<TvShowEpisode> getAllTvShowEpisodes() {
    final String _sql = "SELECT * FROM tb_episodes";
    // No bind arguments; __queryEpisodes releases the pooled query.
    return __queryEpisodes(RoomSQLiteQuery.acquire(_sql, 0));
  }

  @Override
  public TvShowEpisode findOne(final Integer episodeId) {
    final String _sql = "SELECT * FROM tb_episodes WHERE episodeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // As with seasons, a null episodeId matches no row, so the method returns null.
    __bindInteger(_statement, 1, episodeId);
    final List<TvShowEpisode> _rows = __queryEpisodes(_statement);
    // Only the first row is used; no row yields null.
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  // Runs a SELECT * on tb_episodes, maps every row and releases the statement.
  private List<TvShowEpisode> __queryEpisodes(final RoomSQLiteQuery _statement) {
    // Every read passes through here, so each one fails fast inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop, so the table's column order does not
      // matter; a missing column throws.
      final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfOriginalTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "original_title");
      final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_url");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
      final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfTrailerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer_url");
      final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
      final int _cursorIndexOfSmPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_poster_url");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfSeasonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "season_number");
      final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_number");
      final int _cursorIndexOfAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "age_rating");
      final int _cursorIndexOfLastPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time");
      final int _cursorIndexOfVodType = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_type");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // Presized from the row count; zero rows give an empty list, never null.
      final List<TvShowEpisode> _result = new ArrayList<TvShowEpisode>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Arguments are positional and must follow the constructor's parameter order. Nullable
        // columns are checked with isNull, so a NULL year gives null rather than whatever getInt
        // returns for NULL.
        final TvShowEpisode _item = new TvShowEpisode(
            _cursor.getInt(_cursorIndexOfEpisodeId),
            _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),
            _cursor.isNull(_cursorIndexOfOriginalTitle) ? null : _cursor.getString(_cursorIndexOfOriginalTitle),
            _cursor.isNull(_cursorIndexOfStreamUrl) ? null : _cursor.getString(_cursorIndexOfStreamUrl),
            _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription),
            _cursor.isNull(_cursorIndexOfDirector) ? null : _cursor.getString(_cursorIndexOfDirector),
            _cursor.isNull(_cursorIndexOfCast) ? null : _cursor.getString(_cursorIndexOfCast),
            _cursor.isNull(_cursorIndexOfYear) ? null : _cursor.getInt(_cursorIndexOfYear),
            _cursor.isNull(_cursorIndexOfLength) ? null : _cursor.getInt(_cursorIndexOfLength),
            _cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getString(_cursorIndexOfRating),
            _cursor.isNull(_cursorIndexOfTrailerUrl) ? null : _cursor.getString(_cursorIndexOfTrailerUrl),
            _cursor.isNull(_cursorIndexOfPosterUrl) ? null : _cursor.getString(_cursorIndexOfPosterUrl),
            _cursor.isNull(_cursorIndexOfSmPosterUrl) ? null : _cursor.getString(_cursorIndexOfSmPosterUrl),
            _cursor.getInt(_cursorIndexOfSeasonId),
            _cursor.getInt(_cursorIndexOfSeasonNumber),
            _cursor.getInt(_cursorIndexOfEpisodeNumber),
            _cursor.isNull(_cursorIndexOfAgeRating) ? null : _cursor.getString(_cursorIndexOfAgeRating),
            _cursor.getLong(_cursorIndexOfLastPlayTime),
            __roomConverters.toVodContentType(_cursor.isNull(_cursorIndexOfVodType) ? null : _cursor.getInt(_cursorIndexOfVodType)),
            _cursor.getInt(_cursorIndexOfFavorite) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released in finally, so the pooled query is returned even if a row fails to
      // map.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
