/*
 * Renames a face cluster on the IO dispatcher inside executeOperation.
 */
package com.jallevo.ui.explore.faces

import com.jallevo.compose.viewmodel.OperationViewModel
import com.jallevo.faces.FaceClustersRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FaceClusterRenameViewModel(
    repository: FaceClustersRepository,
) : OperationViewModel<Unit, FaceClustersRepository>(repository) {

    fun setName(clusterId: Long, name: String) {
        executeOperation {
            withContext(Dispatchers.IO) {
                // isBlank is true for "" and for whitespace such as "  ", and both clear the name;
                // any other name goes to renameCluster unchanged, surrounding spaces included.
                if (name.isBlank()) {
                    clearClusterName(clusterId)
                } else {
                    renameCluster(clusterId, name)
                }
            }
        }
    }
}
