/*
 * Receives each state of the entry's data set and updates the details fragment. Every state first
 * refreshes the actions controller's target and the more-options item's visibility. Loaded states
 * then show the success view and the entry details, while errors show either a not-found view or a
 * general error view.
 */
package com.jallevo.file.details

import android.view.MenuItem
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.CloudEntryNotFoundException
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.utils.State
import kotlinx.coroutines.flow.FlowCollector

internal class EntryStateCollector(private val fragment: CloudEntryDetailsFragment, private val moreOptionsAction: MenuItem)
    : FlowCollector<State<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>>> {

    override suspend fun emit(value: State<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>>) {
        // Runs for every state; a state without a value sets the target to null, and the
        // visibility check on the next line then reflects that.
        fragment.entryActionsControllerFragment.target = value.value?.target
        moreOptionsAction.isVisible = fragment.entryActionsControllerFragment.hasVisibleActions
        when (value) {
            is State.Loaded -> {
                fragment.let {
                    val cloudEntry = value.value.target
                    it.displayViewState(CloudEntryDetailsFragment.ViewState.SUCCESS)
                    // Assumes a loaded state always carries a target; a null target throws here.
                    it.detailsViewModel.target = cloudEntry!!
                    it.displayGeneralDetails(cloudEntry)
                }

            }
            is State.Error -> {
                if (value.error is CloudEntryNotFoundException) {
                    fragment.displayViewState(CloudEntryDetailsFragment.ViewState.FILE_NOT_FOUND)
                } else {
                    fragment.displayViewState(CloudEntryDetailsFragment.ViewState.GENERAL_ERROR)
                }
            }
        }
    }
}
