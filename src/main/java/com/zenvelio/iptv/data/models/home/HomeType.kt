/*
 * Kind of home item content; unset item types default to MOVIE.
 */
package com.zenvelio.iptv.data.models.home

enum class HomeType {
    MOVIE,
    SHOW
}
