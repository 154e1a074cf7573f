/*
 * Builds ExoPlayer instances and the media sources that feed them. Callers first get a player from
 * initializePlayerWithAudioFocus and then hand it a source built here. HLS sources go through
 * hlsMediaSource, whether they start from a play response or a raw URL. Both HLS and progressive
 * sources read passableConstants.provider.value at build time and use it for their HTTP user
 * agent, so a later change to that value only affects sources built afterwards.
 */
package com.zenvelio.iptv.data

import android.content.Context
import android.net.Uri
import android.util.Log
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.extractor.ts.DefaultTsPayloadReaderFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.DefaultHlsExtractorFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.zenvelio.iptv.data.remote.responses.PlayChannelSuccess
import com.zenvelio.iptv.shared.utils.PassableConstants

class DataExoHelper(
    private val context: Context,
    private val passableConstants: PassableConstants
) {

    /**
     * Passing true with the audio attributes makes the player request and release audio focus
     * itself. A new DefaultTrackSelector is created from the context only when the caller passes
     * none.
     */
    fun initializePlayerWithAudioFocus(
        trackSelector: DefaultTrackSelector? = null
    ): ExoPlayer {

        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_MOVIE)
            .build()

        var selector = trackSelector
        if (selector == null) {
            selector = DefaultTrackSelector(context)
        }

        return ExoPlayer.Builder(context)
            .setAudioAttributes(audioAttributes, true)
            .setTrackSelector(selector)
            .build()

    }

    fun getMediaSource(
        response: PlayChannelSuccess
    ): HlsMediaSource {
        var url: String? = null
        response.playUrlResponse?.let { playUrl ->
            Log.e("streamUrl", playUrl.streamUrl)
            // A positive secondsToRequest is appended as a seconds parameter; for example,
            // streamUrl "x?a=1" with 30 becomes "x?a=1&seconds=30". Zero or a negative value
            // leaves the URL unchanged.
            url = if (response.secondsToRequest > 0) {
                playUrl.streamUrl + "&seconds=${response.secondsToRequest}"
            } else {
                playUrl.streamUrl
            }
        }
        // With no playUrlResponse, url stays null and Uri.EMPTY is used, so a source object is
        // still returned here.
        val uri: Uri = url?.let { Uri.parse(it) } ?: Uri.EMPTY
        return hlsMediaSource(uri)

    }

    fun getStreamMediaSource(streamUrl: String?): HlsMediaSource {
        return hlsMediaSource(Uri.parse(streamUrl))
    }

    fun hlsMediaSource(uri: Uri): HlsMediaSource {
        // The provider value is used as the user agent string unchanged, unlike
        // progressiveMediaSource, which formats it with Util.getUserAgent.
        val value = passableConstants.provider.value
        val userAgent = value

        // DefaultDataSource sends http(s) URIs to the given HTTP factory and handles local schemes
        // such as file or content itself.
        val dataSourceFactory = DefaultDataSource.Factory(
            context,
            settingUrl(
                userAgent
            )
        )

        // FLAG_ALLOW_NON_IDR_KEYFRAMES lets TS segments that lack IDR frames still yield sync
        // points, and false leaves undeclared CEA-608 captions unexposed.
        return HlsMediaSource.Factory(dataSourceFactory)
            .setExtractorFactory(
                DefaultHlsExtractorFactory(
                    DefaultTsPayloadReaderFactory.FLAG_ALLOW_NON_IDR_KEYFRAMES,
                    false
                )
            )
            .createMediaSource(MediaItem.fromUri(uri))
    }

    fun progressiveMediaSource(uri: Uri): ProgressiveMediaSource {
        val value = passableConstants.provider.value
        // Util.getUserAgent combines the provider value with app and platform version details.
        val userAgent = Util.getUserAgent(context, value)

        val dataSourceFactory = DefaultDataSource.Factory(
            context,
            DefaultHttpDataSource.Factory().setUserAgent(userAgent)
        )

        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uri))
    }

    private fun settingUrl(userAgent: String?): DefaultHttpDataSource.Factory {
        return DefaultHttpDataSource.Factory()
            .setUserAgent(userAgent)

    }
}
