/*
 * Decides whether to suggest turning on auto upload: the state is true only while media upload is
 * disabled and a signed-in non-business user is present.
 */
package com.jallevo.ui.autoupload

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.account.Plans
import com.jallevo.autoupload.AutoUploadManager
import com.jallevo.user.UserManager
import com.jallevo.utils.StateProvider
import com.jallevo.utils.asFlow
import com.jallevo.utils.asStateProvider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

public class EnableAutoUploadSuggestionViewModel(
    autoUploadManager: AutoUploadManager,
    userManager: UserManager,
) : ViewModel() {

    /**
     * combine re-evaluates whenever either source emits, but only after both have emitted once;
     * sharing starts eagerly with false, so the suggestion stays hidden until then.
     */
    public val suggestionVisibilityProvider: StateProvider<Boolean> =
        combine(
            autoUploadManager.autoUploadConfiguration
                .map { it.mediaUploadEnabled },
            userManager.userStream.asFlow()
                .map {
                    // A null stream value means no personal user, which hides the suggestion.
                    it != null && !Plans.isBusinessUser(userManager.user)
                },
        ) { autoUploadEnabled, isPersonalUser ->
            !autoUploadEnabled && isPersonalUser
        }.asStateProvider(viewModelScope, SharingStarted.Eagerly, initialValue = false)
}
