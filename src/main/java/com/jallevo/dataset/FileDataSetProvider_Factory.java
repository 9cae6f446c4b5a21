/*
 * Builds FileDataSetProvider instances for Dagger from providers of its three dependencies: a
 * DataSetLoader of PCFile lists for a DataSetRule, a SubscriptionManager and an EventDriver. get()
 * delegates to provideInstance(), which asks each provider for a value and constructs a new
 * FileDataSetProvider on every call. create() only stores the providers. newFileDataSetProvider()
 * builds an instance from values already in hand.
 */
package com.jallevo.dataset;

import com.jallevo.clients.EventDriver;
import com.jallevo.database.DataSetLoader;
import com.jallevo.model.PCFile;
import com.jallevo.subscriptions.SubscriptionManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class FileDataSetProvider_Factory implements Factory<FileDataSetProvider> {

    private final Provider<DataSetLoader<List<PCFile>, DataSetRule>> dataSetLoaderProvider;

    private final Provider<SubscriptionManager> subscriptionManagerProvider;

    private final Provider<EventDriver> eventDriverProvider;

    public FileDataSetProvider_Factory(
            Provider<DataSetLoader<List<PCFile>, DataSetRule>> dataSetLoaderProvider,
            Provider<SubscriptionManager> subscriptionManagerProvider,
            Provider<EventDriver> eventDriverProvider) {
        this.dataSetLoaderProvider = dataSetLoaderProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.eventDriverProvider = eventDriverProvider;
    }

    @Override
    public FileDataSetProvider get() {
        return provideInstance(dataSetLoaderProvider, subscriptionManagerProvider, eventDriverProvider);
    }

    public static FileDataSetProvider provideInstance(
            Provider<DataSetLoader<List<PCFile>, DataSetRule>> dataSetLoaderProvider,
            Provider<SubscriptionManager> subscriptionManagerProvider,
            Provider<EventDriver> eventDriverProvider) {
        // The values are passed in the constructor's order: loader, subscription manager, then
        // event driver.
        return new FileDataSetProvider(dataSetLoaderProvider.get(), subscriptionManagerProvider.get(),
                eventDriverProvider.get());
    }

    public static FileDataSetProvider_Factory create(
            Provider<DataSetLoader<List<PCFile>, DataSetRule>> dataSetLoaderProvider,
            Provider<SubscriptionManager> subscriptionManagerProvider,
            Provider<EventDriver> eventDriverProvider) {
        return new FileDataSetProvider_Factory(dataSetLoaderProvider, subscriptionManagerProvider,
                eventDriverProvider);
    }

    /**
     * This is public, while the FileDataSetProvider constructor is package-private, so code
     * outside the package can use this method to build one from ready values.
     */
    public static FileDataSetProvider newFileDataSetProvider(
            DataSetLoader<List<PCFile>, DataSetRule> dataSetLoader, SubscriptionManager streamsProvider, EventDriver eventDriver) {
        return new FileDataSetProvider(dataSetLoader, streamsProvider, eventDriver);
    }
}
