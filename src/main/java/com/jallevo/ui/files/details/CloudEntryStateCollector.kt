/*
 * Turns each loading state of the entry's data set into what the details fragment shows. Every
 * state first updates the actions controller's context. A loaded state switches to the success
 * view and then fills in the details. An error picks one of two error views.
 */
package com.jallevo.ui.files.details

import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.CloudEntryNotFoundException
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.utils.State
import kotlinx.coroutines.flow.FlowCollector

internal class CloudEntryStateCollector(
    private val fragment: CloudEntryDetailsFragment
) : FlowCollector<State<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>>> {

    override suspend fun emit(value: State<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>>) {
        // This runs for every state, so the context becomes null whenever the state holds no value
        // or the value has no target.
        fragment.entryActionsControllerFragment.actionContext = value.value?.target
        if (value is State.Loaded) {
            val entry = value.value.target
            fragment.displayViewState(CloudEntryDetailsFragment.ViewState.SUCCESS)
            // A loaded data set whose target is null throws a NullPointerException here.
            fragment.detailsViewModel.target = entry!!
            fragment.displayGeneralDetails(entry)
        } else if (value is State.Error) {
            // A missing entry gets its own not-found view, and every other error shows the general
            // error view. Any state that is neither loaded nor an error only updates the context
            // above.
            if (value.error is CloudEntryNotFoundException) {
                fragment.displayViewState(CloudEntryDetailsFragment.ViewState.FILE_NOT_FOUND)
            } else {
                fragment.displayViewState(CloudEntryDetailsFragment.ViewState.GENERAL_ERROR)
            }
        }
    }
}
