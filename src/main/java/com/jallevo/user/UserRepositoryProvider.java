/*
 * Singleton keyed provider of user repositories: whenever the inherited CachingResourceProvider
 * calls createResource for a key, a DatabaseUserRepository is opened on that key's SQLite open
 * helper.
 */
package com.jallevo.user;

import com.jallevo.account.CachingResourceProvider;
import com.jallevo.database.SQLiteDatabaseProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserRepositoryProvider extends CachingResourceProvider<UserRepository> {

    private SQLiteDatabaseProvider databaseProvider;

    @Inject
    UserRepositoryProvider(SQLiteDatabaseProvider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    protected UserRepository createResource(long key) {
        // The same key selects the open helper and is also handed to the repository.
        return new DatabaseUserRepository(databaseProvider.getOpenHelper(key), key);
    }
}
