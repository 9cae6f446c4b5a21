/*
 * Supplies Compose previews with five media-folder list states: loaded with every sample folder,
 * loading with the first five, loading with no value, an I/O error, and none.
 */
package com.jallevo.ui.autoupload.mediafolder

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jallevo.utils.State
import java.io.IOException

class MediaFoldersStatePreviewProvider : PreviewParameterProvider<State<List<MediaFolderData>>> {

    override val count: Int = 5

    /**
     * Lazy because mediaFolderProvider is declared below and is still unset while earlier
     * initializers run.
     */
    override val values: Sequence<State<List<MediaFolderData>>> by lazy {
        sequenceOf(
            State.Loaded(value = mediaFolderProvider.values.toList()),
            State.Loading(value = mediaFolderProvider.values.take(5).toList()),
            State.Loading(),
            State.Error(error = IOException()),
            State.None()

        )
    }

    private val mediaFolderProvider: MediaFolderDataPreviewProvider = MediaFolderDataPreviewProvider(25)
}
