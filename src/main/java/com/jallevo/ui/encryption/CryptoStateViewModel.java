/*
 * View model that exposes the crypto manager's state as a StateFlow and passes through the
 * manager's Session.
 */
package com.jallevo.ui.encryption;

import com.jallevo.Session;
import com.jallevo.crypto.CryptoManager;
import com.jallevo.crypto.CryptoState;
import com.jallevo.utils.state.RxStateHolder;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;

public final class CryptoStateViewModel extends ViewModel {
    public static final int $stable = 8;
    private final CryptoManager cryptoManager;
    private final StateFlow<CryptoState> state;

    public CryptoStateViewModel(CryptoManager cryptoManager) {
        Intrinsics.checkNotNullParameter(cryptoManager, "cryptoManager");
        this.cryptoManager = cryptoManager;
        // The conversion happens once per view model, so every getState call returns this same
        // StateFlow instead of a new stream.
        this.state = RxStateHolder.Companion.asStateFlow(cryptoManager.cryptoState());
    }

    public final Session getSession() {
        // The session is read from the manager on each call, not cached here.
        return this.cryptoManager.getSession();
    }

    public final StateFlow<CryptoState> getState() {
        return this.state;
    }
}
