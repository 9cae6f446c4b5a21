package com.jallevo.ui.encryption;

import com.jallevo.Session;
import com.jallevo.crypto.CryptoManager;
import com.jallevo.crypto.CryptoState;
import com.jallevo.utils.state.RxStateHolder;

import unnamed.j1h;
import unnamed.n3f;
import unnamed.po7;

/**
 * Holds the crypto state for the UI, read from CryptoManager.
 */
public final class CryptoStateViewModel extends j1h {
    public static final int $stable = 8;
    private final CryptoManager cryptoManager;
    private final n3f<CryptoState> state;

    public CryptoStateViewModel(CryptoManager cryptoManager) {
        po7.h(cryptoManager, "cryptoManager");
        super();
        this.cryptoManager = cryptoManager;
        // The stream is wrapped once at construction, so every caller of getState gets the same
        // holder.
        this.state = RxStateHolder.Companion.asStateFlow(cryptoManager.cryptoState());
    }

    /**
     * Read from the manager on every call, not cached.
     */
    public final Session getSession() {
        return this.cryptoManager.getSession();
    }

    public final n3f<CryptoState> getState() {
        return this.state;
    }
}
