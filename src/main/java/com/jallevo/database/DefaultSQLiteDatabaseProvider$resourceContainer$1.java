/*
 * Callback that takes a database name and its open helper, closes the helper and ignores the name.
 * Its one shared INSTANCE is passed to the resource container.
 */
package com.jallevo.database;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.Unit;

public final class DefaultSQLiteDatabaseProvider$resourceContainer$1 extends Lambda implements Function2 {
    public static final DefaultSQLiteDatabaseProvider$resourceContainer$1 INSTANCE = new DefaultSQLiteDatabaseProvider$resourceContainer$1();

    public DefaultSQLiteDatabaseProvider$resourceContainer$1() {
        super(2);
    }

    @Override
    public Object invoke(Object name, Object helper) {
        invoke((String) name, (SupportSQLiteOpenHelper) helper);
        return Unit.INSTANCE;
    }

    public final void invoke(String databaseName, SupportSQLiteOpenHelper openHelper) {
        Intrinsics.checkNotNullParameter(databaseName, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(openHelper, "openHelper");
        openHelper.close();
    }
}
