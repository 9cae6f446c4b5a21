/*
 * Dependency-injection factory that produces the per-account media cache by passing its three
 * provided dependencies to the module's bindMediaCache.
 */
package com.jallevo.source;

import android.content.Context;

import androidx.media3.datasource.cache.Cache;

import com.jallevo.account.AccountEntry;
import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MediaSourceModule_Companion_BindMediaCacheFactory implements Factory<Cache> {
    private final Provider<Context> contextProvider;
    private final Provider<CompositeDisposable> disposableProvider;
    private final Provider<AccountEntry> entryProvider;

    /**
     * Parameters come in the order context, entry, disposable, matching create and bindMediaCache;
     * the fields are declared in a different order, which has no effect.
     */
    private MediaSourceModule_Companion_BindMediaCacheFactory(Provider<Context> contextProvider, Provider<AccountEntry> entryProvider, Provider<CompositeDisposable> disposableProvider) {
        this.contextProvider = contextProvider;
        this.entryProvider = entryProvider;
        this.disposableProvider = disposableProvider;
    }

    @Override
    public Cache get() {
        // Every call builds a fresh cache and registers one more release with the disposable.
        return bindMediaCache(this.contextProvider.get(), this.entryProvider.get(), this.disposableProvider.get());
    }

    public static MediaSourceModule_Companion_BindMediaCacheFactory create(Provider<Context> contextProvider, Provider<AccountEntry> entryProvider, Provider<CompositeDisposable> disposableProvider) {
        return new MediaSourceModule_Companion_BindMediaCacheFactory(contextProvider, entryProvider, disposableProvider);
    }

    public static Cache bindMediaCache(Context context, AccountEntry entry, CompositeDisposable disposable) {
        // checkNotNull turns a null cache into a NullPointerException at injection time instead of
        // at first use.
        return Preconditions.checkNotNull(MediaSourceModule.Companion.bindMediaCache(context, entry, disposable));
    }
}
