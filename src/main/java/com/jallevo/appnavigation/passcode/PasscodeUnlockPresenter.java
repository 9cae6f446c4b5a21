/*
 * Keeps the bound PasscodeLockView's prompt in step with the ApplicationLockManager's lock state
 * and passes passcode attempts to it. onCreate subscribes once to the lock-state stream. unlock()
 * is called with the entered passcode. On success nothing happens directly: the prompt closes only
 * when the stream emits a state other than ENABLED_LOCKED.
 */
package com.jallevo.appnavigation.passcode;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsalix.mvp.RxPresenter;
import com.jallevo.utils.CompositeErrorAdapter;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;

import java.util.Collections;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

class PasscodeUnlockPresenter extends RxPresenter<PasscodeLockView> {
    private ApplicationLockManager applicationLockManager;

    /**
     * Errors from the lock-state stream are handed to this adapter together with the view they
     * were delivered to.
     */
    private ErrorAdapter<PasscodeLockView> errorAdapter = new CompositeErrorAdapter<>(new DefaultErrorAdapter<>());
    @Inject
    public PasscodeUnlockPresenter(ApplicationLockManager applicationLockManager) {
        this.applicationLockManager = applicationLockManager;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedState) {
        super.onCreate(savedState);
        // startWith emits the current state first, so a newly bound view gets the right prompt
        // without waiting for a change. deliverLatest pairs each emission with the bound view,
        // which split then unpacks.
        add(applicationLockManager.lockState()
                .startWith(applicationLockManager.currentLockState())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliverLatest())
                .onBackpressureBuffer()
                .subscribe(delivery -> delivery.split((view, passcodeProtectionStatus) -> {
                            // Only ENABLED_LOCKED shows the prompt; every other state, such as
                            // DISABLED, dismisses it.
                            if (passcodeProtectionStatus == ApplicationLockState.ENABLED_LOCKED) {
                                view.displayPasscodePrompt();
                            } else {
                                view.dismissPasscodePrompt();
                            }
                        }, (view, throwable) -> errorAdapter.onError(view, throwable))
                ));
    }

    void unlock(@NonNull String passcode) {
        // A false result means the passcode was rejected, and error code 100 is sent to the view
        // once one is bound.
        if (!applicationLockManager.unlock(passcode)) {
            doWhenViewBound(view -> view.displayError(100, Collections.emptyMap()));
        }
    }
}
