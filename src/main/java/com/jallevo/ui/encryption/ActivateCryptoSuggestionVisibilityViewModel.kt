/*
 * Derives whether to suggest enabling encryption from the crypto manager's state stream, exposing
 * it as a Boolean state provider bound to the view model's scope.
 */
package com.jallevo.ui.encryption

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.crypto.CryptoManager
import com.jallevo.crypto.CryptoState
import com.jallevo.utils.StateProvider
import com.jallevo.utils.asStateProvider
import com.jallevo.utils.state.RxStateHolder.Companion.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharingStarted

class ActivateCryptoSuggestionVisibilityViewModel(
    cryptoManager: CryptoManager
) : ViewModel() {

    val suggestionVisibilityProvider: StateProvider<Boolean>

    init {
        // Visible only in the NoCrypto state; sharing starts lazily on first collection, and false
        // is reported until a state arrives.
        suggestionVisibilityProvider = cryptoManager.cryptoState()
            .asStateFlow()
            .map { it is CryptoState.NoCrypto }
            .asStateProvider(viewModelScope, SharingStarted.Lazily, false)
    }
}
