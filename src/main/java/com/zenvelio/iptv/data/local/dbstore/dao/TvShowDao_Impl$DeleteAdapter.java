/*
 * Deletes tv show rows by id, binding only the show id into the single placeholder of the DELETE
 * statement, so every other field of the passed TvShow is ignored when it is used by
 * TvShowDao_Impl.
 */
package com.zenvelio.iptv.data.local.dbstore.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvelio.iptv.data.models.vod.shows.TvShow;

public final class TvShowDao_Impl$DeleteAdapter extends EntityDeletionOrUpdateAdapter<TvShow> {
    public TvShowDao_Impl$DeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, TvShow tvShow) {
        supportSQLiteStatement.bindLong(1, tvShow.getShowId());
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "DELETE FROM `tb_tv_show` WHERE `showId` = ?";
    }
}
