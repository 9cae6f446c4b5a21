package com.jallevo.networking;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

/**
 * Provides the current network state for the application
 * through its invoke method.
 */
public interface NetworkStateProvider extends Function0<Flow<NetworkState>> {
    public static final NetworkStateProvider.Companion Companion =
            NetworkStateProvider.Companion.INSTANCE;

    /**
     * The flow of network states; each collection follows the state anew.
     */
    Flow<NetworkState> invoke();

    public static final class Companion {
        public static final NetworkStateProvider.Companion INSTANCE =
                new NetworkStateProvider.Companion();

        private Companion() {
        }
    }

}
