/*
 * Exposes a biometric auth controller as an Android ViewModel. Every BiometricAuthController call
 * is forwarded to one controller built by createBiometricAuthController from the lock manager, the
 * context and this view model's coroutine scope. The state flow is captured once in the
 * constructor and returned directly afterwards, while the other calls go through getDelegate each
 * time.
 */
package com.jallevo.ui.passcode;

import android.content.Context;

import com.jallevo.biometric.BiometricAuthController;
import com.jallevo.biometric.BiometricAuthState;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.navigation.passcode.ApplicationLockManager;
import com.jallevo.navigation.passcode.PasscodeLockBiometricAuthControllerKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class PasscodeLockBiometricAuthViewModel extends ViewModel implements BiometricAuthController {
    public static final int $stable = 8;
    private final ApplicationLockManager applicationLockManager;
    private final Lazy delegate;
    private final StateFlow<BiometricAuthState> state;

    public PasscodeLockBiometricAuthViewModel(@Global Context context, ApplicationLockManager applicationLockManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(applicationLockManager, "applicationLockManager");
        // This must be assigned before the state is read below, because reading the state builds
        // the controller, and the builder reads this field.
        this.applicationLockManager = applicationLockManager;
        // The controller is created lazily and bound to this view model's scope.
        this.delegate = LazyKt.lazy(() -> PasscodeLockBiometricAuthControllerKt.createBiometricAuthController(this.applicationLockManager, context, ViewModelKt.getViewModelScope(this)));
        // Reading the state here asks the lazy value for the controller, so the controller is
        // created during construction rather than on first use.
        this.state = getDelegate().getState();
    }

    /**
     * Every call goes through this accessor, so all methods share the single instance built by
     * LazyKt.lazy.
     */
    private final BiometricAuthController getDelegate() {
        return (BiometricAuthController) this.delegate.getValue();
    }

    @Override // com.jallevo.biometric.BiometricAuthController
    public void disableBiometricAuthentication() {
        getDelegate().disableBiometricAuthentication();
    }

    @Override // com.jallevo.biometric.BiometricAuthController
    public StateFlow<BiometricAuthState> getState() {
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
    public void startSetup(Object param) {
        getDelegate().startSetup(param);
    }
}
