/*
 * Decides whether a failed device-folder flow retries. Network errors wait and then resume once
 * connected, internal API errors wait longer, and every other failure stops retrying.
 */
package com.jallevo.autoupload

import com.jallevo.constants.ErrorCodes
import com.jallevo.file.RemoteFolder
import com.jallevo.networking.api.ApiException
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlin.math.pow
import kotlin.time.Duration.Companion.seconds

internal class DeviceFolderRetryPredicate(
    private val manager: DefaultAutoUploadManager
) {
    suspend operator fun invoke(
        collector: FlowCollector<RemoteFolder?>,
        e: Throwable,
        attempt: Long
    ): Boolean {
        when (e) {
            is IOException -> {
                // The wait grows with the square of the attempt, so attempt 2 waits 5 * 4 = 20
                // seconds and attempt 0 waits nothing.
                val delay = (5.0 * attempt.toDouble().pow(2.0)).toInt().seconds
                delay(delay)
                // Suspends until the network state reports connected.
                manager.networkStateProvider.first { it.isConnected }
            }

            is ApiException -> {
                if (e.errorCode in ErrorCodes.INTERNAL_ERROR_CODES) {
                    // Same curve with a factor of 15, so attempt 2 waits 60 seconds.
                    val delay = (15.0 * attempt.toDouble().pow(2.0)).toInt().seconds
                    delay(delay)
                } else {
                    return false
                }
            }

            else -> {
                return false
            }
        }
        return true
    }

}
