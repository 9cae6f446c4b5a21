/*
 * Fetches a link for one file id through a FileLinkApi taken from an injected provider, and
 * reports the outcome to a result callback. The private constructor makes the nested Factory the
 * way to create tasks, and every task is built with the main looper.
 */
package com.jallevo.abstraction.networking.tasks.getfile

import android.os.Looper
import com.jallevo.abstraction.networking.tasks.diff.blocking.HandlerTask
import com.jallevo.content.FileLink
import com.jallevo.content.FileLinkApi
import com.jallevo.graph.UserScope
import com.jallevo.networking.ResultCallback
import com.jallevo.networking.api.ApiException
import javax.inject.Inject
import javax.inject.Provider

class GetAudioLinkTask private constructor(
        private val apiProvider: Provider<FileLinkApi>,
        handler: ResultCallback<FileLink, Throwable>,
        private val fileId: Long
) : HandlerTask<FileLink>(handler, Looper.getMainLooper()) {

    override fun run() {
        try {
            val response = apiProvider.get().getFileLink(fileId)
            if (response.isSuccessful) {
                success(response)
            } else {
                // A response that is not successful becomes an ApiException holding its result
                // code and message, and any exception from the call also goes to fail.
                fail(ApiException(response.resultCode(), response.message()))
            }
        }catch(e : Exception){
            fail(e)
        }
    }

    @UserScope
    class Factory @Inject constructor(private val apiProvider: Provider<FileLinkApi>){
        fun create(fileId: Long, handle: ResultCallback<FileLink, Throwable>): GetAudioLinkTask {
            return GetAudioLinkTask(apiProvider, handle, fileId)
        }
    }
}
