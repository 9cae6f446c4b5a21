/*
 * Holds the map camera position as a state flow. The flow is seeded once from the latest image's
 * coordinates, then follows the camera moves the map reports. The seeding job is lazy and starts
 * only when state is first read. A reported move cancels that job, and if the job has not started
 * yet it never runs.
 */
package com.jallevo.ui.explore.places

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.map.PhotoMapRepository
import com.jallevo.utils.State
import io.github.dellisd.spatialk.geojson.Position
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dev.sargunv.maplibrecompose.core.CameraPosition

class MapCameraPositionViewModel(
    controller: PhotoMapRepository
) : ViewModel() {

    private val _state = MutableStateFlow<State<CameraPosition?>>(State.None())
    private val initialPositionLoadJob = viewModelScope.launch(start = CoroutineStart.LAZY) {
        // Keeps any earlier value while loading instead of clearing it.
        _state.value = State.Loading(value = _state.value.value)
        try {
            // When there is no image the result is Loaded(null), not an Error.
            val result = controller.getLatestImage()?.first?.let {
                CameraPosition(
                    target = Position(it.longitude, it.latitude),
                    zoom = 10.0
                )
            }
            _state.value = State.Loaded(result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            _state.value = State.Error(e)
        }
    }

    // Loading the initial position starts on first access to the state.
    val state: StateFlow<State<CameraPosition?>> by lazy {
        initialPositionLoadJob.start()
        _state.asStateFlow()
    }

    fun updateCameraPosition(position: CameraPosition) {
        initialPositionLoadJob.cancel()
        _state.value = State.Loaded(position)
    }
}
