/*
 * Shows a free-up-space suggestion when internal storage use reaches the threshold, measured once
 * when the view model is created; the state stays false until that single emission.
 */
package com.jallevo.ui.autoupload

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.utils.StateProvider
import com.jallevo.utils.asStateProvider
import com.jallevo.utils.getInternalMemoryTakenPercentage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

public class FreeUpSpaceSuggestionViewModel : ViewModel() {

    public val suggestionVisibilityProvider: StateProvider<Boolean> =
        flow {
            val usedSpacePercentage = withContext(Dispatchers.Default) {
                getInternalMemoryTakenPercentage()
            }
            // The check is inclusive, so 0.80 shows the suggestion and 0.79 does not.
            emit(
                usedSpacePercentage >= FreeUpSpaceSuggestionInternalUsageThreshold
            )
        }.asStateProvider(viewModelScope, SharingStarted.Eagerly, initialValue = false)
}

/**
 * This is on a 0–1 scale and is compared directly with the measured value.
 */
private const val FreeUpSpaceSuggestionInternalUsageThreshold = .80f
