/*
 * Models the scan lifecycle as a sealed hierarchy: Idle, Initializing, then Started states that
 * each carry a startTime. These are Running progress, Completed, Error or Cancelled.
 */
package com.jallevo.autoupload.scan

import com.jallevo.utils.now
import java.util.concurrent.TimeUnit

sealed class ScanState {

  object Idle : ScanState()

  data class Initializing(val startTime: Long = now()) : ScanState()

  sealed class Started : ScanState() {
    abstract val startTime: Long
  }

  data class Running(
    override val startTime: Long,
    override val count: Int,
    override val fileSize: Long,
    override val totalCount: Int,
  ) : Started(), ScanOperationState {
    /**
     * Copies the four progress fields from any ScanOperationState snapshot.
     */
    constructor(other: ScanOperationState) : this(
      startTime = other.startTime,
      count = other.count,
      fileSize = other.fileSize,
      totalCount = other.totalCount
    )
  }

  /**
   * endTime defaults to the moment of construction, through now().
   */
  data class Completed(
    override val startTime: Long,
    val count: Int,
    val fileSize: Long,
    val endTime: Long = now(),
  ) : Started() {

    /**
     * toString shows this in whole seconds, truncated: an elapsedTime of 90500 becomes 90s.
     */
    val elapsedTime: Long
      get() = endTime - startTime

    override fun toString(): String {
      return "Completed(" +
          "startTime=$startTime," +
          " count=$count," +
          " fileSize=$fileSize," +
          " endTime=$endTime," +
          " elapsedTime=${TimeUnit.MILLISECONDS.toSeconds(elapsedTime)}s)"
    }
  }

  data class Error(
    override val startTime: Long,
    val error: Throwable,
  ) : Started()

  data class Cancelled(override val startTime: Long,) : Started()

}
