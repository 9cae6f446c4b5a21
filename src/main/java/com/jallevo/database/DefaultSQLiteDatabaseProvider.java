/*
 * Hands out a SupportSQLiteOpenHelper per account entry. Each call first maps the entry to a
 * database name, then works on the WeakRefResourceContainer keyed by that name. The container
 * receives openHelperFactory and the helper-closing callback, so get, remove and clear all share
 * one name-to-helper store.
 */
package com.jallevo.database;

import android.content.Context;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.WeakRefResourceContainer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DefaultSQLiteDatabaseProvider implements SQLiteDatabaseProvider<AccountEntry> {
    private final Context context;
    private final Function1<AccountEntry, String> databaseNameMapFunction;
    private final WeakRefResourceContainer<String, SupportSQLiteOpenHelper> resourceContainer;

    public DefaultSQLiteDatabaseProvider(Context context, Function1<? super String, ? extends SupportSQLiteOpenHelper> openHelperFactory) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(openHelperFactory, "openHelperFactory");
        this.context = context;
        this.databaseNameMapFunction = DefaultSQLiteDatabaseProvider$databaseNameMapFunction$1.INSTANCE;
        // The name function is the shared stateless instance, so entries with the same location
        // and id always map to the same container slot.
        this.resourceContainer = new WeakRefResourceContainer<>(true, DefaultSQLiteDatabaseProvider$resourceContainer$1.INSTANCE, openHelperFactory);
    }

    @Override
    public SupportSQLiteOpenHelper get(AccountEntry key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.resourceContainer.get(this.databaseNameMapFunction.invoke(key));
    }

    @Override
    public boolean remove(AccountEntry key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.resourceContainer.remove(this.databaseNameMapFunction.invoke(key));
    }

    @Override
    public boolean clear(AccountEntry key) {
        Intrinsics.checkNotNullParameter(key, "key");
        String databaseName = this.databaseNameMapFunction.invoke(key);
        // Deletes the database file before dropping the helper from the container. The result of
        // deleteDatabase is not used, so the returned value reflects only the container's remove.
        this.context.deleteDatabase(databaseName);
        return this.resourceContainer.remove(databaseName);
    }
}
