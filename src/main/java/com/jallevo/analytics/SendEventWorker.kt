/*
 * Sends one analytics event to the server as a WorkManager background job. buildRequest stores the
 * event as JSON in the job's input data and requires a connected network, and enqueueEventJob
 * enqueues that request and suspends until the enqueue operation completes. When the job runs,
 * doWork decodes the event, gets an API for the event's location and sends it, then maps the
 * outcome to success, retry or failure.
 */
package com.jallevo.analytics

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import androidx.concurrent.futures.await
import com.jallevo.account.ResourceProvider
import com.jallevo.constants.ErrorCodes
import com.jallevo.networking.api.ApiException
import com.jallevo.networking.api.ApiResponse
import com.jallevo.networking.await
import com.jallevo.networking.location.ServiceLocation
import com.jallevo.networking.throwIfUnsuccessful
import com.jallevo.utils.AssistedWorkerFactory
import com.jallevo.utils.isNetworkError
import java.io.IOException

internal class SendEventWorker constructor(
    private val apiProvider: ResourceProvider<ServiceLocation, EventApi>,
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(
    context, workerParams
) {

    private suspend fun sendEvent(event: Event): ApiResponse {
        val call = apiProvider
            .get(event.location)
            .sendEvent(EventRequest(event.action, event.label, event.category, event.time, event.data))
        // Exceptions from the call or from throwIfUnsuccessful reach doWork, which chooses the
        // result.
        return call.await().throwIfUnsuccessful()
    }

    override suspend fun doWork(): Result = try {
        // buildRequest stores the event JSON under KEY_EVENT.
        val json = inputData.getString(KEY_EVENT)!!
        val event = Event.fromJson(json)
        sendEvent(event)
        Result.success()
    } catch (ioException: IOException) {
        // Network I/O errors are retried; any other I/O error ends the job as failed.
        if (ioException.isNetworkError()) {
            Result.retry()
        } else {
            Result.failure()
        }
    } catch (apiException: ApiException){
        // Codes in INTERNAL_ERROR_CODES are retried; any other API error fails the job without
        // retry.
        if(apiException.errorCode in ErrorCodes.INTERNAL_ERROR_CODES) {
            Result.retry()
        } else {
            Result.failure()
        }
    }

    interface Factory: AssistedWorkerFactory<SendEventWorker>

    companion object {
        const val TAG = "Event Worker"
        private const val KEY_EVENT = "SendEventWorker.Event"

        internal fun buildRequest(
            event: Event,
            tag: String? = TAG,
        ): WorkRequest {
            val inputData = Data.Builder()
                .putString(KEY_EVENT, event.toJson())
                .build()

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val request = OneTimeWorkRequest.Builder(SendEventWorker::class.java)
                .setConstraints(constraints)
                .setInputData(inputData)

            // A null tag leaves the request untagged; the default TAG lets WorkManager query or
            // cancel these jobs by tag.
            tag?.also(request::addTag)

            return request.build()
        }

        suspend fun enqueueEventJob(
            workManager: WorkManager,
            event: Event,
            tag: String? = TAG,
        ) {
            workManager
                .enqueue(buildRequest(event, tag))
                .result
                .await()
        }
    }

}
