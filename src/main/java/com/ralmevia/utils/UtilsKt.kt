/*
 * Turns group names received from the backend into localized labels, for live channel groups and
 * for VOD categories. Both functions match exact, case-sensitive strings. When no case matches,
 * they return the received text itself, so an unrecognised group still shows its raw name. Adding
 * a new translated group means adding its exact received string here, along with a string
 * resource.
 */
package com.ralmevia.utils

import android.content.Context
import com.zenvelio.iptv.data.models.vod.VodGroupCategory
import com.ralmevia.R

/**
 * Matching is exact. A name that differs only in case or spacing, such as "sportski", falls
 * through and is shown as received. Both "Omiljeni kanali" and "Favorites" map to the same
 * favourites label.
 */
fun Context.getChannelGroupName(name: String): String {
    return when (name) {
        "Sportski" -> getString(R.string.sport_channels)
        "Strani kanali" -> getString(R.string.foreign_channels)
        "Domaći kanali" -> getString(R.string.domestic_channels)
        "Filmski" -> getString(R.string.movie_channels)
        "Zabavni" -> getString(R.string.label_fun_channels)
        "Kanali za odrasle" -> getString(R.string.adult_channels)
        "Muzički" -> getString(R.string.music_channels)
        "Dečiji" -> getString(R.string.children_channels)
        "Kolažni" -> getString(R.string.label_collage_channels)
        "Svi kanali" -> getString(R.string.label_all_channels)
        "Omiljeni kanali", "Favorites" -> getString(R.string.label_favorite_channels)
        else -> name
    }
}

/**
 * The switch is on the category's received string, not on the category object. A null category
 * matches no case and ends in the fallback below.
 */
fun Context.getVodGroupName(groupCategory: VodGroupCategory?): String {
    when(groupCategory?.toReceivedString()) {
        "INDEPENDENT MOVIES" -> return getString(R.string.vod_independent)
        "Favorites" -> return getString(R.string.label_favorites)
        "MY LIST" -> return getString(R.string.vod_my_list)
        "NEW RELEASES" -> return getString(R.string.vod_new_releases)
        "BIOGRAPHICAL MOVIES" -> return getString(R.string.vod_biographical)
        "RECOMMENDED FOR YOU" -> return getString(R.string.vod_recommended)
        "REALITY TV" -> return getString(R.string.vod_reality)
        "Domaći filmovi" -> return getString(R.string.vod_domestic_movies)
        "CLASSIC MOVIES" -> return getString(R.string.vod_classic)
        "TV DRAMA" -> return getString(R.string.vod_tv_drama)
        "EX-YU ANIMACIJA" -> return getString(R.string.vod_yu_animation)
        "WESTERNS" -> return getString(R.string.vod_westerns)
        "EX-YU FILMOVI" -> return getString(R.string.vod_yu_movies)
        "SITCOM" -> return getString(R.string.vod_sitcom)
        "DRAMAS" -> return getString(R.string.vod_dramas)
        "DOCUMENTARIES" -> return getString(R.string.vod_documentaries)
        "Domaće serije" -> return getString(R.string.vod_domestic_shows)
        "ACTION & ADVENTURE MOVIES" -> return getString(R.string.vod_action)
        "EX-YU TV SERIJE" -> return getString(R.string.vod_yu_shows)
        "Filmovi za odrasle" -> return getString(R.string.vod_adult_movies)
        "SPORTS MOVIES" -> return getString(R.string.vod_sport)
        "WAR MOVIES" -> return getString(R.string.vod_war)
        "MUSICALS" -> return getString(R.string.vod_musicals)
        "CRIME & MYSTERY MOVIES" -> return getString(R.string.vod_crime)
        "EX-YU DOKUMENTARNI FILMOVI" -> return getString(R.string.vod_yu_documentaries)
        "Strane serije" -> return getString(R.string.vod_foreign_shows)
        "WORLD CINEMA" -> return getString(R.string.vod_world_cinema)
        "CHILDREN & FAMILY MOVIES" -> return getString(R.string.vod_family)
        "THRILLERS" -> return getString(R.string.vod_thrillers)
        "COMEDIES" -> return getString(R.string.vod_comedies)
        "Strani filmovi" -> return getString(R.string.vod_foreign_movies)
        "CULT MOVIES" -> return getString(R.string.vod_cult)
        "EX-YU SITKOMI" -> return getString(R.string.vod_yu_sitcoms)
        "ANIMATION" -> return getString(R.string.vod_animation)
        "SCI-FI & FANTASY MOVIES" -> return getString(R.string.vod_sf)
        "HORROR MOVIES" -> return getString(R.string.vod_horror)
        "ROMANTIC MOVIES" -> return getString(R.string.vod_romantic)
    }
    // Unmatched categories show their received string unchanged, and a null category gives an
    // empty string. The received string is computed again here, separately from the value the
    // switch used.
    return groupCategory?.toReceivedString() ?: ""
}
