/*
 * Points the paging view model at the favourites rule built from the collection id and sort
 * options.
 */
package com.jallevo.ui.files.favourites

import androidx.compose.runtime.State
import com.jallevo.dataset.SortOptions
import com.jallevo.dataset.cloudentry.FilesOrderBy
import com.jallevo.ui.files.FilesPagingDataViewModel

internal fun UpdateFavouritesRule(
    pagingViewModel: Lazy<FilesPagingDataViewModel>,
    collectionId: State<Long?>,
    sortOptions: State<SortOptions<FilesOrderBy>>
) {
    // With no collection id the rule becomes null rather than keeping the old one.
    pagingViewModel.value.currentRule.value =
        collectionId.value?.let { favouritesRule(it, sortOptions.value) }
}
