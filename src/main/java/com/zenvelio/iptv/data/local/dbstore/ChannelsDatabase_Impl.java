/*
 * Defines the SQLite schema behind ChannelsDatabase and hands out its data-access objects.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates the sixteen tables and their
 * indexes on a new file and drops them on a destructive migration. After migrations, the same
 * delegate checks each live table against the expected columns and indexes.
 * createInvalidationTracker registers the same sixteen tables so observers hear about writes, and
 * clearAllTables empties them in one transaction. Each DAO getter builds its implementation
 * lazily, once, under the database's own lock, and caches it in a volatile field.
 */
package com.zenvelio.iptv.data.local.dbstore;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zenvelio.iptv.data.local.dbstore.dao.ChannelDao;
import com.zenvelio.iptv.data.local.dbstore.dao.ChannelDao_Impl;
import com.zenvelio.iptv.data.local.dbstore.dao.ChannelEpgProgrammeDao;
import com.zenvelio.iptv.data.local.dbstore.dao.ChannelEpgProgrammeDao_Impl;
import com.zenvelio.iptv.data.local.dbstore.dao.ChannelEpgSyncDataDao;
import com.zenvelio.iptv.data.local.dbstore.dao.ChannelEpgSyncDataDao_Impl;
import com.zenvelio.iptv.data.local.dbstore.dao.ChannelFavoritesDao;
import com.zenvelio.iptv.data.local.dbstore.dao.ChannelFavoritesDao_Impl;
import com.zenvelio.iptv.data.local.dbstore.dao.ChannelGroupsDao;
import com.zenvelio.iptv.data.local.dbstore.dao.ChannelGroupsDao_Impl;
import com.zenvelio.iptv.data.local.dbstore.dao.EpisodeFavoritesDao;
import com.zenvelio.iptv.data.local.dbstore.dao.EpisodeFavoritesDao_Impl;
import com.zenvelio.iptv.data.local.dbstore.dao.MovieDao;
import com.zenvelio.iptv.data.local.dbstore.dao.MovieDao_Impl;
import com.zenvelio.iptv.data.local.dbstore.dao.MovieFavoritesDao;
import com.zenvelio.iptv.data.local.dbstore.dao.MovieFavoritesDao_Impl;
import com.zenvelio.iptv.data.local.dbstore.dao.RadioDao;
import com.zenvelio.iptv.data.local.dbstore.dao.RadioDao_Impl;
import com.zenvelio.iptv.data.local.dbstore.dao.RadioFavoritesDao;
import com.zenvelio.iptv.data.local.dbstore.dao.RadioFavoritesDao_Impl;
import com.zenvelio.iptv.data.local.dbstore.dao.RadioGroupDao;
import com.zenvelio.iptv.data.local.dbstore.dao.RadioGroupDao_Impl;
import com.zenvelio.iptv.data.local.dbstore.dao.ShowFavoritesDao;
import com.zenvelio.iptv.data.local.dbstore.dao.ShowFavoritesDao_Impl;
import com.zenvelio.iptv.data.local.dbstore.dao.TvEpisodeDao;
import com.zenvelio.iptv.data.local.dbstore.dao.TvEpisodeDao_Impl;
import com.zenvelio.iptv.data.local.dbstore.dao.TvSeasonDao;
import com.zenvelio.iptv.data.local.dbstore.dao.TvSeasonDao_Impl;
import com.zenvelio.iptv.data.local.dbstore.dao.TvShowDao;
import com.zenvelio.iptv.data.local.dbstore.dao.TvShowDao_Impl;
import com.zenvelio.iptv.data.local.dbstore.dao.VodGroupDao;
import com.zenvelio.iptv.data.local.dbstore.dao.VodGroupDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Binds every DAO accessor declared by ChannelsDatabase to a concrete implementation. It also
 * supplies Room with the schema callbacks, the table list and the converter map that it asks for
 * while building the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelsDatabase_Impl extends ChannelsDatabase {
  // One cached DAO per accessor. Each field stays null until its getter first runs and is then
  // reused for the life of this database instance. The fields are volatile so that a thread
  // reading one outside the lock in the getter sees a fully constructed object, never a
  // half-initialised one.
  public volatile ChannelGroupsDao_Impl _channelGroupsDao;

  public volatile ChannelDao_Impl _channelDao;

  public volatile RadioGroupDao_Impl _radioGroupDao;

  public volatile RadioDao_Impl _radioDao;

  public volatile VodGroupDao_Impl _vodGroupDao;

  public volatile TvSeasonDao_Impl _tvSeasonDao;

  public volatile TvEpisodeDao_Impl _tvEpisodeDao;

  public volatile MovieDao_Impl _movieDao;

  public volatile TvShowDao_Impl _tvShowDao;

  // Backs getFavoriteRadioDao, whose name orders its words differently from this field and its
  // type.
  public volatile RadioFavoritesDao_Impl _radioFavoritesDao;

  public volatile MovieFavoritesDao_Impl _movieFavoritesDao;

  public volatile ShowFavoritesDao_Impl _showFavoritesDao;

  public volatile EpisodeFavoritesDao_Impl _episodeFavoritesDao;

  // Backs getFavoriteChannelDao, whose name orders its words differently from this field and its
  // type.
  public volatile ChannelFavoritesDao_Impl _channelFavoritesDao;

  public volatile ChannelEpgProgrammeDao_Impl _channelEpgProgrammeDao;

  public volatile ChannelEpgSyncDataDao_Impl _channelEpgSyncDataDao;

  // Called by Room while it builds the database, before any query runs. It wraps the schema
  // delegate below in a RoomOpenHelper callback and packs it, with the configured context and file
  // name, into a SupportSQLiteOpenHelper configuration. The configured factory then builds the
  // helper, so the actual file open waits until a readable or writable database is first
  // requested.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 31 given to the delegate is the schema version; RoomOpenHelper compares it with the
    // file's stored version to choose between creation, a migration path or a destructive rebuild.
    // The first string after the delegate is the identity hash, which must match what
    // createAllTables writes into room_master_table. The second string is an alternative hash that
    // the helper also accepts when it checks an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(31) {
      // Runs when the helper creates a new file, and again after dropAllTables during a
      // destructive migration. Every statement uses IF NOT EXISTS, so a rerun over tables that
      // survived leaves them untouched. Each CREATE TABLE must agree column for column, including
      // NOT NULL and key order, with the TableInfo built for that table in onValidateSchema.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // group_type may be null while group_name may not, so inserting a group without a name
        // fails with a constraint error.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_groups` (`id` INTEGER NOT NULL, `group_name` TEXT NOT NULL, `group_type` INTEGER, PRIMARY KEY(`id`))");
        // The key spans channel_id and group_id, so one channel can be stored once per group. For
        // example, rows (channel 5, group 3) and (channel 5, group 7) coexist, while a second (5,
        // 3) row collides on the key. group_name is copied onto each row and may be null here,
        // although tb_groups requires it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_channels` (`channel_id` INTEGER NOT NULL, `channel_name` TEXT NOT NULL, `icon_url` TEXT, `icon_url_dark` TEXT, `channel_url` TEXT, `xml_tv_id` TEXT, `has_epg` INTEGER NOT NULL, `is_video` INTEGER NOT NULL, `has_hls` INTEGER NOT NULL, `max_delay` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `group_name` TEXT, `position` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, PRIMARY KEY(`channel_id`, `group_id`))");
        // channel_id already leads the primary key, yet it also gets its own index. Both indexes
        // are listed in the expected set in onValidateSchema, so adding or removing one here means
        // changing that set as well.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_channels_channel_id` ON `tb_channels` (`channel_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_channels_group_id` ON `tb_channels` (`group_id`)");
        // id is declared as a plain nullable INTEGER primary key, which SQLite treats as an alias
        // of the rowid. Inserting a programme with a null id therefore gets the next free rowid
        // instead of failing. Every other column is nullable, so a partial programme row is
        // accepted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_channel_epg` (`id` INTEGER, `contentId` INTEGER, `title` TEXT, `start` INTEGER, `stop` INTEGER, `desc` TEXT, `channelName` TEXT, `channelId` INTEGER, `home_group` TEXT, `home_group_order` TEXT, `image` TEXT, `imageBig` TEXT, PRIMARY KEY(`id`))");
        // Three single-column indexes, on start, stop and channelId, rather than one composite
        // index. Each one has a matching entry in the tb_channel_epg index set in
        // onValidateSchema.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_channel_epg_start` ON `tb_channel_epg` (`start`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_channel_epg_stop` ON `tb_channel_epg` (`stop`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_channel_epg_channelId` ON `tb_channel_epg` (`channelId`)");
        // One sync record per channelId. synced is nullable, so a record can exist before any
        // value has been set.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_channel_epg_sync` (`channelId` INTEGER NOT NULL, `channelName` TEXT, `synced` INTEGER, PRIMARY KEY(`channelId`))");
        // Keyed by channelId alone, so a channel can be a favourite only once, even though
        // tb_channels may hold it under several groups. group_id records one group per favourite
        // and is indexed for lookups by group.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_favorite_channels` (`channelId` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, PRIMARY KEY(`channelId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_favorite_channels_group_id` ON `tb_favorite_channels` (`group_id`)");
        // This table and the next hold only an id each, so the presence of a row is the whole
        // record, and inserting the same id twice hits the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_favorite_show` (`showId` INTEGER NOT NULL, PRIMARY KEY(`showId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_favorite_movie` (`movieId` INTEGER NOT NULL, PRIMARY KEY(`movieId`))");
        // Each favourite episode carries its show and season ids, both required and both indexed,
        // so favourites can be filtered by show or by season straight from this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_favorite_episode` (`episodeId` INTEGER NOT NULL, `show_id` INTEGER NOT NULL, `season_id` INTEGER NOT NULL, PRIMARY KEY(`episodeId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_favorite_episode_show_id` ON `tb_favorite_episode` (`show_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_favorite_episode_season_id` ON `tb_favorite_episode` (`season_id`)");
        // Unlike tb_groups, group_name here is nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_radio_groups` (`id` INTEGER NOT NULL, `group_name` TEXT, PRIMARY KEY(`id`))");
        // A radio row is keyed by id alone, so, unlike tb_channels, each radio id holds exactly
        // one group_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_radios` (`id` INTEGER NOT NULL, `channel_name` TEXT, `channel_url` TEXT, `group_id` INTEGER NOT NULL, `icon_url` TEXT, `favorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_radios_group_id` ON `tb_radios` (`group_id`)");
        // Same shape as tb_favorite_channels: one row per radioId, with an indexed, required
        // group_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_favorite_radios` (`radioId` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, PRIMARY KEY(`radioId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_favorite_radios_group_id` ON `tb_favorite_radios` (`group_id`)");
        // The key is the text column vodGroupCategory, not a number. Both group_type and
        // group_category are nullable integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_vod_groups` (`vodGroupCategory` TEXT NOT NULL, `group_type` INTEGER, `group_category` INTEGER, PRIMARY KEY(`vodGroupCategory`))");
        // group_name and home_group are TEXT NOT NULL while home_position may be null.
        // last_play_time, vod_type and favorite are required integers. The three indexes that
        // follow cover the group name, the home group and the home position.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_movies` (`movieId` INTEGER NOT NULL, `title` TEXT, `original_title` TEXT, `stream_url` TEXT, `description` TEXT, `director` TEXT, `cast` TEXT, `year` INTEGER, `rating` TEXT, `length` INTEGER, `trailer_url` TEXT, `poster_url` TEXT, `sm_poster_url` TEXT, `group_name` TEXT NOT NULL, `last_play_time` INTEGER NOT NULL, `age_rating` INTEGER, `home_group` TEXT NOT NULL, `home_position` INTEGER, `vod_type` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `logo_url` TEXT, PRIMARY KEY(`movieId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_movies_group_name` ON `tb_movies` (`group_name`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_movies_home_group` ON `tb_movies` (`home_group`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_movies_home_position` ON `tb_movies` (`home_position`)");
        // Mirrors tb_movies, except that it has no length column and adds the required
        // seasons_count and episodes_count.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_tv_show` (`showId` INTEGER NOT NULL, `title` TEXT, `original_title` TEXT, `stream_url` TEXT, `description` TEXT, `director` TEXT, `cast` TEXT, `year` INTEGER, `rating` TEXT, `trailer_url` TEXT, `poster_url` TEXT, `sm_poster_url` TEXT, `group_name` TEXT NOT NULL, `last_play_time` INTEGER NOT NULL, `seasons_count` INTEGER NOT NULL, `episodes_count` INTEGER NOT NULL, `age_rating` INTEGER, `home_group` TEXT NOT NULL, `home_position` INTEGER, `vod_type` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `logo_url` TEXT, PRIMARY KEY(`showId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_tv_show_group_name` ON `tb_tv_show` (`group_name`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_tv_show_home_group` ON `tb_tv_show` (`home_group`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_tv_show_home_position` ON `tb_tv_show` (`home_position`)");
        // Seasons point at their show through show_id. season_image is indexed as well, matching
        // the index set in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_season` (`seasonId` INTEGER NOT NULL, `show_id` INTEGER NOT NULL, `season_number` INTEGER NOT NULL, `season_image` TEXT, `episodes_count` INTEGER, `trailer_link` TEXT, `vod_type` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, PRIMARY KEY(`seasonId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_season_show_id` ON `tb_season` (`show_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_season_season_number` ON `tb_season` (`season_number`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_season_season_image` ON `tb_season` (`season_image`)");
        // Episodes link to a season through season_id and repeat its season_number. age_rating is
        // TEXT here, while tb_movies and tb_tv_show store it as INTEGER, and the validation block
        // follows each table's own type.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_episodes` (`episodeId` INTEGER NOT NULL, `title` TEXT, `original_title` TEXT, `stream_url` TEXT, `description` TEXT, `director` TEXT, `cast` TEXT, `year` INTEGER, `length` INTEGER, `rating` TEXT, `trailer_url` TEXT, `poster_url` TEXT, `sm_poster_url` TEXT, `season_id` INTEGER NOT NULL, `season_number` INTEGER NOT NULL, `episode_number` INTEGER NOT NULL, `age_rating` TEXT, `last_play_time` INTEGER NOT NULL, `vod_type` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, PRIMARY KEY(`episodeId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_episodes_season_id` ON `tb_episodes` (`season_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_episodes_season_number` ON `tb_episodes` (`season_number`)");
        // room_master_table is the helper's own bookkeeping table. It is left out of
        // dropAllTables, clearAllTables and the invalidation tracker.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so rebuilding the tables
        // overwrites the stored hash instead of adding a second one. On later opens the helper
        // reads this value back and compares it with the hash passed to RoomOpenHelper, so the two
        // strings must stay identical.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7d796eb4e56941bea1118c2a40c2d36f')");
      }

      // Runs during a destructive migration, before createAllTables rebuilds the schema, so every
      // user table and its data are lost. Each DROP uses IF EXISTS, so a file missing some tables
      // does not abort the sweep, and SQLite removes each table's indexes along with it.
      // room_master_table is kept and later overwritten.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Tables can be dropped in creation order because none of them declares a foreign key on
        // another.
        db.execSQL("DROP TABLE IF EXISTS `tb_groups`");
        db.execSQL("DROP TABLE IF EXISTS `tb_channels`");
        db.execSQL("DROP TABLE IF EXISTS `tb_channel_epg`");
        db.execSQL("DROP TABLE IF EXISTS `tb_channel_epg_sync`");
        db.execSQL("DROP TABLE IF EXISTS `tb_favorite_channels`");
        db.execSQL("DROP TABLE IF EXISTS `tb_favorite_show`");
        db.execSQL("DROP TABLE IF EXISTS `tb_favorite_movie`");
        db.execSQL("DROP TABLE IF EXISTS `tb_favorite_episode`");
        db.execSQL("DROP TABLE IF EXISTS `tb_radio_groups`");
        db.execSQL("DROP TABLE IF EXISTS `tb_radios`");
        db.execSQL("DROP TABLE IF EXISTS `tb_favorite_radios`");
        db.execSQL("DROP TABLE IF EXISTS `tb_vod_groups`");
        db.execSQL("DROP TABLE IF EXISTS `tb_movies`");
        db.execSQL("DROP TABLE IF EXISTS `tb_tv_show`");
        db.execSQL("DROP TABLE IF EXISTS `tb_season`");
        db.execSQL("DROP TABLE IF EXISTS `tb_episodes`");
        // Registered callbacks hear about the destructive migration only after every drop has run.
        // mCallbacks may be null, hence the check, and the list size is read once before the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Called by the helper after createAllTables on a new file. It only forwards the event to
      // the registered callbacks, in list order.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The handle is published to the base class before the tracker is initialised and before
        // callbacks run, so code reacting to the open already finds it set.
        mDatabase = db;
        // Sets up the invalidation tracker on this connection before the callbacks run, so any
        // writes those callbacks make can already be observed.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          // Callbacks are told about the open last, once the handle and the tracker are both
          // ready.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before the migration steps. DBUtil.dropFtsSyncTriggers removes the full-text sync
      // triggers that the library manages, so the migrations run without them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Runs after migrations and validation. No extra work is done here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Run by the helper after migrations, and on creation when the file already held tables, to
      // confirm that the live schema matches the expected one. Tables are checked in a fixed
      // order. The first mismatch returns at once with an invalid result, so later tables go
      // unchecked, and the result is valid only when all sixteen match. An invalid result makes
      // the helper refuse the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The map's initial capacity equals the column count, three here. Each key is the column
        // name that TableInfo.read will report for the live table.
        final HashMap<String, TableInfo.Column> _columnsTbGroups = new HashMap<String, TableInfo.Column>(3);
        // The Column arguments are the name, the SQLite type affinity, the NOT NULL flag, the
        // position within the primary key (0 when the column is not part of it), the default value
        // (none here) and a marker saying the column came from an entity. Here id is NOT NULL and
        // is the first and only key column.
        _columnsTbGroups.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGroups.put("group_name", new TableInfo.Column("group_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGroups.put("group_type", new TableInfo.Column("group_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indexes are declared for tb_groups, so equality expects the live
        // table to have none of either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbGroups = new HashSet<TableInfo.Index>(0);
        // The expected description of tb_groups, assembled from the three collections above.
        final TableInfo _infoTbGroups = new TableInfo("tb_groups", _columnsTbGroups, _foreignKeysTbGroups, _indicesTbGroups);
        // TableInfo.read queries the open file for the table's actual columns, foreign keys and
        // indexes.
        final TableInfo _existingTbGroups = TableInfo.read(db, "tb_groups");
        // A table missing from the file reads back with no columns, so it fails this comparison
        // too.
        if (!_infoTbGroups.equals(_existingTbGroups)) {
          // The message names the table and the model class it maps to, then prints both
          // descriptions, so a failed migration can be compared field by field.
          return new RoomOpenHelper.ValidationResult(false, "tb_groups(com.zenvelio.iptv.data.models.channel.ChannelGroup).\n"
                  + " Expected:\n" + _infoTbGroups + "\n"
                  + " Found:\n" + _existingTbGroups);
        }
        // Fourteen columns. The composite key is described by channel_id at position 1 and
        // group_id at position 2.
        final HashMap<String, TableInfo.Column> _columnsTbChannels = new HashMap<String, TableInfo.Column>(14);
        _columnsTbChannels.put("channel_id", new TableInfo.Column("channel_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChannels.put("channel_name", new TableInfo.Column("channel_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChannels.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChannels.put("icon_url_dark", new TableInfo.Column("icon_url_dark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChannels.put("channel_url", new TableInfo.Column("channel_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChannels.put("xml_tv_id", new TableInfo.Column("xml_tv_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChannels.put("has_epg", new TableInfo.Column("has_epg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChannels.put("is_video", new TableInfo.Column("is_video", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChannels.put("has_hls", new TableInfo.Column("has_hls", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChannels.put("max_delay", new TableInfo.Column("max_delay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 2 makes group_id the second column of the composite key. Swapping the
        // positions with channel_id would describe a different key and fail validation.
        _columnsTbChannels.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChannels.put("group_name", new TableInfo.Column("group_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChannels.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChannels.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbChannels = new HashSet<TableInfo.ForeignKey>(0);
        // Both single-column indexes are non-unique and ascending, matching the plain CREATE INDEX
        // statements.
        final HashSet<TableInfo.Index> _indicesTbChannels = new HashSet<TableInfo.Index>(2);
        _indicesTbChannels.add(new TableInfo.Index("index_tb_channels_channel_id", false, Arrays.asList("channel_id"), Arrays.asList("ASC")));
        _indicesTbChannels.add(new TableInfo.Index("index_tb_channels_group_id", false, Arrays.asList("group_id"), Arrays.asList("ASC")));
        final TableInfo _infoTbChannels = new TableInfo("tb_channels", _columnsTbChannels, _foreignKeysTbChannels, _indicesTbChannels);
        final TableInfo _existingTbChannels = TableInfo.read(db, "tb_channels");
        if (!_infoTbChannels.equals(_existingTbChannels)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_channels(com.zenvelio.iptv.data.models.channel.Channel).\n"
                  + " Expected:\n" + _infoTbChannels + "\n"
                  + " Found:\n" + _existingTbChannels);
        }
        final HashMap<String, TableInfo.Column> _columnsTbChannelEpg = new HashMap<String, TableInfo.Column>(12);
        // NOT NULL is false, yet the key position is 1, matching the nullable INTEGER PRIMARY KEY
        // declared for tb_channel_epg.
        _columnsTbChannelEpg.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChannelEpg.put("contentId", new TableInfo.Column("contentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChannelEpg.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChannelEpg.put("start", new TableInfo.Column("start", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChannelEpg.put("stop", new TableInfo.Column("stop", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChannelEpg.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChannelEpg.put("channelName", new TableInfo.Column("channelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChannelEpg.put("channelId", new TableInfo.Column("channelId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChannelEpg.put("home_group", new TableInfo.Column("home_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChannelEpg.put("home_group_order", new TableInfo.Column("home_group_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChannelEpg.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChannelEpg.put("imageBig", new TableInfo.Column("imageBig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbChannelEpg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbChannelEpg = new HashSet<TableInfo.Index>(3);
        // The indexes are compared as a set, so their order here does not matter; only names,
        // columns, uniqueness and sort order count.
        _indicesTbChannelEpg.add(new TableInfo.Index("index_tb_channel_epg_start", false, Arrays.asList("start"), Arrays.asList("ASC")));
        _indicesTbChannelEpg.add(new TableInfo.Index("index_tb_channel_epg_stop", false, Arrays.asList("stop"), Arrays.asList("ASC")));
        _indicesTbChannelEpg.add(new TableInfo.Index("index_tb_channel_epg_channelId", false, Arrays.asList("channelId"), Arrays.asList("ASC")));
        final TableInfo _infoTbChannelEpg = new TableInfo("tb_channel_epg", _columnsTbChannelEpg, _foreignKeysTbChannelEpg, _indicesTbChannelEpg);
        final TableInfo _existingTbChannelEpg = TableInfo.read(db, "tb_channel_epg");
        if (!_infoTbChannelEpg.equals(_existingTbChannelEpg)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_channel_epg(com.zenvelio.iptv.data.models.channel.ChannelEpgProgramme).\n"
                  + " Expected:\n" + _infoTbChannelEpg + "\n"
                  + " Found:\n" + _existingTbChannelEpg);
        }
        // Sync records: channelId is the required key, while channelName and synced are optional.
        final HashMap<String, TableInfo.Column> _columnsTbChannelEpgSync = new HashMap<String, TableInfo.Column>(3);
        _columnsTbChannelEpgSync.put("channelId", new TableInfo.Column("channelId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChannelEpgSync.put("channelName", new TableInfo.Column("channelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChannelEpgSync.put("synced", new TableInfo.Column("synced", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbChannelEpgSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbChannelEpgSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbChannelEpgSync = new TableInfo("tb_channel_epg_sync", _columnsTbChannelEpgSync, _foreignKeysTbChannelEpgSync, _indicesTbChannelEpgSync);
        final TableInfo _existingTbChannelEpgSync = TableInfo.read(db, "tb_channel_epg_sync");
        if (!_infoTbChannelEpgSync.equals(_existingTbChannelEpgSync)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_channel_epg_sync(com.zenvelio.iptv.data.models.channel.ChannelEpgSyncData).\n"
                  + " Expected:\n" + _infoTbChannelEpgSync + "\n"
                  + " Found:\n" + _existingTbChannelEpgSync);
        }
        // Favourite channels: channelId is the only key column, and group_id is required and
        // indexed.
        final HashMap<String, TableInfo.Column> _columnsTbFavoriteChannels = new HashMap<String, TableInfo.Column>(2);
        _columnsTbFavoriteChannels.put("channelId", new TableInfo.Column("channelId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbFavoriteChannels.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbFavoriteChannels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbFavoriteChannels = new HashSet<TableInfo.Index>(1);
        _indicesTbFavoriteChannels.add(new TableInfo.Index("index_tb_favorite_channels_group_id", false, Arrays.asList("group_id"), Arrays.asList("ASC")));
        final TableInfo _infoTbFavoriteChannels = new TableInfo("tb_favorite_channels", _columnsTbFavoriteChannels, _foreignKeysTbFavoriteChannels, _indicesTbFavoriteChannels);
        final TableInfo _existingTbFavoriteChannels = TableInfo.read(db, "tb_favorite_channels");
        if (!_infoTbFavoriteChannels.equals(_existingTbFavoriteChannels)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_favorite_channels(com.zenvelio.iptv.data.models.channel.FavoriteChannel).\n"
                  + " Expected:\n" + _infoTbFavoriteChannels + "\n"
                  + " Found:\n" + _existingTbFavoriteChannels);
        }
        // Favourite shows, like favourite movies below, form a one-column table whose only column
        // is the key.
        final HashMap<String, TableInfo.Column> _columnsTbFavoriteShow = new HashMap<String, TableInfo.Column>(1);
        _columnsTbFavoriteShow.put("showId", new TableInfo.Column("showId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbFavoriteShow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbFavoriteShow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbFavoriteShow = new TableInfo("tb_favorite_show", _columnsTbFavoriteShow, _foreignKeysTbFavoriteShow, _indicesTbFavoriteShow);
        final TableInfo _existingTbFavoriteShow = TableInfo.read(db, "tb_favorite_show");
        if (!_infoTbFavoriteShow.equals(_existingTbFavoriteShow)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_favorite_show(com.zenvelio.iptv.data.models.vod.FavoriteShow).\n"
                  + " Expected:\n" + _infoTbFavoriteShow + "\n"
                  + " Found:\n" + _existingTbFavoriteShow);
        }
        final HashMap<String, TableInfo.Column> _columnsTbFavoriteMovie = new HashMap<String, TableInfo.Column>(1);
        _columnsTbFavoriteMovie.put("movieId", new TableInfo.Column("movieId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbFavoriteMovie = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbFavoriteMovie = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbFavoriteMovie = new TableInfo("tb_favorite_movie", _columnsTbFavoriteMovie, _foreignKeysTbFavoriteMovie, _indicesTbFavoriteMovie);
        final TableInfo _existingTbFavoriteMovie = TableInfo.read(db, "tb_favorite_movie");
        if (!_infoTbFavoriteMovie.equals(_existingTbFavoriteMovie)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_favorite_movie(com.zenvelio.iptv.data.models.vod.FavoriteMovie).\n"
                  + " Expected:\n" + _infoTbFavoriteMovie + "\n"
                  + " Found:\n" + _existingTbFavoriteMovie);
        }
        // Favourite episodes: episodeId is the key, while show_id and season_id are required and
        // each has its own index.
        final HashMap<String, TableInfo.Column> _columnsTbFavoriteEpisode = new HashMap<String, TableInfo.Column>(3);
        _columnsTbFavoriteEpisode.put("episodeId", new TableInfo.Column("episodeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbFavoriteEpisode.put("show_id", new TableInfo.Column("show_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbFavoriteEpisode.put("season_id", new TableInfo.Column("season_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbFavoriteEpisode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbFavoriteEpisode = new HashSet<TableInfo.Index>(2);
        _indicesTbFavoriteEpisode.add(new TableInfo.Index("index_tb_favorite_episode_show_id", false, Arrays.asList("show_id"), Arrays.asList("ASC")));
        _indicesTbFavoriteEpisode.add(new TableInfo.Index("index_tb_favorite_episode_season_id", false, Arrays.asList("season_id"), Arrays.asList("ASC")));
        final TableInfo _infoTbFavoriteEpisode = new TableInfo("tb_favorite_episode", _columnsTbFavoriteEpisode, _foreignKeysTbFavoriteEpisode, _indicesTbFavoriteEpisode);
        final TableInfo _existingTbFavoriteEpisode = TableInfo.read(db, "tb_favorite_episode");
        if (!_infoTbFavoriteEpisode.equals(_existingTbFavoriteEpisode)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_favorite_episode(com.zenvelio.iptv.data.models.vod.FavoriteEpisode).\n"
                  + " Expected:\n" + _infoTbFavoriteEpisode + "\n"
                  + " Found:\n" + _existingTbFavoriteEpisode);
        }
        // Radio groups: a required id key and an optional name, with no indexes.
        final HashMap<String, TableInfo.Column> _columnsTbRadioGroups = new HashMap<String, TableInfo.Column>(2);
        _columnsTbRadioGroups.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbRadioGroups.put("group_name", new TableInfo.Column("group_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbRadioGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbRadioGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbRadioGroups = new TableInfo("tb_radio_groups", _columnsTbRadioGroups, _foreignKeysTbRadioGroups, _indicesTbRadioGroups);
        final TableInfo _existingTbRadioGroups = TableInfo.read(db, "tb_radio_groups");
        if (!_infoTbRadioGroups.equals(_existingTbRadioGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_radio_groups(com.zenvelio.iptv.data.models.radio.RadioGroup).\n"
                  + " Expected:\n" + _infoTbRadioGroups + "\n"
                  + " Found:\n" + _existingTbRadioGroups);
        }
        // Radios: six columns with id as the sole key, and group_id required and indexed.
        final HashMap<String, TableInfo.Column> _columnsTbRadios = new HashMap<String, TableInfo.Column>(6);
        _columnsTbRadios.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbRadios.put("channel_name", new TableInfo.Column("channel_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbRadios.put("channel_url", new TableInfo.Column("channel_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbRadios.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbRadios.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbRadios.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbRadios = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbRadios = new HashSet<TableInfo.Index>(1);
        _indicesTbRadios.add(new TableInfo.Index("index_tb_radios_group_id", false, Arrays.asList("group_id"), Arrays.asList("ASC")));
        final TableInfo _infoTbRadios = new TableInfo("tb_radios", _columnsTbRadios, _foreignKeysTbRadios, _indicesTbRadios);
        final TableInfo _existingTbRadios = TableInfo.read(db, "tb_radios");
        if (!_infoTbRadios.equals(_existingTbRadios)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_radios(com.zenvelio.iptv.data.models.radio.Radio).\n"
                  + " Expected:\n" + _infoTbRadios + "\n"
                  + " Found:\n" + _existingTbRadios);
        }
        // Favourite radios follow the same shape as favourite channels.
        final HashMap<String, TableInfo.Column> _columnsTbFavoriteRadios = new HashMap<String, TableInfo.Column>(2);
        _columnsTbFavoriteRadios.put("radioId", new TableInfo.Column("radioId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbFavoriteRadios.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbFavoriteRadios = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbFavoriteRadios = new HashSet<TableInfo.Index>(1);
        _indicesTbFavoriteRadios.add(new TableInfo.Index("index_tb_favorite_radios_group_id", false, Arrays.asList("group_id"), Arrays.asList("ASC")));
        final TableInfo _infoTbFavoriteRadios = new TableInfo("tb_favorite_radios", _columnsTbFavoriteRadios, _foreignKeysTbFavoriteRadios, _indicesTbFavoriteRadios);
        final TableInfo _existingTbFavoriteRadios = TableInfo.read(db, "tb_favorite_radios");
        if (!_infoTbFavoriteRadios.equals(_existingTbFavoriteRadios)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_favorite_radios(com.zenvelio.iptv.data.models.radio.FavoriteRadio).\n"
                  + " Expected:\n" + _infoTbFavoriteRadios + "\n"
                  + " Found:\n" + _existingTbFavoriteRadios);
        }
        final HashMap<String, TableInfo.Column> _columnsTbVodGroups = new HashMap<String, TableInfo.Column>(3);
        // The key of tb_vod_groups is a TEXT column, so TEXT affinity appears here together with
        // key position 1.
        _columnsTbVodGroups.put("vodGroupCategory", new TableInfo.Column("vodGroupCategory", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVodGroups.put("group_type", new TableInfo.Column("group_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVodGroups.put("group_category", new TableInfo.Column("group_category", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbVodGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbVodGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbVodGroups = new TableInfo("tb_vod_groups", _columnsTbVodGroups, _foreignKeysTbVodGroups, _indicesTbVodGroups);
        final TableInfo _existingTbVodGroups = TableInfo.read(db, "tb_vod_groups");
        if (!_infoTbVodGroups.equals(_existingTbVodGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_vod_groups(com.zenvelio.iptv.data.models.vod.VodGroup).\n"
                  + " Expected:\n" + _infoTbVodGroups + "\n"
                  + " Found:\n" + _existingTbVodGroups);
        }
        // Twenty-one movie columns. The ones marked NOT NULL here are exactly those that the
        // CREATE TABLE declares NOT NULL, and a migration that adds one of them must give it the
        // same constraint.
        final HashMap<String, TableInfo.Column> _columnsTbMovies = new HashMap<String, TableInfo.Column>(21);
        _columnsTbMovies.put("movieId", new TableInfo.Column("movieId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMovies.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMovies.put("original_title", new TableInfo.Column("original_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMovies.put("stream_url", new TableInfo.Column("stream_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMovies.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMovies.put("director", new TableInfo.Column("director", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMovies.put("cast", new TableInfo.Column("cast", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMovies.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMovies.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMovies.put("length", new TableInfo.Column("length", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMovies.put("trailer_url", new TableInfo.Column("trailer_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMovies.put("poster_url", new TableInfo.Column("poster_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMovies.put("sm_poster_url", new TableInfo.Column("sm_poster_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMovies.put("group_name", new TableInfo.Column("group_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMovies.put("last_play_time", new TableInfo.Column("last_play_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMovies.put("age_rating", new TableInfo.Column("age_rating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMovies.put("home_group", new TableInfo.Column("home_group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMovies.put("home_position", new TableInfo.Column("home_position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMovies.put("vod_type", new TableInfo.Column("vod_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMovies.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMovies.put("logo_url", new TableInfo.Column("logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbMovies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbMovies = new HashSet<TableInfo.Index>(3);
        // Each index entry lists its single column with ASC order. A unique flag of false matches
        // a plain CREATE INDEX.
        _indicesTbMovies.add(new TableInfo.Index("index_tb_movies_group_name", false, Arrays.asList("group_name"), Arrays.asList("ASC")));
        _indicesTbMovies.add(new TableInfo.Index("index_tb_movies_home_group", false, Arrays.asList("home_group"), Arrays.asList("ASC")));
        _indicesTbMovies.add(new TableInfo.Index("index_tb_movies_home_position", false, Arrays.asList("home_position"), Arrays.asList("ASC")));
        final TableInfo _infoTbMovies = new TableInfo("tb_movies", _columnsTbMovies, _foreignKeysTbMovies, _indicesTbMovies);
        final TableInfo _existingTbMovies = TableInfo.read(db, "tb_movies");
        if (!_infoTbMovies.equals(_existingTbMovies)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_movies(com.zenvelio.iptv.data.models.vod.movies.Movie).\n"
                  + " Expected:\n" + _infoTbMovies + "\n"
                  + " Found:\n" + _existingTbMovies);
        }
        // Twenty-two show columns, including the required seasons_count and episodes_count that
        // tb_movies lacks.
        final HashMap<String, TableInfo.Column> _columnsTbTvShow = new HashMap<String, TableInfo.Column>(22);
        _columnsTbTvShow.put("showId", new TableInfo.Column("showId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTvShow.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTvShow.put("original_title", new TableInfo.Column("original_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTvShow.put("stream_url", new TableInfo.Column("stream_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTvShow.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTvShow.put("director", new TableInfo.Column("director", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTvShow.put("cast", new TableInfo.Column("cast", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTvShow.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTvShow.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTvShow.put("trailer_url", new TableInfo.Column("trailer_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTvShow.put("poster_url", new TableInfo.Column("poster_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTvShow.put("sm_poster_url", new TableInfo.Column("sm_poster_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTvShow.put("group_name", new TableInfo.Column("group_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTvShow.put("last_play_time", new TableInfo.Column("last_play_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTvShow.put("seasons_count", new TableInfo.Column("seasons_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTvShow.put("episodes_count", new TableInfo.Column("episodes_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTvShow.put("age_rating", new TableInfo.Column("age_rating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTvShow.put("home_group", new TableInfo.Column("home_group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTvShow.put("home_position", new TableInfo.Column("home_position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTvShow.put("vod_type", new TableInfo.Column("vod_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTvShow.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTvShow.put("logo_url", new TableInfo.Column("logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbTvShow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbTvShow = new HashSet<TableInfo.Index>(3);
        _indicesTbTvShow.add(new TableInfo.Index("index_tb_tv_show_group_name", false, Arrays.asList("group_name"), Arrays.asList("ASC")));
        _indicesTbTvShow.add(new TableInfo.Index("index_tb_tv_show_home_group", false, Arrays.asList("home_group"), Arrays.asList("ASC")));
        _indicesTbTvShow.add(new TableInfo.Index("index_tb_tv_show_home_position", false, Arrays.asList("home_position"), Arrays.asList("ASC")));
        final TableInfo _infoTbTvShow = new TableInfo("tb_tv_show", _columnsTbTvShow, _foreignKeysTbTvShow, _indicesTbTvShow);
        final TableInfo _existingTbTvShow = TableInfo.read(db, "tb_tv_show");
        if (!_infoTbTvShow.equals(_existingTbTvShow)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_tv_show(com.zenvelio.iptv.data.models.vod.shows.TvShow).\n"
                  + " Expected:\n" + _infoTbTvShow + "\n"
                  + " Found:\n" + _existingTbTvShow);
        }
        // Eight season columns and three indexes, one of them on the nullable season_image.
        final HashMap<String, TableInfo.Column> _columnsTbSeason = new HashMap<String, TableInfo.Column>(8);
        _columnsTbSeason.put("seasonId", new TableInfo.Column("seasonId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSeason.put("show_id", new TableInfo.Column("show_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSeason.put("season_number", new TableInfo.Column("season_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSeason.put("season_image", new TableInfo.Column("season_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSeason.put("episodes_count", new TableInfo.Column("episodes_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSeason.put("trailer_link", new TableInfo.Column("trailer_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSeason.put("vod_type", new TableInfo.Column("vod_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbSeason.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbSeason = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbSeason = new HashSet<TableInfo.Index>(3);
        _indicesTbSeason.add(new TableInfo.Index("index_tb_season_show_id", false, Arrays.asList("show_id"), Arrays.asList("ASC")));
        _indicesTbSeason.add(new TableInfo.Index("index_tb_season_season_number", false, Arrays.asList("season_number"), Arrays.asList("ASC")));
        _indicesTbSeason.add(new TableInfo.Index("index_tb_season_season_image", false, Arrays.asList("season_image"), Arrays.asList("ASC")));
        final TableInfo _infoTbSeason = new TableInfo("tb_season", _columnsTbSeason, _foreignKeysTbSeason, _indicesTbSeason);
        final TableInfo _existingTbSeason = TableInfo.read(db, "tb_season");
        if (!_infoTbSeason.equals(_existingTbSeason)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_season(com.zenvelio.iptv.data.models.vod.shows.TvShowSeason).\n"
                  + " Expected:\n" + _infoTbSeason + "\n"
                  + " Found:\n" + _existingTbSeason);
        }
        // Twenty episode columns, with season_id, season_number and episode_number all required.
        final HashMap<String, TableInfo.Column> _columnsTbEpisodes = new HashMap<String, TableInfo.Column>(20);
        _columnsTbEpisodes.put("episodeId", new TableInfo.Column("episodeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEpisodes.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEpisodes.put("original_title", new TableInfo.Column("original_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEpisodes.put("stream_url", new TableInfo.Column("stream_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEpisodes.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEpisodes.put("director", new TableInfo.Column("director", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEpisodes.put("cast", new TableInfo.Column("cast", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEpisodes.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEpisodes.put("length", new TableInfo.Column("length", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEpisodes.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEpisodes.put("trailer_url", new TableInfo.Column("trailer_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEpisodes.put("poster_url", new TableInfo.Column("poster_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEpisodes.put("sm_poster_url", new TableInfo.Column("sm_poster_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEpisodes.put("season_id", new TableInfo.Column("season_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEpisodes.put("season_number", new TableInfo.Column("season_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEpisodes.put("episode_number", new TableInfo.Column("episode_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // age_rating is expected as TEXT for episodes, unlike the INTEGER used for movies and
        // shows.
        _columnsTbEpisodes.put("age_rating", new TableInfo.Column("age_rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEpisodes.put("last_play_time", new TableInfo.Column("last_play_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEpisodes.put("vod_type", new TableInfo.Column("vod_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbEpisodes.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbEpisodes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbEpisodes = new HashSet<TableInfo.Index>(2);
        _indicesTbEpisodes.add(new TableInfo.Index("index_tb_episodes_season_id", false, Arrays.asList("season_id"), Arrays.asList("ASC")));
        _indicesTbEpisodes.add(new TableInfo.Index("index_tb_episodes_season_number", false, Arrays.asList("season_number"), Arrays.asList("ASC")));
        final TableInfo _infoTbEpisodes = new TableInfo("tb_episodes", _columnsTbEpisodes, _foreignKeysTbEpisodes, _indicesTbEpisodes);
        final TableInfo _existingTbEpisodes = TableInfo.read(db, "tb_episodes");
        if (!_infoTbEpisodes.equals(_existingTbEpisodes)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_episodes(com.zenvelio.iptv.data.models.vod.shows.TvShowEpisode).\n"
                  + " Expected:\n" + _infoTbEpisodes + "\n"
                  + " Found:\n" + _existingTbEpisodes);
        }
        // Reached only when all sixteen tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7d796eb4e56941bea1118c2a40c2d36f", "21058ec27402c4b75e81d4e80c754e5b");
    // The file name comes from the builder's configuration, and the RoomOpenHelper callback above
    // drives creation, migration and opening for that file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory taken from the configuration decides which SQLite implementation backs the
    // helper; this class only supplies the configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the sixteen tables whose writes the tracker watches, so that observers of queries on
  // them are told to refresh. The names must match the created tables exactly: a table left out
  // here would change without observers being notified.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS shadow tables and no views are declared, so no table maps
    // onto another.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_groups","tb_channels","tb_channel_epg","tb_channel_epg_sync","tb_favorite_channels","tb_favorite_show","tb_favorite_movie","tb_favorite_episode","tb_radio_groups","tb_radios","tb_favorite_radios","tb_vod_groups","tb_movies","tb_tv_show","tb_season","tb_episodes");
  }

  // Deletes every row from all sixteen user tables but leaves their structure and
  // room_master_table in place. All the deletes share one transaction, so either every table is
  // emptied or, if any statement throws, none is.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, before any database work starts, unless main-thread
    // queries were allowed when the database was built.
    super.assertNotMainThread();
    // Getting the writable database may itself trigger creation or migration if no connection is
    // open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through the base class rather than on _db directly, so the base
      // class's own transaction hooks run as well.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_groups`");
      _db.execSQL("DELETE FROM `tb_channels`");
      _db.execSQL("DELETE FROM `tb_channel_epg`");
      _db.execSQL("DELETE FROM `tb_channel_epg_sync`");
      _db.execSQL("DELETE FROM `tb_favorite_channels`");
      _db.execSQL("DELETE FROM `tb_favorite_show`");
      _db.execSQL("DELETE FROM `tb_favorite_movie`");
      _db.execSQL("DELETE FROM `tb_favorite_episode`");
      _db.execSQL("DELETE FROM `tb_radio_groups`");
      _db.execSQL("DELETE FROM `tb_radios`");
      _db.execSQL("DELETE FROM `tb_favorite_radios`");
      _db.execSQL("DELETE FROM `tb_vod_groups`");
      _db.execSQL("DELETE FROM `tb_movies`");
      _db.execSQL("DELETE FROM `tb_tv_show`");
      _db.execSQL("DELETE FROM `tb_season`");
      _db.execSQL("DELETE FROM `tb_episodes`");
      // Success is marked only after the last DELETE. An exception from any earlier statement
      // skips this line, and the transaction rolls back in the finally block.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not it succeeded; it commits only if it was marked
      // successful.
      super.endTransaction();
      // A full write-ahead-log checkpoint moves the committed deletes into the main file before
      // VACUUM. The returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so this step is skipped when the caller already
      // holds an outer one, and the file is then not shrunk.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file so that the space freed by the deletes is given back.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so the returned list is empty and the specs map goes
    // unread. Any version step must then be covered by migrations supplied to the builder or by a
    // destructive fallback.
    return Arrays.<Migration>asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A new empty set, because no automatic migration needs a spec class.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the converter classes that its implementation reports. Room checks
  // these against the converters given to the builder. All sixteen DAOs are listed, whatever their
  // lists contain.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChannelGroupsDao.class, ChannelGroupsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChannelDao.class, ChannelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RadioGroupDao.class, RadioGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RadioDao.class, RadioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VodGroupDao.class, VodGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TvSeasonDao.class, TvSeasonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TvEpisodeDao.class, TvEpisodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MovieDao.class, MovieDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TvShowDao.class, TvShowDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RadioFavoritesDao.class, RadioFavoritesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MovieFavoritesDao.class, MovieFavoritesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShowFavoritesDao.class, ShowFavoritesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EpisodeFavoritesDao.class, EpisodeFavoritesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChannelFavoritesDao.class, ChannelFavoritesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChannelEpgProgrammeDao.class, ChannelEpgProgrammeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChannelEpgSyncDataDao.class, ChannelEpgSyncDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Creates the DAO lazily with double-checked locking. The first read takes no lock, and only a
  // thread that sees null locks this database, checks again and constructs. Two threads racing on
  // the first call therefore still share one instance, and later calls return the cached object
  // without synchronising. Every getter below follows the same pattern with its own field.
  @Override
  public ChannelGroupsDao getChannelGroupsDao() {
    // Fast path: once the volatile field is set, it is returned without taking any lock.
    if (_channelGroupsDao != null) {
      return _channelGroupsDao;
    } else {
      // Locks on the database object itself, which every DAO getter shares, so first-time
      // creations of different DAOs also wait for each other.
      synchronized(this) {
        // Checked again because another thread may have created the DAO while this one waited for
        // the lock.
        if(_channelGroupsDao == null) {
          // The DAO is handed this database, through which it runs its queries.
          _channelGroupsDao = new ChannelGroupsDao_Impl(this);
        }
        // Returns from inside the lock, so the value read is the one just written or the one found
        // on the second check.
        return _channelGroupsDao;
      }
    }
  }

  // Same lazy pattern, caching its result in _channelDao.
  @Override
  public ChannelDao getChannelDao() {
    if (_channelDao != null) {
      return _channelDao;
    } else {
      synchronized(this) {
        if(_channelDao == null) {
          _channelDao = new ChannelDao_Impl(this);
        }
        return _channelDao;
      }
    }
  }

  @Override
  public RadioGroupDao getRadioGroupDao() {
    if (_radioGroupDao != null) {
      return _radioGroupDao;
    } else {
      synchronized(this) {
        if(_radioGroupDao == null) {
          _radioGroupDao = new RadioGroupDao_Impl(this);
        }
        return _radioGroupDao;
      }
    }
  }

  @Override
  public RadioDao getRadioDao() {
    if (_radioDao != null) {
      return _radioDao;
    } else {
      synchronized(this) {
        if(_radioDao == null) {
          _radioDao = new RadioDao_Impl(this);
        }
        return _radioDao;
      }
    }
  }

  @Override
  public VodGroupDao getVodGroupDao() {
    if (_vodGroupDao != null) {
      return _vodGroupDao;
    } else {
      synchronized(this) {
        if(_vodGroupDao == null) {
          _vodGroupDao = new VodGroupDao_Impl(this);
        }
        return _vodGroupDao;
      }
    }
  }

  @Override
  public TvSeasonDao getTvSeasonDao() {
    if (_tvSeasonDao != null) {
      return _tvSeasonDao;
    } else {
      synchronized(this) {
        if(_tvSeasonDao == null) {
          _tvSeasonDao = new TvSeasonDao_Impl(this);
        }
        return _tvSeasonDao;
      }
    }
  }

  @Override
  public TvEpisodeDao getTvEpisodeDao() {
    if (_tvEpisodeDao != null) {
      return _tvEpisodeDao;
    } else {
      synchronized(this) {
        if(_tvEpisodeDao == null) {
          _tvEpisodeDao = new TvEpisodeDao_Impl(this);
        }
        return _tvEpisodeDao;
      }
    }
  }

  @Override
  public MovieDao getMovieDao() {
    if (_movieDao != null) {
      return _movieDao;
    } else {
      synchronized(this) {
        if(_movieDao == null) {
          _movieDao = new MovieDao_Impl(this);
        }
        return _movieDao;
      }
    }
  }

  @Override
  public TvShowDao getTvShowDao() {
    if (_tvShowDao != null) {
      return _tvShowDao;
    } else {
      synchronized(this) {
        if(_tvShowDao == null) {
          _tvShowDao = new TvShowDao_Impl(this);
        }
        return _tvShowDao;
      }
    }
  }

  // Returns the radio favourites implementation, cached in _radioFavoritesDao, although the
  // accessor name puts Favorite first.
  @Override
  public RadioFavoritesDao getFavoriteRadioDao() {
    if (_radioFavoritesDao != null) {
      return _radioFavoritesDao;
    } else {
      synchronized(this) {
        if(_radioFavoritesDao == null) {
          _radioFavoritesDao = new RadioFavoritesDao_Impl(this);
        }
        return _radioFavoritesDao;
      }
    }
  }

  @Override
  public MovieFavoritesDao getMovieFavoritesDao() {
    if (_movieFavoritesDao != null) {
      return _movieFavoritesDao;
    } else {
      synchronized(this) {
        if(_movieFavoritesDao == null) {
          _movieFavoritesDao = new MovieFavoritesDao_Impl(this);
        }
        return _movieFavoritesDao;
      }
    }
  }

  @Override
  public ShowFavoritesDao getShowFavoritesDao() {
    if (_showFavoritesDao != null) {
      return _showFavoritesDao;
    } else {
      synchronized(this) {
        if(_showFavoritesDao == null) {
          _showFavoritesDao = new ShowFavoritesDao_Impl(this);
        }
        return _showFavoritesDao;
      }
    }
  }

  @Override
  public EpisodeFavoritesDao getEpisodeFavoritesDao() {
    if (_episodeFavoritesDao != null) {
      return _episodeFavoritesDao;
    } else {
      synchronized(this) {
        if(_episodeFavoritesDao == null) {
          _episodeFavoritesDao = new EpisodeFavoritesDao_Impl(this);
        }
        return _episodeFavoritesDao;
      }
    }
  }

  // Returns the channel favourites implementation, cached in _channelFavoritesDao, although the
  // accessor name puts Favorite first.
  @Override
  public ChannelFavoritesDao getFavoriteChannelDao() {
    if (_channelFavoritesDao != null) {
      return _channelFavoritesDao;
    } else {
      synchronized(this) {
        if(_channelFavoritesDao == null) {
          _channelFavoritesDao = new ChannelFavoritesDao_Impl(this);
        }
        return _channelFavoritesDao;
      }
    }
  }

  @Override
  public ChannelEpgProgrammeDao getChannelEpgProgrammeDao() {
    if (_channelEpgProgrammeDao != null) {
      return _channelEpgProgrammeDao;
    } else {
      synchronized(this) {
        if(_channelEpgProgrammeDao == null) {
          _channelEpgProgrammeDao = new ChannelEpgProgrammeDao_Impl(this);
        }
        return _channelEpgProgrammeDao;
      }
    }
  }

  // The last of the sixteen lazy getters, caching its result in _channelEpgSyncDataDao.
  @Override
  public ChannelEpgSyncDataDao getChannelEpgSyncDataDao() {
    if (_channelEpgSyncDataDao != null) {
      return _channelEpgSyncDataDao;
    } else {
      synchronized(this) {
        if(_channelEpgSyncDataDao == null) {
          _channelEpgSyncDataDao = new ChannelEpgSyncDataDao_Impl(this);
        }
        return _channelEpgSyncDataDao;
      }
    }
  }
}
