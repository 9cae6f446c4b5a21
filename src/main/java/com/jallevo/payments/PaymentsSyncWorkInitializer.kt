/*
 * Makes sure a payments sync job exists for the account and removes it when the user session is
 * disposed. run checks on the IO dispatcher and enqueues the worker only if none is scheduled,
 * then registers the removal with userSessionDisposable.
 */
package com.jallevo.payments

import android.content.Context
import androidx.work.WorkManager
import com.jallevo.account.AccountEntry
import com.jallevo.utils.CompositeDisposable
import com.jallevo.utils.plusAssign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * [Runnable] implementation for scheduling work for the initializing and scheduling the [PaymentsSyncWorker].
 */
public class PaymentsSyncWorkInitializer(
    context: Context,
    private val accountEntry: AccountEntry,
    private val userSessionDisposable: CompositeDisposable
) : Runnable {

    /**
     * Resolved on first use, which happens inside the IO coroutine.
     */
    private val workManager by lazy { WorkManager.getInstance(context) }

    override fun run() {
        val scope = CoroutineScope(Dispatchers.Main)
        userSessionDisposable += scope

        scope.launch(Dispatchers.IO) {
            // The check keeps repeated runs from enqueueing a second job.
            if (!PaymentsSyncWorker.hasScheduledPaymentsSyncJob(workManager, accountEntry)) {
                PaymentsSyncWorker.enqueuePaymentsSyncWorker(workManager, accountEntry)
            }
        }
        userSessionDisposable += {
            GlobalScope.launch {
                PaymentsSyncWorker.removePaymentsSyncWorker(workManager, accountEntry)
            }
        }
    }
}
