/*
 * Holds the file list's sort order, view mode and system-file visibility as settings observable as
 * one container.
 */
package com.jallevo.settings

import com.jallevo.dataset.cloudentry.SortOptions
import com.jallevo.navigation.files.NavigationViewMode
import com.jallevo.utils.ObservableContainer

interface FileNavigationSettings : ObservableContainer<FileNavigationSettings> {

    var sortOptions: SortOptions

    var viewMode: NavigationViewMode

    var isShowingSystemFiles: Boolean
}
