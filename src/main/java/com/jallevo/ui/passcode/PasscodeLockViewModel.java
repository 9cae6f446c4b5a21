package com.jallevo.ui.passcode;

import com.jallevo.account.ExternalAuthenticationController;
import com.jallevo.navigation.passcode.ApplicationLockManager;
import com.jallevo.navigation.passcode.ApplicationLockState;
import com.jallevo.navigation.passcode.PasscodeLockSettings;

import unnamed.eng;
import unnamed.et2;
import unnamed.f56;
import unnamed.j1h;
import unnamed.n3f;
import unnamed.pg6;
import unnamed.po7;

/**
 * Exposes an ApplicationLockManager to the UI layer by passing each call through unchanged. It
 * keeps no state, so every result, state flow and settings flow comes from the delegate.
 */
public final class PasscodeLockViewModel extends j1h implements ApplicationLockManager {
    public static final int $stable = 8;
    private final ApplicationLockManager delegate;

    public PasscodeLockViewModel(ApplicationLockManager delegate) {
        po7.h(delegate, "delegate");
        this.delegate = delegate;
    }

    /**
     * The suspend methods return whatever the delegate returns, including a suspension result, and
     * hand over the caller's continuation as is.
     */
    @Override // com.jallevo.navigation.passcode.ApplicationLockManager
    public Object disableScreenLock(String passcode, et2<? super eng> continuation) {
        return this.delegate.disableScreenLock(passcode, continuation);
    }

    @Override // com.jallevo.navigation.passcode.ApplicationLockManager
    public Object enableScreenLock(String passcode, et2<? super eng> continuation) {
        return this.delegate.enableScreenLock(passcode, continuation);
    }

    @Override // com.jallevo.navigation.passcode.ApplicationLockManager
    public ExternalAuthenticationController<eng> getAuthenticationController() {
        return this.delegate.getAuthenticationController();
    }

    @Override // com.jallevo.navigation.passcode.ApplicationLockManager
    public f56<PasscodeLockSettings> getSettings() {
        return this.delegate.getSettings();
    }

    @Override // com.jallevo.navigation.passcode.ApplicationLockManager
    public n3f<ApplicationLockState> getState() {
        return this.delegate.getState();
    }

    @Override // com.jallevo.navigation.passcode.ApplicationLockManager
    public Object lock(et2<? super eng> continuation) {
        return this.delegate.lock(continuation);
    }

    @Override // com.jallevo.navigation.passcode.ApplicationLockManager
    public Object unlock(String passcode, et2<? super eng> continuation) {
        return this.delegate.unlock(passcode, continuation);
    }

    /**
     * The transform and continuation are forwarded untouched, so whatever settings the delegate
     * produces come back to the caller.
     */
    @Override // com.jallevo.navigation.passcode.ApplicationLockManager
    public Object updateSettings(pg6<? super PasscodeLockSettings, ? super et2<? super PasscodeLockSettings>, ? extends Object> function2, et2<? super PasscodeLockSettings> continuation) {
        return this.delegate.updateSettings(function2, continuation);
    }
}
