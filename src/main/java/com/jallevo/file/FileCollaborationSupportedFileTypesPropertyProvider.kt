/*
 * Publishes the set of file types that support collaboration, seeded from a SharedPreferences
 * cache and refreshed from a remote endpoint. At construction a coroutine on the IO executor
 * publishes any cached set through the delegated property provider, then runs update. update
 * fetches the server's map and keeps its keys. Only when those keys differ from the stored set
 * does it write the cache and republish, so the stored set is always the comparison baseline.
 */
package com.jallevo.file

import android.content.Context
import com.jallevo.SharedPreferencesContainer
import com.jallevo.content.documents.FileCollaborationSupportedFileTypes
import com.jallevo.features.MutablePropertyProvider
import com.jallevo.networking.api.Method
import com.jallevo.utils.Executors
import com.jallevo.utils.RxUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rx.Single

class FileCollaborationSupportedFileTypesPropertyProvider(
    context: Context,
    private val api: FileCollaborationSupportedFileTypesApi
) : MutablePropertyProvider by MutablePropertyProvider("File Collaboration Supported File Types API") {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, and the dispatcher wraps
     * the shared IO executor, so cache reads and the network wait run off the caller's thread.
     */
    private val operationsScope = CoroutineScope(SupervisorJob() + Executors.io().asCoroutineDispatcher())
    private val extensionsCache = FileCollaborationSupportedFileTypesStore(context)

    init {
        operationsScope.launch {
            val cachedValue = extensionsCache.restore()
            if (cachedValue != null) {
                setValueOf(FileCollaborationSupportedFileTypes, cachedValue)
            }
            // Runs after the cached value is set, so subscribers see the stored set first, and a
            // server set replaces it only if it differs.
            update()
        }
    }

    // Returns true when the fetched file types differ from the cached ones; false on any failure.
    override suspend fun update(): Boolean {
        return try {
            withContext(operationsScope.coroutineContext) {
                // With no cache the default is the baseline, so if the server returns exactly that
                // set, changed is false, nothing is saved and restore keeps returning null.
                val oldValue = extensionsCache.restore() ?: FileCollaborationSupportedFileTypes.defaultValue
                // The Single is bridged to a Flow and first takes its one emission; only the map
                // keys are kept and its values are dropped.
                val newValue = RxUtils.asFlow(api.getCollaborationSupportedFileTypes()).map { it.fileTypes.keys }.first()
                val changed = newValue != oldValue
                if (changed) {
                    extensionsCache.save(newValue)
                    setValueOf(FileCollaborationSupportedFileTypes, newValue)
                }
                changed
            }
        } catch (e: Exception) {
            false
        }
    }

    interface FileCollaborationSupportedFileTypesApi {

        @Method("docsrv/supportedfiletypes")
        fun getCollaborationSupportedFileTypes(): Single<FileCollaborationSupportedFileTypesResponse>
    }

    class FileCollaborationSupportedFileTypesStore(context: Context) : SharedPreferencesContainer<FileCollaborationSupportedFileTypesStore>(context, NAME_COLLABORATION_FILE_TYPES, 1) {

        fun restore(): Set<String>? {
            // Returns null when the key was never saved or after clear.
            return read().getStringSet(KEY_COLLABORATION_FILE_TYPES, null)
        }

        fun save(supportedCollaborationExtensions: Set<String>) {
            val editor = edit()
            editor.putStringSet(KEY_COLLABORATION_FILE_TYPES, supportedCollaborationExtensions)
            editor.apply()
        }

        fun clear() {
            val editor = edit()
            editor.clear()
            editor.apply()
        }

        companion object {
            private const val NAME_COLLABORATION_FILE_TYPES = "file_collaboration_supported_file_types_name"
            private const val KEY_COLLABORATION_FILE_TYPES = "file_collaboration_supported_file_types_key"
        }
    }
}
