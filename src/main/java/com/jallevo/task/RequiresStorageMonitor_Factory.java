/*
 * Dagger factory that creates a RequiresStorageMonitor from an injected StateFlow of StorageState.
 */
package com.jallevo.task;

import com.jallevo.file.StorageState;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.flow.StateFlow;

public final class RequiresStorageMonitor_Factory implements Factory<RequiresStorageMonitor> {
    private final Provider<StateFlow<StorageState>> storageStateProvider;

    @Override
    public RequiresStorageMonitor get() {
        // The flow is fetched from the provider eagerly on every get() rather than through a lazy
        // wrapper. Each call yields a new monitor, which receives whatever instance the provider's
        // scoping supplies.
        return newInstance(this.storageStateProvider.get());
    }

    private RequiresStorageMonitor_Factory(Provider<StateFlow<StorageState>> storageStateProvider) {
        this.storageStateProvider = storageStateProvider;
    }

    public static RequiresStorageMonitor_Factory create(Provider<StateFlow<StorageState>> storageStateProvider) {
        return new RequiresStorageMonitor_Factory(storageStateProvider);
    }

    public static RequiresStorageMonitor newInstance(StateFlow<StorageState> storageState) {
        return new RequiresStorageMonitor(storageState);
    }
}
