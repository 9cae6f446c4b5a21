package com.jallevo;

import unnamed.uc6;

/**
 * Exposes a state and an active flag; start and pause each return a boolean.
 */
public interface StateProvider<T> {
    uc6<Boolean> getActive();

    uc6<T> getState();

    boolean pause();

    boolean start();
}
