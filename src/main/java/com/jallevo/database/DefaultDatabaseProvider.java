/*
 * Supplies the database by asking the injected SQLiteOpenHelper for a writable database on every
 * getDatabase call; the helper opens or upgrades it on first use.
 */
package com.jallevo.database;

import io.requery.android.database.sqlite.SQLiteDatabase;
import io.requery.android.database.sqlite.SQLiteOpenHelper;

import javax.inject.Inject;

public class DefaultDatabaseProvider implements DatabaseProvider {

    private SQLiteOpenHelper databaseOpenHelper;

    @Inject
    public DefaultDatabaseProvider(SQLiteOpenHelper databaseOpenHelper){
        this.databaseOpenHelper = databaseOpenHelper;
    }

    @Override
    public SQLiteDatabase getDatabase() {
        return databaseOpenHelper.getWritableDatabase();
    }
}
