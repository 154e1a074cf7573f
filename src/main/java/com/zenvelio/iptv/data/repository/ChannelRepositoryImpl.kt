/*
 * Fetches channel groups, play URLs and EPG data from the network source, turns each
 * NetworkResponse variant into a DataResource, and stores or reads results through the local
 * channel source. All four public methods run on dispatchers.io. API errors keep the HTTP code and
 * server error code; network and unknown errors carry only the exception message. EPG loading
 * serves locally stored data synced today and otherwise falls back to the network.
 */
package com.zenvelio.iptv.data.repository

import com.zenvelio.iptv.data.dispatchers.AppDispatchers
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.local.ResourceError
import com.zenvelio.iptv.data.local.channel.ChannelLocalDataSource
import com.zenvelio.iptv.data.models.channel.Channel
import com.zenvelio.iptv.data.models.channel.ChannelGroup
import com.zenvelio.iptv.data.remote.RestClientUtil
import com.zenvelio.iptv.data.remote.api.NetworkDataSource
import com.zenvelio.iptv.data.remote.basic.NetworkResponse
import com.zenvelio.iptv.data.remote.responses.EpgDataEntry
import com.zenvelio.iptv.data.remote.responses.ErrorCode
import com.zenvelio.iptv.data.remote.responses.PlayChannelSuccess
import com.zenvelio.iptv.shared.utils.cetNowTime
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.Seconds

class ChannelRepositoryImpl(private val dispatchers: AppDispatchers,
														private val networkDataSource: NetworkDataSource,
														private val dataSource: ChannelLocalDataSource) : ChannelRepository {

	override suspend fun getChannelGroupsBy(overLimit: Boolean, limit: Int, favorites: Int?): DataResource<List<ChannelGroup>, ResourceError> {
		return withContext(dispatchers.io) {
			val response = withContext(Dispatchers.IO) {
				networkDataSource.getGroupsWithChannels(limit, favorites)
			}

			when (response) {
				is NetworkResponse.Success -> {
					val result = response.body
					// The body returned by parseAndStoreGroups becomes the success value, so
					// callers get the stored groups, not the raw response; overLimit is passed
					// through unchanged.
					DataResource.Success(dataSource.parseAndStoreGroups(result, overLimit))
				}
				is NetworkResponse.ApiError -> DataResource.Error(
					ResourceError(response.body.error?.message, response.body.error?.serverErrorCode),
					response.code
				)
				is NetworkResponse.NetworkError -> DataResource.Error(ResourceError(response.error.message, null))
				is NetworkResponse.UnknownError -> DataResource.Error(ResourceError(response.error?.message, null))
			}
		}
	}

	override suspend fun getPlayUrlWith(forCast: Boolean, channelId: Int, startTime: DateTime?): DataResource<PlayChannelSuccess, ResourceError> {
		return withContext(dispatchers.io) {

			val currentTime = cetNowTime()
			val chosen = startTime ?: currentTime
			// The difference is positive when startTime is in the past; a null startTime picks the
			// current time, giving 0 and so pastMins 0.
			val timeDiff = Seconds.secondsBetween(chosen, currentTime).seconds

			// toMinutes truncates toward zero, and diffSeconds keeps the remainder: 150 s gives
			// pastMins 2 and diffSeconds 30; -150 s gives pastMins -2 and diffSeconds 30.
			val pastMins = TimeUnit.SECONDS.toMinutes(timeDiff.toLong()).toInt()
			val diffSeconds = abs(timeDiff - pastMins * 60)

			val response = networkDataSource.getChannelPlayResponse(channelId, pastMins)

			when (response) {
				is NetworkResponse.Success -> {
					val result = response.body
					// Only an error together with an empty stream URL is treated as failure; an
					// error that comes with a usable URL still yields Success, with the error
					// carried inside PlayChannelSuccess.
					if (result.error != null && result.streamUrl == "") {
						DataResource.Error(ResourceError(result.error?.message, ErrorCode.valueOf(result.error?.messageCode)))
					} else {
						DataResource.Success(PlayChannelSuccess(forCast, result, diffSeconds, channelId, result.error))
					}
				}
				is NetworkResponse.ApiError -> DataResource.Error(
					ResourceError(response.body.error?.message, response.body.error?.serverErrorCode),
					response.code
				)
				is NetworkResponse.NetworkError -> DataResource.Error(ResourceError(response.error.message, null))
				is NetworkResponse.UnknownError -> DataResource.Error(ResourceError(response.error?.message, null))
			}
		}
	}

	override suspend fun loadEPG(forCast: Boolean, channel: Channel?, fullContent: Boolean): DataResource<EpgDataEntry, ResourceError> {
		return withContext(dispatchers.io) {

			// The local helper uses channel and forCast from the enclosing call, so the full and
			// partial paths map responses the same way.
			suspend fun epgDataViaNetwork(full: Boolean): DataResource<EpgDataEntry, ResourceError> {
				val response = networkDataSource.getEpgForChannel(channel, full)

				return when (response) {
					is NetworkResponse.Success -> {
						val result = response.body
						// A response with no entries counts as unparsable.
						val epgList = result.values.firstOrNull()?.programme
						// A null channel also leads to "unable to parse", even when entries
						// arrived.
						if (!epgList.isNullOrEmpty() && channel != null) {
							// data has been received: the gap-filled EPG is stored and read back
							val updatedData = RestClientUtil.fillMissingEpg(result)
							// The success body is what saveEpgFor returns after storing, not the
							// network result itself.
							val saved = dataSource.saveEpgFor(updatedData)
							if (saved is DataResource.Success) DataResource.Success(EpgDataEntry(forCast, saved.body))
							else DataResource.Error(ResourceError("no epg data"))
						} else {
							DataResource.Error(ResourceError("unable to parse"))
						}
					}
					is NetworkResponse.ApiError -> DataResource.Error(
						ResourceError(response.body.error?.message, response.body.error?.serverErrorCode),
						response.code
					)
					is NetworkResponse.NetworkError -> DataResource.Error(ResourceError(response.error.message, null))
					is NetworkResponse.UnknownError -> DataResource.Error(ResourceError(response.error?.message, null))
				}
			}

			// Full content skips the local check and always goes to the network.
			if (fullContent) {
				epgDataViaNetwork(true)
			} else {
				// check if data for channelId is available in db
				val timeStamp = dataSource.getSyncedTimeFor(channel?.id)
				if (timeStamp != null) {
					// Joda's LocalDate uses the default time zone, so both the sync stamp and
					// today are compared as calendar days in that zone.
					val epgDay = LocalDate(timeStamp)
					val now = LocalDate()
					// see if epgDay is the same as today
					if (epgDay.isEqual(now)) {
						// timestamp is from today, get EPG data for entry
						val entry = dataSource.getEpgFor(forCast, channel)
						// A failed local read falls back to a partial network fetch rather than
						// returning the error.
						if (entry is DataResource.Error) {
							epgDataViaNetwork(false)
						} else {
							entry
						}
					} else {
						epgDataViaNetwork(false)
					}

				} else {
					// no synced time available
					epgDataViaNetwork(false)
				}
			}
		}
	}

	override suspend fun updateChannel(channel: Channel, group: ChannelGroup, overLimit: Boolean): DataResource<List<ChannelGroup>, ResourceError> {
		return withContext(dispatchers.io) {
			// Updating a favorite only touches the local source; no network request is made here.
			dataSource.updateFavorite(channel, group, overLimit)
		}
	}

}
