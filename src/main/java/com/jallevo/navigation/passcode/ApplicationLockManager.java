/*
 * Defines the app lock contract: a state flow, a flow of passcode lock settings, an external
 * authentication controller, and suspending operations to lock, unlock, turn the screen lock on or
 * off, and transform the settings.
 */
package com.jallevo.navigation.passcode;

import com.jallevo.account.ExternalAuthenticationController;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;

public interface ApplicationLockManager {
    StateFlow<ApplicationLockState> getState();

    Flow<PasscodeLockSettings> getSettings();

    ExternalAuthenticationController<Unit> getAuthenticationController();

    Object lock(Continuation<? super Unit> $completion);

    Object unlock(String attempt, Continuation<? super Unit> $completion);

    Object enableScreenLock(String passcode, Continuation<? super Unit> $completion);

    Object disableScreenLock(String verification, Continuation<? super Unit> $completion);

    /**
     * The transform gets the current settings and may suspend before yielding new ones. The call
     * completes with a PasscodeLockSettings value.
     */
    Object updateSettings(Function2<? super PasscodeLockSettings, ? super Continuation<? super PasscodeLockSettings>, ? extends Object> transform, Continuation<? super PasscodeLockSettings> $completion);
}
