/*
 * Turns a flow of remote files into batched download task submissions, but only when the
 * destination is a local file. handle first resolves the destination, then returns a cold flow.
 * That flow groups incoming files into lists of up to 100, builds one CryptoTasks request per
 * file, submits each batch to a new collector from the provider, and then re-emits the files.
 */
package com.jallevo.file

import android.net.Uri
import com.jallevo.task.CryptoTasks
import com.jallevo.task.TaskCollector
import com.jallevo.utils.chunked
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Provider

internal class FilesDownloadActionHandler(
    private val tasksCollectorProvider: Provider<TaskCollector>,
) : DownloadActionHandler {

    override suspend fun handle(
        files: Flow<RemoteFile>,
        destination: Any,
    ): Flow<RemoteFile>? {
        // Accepts only a file-scheme Uri or a File. Any other destination returns null before a
        // flow is built.
        val destinationFile = when {
            destination is Uri && destination.scheme == "file" -> {
                File(destination.path!!)
            }

            destination is File -> {
                destination
            }

            else -> {
                return null
            }
        }
        return flow {
            files.chunked(100) { ArrayList(it) }
                .collect { chunk ->
                    val collector = tasksCollectorProvider.get()
                    val requests = chunk.asSequence().map { file ->
                        CryptoTasks.createDownloadTaskRequest(
                            "download",
                            file,
                            destinationFile
                        )
                    }.toList()
                    collector.submit(requests)
                    // Files are emitted only after their whole chunk has been passed to submit, so
                    // downstream sees them in batches of up to 100.
                    chunk.forEach { emit(it) }
                }
        }
    }
}
