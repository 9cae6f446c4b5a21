/*
 * Deduplicates URI fetches per file: getUri starts at most one FetchUriTask for each PCFile on the
 * executor and passes its results through a DelegatingPreviewCallback whose delegate can be
 * swapped or cleared. runningTasks and clientCallbacks are shared state guarded by one
 * ReentrantLock, so callers and the handler-thread cleanup see both maps change together. Results
 * are posted to callbackHandler, given to whichever delegate is current at that moment, and then
 * both map entries are dropped if they still belong to that callback.
 */
package com.jallevo.filepreview.uriprovider

import android.net.Uri
import android.os.Handler
import com.jallevo.filepreview.FetchUriTask
import com.jallevo.filepreview.PreviewCallback
import com.jallevo.model.PCFile
import java.util.concurrent.ExecutorService
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class FileUriProviderImpl(
        private val taskFactory: FetchUriTaskFactory,
        private val executor: ExecutorService,
        private val callbackHandler: Handler
) : FileUriProvider {

    /**
     * An entry lives from getUri until cancelTask or until the task's success or error has been
     * delivered.
     */
    val runningTasks = HashMap<PCFile, FetchUriTask>()
    val clientCallbacks = HashMap<FetchUriTask, DelegatingPreviewCallback>()

    private val lock = ReentrantLock()

    override fun getUri(file: PCFile, callback: PreviewCallback<Uri>) {
        lock.withLock {
            if (runningTasks[file] != null) {

                // A repeat request for a file already being fetched starts no new task; it only
                // replaces the delegate, so the earlier caller stops receiving results.
                clientCallbacks[runningTasks[file]]?.let {
                    it.delegate = callback
                }

            } else {
                val task = taskFactory.taskForFile(file)
                val delegatingCallback = DelegatingPreviewCallback(file).apply {
                    delegate = callback
                }

                // Both maps are filled while the lock is held and before submit, so cleanup
                // triggered by a fast result finds both entries.
                runningTasks[file] = task
                clientCallbacks[task] = delegatingCallback

                executor.submit(Runnable {
                    task.fetchUri(delegatingCallback)
                })
            }

        }
    }

    override fun cancelAllTasks() {
        lock.withLock {
            // Keys are copied because cancelTask removes from runningTasks during the loop.
            runningTasks.keys.toList().forEach {
                cancelTask(it)
            }
        }
    }

    override fun cancelTask(file: PCFile) {
        lock.withLock {
            val task = runningTasks[file]
            if (task != null) {
                // Results the task posts after cancel reach no client, since cleanUp clears the
                // delegate.
                task.cancel()
                cleanUp(file)
            }
        }
    }

    override fun registerCallback(file: PCFile, callback: PreviewCallback<Uri>) {
        lock.withLock {
            // With no running task the lookup finds nothing and the call does nothing.
            val task = runningTasks[file]
            clientCallbacks[task]?.let {
                it.delegate = callback
            }
        }
    }

    override fun unregisterCallback(file: PCFile) {
        lock.withLock {
            val task = runningTasks[file]
            if (task != null) {
                clientCallbacks[task]?.let{
                    it.delegate = null
                }
            }
        }
    }

    /**
     * The lock is reentrant, so this nests safely inside cancelTask and cleanUpIfCurrent.
     */
    private fun cleanUp(file: PCFile) {
        lock.withLock {
            val task = runningTasks.remove(file)
            if (task != null) {
                clientCallbacks.remove(task)?.let {
                    it.delegate = null
                }
            }
        }
    }

    private fun cleanUpIfCurrent(file: PCFile, callback: DelegatingPreviewCallback) {
        lock.withLock {
            // Identity check: if the file was cancelled and refetched, a late result from the old
            // callback must not remove the new task's entries.
            if (clientCallbacks[runningTasks[file]] === callback) {
                cleanUp(file)
            }
        }
    }

    /**
     * Inner class so it can use callbackHandler and cleanUpIfCurrent of the outer provider.
     */
    inner class DelegatingPreviewCallback(
            val file: PCFile
    ) : PreviewCallback<Uri> {
        var delegate: PreviewCallback<Uri>? = null

        override fun onError(errorCode: Int) {
            // The delegate is read when the post runs, so a swap or unregister before then decides
            // who is notified.
            callbackHandler.post {
                delegate?.onError(errorCode)
                cleanUpIfCurrent(file, this@DelegatingPreviewCallback)
            }
        }

        override fun onProgress(progress: Int) {
            // Progress leaves the maps untouched because the task is still running.
            callbackHandler.post {
                delegate?.onProgress(progress)
            }
        }

        override fun onSuccess(uri: Uri?) {
            callbackHandler.post {
                delegate?.onSuccess(uri)
                cleanUpIfCurrent(file, this@DelegatingPreviewCallback)
            }
        }

    }
}
