/*
 * Holds the map camera position as a State flow that starts as None, moves to Loading and then
 * Loaded or Error through a one-shot fetch of the latest image's position, and is overwritten by
 * every camera update; the fetch job and the public state share the private flow, and reading
 * state first is what triggers the fetch.
 */
package com.jallevo.media.ui.explore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.map.PhotoMapRepository
import com.jallevo.map.model.Position
import com.jallevo.utils.State
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dev.sargunv.maplibrecompose.core.CameraPosition

/**
 * ViewModel class that stores the current map camera position. It is also responsible for fetching the initial
 * position for the map camera when the state is first requested.
 *
 * @see PhotoMapRepository.getLatestImage
 */
class MapCameraPositionViewModel(controller: PhotoMapRepository) : ViewModel() {

    private val _state: MutableStateFlow<State<CameraPosition?>> = MutableStateFlow(State.None())

    /**
     * LAZY start means nothing is fetched until state is first read, and a job cancelled before it
     * starts never runs its body.
     */
    private val initialPositionLoadJob: Job = viewModelScope.launch(start = CoroutineStart.LAZY) {
        _state.value = State.Loading(value = _state.value.value)
        kotlin.runCatching {
            controller.getLatestImage()?.first
        }.onSuccess { position: Position? ->
            _state.value = State.Loaded(position?.let {
                // The repository position is split into latitude and longitude, but this geojson
                // Position takes longitude first; the zoom is fixed at 10.0, and a null image or
                // position yields Loaded(null).
                CameraPosition(target = io.github.dellisd.spatialk.geojson.Position(it.longitude, it.latitude), zoom = 10.0)
            })
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            // Cancellation is rethrown above, so a load cancelled by updateCameraPosition never
            // writes Error over the newer Loaded value.
            _state.value = State.Error(throwable)
        }
    }

    val state: StateFlow<State<CameraPosition?>> by lazy {
        // The first read starts the job; if updateCameraPosition already cancelled it, the start
        // does nothing and no fetch happens.
        initialPositionLoadJob.start()
        _state.asStateFlow()
    }

    fun updateCameraPosition(position: CameraPosition) {
        // Cancelling first stops a pending or running initial load, so its later result does not
        // replace the position set here.
        initialPositionLoadJob.cancel()
        _state.value = State.Loaded(position)
    }

}
