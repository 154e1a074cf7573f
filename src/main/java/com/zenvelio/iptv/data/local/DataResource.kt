/*
 * Sealed states for a data load; Nothing in the unused type slots lets each state stand for any
 * DataResource<T, U>.
 */
package com.zenvelio.iptv.data.local

sealed class DataResource<out T, out U> {
    data class Success<out T>(val body: T) : DataResource<T, Nothing>()
    data class Loading(val isLoading: Boolean): DataResource<Nothing, Nothing>()
    /**
     * The code is -1 unless the caller supplies one.
     */
    data class Error<out U>(val body: U?, val code: Int = -1): DataResource<Nothing, U>()
    data class UnknownError(val error: Throwable?): DataResource<Nothing, Nothing>()
}
