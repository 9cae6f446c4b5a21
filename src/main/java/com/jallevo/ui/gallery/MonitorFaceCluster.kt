/*
 * Forces the view model first and then the cluster id, and starts monitoring that cluster.
 */
package com.jallevo.ui.gallery

import com.jallevo.ui.explore.faces.FaceClustersViewModel

private fun monitorFaceCluster(
    viewModel: Lazy<FaceClustersViewModel>,
    clusterId: Lazy<Long>,
) {
    viewModel.value.monitor(clusterId.value)
}
