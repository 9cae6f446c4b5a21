package com.jallevo.ui.autoupload.mediafolder

import com.jallevo.autoupload.AutoUploadManager
import com.jallevo.utils.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The media folders offered for auto-upload, filtered by a search term.
 *
 * Kotlin form of MediaFolderDataProvider.java, so that Kotlin classes can implement the flows as
 * properties.
 */
interface MediaFolderDataProvider {

    val searchTerm: StateFlow<String>

    val state: StateFlow<State<List<MediaFolderData>>>

    fun setSearchTerm(searchTerm: String)

    companion object {

        /**
         * Each call returns a new provider that runs in [coroutineScope]. Callers that need shared
         * state must keep the returned instance.
         */
        operator fun invoke(
            autoUploadManager: AutoUploadManager,
            coroutineScope: CoroutineScope
        ): MediaFolderDataProvider = DefaultMediaFolderDataProvider(autoUploadManager, coroutineScope)
    }
}
