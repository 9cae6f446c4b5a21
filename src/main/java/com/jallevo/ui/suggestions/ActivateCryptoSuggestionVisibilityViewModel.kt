/*
 * Shows the activate-crypto suggestion only while the crypto manager reports CryptoState.NoCrypto.
 * Every other state hides it.
 */
package com.jallevo.ui.suggestions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.StateProvider
import com.jallevo.asStateProvider
import com.jallevo.crypto.CryptoManager
import com.jallevo.crypto.CryptoState
import com.jallevo.utils.state.RxStateHolder.Companion.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharingStarted

class ActivateCryptoSuggestionVisibilityViewModel(
    cryptoManager: CryptoManager,
) : ViewModel() {

    /**
     * Lazily starts collecting at the first subscriber and keeps collecting until viewModelScope
     * ends, and it reads false until the first state arrives.
     */
    val suggestionVisibilityProvider: StateProvider<Boolean> =
        cryptoManager.cryptoState()
            .asStateFlow()
            .map { it is CryptoState.NoCrypto }
            .asStateProvider(viewModelScope, SharingStarted.Lazily, false)
}
