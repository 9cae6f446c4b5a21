/*
 * Dagger factory for DailyMemoryJobInitializer. get asks each of the three providers for a value
 * on every call and passes the values to newInstance, which calls the constructor with context,
 * disposable and store in that order.
 */
package com.jallevo.ui;

import android.content.Context;

import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DailyMemoryJobInitializer_Factory implements Factory<DailyMemoryJobInitializer> {
    private final Provider<Context> contextProvider;
    private final Provider<MemoriesNotificationStore> memoriesNotificationStoreProvider;
    private final Provider<CompositeDisposable> userSessionDisposableProvider;

    /**
     * The second provider fills userSessionDisposableProvider and the third fills the store
     * provider. create passes them in the same order, so callers must match it.
     */
    private DailyMemoryJobInitializer_Factory(Provider<Context> provider, Provider<CompositeDisposable> provider2, Provider<MemoriesNotificationStore> provider3) {
        this.contextProvider = provider;
        this.userSessionDisposableProvider = provider2;
        this.memoriesNotificationStoreProvider = provider3;
    }

    public static DailyMemoryJobInitializer_Factory create(Provider<Context> provider, Provider<CompositeDisposable> provider2, Provider<MemoriesNotificationStore> provider3) {
        return new DailyMemoryJobInitializer_Factory(provider, provider2, provider3);
    }

    public static DailyMemoryJobInitializer newInstance(Context context, CompositeDisposable compositeDisposable, MemoriesNotificationStore memoriesNotificationStore) {
        return new DailyMemoryJobInitializer(context, compositeDisposable, memoriesNotificationStore);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public DailyMemoryJobInitializer get() {
        // Each call builds a new initializer, and nothing is cached here.
        return newInstance(this.contextProvider.get(), this.userSessionDisposableProvider.get(), this.memoriesNotificationStoreProvider.get());
    }
}
