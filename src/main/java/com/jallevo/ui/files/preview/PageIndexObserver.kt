/*
 * Applies a resolved page index to the slide container. The loading indicator tracks the state,
 * and errors are shown in the fragment's error layout.
 */
package com.jallevo.ui.files.preview

import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.jallevo.dataset.DataSetSource
import com.jallevo.utils.State
import com.jallevo.base.views.LoadingStateViewDelegate

private class PageIndexObserver(
    private val loadingIndicatorDelegate: LoadingStateViewDelegate,
    private val fragment: PreviewSlidesFragment,
    private val slideContainer: ViewPager2,
    private val toolbar: Toolbar
) {

    operator fun invoke(state: State<Int>) {
        loadingIndicatorDelegate.setLoadingState(state is State.Loading)
        if (state is State.Loaded) {
            val index = state.value
            val dataSetSize = DataSetSource.getDataSet(fragment.fileDataSetViewModel)?.totalItemCount ?: 0
            // Indices outside the current data set are ignored; with no data set the size is 0, so
            // every index is dropped.
            if (index >= 0 && index < dataSetSize) {
                // When the pager already shows this index, moving it would produce no page change,
                // so the entry is bound to the toolbar directly.
                if (slideContainer.getCurrentItem() == index) {
                    fragment.bindCurrentEntry(
                        toolbar,
                        DataSetSource.getDataSet(fragment.fileDataSetViewModel)!!.get(index)
                    )
                } else {
                    slideContainer.setCurrentItem(index, false)
                }
            }
        } else if (state is State.Error) {
            fragment.displayError(fragment.errorLayout, state.error)
        }
    }
}
