package com.jallevo.utils;

import kotlinx.coroutines.flow.StateFlow;

/**
 * StateProviderViewModel forwards start and pause unchanged to its delegate.
 */
public interface StateProvider<T> {
    StateFlow<Boolean> getActive();

    StateFlow<T> getState();

    boolean pause();

    boolean start();
}
