/*
 * Shows a tooltip on a file item's overflow menu button whenever the parent fragment's data set is
 * loaded, non-empty and targets a root folder. Observation follows the parent's view lifecycle,
 * then the loaded data sets, and each matching data set starts a display that anchors a balloon to
 * the first visible overflow button. The balloon stays until its coroutine is cancelled by a newer
 * data set or the lifecycle. Only a user dismissal sets `screenFlags[tutorialKey]` to true.
 */
package com.jallevo.ui.files.tutorial

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.file.CloudEntryUtils
import com.jallevo.graph.getViewModelFactory
import com.jallevo.ui.files.FileDataSetViewModel
import com.jallevo.ui.files.R
import com.jallevo.ui.files.files.FileViewHolder
import com.jallevo.ui.files.files.FilesDataSetAdapter
import com.jallevo.utils.State
import com.jallevo.utils.createRichTooltipBalloon
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transform

internal class GeneralNavigationTutorialFragment :
    NavigationTutorialsFragment("Navigation Tutorial - General") {

    /**
     * Resolved against the parent fragment, so this observes the same view model instance the
     * parent gets from that factory; `NONE` skips synchronization, so access must stay on one
     * thread.
     */
    private val datasetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireParentFragment(), getViewModelFactory()).get(FileDataSetViewModel::class.java)
    }

    /**
     * Never returns normally: it suspends until cancelled, and cancellation is what removes the
     * balloon.
     */
    private suspend fun displayRootFolderTutorial(tutorialKey: String, hostContainer: View) {
        val containerRecyclerView = hostContainer.findViewById<RecyclerView>(R.id.filesListView)
            ?: error("Cannot find the files grid item container")
        // The balloon is shown only after a matching item exists and has been laid out, so it has
        // a positioned anchor.
        val fileViewMenuOverflow = containerRecyclerView.awaitFileItemWithVisibleMenuOverflowButton()
        fileViewMenuOverflow.awaitLayout()

        val balloon = createRichTooltipBalloon(requireContext(),
            requireNotNull(containerRecyclerView.findViewTreeLifecycleOwner()),
            title = getString(R.string.file_options_tooltip_title),
            supportText = getString(R.string.file_options_tooltip_subtitle),
            onTooltipDismissListener = { dismissedByUser -> if (dismissedByUser) screenFlags[tutorialKey] = true}
        )
        balloon.showAlignBottom(fileViewMenuOverflow)
        try {
            // Holds the balloon open while this coroutine is active; a newer data set or the
            // lifecycle dropping below CREATED cancels it and runs the `finally` block.
            awaitCancellation()
        } finally {
            // A balloon replaced for a newer data set is not closed by the user, so its dismissal
            // must not mark the tutorial as seen.
            balloon.setOnBalloonDismissListener(null)
            balloon.dismiss()
        }
    }

    /**
     * Yields the overflow view of the lowest-positioned files item whose holder is bound and whose
     * button is `VISIBLE`.
     */
    private suspend fun RecyclerView.awaitFileItemWithVisibleMenuOverflowButton(): View {
        return awaitValueFromLayout {
            // Positions of the files adapter's items, also when it is part of a concatenated adapter
            val filesRange = when (val adapter = this.adapter){
                is FilesDataSetAdapter<*> -> 0 until adapter.itemCount
                is ConcatAdapter -> {
                    val filesAdapterIndex = adapter.adapters.indexOfFirst { it is FilesDataSetAdapter<*> }
                    if (filesAdapterIndex == -1) return@awaitValueFromLayout null

                    // Example: a header adapter with 2 items before a files adapter with 5 gives
                    // start 2 and range 2 until 7.
                    val filesAdapterStartPosition = adapter.adapters.take(filesAdapterIndex).sumOf { it.itemCount }
                    val filesAdapterItemCount = adapter.adapters[filesAdapterIndex].itemCount
                    filesAdapterStartPosition until filesAdapterStartPosition + filesAdapterItemCount
                }
                else -> return@awaitValueFromLayout null
            }

            filesRange.forEach { filePosition ->
                val viewHolder = findViewHolderForAdapterPosition(filePosition) as? FileViewHolder ?: return@forEach
                viewHolder.menuOverflowView?.takeIf { it.visibility == View.VISIBLE }?.let {
                    return@awaitValueFromLayout it
                }
            }

            // Null means no suitable button was found in this layout.
            null
        }
    }

    override suspend fun onDisplayTutorial(tutorialKey: String) {
        val parentFragment = requireParentFragment()
        // `collectLatest` cancels the previous observation when the parent's view is recreated; a
        // null owner starts nothing.
        parentFragment.viewLifecycleOwnerLiveData
            .asFlow()
            .collectLatest { lifecycleOwner ->
                lifecycleOwner?.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    datasetViewModel
                        .dataSetState
                        .transform { state ->
                            if(state is State.Loaded) {
                                // Non-loaded states are dropped, so loading never replaces a shown
                                // balloon.
                                emit(state.value)
                            }
                        }
                        .filter { dataset ->
                            val target = dataset.target
                            // A null target, a non-root target or an empty data set shows nothing.
                            target != null && CloudEntryUtils.isRoot(target) && !dataset.isEmpty()
                        }
                        .collectLatest {
                            // Each new matching data set cancels the previous display before
                            // showing a fresh balloon.
                            displayRootFolderTutorial(tutorialKey, parentFragment.requireView())
                        }
                }

            }
    }
}
