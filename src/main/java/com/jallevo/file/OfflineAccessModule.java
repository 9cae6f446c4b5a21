/*
 * Dependency-injection bindings for per-user offline access: a storage state provider looked up by
 * account entry, an internal manager passed through Disposables.addTo with a composite disposable,
 * and the public manager bound to the internal one. The static methods on the outer class only
 * forward to the Companion singleton, which holds the checks and logic.
 */
package com.jallevo.file;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.MutableResourceProvider;
import com.jallevo.graph.UserScope;
import com.jallevo.utils.CompositeDisposable;
import com.jallevo.utils.Disposables;

import kotlin.jvm.internal.Intrinsics;

public abstract class OfflineAccessModule {

    public static final Companion Companion = new Companion();

    @UserScope
    public static final OfflineAccessStorageStateProvider provideOfflineAccessStorageStateProvider$pcloud_googleplay_pCloudRelease(
            AccountEntry entry,
            @OfflineAccess MutableResourceProvider<AccountEntry, OfflineAccessStorageStateProvider> provider) {
        return Companion.provideOfflineAccessStorageStateProvider$pcloud_googleplay_pCloudRelease(entry, provider);
    }

    @UserScope
    public static final InternalOfflineAccessManager bindInternalOfflineAccessManager(
            DefaultOfflineAccessManager impl, CompositeDisposable disposable) {
        return Companion.bindInternalOfflineAccessManager(impl, disposable);
    }

    /**
     * Has no body; the public manager type is satisfied by whichever internal manager the graph
     * supplies.
     */
    @UserScope
    public abstract OfflineAccessManager bindOfflineAccessManager(InternalOfflineAccessManager offlineAccessManager);

    public static final class Companion {

        /**
         * Private so the Companion field stays the only instance.
         */
        private Companion() {
        }

        @UserScope
        public final OfflineAccessStorageStateProvider provideOfflineAccessStorageStateProvider$pcloud_googleplay_pCloudRelease(
                AccountEntry accountEntry,
                @OfflineAccess MutableResourceProvider<AccountEntry, OfflineAccessStorageStateProvider> offlineAccessStorageStateProviderResourceProvider) {
            Intrinsics.checkNotNullParameter(accountEntry, "accountEntry");
            Intrinsics.checkNotNullParameter(offlineAccessStorageStateProviderResourceProvider, "offlineAccessStorageStateProviderResourceProvider");
            // Pure lookup keyed by the account entry; whatever the resource provider returns, null
            // included, is passed on, and the injection factories reject a null there.
            return offlineAccessStorageStateProviderResourceProvider.get(accountEntry);
        }

        @UserScope
        public final InternalOfflineAccessManager bindInternalOfflineAccessManager(
                DefaultOfflineAccessManager impl,
                CompositeDisposable disposable
        ) {
            Intrinsics.checkNotNullParameter(impl, "impl");
            Intrinsics.checkNotNullParameter(disposable, "disposable");
            // Binds whatever Disposables.addTo returns, not impl directly, as the internal
            // manager.
            return Disposables.addTo(impl, disposable);
        }
    }
}
