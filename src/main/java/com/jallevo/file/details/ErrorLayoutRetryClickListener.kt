/*
 * Retries loading from the error layout by showing the loading view and re-applying the current
 * data set rule to the entry view model.
 */
package com.jallevo.file.details

import android.view.View
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.DetailedCloudEntry

internal class ErrorLayoutRetryClickListener(private val fragment: CloudEntryDetailsFragment) : View.OnClickListener{
    override fun onClick(view: View) {
        // First display loading layout
        fragment.displayViewState(CloudEntryDetailsFragment.ViewState.LOADING)
        // Trigger change so ViewModel will take action.
        with(DataSetSource) {
            val rule = getRule<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>>(fragment.entryViewModel)
            // Clearing to null first means the following set differs from the current rule;
            // swapping these two lines would leave null in place.
            setRule(fragment.entryViewModel, null)
            setRule(fragment.entryViewModel, rule)
        }
    }
}
