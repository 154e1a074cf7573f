/*
 * One class plays two unrelated roles: a track selector invalidation listener whose callback does
 * nothing, and an HLS extractor factory that hands all work to
 * MediaParserHlsMediaChunkExtractor.FACTORY. The companion holds static helpers for an alert
 * dialog message, string and number joining, a Koin definition with options, and a warning log.
 */
package unnamed

import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.util.TimestampAdjuster
import java.io.IOException
import kotlin.jvm.internal.Intrinsics
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions

class DialogTextFormatter: TrackSelector.InvalidationListener, HlsExtractorFactory {
    override fun onTrackSelectionsInvalidated() {
        // DownloadHelper's own invalidation listener (DownloadHelper.d() in the shrunk build) does
        // nothing: a download helper never re-selects tracks.
    }

    /**
     * Passes every argument unchanged to MediaParserHlsMediaChunkExtractor.FACTORY, and an IOException
     * raised while sniffing the input reaches the caller.
     */
    @Throws(IOException::class)
    override fun createExtractor(
        uri: Uri,
        format: Format,
        muxedCaptionFormats: MutableList<Format>?,
        timestampAdjuster: TimestampAdjuster,
        responseHeaders: MutableMap<String, MutableList<String>>,
        sniffingExtractorInput: ExtractorInput,
        playerId: PlayerId
    ): HlsMediaChunkExtractor {
        return MediaParserHlsMediaChunkExtractor.FACTORY.createExtractor(
            uri,
            format,
            muxedCaptionFormats,
            timestampAdjuster,
            responseHeaders,
            sniffingExtractorInput,
            playerId
        )
    }

    companion object {
        @JvmStatic
        fun formatDialogMessage(
            args: Array<Any?>,
            count: Int,
            format: String,
            expression: String,
            builder: AlertDialog.Builder,
            cancelable: Boolean
        ): AlertDialog.Builder {
            // copyOf(count) keeps the first count args or pads with nulls, so extra format
            // specifiers print "null", and a negative count throws; args ["a", 2], count 1 and
            // "%s" give "a". String.format uses the default locale, so numbers can format
            // differently per device.
            val message = String.format(format, *args.copyOf(count))
            Intrinsics.checkNotNullExpressionValue(message, expression)
            // Both setters return the same builder, so the caller gets back the builder it passed
            // in, now with the message and cancel flag set.
            return builder.setMessage(message).setCancelable(cancelable)
        }

        @JvmStatic
        fun buildWithCapacity(capacity: Int, text: String, expression: String): String {
            // capacity only sizes the first buffer and does not change the result, which equals
            // text; a negative capacity throws.
            val result = StringBuilder(capacity).append(text).toString()
            Intrinsics.checkNotNullExpressionValue(result, expression)
            return result
        }

        @JvmStatic
        fun concatInt(prefix: String, value: Int): String {
            // ("page ", 3) gives "page 3".
            return StringBuilder(prefix).append(value).toString()
        }

        @JvmStatic
        fun concatIntAndString(prefix: String, value: Int, suffix: String): String {
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        @JvmStatic
        fun concat(first: String, second: String): String {
            return first + second
        }

        @JvmStatic
        fun <T> definitionWithOptions(
            module: Module,
            factory: FactoryInstanceFactory<T>,
            options: BeanDefinition<T>.() -> Unit
        ): KoinDefinition<T> {
            // KoinDefinition pairs the module with the factory; onOptions applies options to that
            // definition and returns it for chaining.
            return KoinDefinition(module, factory).onOptions(options)
        }

        @JvmStatic
        fun logWarningWithInt(prefix: String, value: Int, tag: String) {
            // Only prefix and value form the message, joined with no separator, under tag.
            Log.w(tag, StringBuilder(prefix).append(value).toString())
        }
    }
}
