/*
 * Makes every call outcome reach the caller as a successful Response that holds a NetworkResponse.
 * The factory checks the declared Call<NetworkResponse<S, E>> type and picks a converter for E.
 * The adapter then wraps each Call<S> in NetworkResponseCall, which enqueues the real call and
 * maps its response or failure. Only enqueue is supported, and that is the path Retrofit uses for
 * suspend functions.
 */
package com.zenvelio.iptv.data.remote.basic

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Adapts suspend calls declared to return NetworkResponse<S, E>. Any other return type gets null,
 * so Retrofit falls back to its default adapters (a plain Response, for example).
 */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A suspend fun is seen by Retrofit as returning Call<T>.
        if (Call::class.java != getRawType(returnType)) return null
        // A raw Call is not a ParameterizedType, so it is declined. For
        // Call<NetworkResponse<ConfigurationResponse, ErrorResponse>>, callType is
        // NetworkResponse<ConfigurationResponse, ErrorResponse>.
        val callType = getParameterUpperBound(0, returnType as? ParameterizedType ?: return null)
        if (getRawType(callType) != NetworkResponse::class.java) return null
        // A raw NetworkResponse carries no S or E, so it is declined as well.
        if (callType !is ParameterizedType) return null

        val successType = getParameterUpperBound(0, callType)
        val errorType = getParameterUpperBound(1, callType)
        // Takes the first registered converter that can decode E, for example ErrorResponse.
        // Retrofit throws here if none can.
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(null, errorType, annotations)
        return NetworkResponseAdapter<Any, Any>(successType, errorConverter)
    }
}

private class NetworkResponseAdapter<S : Any, E : Any>(
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, E>
) : CallAdapter<S, Call<NetworkResponse<S, E>>> {

    /**
     * Retrofit's converters decode the 2xx body as S, so S is reported here rather than
     * NetworkResponse.
     */
    override fun responseType(): Type = successType

    override fun adapt(call: Call<S>): Call<NetworkResponse<S, E>> = NetworkResponseCall(call, errorConverter)
}

private class NetworkResponseCall<S : Any, E : Any>(
    private val delegate: Call<S>,
    private val errorConverter: Converter<ResponseBody, E>
) : Call<NetworkResponse<S, E>> {

    override fun enqueue(callback: Callback<NetworkResponse<S, E>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                val body = response.body()
                val result: NetworkResponse<S, E> = if (response.isSuccessful) {
                    // A 2xx without a body (204, 205) has nothing to hand on.
                    if (body != null) NetworkResponse.Success(body) else NetworkResponse.UnknownError(null)
                } else {
                    // A conversion exception or an absent error body ends as UnknownError(null),
                    // so in that case the status code is not passed on.
                    val errorBody = try {
                        response.errorBody()?.let { errorConverter.convert(it) }
                    } catch (e: Exception) {
                        null
                    }
                    if (errorBody != null) NetworkResponse.ApiError(errorBody, response.code())
                    else NetworkResponse.UnknownError(null)
                }
                // The result is always wrapped in Response.success, so a suspend caller never sees
                // an HttpException; the whole outcome lives in the NetworkResponse.
                callback.onResponse(this@NetworkResponseCall, Response.success(result))
            }

            override fun onFailure(call: Call<S>, throwable: Throwable) {
                val result = when (throwable) {
                    is IOException -> NetworkResponse.NetworkError(throwable)
                    else -> NetworkResponse.UnknownError(throwable)
                }
                // Transport failures arrive as IOException and become NetworkError. Any other
                // throwable becomes UnknownError holding it.
                callback.onResponse(this@NetworkResponseCall, Response.success(result))
            }
        })
    }

    override fun isExecuted() = delegate.isExecuted

    /**
     * Clones the delegate, so the copy can be enqueued again with the same error converter.
     */
    override fun clone() = NetworkResponseCall(delegate.clone(), errorConverter)

    override fun isCanceled() = delegate.isCanceled

    override fun cancel() = delegate.cancel()

    override fun execute(): Response<NetworkResponse<S, E>> =
        throw UnsupportedOperationException("NetworkResponseCall doesn't support execute")

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
