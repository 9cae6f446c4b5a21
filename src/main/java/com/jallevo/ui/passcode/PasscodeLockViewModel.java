/*
 * Gives screens an ApplicationLockManager that lives as a ViewModel. Each of its eight members
 * forwards to the injected delegate with the same arguments and returns whatever the delegate
 * returns, and the class holds no state of its own. The suspending members take a Continuation and
 * return Object, following the Kotlin coroutine convention in which the result is either the value
 * or a marker meaning the call suspended.
 */
package com.jallevo.ui.passcode;

import com.jallevo.account.ExternalAuthenticationController;
import com.jallevo.navigation.passcode.ApplicationLockManager;
import com.jallevo.navigation.passcode.ApplicationLockState;
import com.jallevo.navigation.passcode.PasscodeLockSettings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PasscodeLockViewModel extends ViewModel implements ApplicationLockManager {
    public static final int $stable = 8;
    /**
     * This is the only field, and all behavior, including lock state and stored settings, lives
     * behind it, so swapping it changes every method here.
     */
    private final ApplicationLockManager delegate;

    public PasscodeLockViewModel(ApplicationLockManager delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override // com.jallevo.navigation.passcode.ApplicationLockManager
    public Object disableScreenLock(String passcode, Continuation<? super Unit> continuation) {
        return this.delegate.disableScreenLock(passcode, continuation);
    }

    @Override // com.jallevo.navigation.passcode.ApplicationLockManager
    public Object enableScreenLock(String passcode, Continuation<? super Unit> continuation) {
        return this.delegate.enableScreenLock(passcode, continuation);
    }

    @Override // com.jallevo.navigation.passcode.ApplicationLockManager
    public ExternalAuthenticationController<Unit> getAuthenticationController() {
        return this.delegate.getAuthenticationController();
    }

    @Override // com.jallevo.navigation.passcode.ApplicationLockManager
    public Flow<PasscodeLockSettings> getSettings() {
        return this.delegate.getSettings();
    }

    @Override // com.jallevo.navigation.passcode.ApplicationLockManager
    public StateFlow<ApplicationLockState> getState() {
        return this.delegate.getState();
    }

    @Override // com.jallevo.navigation.passcode.ApplicationLockManager
    public Object lock(Continuation<? super Unit> continuation) {
        return this.delegate.lock(continuation);
    }

    @Override // com.jallevo.navigation.passcode.ApplicationLockManager
    public Object unlock(String passcode, Continuation<? super Unit> continuation) {
        return this.delegate.unlock(passcode, continuation);
    }

    @Override // com.jallevo.navigation.passcode.ApplicationLockManager
    public Object updateSettings(Function2<? super PasscodeLockSettings, ? super Continuation<? super PasscodeLockSettings>, ? extends Object> function2, Continuation<? super PasscodeLockSettings> continuation) {
        return this.delegate.updateSettings(function2, continuation);
    }
}
