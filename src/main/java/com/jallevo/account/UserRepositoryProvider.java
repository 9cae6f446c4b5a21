/*
 * Creates a DatabaseUserRepository for a given account id from that account's SQLite open helper;
 * when createResource is called is decided by the CachingResourceProvider base.
 */
package com.jallevo.account;

import com.jallevo.database.SQLiteDatabaseProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
class UserRepositoryProvider extends CachingResourceProvider<UserRepository> {

    private SQLiteDatabaseProvider databaseProvider;

    @Inject
    UserRepositoryProvider(SQLiteDatabaseProvider databaseProvider){
        this.databaseProvider = databaseProvider;
    }

    @Override
    protected UserRepository createResource(long accountId) {
        return new DatabaseUserRepository(databaseProvider.getOpenHelper(accountId), accountId);
    }
}
