/*
 * Defines the app lock contract: an observable lock state plus operations to lock, unlock with a
 * password, and turn the password lock on or off.
 */
package com.jallevo.appnavigation.passcode;

import androidx.annotation.NonNull;

import rx.Observable;

public interface ApplicationLockManager {
    @NonNull
    Observable<ApplicationLockState> lockState();

    @NonNull
    ApplicationLockState currentLockState();

    boolean unlock(String password);

    void lock();

    boolean enableScreenLock(String password);

    boolean disableScreenLock(String password);

    boolean isPasswordLockSet();
}
