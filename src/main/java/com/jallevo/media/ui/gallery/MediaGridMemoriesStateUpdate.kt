/*
 * Hands the given memories state to the fragment's gallery cards adapter.
 */
package com.jallevo.media.ui.gallery

import com.jallevo.file.CloudEntry
import com.jallevo.utils.State

internal fun MediaGridFragment.applyMemoriesState(state: State<List<CloudEntry>>) {
    mediaGalleryCardsAdapter.memoriesState = state
}
