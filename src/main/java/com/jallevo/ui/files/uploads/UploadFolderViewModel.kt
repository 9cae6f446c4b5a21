/*
 * Keeps a chosen local document URI and an upload target folder in saved state, so both survive
 * process recreation. It also turns the URI into two loading-state streams. Setting the URI pushes
 * it into the saved-state flow. Each derived stream then queries the content resolver for the
 * document's name or tree metadata and publishes None, Loading, then Loaded or Error. Both streams
 * collect eagerly in the view model scope, so lookups run even with no observer.
 */
package com.jallevo.ui.files.uploads

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jallevo.file.DocumentTreeMetadata
import com.jallevo.file.getDocumentName
import com.jallevo.file.getDocumentTreeMetadata
import com.jallevo.file.getDocumentUri
import com.jallevo.ui.files.TargetFolder
import com.jallevo.utils.State
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class UploadFolderViewModel(
    application: Application,
    private val saveStateHandle: SavedStateHandle
) : AndroidViewModel(application) {

    companion object {
        private const val KEY_LOCAL_DOCUMENT_URI = "UploadFolderViewModel.KEY_LOCAL_DOCUMENT_URI"
        private const val KEY_TARGET_FOLDER = "UploadFolderViewModel.KEY_TARGET_FOLDER"
    }

    private val context by lazy { application.applicationContext }
    private val contentResolver by lazy { context.contentResolver }

    val localDocumentUri: StateFlow<Uri?>
        get() = saveStateHandle.getStateFlow(KEY_LOCAL_DOCUMENT_URI, null)

    val targetFolder: StateFlow<TargetFolder?>
        get() = saveStateHandle.getStateFlow(KEY_TARGET_FOLDER, null)

    /**
     * transformLatest cancels an unfinished lookup when a new URI arrives, so a slow query for an
     * older URI cannot emit after the newer result.
     */
    val documentName: StateFlow<State<String?>> =
        localDocumentUri
            .transformLatest { uri ->
                if (uri == null) {
                    // Before any URI is set, the stream stays None instead of showing a loading
                    // state.
                    emit(State.None())
                    return@transformLatest
                }
                emit(State.Loading())
                // Any exception from resolving or querying becomes State.Error, so the flow does
                // not fail and still reacts to later URIs.
                val documentName = try {
                    val documentUri = context.getDocumentUri(uri)
                    State.Loaded(contentResolver.getDocumentName(documentUri))
                } catch (error: Exception) {
                    State.Error(error)
                }
                emit(documentName)
            }.stateIn(viewModelScope, SharingStarted.Eagerly, State.None())


    /**
     * Runs its own lookup on the same URI with the same None, Loading, Loaded or Error sequence as
     * the name stream.
     */
    val documentMetadata: StateFlow<State<DocumentTreeMetadata?>> =
        localDocumentUri
            .transformLatest { uri ->
                if (uri == null) {
                    emit(State.None())
                    return@transformLatest
                }
                emit(State.Loading())
                val metadata = try {
                    val documentUri = context.getDocumentUri(uri)
                    State.Loaded(contentResolver.getDocumentTreeMetadata(documentUri))
                } catch (error: Exception) {
                    State.Error(error)
                }
                emit(metadata)
            }.stateIn(viewModelScope, SharingStarted.Eagerly, State.None())


    fun setLocalDocumentTreeUri(localDocumentUri: Uri) {
        // Writing to the handle emits through localDocumentUri, which restarts both lookups.
        saveStateHandle.set(KEY_LOCAL_DOCUMENT_URI, localDocumentUri)
    }

    fun setTargetFolder(targetFolder: TargetFolder) {
        // The value must be a type SavedStateHandle can store, such as Parcelable, or set throws.
        saveStateHandle.set(KEY_TARGET_FOLDER, targetFolder)
    }
}
