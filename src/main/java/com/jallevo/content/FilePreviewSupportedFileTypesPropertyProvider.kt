package com.jallevo.content

import android.content.Context
import com.jallevo.SharedPreferencesContainer
import com.jallevo.content.documents.FilePreviewSupportedFileTypes
import com.jallevo.features.MutablePropertyProvider
import com.jallevo.graph.DependencyInjection
import com.jallevo.networking.api.Call
import com.jallevo.networking.api.Method
import com.jallevo.networking.await
import com.jallevo.networking.throwIfUnsuccessful
import com.jallevo.utils.Executors
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The [FilePreviewSupportedFileTypesPropertyProvider] class provides a way to update and retrieve the
 * supported file types for document preview.
 *
 * @param context The context in which this class is used.
 */
internal class FilePreviewSupportedFileTypesPropertyProvider(
    private val context: Context,
) : MutablePropertyProvider by MutablePropertyProvider("Document Preview API") {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope and later updates.
     */
    private val operationsScope = CoroutineScope(SupervisorJob() + Executors.io().asCoroutineDispatcher())

    private val extensionsCache = FilePreviewSupportedFileTypesStore(context)

    init {
        // Publish the stored set first so readers get a value before the network answers.
        operationsScope.launch {
            val cached = extensionsCache.restore()
            if (cached != null) {
                setValueOf(FilePreviewSupportedFileTypes, cached)
            }
            update()
        }
    }

    /**
     * Set by dependency injection inside update(); reading it before the first update throws.
     */
    @Inject
    internal lateinit var apiClient: FilePreviewSupportedFileTypesApi

    override suspend fun update(): Boolean {
        var hadChanges = false
        try {
            withContext(operationsScope.coroutineContext) {
                // Compare against the default when nothing is stored, so a first response equal to
                // the default is neither saved nor published.
                val cached = extensionsCache.restore() ?: FilePreviewSupportedFileTypes.defaultValue
                // apiClient is lateinit and gets filled only here, so this must run before the
                // call below; it runs again on every update.
                DependencyInjection.inject(context, this@FilePreviewSupportedFileTypesPropertyProvider)

                val result = apiClient.getSupportedDocumentPreviewExtensions().await().throwIfUnsuccessful()
                // Set equality, so the order of extensions never counts as a change.
                hadChanges = result.supportedExtensions != cached
                if (hadChanges) {
                    // Persist before publishing so a later restore returns what listeners have
                    // already seen.
                    extensionsCache.save(result.supportedExtensions)
                    setValueOf(FilePreviewSupportedFileTypes, result.supportedExtensions)
                }
            }
        } catch (e: Exception) {
            // Any failure, including an unsuccessful API response, reports no change and leaves
            // the stored and published values as they were.
            return false
        }
        return hadChanges
    }


    /**
     * The [FilePreviewSupportedFileTypesStore] class is a shared preferences container that stores
     * the supported file types for document preview.
     *
     * @constructor Creates a new instance of [FilePreviewSupportedFileTypesStore] with the given context.
     * @param context The context in which this class is used.
     */
    class FilePreviewSupportedFileTypesStore(context: Context) :
        SharedPreferencesContainer<FilePreviewSupportedFileTypesStore>(context, NAME_FILE_PREVIEW_SUPPORTED_FILE_TYPES) {

        companion object {
            private const val NAME_FILE_PREVIEW_SUPPORTED_FILE_TYPES: String = "supported_document_preview_extensions"
            private const val KEY_FILE_PREVIEW_SUPPORTED_FILE_TYPES: String = "supported_extensions"
        }

        fun clear() {
            with(edit()) {
                clear()
                apply()
            }
        }

        /**
         * Restores the supported file types for document preview from the shared preferences.
         *
         * @return The set of supported file types for document preview as [Set] of [String] or null
         * if not found.
         */
        fun restore(): Set<String>? = read().getStringSet(KEY_FILE_PREVIEW_SUPPORTED_FILE_TYPES, null)

        /**
         * Saves the supported file types for document preview to the shared preferences.
         *
         * @param supportedExtensions The set of supported file types for document preview to be saved.
         */
        fun save(supportedExtensions: Set<String>) {
            with(edit()) {
                putStringSet(KEY_FILE_PREVIEW_SUPPORTED_FILE_TYPES, supportedExtensions)
                // apply() writes asynchronously, so a restore right after save may read the old
                // set on disk.
                apply()
            }
        }
    }

    /**
     * API interface for retrieving the supported file types for document preview.
     */
    interface FilePreviewSupportedFileTypesApi {

        /**
         * Retrieves the supported file types for document preview.
         *
         * @return A [Call] instance for the request to retrieve the supported file types for document preview.
         */
        @Method("getpreviewext")
        fun getSupportedDocumentPreviewExtensions(): Call<SupportedExtensionsResponse>
    }
}
