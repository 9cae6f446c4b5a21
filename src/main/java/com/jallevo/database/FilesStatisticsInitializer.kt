/*
 * Refreshes the query statistics of the files table on a background dispatcher once the diff
 * subscription has settled. run only launches a coroutine in the session scope and returns. The
 * coroutine waits for a subscription state that is past its first run and not upgrading, then does
 * the refresh inside one editor transaction.
 */
package com.jallevo.database

import android.database.SQLException
import com.jallevo.graph.qualifier.User
import com.jallevo.subscriptions.DiffChannel
import com.jallevo.subscriptions.SubscriptionManager
import com.jallevo.utils.SLog
import com.jallevo.utils.asFlow
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class FilesStatisticsInitializer(
    private val statisticsStore: QueryStatisticsStore,
    private val subscriptionManager: Lazy<SubscriptionManager>,
    @User private val sessionScope: CoroutineScope
) : Runnable {

    override fun run() {
        sessionScope.launch(Dispatchers.Default) {
            val subscription = subscriptionManager.get().state(DiffChannel::class.java)
            // Wait until the subscription channel is past its first run and not upgrading.
            subscription.asFlow().first { !it.firstRun() && !it.isUpgrading }
            try {
                // use closes the editor whether the refresh succeeds or fails.
                statisticsStore.edit().use { editor ->
                    editor.begin(null)
                    try {
                        editor.refreshStatistics(FILES_TABLE, MIN_ANALYZED_ROWS)
                        editor.apply()
                    } catch (e: Throwable) {
                        // Any failure, including non-SQL errors, aborts the transaction; an abort
                        // failure is attached as suppressed so the original error is the one
                        // rethrown.
                        try {
                            editor.abort()
                        } catch (abortError: Exception) {
                            e.addSuppressed(abortError)
                        }
                        throw e
                    }
                }
            } catch (e: SQLException) {
                // Only SQLException is logged and swallowed; any other error escapes to the
                // session scope.
                SLog.e(TAG, "Updating the statistics of `$FILES_TABLE` failed.", e)
            }
        }
    }

    private companion object {
        const val FILES_TABLE = "files_metadata"
        const val MIN_ANALYZED_ROWS = 10000L
        const val TAG = "DatabaseStatistics"
    }
}
