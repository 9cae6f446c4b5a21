package com.jallevo.encryption;

import com.jallevo.crypto.CryptoManager;
import com.jallevo.crypto.CryptoState;
import com.jallevo.utils.state.RxStateHolder;

import unnamed.l03;
import unnamed.nb7;
import unnamed.uc6;

public final class CryptoStateViewModel extends nb7 {
    public static final int $stable = 8;
    private final uc6<CryptoState> state;

    public CryptoStateViewModel(CryptoManager cryptoManager) {
        l03.g(cryptoManager, "cryptoManager");
        // The flow is built once, here. getState always returns this same instance.
        this.state = RxStateHolder.Companion_3.asStateFlow(cryptoManager.cryptoState());
    }

    public final uc6<CryptoState> getState() {
        return this.state;
    }
}
