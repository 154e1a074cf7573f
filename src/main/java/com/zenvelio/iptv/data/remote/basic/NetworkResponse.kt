package com.zenvelio.iptv.data.remote.basic

import java.io.IOException

/**
 * The outcome of a call made through NetworkResponseAdapterFactory: a 2xx body, a non-2xx status
 * with its converted error body, an IOException, or anything else.
 */
sealed class NetworkResponse<out S : Any, out E : Any> {
    data class Success<S : Any>(val body: S) : NetworkResponse<S, Nothing>()
    data class ApiError<E : Any>(val body: E, val code: Int) : NetworkResponse<Nothing, E>()
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()
    data class UnknownError(val error: Throwable?) : NetworkResponse<Nothing, Nothing>()
}
