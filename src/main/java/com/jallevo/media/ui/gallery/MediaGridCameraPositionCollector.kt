package com.jallevo.media.ui.gallery

import com.jallevo.utils.State

import kotlinx.coroutines.flow.FlowCollector

import dev.sargunv.maplibrecompose.core.CameraPosition

internal class MediaGridCameraPositionCollector<T>(
    private val fragment: MediaGridFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Only State is checked at runtime; the CameraPosition element type is unchecked.
        fragment.mediaGalleryCardsAdapter.cameraPositionState = (value as State<*>) as State<CameraPosition>
    }
}
