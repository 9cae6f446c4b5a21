@file:JvmName("ReadAheadSources")

package com.jallevo.content.io

import com.jallevo.utils.Executors
import java.util.concurrent.Executor
import kotlin.time.Duration
import okio.Source

/**
 * Kotlin form of the [ReadAheadSource] constructor: [timeout] bounds the drain on close,
 * [readAheadByteOffset] is the byte count below which close does not drain, and [totalSize] is the
 * expected total size, -1 if unknown.
 */
fun ReadAheadSource(
    delegate: Source,
    timeout: Duration,
    readAheadByteOffset: Long = 0L,
    totalSize: Long = -1L,
    readAheadExecutor: Executor = Executors.io()
): ReadAheadSource = ReadAheadSource(delegate, timeout.inWholeMilliseconds, readAheadByteOffset, totalSize, readAheadExecutor)
