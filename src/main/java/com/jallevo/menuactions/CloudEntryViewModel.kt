/*
 * Tracks the load state of one cloud entry as a StateFlow, and also offers a one-shot Flow of an
 * entry. Every caller of state() gets the same _state. Asking state() for a new id cancels the
 * earlier load and starts a new one on Dispatchers.IO. The Loaded or Error result is written only
 * if the state still compares equal to Loading.
 */
package com.jallevo.menuactions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.crypto.qualifier.Crypto
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryLoader
import com.jallevo.file.CloudEntryLoader.Companion.load
import com.jallevo.utils.RxUtils
import com.jallevo.utils.State
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CloudEntryViewModel(
        @Crypto private val cloudEntryLoader: CloudEntryLoader<CloudEntry>
) : ViewModel() {

    /**
     * Id whose load _state currently reflects; it is null until the first state() call.
     */
    private var _targetId: String? = null

    /**
     * The running load for _targetId; state() cancels it before starting a load for another id.
     */
    private var loadJob: Job? = null

    private val _state = MutableStateFlow<State<CloudEntry>>(State.None())

    /**
     * Wraps the loader's Rx source in a Flow through RxUtils, without touching _state or loadJob.
     */
    fun loadCloudEntry(id: String): Flow<CloudEntry> {
        return RxUtils.asFlow(cloudEntryLoader.loadEntry(id))
    }

    /**
     * A repeat call with the same id returns _state without reloading. Switching from "a" to "b"
     * cancels a's job, sets None and then Loading, and launches b's load.
     */
    fun state(entryId: String): StateFlow<State<CloudEntry>> {
        if (_targetId != entryId) {
            loadJob?.cancel()
            val previousTargetId = _targetId
            _targetId = entryId
            // The reset to None happens only when replacing an earlier id, not on the first call.
            if (previousTargetId != null) {
                _state.value = State.None()
            }

            _state.value = State.Loading()
            loadJob = viewModelScope.launch(Dispatchers.IO) {
                val entryState: State<CloudEntry> = try {
                    State.Loaded(cloudEntryLoader.load(entryId))
                } catch (cancellation: CancellationException) {
                    // A cancelled load writes nothing, so it cannot overwrite the state of a newer
                    // id.
                    return@launch
                } catch (error: Exception) {
                    State.Error(error)
                }

                if (isActive) {
                    // The state may have been changes from elsewhere at this point, set new state only
                    // if previous state is what was expected
                    _state.compareAndSet(State.Loading(), entryState)
                }
            }
        }
        return _state
    }
}
