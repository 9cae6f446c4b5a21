package com.jallevo.utils;

import unnamed.n3f;

/**
 * StateProviderViewModel forwards start and pause unchanged to its delegate.
 */
public interface StateProvider<T> {
    n3f<Boolean> getActive();

    n3f<T> getState();

    boolean pause();

    boolean start();
}
