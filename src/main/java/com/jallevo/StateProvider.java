/*
 * Observable state plus an active flag, controlled through start and pause.
 */
package com.jallevo;

import kotlinx.coroutines.flow.StateFlow;

public interface StateProvider<T> {
    StateFlow<Boolean> getActive();

    StateFlow<T> getState();

    boolean pause();

    boolean start();
}
