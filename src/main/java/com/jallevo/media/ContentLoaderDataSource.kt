/*
 * Streams bytes to a media3 player by turning each DataSpec into a ranged content key and loading
 * it through ContentLoader with a fixed cache policy. open must run before read. read counts
 * readBytesLeft down and reports end of input at zero. close reports the end of the transfer and
 * closes the loaded data. Factory builds a new instance on each createDataSource call.
 */
package com.jallevo.media

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import com.jallevo.content.ContentData
import com.jallevo.content.ContentLoader
import com.jallevo.content.PCloudContentContract
import com.jallevo.content.RangedContentKey
import com.jallevo.content.cache.CachePolicy
import com.jallevo.utils.close
import kotlinx.coroutines.runBlocking
import kotlin.ranges.LongRange
import java.io.IOException

public class ContentLoaderDataSource internal constructor(
    private val contentLoader: ContentLoader,
    private val cachePolicy: CachePolicy,
) : DataSource {
    private var contentData: ContentData? = null
    private var dataSpec: DataSpec? = null
    private var contentUri: Uri? = null
    /**
     * Bytes still expected. open sets it from the loaded size, and each successful read lowers it.
     */
    private var readBytesLeft: Long = 0

    // Once opened: we need to signal the TransferListener
    private var transferListener: TransferListener? = null

    override fun addTransferListener(transferListener: TransferListener) {
        // This implementation supports only one transfer listener at a time.
        this.transferListener = transferListener
    }

    /**
     * Clearing the listener after reporting means a later call, such as close after read reached
     * the end, reports nothing more.
     */
    private fun notifyTransferEnd() {
        transferListener?.onTransferEnd(this@ContentLoaderDataSource, dataSpec!!, false)
        transferListener = null
    }

    override fun close() {
        notifyTransferEnd()
        contentData?.close(true)
    }

    override fun getUri(): Uri? {
        return dataSpec?.uri
    }

    @Throws(IOException::class)
    override fun open(dataSpec: DataSpec): Long {
        this.dataSpec = dataSpec
        transferListener?.onTransferInitializing(this@ContentLoaderDataSource, dataSpec, false)
        try {
            val startPosition = dataSpec.position
            // For example, position 100 with length 50 gives an inclusive end of 149. An unset
            // length means reading to the end, which is expressed as Long.MAX_VALUE.
            val endPositionInclusive =
                if (dataSpec.length == C.LENGTH_UNSET.toLong()) Long.MAX_VALUE
                else startPosition.plus(dataSpec.length).minus(1)
            val contentKey = PCloudContentContract.extractContentKey(dataSpec.uri) as? RangedContentKey
                ?: throw IOException("Invalid uri=" + dataSpec.uri + ".")
            val rangedContentKey = contentKey
                .withRange(LongRange(startPosition, endPositionInclusive))
                ?: throw IOException("Invalid uri=" + dataSpec.uri + ".")
            // runBlocking holds the calling thread until the load finishes.
            contentData = runBlocking { contentLoader.load(rangedContentKey, cachePolicy) }
            readBytesLeft = with(ContentData) { contentData!!.size }
            transferListener?.onTransferStart(this@ContentLoaderDataSource, dataSpec, false)
            return readBytesLeft
        } catch (e: Exception) {
            // Dropping the listener on failure means no start or end event follows the
            // initializing event. The exception is then rethrown.
            transferListener = null
            throw e
        }
    }

    @Throws(IOException::class)
    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
        return if (readBytesLeft > 0) {
            val i = contentData!!.source.read(buffer, offset, readLength)
            // The source returns -1 at end of stream. That value goes back unchanged and the count
            // stays the same, which media3 takes as end of input.
            if (i != -1) {
                readBytesLeft -= i.toLong()
                transferListener?.onBytesTransferred(this@ContentLoaderDataSource, dataSpec!!, false, i)
            }
            i
        } else {
            notifyTransferEnd()
            C.RESULT_END_OF_INPUT
        }
    }

    /**
     * The cache policy defaults to CACHE_ONLY unless the caller passes another one.
     */
    public class Factory(
        private val contentLoader: ContentLoader,
        private val cachePolicy: CachePolicy = CachePolicy.CACHE_ONLY,
    ) : DataSource.Factory {
        override fun createDataSource(): DataSource {
            return ContentLoaderDataSource(contentLoader, cachePolicy)
        }
    }
}
