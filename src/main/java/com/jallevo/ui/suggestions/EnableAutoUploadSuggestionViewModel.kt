/*
 * Shows the auto-upload suggestion only when media upload is off and a signed-in user is not on a
 * business plan.
 */
package com.jallevo.ui.suggestions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.StateProvider
import com.jallevo.account.Plans
import com.jallevo.asStateProvider
import com.jallevo.autoupload.AutoUploadManager
import com.jallevo.user.UserManager
import com.jallevo.utils.RxUtils.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharingStarted

class EnableAutoUploadSuggestionViewModel(
    autoUploadManager: AutoUploadManager,
    userManager: UserManager
) : ViewModel() {


    val suggestionVisibilityProvider: StateProvider<Boolean>

    init {

        val autoUploadEnabled = autoUploadManager.autoUploadConfiguration
            .map { it.mediaUploadEnabled }

        val hasPersonalAccount = userManager.userStream
            .asFlow()
            .map { it != null && !Plans.isBusinessUser(userManager.user) }

        // combine waits until both flows have emitted, so the value stays false until then. For
        // example, upload disabled with a personal account gives true.
        suggestionVisibilityProvider = autoUploadEnabled
            .combine(hasPersonalAccount) { enabled, hasPersonalAccount ->
                !enabled && hasPersonalAccount
            }.asStateProvider(viewModelScope, SharingStarted.Lazily, false)

    }

}
