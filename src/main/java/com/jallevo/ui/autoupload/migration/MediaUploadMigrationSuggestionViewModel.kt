/*
 * Derives one Boolean that decides whether to show the media upload migration suggestion. It
 * combines the folder-mode pairs with the flag from UserBusinessVisibilityFlow, which is fed by
 * the Rx user stream converted to a Flow, and shares the result in viewModelScope with false as
 * the initial value.
 */
package com.jallevo.ui.autoupload.migration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.autoupload.AutoUploadManager
import com.jallevo.autoupload.FolderOrganizationMode
import com.jallevo.user.UserManager
import com.jallevo.utils.RxUtils
import com.jallevo.utils.StateProvider
import com.jallevo.utils.asStateProvider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine

class MediaUploadMigrationSuggestionViewModel(
    autoUploadManager: AutoUploadManager,
    userManager: UserManager
) : ViewModel() {

    val suggestionVisibilityProvider: StateProvider<Boolean>

    init {
        suggestionVisibilityProvider = autoUploadManager.autoUploadConfiguration.let {
            FolderOrganizationModesFlow(it)
        }.combine(
            UserBusinessVisibilityFlow(
                upstream = RxUtils.asFlow(userManager.userStream),
                userManager = userManager
            )
        ) { (lastFolderOrganizationMode, folderOrganizationMode), businessAccount ->
            lastFolderOrganizationMode != null &&
                folderOrganizationMode == FolderOrganizationMode.ReplicateLocalFolders &&
                businessAccount
        }.asStateProvider(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = false
        )
    }
}
