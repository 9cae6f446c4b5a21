/*
 * Serves Android proxy file descriptor calls from streamed data sources that a suspend factory
 * opens at a byte offset. onGetSize and onRead reuse one current DataAdapter while the requested
 * offset stays within the forward and backward seek thresholds of its position. Otherwise they
 * close it and open a new source. Each call works against its own time budget from Configuration.
 * createDataAdapter runs the factory in dataSourceScope. Cancelling that scope through dispose or
 * onRelease makes later calls fail with ECANCELED, and onRelease also closes the adapter and
 * disposes the registered release actions.
 */
package com.jallevo.content

import android.os.ProxyFileDescriptorCallback
import android.system.ErrnoException
import android.system.OsConstants
import com.jallevo.utils.Disposable
import com.jallevo.utils.LogTopic
import com.jallevo.utils.SLog
import com.jallevo.utils.close
import com.jallevo.utils.closeOrAddSupressedTo
import java.io.Closeable
import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.abs
import kotlin.system.measureNanoTime
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okio.Buffer
import okio.BufferedSource
import okio.Okio

public class PCloudProxyFileDescriptorCallback(
    public val configuration: Configuration = Configuration.Default,
    public val dataSourceFactory: suspend (offset: Long) -> DataSource
) : ProxyFileDescriptorCallback(), DisposableHandle {

    /**
     * The adapter reused across calls. onGetSize and onRead set it when they open a new one, and
     * it is set to null when a failed seek or a timeout closes it.
     */
    private var currentDataAdapter: DataAdapter? = null
    /**
     * Actions added through onRelease(action), disposed together when onRelease() is called.
     */
    private val onReleaseCallbacks: Disposable = Disposable.create()
    /**
     * Identity hash put at the start of every log message to tell instances apart.
     */
    private val tag = System.identityHashCode(this)
    private val logTopic = configuration.logTopic

    /**
     * Its active state serves as the disposed flag checked by throwIfDisposed, and factory calls
     * are launched in it, so cancelling it also cancels an open in progress.
     */
    internal val dataSourceScope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Default)

    public fun onRelease(action: () -> Unit) {
        onReleaseCallbacks += action
    }

    /**
     * Returns the total size from the current source, opening one at offset 0 within
     * onGetSizeTimeout if none is open. The disposed check is repeated after the work, so a
     * release that happens meanwhile still fails the call.
     */
    override fun onGetSize(): Long {
        throwIfDisposed("onGetSize")
        try {
            val onGetSizeStartUptime = System.nanoTime()
            var adapter: DataAdapter? = currentDataAdapter
            if (adapter == null || !adapter.isOpen()) {
                adapter = createDataAdapter(
                    offset = 0,
                    timeout = configuration.onGetSizeTimeout
                )
                currentDataAdapter = adapter
            }
            val size = adapter.dataSource.totalSize
            val seekDuration: Duration = (System.nanoTime() - onGetSizeStartUptime).nanoseconds
            throwIfDisposed("onGetSize")
            log(SLog.LogPriority.VERBOSE) {
                "$tag->onGetSize()=$size, time=${seekDuration.inWholeMilliseconds}ms."
            }
            return size
        } catch (e: Exception) {
            val error = e.toErrnoException("onGetSize")
            // Only a timeout drops the current adapter; after other errors it stays, and the next
            // call reuses it if it is still open.
            if (error.errno == OsConstants.ETIMEDOUT) {
                currentDataAdapter?.close(true)
                currentDataAdapter = null
            }
            log(SLog.LogPriority.WARN, error) { "$tag->onGetSize()->Error" }
            throw error
        }
    }

    /**
     * Spends one onReadTimeout budget on three steps in order: seeking the current adapter,
     * opening a new one if needed, and reading. Each step gets what the earlier ones left; e.g.
     * with 10s, a 2s seek and a 3s open leave 5s for the read. A negative remainder is coerced to
     * zero, which makes the open or the read fail at once.
     */
    override fun onRead(offset: Long, size: Int, data: ByteArray): Int {
        throwIfDisposed("onRead")
        val onGetRead = configuration.onReadTimeout
        try {
            val currentUptimeNanos: Long = System.nanoTime()

            var adapter: DataAdapter? = null
            currentDataAdapter?.takeIf { it.isOpen() }?.let {
                // Seeking gets at most seekTimeout, even when the read budget is larger.
                val timeout: Duration = minOf(configuration.seekTimeout, onGetRead)
                if (seekToOffset(it, offset, timeout)) {
                    adapter = it
                } else {
                    // Close the current data source only at this point. In case the seek would
                    // succeed, we will continue to use this source.
                    it.close().also { currentDataAdapter = null }
                }
            }
            val seekDuration: Duration = (System.nanoTime() - currentUptimeNanos).nanoseconds

            val readTimeout = onGetRead - seekDuration
            val openStartUptime = System.nanoTime()

            if (adapter == null) {
                log(SLog.LogPriority.VERBOSE) {
                    "$tag->Opening new data source with offset $offset."
                }
                adapter = createDataAdapter(
                    offset = offset,
                    timeout = readTimeout.coerceAtLeast(Duration.ZERO)
                )
                currentDataAdapter = adapter
            }

            val openDuration = (System.nanoTime() - openStartUptime).nanoseconds
            val remainingReadTimeout = readTimeout - openDuration
            val readStartUptime = System.nanoTime()
            val result =
                checkNotNull(adapter).read(size, data, remainingReadTimeout.coerceAtLeast(Duration.ZERO))
            val readDurationResult = (System.nanoTime() - readStartUptime).nanoseconds
            throwIfDisposed("onRead")
            log(SLog.LogPriority.VERBOSE) {
                val totalDuration = (seekDuration + openDuration + readDurationResult)
                val totalMs = "total=${totalDuration.inWholeMilliseconds}ms"
                val seekMs = "seek=${(seekDuration + openDuration).inWholeMilliseconds}ms"
                val readMs = "read=${readDurationResult.inWholeMilliseconds}ms"
                "$tag->onRead($offset,$size,[${data.size}])=$result, $totalMs, $seekMs, $readMs"
            }
            return result
        } catch (e: Exception) {
            val error = e.toErrnoException("onRead")
            log(SLog.LogPriority.WARN, error) { "$tag->onRead($offset,$size,[${data.size}])->Error" }
            throw error
        }
    }

    /**
     * Tries to move the adapter to offset without reopening. It returns false, and the caller then
     * closes the adapter, when the distance is beyond the matching threshold or the skip fails.
     * With the defaults, from position 5,000,000 a request for 5,500,000 skips 500,000 bytes
     * forward, which is under 1 MiB. A request for 4,700,000 is 300,000 bytes back, over the
     * 262,144 limit, so a new source is opened.
     */
    private fun seekToOffset(
        adapter: DataAdapter,
        offset: Long,
        timeout: Duration
    ): Boolean {
        var seek: Long = offset - adapter.currentOffset
        if (seek == 0L) {
            return true
        }

        if (seek > 0) {
            if (seek > configuration.forwardSeekThreshold) {
                // Avoid forward seeking long distances, simply use a new data source instead.
                log(SLog.LogPriority.VERBOSE) {
                    "$tag->Abandoning data source, " +
                            "seek by $seek bytes to offset=$offset outside threshold."
                }
                return false
            } else if (attemptSeek(adapter, seek, timeout)) {
                log(SLog.LogPriority.VERBOSE) {
                    "$tag->Seek forward by $seek bytes to offset=$offset."
                }
                return true
            } else {
                log(SLog.LogPriority.VERBOSE) {
                    "$tag->Abandoning data source, " +
                            "seek by $seek bytes to offset=$offset timed out."
                }
                return false
            }
        }

        // Here seek is negative, so its magnitude is compared with the backward limit.
        if (abs(seek) > configuration.backwardSeekThreshold) {
            // The data source has to be replaced for long backwards seeks.
            log(SLog.LogPriority.VERBOSE) {
                "$tag->Abandoning data source, " +
                        "seek by $seek bytes to offset=$offset outside threshold."
            }
            return false
        } else {
            if (attemptSeek(adapter, seek, timeout)) {
                log(SLog.LogPriority.VERBOSE) {
                    "$tag->Seek backwards by $seek bytes to offset=$offset."
                }
                return true
            } else {
                log(SLog.LogPriority.VERBOSE) {
                    "$tag->Abandoning data source, " +
                            "seek by $seek bytes to offset=$offset timed out."
                }
                return false
            }
        }
    }

    /**
     * Counts a seek as done only if the adapter moved by exactly the requested amount. An
     * InterruptedIOException also yields false, while other exceptions reach the caller;
     * DataAdapter.seek has already closed the adapter whenever it throws.
     */
    private fun attemptSeek(
        adapter: DataAdapter,
        seek: Long,
        timeout: Duration
    ): Boolean {
        return try {
            val result: Long = adapter.seek(seek, timeout)
            result == seek
        } catch (e: InterruptedIOException) {
            false
        }
    }

    /**
     * If no exception is thrown, this will return a data adapter positioned at the provided offset.
     */
    private fun createDataAdapter(offset: Long = 0, timeout: Duration = Duration.ZERO): DataAdapter {
        // The new source starts backwardSeekThreshold bytes before the wanted offset, clamped at
        // 0. For example, offset 1,000,000 with 262,144 gives 737,856, and offset 100,000 gives 0.
        val preloadOffset = (offset - configuration.backwardSeekThreshold).coerceAtLeast(0)
        var newDataSource: DataSource? = null
        var openJob: Job? = null
        var openError: Throwable? = null

        val dataSourceDuration = measureNanoTime {
            try {
                // The factory runs as a job of dataSourceScope rather than as a child of
                // runBlocking, so a timeout only abandons the join; the catch below cancels the
                // job and cleans up. A zero timeout makes withTimeout fail immediately.
                runBlocking {
                    withTimeout(timeout) {
                        dataSourceScope.launch {
                            try {
                                throwIfDisposed("createDataAdapter")
                                // A source whose range does not match is closed before its error
                                // is stored.
                                newDataSource = dataSourceFactory(preloadOffset).let { dataSource ->
                                    try {
                                        checkDataRangeFor(dataSource, preloadOffset)
                                    } catch (e: Throwable) {
                                        dataSource.closeOrAddSupressedTo(e)
                                        throw e
                                    }
                                }
                            } catch (e: Throwable) {
                                openError = e
                            }
                        }.also { openJob = it }.join()
                        // Errors are carried out of the job and rethrown here, inside withTimeout,
                        // so a factory failure reaches the caller as the original exception.
                        openError?.let { throw it }
                    }
                }
            } catch (e: Throwable) {
                // The open job is cancelled, and a source it opens is closed once it completes,
                // so it does not stay open.
                openJob?.cancel()
                // If the job is still running, a source it produces later is closed when it
                // completes.
                openJob?.invokeOnCompletion { newDataSource?.close(true) }
                newDataSource?.close(true)
                throw e
            }
        }

        val source = newDataSource!!
        try {
            val adapter = DataAdapter(
                dataSource = source,
                backwardSeekThreshold = configuration.backwardSeekThreshold
            )
            try {
                // The source sits at preloadOffset, so the adapter skips forward by offset minus
                // preloadOffset, using what is left of the timeout after opening.
                if (adapter.currentOffset != offset) {
                    adapter.seek(
                        offset - adapter.currentOffset,
                        (timeout - dataSourceDuration.nanoseconds).coerceAtLeast(Duration.ZERO)
                    )
                }
                return adapter
            } catch (e: Throwable) {
                adapter.closeOrAddSupressedTo(e)
                throw e
            }
        } catch (e: Throwable) {
            source.closeOrAddSupressedTo(e)
            throw e
        }
    }

    /**
     * Accepts a source only if it starts exactly at the requested offset and runs to the last byte
     * of the file. For example, offset 737,856 with totalSize 2,000,000 needs the range
     * 737,856..1,999,999.
     */
    private fun checkDataRangeFor(dataSource: DataSource, offset: Long): DataSource {
        val dataRange = dataSource.range
        if (dataRange.start == offset && dataRange.last == (dataSource.totalSize - 1)) {
            return dataSource
        }

        throw InvalidDataOffsetException(offset, dataRange)
    }

    /**
     * Fails with ECANCELED once dataSourceScope has been cancelled by dispose or onRelease.
     */
    private fun throwIfDisposed(description: String) {
        if (!dataSourceScope.isActive) {
            throw ErrnoException(description, OsConstants.ECANCELED)
        }
    }

    /**
     * Called once the client is finished with the file. This will release any resources held
     * or allocated by the [PCloudProxyFileDescriptorCallback].
     */
    override fun onRelease() {
        // The adapter is closed before the scope is cancelled, and the release actions are
        // disposed last.
        currentDataAdapter?.close(true)
        dataSourceScope.cancel()
        onReleaseCallbacks.dispose()
        log(SLog.LogPriority.VERBOSE) {
            "$tag->onRelease()"
        }
    }

    /**
     * Only cancels the scope. The current adapter is left as it is, but onGetSize and onRead then
     * fail at their first check.
     */
    public override fun dispose() {
        dataSourceScope.cancel()
        log(SLog.LogPriority.VERBOSE) {
            "$tag->dispose()"
        }
    }

    // Prints the message only if the topic is enabled and allows the given priority.
    private inline fun log(
        priority: SLog.LogPriority,
        error: Throwable? = null,
        message: () -> String
    ) {
        // The message lambda is evaluated only when the topic is enabled, allows the priority and
        // the logger accepts it. Because the function is inline, no closure is allocated.
        val logTopic = logTopic
        if (logTopic.enabled && priority in logTopic.allowedLogPriorities) {
            val logger = logTopic.logger
            val name = logTopic.name
            if (logger.isLoggable(name, priority)) {
                logger.println(priority, name, message(), SLog.emptyArgs, error)
            }
        }
    }

    /**
     * Tracks the absolute file position of one DataSource while reading it through a
     * SeekingSource. Any failed seek or read closes the adapter, so callers open a new adapter
     * instead of retrying.
     */
    public class DataAdapter(
        public val dataSource: DataSource,
        backwardSeekThreshold: Long
    ) : Closeable {
        private val buffer: Buffer = Buffer()
        private val seekingSource: SeekingSource =
            SeekingSource(backwardSeekThreshold, dataSource.source)

        /**
         * Absolute offset. It starts at the first byte of the source's range and advances by each
         * seek result and each byte read.
         */
        public var currentOffset: Long = dataSource.range.start
            private set


        /**
         * The adapter counts as open while the underlying BufferedSource is open, and onGetSize
         * and onRead use this to decide whether to reuse it.
         */
        public fun isOpen(): Boolean {
            return dataSource.source.isOpen
        }

        /**
         * Moves by a signed byte count and returns how far the SeekingSource actually moved, which
         * may differ from seek. currentOffset follows the actual movement.
         */
        @Throws(InterruptedIOException::class)
        public fun seek(seek: Long, timeout: Duration): Long {
            try {
                val seekResult = seekingSource.seek(seek, timeout)
                currentOffset += seekResult
                return seekResult
            } catch (e: Throwable) {
                close(true)
                throw e
            }
        }

        /**
         * Fills data from index 0 with up to size bytes, looping until size is reached or the
         * stream ends, so a short count means end of data. data must hold at least size bytes.
         */
        public fun read(size: Int, data: ByteArray, timeout: Duration): Int {
            // A zero budget, which onRead passes once its time is used up, fails at once and
            // closes the adapter.
            if (timeout.inWholeNanoseconds == 0L) {
                close(true)
                throw InterruptedIOException()
            }

            seekingSource.timeout().timeout(timeout.inWholeNanoseconds, TimeUnit.NANOSECONDS)
            var totalBytesRead = 0L
            while (totalBytesRead < size) {
                try {
                    seekingSource.timeout().throwIfReached()
                    // Each pass asks only for the bytes still missing.
                    val read: Long = seekingSource.read(buffer, size.toLong() - totalBytesRead)
                    if (read == -1L) {
                        break
                    }
                    // Drains the staging buffer into data. The write index is where this read
                    // began plus what has been drained so far; e.g. with totalBytesRead 100 and
                    // read 50, after 30 bytes are copied the next copy starts at 130.
                    while (buffer.size > 0) {
                        buffer.read(
                            data,
                            (totalBytesRead + read - buffer.size).toInt(),
                            buffer.size.toInt()
                        )
                    }
                    totalBytesRead += read
                    this.currentOffset += read
                } catch (e: Throwable) {
                    seekingSource.timeout().clearDeadline()
                    close(true)
                    throw e
                }
            }
            seekingSource.timeout().clearDeadline()
            return totalBytesRead.toInt()
        }

        /**
         * Closes the seeking wrapper before the data source beneath it.
         */
        override fun close() {
            buffer.clear()
            seekingSource.close(true)
            dataSource.close(true)
        }
    }

    /**
     * One opened stream. totalSize is the whole file length, and range is the byte span the source
     * delivers, which checkDataRangeFor requires to run from the requested offset to totalSize -
     * 1.
     */
    public data class DataSource(
        val totalSize: Long,
        val range: LongRange,
        val source: BufferedSource
    ) : Closeable {
        @Throws(IOException::class)
        override fun close(): Unit = source.close()
    }

    public data class Configuration(
        /**
         * The backwards seek size threshold.
         * The [PCloudProxyFileDescriptorCallback] will eagerly fetch data from the [DataSource] using this threshold.
         * The amount of backwards seeking that the current [DataAdapter] is allowed to perform without creating a new one.
         */
        public val backwardSeekThreshold: Long,
        public val seekTimeout: Duration,
        public val onReadTimeout: Duration,
        public val onGetSizeTimeout: Duration,
        public val forwardSeekThreshold: Long,
        public val logTopic: LogTopic,
    ) {
        public companion object {
            /**
             * Default backward threshold of 262,144 bytes; the forward threshold below is
             * 1,048,576.
             */
            private const val SeekBufferSize: Long = 256 * 1024
            private const val ForwardSeekThreshold: Long = 1024 * 1024
            private val SeekTimeout: Duration = 3.seconds
            private val onReadTimeout: Duration = 10.seconds
            private val onGetSizeTimeout: Duration = 10.seconds
            private val LogTopic: LogTopic = LogTopic(
                name = "ProxyDescriptor",
                enabled = true
            )

            /**
             * Arguments are passed by position in constructor order, so SeekBufferSize becomes
             * backwardSeekThreshold.
             */
            public val Default: Configuration = Configuration(
                SeekBufferSize,
                SeekTimeout,
                onReadTimeout,
                onGetSizeTimeout,
                ForwardSeekThreshold,
                LogTopic
            )

            /**
             * Runs once when the companion is initialized and sets the java.util.logging level of
             * Okio's logger to FINE.
             */
            init {
                Logger.getLogger(Okio::class.java.name).level = Level.FINE
            }
        }
    }
}
