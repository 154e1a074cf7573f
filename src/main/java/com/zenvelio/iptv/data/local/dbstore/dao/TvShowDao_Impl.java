/*
 * Stores and reads TvShow records in the tb_tv_show table of a Room database, and can pair each
 * show with its rows from tb_season. Writes go through three statement adapters built once in the
 * constructor. Each adapter binds a show field by field, and three fields pass through one shared
 * RoomConverters instance, so reads can turn the stored strings and integers back into the same
 * values. Every write method wraps its adapter call in a transaction that commits only if the call
 * returns normally. getShowWithSeasons adds a second query through loadSeasonsForShows, which
 * fills one season list per show id before the results are built.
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
import com.zenvelio.iptv.data.models.vod.shows.TvShow;
import com.zenvelio.iptv.data.models.vod.shows.TvShowSeason;
import com.zenvelio.iptv.data.models.vod.shows.TvShowWithSeasons;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TvShowDao_Impl implements TvShowDao {
    /**
     * The database that every statement and query runs against; it also owns the begin and end
     * transaction calls that bracket each write and getShowWithSeasons.
     */
    public final RoomDatabase __db;
    /**
     * Matches rows by showId alone; both delete overloads share it.
     */
    public final EntityDeletionOrUpdateAdapter<TvShow> __deletionAdapterOfTvShow;
    public final EntityInsertionAdapter<TvShow> __insertionAdapterOfTvShow;
    /**
     * One converter instance serves both write adapters, through the outer-instance reference, and
     * every read mapping. The text or integer written for group category, home group and content
     * type is therefore produced and parsed by the same object.
     */
    public final RoomConverters __roomConverters = new RoomConverters();
    /**
     * Rewrites all 22 columns of the row whose showId matches; both update overloads share it.
     */
    public final EntityDeletionOrUpdateAdapter<TvShow> __updateAdapterOfTvShow;

    /**
     * Builds the three adapters once, all bound to the same database, so later DAO calls only bind
     * values and run them.
     */
    public TvShowDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfTvShow = new EntityInsertionAdapter<TvShow>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // Lists the 22 columns in the order of the bind indices below, from 1 for showId
                // to 22 for logo_url. OR REPLACE makes an insert that breaks a uniqueness
                // constraint replace the existing row instead of failing.
                return "INSERT OR REPLACE INTO `tb_tv_show` (`showId`,`title`,`original_title`,`stream_url`,`description`,`director`,`cast`,`year`,`rating`,`trailer_url`,`poster_url`,`sm_poster_url`,`group_name`,`last_play_time`,`seasons_count`,`episodes_count`,`age_rating`,`home_group`,`home_position`,`vod_type`,`favorite`,`logo_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, TvShow tvShow) {
                supportSQLiteStatement.bindLong(1, tvShow.getShowId());
                if (tvShow.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, tvShow.getTitle());
                }
                if (tvShow.getOriginalTitle() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, tvShow.getOriginalTitle());
                }
                if (tvShow.getStreamUrl() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, tvShow.getStreamUrl());
                }
                if (tvShow.getDescription() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, tvShow.getDescription());
                }
                if (tvShow.getDirector() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, tvShow.getDirector());
                }
                if (tvShow.getCastMembers() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, tvShow.getCastMembers());
                }
                if (tvShow.getYear() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    // Boxed integer fields are unboxed only after the null check, since calling
                    // intValue on a null would throw.
                    supportSQLiteStatement.bindLong(8, tvShow.getYear().intValue());
                }
                if (tvShow.getRating() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, tvShow.getRating());
                }
                if (tvShow.getTrailerUrl() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, tvShow.getTrailerUrl());
                }
                if (tvShow.getPosterUrl() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, tvShow.getPosterUrl());
                }
                if (tvShow.getSmallPosterUrl() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, tvShow.getSmallPosterUrl());
                }
                // The group category is converted first, and the converter's result is what gets
                // tested. A value the converter maps to null is therefore stored as NULL in
                // group_name.
                String fromVodGroupCategory = TvShowDao_Impl.this.__roomConverters.fromVodGroupCategory(tvShow.getVodGroupCategory());
                if (fromVodGroupCategory == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, fromVodGroupCategory);
                }
                // Last play time, seasons count and episodes count have no null branch, so every
                // row written by this adapter holds a number in these columns.
                supportSQLiteStatement.bindLong(14, tvShow.getLastPlayTime());
                supportSQLiteStatement.bindLong(15, tvShow.getSeasonsCount());
                supportSQLiteStatement.bindLong(16, tvShow.getEpisodesCount());
                if (tvShow.getAgeRating() == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindLong(17, tvShow.getAgeRating().intValue());
                }
                // The home group goes through the converter like the group category, and a null
                // result stores NULL in home_group.
                String fromVodHomeGroup = TvShowDao_Impl.this.__roomConverters.fromVodHomeGroup(tvShow.getVodHomeGroup());
                if (fromVodHomeGroup == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindString(18, fromVodHomeGroup);
                }
                if (tvShow.getHomePosition() == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindLong(19, tvShow.getHomePosition().intValue());
                }
                // The content type is stored in vod_type as the converter's Integer, not as text,
                // and reads turn that integer back through toVodContentType.
                Integer fromVodContentType = TvShowDao_Impl.this.__roomConverters.fromVodContentType(tvShow.getVodContentType());
                if (fromVodContentType == null) {
                    supportSQLiteStatement.bindNull(20);
                } else {
                    supportSQLiteStatement.bindLong(20, fromVodContentType.intValue());
                }
                // Favorite is stored as 1 for true and 0 for false. getFavorites filters on
                // favorite = 1, and every reader treats any nonzero value as true.
                supportSQLiteStatement.bindLong(21, tvShow.getFavorite() ? 1L : 0L);
                if (tvShow.getLogoUrl() == null) {
                    supportSQLiteStatement.bindNull(22);
                } else {
                    supportSQLiteStatement.bindString(22, tvShow.getLogoUrl());
                }
            }
        };
        // Deletion uses the separate DeleteAdapter class, whose statement binds only the show id.
        this.__deletionAdapterOfTvShow = new TvShowDao_Impl$DeleteAdapter(roomDatabase);
        this.__updateAdapterOfTvShow = new EntityDeletionOrUpdateAdapter<TvShow>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // Placeholders 1 to 22 set the columns and placeholder 23 picks the row. OR ABORT
                // makes a constraint violation throw out of the statement, and the calling method
                // then ends its transaction without marking it successful, so nothing in that call
                // is kept.
                return "UPDATE OR ABORT `tb_tv_show` SET `showId` = ?,`title` = ?,`original_title` = ?,`stream_url` = ?,`description` = ?,`director` = ?,`cast` = ?,`year` = ?,`rating` = ?,`trailer_url` = ?,`poster_url` = ?,`sm_poster_url` = ?,`group_name` = ?,`last_play_time` = ?,`seasons_count` = ?,`episodes_count` = ?,`age_rating` = ?,`home_group` = ?,`home_position` = ?,`vod_type` = ?,`favorite` = ?,`logo_url` = ? WHERE `showId` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, TvShow tvShow) {
                supportSQLiteStatement.bindLong(1, tvShow.getShowId());
                if (tvShow.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, tvShow.getTitle());
                }
                if (tvShow.getOriginalTitle() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, tvShow.getOriginalTitle());
                }
                if (tvShow.getStreamUrl() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, tvShow.getStreamUrl());
                }
                if (tvShow.getDescription() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, tvShow.getDescription());
                }
                if (tvShow.getDirector() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, tvShow.getDirector());
                }
                if (tvShow.getCastMembers() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, tvShow.getCastMembers());
                }
                if (tvShow.getYear() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindLong(8, tvShow.getYear().intValue());
                }
                if (tvShow.getRating() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, tvShow.getRating());
                }
                if (tvShow.getTrailerUrl() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, tvShow.getTrailerUrl());
                }
                if (tvShow.getPosterUrl() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, tvShow.getPosterUrl());
                }
                if (tvShow.getSmallPosterUrl() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, tvShow.getSmallPosterUrl());
                }
                String fromVodGroupCategory = TvShowDao_Impl.this.__roomConverters.fromVodGroupCategory(tvShow.getVodGroupCategory());
                if (fromVodGroupCategory == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, fromVodGroupCategory);
                }
                supportSQLiteStatement.bindLong(14, tvShow.getLastPlayTime());
                supportSQLiteStatement.bindLong(15, tvShow.getSeasonsCount());
                supportSQLiteStatement.bindLong(16, tvShow.getEpisodesCount());
                if (tvShow.getAgeRating() == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindLong(17, tvShow.getAgeRating().intValue());
                }
                String fromVodHomeGroup = TvShowDao_Impl.this.__roomConverters.fromVodHomeGroup(tvShow.getVodHomeGroup());
                if (fromVodHomeGroup == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindString(18, fromVodHomeGroup);
                }
                if (tvShow.getHomePosition() == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindLong(19, tvShow.getHomePosition().intValue());
                }
                Integer fromVodContentType = TvShowDao_Impl.this.__roomConverters.fromVodContentType(tvShow.getVodContentType());
                if (fromVodContentType == null) {
                    supportSQLiteStatement.bindNull(20);
                } else {
                    supportSQLiteStatement.bindLong(20, fromVodContentType.intValue());
                }
                supportSQLiteStatement.bindLong(21, tvShow.getFavorite() ? 1L : 0L);
                if (tvShow.getLogoUrl() == null) {
                    supportSQLiteStatement.bindNull(22);
                } else {
                    supportSQLiteStatement.bindString(22, tvShow.getLogoUrl());
                }
                // The WHERE value comes from the same object as the SET value, so an update never
                // moves a row to a new id. It hits the row whose showId equals the object's
                // current id. If no such row exists, nothing is written and no error is raised.
                supportSQLiteStatement.bindLong(23, tvShow.getShowId());
            }
        };
    }

    /**
     * Returns an empty list. The only converter used here is created by this class's own field
     * initializer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Fills the given lists with the seasons of each show id, querying in chunks of at most 999 ids.
    public final void loadSeasonsForShows(LongSparseArray<ArrayList<TvShowSeason>> longSparseArray) {
        int i;
        Integer valueOf;
        String str;
        Integer valueOf2;
        boolean z;
        // An empty map means there are no shows to look up, so no query runs and no list is
        // touched.
        if (longSparseArray.isEmpty()) {
            return;
        }
        // Each key takes one bind parameter in the IN list, so more than 999 keys are split into
        // chunks of at most 999 (RoomDatabase.MAX_BIND_PARAMETER_CNT), each queried by a recursive
        // call. A chunk holds the caller's own ArrayList values, so filling it fills the caller's
        // lists. Example: 2,500 ids give calls with 999, 999 and 502 keys.
        if (longSparseArray.size() > 999) {
            LongSparseArray<ArrayList<TvShowSeason>> longSparseArray2 = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int size = longSparseArray.size();
            int i3 = 0;
            int i4 = 0;
            while (i3 < size) {
                longSparseArray2.put(longSparseArray.keyAt(i3), longSparseArray.valueAt(i3));
                i4++;
                i3++;
                // A full chunk of 999 is queried at once and replaced by a new empty one, and the
                // counter starts again at zero.
                if (i4 == 999) {
                    loadSeasonsForShows(longSparseArray2);
                    longSparseArray2 = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    i4 = 0;
                }
            }
            // The last partial chunk is queried only if it holds at least one key. With exactly
            // 1,998 ids, both chunks were already flushed inside the loop and i4 is zero here.
            if (i4 > 0) {
                loadSeasonsForShows(longSparseArray2);
                return;
            }
            return;
        }
        // Builds a query ending in IN (?,?,...) with one placeholder per key. For example, three
        // keys give IN (?,?,?).
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("SELECT `seasonId`,`show_id`,`season_number`,`season_image`,`episodes_count`,`trailer_link`,`vod_type`,`favorite` FROM `tb_season` WHERE `show_id` IN (");
        int size2 = longSparseArray.size();
        StringUtil.appendPlaceholders(newStringBuilder, size2);
        newStringBuilder.append(")");
        // Acquires the query with exactly size2 bind slots, matching the placeholders just
        // appended.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), size2 + 0);
        int i5 = 1;
        // Binds the keys in the map's index order to placeholders 1 through size2.
        for (i = 0; i < longSparseArray.size(); i = i + 1) {
            acquire.bindLong(i5, longSparseArray.keyAt(i));
            i5++;
        }
        // Runs outside any transaction of its own. getShowWithSeasons calls it inside its
        // transaction, so the seasons read there match its show rows.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Only show_id is looked up by name; if that column is absent, the method returns and
            // every list stays empty. All other fields are read by fixed positions 0 to 7, which
            // match the column order in the SELECT above.
            int columnIndex = CursorUtil.getColumnIndex(query, "show_id");
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                // Each season row goes to the list of its show id. A row whose id has no entry in
                // the map is skipped.
                ArrayList<TvShowSeason> arrayList = longSparseArray.get(query.getLong(columnIndex));
                if (arrayList != null) {
                    TvShowSeason tvShowSeason = new TvShowSeason();
                    // Season id, show id and season number are read without a null check. Image,
                    // episode count, trailer link and type keep a NULL column as null.
                    tvShowSeason.setSeasonId(query.getInt(0));
                    tvShowSeason.setShowId(query.getInt(1));
                    tvShowSeason.setSeasonNumber(query.getInt(2));
                    tvShowSeason.setSeasonImage(query.isNull(3) ? null : query.getString(3));
                    if (query.isNull(4)) {
                        valueOf = null;
                    } else {
                        valueOf = Integer.valueOf(query.getInt(4));
                    }
                    tvShowSeason.setEpisodesCount(valueOf);
                    if (query.isNull(5)) {
                        str = null;
                    } else {
                        str = query.getString(5);
                    }
                    tvShowSeason.setTrailerLink(str);
                    if (query.isNull(6)) {
                        valueOf2 = null;
                    } else {
                        valueOf2 = Integer.valueOf(query.getInt(6));
                    }
                    // vod_type is read as a nullable Integer and turned back by the same converter
                    // the show mapping uses.
                    tvShowSeason.setVodType(this.__roomConverters.toVodContentType(valueOf2));
                    // Any nonzero favorite value reads back as true.
                    if (query.getInt(7) != 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    tvShowSeason.setFavorite(z);
                    arrayList.add(tvShowSeason);
                }
            }
        } finally {
            // The cursor is closed even if mapping throws. Lists filled before the exception keep
            // the seasons already added.
            query.close();
        }
    }

    @Override // com.zenvelio.iptv.data.local.dbstore.dao.TvShowDao
    public long insert(TvShow tvShow) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long insertAndReturnId = this.__insertionAdapterOfTvShow.insertAndReturnId(tvShow);
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.zenvelio.iptv.data.local.dbstore.dao.TvShowDao
    public void update(List<? extends TvShow> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfTvShow.handleMultiple(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.zenvelio.iptv.data.local.dbstore.dao.TvShowDao
    public void delete(TvShow tvShow) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfTvShow.handle(tvShow);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.zenvelio.iptv.data.local.dbstore.dao.TvShowDao
    public void delete(List<? extends TvShow> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfTvShow.handleMultiple(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.zenvelio.iptv.data.local.dbstore.dao.TvShowDao
    public void update(TvShow tvShow) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfTvShow.handle(tvShow);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.zenvelio.iptv.data.local.dbstore.dao.TvShowDao
    public List<Long> insert(List<? extends TvShow> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            List<Long> insertAndReturnIdsList = this.__insertionAdapterOfTvShow.insertAndReturnIdsList(list);
            this.__db.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.zenvelio.iptv.data.local.dbstore.dao.TvShowDao
    public List<TvShow> getAllShows() {
        Integer valueOf;
        Integer valueOf2;
        Integer valueOf3;
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        boolean z;
        String str8;
        // The query has no parameters, so it is acquired with zero bind slots.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM tb_tv_show ORDER BY home_group DESC, home_position ASC, title ASC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Column indexes are looked up by name once per query, and each lookup throws if the
            // column is missing. A table without one of these columns fails here, before any row
            // is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "showId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "original_title");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "stream_url");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "director");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "cast");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "year");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "rating");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "trailer_url");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "poster_url");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "sm_poster_url");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "group_name");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "last_play_time");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "seasons_count");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "episodes_count");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "age_rating");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "home_group");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "home_position");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "vod_type");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "favorite");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "logo_url");
            // The list is sized from the cursor's row count to avoid regrowth.
            ArrayList<TvShow> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                TvShow tvShow = new TvShow();
                // The id is read with getInt, so it reaches the TvShow as an int.
                tvShow.setShowId(query.getInt(columnIndexOrThrow));
                // Each nullable text column maps NULL to a null field instead of calling getString
                // on it.
                if (query.isNull(columnIndexOrThrow2)) {
                    str = null;
                } else {
                    str = query.getString(columnIndexOrThrow2);
                }
                tvShow.setTitle(str);
                if (query.isNull(columnIndexOrThrow3)) {
                    str2 = null;
                } else {
                    str2 = query.getString(columnIndexOrThrow3);
                }
                tvShow.setOriginalTitle(str2);
                if (query.isNull(columnIndexOrThrow4)) {
                    str3 = null;
                } else {
                    str3 = query.getString(columnIndexOrThrow4);
                }
                tvShow.setStreamUrl(str3);
                if (query.isNull(columnIndexOrThrow5)) {
                    str4 = null;
                } else {
                    str4 = query.getString(columnIndexOrThrow5);
                }
                tvShow.setDescription(str4);
                if (query.isNull(columnIndexOrThrow6)) {
                    str5 = null;
                } else {
                    str5 = query.getString(columnIndexOrThrow6);
                }
                tvShow.setDirector(str5);
                if (query.isNull(columnIndexOrThrow7)) {
                    str6 = null;
                } else {
                    str6 = query.getString(columnIndexOrThrow7);
                }
                tvShow.setCastMembers(str6);
                // Nullable integer columns are checked with isNull first, so a NULL stays null
                // instead of becoming a number.
                if (query.isNull(columnIndexOrThrow8)) {
                    valueOf = null;
                } else {
                    valueOf = Integer.valueOf(query.getInt(columnIndexOrThrow8));
                }
                tvShow.setYear(valueOf);
                if (query.isNull(columnIndexOrThrow9)) {
                    str7 = null;
                } else {
                    str7 = query.getString(columnIndexOrThrow9);
                }
                tvShow.setRating(str7);
                if (query.isNull(columnIndexOrThrow10)) {
                    str8 = null;
                } else {
                    str8 = query.getString(columnIndexOrThrow10);
                }
                tvShow.setTrailerUrl(str8);
                tvShow.setPosterUrl(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                tvShow.setSmallPosterUrl(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                // group_name text goes back through the converter, and a NULL column reaches it as
                // null.
                tvShow.setVodGroupCategory(this.__roomConverters.toVodGroupCategory(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13)));
                // Last play time and both counts are read with no null check, as the write
                // adapters always store numbers there.
                tvShow.setLastPlayTime(query.getLong(columnIndexOrThrow14));
                tvShow.setSeasonsCount(query.getInt(columnIndexOrThrow15));
                tvShow.setEpisodesCount(query.getInt(columnIndexOrThrow16));
                if (query.isNull(columnIndexOrThrow17)) {
                    valueOf2 = null;
                } else {
                    valueOf2 = Integer.valueOf(query.getInt(columnIndexOrThrow17));
                }
                tvShow.setAgeRating(valueOf2);
                tvShow.setVodHomeGroup(this.__roomConverters.toVodHomeGroup(query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18)));
                if (query.isNull(columnIndexOrThrow19)) {
                    valueOf3 = null;
                } else {
                    valueOf3 = Integer.valueOf(query.getInt(columnIndexOrThrow19));
                }
                tvShow.setHomePosition(valueOf3);
                tvShow.setVodContentType(this.__roomConverters.toVodContentType(query.isNull(columnIndexOrThrow20) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow20))));
                // Any nonzero stored value counts as favorite.
                if (query.getInt(columnIndexOrThrow21) != 0) {
                    z = true;
                } else {
                    z = false;
                }
                tvShow.setFavorite(z);
                tvShow.setLogoUrl(query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22));
                arrayList.add(tvShow);
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the acquired query both happen in finally. They run
            // on success, on an empty result and on an exception.
            query.close();
            acquire.release();
        }
    }

    @Override // com.zenvelio.iptv.data.local.dbstore.dao.TvShowDao
    public List<TvShow> getFavorites() {
        Integer valueOf;
        Integer valueOf2;
        Integer valueOf3;
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        boolean z;
        String str8;
        // The filter compares with 1, the value the adapters write for a favorite.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM tb_tv_show WHERE favorite = 1 ORDER BY group_name ASC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "showId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "original_title");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "stream_url");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "director");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "cast");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "year");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "rating");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "trailer_url");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "poster_url");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "sm_poster_url");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "group_name");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "last_play_time");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "seasons_count");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "episodes_count");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "age_rating");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "home_group");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "home_position");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "vod_type");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "favorite");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "logo_url");
            // An empty result gives an empty list, not null.
            ArrayList<TvShow> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                TvShow tvShow = new TvShow();
                tvShow.setShowId(query.getInt(columnIndexOrThrow));
                if (query.isNull(columnIndexOrThrow2)) {
                    str = null;
                } else {
                    str = query.getString(columnIndexOrThrow2);
                }
                tvShow.setTitle(str);
                if (query.isNull(columnIndexOrThrow3)) {
                    str2 = null;
                } else {
                    str2 = query.getString(columnIndexOrThrow3);
                }
                tvShow.setOriginalTitle(str2);
                if (query.isNull(columnIndexOrThrow4)) {
                    str3 = null;
                } else {
                    str3 = query.getString(columnIndexOrThrow4);
                }
                tvShow.setStreamUrl(str3);
                if (query.isNull(columnIndexOrThrow5)) {
                    str4 = null;
                } else {
                    str4 = query.getString(columnIndexOrThrow5);
                }
                tvShow.setDescription(str4);
                if (query.isNull(columnIndexOrThrow6)) {
                    str5 = null;
                } else {
                    str5 = query.getString(columnIndexOrThrow6);
                }
                tvShow.setDirector(str5);
                if (query.isNull(columnIndexOrThrow7)) {
                    str6 = null;
                } else {
                    str6 = query.getString(columnIndexOrThrow7);
                }
                tvShow.setCastMembers(str6);
                if (query.isNull(columnIndexOrThrow8)) {
                    valueOf = null;
                } else {
                    valueOf = Integer.valueOf(query.getInt(columnIndexOrThrow8));
                }
                tvShow.setYear(valueOf);
                if (query.isNull(columnIndexOrThrow9)) {
                    str7 = null;
                } else {
                    str7 = query.getString(columnIndexOrThrow9);
                }
                tvShow.setRating(str7);
                if (query.isNull(columnIndexOrThrow10)) {
                    str8 = null;
                } else {
                    str8 = query.getString(columnIndexOrThrow10);
                }
                tvShow.setTrailerUrl(str8);
                tvShow.setPosterUrl(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                tvShow.setSmallPosterUrl(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                tvShow.setVodGroupCategory(this.__roomConverters.toVodGroupCategory(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13)));
                tvShow.setLastPlayTime(query.getLong(columnIndexOrThrow14));
                tvShow.setSeasonsCount(query.getInt(columnIndexOrThrow15));
                tvShow.setEpisodesCount(query.getInt(columnIndexOrThrow16));
                if (query.isNull(columnIndexOrThrow17)) {
                    valueOf2 = null;
                } else {
                    valueOf2 = Integer.valueOf(query.getInt(columnIndexOrThrow17));
                }
                tvShow.setAgeRating(valueOf2);
                tvShow.setVodHomeGroup(this.__roomConverters.toVodHomeGroup(query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18)));
                if (query.isNull(columnIndexOrThrow19)) {
                    valueOf3 = null;
                } else {
                    valueOf3 = Integer.valueOf(query.getInt(columnIndexOrThrow19));
                }
                tvShow.setHomePosition(valueOf3);
                // The content type comes back through the converter from a nullable Integer, so
                // NULL reaches it as null.
                tvShow.setVodContentType(this.__roomConverters.toVodContentType(query.isNull(columnIndexOrThrow20) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow20))));
                if (query.getInt(columnIndexOrThrow21) != 0) {
                    z = true;
                } else {
                    z = false;
                }
                tvShow.setFavorite(z);
                tvShow.setLogoUrl(query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22));
                arrayList.add(tvShow);
            }
            // Shows are returned in the cursor's order, which is the ORDER BY above.
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.zenvelio.iptv.data.local.dbstore.dao.TvShowDao
    public TvShow findOne(Integer showId) {
        TvShow tvShow;
        Integer valueOf;
        Integer valueOf2;
        Integer valueOf3;
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        boolean z;
        String str8;
        // The single placeholder takes the id, so the query is acquired with one bind slot.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM tb_tv_show WHERE showId = ?", 1);
        if (showId == null) {
            acquire.bindNull(1);
        } else {
            // The boxed id is unboxed only after the null check.
            acquire.bindLong(1, showId.intValue());
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "showId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "original_title");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "stream_url");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "director");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "cast");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "year");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "rating");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "trailer_url");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "poster_url");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "sm_poster_url");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "group_name");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "last_play_time");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "seasons_count");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "episodes_count");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "age_rating");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "home_group");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "home_position");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "vod_type");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "favorite");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "logo_url");
            // Only the first row is mapped. moveToFirst returns false on an empty result, which
            // leads to the null return.
            if (query.moveToFirst()) {
                tvShow = new TvShow();
                tvShow.setShowId(query.getInt(columnIndexOrThrow));
                if (query.isNull(columnIndexOrThrow2)) {
                    str = null;
                } else {
                    str = query.getString(columnIndexOrThrow2);
                }
                tvShow.setTitle(str);
                if (query.isNull(columnIndexOrThrow3)) {
                    str2 = null;
                } else {
                    str2 = query.getString(columnIndexOrThrow3);
                }
                tvShow.setOriginalTitle(str2);
                if (query.isNull(columnIndexOrThrow4)) {
                    str3 = null;
                } else {
                    str3 = query.getString(columnIndexOrThrow4);
                }
                tvShow.setStreamUrl(str3);
                if (query.isNull(columnIndexOrThrow5)) {
                    str4 = null;
                } else {
                    str4 = query.getString(columnIndexOrThrow5);
                }
                tvShow.setDescription(str4);
                if (query.isNull(columnIndexOrThrow6)) {
                    str5 = null;
                } else {
                    str5 = query.getString(columnIndexOrThrow6);
                }
                tvShow.setDirector(str5);
                if (query.isNull(columnIndexOrThrow7)) {
                    str6 = null;
                } else {
                    str6 = query.getString(columnIndexOrThrow7);
                }
                tvShow.setCastMembers(str6);
                if (query.isNull(columnIndexOrThrow8)) {
                    valueOf = null;
                } else {
                    valueOf = Integer.valueOf(query.getInt(columnIndexOrThrow8));
                }
                tvShow.setYear(valueOf);
                if (query.isNull(columnIndexOrThrow9)) {
                    str7 = null;
                } else {
                    str7 = query.getString(columnIndexOrThrow9);
                }
                tvShow.setRating(str7);
                if (query.isNull(columnIndexOrThrow10)) {
                    str8 = null;
                } else {
                    str8 = query.getString(columnIndexOrThrow10);
                }
                tvShow.setTrailerUrl(str8);
                tvShow.setPosterUrl(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                tvShow.setSmallPosterUrl(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                tvShow.setVodGroupCategory(this.__roomConverters.toVodGroupCategory(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13)));
                tvShow.setLastPlayTime(query.getLong(columnIndexOrThrow14));
                tvShow.setSeasonsCount(query.getInt(columnIndexOrThrow15));
                tvShow.setEpisodesCount(query.getInt(columnIndexOrThrow16));
                if (query.isNull(columnIndexOrThrow17)) {
                    valueOf2 = null;
                } else {
                    valueOf2 = Integer.valueOf(query.getInt(columnIndexOrThrow17));
                }
                tvShow.setAgeRating(valueOf2);
                tvShow.setVodHomeGroup(this.__roomConverters.toVodHomeGroup(query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18)));
                if (query.isNull(columnIndexOrThrow19)) {
                    valueOf3 = null;
                } else {
                    valueOf3 = Integer.valueOf(query.getInt(columnIndexOrThrow19));
                }
                tvShow.setHomePosition(valueOf3);
                tvShow.setVodContentType(this.__roomConverters.toVodContentType(query.isNull(columnIndexOrThrow20) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow20))));
                if (query.getInt(columnIndexOrThrow21) != 0) {
                    z = true;
                } else {
                    z = false;
                }
                tvShow.setFavorite(z);
                tvShow.setLogoUrl(query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22));
            } else {
                // No matching row gives null rather than an empty TvShow.
                tvShow = null;
            }
            return tvShow;
        } finally {
            // The cursor and query are freed in finally, including on the null path.
            query.close();
            acquire.release();
        }
    }

    @Override // com.zenvelio.iptv.data.local.dbstore.dao.TvShowDao
    public List<TvShowWithSeasons> getShowWithSeasons() {
        Integer numValueOf;
        String string;
        String string2;
        String string3;
        String string4;
        String string5;
        String string6;
        String string7;
        Integer numValueOf2;
        Integer numValueOf3;
        Integer numValueOf4;
        String string8;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM tb_tv_show", 0);
        this.__db.assertNotSuspendingTransaction();
        // The transaction begins before the query and ends in the outer finally. It is marked
        // successful only after every row is mapped.
        this.__db.beginTransaction();
        try {
            Cursor query = DBUtil.query(this.__db, acquire, true, null);
            try {
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "showId");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "original_title");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "stream_url");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "description");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "director");
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "cast");
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "year");
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "rating");
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "trailer_url");
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "poster_url");
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "sm_poster_url");
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "group_name");
                int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "last_play_time");
                int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "seasons_count");
                int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "episodes_count");
                int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "age_rating");
                int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "home_group");
                int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "home_position");
                int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "vod_type");
                int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "favorite");
                int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "logo_url");
                // Maps each show id to its season list, starting with one empty list per show.
                LongSparseArray<ArrayList<TvShowSeason>> longSparseArray = new LongSparseArray<>();
                while (query.moveToNext()) {
                    // The id is read as a long to serve as the key. Ids already present are
                    // skipped, so duplicate ids share one list.
                    long j = query.getLong(columnIndexOrThrow);
                    if (longSparseArray.get(j) == null) {
                        longSparseArray.put(j, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row so the second loop starts at row 0. Without it,
                // the second moveToNext would find no rows.
                query.moveToPosition(-1);
                // Fills the lists in place. It must run before the second pass so that each
                // TvShowWithSeasons receives its full list.
                loadSeasonsForShows(longSparseArray);
                // One result per show row, so the count matches the first pass.
                ArrayList<TvShowWithSeasons> arrayList = new ArrayList<>(query.getCount());
                while (query.moveToNext()) {
                    TvShow tvShow = new TvShow();
                    tvShow.setShowId(query.getInt(columnIndexOrThrow));
                    if (query.isNull(columnIndexOrThrow2)) {
                        string = null;
                    } else {
                        string = query.getString(columnIndexOrThrow2);
                    }
                    tvShow.setTitle(string);
                    if (query.isNull(columnIndexOrThrow3)) {
                        string2 = null;
                    } else {
                        string2 = query.getString(columnIndexOrThrow3);
                    }
                    tvShow.setOriginalTitle(string2);
                    if (query.isNull(columnIndexOrThrow4)) {
                        string3 = null;
                    } else {
                        string3 = query.getString(columnIndexOrThrow4);
                    }
                    tvShow.setStreamUrl(string3);
                    if (query.isNull(columnIndexOrThrow5)) {
                        string4 = null;
                    } else {
                        string4 = query.getString(columnIndexOrThrow5);
                    }
                    tvShow.setDescription(string4);
                    if (query.isNull(columnIndexOrThrow6)) {
                        string5 = null;
                    } else {
                        string5 = query.getString(columnIndexOrThrow6);
                    }
                    tvShow.setDirector(string5);
                    if (query.isNull(columnIndexOrThrow7)) {
                        string6 = null;
                    } else {
                        string6 = query.getString(columnIndexOrThrow7);
                    }
                    tvShow.setCastMembers(string6);
                    if (query.isNull(columnIndexOrThrow8)) {
                        numValueOf = null;
                    } else {
                        numValueOf = Integer.valueOf(query.getInt(columnIndexOrThrow8));
                    }
                    tvShow.setYear(numValueOf);
                    if (query.isNull(columnIndexOrThrow9)) {
                        string7 = null;
                    } else {
                        string7 = query.getString(columnIndexOrThrow9);
                    }
                    tvShow.setRating(string7);
                    if (query.isNull(columnIndexOrThrow10)) {
                        string8 = null;
                    } else {
                        string8 = query.getString(columnIndexOrThrow10);
                    }
                    tvShow.setTrailerUrl(string8);
                    tvShow.setPosterUrl(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                    tvShow.setSmallPosterUrl(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                    tvShow.setVodGroupCategory(this.__roomConverters.toVodGroupCategory(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13)));
                    tvShow.setLastPlayTime(query.getLong(columnIndexOrThrow14));
                    tvShow.setSeasonsCount(query.getInt(columnIndexOrThrow15));
                    tvShow.setEpisodesCount(query.getInt(columnIndexOrThrow16));
                    if (query.isNull(columnIndexOrThrow17)) {
                        numValueOf2 = null;
                    } else {
                        numValueOf2 = Integer.valueOf(query.getInt(columnIndexOrThrow17));
                    }
                    tvShow.setAgeRating(numValueOf2);
                    tvShow.setVodHomeGroup(this.__roomConverters.toVodHomeGroup(query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18)));
                    if (query.isNull(columnIndexOrThrow19)) {
                        numValueOf3 = null;
                    } else {
                        numValueOf3 = Integer.valueOf(query.getInt(columnIndexOrThrow19));
                    }
                    tvShow.setHomePosition(numValueOf3);
                    if (query.isNull(columnIndexOrThrow20)) {
                        numValueOf4 = null;
                    } else {
                        numValueOf4 = Integer.valueOf(query.getInt(columnIndexOrThrow20));
                    }
                    tvShow.setVodContentType(this.__roomConverters.toVodContentType(numValueOf4));
                    // Favorite starts as true and becomes false only for a stored 0.
                    boolean z2 = true;
                    if (query.getInt(columnIndexOrThrow21) == 0) {
                        z2 = false;
                    }
                    tvShow.setFavorite(z2);
                    tvShow.setLogoUrl(query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22));
                    // Uses the same long id as the key set in the first pass. Every id was added
                    // there, so the new empty list is only a fallback.
                    ArrayList<TvShowSeason> arrayList2 = longSparseArray.get(query.getLong(columnIndexOrThrow));
                    if (arrayList2 == null) {
                        arrayList2 = new ArrayList<>();
                    }
                    // Each result holds the show and the same list object that loadSeasonsForShows
                    // filled.
                    arrayList.add(new TvShowWithSeasons(tvShow, arrayList2));
                }
                // Marked successful only after the last row is built. An exception before this
                // point ends the transaction unmarked.
                this.__db.setTransactionSuccessful();
                return arrayList;
            } finally {
                // The cursor is closed and the query released before the outer finally ends the
                // transaction.
                query.close();
                acquire.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.zenvelio.iptv.data.local.dbstore.dao.TvShowDao
    public List<TvShow> getShowsByGroup(String groupName) {
        Integer valueOf;
        Integer valueOf2;
        Integer valueOf3;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        String str8;
        boolean z;
        // The ASC keyword is case-insensitive in SQL, so Asc sorts ascending like the other
        // queries.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM tb_tv_show WHERE group_name = ? ORDER BY home_position Asc", 1);
        if (groupName == null) {
            acquire.bindNull(1);
        } else {
            // The group name is bound as text, not converted, so it is compared with the stored
            // text as given.
            acquire.bindString(1, groupName);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "showId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "original_title");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "stream_url");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "director");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "cast");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "year");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "rating");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "trailer_url");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "poster_url");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "sm_poster_url");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "group_name");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "last_play_time");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "seasons_count");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "episodes_count");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "age_rating");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "home_group");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "home_position");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "vod_type");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "favorite");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "logo_url");
            // Rows all share the requested group, yet group_name is still read and converted like
            // every other column.
            ArrayList<TvShow> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                TvShow tvShow = new TvShow();
                tvShow.setShowId(query.getInt(columnIndexOrThrow));
                if (query.isNull(columnIndexOrThrow2)) {
                    str2 = null;
                } else {
                    str2 = query.getString(columnIndexOrThrow2);
                }
                tvShow.setTitle(str2);
                if (query.isNull(columnIndexOrThrow3)) {
                    str3 = null;
                } else {
                    str3 = query.getString(columnIndexOrThrow3);
                }
                tvShow.setOriginalTitle(str3);
                if (query.isNull(columnIndexOrThrow4)) {
                    str4 = null;
                } else {
                    str4 = query.getString(columnIndexOrThrow4);
                }
                tvShow.setStreamUrl(str4);
                if (query.isNull(columnIndexOrThrow5)) {
                    str5 = null;
                } else {
                    str5 = query.getString(columnIndexOrThrow5);
                }
                tvShow.setDescription(str5);
                if (query.isNull(columnIndexOrThrow6)) {
                    str6 = null;
                } else {
                    str6 = query.getString(columnIndexOrThrow6);
                }
                tvShow.setDirector(str6);
                if (query.isNull(columnIndexOrThrow7)) {
                    str7 = null;
                } else {
                    str7 = query.getString(columnIndexOrThrow7);
                }
                tvShow.setCastMembers(str7);
                if (query.isNull(columnIndexOrThrow8)) {
                    valueOf = null;
                } else {
                    valueOf = Integer.valueOf(query.getInt(columnIndexOrThrow8));
                }
                tvShow.setYear(valueOf);
                if (query.isNull(columnIndexOrThrow9)) {
                    str8 = null;
                } else {
                    str8 = query.getString(columnIndexOrThrow9);
                }
                tvShow.setRating(str8);
                tvShow.setTrailerUrl(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                tvShow.setPosterUrl(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                tvShow.setSmallPosterUrl(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                // The converted group category of each row is expected to match the group that was
                // asked for.
                tvShow.setVodGroupCategory(this.__roomConverters.toVodGroupCategory(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13)));
                tvShow.setLastPlayTime(query.getLong(columnIndexOrThrow14));
                tvShow.setSeasonsCount(query.getInt(columnIndexOrThrow15));
                tvShow.setEpisodesCount(query.getInt(columnIndexOrThrow16));
                if (query.isNull(columnIndexOrThrow17)) {
                    valueOf2 = null;
                } else {
                    valueOf2 = Integer.valueOf(query.getInt(columnIndexOrThrow17));
                }
                tvShow.setAgeRating(valueOf2);
                tvShow.setVodHomeGroup(this.__roomConverters.toVodHomeGroup(query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18)));
                if (query.isNull(columnIndexOrThrow19)) {
                    valueOf3 = null;
                } else {
                    valueOf3 = Integer.valueOf(query.getInt(columnIndexOrThrow19));
                }
                tvShow.setHomePosition(valueOf3);
                tvShow.setVodContentType(this.__roomConverters.toVodContentType(query.isNull(columnIndexOrThrow20) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow20))));
                if (query.getInt(columnIndexOrThrow21) != 0) {
                    z = true;
                } else {
                    z = false;
                }
                tvShow.setFavorite(z);
                tvShow.setLogoUrl(query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22));
                // Rows are added in home_position order as the query returns them.
                arrayList.add(tvShow);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.zenvelio.iptv.data.local.dbstore.dao.TvShowDao
    public List<TvShow> findTvShowsInWatch() {
        Integer valueOf;
        Integer valueOf2;
        Integer valueOf3;
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        boolean z;
        // NULL > 0 is never true in SQL, so the > 0 test on its own would also drop NULL rows.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM tb_tv_show WHERE last_play_time IS NOT NULL AND last_play_time > 0", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "showId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "original_title");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "stream_url");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "director");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "cast");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "year");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "rating");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "trailer_url");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "poster_url");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "sm_poster_url");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "group_name");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "last_play_time");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "seasons_count");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "episodes_count");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "age_rating");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "home_group");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "home_position");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "vod_type");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "favorite");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "logo_url");
            // An empty result, with no show played yet, gives an empty list.
            ArrayList<TvShow> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                TvShow tvShow = new TvShow();
                tvShow.setShowId(query.getInt(columnIndexOrThrow));
                if (query.isNull(columnIndexOrThrow2)) {
                    str = null;
                } else {
                    str = query.getString(columnIndexOrThrow2);
                }
                tvShow.setTitle(str);
                if (query.isNull(columnIndexOrThrow3)) {
                    str2 = null;
                } else {
                    str2 = query.getString(columnIndexOrThrow3);
                }
                tvShow.setOriginalTitle(str2);
                if (query.isNull(columnIndexOrThrow4)) {
                    str3 = null;
                } else {
                    str3 = query.getString(columnIndexOrThrow4);
                }
                tvShow.setStreamUrl(str3);
                if (query.isNull(columnIndexOrThrow5)) {
                    str4 = null;
                } else {
                    str4 = query.getString(columnIndexOrThrow5);
                }
                tvShow.setDescription(str4);
                if (query.isNull(columnIndexOrThrow6)) {
                    str5 = null;
                } else {
                    str5 = query.getString(columnIndexOrThrow6);
                }
                tvShow.setDirector(str5);
                if (query.isNull(columnIndexOrThrow7)) {
                    str6 = null;
                } else {
                    str6 = query.getString(columnIndexOrThrow7);
                }
                tvShow.setCastMembers(str6);
                if (query.isNull(columnIndexOrThrow8)) {
                    valueOf = null;
                } else {
                    valueOf = Integer.valueOf(query.getInt(columnIndexOrThrow8));
                }
                tvShow.setYear(valueOf);
                if (query.isNull(columnIndexOrThrow9)) {
                    str7 = null;
                } else {
                    str7 = query.getString(columnIndexOrThrow9);
                }
                tvShow.setRating(str7);
                tvShow.setTrailerUrl(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                tvShow.setPosterUrl(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                tvShow.setSmallPosterUrl(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                tvShow.setVodGroupCategory(this.__roomConverters.toVodGroupCategory(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13)));
                // Read as a long, the same width it was bound with, so large time values are kept
                // in full.
                tvShow.setLastPlayTime(query.getLong(columnIndexOrThrow14));
                tvShow.setSeasonsCount(query.getInt(columnIndexOrThrow15));
                tvShow.setEpisodesCount(query.getInt(columnIndexOrThrow16));
                if (query.isNull(columnIndexOrThrow17)) {
                    valueOf2 = null;
                } else {
                    valueOf2 = Integer.valueOf(query.getInt(columnIndexOrThrow17));
                }
                tvShow.setAgeRating(valueOf2);
                tvShow.setVodHomeGroup(this.__roomConverters.toVodHomeGroup(query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18)));
                if (query.isNull(columnIndexOrThrow19)) {
                    valueOf3 = null;
                } else {
                    valueOf3 = Integer.valueOf(query.getInt(columnIndexOrThrow19));
                }
                tvShow.setHomePosition(valueOf3);
                tvShow.setVodContentType(this.__roomConverters.toVodContentType(query.isNull(columnIndexOrThrow20) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow20))));
                if (query.getInt(columnIndexOrThrow21) != 0) {
                    z = true;
                } else {
                    z = false;
                }
                tvShow.setFavorite(z);
                tvShow.setLogoUrl(query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22));
                arrayList.add(tvShow);
            }
            // No ORDER BY is given, so callers that need an order must sort the list themselves.
            return arrayList;
        } finally {
            // Cursor close and query release run in finally on every path.
            query.close();
            acquire.release();
        }
    }
}
