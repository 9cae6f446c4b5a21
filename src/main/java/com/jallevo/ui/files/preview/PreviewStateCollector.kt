/*
 * Forwards every emitted data set state to the preview view model. On an error it also shows the
 * error and keeps the controls on screen.
 */
package com.jallevo.ui.files.preview

import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.utils.State
import kotlinx.coroutines.flow.FlowCollector

private class PreviewStateCollector(
    private val fragment: PreviewSlidesFragment
) : FlowCollector<State<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>>> {

    override suspend fun emit(state: State<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>>) {
        fragment.previewViewModel.submit(state.value)
        if (state is State.Error) {
            fragment.displayError(fragment.errorLayout, state.error)
            // Auto-hide is turned off first so the controls stay visible next to the error instead
            // of hiding again.
            fragment.controlsVisibilityViewModel.setControlsAutoHide(false)
            fragment.controlsVisibilityViewModel.setControlsVisibility(true)
        }
    }
}
