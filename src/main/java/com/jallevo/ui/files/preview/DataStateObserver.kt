/*
 * Handles each state of the file data set. The loading indicator follows the Loading state, and an
 * Error state fills the error layout. A Loaded state hides that layout, calls invalidateEditFab
 * and asks the preview view model to locate the page to show.
 */
package com.jallevo.ui.files.preview

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.utils.State
import com.jallevo.base.views.LoadingStateViewDelegate

private class DataStateObserver(
    private val loadingIndicatorDelegate: LoadingStateViewDelegate,
    private val pageCounter: TextView,
    private val slideContainer: ViewPager2,
    private val fragment: PreviewSlidesFragment
) {

    operator fun invoke(state: State<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>>) {
        loadingIndicatorDelegate.setLoadingState(state is State.Loading)
        if (state is State.Loaded) {
            val currentText = pageCounter.getText()
            // The counter is filled only while it is still blank and there are two or more items;
            // current item 0 with 5 items gives "1 / 5".
            if (currentText.isNullOrBlank() && state.value.totalItemCount > 1) {
                pageCounter.setText("${slideContainer.getCurrentItem() + 1} / ${state.value.totalItemCount}")
            }
            val dataSet = state.value
            // An empty data set closes the hosting activity.
            if (dataSet.isEmpty()) {
                fragment.requireActivity().finish()
            }
            fragment.errorLayout.visibility = View.GONE
            fragment.invalidateEditFab.invoke()
            val startPositionFileId = fragment.lastDisplayedFileId
            // The search starts from the last displayed file id, which must be non-null here,
            // together with the current page and the position hint.
            fragment.previewViewModel.findTargetPositionInDataSet(
                dataSet,
                startPositionFileId!!,
                slideContainer.getCurrentItem(),
                fragment.positionHint
            )
        } else if (state is State.Error) {
            fragment.displayError(fragment.errorLayout, state.error)
        }
    }
}
