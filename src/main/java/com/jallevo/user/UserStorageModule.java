/*
 * Its Companion turns the global per-account SQLite datastore provider into a per-account
 * UserRepository provider. The datastore provider is wrapped in a DefaultUserRepositoryProvider,
 * and the two are then linked so that repositories follow removals on the datastore side. That
 * link needs an observable datastore provider, so any other kind is rejected with
 * IllegalArgumentException.
 */
package com.jallevo.user;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.MutableResourceProvider;
import com.jallevo.account.ObservableResourceProvider;
import com.jallevo.account.ObservableResourceProviderKt;
import com.jallevo.graph.qualifier.Global;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UserStorageModule {
    public static final Companion Companion = new Companion(null);

    public UserStorageModule() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final MutableResourceProvider<AccountEntry, UserRepository> provideUserRepositoryAccountResourceProvider$store_database_release(@Global MutableResourceProvider<AccountEntry, SupportSQLiteOpenHelper> datastoreProvider) {
            Intrinsics.checkNotNullParameter(datastoreProvider, "datastoreProvider");
            DefaultUserRepositoryProvider repositoryProvider = new DefaultUserRepositoryProvider(datastoreProvider);
            // A null from observe leaves nothing to track removals with, so control falls through
            // to the throw rather than returning an unlinked provider.
            ObservableResourceProvider observableResourceProvider = ObservableResourceProviderKt.observe(datastoreProvider);
            if (observableResourceProvider != null) {
                // Drop user repositories when their account's datastore is removed.
                ObservableResourceProviderKt.trackRemovals(repositoryProvider, observableResourceProvider);
                return repositoryProvider;
            }
            throw new IllegalArgumentException(datastoreProvider.getClass() + " not an instance of ObservableResourceProvider.");
        }
    }
}
