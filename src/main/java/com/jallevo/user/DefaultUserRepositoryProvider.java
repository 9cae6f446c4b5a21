/*
 * Maps an AccountEntry to a UserRepository by delegating to a ResourceContainer set up with two
 * lambdas. The creation lambda opens the account's SQLite helper through the injected datastore
 * provider and wraps it, together with the entry, in a DatabaseUserRepository. The disposal lambda
 * calls dispose() on a repository handed to it. get() and remove() reject a null key and then
 * forward to the container.
 */
package com.jallevo.user;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.MutableResourceProvider;
import com.jallevo.account.ResourceContainer;
import com.jallevo.graph.qualifier.Global;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultUserRepositoryProvider
        implements MutableResourceProvider<AccountEntry, UserRepository> {

    private final MutableResourceProvider<AccountEntry, SupportSQLiteOpenHelper> datastoreProvider;
    /**
     * Receives both lambdas below and is the only caller of them, so when a repository is created
     * or disposed is decided inside it.
     */
    private final ResourceContainer<AccountEntry, UserRepository> $$delegate_0;

    public DefaultUserRepositoryProvider(@Global MutableResourceProvider<AccountEntry, SupportSQLiteOpenHelper> datastoreProvider) {
        Intrinsics.checkNotNullParameter(datastoreProvider, "datastoreProvider");
        this.datastoreProvider = datastoreProvider;
        this.$$delegate_0 =
                new ResourceContainer<AccountEntry, UserRepository>(
                        false,
                        false,
                        (Function2<AccountEntry, UserRepository, Unit>) (it, repository) -> {
                            Intrinsics.checkNotNullParameter(it, "<unused var>");
                            Intrinsics.checkNotNullParameter(repository, "repository");
                            ((DatabaseUserRepository) repository).dispose();
                            return Unit.INSTANCE;
                        },
                        (Function2<ResourceContainer<AccountEntry, UserRepository>, AccountEntry, UserRepository>) ($this$ResourceContainer, entry) -> {
                            Intrinsics.checkNotNullParameter($this$ResourceContainer, "$this$ResourceContainer");
                            Intrinsics.checkNotNullParameter(entry, "entry");
                            // The SQLite helper is looked up for this entry at creation time, so
                            // each repository is tied to the database of the account it was
                            // created for.
                            return new DatabaseUserRepository(
                                    datastoreProvider.get(entry), entry);
                        }, 3, null);
    }

    @Override
    public UserRepository get(AccountEntry key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.$$delegate_0.get(key);
    }

    @Override
    public boolean remove(AccountEntry key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.$$delegate_0.remove(key);
    }
}
