/*
 * Gives callers a SQLiteDatabase without tying them to how it is opened.
 */
package com.jallevo.database;

import io.requery.android.database.sqlite.SQLiteDatabase;

public interface DatabaseProvider {

    public SQLiteDatabase getDatabase();

}
