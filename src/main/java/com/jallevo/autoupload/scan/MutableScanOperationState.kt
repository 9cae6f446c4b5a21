package com.jallevo.autoupload.scan

import com.jallevo.autoupload.MutableProgressOperationState
import java.util.concurrent.atomic.AtomicLong

/**
 * Scan progress with the size of the files counted so far. Like the count, the size is atomic,
 * so addProgress may run on several threads at once.
 */
class MutableScanOperationState(
    startTime: Long,
    count: Int = 0,
    fileSize: Long = 0,
    totalCount: Int = -1,
) : MutableProgressOperationState(startTime, count, totalCount), ScanOperationState {

    private val _fileSize = AtomicLong(fileSize)

    override val fileSize: Long
        get() = _fileSize.get()

    /**
     * Adds both deltas and returns this for chaining.
     */
    fun addProgress(count: Int, fileSize: Long): MutableScanOperationState {
        addProgress(count)
        _fileSize.addAndGet(fileSize)
        return this
    }
}
