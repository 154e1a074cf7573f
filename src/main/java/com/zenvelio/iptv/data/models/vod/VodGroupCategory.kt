/*
 * Lists VOD genre and section categories, each paired with the label it is matched against.
 * getCategoryBy turns an incoming label into a constant, and toReceivedString returns the paired
 * label unchanged, so the two form a round trip for every listed label.
 */
package com.zenvelio.iptv.data.models.vod

enum class VodGroupCategory (private val vodName: String?) {
    ACTION("Action"),
    ADVENTURE("Adventure"),
    ANIMATION("Animation"),
    BIOGRAPHY("Biography"),
    COMEDY("Comedy"),
    CRIME("Crime"),
    DOCUMENTARY("Documentary"),
    FAMILY("Family"),
    FANTASY("Fantasy"),
    NOIR("Film-Noir"),
    HISTORY("History"),
    HORROR("Horror"),
    MUSIC("Music"),
    MUSICAL("Musical"),
    MYSTERY("Mystery"),
    ROMANTIC("Romance"),
    SF("Sci-Fi"),
    SHORT("Short"),
    SPORT("Sport"),
    THRILLER("Thriller"),
    WAR("War"),
    WESTERN("Western"),
    /**
     * Some labels are upper-case and others title-case; matching is exact, so casing here must
     * match incoming strings.
     */
    CLASSIC("CLASSIC MOVIES"),
    CULT("CULT MOVIES"),
    DRAMA("Drama"),
    WORLD_CINEMA("WORLD CINEMA"),
    INDEPENDENT("INDEPENDENT MOVIES"),
    NEW_RELEASES("NEW RELEASES"),
    RECOMMENDED("RECOMMENDED FOR YOU"),
    MY_LIST("MY LIST"),
    SITCOM("SITCOM"),
    /**
     * Labels need not be English and are compared verbatim, including diacritics.
     */
    REGIONAL_SHOWS("Regionalne serije"),
    TV_DRAMA("TV Drama"),
    YU_MOVIES("EX-YU FILMOVI"),
    YU_SHOWS("EX-YU TV SERIJE"),
    YU_SITCOMS("EX-YU SITKOMI"),
    YU_DOCUMENTARIES("EX-YU DOKUMENTARNI FILMOVI"),
    YU_ANIMATION("EX-YU ANIMACIJA"),
    DOMESTIC("Domaći filmovi"),
    FOREIGN("Strani filmovi"),
    ADULT("Filmovi za odrasle"),
    DOMESTIC_SHOWS("Domaće serije"),
    FOREIGN_SHOWS("Strane serije"),
    REALITY("REALITY TV"),
    FAVORITES("Favorites"),
    UNKNOWN("");

    fun toReceivedString() = vodName

    companion object {
        /**
         * Linear scan in declaration order with case-sensitive equality: "Sci-Fi" returns SF,
         * while "sci-fi" or null returns UNKNOWN, since no label is null.
         */
        fun getCategoryBy(type: String?): VodGroupCategory {
            VodGroupCategory.values().forEach {
                if (it.vodName == type) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
