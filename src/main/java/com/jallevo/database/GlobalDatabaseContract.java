/*
 * Holds the global database's name, version bounds and table definitions, and creates the listed
 * tables in one transaction. createAllTables runs each statement from createStatements, so a new
 * table must be added to that list to be created there.
 */
package com.jallevo.database;

import java.util.Iterator;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.collections.CollectionsKt;

public final class GlobalDatabaseContract {
    public static final int MINIMUM_SUPPORTED_VERSION = 0;

    public static final int CURRENT_VERSION = 1;

    public static final String DATABASE_NAME = "PCloudGlobalDB";

    public static final GlobalDatabaseContract INSTANCE = new GlobalDatabaseContract();

    /**
     * One entry at present; list order is the order tables are created.
     */
    private static final List<String> createStatements = CollectionsKt.listOf(SignInRequests.CREATE_STATEMENT);

    private GlobalDatabaseContract() {
    }

    public final void createAllTables(SupportSQLiteDatabase db) {
        db.beginTransactionNonExclusive();
        try {
            Iterator<String> it = createStatements.iterator();
            while (it.hasNext()) {
                db.execSQL(it.next());
            }
            // Marking success before endTransaction commits; if any execSQL throws, this is
            // skipped and the finally block rolls everything back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static final class SignInRequests {
        public static final String TABLE_NAME = "sign_in_requests";
        public static final String REQUEST_ID = "request_id";
        public static final String STATE = "state";
        public static final String EXPIRATION = "expiration";
        public static final String TARGET_USER_ID = "target_user_id";
        public static final String TARGET_USER_NAME = "target_user_name";
        public static final String TARGET_LOCATION_ID = "target_location_id";

        /**
         * IF NOT EXISTS keeps repeated runs from failing; the CHECK requires the three target
         * columns to be all NULL or all set, so a row with target_user_id 5 but a NULL
         * target_user_name is rejected.
         */
        public static final String CREATE_STATEMENT = "CREATE TABLE IF NOT EXISTS `sign_in_requests` (`request_id` TEXT NOT NULL, " +
                "`state` TEXT NOT NULL, " +
                "`expiration` INTEGER NOT NULL, " +
                "`target_user_id` INTEGER DEFAULT NULL, " +
                "`target_user_name` TEXT DEFAULT NULL, " +
                "`target_location_id` INTEGER DEFAULT NULL" +
                ", PRIMARY KEY(`request_id`), CHECK ((`target_user_id` IS NULL) = (`target_user_name` IS NULL) AND " +
                "(`target_user_id` IS NULL) = (`target_location_id` IS NULL)))";

        public static final SignInRequests INSTANCE = new SignInRequests();

        private SignInRequests() {
        }
    }
}
