package com.jallevo.ui.passcode;

import android.content.Context;

import com.jallevo.biometric.BiometricAuthController;
import com.jallevo.biometric.BiometricAuthState;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.navigation.passcode.ApplicationLockManager;
import com.jallevo.navigation.passcode.PasscodeLockBiometricAuthControllerKt;

import unnamed.j1h;
import unnamed.n1h;
import unnamed.n3f;
import unnamed.o68;
import unnamed.p38;
import unnamed.po7;

/**
 * Forwards every BiometricAuthController call to a controller built from the application lock
 * manager and tied to this view model's scope.
 */
public final class PasscodeLockBiometricAuthViewModel extends j1h implements BiometricAuthController {
    public static final int $stable = 8;
    private final ApplicationLockManager applicationLockManager;
    private final p38 delegate;
    private final n3f<BiometricAuthState> state;

    public PasscodeLockBiometricAuthViewModel(@Global Context context, ApplicationLockManager applicationLockManager) {
        po7.h(context, "context");
        po7.h(applicationLockManager, "applicationLockManager");
        this.applicationLockManager = applicationLockManager;
        // The controller is created lazily and bound to this view model's scope.
        this.delegate = o68.a(() -> PasscodeLockBiometricAuthControllerKt.createBiometricAuthController(this.applicationLockManager, context, n1h.a(this)));
        // Reading the state here builds the delegate during construction. So
        // applicationLockManager must be assigned before this line, or the factory lambda would
        // see null.
        this.state = getDelegate().getState();
    }

    /**
     * Every call goes through this accessor, so all methods share the single instance built by
     * o68.a.
     */
    private final BiometricAuthController getDelegate() {
        return (BiometricAuthController) this.delegate.getValue();
    }

    @Override // com.jallevo.biometric.BiometricAuthController
    public void disableBiometricAuthentication() {
        getDelegate().disableBiometricAuthentication();
    }

    @Override // com.jallevo.biometric.BiometricAuthController
    public n3f<BiometricAuthState> getState() {
        return this.state;
    }

    @Override // com.jallevo.biometric.BiometricAuthController
    public void initialize() {
        getDelegate().initialize();
    }

    @Override // com.jallevo.biometric.BiometricAuthController
    public void reset() {
        getDelegate().reset();
    }

    @Override // com.jallevo.biometric.BiometricAuthController
    public void startAuthentication() {
        getDelegate().startAuthentication();
    }

    @Override // com.jallevo.biometric.BiometricAuthController
    public void startSetup(Object obj) {
        getDelegate().startSetup(obj);
    }
}
