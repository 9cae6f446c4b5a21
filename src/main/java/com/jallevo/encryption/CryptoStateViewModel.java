/*
 * View model that exposes the crypto manager's state as a StateFlow.
 */
package com.jallevo.encryption;

import com.jallevo.crypto.CryptoManager;
import com.jallevo.crypto.CryptoState;
import com.jallevo.utils.state.RxStateHolder;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.StateFlow;

public final class CryptoStateViewModel extends ViewModel {
    public static final int $stable = 8;
    private final StateFlow<CryptoState> state;

    public CryptoStateViewModel(CryptoManager cryptoManager) {
        Intrinsics.checkNotNullParameter(cryptoManager, "cryptoManager");
        // The conversion runs once per view model, so every getState call returns the same flow.
        this.state = RxStateHolder.Companion_3.asStateFlow(cryptoManager.cryptoState());
    }

    public final StateFlow<CryptoState> getState() {
        return this.state;
    }
}
