/*
 * Retries a failed load by showing the loading view and then setting the data set's current rule
 * again.
 */
package com.jallevo.ui.files.details

import android.view.View
import com.jallevo.dataset.DataSetSource

internal class ErrorRetryClickListener(private val fragment: CloudEntryDetailsFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // The loading view stays up until the state collector receives the next loaded or error
        // state.
        fragment.displayViewState(CloudEntryDetailsFragment.ViewState.LOADING)
        val rule = DataSetSource.getRule(fragment.entryViewModel)
        // Clear rule and set again.
        DataSetSource.setRule(fragment.entryViewModel, null)
        DataSetSource.setRule(fragment.entryViewModel, rule)
    }

}
