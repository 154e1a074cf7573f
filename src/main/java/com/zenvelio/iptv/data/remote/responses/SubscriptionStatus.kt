/*
 * Maps integer subscription codes to INACTIVE, ACTIVE or CANCELED; valueOf(Int?) falls back to
 * INACTIVE.
 */
package com.zenvelio.iptv.data.remote.responses

enum class SubscriptionStatus(private val status: Int) {
    INACTIVE(0),
    ACTIVE(1),
    CANCELED(2);

    fun toValue(): Int {
        return status
    }

    companion object {
        fun valueOf(code: Int?): SubscriptionStatus {
            // Example: 2 gives CANCELED; null or 5 gives INACTIVE.
            return values().firstOrNull { s -> code?.let { s.toValue() == it} == true } ?: INACTIVE
        }
    }
}
