/*
 * Shows the media explore screens inside a compose view and acts as the target of file menu
 * actions. The targets are the ids of the entries in a selection held by a fragment-scoped view
 * model. Any action result switches that selection off and empties it. The view builds an inner
 * navigation host for the explore screens and wires its callbacks. These open the system settings
 * for the app, open a single-file preview, or navigate up in the fragment's own navigation.
 */
package com.jallevo.media.ui.explore.screens

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.NavHostFragment
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FileSortOptions
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.file.ActionTargetProvider
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.tracking.Screen
import com.jallevo.ui.explore.MediaExploreScreens
import com.jallevo.ui.explore.MediaExploreScreens.addMediaExploreScreens
import com.jallevo.ui.files.FileNavigationContract
import com.jallevo.ui.files.files.FileListSelectionModel
import com.jallevo.ui.media.R
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.ui.navigation.AppBarConfigurationProvider
import com.jallevo.ui.navigation.LocalAppBarConfigurationProvider
import com.jallevo.ui.selection.DetailedCloudEntrySelection
import com.jallevo.util.setupContent
import com.jallevo.utils.AttachHelper

/**
 * Kotlin form of MediaExploreFragment.java (the Java copy calls Compose by its compiled forms, which Java
 * can't express): the media explore destination of MediaScreens, hosting the explore screens (map, photo
 * clusters) of ui.explore.MediaExploreScreens in a compose view. Those screens now keep their own selection
 * and selection menu; this fragment keeps the file-list selection model as the target of file actions.
 */
@Screen("Media - Explore")
class MediaExploreFragment : Fragment(R.layout.fragment_media_explore), ActionTargetProvider<String>,
    FileActionListener {

    /**
     * Because viewModels() scopes the model to this fragment, the selection outlives view
     * recreation and configuration changes.
     */
    private val selectionViewModel: FileListSelectionModel by viewModels()

    internal val selection: DetailedCloudEntrySelection<DetailedCloudEntry>
        get() = selectionViewModel.selection

    /**
     * Targets are the ids of the selected entries, in the order the selection iterates them.
     */
    override fun getActionTargets(): Collection<String> = selection.map { it.id }

    /**
     * actionId and result are not inspected, so every result ends selection mode and clears it.
     */
    override fun onActionResult(actionId: String, result: ActionResult) {
        selection.isEnabled = false
        selection.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Named so that the lambdas below, which run with other receivers, still reach the
        // fragment.
        val fragment = this
        // With this strategy the composition is disposed when the view tree's lifecycle is
        // destroyed, so it follows the fragment's view rather than the fragment.
        view.findViewById<ComposeView>(R.id.compose_content).setupContent(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        ) {
            // Provided once around the whole navigation host, so every explore screen reads the
            // same app bar configuration found among the fragment's parents.
            CompositionLocalProvider(
                LocalAppBarConfigurationProvider provides
                        AttachHelper.tryAnyParentAs(fragment, AppBarConfigurationProvider::class.java)
            ) {
                // The inner controller is remembered across recompositions and navigates only
                // between explore screens. The fragment's own controller is a separate one, used
                // by onBackPress.
                val navController = rememberNavController()
                NavHost(navController, MediaExploreScreens.MediaExploreNavigation) {
                    // onOpenSettings opens the system app-details page for this app's package.
                    // onBackPress navigates up on the fragment's own controller, leaving the
                    // explore destination itself.
                    addMediaExploreScreens(
                        navController,
                        onOpenSettings = {
                            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                            intent.data = Uri.fromParts("package", fragment.requireContext().packageName, null)
                            fragment.requireContext().startActivity(intent)
                        },
                        onOpenWith = { entry ->
                            // The preview shows the one file.
                            val rule = FileDataSetRule.create().apply {
                                // The id filter narrows the rule to the one entry, and the same id
                                // is passed as the preview's starting item.
                                filters.add(WithId(entry.id))
                                sortOptions = FileSortOptions.DEFAULT
                            }.build()
                            fragment.startActivity(
                                FileNavigationContract.createIntent(
                                    fragment.requireContext(),
                                    FileNavigationContract.Request.OpenPreview(entry.id, rule)
                                )
                            )
                        },
                        onBackPress = { NavHostFragment.findNavController(fragment).navigateUp() }
                    )
                }
            }
        }
    }
}
