/*
 * Feeds each emitted value, cast to Boolean, into the auto-upload card adapter's visibility.
 */
package com.jallevo.media.ui.gallery

import kotlinx.coroutines.flow.FlowCollector

internal class MediaGridAutoUploadCollector<T>(
    private val fragment: MediaGridFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        fragment.autoUploadCardAdapter.setVisible(value as Boolean)
    }
}
