/*
 * Stores Movie objects in tb_movies and reads them back for MovieDao. Writes go through three
 * adapters built in the constructor: INSERT OR REPLACE and UPDATE OR ABORT bind all 21 columns
 * through __bindColumns, while DELETE binds only movieId. Each write runs in its own transaction.
 * Every read builds a RoomSQLiteQuery, binds its argument if it has one, and passes it to
 * __queryMovies, which maps each row back into a Movie and releases the query. Category, home
 * group and content type pass through RoomConverters in both directions.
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
import com.zenvelio.iptv.data.models.vod.movies.Movie;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MovieDao_Impl implements MovieDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Movie> __insertionAdapterOfMovie;

  // Category, home group and content type are stored in the form RoomConverters produces.
  public final RoomConverters __roomConverters = new RoomConverters();

  public final EntityDeletionOrUpdateAdapter<Movie> __deletionAdapterOfMovie;

  public final EntityDeletionOrUpdateAdapter<Movie> __updateAdapterOfMovie;

  public MovieDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // A movie whose movieId is already stored replaces that whole row, including its favorite flag
    // and last play time.
    this.__insertionAdapterOfMovie = new EntityInsertionAdapter<Movie>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_movies` (`movieId`,`title`,`original_title`,`stream_url`,`description`,`director`,`cast`,`year`,`rating`,`length`,`trailer_url`,`poster_url`,`sm_poster_url`,`group_name`,`last_play_time`,`age_rating`,`home_group`,`home_position`,`vod_type`,`favorite`,`logo_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Movie entity) {
        __bindColumns(statement, entity);
      }
    };
    // Deletes by movieId; no other field of the passed movie is read.
    this.__deletionAdapterOfMovie = new EntityDeletionOrUpdateAdapter<Movie>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `tb_movies` WHERE `movieId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Movie entity) {
        statement.bindLong(1, entity.getMovieId());
      }
    };
    this.__updateAdapterOfMovie = new EntityDeletionOrUpdateAdapter<Movie>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `tb_movies` SET `movieId` = ?,`title` = ?,`original_title` = ?,`stream_url` = ?,`description` = ?,`director` = ?,`cast` = ?,`year` = ?,`rating` = ?,`length` = ?,`trailer_url` = ?,`poster_url` = ?,`sm_poster_url` = ?,`group_name` = ?,`last_play_time` = ?,`age_rating` = ?,`home_group` = ?,`home_position` = ?,`vod_type` = ?,`favorite` = ?,`logo_url` = ? WHERE `movieId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Movie entity) {
        __bindColumns(statement, entity);
        // Slot 22 is the WHERE key and repeats slot 1, so an update never changes a movie's id.
        // Movie 40 runs SET movieId = 40 ... WHERE movieId = 40.
        statement.bindLong(22, entity.getMovieId());
      }
    };
  }

  // Slots 1 to 21 follow the column list shared by the INSERT and UPDATE statements.
  private void __bindColumns(final SupportSQLiteStatement statement, final Movie entity) {
    statement.bindLong(1, entity.getMovieId());
    __bindString(statement, 2, entity.getTitle());
    __bindString(statement, 3, entity.getOriginalTitle());
    __bindString(statement, 4, entity.getPlayUrl());
    __bindString(statement, 5, entity.getDescription());
    __bindString(statement, 6, entity.getDirector());
    __bindString(statement, 7, entity.getCastMembers());
    __bindInteger(statement, 8, entity.getYear());
    __bindString(statement, 9, entity.getRating());
    __bindInteger(statement, 10, entity.getLength());
    __bindString(statement, 11, entity.getTrailerUrl());
    __bindString(statement, 12, entity.getPosterUrl());
    __bindString(statement, 13, entity.getSmallPosterUrl());
    // group_name holds the converter's string for the category, which is the form that
    // getMoviesByGroup and getAllMoviesBut compare against.
    __bindString(statement, 14, __roomConverters.fromVodGroupCategory(entity.getVodGroupCategory()));
    // The value is bound as a plain long with no null branch. findMoviesInWatch later selects only
    // values above 0.
    statement.bindLong(15, entity.getLastPlayTime());
    __bindInteger(statement, 16, entity.getAgeRating());
    __bindString(statement, 17, __roomConverters.fromVodHomeGroup(entity.getVodHomeGroup()));
    __bindInteger(statement, 18, entity.getHomePosition());
    __bindInteger(statement, 19, __roomConverters.fromVodContentType(entity.getVodContentType()));
    // Stored as 1 or 0. getFavorites selects favorite = 1, and the reader treats any non-zero
    // value as true.
    statement.bindLong(20, entity.getFavorite() ? 1L : 0L);
    __bindString(statement, 21, entity.getLogoUrl());
  }

  // Typed as SupportSQLiteProgram so that one helper binds both the write statements and the
  // RoomSQLiteQuery arguments of the reads; null becomes NULL.
  private static void __bindString(final SupportSQLiteProgram statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  // For nullable Integer columns, null becomes NULL; otherwise the int is widened to long.
  private static void __bindInteger(final SupportSQLiteProgram statement, final int index, final Integer value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, value);
    }
  }

  @Override
  public long insert(final Movie movie) {
    // Room's check that this blocking call isn't being made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the written row.
      long _result = __insertionAdapterOfMovie.insertAndReturnId(movie);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Movie> movies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids follow the input order, and one failing movie rolls back every movie in the list.
      List<Long> _result = __insertionAdapterOfMovie.insertAndReturnIdsList(movies);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Movie movie) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count is dropped, so updating a movie that isn't stored does nothing and
      // raises no error.
      __updateAdapterOfMovie.handle(movie);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends Movie> movies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMovie.handleMultiple(movies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Movie movie) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMovie.handle(movie);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends Movie> movies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each deletion runs in this one transaction, and ids that aren't stored are skipped.
      __deletionAdapterOfMovie.handleMultiple(movies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Movie> getFavorites() {
    // Returns only rows whose favorite column is exactly 1, sorted by the stored group_name
    // string.
    final String _sql = "SELECT * FROM tb_movies WHERE favorite = 1 ORDER BY group_name ASC";
    return __queryMovies(RoomSQLiteQuery.acquire(_sql, 0));
  }

  @Override
  public List<Movie> getAllMovies() {
    // SQLite sorts NULL lowest. Movies with no home_group therefore come last under DESC, and
    // within a group a NULL home_position comes first. For example, rows (B,2), (B,1), (A,1) and
    // (NULL,0) come out as B1, B2, A1, NULL.
    final String _sql = "SELECT * FROM tb_movies ORDER BY home_group DESC, home_position ASC, title ASC";
    return __queryMovies(RoomSQLiteQuery.acquire(_sql, 0));
  }

  @Override
  public List<Movie> findMoviesInWatch() {
    // A last play time of 0 counts as not in progress. With no ORDER BY, the rows come back in
    // whatever order SQLite returns them.
    final String _sql = "SELECT * FROM tb_movies WHERE last_play_time IS NOT NULL AND last_play_time > 0";
    return __queryMovies(RoomSQLiteQuery.acquire(_sql, 0));
  }

  @Override
  public Movie findOne(final String movieUrl) {
    final String _sql = "SELECT * FROM tb_movies WHERE stream_url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null URL binds NULL, and stream_url = NULL matches nothing, so the result is null.
    __bindString(_statement, 1, movieUrl);
    final List<Movie> _rows = __queryMovies(_statement);
    // All matching rows are mapped and then the first one is kept. If several movies share a URL,
    // which one wins isn't fixed, because there is no ORDER BY.
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  @Override
  public Movie findMovieBy(final int movieId) {
    final String _sql = "SELECT * FROM tb_movies WHERE movieId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, movieId);
    final List<Movie> _rows = __queryMovies(_statement);
    // Returns null when no stored movie has this id.
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  @Override
  public List<Movie> getMoviesByGroup(final String groupName) {
    // groupName must be in the string form the converter stored. A null name matches nothing and
    // gives an empty list.
    final String _sql = "SELECT * FROM tb_movies WHERE group_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindString(_statement, 1, groupName);
    return __queryMovies(_statement);
  }

  @Override
  public List<Movie> getAllMoviesBut(final String groupName) {
    // NOT group_name = ? evaluates to NULL, not true, for rows whose group_name is NULL, so those
    // rows are left out. A null argument returns no rows at all.
    final String _sql = "SELECT * FROM tb_movies WHERE NOT group_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindString(_statement, 1, groupName);
    return __queryMovies(_statement);
  }

  // Runs a SELECT * on tb_movies, maps every row and releases the statement.
  private List<Movie> __queryMovies(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is given, and maybeCopy is false, so rows are read from the live
    // cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // here, before any movie is built.
      final int _cursorIndexOfMovieId = CursorUtil.getColumnIndexOrThrow(_cursor, "movieId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfOriginalTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "original_title");
      final int _cursorIndexOfPlayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_url");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
      final int _cursorIndexOfCastMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfTrailerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer_url");
      final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
      final int _cursorIndexOfSmallPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sm_poster_url");
      final int _cursorIndexOfVodGroupCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfLastPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time");
      final int _cursorIndexOfAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "age_rating");
      final int _cursorIndexOfVodHomeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "home_group");
      final int _cursorIndexOfHomePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "home_position");
      final int _cursorIndexOfVodContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_type");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
      // Sized to the row count so the list isn't regrown while it fills.
      final List<Movie> _result = new ArrayList<Movie>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Movie _item = new Movie();
        _item.setMovieId(_cursor.getInt(_cursorIndexOfMovieId));
        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _item.setOriginalTitle(_cursor.isNull(_cursorIndexOfOriginalTitle) ? null : _cursor.getString(_cursorIndexOfOriginalTitle));
        _item.setPlayUrl(_cursor.isNull(_cursorIndexOfPlayUrl) ? null : _cursor.getString(_cursorIndexOfPlayUrl));
        _item.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _item.setDirector(_cursor.isNull(_cursorIndexOfDirector) ? null : _cursor.getString(_cursorIndexOfDirector));
        _item.setCastMembers(_cursor.isNull(_cursorIndexOfCastMembers) ? null : _cursor.getString(_cursorIndexOfCastMembers));
        _item.setYear(_cursor.isNull(_cursorIndexOfYear) ? null : _cursor.getInt(_cursorIndexOfYear));
        _item.setRating(_cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getString(_cursorIndexOfRating));
        _item.setLength(_cursor.isNull(_cursorIndexOfLength) ? null : _cursor.getInt(_cursorIndexOfLength));
        _item.setTrailerUrl(_cursor.isNull(_cursorIndexOfTrailerUrl) ? null : _cursor.getString(_cursorIndexOfTrailerUrl));
        _item.setPosterUrl(_cursor.isNull(_cursorIndexOfPosterUrl) ? null : _cursor.getString(_cursorIndexOfPosterUrl));
        _item.setSmallPosterUrl(_cursor.isNull(_cursorIndexOfSmallPosterUrl) ? null : _cursor.getString(_cursorIndexOfSmallPosterUrl));
        // The converter receives null for a NULL group_name, so it decides what a missing category
        // turns into.
        _item.setVodGroupCategory(__roomConverters.toVodGroupCategory(_cursor.isNull(_cursorIndexOfVodGroupCategory) ? null : _cursor.getString(_cursorIndexOfVodGroupCategory)));
        _item.setLastPlayTime(_cursor.getLong(_cursorIndexOfLastPlayTime));
        _item.setAgeRating(_cursor.isNull(_cursorIndexOfAgeRating) ? null : _cursor.getInt(_cursorIndexOfAgeRating));
        _item.setVodHomeGroup(__roomConverters.toVodHomeGroup(_cursor.isNull(_cursorIndexOfVodHomeGroup) ? null : _cursor.getString(_cursorIndexOfVodHomeGroup)));
        _item.setHomePosition(_cursor.isNull(_cursorIndexOfHomePosition) ? null : _cursor.getInt(_cursorIndexOfHomePosition));
        _item.setVodContentType(__roomConverters.toVodContentType(_cursor.isNull(_cursorIndexOfVodContentType) ? null : _cursor.getInt(_cursorIndexOfVodContentType)));
        // Any non-zero value reads as a favourite.
        _item.setFavorite(_cursor.getInt(_cursorIndexOfFavorite) != 0);
        _item.setLogoUrl(_cursor.isNull(_cursorIndexOfLogoUrl) ? null : _cursor.getString(_cursorIndexOfLogoUrl));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing run even if mapping throws. The pooled query must not be touched
      // after this returns, which is why findOne and the group queries bind their argument before
      // the call.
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
