package com.jallevo.networking;

import kotlin.jvm.functions.Function0;

/**
 * Provides the current network state for the application
 * through its invoke method.
 */
public interface NetworkStateProvider extends Function0 {
    public static final NetworkStateProvider.Companion Companion =
            NetworkStateProvider.Companion.INSTANCE;

    /**
     * Declared to return Object, so the type of the state is not fixed by this interface.
     */
    Object invoke();

    public static final class Companion {
        static final NetworkStateProvider.Companion INSTANCE =
                (NetworkStateProvider.Companion)(new NetworkStateProvider.Companion());

        private Companion() {
        }
    }

}
