/*
 * Shows a one-time tooltip on the parent fragment's folder-name view, but only after the general
 * navigation tutorial's flag is set. It then follows the parent's view lifecycle and the shared
 * navigation view model's folder hierarchy. Whenever a qualifying hierarchy arrives, a balloon is
 * shown below that view. Because collectLatest is used at each level, a newer view or hierarchy
 * cancels the display in progress, which dismisses its balloon. Only an automatic dismissal
 * records the breadcrumbs flag as seen.
 */
package com.jallevo.ui.files.tutorial

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.repeatOnLifecycle
import com.jallevo.file.CloudEntryUtils
import com.jallevo.graph.getViewModelFactory
import com.jallevo.ui.await
import com.jallevo.ui.files.R
import com.jallevo.ui.files.files.FileNavigationViewModel
import com.jallevo.utils.createRichTooltipBalloon
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.collectLatest

class FileNavigationBreadcrumbsTutorialFragment : NavigationTutorialsFragment("Navigation Tutorial - Breadcrumbs") {

    /**
     * Scoped to the parent fragment, so this shares the view model instance the parent's file list
     * uses. The NONE mode adds no locking, so it must be read from one thread.
     */
    private val navigationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            requireParentFragment(),
            getViewModelFactory()
        )[FileNavigationViewModel::class.java]
    }

    override suspend fun onDisplayTutorial(screenFlag: String) {
        // Suspends until the general tutorial has been marked, so this tooltip never appears
        // before it.
        screenFlags.await(FileNavigationTutorialsStep.ScreenFlags.GeneralTutorial)
        val parent = requireParentFragment()
        // A null owner means the parent's view is gone, and nothing is collected until a new view
        // exists.
        parent.viewLifecycleOwnerLiveData
            .asFlow()
            .collectLatest {
                if (it != null) {
                    // Collection restarts for each new view and is cancelled when that view is
                    // destroyed.
                    it.repeatOnLifecycle(Lifecycle.State.CREATED) {
                        navigationViewModel.folderHierarchy.collectLatest { hierarchy ->
                            val first = hierarchy?.firstOrNull() ?: return@collectLatest
                            // A null or empty hierarchy returns early. A two-entry hierarchy whose
                            // first entry is not root shows the balloon, while a single entry or a
                            // root-first list shows nothing.
                            if (!CloudEntryUtils.isRoot(first) && hierarchy.size > 1) {
                                displayBreadcrumb(screenFlag, parent.requireView())
                            }
                        }
                    }
                }
            }
    }


    private suspend fun displayBreadcrumb(screenFlag: String, parent: View) {
        // The view is looked up on the parent's view, and its absence is treated as a layout error
        // rather than skipped.
        val breadCrumbsDisplayView = parent.findViewById<View?>(R.id.folderName)
            ?: throw IllegalStateException("Missing folder hierarchy display view.")
        val anchorView = breadCrumbsDisplayView.awaitLayout()
        // The dismissal listener passes the flag key given by the caller, so the same method can
        // mark whichever screen flag it was asked to show.
        val balloon = createRichTooltipBalloon(
            context = requireContext(),
            lifecycleOwner = this,
            title = getString(R.string.folder_tree_tooltip_title),
            supportText = getString(R.string.folder_tree_tooltip_subtitle),
            onTooltipDismissListener = { automatic -> if (automatic) screenFlags.set(screenFlag, true) }
        )
        balloon.showAlignBottom(anchorView)
        // The balloon stays until a newer hierarchy cancels this display, so balloons never stack.
        try {
            // Suspends indefinitely, leaving cancellation as the only way out of this method.
            awaitCancellation()
        } finally {
            // That dismissal is not the user's, so it must not mark the tutorial as seen.
            balloon.setOnBalloonDismissListener(null)
            balloon.dismiss()
        }
    }
}
