/*
 * Declares the remote endpoints as suspend functions, each wrapped in NetworkResponse with
 * ErrorResponse as the error body. Most calls send the session as sid and sid_name query values,
 * and defaults pin type to "mobile" and s to 1. getChannels, getVodGroups and getRadiosList return
 * the raw ResponseBody, so callers parse the JSON themselves, as the array-based parsers in
 * RestClientUtil do. getEpgForChannel returns a map whose first key fillMissingEpg converts to the
 * channel id.
 */
package com.zenvelio.iptv.data.remote.api

import com.zenvelio.iptv.data.models.channel.ChannelEpgSyncData
import com.zenvelio.iptv.data.remote.basic.NetworkResponse
import com.zenvelio.iptv.data.remote.responses.ErrorResponse
import com.zenvelio.iptv.data.remote.responses.MobAdvertsResponse
import com.zenvelio.iptv.data.remote.responses.PlayUrlResponse
import com.zenvelio.iptv.data.remote.responses.VodPlayUrlResponse
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface APIService {
    /**
     * Retrofit needs every path value to be non-null, so both time strings must be supplied even
     * though their types allow null.
     */
    @GET("channels/get_epg/{cid}/{start_time}/{end_time}")
    @Headers("Accept: application/json")
    suspend fun getEpgForChannel(
        @Path("cid") channelId: Int, @Path("start_time") startTime: String?,
        @Path("end_time") endTime: String?
    ): NetworkResponse<Map<String, ChannelEpgSyncData>, ErrorResponse>


    /**
     * Although this is a POST, every argument travels as a query parameter. delay and seconds
     * default to null, and Retrofit drops null query values from the URL, so a plain call sends
     * neither.
     */
    @POST("channels/get_url")
    suspend fun getChannelPlayUrl(
        @Query("cid") channelId: Int?,
        @Query("sid") sid: String?,
        @Query("sid_name") sidName: String?,
        @Query("delay") delay: Int? = null,
        @Query("seconds") seconds: Int? = null,
        @Query("type") type: String = "mobile",
        @Query("request_type") requestType: String = "json",
        @Query("s") requestHttps: Int = 1
    ): NetworkResponse<PlayUrlResponse, ErrorResponse>

    @POST("vods/get_url")
    suspend fun getVodPlayUrl(
        @Query("vid") vodId: Int,
        @Query("sid") sid: String?,
        @Query("sid_name") sidName: String?,
        @Query("type") type: String = "mobile",
        @Query("request_type") requestType: String = "json",
        @Query("s") requestHttps: Int = 1
    ): NetworkResponse<VodPlayUrlResponse, ErrorResponse>

    /**
     * single has no default, so callers must pass it, and passing null leaves it out of the query.
     */
    @POST("channels/get_list_double_singles/tv.json")
    suspend fun getChannels(
        @Query("sid") sid: String?,
        @Query("sid_name") sidName: String?,
        @Query("lang") lang: String?,
        @Query("s") requestHttps: Int = 1,
        @Query("single") single: Int?,
        @Query("type") type: String = "mobile"
    ): NetworkResponse<ResponseBody, ErrorResponse>

    @GET("mobadverts/get_list/list.json")
    suspend fun getMobAdverts(
        @Query("sid") sid: String?,
        @Query("sid_name") sidName: String?
    ): NetworkResponse<MobAdvertsResponse, ErrorResponse>

    @POST("vods/get_list/list.json")
    suspend fun getVodGroups(
        @Query("sid") sid: String?,
        @Query("sid_name") sidName: String?,
        @Query("lang") lang: String?,
        @Query("type") type: String = "mobile",
        @Query("s") s: Int = 1
    ): NetworkResponse<ResponseBody, ErrorResponse>

    /**
     * Only this call and getEpgForChannel add an explicit Accept: application/json header.
     */
    @POST("radios/get_list")
    @Headers("Accept: application/json")
    suspend fun getRadiosList(
        @Query("sid") sid: String?,
        @Query("sid_name") sidName: String?,
        @Query("s") requestHttps: Int = 1
    ): NetworkResponse<ResponseBody, ErrorResponse>
}
