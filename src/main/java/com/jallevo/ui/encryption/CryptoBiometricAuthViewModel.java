/*
 * Exposes a crypto-specific BiometricAuthController as a ViewModel by forwarding every controller
 * method to a delegate. The delegate is built from CryptoManager, the global Context and this
 * ViewModel's coroutine scope, so its work is tied to the ViewModel's lifetime. state is captured
 * once, and callers observe it and drive the controller through initialize, startSetup,
 * startAuthentication, reset and disable.
 */
package com.jallevo.ui.encryption;

import android.content.Context;

import com.jallevo.biometric.BiometricAuthController;
import com.jallevo.biometric.BiometricAuthState;
import com.jallevo.crypto.CryptoBiometricAuthControllerKt;
import com.jallevo.crypto.CryptoManager;
import com.jallevo.graph.qualifier.Global;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class CryptoBiometricAuthViewModel extends ViewModel implements BiometricAuthController {
    public static final int $stable = 8;
    /**
     * Holds the real controller. It is created on the first getDelegate call and reused
     * afterwards.
     */
    private final Lazy delegate$delegate;
    private final StateFlow<BiometricAuthState> state;

    public CryptoBiometricAuthViewModel(@Global final Context context, final CryptoManager cryptoManager) {
        this.delegate$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                BiometricAuthController controller;
                controller = CryptoBiometricAuthViewModel.createBiometricAuthController(cryptoManager, context, CryptoBiometricAuthViewModel.this);
                return controller;
            }
        });
        // Calling getDelegate here forces the lazy delegate to be created during construction.
        // From then on, state is the delegate's own flow, never a copy.
        this.state = getDelegate().getState();
    }

    private final BiometricAuthController getDelegate() {
        return (BiometricAuthController) this.delegate$delegate.getValue();
    }

    private static final BiometricAuthController createBiometricAuthController(final CryptoManager cryptoManager, final Context context, final CryptoBiometricAuthViewModel cryptoBiometricAuthViewModel) {
        // viewModelScope is cancelled when the ViewModel is cleared, so coroutines the controller
        // runs in it stop with the ViewModel.
        return CryptoBiometricAuthControllerKt.createBiometricAuthController(cryptoManager, context, ViewModelKt.getViewModelScope(cryptoBiometricAuthViewModel));
    }

    @Override
    public void disableBiometricAuthentication() {
        getDelegate().disableBiometricAuthentication();
    }

    @Override
    public StateFlow<BiometricAuthState> getState() {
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
    public void startSetup(Object credentials) {
        getDelegate().startSetup(credentials);
    }
}
