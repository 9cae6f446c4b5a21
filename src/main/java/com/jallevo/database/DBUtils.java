package com.jallevo.database;

import android.database.Cursor;
import android.database.SQLException;

import androidx.annotation.NonNull;

import com.jallevo.utils.Preconditions;

import io.requery.android.database.sqlite.SQLiteDatabase;
import io.requery.android.database.sqlite.SQLiteStatement;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

public class DBUtils {

    /**
     * The first table is a separate parameter so at least one is always given; for example
     * recreateTables(db, "a", "b") rebuilds a, then b. Rows are lost, because only the schema is
     * kept.
     */
    public static void recreateTables(@NonNull SQLiteDatabase db, @NonNull String table, @NonNull  String... tables){
        Preconditions.checkNotNull(db).beginTransaction();
        try{
            recreateTableNoTransaction(db, Preconditions.checkNotNull(table));
            for(String t : tables){
                recreateTableNoTransaction(db, Preconditions.checkNotNull(t));
            }
            // Skipped when any step throws, so endTransaction then rolls back all drops and
            // creates.
            db.setTransactionSuccessful();
        }finally {
            db.endTransaction();
        }
    }

    private static void recreateTableNoTransaction(SQLiteDatabase db, String table) {
        // This has to run before dropTable, because the CREATE text comes from sqlite_master and
        // is gone once the table is dropped.
        String tableCreationSql = getTableCreationSql(db, table);
        dropTable(db, table);
        db.execSQL(tableCreationSql);
    }

    private static @NonNull String getTableCreationSql(@NonNull SQLiteDatabase db, @NonNull String table){
        try(SQLiteStatement statement = db.compileStatement("SELECT sql FROM sqlite_master WHERE sqlite_master.name=? LIMIT 1")){
            statement.bindString(1, table);
            return statement.simpleQueryForString();
        }
    }

    public static void dropTable(@NonNull SQLiteDatabase db, @NonNull String table){
        db.execSQL("DROP TABLE IF EXISTS " + Preconditions.checkNotNull(table));
    }

    public static boolean tableExists(@NonNull SQLiteDatabase db, @NonNull String table){
        try(SQLiteStatement statement = db.compileStatement("SELECT COUNT(0) FROM sqlite_master WHERE type='table' AND name=?")){
            statement.bindString(1, table);
            // Names are unique within one schema, so the count is 0 or 1.
            return statement.simpleQueryForLong() == 1;
        }
    }

    public static boolean tableColumnsExists(@NonNull SQLiteDatabase db, @NonNull String table, @NonNull String column, @NonNull String... columns) {
        Set<String> tableColumns = getTableColumnNames(db, table);
        // With no extra names only the first column is checked; otherwise every given name must be
        // present. For columns {id, name}, asking for ("id", "size") gives false.
        if(Preconditions.checkNotNull(columns).length > 0){
            return tableColumns.contains(Preconditions.checkNotNull(column)) && tableColumns.containsAll(Arrays.asList(columns));
        }
        return tableColumns.contains(Preconditions.checkNotNull(column));
    }

    public static @NonNull Set<String> getTableNames(@NonNull SQLiteDatabase db){
        final String[] TABLES_LIST_PROJ = new String[]{"name"};
        // Excludes SQLite and Android bookkeeping tables so only application tables are returned;
        // the TreeSet keeps the names sorted.
        final String TABLES_SELECTION = "type IS 'table' AND name NOT IN ('sqlite_master','sqlite_sequence','android_metadata')";
        try(Cursor cursor = Preconditions.checkNotNull(db).query("sqlite_master", TABLES_LIST_PROJ, TABLES_SELECTION, null, null, null, null)){
            Set<String> names = new TreeSet<>();
            while (cursor.moveToNext()){
                names.add(cursor.getString(0));
            }
            return names;
        }
    }

    public static @NonNull Set<String> getTableColumnNames(@NonNull SQLiteDatabase db, @NonNull String table){
        try(Cursor cursor = Preconditions.checkNotNull(db).rawQuery("PRAGMA table_info(" + table + ")", null)) {
            Set<String> column = new TreeSet<>();
            while(cursor.moveToNext()){
                // Column 1 of a table_info row is the column name; column 0 is its index.
                column.add(cursor.getString(1));
            }

            // table_info returns no rows for a missing table instead of failing, so an empty
            // result is turned into an SQLException here.
            if(column.isEmpty()){
                throw new SQLException("No such table `" + table + "`.");
            }

            return column;
        }
    }

    public static long getCount(@NonNull SQLiteDatabase db, @NonNull String table) {
        try (SQLiteStatement statement = db.compileStatement("SELECT COUNT(*) FROM " + table)) {
            return statement.simpleQueryForLong();
        }
    }
}
