/*
 * Defines the Room database that holds the app's channel, radio and video-on-demand data. It lists
 * sixteen entity tables and exposes one abstract DAO accessor for each data area. Room generates
 * the concrete subclass and implements every accessor, so callers get DAOs only from a database
 * instance built by Room. The converter class registered here turns dates and VOD enum types into
 * column values for all entities and DAOs. Table layouts come from the entity classes, so changing
 * any of them means raising the declared version.
 */
package com.zenvelio.iptv.data.local.dbstore

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.zenvelio.iptv.data.local.dbstore.converters.RoomConverters
import com.zenvelio.iptv.data.local.dbstore.dao.ChannelDao
import com.zenvelio.iptv.data.local.dbstore.dao.ChannelEpgProgrammeDao
import com.zenvelio.iptv.data.local.dbstore.dao.ChannelEpgSyncDataDao
import com.zenvelio.iptv.data.local.dbstore.dao.ChannelFavoritesDao
import com.zenvelio.iptv.data.local.dbstore.dao.ChannelGroupsDao
import com.zenvelio.iptv.data.local.dbstore.dao.EpisodeFavoritesDao
import com.zenvelio.iptv.data.local.dbstore.dao.MovieDao
import com.zenvelio.iptv.data.local.dbstore.dao.MovieFavoritesDao
import com.zenvelio.iptv.data.local.dbstore.dao.RadioDao
import com.zenvelio.iptv.data.local.dbstore.dao.RadioFavoritesDao
import com.zenvelio.iptv.data.local.dbstore.dao.RadioGroupDao
import com.zenvelio.iptv.data.local.dbstore.dao.ShowFavoritesDao
import com.zenvelio.iptv.data.local.dbstore.dao.TvEpisodeDao
import com.zenvelio.iptv.data.local.dbstore.dao.TvSeasonDao
import com.zenvelio.iptv.data.local.dbstore.dao.TvShowDao
import com.zenvelio.iptv.data.local.dbstore.dao.VodGroupDao
import com.zenvelio.iptv.data.models.channel.Channel
import com.zenvelio.iptv.data.models.channel.ChannelEpgProgramme
import com.zenvelio.iptv.data.models.channel.ChannelEpgSyncData
import com.zenvelio.iptv.data.models.channel.ChannelGroup
import com.zenvelio.iptv.data.models.channel.FavoriteChannel
import com.zenvelio.iptv.data.models.radio.FavoriteRadio
import com.zenvelio.iptv.data.models.radio.Radio
import com.zenvelio.iptv.data.models.radio.RadioGroup
import com.zenvelio.iptv.data.models.vod.FavoriteEpisode
import com.zenvelio.iptv.data.models.vod.FavoriteMovie
import com.zenvelio.iptv.data.models.vod.FavoriteShow
import com.zenvelio.iptv.data.models.vod.VodGroup
import com.zenvelio.iptv.data.models.vod.movies.Movie
import com.zenvelio.iptv.data.models.vod.shows.TvShow
import com.zenvelio.iptv.data.models.vod.shows.TvShowEpisode
import com.zenvelio.iptv.data.models.vod.shows.TvShowSeason

/**
 * Every class listed here becomes a table. Room checks the compiled schema against the one stored
 * on the device for this version number, so changing an entity without raising the version makes
 * opening the database fail. With exportSchema = false, no schema JSON file is written at build
 * time.
 */
@Database(
    entities = [
        ChannelGroup::class, Channel::class, ChannelEpgProgramme::class, ChannelEpgSyncData::class,
        FavoriteChannel::class, FavoriteShow::class, FavoriteMovie::class, FavoriteEpisode::class,
        RadioGroup::class, Radio::class, FavoriteRadio::class,
        VodGroup::class, Movie::class, TvShow::class, TvShowSeason::class, TvShowEpisode::class
    ],
    version = 31,
    exportSchema = false
)
/**
 * Registering the converters at database scope makes them apply to every entity field and DAO
 * parameter of the supported types.
 */
@TypeConverters(RoomConverters::class)
abstract class ChannelsDatabase : RoomDatabase() {
    // Channels Dao
    abstract fun getChannelDao(): ChannelDao
    abstract fun getChannelGroupsDao(): ChannelGroupsDao
    abstract fun getChannelEpgProgrammeDao(): ChannelEpgProgrammeDao
    abstract fun getChannelEpgSyncDataDao(): ChannelEpgSyncDataDao
    abstract fun getFavoriteChannelDao(): ChannelFavoritesDao

    // Show and Episode Dao
    abstract fun getShowFavoritesDao(): ShowFavoritesDao
    abstract fun getEpisodeFavoritesDao(): EpisodeFavoritesDao

    // Movies Dao
    abstract fun getMovieFavoritesDao(): MovieFavoritesDao

    // Radios And Groups
    abstract fun getRadioGroupDao(): RadioGroupDao
    abstract fun getRadioDao(): RadioDao
    abstract fun getFavoriteRadioDao(): RadioFavoritesDao

    // Movie And Show Groups
    abstract fun getVodGroupDao(): VodGroupDao
    abstract fun getMovieDao(): MovieDao
    /**
     * The show DAO also returns shows together with their seasons through getShowWithSeasons,
     * which runs inside a transaction.
     */
    abstract fun getTvShowDao(): TvShowDao
    abstract fun getTvSeasonDao(): TvSeasonDao
    abstract fun getTvEpisodeDao(): TvEpisodeDao
}
