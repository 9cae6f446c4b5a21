/*
 * Supplies five folder-list states for previews: loaded from a provider built with 25, loading
 * with that provider's first five, loading with no value, error, and none.
 */
package com.jallevo.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jallevo.autoupload.media.MediaFolder
import com.jallevo.utils.State
import java.io.IOException

class MediaFoldersStatePreviewProvider : PreviewParameterProvider<State<List<MediaFolder>>> {

    private val mediaFolderProvider = MediaFolderPreviewProvider(25)
    /**
     * This must match the number of entries in values, so change both together.
     */
    override val count: Int = 5

    /**
     * Lazy, so the provider is read only when the values are first needed.
     */
    override val values: Sequence<State<List<MediaFolder>>> by lazy {
        sequenceOf(
            State.Loaded(
                mediaFolderProvider.values.toList()
            ),
            State.Loading(value = mediaFolderProvider.values.take(count = 5).toList()),
            State.Loading(),
            State.Error(error = IOException()),
            State.None()
        )
    }
}
