/*
 * Loads the list of moment clusters through executeOperation from the base class. The load and
 * loadClusters methods start the same operation.
 */
package com.jallevo.ui.explore.moments

import com.jallevo.compose.viewmodel.OperationViewModel
import com.jallevo.moments.MomentClustersRepository
import com.jallevo.moments.model.MomentCluster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MomentClustersViewModel(
    repository: MomentClustersRepository
) : OperationViewModel<List<MomentCluster>, MomentClustersRepository>(repository) {

    fun load() {
        executeOperation {
            // getMomentClusters runs on the Main dispatcher, whatever dispatcher executeOperation
            // itself runs the block on.
            withContext(Dispatchers.Main) {
                getMomentClusters()
            }
        }
    }

    /**
     * Loads the moment clusters; the same as [load].
     */
    fun loadClusters() = load()
}
