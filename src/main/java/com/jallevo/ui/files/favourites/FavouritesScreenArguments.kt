package com.jallevo.ui.files.favourites

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.jallevo.contacts.model.Contact
import com.jallevo.dataset.SortOptions
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOrderBy
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.ui.files.FilePagingDataSet
import com.jallevo.ui.files.NavigationViewMode
import com.jallevo.utils.State

/**
 * FavouritesScreen under the names FavouritesScreens passes: [isLoading] drives the top bar's
 * progress line and the loading screen of an empty list, [accountCanUpgradeFolder] the upgrade
 * button, [hasSelection] the selection mode, and a long click goes to [onEntryLongClick].
 */
@Composable
internal fun FavouritesScreen(
    navigationIcon: @Composable () -> Unit,
    navigationViewMode: NavigationViewMode,
    hasSelection: Boolean,
    isLoading: Boolean,
    loadState: State<FilePagingDataSet<DetailedCloudEntry>>,
    collectionId: Long?,
    pagingItems: LazyPagingItems<DetailedCloudEntry>,
    contactProvider: (DetailedCloudEntry) -> Contact?,
    accountCanUpgradeFolder: Boolean,
    isSelected: (DetailedCloudEntry) -> Boolean,
    sortBy: SortOptions<FilesOrderBy>,
    onSortBySelected: (SortOptions<FilesOrderBy>) -> Unit,
    onToggleViewMode: () -> Unit,
    onSearchClick: () -> Unit,
    onCollectionAvatarClick: () -> Unit,
    onUpgradeClick: () -> Unit,
    onEntryLongClick: (DetailedCloudEntry) -> Unit,
    onEntryClick: (DetailedCloudEntry, FileDataSetRule) -> Unit,
    onEntryMenuClick: (DetailedCloudEntry) -> Unit,
) = FavouritesScreen(
    navigationIcon = navigationIcon,
    viewMode = navigationViewMode,
    favouritesViewModePreference = isLoading,
    searchable = accountCanUpgradeFolder,
    dataSetState = loadState,
    favouritesFolderId = collectionId,
    pagingItems = pagingItems,
    contactProvider = { entry -> contactProvider(entry) },
    selectionModeEnabled = hasSelection,
    isSelected = isSelected,
    sortOptions = sortBy,
    onSortOptionsChange = onSortBySelected,
    onViewModeClick = onToggleViewMode,
    onSearchClick = onSearchClick,
    onAccountClick = onCollectionAvatarClick,
    onUpgradeClick = onUpgradeClick,
    onItemSelected = onEntryLongClick,
    onEntryClick = onEntryClick,
    onEntryOptionsClick = onEntryMenuClick,
)
