/*
 * Keeps Compose-observable face-cluster state in step with a repository flow that keeps emitting
 * as clusters change. Both public loaders go through monitor, which cancels any earlier collection
 * before it starts a new one. This means only one stream writes operationsStatus at a time, and
 * the two loaders differ only in whether a cluster id filters the stream.
 */
package com.jallevo.ui.explore.faces

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.faces.FaceClustersRepository
import com.jallevo.faces.model.FaceCluster
import com.jallevo.utils.State
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FaceClustersViewModel(
    private val repository: FaceClustersRepository
) : ViewModel() {

    /**
     * Loading and Error states carry the current value along, so clusters already shown are not
     * lost while reloading or after a failure.
     */
    var operationsStatus: State<List<FaceCluster>> by mutableStateOf(State.None())
        private set

    private var monitorJob: Job? = null

    fun monitor(clusterId: Long? = null) {
        // Cancelling first stops a stream for a previous cluster id from overwriting the newer
        // stream's results.
        monitorJob?.cancel()
        monitorJob = viewModelScope.launch(Dispatchers.Main) {
            operationsStatus = State.Loading(0f, operationsStatus.value)
            try {
                repository.monitorFaceClusters(clusterId)
                    .collect {
                        operationsStatus = State.Loaded(it)
                    }
            } catch (e: CancellationException) {
                // Rethrowing cancellation lets a superseded or cleared job end quietly instead of
                // being turned into an Error state.
                throw e
            } catch (e: Exception) {
                // Any other failure ends the collection, and nothing restarts it until monitor is
                // called again.
                operationsStatus = State.Error(e, operationsStatus.value)
            }
        }
    }

    /**
     * Loads every face cluster and keeps following changes to them.
     */
    fun loadClusters() = monitor()

    /**
     * Loads the one face cluster with [clusterId] and keeps following changes to it.
     */
    fun loadCluster(clusterId: Long) = monitor(clusterId)
}
