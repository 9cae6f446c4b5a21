package com.jallevo.ui.files.favourites

import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.ui.files.FilesPagingDataViewModel

internal fun EnsureFilesOnly(viewModel: Lazy<FilesPagingDataViewModel>, rule: Lazy<FileDataSetRule>) {
    // Only set a files-only rule when no rule has been set yet
    if (viewModel.value.currentRule.value == null) {
        // Starts from the given rule's settings and adds FilesOnly to its filters.
        viewModel.value.currentRule.value = rule.value.newBuilder()
            .apply { filters.add(FilesOnly) }
            .build()
    }
}
