package com.jallevo;

import rx.Observable;

/**
 * Tells whether the app is in the foreground and streams the changes.
 */
public interface ApplicationStateProvider {

    ApplicationState getState();

    Observable<ApplicationState> state();

    default Observable<ApplicationState> getStateStream() {
        return state();
    }
}
