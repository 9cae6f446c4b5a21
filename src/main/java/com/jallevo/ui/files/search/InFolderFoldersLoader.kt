/*
 * Asks the folder filters view model to load the folders named by the current filter, or no
 * folders when there is no filter.
 */
package com.jallevo.ui.files.search

internal class InFolderFoldersLoader(
    private val currentFilter: InFolderSearchFilter?,
    private val foldersViewModelDelegate: Lazy<InFolderFiltersViewModel>,
) {

    operator fun invoke() {
        foldersViewModelDelegate.value.loadFolders(
            currentFilter?.cloudEntryIds.orEmpty()
        )
    }

}
