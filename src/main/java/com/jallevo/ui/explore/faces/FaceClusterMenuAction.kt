/*
 * Builds the contextual menu items for a face cluster and connects them to navigation.
 * addFaceClusterActions registers four items through the factory functions below. It gives each
 * item a visibility rule read from the cluster and a click that asks GalleryScreens to navigate
 * with one FaceClusterMenuAction object. Each factory fixes the item's id, texts and icon, then
 * forwards through the private contextualItem, which maps label, description, icon and action
 * scope onto the builder's title, subtitle, icon and flags. The visibility rules come in
 * complementary pairs, so for any cluster exactly one naming item and one of hide or restore
 * shows.
 */
package com.jallevo.ui.explore.faces

import androidx.navigation.NavController
import com.jallevo.faces.model.FaceCluster
import com.jallevo.ui.gallery.GalleryScreens
import com.jallevo.ui.gallery.R
import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition

/**
 * The four items form two pairs whose visibility tests are exact opposites, so a named cluster
 * shows Edit name instead of Add name and a hidden one shows Restore instead of Hide; the click
 * handlers pass only the action object, not the cluster.
 */
fun ContextualMenuBuilderScope<FaceCluster>.addFaceClusterActions(
    navController: NavController,
) {
    faceClusterAddNameMenuAction {
        isVisible { cluster -> cluster.name == null }
        onClickOrDefault {
            // with(GalleryScreens) brings GalleryScreens' members into scope, where
            // navigateToFaceClusterAction is called on navController; the lambda then yields true.
            with(GalleryScreens) {
                navController.navigateToFaceClusterAction(FaceClusterMenuAction.AddName)
            }
            true
        }
    }

    faceClusterEditNameMenuAction {
        isVisible { cluster -> cluster.name != null }
        onClickOrDefault {
            with(GalleryScreens) {
                navController.navigateToFaceClusterAction(FaceClusterMenuAction.EditName)
            }
            true
        }
    }

    faceClusterHideMenuAction {
        isVisible { cluster -> !cluster.hidden }
        onClickOrDefault {
            with(GalleryScreens) {
                navController.navigateToFaceClusterAction(FaceClusterMenuAction.Hide)
            }
            true
        }
    }

    faceClusterRestoreMenuAction {
        isVisible { cluster -> cluster.hidden }
        onClickOrDefault {
            with(GalleryScreens) {
                navController.navigateToFaceClusterAction(FaceClusterMenuAction.Restore)
            }
            true
        }
    }
}

/**
 * Each factory takes an optional definition block, empty by default, applied to the item;
 * addFaceClusterActions uses it to set visibility and click handling, and every factory passes an
 * empty action scope, so the items carry no flags.
 */
fun ContextualMenuBuilderScope<FaceCluster>.faceClusterAddNameMenuAction(
    definition: ContextualMenuBuilderScope.ItemDefinition<FaceCluster>.() -> Unit = {},
) =
    contextualItem(
        id = "face_cluster_add_name",
        label = StringDefinition.Resource(R.string.label_face_cluster_add_name),
        description = StringDefinition.Resource(R.string.description_face_cluster_add_name),
        iconResId = IconDefinition.Resource(R.drawable.ic_edit),
        actionScope = emptySet(),
        definition = definition,
    )

/**
 * Shares the ic_edit icon with the add-name item; only the id and strings differ.
 */
fun ContextualMenuBuilderScope<FaceCluster>.faceClusterEditNameMenuAction(
    definition: ContextualMenuBuilderScope.ItemDefinition<FaceCluster>.() -> Unit = {},
) =
    contextualItem(
        id = "face_cluster_edit_name",
        label = StringDefinition.Resource(R.string.label_face_cluster_edit_name),
        description = StringDefinition.Resource(R.string.description_face_cluster_edit_name),
        iconResId = IconDefinition.Resource(R.drawable.ic_edit),
        actionScope = emptySet(),
        definition = definition,
    )

/**
 * Hide and restore reuse the generic label_hide and label_restore titles, while their descriptions
 * are specific to face clusters.
 */
fun ContextualMenuBuilderScope<FaceCluster>.faceClusterHideMenuAction(
    definition: ContextualMenuBuilderScope.ItemDefinition<FaceCluster>.() -> Unit = {},
) =
    contextualItem(
        id = "face_cluster_hide",
        label = StringDefinition.Resource(R.string.label_hide),
        description = StringDefinition.Resource(R.string.description_face_cluster_hide),
        iconResId = IconDefinition.Resource(R.drawable.ic_visibility_off),
        actionScope = emptySet(),
        definition = definition,
    )

fun ContextualMenuBuilderScope<FaceCluster>.faceClusterRestoreMenuAction(
    definition: ContextualMenuBuilderScope.ItemDefinition<FaceCluster>.() -> Unit = {},
) =
    contextualItem(
        id = "face_cluster_restore",
        label = StringDefinition.Resource(R.string.label_restore),
        description = StringDefinition.Resource(R.string.description_face_cluster_restore),
        iconResId = IconDefinition.Resource(R.drawable.ic_visibility),
        actionScope = emptySet(),
        definition = definition,
    )

/**
 * The face cluster changes a menu item leads to; each is a screen of its own (see
 * GalleryScreens.navigateToFaceClusterAction). Kotlin form of FaceClusterMenuAction.java.
 */
sealed interface FaceClusterMenuAction {
    data object AddName : FaceClusterMenuAction

    data object EditName : FaceClusterMenuAction

    data object Hide : FaceClusterMenuAction

    data object Restore : FaceClusterMenuAction
}

/**
 * [ContextualMenuBuilderScope.contextualItem] under the names the face cluster items use: the
 * label is the title, the description the subtitle, and the action scope the item's flags.
 */
private fun <T> ContextualMenuBuilderScope<T>.contextualItem(
    id: Any,
    label: StringDefinition,
    description: StringDefinition? = null,
    iconResId: IconDefinition? = null,
    actionScope: Set<Any> = emptySet(),
    definition: ContextualMenuBuilderScope.ItemDefinition<T>.() -> Unit = {},
) = contextualItem(
    id = id,
    title = label,
    subtitle = description,
    icon = iconResId,
    flags = actionScope,
    definition = definition,
)
