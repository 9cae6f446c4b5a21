package com.jallevo.user;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.MutableResourceProvider;
import com.jallevo.account.ResourceContainer;
import com.jallevo.graph.qualifier.Global;

import unnamed.Datastore;
import unnamed.eng;
import unnamed.pg6;
import unnamed.po7;

/**
 * Holds one UserRepository per AccountEntry in a ResourceContainer. Each repository is a
 * DatabaseUserRepository built from the datastore for that entry.
 */
public final class DefaultUserRepositoryProvider
        implements MutableResourceProvider<AccountEntry, UserRepository> {

    private final MutableResourceProvider<AccountEntry, Datastore> datastoreProvider;
    private final ResourceContainer<AccountEntry, UserRepository> $$delegate_0;

    public DefaultUserRepositoryProvider(@Global MutableResourceProvider<AccountEntry, Datastore> datastoreProvider) {
        po7.h(datastoreProvider, "datastoreProvider");
        this.datastoreProvider = datastoreProvider;
        // The first callback disposes a repository the container releases. Its cast holds because
        // the second callback only ever creates DatabaseUserRepository instances.
        this.$$delegate_0 =
                new ResourceContainer<AccountEntry, UserRepository>(
                        false,
                        false,
                        (pg6<AccountEntry, UserRepository, eng>) (it, repository) -> {
                            po7.h(it, "<unused var>");
                            po7.h(repository, "repository");
                            ((DatabaseUserRepository) repository).dispose();
                            return eng.a;
                        },
                        (pg6<ResourceContainer<AccountEntry, UserRepository>, AccountEntry, UserRepository>) ($this$ResourceContainer, entry) -> {
                            po7.h($this$ResourceContainer, "$this$ResourceContainer");
                            po7.h(entry, "entry");
                            // Each repository gets the datastore that datastoreProvider returns
                            // for its own entry.
                            return new DatabaseUserRepository(
                                    datastoreProvider.get(entry), entry);
                        }, 3, null);
    }

    @Override
    public UserRepository get(AccountEntry key) {
        po7.h(key, "key");
        return this.$$delegate_0.get(key);
    }

    /**
     * Delegates to the container, which decides the returned flag.
     */
    @Override
    public boolean remove(AccountEntry key) {
        po7.h(key, "key");
        return this.$$delegate_0.remove(key);
    }
}
