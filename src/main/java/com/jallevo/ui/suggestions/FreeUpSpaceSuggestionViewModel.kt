/*
 * Exposes, as a state starting at false, whether to suggest freeing up space; the first collection
 * runs one internal memory check.
 */
package com.jallevo.ui.suggestions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.StateProvider
import com.jallevo.asStateProvider
import com.jallevo.utils.getInternalMemoryTakenPercentage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted

class FreeUpSpaceSuggestionViewModel : ViewModel() {

    // Suggest freeing up space once at least 80% of the internal memory is taken.
    val suggestionVisibilityProvider: StateProvider<Boolean> = flow {
        // The check runs on the Default dispatcher, which keeps it off the collector's thread.
        emit(withContext(Dispatchers.Default) { getInternalMemoryTakenPercentage() >= 0.8f })
    }.asStateProvider(viewModelScope, SharingStarted.Lazily, false)
}
