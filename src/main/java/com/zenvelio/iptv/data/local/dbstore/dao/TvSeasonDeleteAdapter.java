/*
 * Deletes one tb_season row per call, chosen only by the entity's seasonId. The base adapter
 * compiles createQuery's statement, and bind fills its single placeholder before each execution.
 */
package com.zenvelio.iptv.data.local.dbstore.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvelio.iptv.data.models.vod.shows.TvShowSeason;

public final class TvSeasonDeleteAdapter extends EntityDeletionOrUpdateAdapter<TvShowSeason> {
  public TvSeasonDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `tb_season` WHERE `seasonId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, TvShowSeason entity) {
    statement.bindLong(1, entity.getSeasonId());
  }
}
