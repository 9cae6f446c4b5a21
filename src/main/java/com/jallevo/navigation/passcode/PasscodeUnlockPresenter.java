/*
 * Drives a passcode lock view from the ApplicationLockManager's state. onCreate subscribes to
 * state changes and shows the prompt for ENABLED_LOCKED, hiding it for any other state. unlock
 * hands the entered passcode to the manager and reports a rejection to the view. Errors from the
 * state stream go to the error adapter with the view they were delivered to.
 */
package com.jallevo.navigation.passcode;

import android.os.Bundle;

import com.jallevo.utils.CompositeErrorAdapter;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;

import java.util.Collections;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action2;
import com.elsalix.mvp.RxPresenter;

public class PasscodeUnlockPresenter extends RxPresenter<PasscodeLockView> {

    private ApplicationLockManager applicationLockManager;

    /**
     * A DefaultErrorAdapter wrapped in a CompositeErrorAdapter. It only handles errors that reach
     * the second action of the state subscription.
     */
    private ErrorAdapter<PasscodeLockView> errorAdapter = new CompositeErrorAdapter<>(new DefaultErrorAdapter<>());

    public PasscodeUnlockPresenter(ApplicationLockManager applicationLockManager) {
        this.applicationLockManager = applicationLockManager;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // startWith makes the current state arrive first, so the view is shown or hidden at once
        // instead of waiting for the next change. observeOn moves delivery to the main thread,
        // where the view methods are called. The casts to Action2 pick which split branch handles
        // a state and which handles a Throwable.
        add(applicationLockManager.state()
                .startWith(applicationLockManager.getState())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliverLatest())
                .onBackpressureBuffer()
                .subscribe(events -> events.split(
                        (Action2<PasscodeLockView, ApplicationLockState>) (passcodeLockView, applicationLockState) -> {
                            // Any state other than ENABLED_LOCKED dismisses the prompt, so a new
                            // lock state lands in the dismiss branch unless it is added to this
                            // check.
                            if (applicationLockState == ApplicationLockState.ENABLED_LOCKED) {
                                passcodeLockView.displayPasscodePrompt();
                            } else {
                                passcodeLockView.dismissPasscodePrompt();
                            }
                        },
                        (Action2<PasscodeLockView, Throwable>) (passcodeLockView, throwable) -> errorAdapter.onError(passcodeLockView, throwable)
                ))
        );
    }


    public void unlock(String passcode) {
        // Only a false result is acted on here. A true result does nothing in this method, so
        // dismissing the prompt is left to the state subscription set up in onCreate.
        boolean unlocked = applicationLockManager.unlock(passcode);
        if (!unlocked) {
            // The error goes through doWhenViewBound because the presenter keeps no view reference
            // of its own. It is sent with an empty argument map.
            doWhenViewBound(passcodeLockView -> {
                passcodeLockView.displayError(100, Collections.emptyMap());
            });
        }
    }


}
