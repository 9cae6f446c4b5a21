/*
 * Applies each emitted number to the fragment as its display position, truncating it to Int.
 */
package com.jallevo.media.ui.gallery

import kotlinx.coroutines.flow.FlowCollector

internal class MediaGridDisplayPositionCollector<T>(
    private val fragment: MediaGridFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        fragment.setDisplayPosition((value as Number).toInt())
    }
}
