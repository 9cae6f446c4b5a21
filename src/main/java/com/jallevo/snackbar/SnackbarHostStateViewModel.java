/*
 * Holds one SnackbarHostState per ViewModel instance, so queued snackbars survive configuration
 * changes of the owning screen.
 */
package com.jallevo.snackbar;

import androidx.lifecycle.ViewModel;

public final class SnackbarHostStateViewModel extends ViewModel {

    private final SnackbarHostState state = new SnackbarHostState();

    public final SnackbarHostState getState() {
        return state;
    }

    public static final int $stable = 8;
}
