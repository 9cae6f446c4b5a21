/*
 * Ties the free space availability job to a user session: running it recreates the job, and it
 * registers a cleanup that removes the job when the session's disposables are released.
 */
package com.jallevo.autoupload.scan

import android.content.Context
import androidx.work.WorkManager
import com.jallevo.graph.qualifier.Global
import com.jallevo.utils.CompositeDisposable
import com.jallevo.utils.plusAssign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class FreeSpaceAvailabilityJobInitializer(
    @Global context: Context,
    private val userSessionDisposable: CompositeDisposable,
) : Runnable {

    /**
     * Default lazy is synchronized, so getInstance runs once even if several threads touch it.
     */
    private val workManager: WorkManager by lazy {
        WorkManager.getInstance(context)
    }

    override fun run() {
        val scope = CoroutineScope(Dispatchers.IO)

        // Registering the scope with the session disposable ties its lifetime to the session.
        userSessionDisposable += scope
        // Runs on Main although the scope defaults to IO.
        scope.launch(Dispatchers.Main) {
            recreateFreeSpaceAvailabilityJob(workManager, false)
        }

        // Once the user session ends, drop the free space job outside of the session scope.
        userSessionDisposable += {
            GlobalScope.launch {
                FreeSpaceAvailabilityWorker.removeFreeSpaceAvailabilityJob(workManager)
            }
        }
    }
}
