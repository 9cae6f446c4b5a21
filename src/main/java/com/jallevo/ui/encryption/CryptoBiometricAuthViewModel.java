package com.jallevo.ui.encryption;

import android.content.Context;

import com.jallevo.biometric.BiometricAuthController;
import com.jallevo.biometric.BiometricAuthState;
import com.jallevo.crypto.CryptoBiometricAuthControllerKt;
import com.jallevo.crypto.CryptoManager;
import com.jallevo.graph.qualifier.Global;

import unnamed.j1h;
import unnamed.n1h;
import unnamed.n3f;
import unnamed.o68;
import unnamed.p38;
import unnamed.zf6;

/**
 * Forwards every BiometricAuthController call to a controller built from the crypto manager, the
 * context and this view model.
 */
public final class CryptoBiometricAuthViewModel extends j1h implements BiometricAuthController {
    public static final int $stable = 8;
    private final p38 delegate$delegate;
    private final n3f<BiometricAuthState> state;

    public CryptoBiometricAuthViewModel(@Global final Context context, final CryptoManager cryptoManager) {
        this.delegate$delegate = o68.a(new zf6() {
            @Override
            public final Object invoke() {
                BiometricAuthController controller;
                controller = CryptoBiometricAuthViewModel.createBiometricAuthController(cryptoManager, context, CryptoBiometricAuthViewModel.this);
                return controller;
            }
        });
        // Reading the state here creates the lazy controller during construction, so the lazy only
        // defers creation to this line. The state object is cached once and never re-read.
        this.state = getDelegate().getState();
    }

    private final BiometricAuthController getDelegate() {
        return (BiometricAuthController) this.delegate$delegate.getValue();
    }

    private static final BiometricAuthController createBiometricAuthController(final CryptoManager cryptoManager, final Context context, final CryptoBiometricAuthViewModel cryptoBiometricAuthViewModel) {
        return CryptoBiometricAuthControllerKt.createBiometricAuthController(cryptoManager, context, n1h.a(cryptoBiometricAuthViewModel));
    }

    @Override
    public void disableBiometricAuthentication() {
        getDelegate().disableBiometricAuthentication();
    }

    @Override
    public n3f<BiometricAuthState> getState() {
        return this.state;
    }

    @Override
    public void initialize() {
        getDelegate().initialize();
    }

    @Override
    public void reset() {
        getDelegate().reset();
    }

    @Override
    public void startAuthentication() {
        getDelegate().startAuthentication();
    }

    @Override
    public void startSetup(Object obj) {
        getDelegate().startSetup(obj);
    }
}
