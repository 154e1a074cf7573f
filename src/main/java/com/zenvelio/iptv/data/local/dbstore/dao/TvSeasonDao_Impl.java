/*
 * Maps TvShowSeason objects to and from rows of the tb_season table through one RoomDatabase.
 * Writes go through three statement adapters: an insert-or-replace adapter and an update adapter
 * built in the constructor, plus a TvSeasonDeleteAdapter. Each write runs inside its own
 * transaction. Reads run a SELECT and look up column positions once. They then copy each row into
 * a new TvShowSeason, turning NULL columns into null, vod_type into a VodContentType through
 * RoomConverters, and favorite from an integer into a boolean. getSeasonWithEpisodes adds a second
 * pass: it collects season ids, loads the matching tb_episodes rows with one or more IN queries,
 * and pairs each season with its episode list.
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
import com.zenvelio.iptv.data.models.vod.VodContentType;
import com.zenvelio.iptv.data.models.vod.shows.TvSeasonWithEpisodes;
import com.zenvelio.iptv.data.models.vod.shows.TvShowEpisode;
import com.zenvelio.iptv.data.models.vod.shows.TvShowSeason;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every public method uses the single __db handle. The write methods and getSeasonWithEpisodes
 * open a transaction on it and end it in finally, so an exception thrown before
 * setTransactionSuccessful ends the transaction without committing.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TvSeasonDao_Impl implements TvSeasonDao {
  // Database used for every query and transaction; all three adapters are bound to this same
  // instance.
  public final RoomDatabase __db;

  // Binds a season to an INSERT OR REPLACE statement, so a row that conflicts with the new one on
  // a key is removed and the new row stored instead of raising a conflict error.
  public final EntityInsertionAdapter<TvShowSeason> __insertionAdapterOfTvShowSeason;

  // Deletes by seasonId alone; the other fields of the passed season play no part in which row
  // goes.
  public final TvSeasonDeleteAdapter __deletionAdapterOfTvShowSeason;

  // Rewrites every column of the row whose seasonId matches; OR ABORT makes a constraint violation
  // fail the statement instead of being ignored.
  public final EntityDeletionOrUpdateAdapter<TvShowSeason> __updateAdapterOfTvShowSeason;

  // Converts VodContentType to and from the nullable Integer kept in vod_type, both in the write
  // adapters and in every read loop.
  public final RoomConverters __roomConverters = new RoomConverters();

  public TvSeasonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTvShowSeason = new EntityInsertionAdapter<TvShowSeason>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter positions that bind uses below: seasonId is 1,
        // vod_type is 7, favorite is 8.
        return "INSERT OR REPLACE INTO `tb_season` (`seasonId`,`show_id`,`season_number`,`season_image`,`episodes_count`,`trailer_link`,`vod_type`,`favorite`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TvShowSeason value) {
        // The three int fields are always bound as longs. The optional fields that follow are
        // bound as SQL NULL when their getter returns null.
        stmt.bindLong(1, value.getSeasonId());
        stmt.bindLong(2, value.getShowId());
        stmt.bindLong(3, value.getSeasonNumber());
        if (value.getSeasonImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSeasonImage());
        }
        if (value.getEpisodesCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getEpisodesCount());
        }
        if (value.getTrailerLink() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTrailerLink());
        }
        // A null result from the converter is stored as SQL NULL; the read methods pass that NULL
        // back to toVodContentType as null.
        final Integer _tmp = __roomConverters.fromVodContentType(value.getVodType());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        // Favorite is stored as 1 for true and 0 for false; the readers treat any non-zero value
        // as true.
        final int _tmp_1 = value.getFavorite() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
      }
    };
    this.__deletionAdapterOfTvShowSeason = new TvSeasonDeleteAdapter(__db);
    this.__updateAdapterOfTvShowSeason = new EntityDeletionOrUpdateAdapter<TvShowSeason>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 8 carry the new values and parameter 9 selects the row. Parameters 1 and
        // 9 both take getSeasonId, so this statement cannot move a season to a different id.
        return "UPDATE OR ABORT `tb_season` SET `seasonId` = ?,`show_id` = ?,`season_number` = ?,`season_image` = ?,`episodes_count` = ?,`trailer_link` = ?,`vod_type` = ?,`favorite` = ? WHERE `seasonId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TvShowSeason value) {
        stmt.bindLong(1, value.getSeasonId());
        stmt.bindLong(2, value.getShowId());
        stmt.bindLong(3, value.getSeasonNumber());
        if (value.getSeasonImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSeasonImage());
        }
        if (value.getEpisodesCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getEpisodesCount());
        }
        if (value.getTrailerLink() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTrailerLink());
        }
        final Integer _tmp = __roomConverters.fromVodContentType(value.getVodType());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final int _tmp_1 = value.getFavorite() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // Selects the row to update. If no row has this seasonId, the statement changes nothing
        // and raises no error.
        stmt.bindLong(9, value.getSeasonId());
      }
    };
  }

  // Declares no converter classes as required; RoomConverters is created directly in the field
  // above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts one season and returns the row id from insertAndReturnId. The transaction is marked
  // successful only after the insert, so an exception leaves nothing committed.
  @Override
  public long insert(final TvShowSeason tvSeason) {
    // Guards against blocking database calls made from inside a suspending transaction; every
    // public method performs this check first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTvShowSeason.insertAndReturnId(tvSeason);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction and returns the row ids in the list's order. If any
  // insert throws, none of the list is committed; an empty list returns an empty id list.
  @Override
  public List<Long> insert(final List<? extends TvShowSeason> tvSeason) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfTvShowSeason.insertAndReturnIdsList(tvSeason);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the stored row with this season's seasonId; a season that has no stored row deletes
  // nothing.
  @Override
  public void delete(final TvShowSeason tvSeason) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTvShowSeason.handle(tvSeason);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the delete statement once per element inside one transaction, so the list is removed all
  // or nothing.
  @Override
  public void delete(final List<? extends TvShowSeason> tvSeason) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTvShowSeason.handleMultiple(tvSeason);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the stored row that has this season's seasonId.
  @Override
  public void update(final TvShowSeason tvSeason) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTvShowSeason.handle(tvSeason);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each season in the list inside one transaction; an exception on any element rolls back
  // the earlier updates too.
  @Override
  public void update(final List<? extends TvShowSeason> tvSeason) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTvShowSeason.handleMultiple(tvSeason);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads every row of tb_season into a new TvShowSeason, in the order SQLite returns them. An
  // empty table gives an empty list, never null.
  @Override
  public List<TvShowSeason> getAllTvSeasons() {
    final String _sql = "SELECT * FROM tb_season";
    // Takes a query with no arguments from Room's pool; the finally block must release it so it
    // can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // instead of yielding wrong values on every row.
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
      final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "show_id");
      final int _cursorIndexOfSeasonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "season_number");
      final int _cursorIndexOfSeasonImage = CursorUtil.getColumnIndexOrThrow(_cursor, "season_image");
      final int _cursorIndexOfEpisodesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "episodes_count");
      final int _cursorIndexOfTrailerLink = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer_link");
      final int _cursorIndexOfVodType = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_type");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      // Sizes the list to the row count up front, so adding every row never grows it.
      final List<TvShowSeason> _result = new ArrayList<TvShowSeason>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TvShowSeason _item;
        _item = new TvShowSeason();
        final int _tmpSeasonId;
        _tmpSeasonId = _cursor.getInt(_cursorIndexOfSeasonId);
        _item.setSeasonId(_tmpSeasonId);
        final int _tmpShowId;
        _tmpShowId = _cursor.getInt(_cursorIndexOfShowId);
        _item.setShowId(_tmpShowId);
        final int _tmpSeasonNumber;
        _tmpSeasonNumber = _cursor.getInt(_cursorIndexOfSeasonNumber);
        _item.setSeasonNumber(_tmpSeasonNumber);
        final String _tmpSeasonImage;
        if (_cursor.isNull(_cursorIndexOfSeasonImage)) {
          _tmpSeasonImage = null;
        } else {
          _tmpSeasonImage = _cursor.getString(_cursorIndexOfSeasonImage);
        }
        _item.setSeasonImage(_tmpSeasonImage);
        final Integer _tmpEpisodesCount;
        // getInt on a NULL column returns 0, so without this isNull check a missing episode count
        // would read as 0 instead of null.
        if (_cursor.isNull(_cursorIndexOfEpisodesCount)) {
          _tmpEpisodesCount = null;
        } else {
          _tmpEpisodesCount = _cursor.getInt(_cursorIndexOfEpisodesCount);
        }
        _item.setEpisodesCount(_tmpEpisodesCount);
        final String _tmpTrailerLink;
        if (_cursor.isNull(_cursorIndexOfTrailerLink)) {
          _tmpTrailerLink = null;
        } else {
          _tmpTrailerLink = _cursor.getString(_cursorIndexOfTrailerLink);
        }
        _item.setTrailerLink(_tmpTrailerLink);
        final Integer _tmpVodType;
        if (_cursor.isNull(_cursorIndexOfVodType)) {
          _tmpVodType = null;
        } else {
          _tmpVodType = _cursor.getInt(_cursorIndexOfVodType);
        }
        final VodContentType _tmpVodType_1;
        // A NULL vod_type reaches the converter as null; the value it maps that to is decided
        // inside RoomConverters.
        _tmpVodType_1 = __roomConverters.toVodContentType(_tmpVodType);
        _item.setVodType(_tmpVodType_1);
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        // Any non-zero stored value counts as favorite, matching the 1 or 0 that the adapters
        // write.
        _tmpFavorite = _tmp != 0;
        _item.setFavorite(_tmpFavorite);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row that matches both seasonId and season_number, or null when none does;
  // any further matches are ignored.
  @Override
  public TvShowSeason getTvSeasonBy(final int seasonId, final int seasonNumber) {
    final String _sql = "SELECT * FROM tb_season WHERE seasonId = ? AND season_number = ?";
    // Two placeholders: seasonId binds to position 1 and seasonNumber to position 2, matching
    // their order in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seasonId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, seasonNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
      final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "show_id");
      final int _cursorIndexOfSeasonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "season_number");
      final int _cursorIndexOfSeasonImage = CursorUtil.getColumnIndexOrThrow(_cursor, "season_image");
      final int _cursorIndexOfEpisodesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "episodes_count");
      final int _cursorIndexOfTrailerLink = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer_link");
      final int _cursorIndexOfVodType = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_type");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final TvShowSeason _result;
      // moveToFirst is false for an empty result, which yields null instead of an exception.
      if (_cursor.moveToFirst()) {
        _result = new TvShowSeason();
        final int _tmpSeasonId;
        _tmpSeasonId = _cursor.getInt(_cursorIndexOfSeasonId);
        _result.setSeasonId(_tmpSeasonId);
        final int _tmpShowId;
        _tmpShowId = _cursor.getInt(_cursorIndexOfShowId);
        _result.setShowId(_tmpShowId);
        final int _tmpSeasonNumber;
        _tmpSeasonNumber = _cursor.getInt(_cursorIndexOfSeasonNumber);
        _result.setSeasonNumber(_tmpSeasonNumber);
        final String _tmpSeasonImage;
        if (_cursor.isNull(_cursorIndexOfSeasonImage)) {
          _tmpSeasonImage = null;
        } else {
          _tmpSeasonImage = _cursor.getString(_cursorIndexOfSeasonImage);
        }
        _result.setSeasonImage(_tmpSeasonImage);
        final Integer _tmpEpisodesCount;
        if (_cursor.isNull(_cursorIndexOfEpisodesCount)) {
          _tmpEpisodesCount = null;
        } else {
          _tmpEpisodesCount = _cursor.getInt(_cursorIndexOfEpisodesCount);
        }
        _result.setEpisodesCount(_tmpEpisodesCount);
        final String _tmpTrailerLink;
        if (_cursor.isNull(_cursorIndexOfTrailerLink)) {
          _tmpTrailerLink = null;
        } else {
          _tmpTrailerLink = _cursor.getString(_cursorIndexOfTrailerLink);
        }
        _result.setTrailerLink(_tmpTrailerLink);
        final Integer _tmpVodType;
        if (_cursor.isNull(_cursorIndexOfVodType)) {
          _tmpVodType = null;
        } else {
          _tmpVodType = _cursor.getInt(_cursorIndexOfVodType);
        }
        final VodContentType _tmpVodType_1;
        _tmpVodType_1 = __roomConverters.toVodContentType(_tmpVodType);
        _result.setVodType(_tmpVodType_1);
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        _result.setFavorite(_tmpFavorite);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every season whose show_id equals showId, or an empty list when the show has none
  // stored.
  @Override
  public List<TvShowSeason> getSeasonsForTvShow(final int showId) {
    final String _sql = "SELECT * FROM tb_season WHERE show_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, showId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
      final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "show_id");
      final int _cursorIndexOfSeasonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "season_number");
      final int _cursorIndexOfSeasonImage = CursorUtil.getColumnIndexOrThrow(_cursor, "season_image");
      final int _cursorIndexOfEpisodesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "episodes_count");
      final int _cursorIndexOfTrailerLink = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer_link");
      final int _cursorIndexOfVodType = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_type");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final List<TvShowSeason> _result = new ArrayList<TvShowSeason>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TvShowSeason _item;
        _item = new TvShowSeason();
        final int _tmpSeasonId;
        _tmpSeasonId = _cursor.getInt(_cursorIndexOfSeasonId);
        _item.setSeasonId(_tmpSeasonId);
        final int _tmpShowId;
        _tmpShowId = _cursor.getInt(_cursorIndexOfShowId);
        _item.setShowId(_tmpShowId);
        final int _tmpSeasonNumber;
        _tmpSeasonNumber = _cursor.getInt(_cursorIndexOfSeasonNumber);
        _item.setSeasonNumber(_tmpSeasonNumber);
        final String _tmpSeasonImage;
        if (_cursor.isNull(_cursorIndexOfSeasonImage)) {
          _tmpSeasonImage = null;
        } else {
          _tmpSeasonImage = _cursor.getString(_cursorIndexOfSeasonImage);
        }
        _item.setSeasonImage(_tmpSeasonImage);
        final Integer _tmpEpisodesCount;
        if (_cursor.isNull(_cursorIndexOfEpisodesCount)) {
          _tmpEpisodesCount = null;
        } else {
          _tmpEpisodesCount = _cursor.getInt(_cursorIndexOfEpisodesCount);
        }
        _item.setEpisodesCount(_tmpEpisodesCount);
        final String _tmpTrailerLink;
        if (_cursor.isNull(_cursorIndexOfTrailerLink)) {
          _tmpTrailerLink = null;
        } else {
          _tmpTrailerLink = _cursor.getString(_cursorIndexOfTrailerLink);
        }
        _item.setTrailerLink(_tmpTrailerLink);
        final Integer _tmpVodType;
        if (_cursor.isNull(_cursorIndexOfVodType)) {
          _tmpVodType = null;
        } else {
          _tmpVodType = _cursor.getInt(_cursorIndexOfVodType);
        }
        final VodContentType _tmpVodType_1;
        _tmpVodType_1 = __roomConverters.toVodContentType(_tmpVodType);
        _item.setVodType(_tmpVodType_1);
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        _item.setFavorite(_tmpFavorite);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every season paired with its episodes from tb_episodes. It runs inside a transaction
  // so that the season query and the episode queries read the same data.
  @Override
  public List<TvSeasonWithEpisodes> getSeasonWithEpisodes() {
    final String _sql = "SELECT * FROM tb_season";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
        final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "show_id");
        final int _cursorIndexOfSeasonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "season_number");
        final int _cursorIndexOfSeasonImage = CursorUtil.getColumnIndexOrThrow(_cursor, "season_image");
        final int _cursorIndexOfEpisodesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "episodes_count");
        final int _cursorIndexOfTrailerLink = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer_link");
        final int _cursorIndexOfVodType = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_type");
        final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
        // Maps each seasonId to that season's episode list. It is first filled with empty lists,
        // then the relationship fetch appends to those lists, and finally each season reads its
        // list back.
        final LongSparseArray<ArrayList<TvShowEpisode>> _collectionEpisodes = new LongSparseArray<ArrayList<TvShowEpisode>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfSeasonId);
          // The null check keeps a single list per key, so two season rows with the same seasonId
          // would share one episode list.
          if (_collectionEpisodes.get(_tmpKey) == null) {
            _collectionEpisodes.put(_tmpKey, new ArrayList<>());
          }
        }
        // Rewinds to before the first row so that the second loop's moveToNext starts at row 0
        // again; without it the second loop would see no rows.
        _cursor.moveToPosition(-1);
        // Must run after the key pass and before results are built, because it appends episodes
        // into the lists already stored in the map.
        __fetchRelationshipTvShowEpisodesAstvShowEpisode(_collectionEpisodes);
        final List<TvSeasonWithEpisodes> _result = new ArrayList<TvSeasonWithEpisodes>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TvSeasonWithEpisodes _item;
          final TvShowSeason _tmpTvSeason;
          _tmpTvSeason = new TvShowSeason();
          final int _tmpSeasonId;
          _tmpSeasonId = _cursor.getInt(_cursorIndexOfSeasonId);
          _tmpTvSeason.setSeasonId(_tmpSeasonId);
          final int _tmpShowId;
          _tmpShowId = _cursor.getInt(_cursorIndexOfShowId);
          _tmpTvSeason.setShowId(_tmpShowId);
          final int _tmpSeasonNumber;
          _tmpSeasonNumber = _cursor.getInt(_cursorIndexOfSeasonNumber);
          _tmpTvSeason.setSeasonNumber(_tmpSeasonNumber);
          final String _tmpSeasonImage;
          if (_cursor.isNull(_cursorIndexOfSeasonImage)) {
            _tmpSeasonImage = null;
          } else {
            _tmpSeasonImage = _cursor.getString(_cursorIndexOfSeasonImage);
          }
          _tmpTvSeason.setSeasonImage(_tmpSeasonImage);
          final Integer _tmpEpisodesCount;
          if (_cursor.isNull(_cursorIndexOfEpisodesCount)) {
            _tmpEpisodesCount = null;
          } else {
            _tmpEpisodesCount = _cursor.getInt(_cursorIndexOfEpisodesCount);
          }
          _tmpTvSeason.setEpisodesCount(_tmpEpisodesCount);
          final String _tmpTrailerLink;
          if (_cursor.isNull(_cursorIndexOfTrailerLink)) {
            _tmpTrailerLink = null;
          } else {
            _tmpTrailerLink = _cursor.getString(_cursorIndexOfTrailerLink);
          }
          _tmpTvSeason.setTrailerLink(_tmpTrailerLink);
          final Integer _tmpVodType;
          if (_cursor.isNull(_cursorIndexOfVodType)) {
            _tmpVodType = null;
          } else {
            _tmpVodType = _cursor.getInt(_cursorIndexOfVodType);
          }
          final VodContentType _tmpVodType_1;
          _tmpVodType_1 = __roomConverters.toVodContentType(_tmpVodType);
          _tmpTvSeason.setVodType(_tmpVodType_1);
          final boolean _tmpFavorite;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfFavorite);
          _tmpFavorite = _tmp != 0;
          _tmpTvSeason.setFavorite(_tmpFavorite);
          ArrayList<TvShowEpisode> _tmpEpisodesCollection;
          final long _tmpKey_1;
          // The id is read again as a long to match the map's key type.
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfSeasonId);
          _tmpEpisodesCollection = _collectionEpisodes.get(_tmpKey_1);
          // Every seasonId got a list in the first pass, so this fallback only guards the lookup
          // against a missing key.
          if (_tmpEpisodesCollection == null) {
            _tmpEpisodesCollection = new ArrayList<TvShowEpisode>();
          }
          _item = new TvSeasonWithEpisodes(_tmpTvSeason,_tmpEpisodesCollection);
          _result.add(_item);
        }
        // Success is set only after all results are built; an exception before this point ends the
        // transaction without committing.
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

  // Fills the lists in _map with episodes whose season_id equals a map key. It builds one SELECT
  // with WHERE season_id IN (?,?,...), using one placeholder per key, and binds the keys in map
  // order. It then appends each returned episode to the list of its season_id. The map's keys and
  // list objects stay the same; only the lists' contents grow.
  public final void __fetchRelationshipTvShowEpisodesAstvShowEpisode(
      final LongSparseArray<ArrayList<TvShowEpisode>> _map) {
    // No keys means there is no IN list to build, so the method returns before preparing any
    // query.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big and split it into batches
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the keys into chunks of at most MAX_BIND_PARAMETER_CNT and recurses on each chunk.
      // The chunks hold the original list objects, so episodes still land in the caller's map. For
      // a limit of 999 and 2000 keys, the calls receive 999, 999 and 2 keys.
      LongSparseArray<ArrayList<TvShowEpisode>> _tmpInnerMap = new LongSparseArray<ArrayList<TvShowEpisode>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Sends a full chunk and starts a fresh map, so no call binds more parameters than the
        // limit.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTvShowEpisodesAstvShowEpisode(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TvShowEpisode>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partly filled chunk; this is skipped when the key count is an exact
      // multiple of the limit.
      if(_tmpIndex > 0) {
        __fetchRelationshipTvShowEpisodesAstvShowEpisode(_tmpInnerMap);
      }
      // The recursive calls have already handled all keys, so the unsplit query below must not
      // also run.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `episodeId`,`title`,`original_title`,`stream_url`,`description`,`director`,`cast`,`year`,`length`,`rating`,`trailer_url`,`poster_url`,`sm_poster_url`,`season_id`,`season_number`,`episode_number`,`age_rating`,`last_play_time`,`vod_type`,`favorite` FROM `tb_episodes` WHERE `season_id` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key, separated by commas; three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Parameters are 1-based, so the key at index i goes to position i + 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // season_id is looked up by name. If the cursor lacks that column, no episode can be
      // matched, and the method returns with the lists unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "season_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the order of the explicit column list in the SELECT above;
      // changing that list means changing these indexes too.
      final int _cursorIndexOfEpisodeId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfOriginalTitle = 2;
      final int _cursorIndexOfStreamUrl = 3;
      final int _cursorIndexOfDescription = 4;
      final int _cursorIndexOfDirector = 5;
      final int _cursorIndexOfCast = 6;
      final int _cursorIndexOfYear = 7;
      final int _cursorIndexOfLength = 8;
      final int _cursorIndexOfRating = 9;
      final int _cursorIndexOfTrailerUrl = 10;
      final int _cursorIndexOfPosterUrl = 11;
      final int _cursorIndexOfSmPosterUrl = 12;
      final int _cursorIndexOfSeasonId = 13;
      final int _cursorIndexOfSeasonNumber = 14;
      final int _cursorIndexOfEpisodeNumber = 15;
      final int _cursorIndexOfAgeRating = 16;
      final int _cursorIndexOfLastPlayTime = 17;
      final int _cursorIndexOfVodType = 18;
      final int _cursorIndexOfFavorite = 19;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only rows whose season_id is a key in this map get an episode built; any other row is
        // skipped.
        final ArrayList<TvShowEpisode> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TvShowEpisode _item_1;
          final int _tmpEpisodeId;
          _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpOriginalTitle;
          if (_cursor.isNull(_cursorIndexOfOriginalTitle)) {
            _tmpOriginalTitle = null;
          } else {
            _tmpOriginalTitle = _cursor.getString(_cursorIndexOfOriginalTitle);
          }
          final String _tmpStreamUrl;
          if (_cursor.isNull(_cursorIndexOfStreamUrl)) {
            _tmpStreamUrl = null;
          } else {
            _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpDirector;
          if (_cursor.isNull(_cursorIndexOfDirector)) {
            _tmpDirector = null;
          } else {
            _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
          }
          final String _tmpCast;
          if (_cursor.isNull(_cursorIndexOfCast)) {
            _tmpCast = null;
          } else {
            _tmpCast = _cursor.getString(_cursorIndexOfCast);
          }
          final Integer _tmpYear;
          if (_cursor.isNull(_cursorIndexOfYear)) {
            _tmpYear = null;
          } else {
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
          }
          final Integer _tmpLength;
          if (_cursor.isNull(_cursorIndexOfLength)) {
            _tmpLength = null;
          } else {
            _tmpLength = _cursor.getInt(_cursorIndexOfLength);
          }
          final String _tmpRating;
          if (_cursor.isNull(_cursorIndexOfRating)) {
            _tmpRating = null;
          } else {
            _tmpRating = _cursor.getString(_cursorIndexOfRating);
          }
          final String _tmpTrailerUrl;
          if (_cursor.isNull(_cursorIndexOfTrailerUrl)) {
            _tmpTrailerUrl = null;
          } else {
            _tmpTrailerUrl = _cursor.getString(_cursorIndexOfTrailerUrl);
          }
          final String _tmpPosterUrl;
          if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
            _tmpPosterUrl = null;
          } else {
            _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
          }
          final String _tmpSmPosterUrl;
          if (_cursor.isNull(_cursorIndexOfSmPosterUrl)) {
            _tmpSmPosterUrl = null;
          } else {
            _tmpSmPosterUrl = _cursor.getString(_cursorIndexOfSmPosterUrl);
          }
          final int _tmpSeasonId;
          _tmpSeasonId = _cursor.getInt(_cursorIndexOfSeasonId);
          final int _tmpSeasonNumber;
          _tmpSeasonNumber = _cursor.getInt(_cursorIndexOfSeasonNumber);
          final int _tmpEpisodeNumber;
          _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
          final String _tmpAgeRating;
          if (_cursor.isNull(_cursorIndexOfAgeRating)) {
            _tmpAgeRating = null;
          } else {
            _tmpAgeRating = _cursor.getString(_cursorIndexOfAgeRating);
          }
          final long _tmpLastPlayTime;
          // last_play_time is read with no NULL check, and getLong on a NULL column returns 0.
          _tmpLastPlayTime = _cursor.getLong(_cursorIndexOfLastPlayTime);
          final VodContentType _tmpVodType;
          final Integer _tmpVodType_1;
          if (_cursor.isNull(_cursorIndexOfVodType)) {
            _tmpVodType_1 = null;
          } else {
            _tmpVodType_1 = _cursor.getInt(_cursorIndexOfVodType);
          }
          _tmpVodType = __roomConverters.toVodContentType(_tmpVodType_1);
          final boolean _tmpFavorite;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfFavorite);
          _tmpFavorite = _tmp != 0;
          _item_1 = new TvShowEpisode(_tmpEpisodeId,_tmpTitle,_tmpOriginalTitle,_tmpStreamUrl,_tmpDescription,_tmpDirector,_tmpCast,_tmpYear,_tmpLength,_tmpRating,_tmpTrailerUrl,_tmpPosterUrl,_tmpSmPosterUrl,_tmpSeasonId,_tmpSeasonNumber,_tmpEpisodeNumber,_tmpAgeRating,_tmpLastPlayTime,_tmpVodType,_tmpFavorite);
          // Appends to the list held in the map, which is the same list object the caller reads
          // after this method returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
