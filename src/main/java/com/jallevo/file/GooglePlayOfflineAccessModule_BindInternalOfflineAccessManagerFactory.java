/*
 * Supplies the internal offline access manager by passing an implementation and a
 * CompositeDisposable to the module's bindInternalOfflineAccessManager method.
 */
package com.jallevo.file;

import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GooglePlayOfflineAccessModule_BindInternalOfflineAccessManagerFactory implements Factory<InternalOfflineAccessManager> {
    private final Provider<CompositeDisposable> disposableProvider;
    private final Provider<PCloudOfflineAccessManager> implProvider;

    /**
     * Arguments arrive as implementation first and disposable second, the opposite of the field
     * declaration order.
     */
    public GooglePlayOfflineAccessModule_BindInternalOfflineAccessManagerFactory(Provider<PCloudOfflineAccessManager> implProvider, Provider<CompositeDisposable> disposableProvider) {
        this.implProvider = implProvider;
        this.disposableProvider = disposableProvider;
    }

    @Override
    public InternalOfflineAccessManager get() {
        // Both providers are queried on every get, so whether the implementation or the disposable
        // is shared depends on how those providers are scoped.
        return bindInternalOfflineAccessManager(this.implProvider.get(), this.disposableProvider.get());
    }

    public static InternalOfflineAccessManager bindInternalOfflineAccessManager(PCloudOfflineAccessManager impl, CompositeDisposable disposable) {
        // A null from the module method throws NullPointerException here instead of reaching the
        // caller.
        return Preconditions.checkNotNullFromProvides(GooglePlayOfflineAccessModule.bindInternalOfflineAccessManager(impl, disposable));
    }

    public static GooglePlayOfflineAccessModule_BindInternalOfflineAccessManagerFactory create(Provider<PCloudOfflineAccessManager> implProvider, Provider<CompositeDisposable> disposableProvider) {
        return new GooglePlayOfflineAccessModule_BindInternalOfflineAccessManagerFactory(implProvider, disposableProvider);
    }
}
