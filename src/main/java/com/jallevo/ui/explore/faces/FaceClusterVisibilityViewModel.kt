/*
 * Hides or shows one face cluster by sending a repository call through the inherited operation
 * runner, which produces no result value (Unit).
 */
package com.jallevo.ui.explore.faces

import com.jallevo.compose.viewmodel.OperationViewModel
import com.jallevo.faces.FaceClustersRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FaceClusterVisibilityViewModel(
    repository: FaceClustersRepository,
) : OperationViewModel<Unit, FaceClustersRepository>(repository) {

    /**
     * For example, setVisibility(7, true) ends in setClusterVisibility(7, false).
     */
    fun setVisibility(
        clusterId: Long,
        hidden: Boolean,
    ) {
        executeOperation {
            // Runs the repository call on the IO thread pool rather than on the caller's thread.
            withContext(Dispatchers.IO) {
                // The repository takes whether the cluster is visible.
                setClusterVisibility(clusterId, !hidden)
            }
        }
    }
}
