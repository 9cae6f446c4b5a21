/*
 * Runs a sync of purchased Play products in the background through WorkManager, and the companion
 * supplies helpers to schedule, query and cancel that work for one account.
 * buildAccountEntryInputData packs the account into the work's input Data, and the accountEntry
 * extension reads it back with the same keys. Each helper derives the unique work name from the
 * account id and location id, so enqueue, query and cancel calls for one account act on the same
 * chain. doWork returns retry for transient billing and network failures, and WorkManager then
 * backs off exponentially, starting at one minute.
 */
package com.jallevo.payments

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.await
import kotlinx.coroutines.guava.await
import com.jallevo.account.AccountEntry
import com.jallevo.networking.location.ServiceLocation
import com.jallevo.utils.PCloudIOUtils
import com.jallevo.utils.hasScheduledUniqueWork
import java.time.Duration
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first

open class PaymentsSyncWorker(
    private val paymentsManager: GooglePlayProductsManager,
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    /**
     * Returns success when the sync completes. For billing errors the result code decides the
     * outcome: service, network and general errors ask for a retry, an item that is already owned
     * or unavailable counts as done, and any other code fails the work.
     */
    override suspend fun doWork(): Result {
        return try {
            paymentsManager.syncPurchasedProducts()
            Result.success()
        } catch (e: InAppBillingException) {
            when (e.errorResultCode) {
                IABResult.SERVICE_DISCONNECTED,
                IABResult.SERVICE_UNAVAILABLE,
                IABResult.NETWORK_ERROR,
                IABResult.GENERAL_ERROR -> Result.retry()

                // These codes end the work as success, so WorkManager does not retry it and does
                // not mark the chain failed.
                IABResult.ITEM_ALREADY_OWNED,
                IABResult.ITEM_UNAVAILABLE -> {
                    Result.success()
                }

                else -> Result.failure()
            }
        } catch (e: CancellationException) {
            // The job has been cancelled
            Result.success()
        } catch (e: Exception) {
            // Other exceptions lead to a retry only when PCloudIOUtils.isNetworkError returns
            // true. Otherwise failure ends the work without further attempts.
            if (PCloudIOUtils.isNetworkError(e)) {
                Result.retry()
            } else {
                Result.failure()
            }
        }
    }

    companion object {
        private const val PARAM_ACCOUNT_ID = "AccountId"
        private const val PARAM_ACCOUNT_NAME = "AccountName"
        private const val PARAM_ACCOUNT_LOCATION_ID = "LocationId"

        private const val PAYMENTS_SYNC_WORK_ID = "PaymentsSyncJob"

        /**
         * For example, account id 42 at location id 1 gives "PaymentsSyncJob-[42-1]", so the same
         * account at a different location gets its own unique work.
         */
        private fun paymentSyncWorkerName(accountEntry: AccountEntry): String {
            return PAYMENTS_SYNC_WORK_ID + "-[${accountEntry.id()}-${accountEntry.location().id}]"
        }

        /**
         * Reads the keys written by buildAccountEntryInputData. A missing location falls back to
         * the unknown account's location id. The require check throws IllegalArgumentException
         * when the id equals UNKNOWN_USER_ID or the name is absent.
         */
        fun WorkerParameters.accountEntry(): AccountEntry {
            val accountId = inputData.getLong(PARAM_ACCOUNT_ID, AccountEntry.UNKNOWN.id())
            val accountName = inputData.getString(PARAM_ACCOUNT_NAME)
            val accountLocationId = inputData.getLong(PARAM_ACCOUNT_LOCATION_ID, AccountEntry.UNKNOWN.location().id)

            require(accountId != AccountEntry.UNKNOWN_USER_ID && accountName != null) {
                "Missing worker parameters input data - $inputData"
            }
            return AccountEntry.Companion(accountId, accountName, ServiceLocation.withId(accountLocationId))
        }

        fun buildAccountEntryInputData(accountEntry: AccountEntry): Data {
            return Data.Builder().apply {
                putLong(PARAM_ACCOUNT_ID, accountEntry.id())
                putString(PARAM_ACCOUNT_NAME, accountEntry.name())
                putLong(PARAM_ACCOUNT_LOCATION_ID, accountEntry.location().id)
            }.build()
        }

        /**
         * With the default KEEP policy, an unfinished chain that already has this name is left in
         * place and the new request is dropped. The call suspends until WorkManager reports the
         * result of the enqueue operation.
         */
        suspend fun enqueuePaymentsSyncWorker(
            workManager: WorkManager,
            accountEntry: AccountEntry,
            delay: Duration = Duration.ZERO,
            existingWorkPolicy: ExistingWorkPolicy = ExistingWorkPolicy.KEEP,
        ) {
            val workerRequestBuilder = OneTimeWorkRequestBuilder<PaymentsSyncWorker>()
            val workConstraints = Constraints.Builder()

            // With a zero delay no initial delay is set, so the work can start as soon as the
            // network constraint is met.
            if (delay != Duration.ZERO) {
                workerRequestBuilder.setInitialDelay(delay.toMillis(), TimeUnit.MILLISECONDS)
            }
            workConstraints.setRequiredNetworkType(NetworkType.CONNECTED)
            // This backoff applies each time doWork returns retry. The wait starts at one minute
            // and grows exponentially.
            workerRequestBuilder.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MINUTES)
            workerRequestBuilder.setConstraints(workConstraints.build())
            workerRequestBuilder.setInputData(buildAccountEntryInputData(accountEntry))
            val workRequest = workerRequestBuilder.build()

            workManager
                .enqueueUniqueWork(paymentSyncWorkerName(accountEntry), existingWorkPolicy, workRequest)
                .result
                .await()
        }
    
        /**
         * Takes only the first emission of the flow, which gives a snapshot of the current state.
         * It returns true for ENQUEUED or BLOCKED work, so RUNNING or finished work returns false.
         */
        suspend fun hasQueuedPaymentsSyncJob(workManager: WorkManager, entry: AccountEntry): Boolean {
            val workInfo = workManager
                .getWorkInfosForUniqueWorkFlow(paymentSyncWorkerName(entry))
                .first()
            return workInfo.any { it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.BLOCKED }
        }
    
        suspend fun hasScheduledPaymentsSyncJob(workManager: WorkManager, entry: AccountEntry): Boolean {
            return workManager.hasScheduledUniqueWork(paymentSyncWorkerName(entry))
        }

        /**
         * Cancels every work under this account's unique name. The call suspends until the cancel
         * operation completes.
         */
        suspend fun removePaymentsSyncWorker(workManager: WorkManager, accountEntry: AccountEntry) {
            workManager
                .cancelUniqueWork(paymentSyncWorkerName(accountEntry))
                .result
                .await()
        }
    }
}
