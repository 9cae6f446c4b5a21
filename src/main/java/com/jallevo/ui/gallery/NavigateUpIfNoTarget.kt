/*
 * Navigates up when the face cluster target is null, and leaves navigation unchanged otherwise.
 */
package com.jallevo.ui.gallery

import com.jallevo.faces.model.FaceCluster
import androidx.navigation.NavController

suspend fun navigateUpIfNoTarget(target: FaceCluster?, navController: NavController) {
    if (target == null) {
        navController.navigateUp()
    }
}
