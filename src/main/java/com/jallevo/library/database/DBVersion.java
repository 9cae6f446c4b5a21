/*
 * Each constant holds the SQL for one schema step and applies it in upgrade(), changing an open
 * database in place. VERSION_18 rebuilds the business shares table and adds image metadata
 * storage, cleanup triggers and diff tracking columns; VERSION_19 drops an index; VERSION_20
 * merges duplicate share requests and copies their permissions onto files. The shared
 * tableExists() helper lets a step skip work on a table the database lacks.
 */
package com.jallevo.library.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.support.annotation.NonNull;

public enum DBVersion {
    VERSION_18 {
        private static final String TEMP_TABLE_NAME = "temporary_business_shares";

        // Only the listed columns are carried over, and (share_id, incoming) becomes the primary
        // key, so one share may appear once as incoming and once as outgoing; the copy fails if
        // the old table holds two rows with the same pair.
        private static final String SQL_MODIFY_BUSINESS_SHARES_CREATE_TEMP_TABLE = "CREATE TABLE "
                + TEMP_TABLE_NAME + " ( share_id INTEGER NOT NULL, share_name VARCHAR(128) NOT NULL, created INTEGER NOT NULL, folder_id INTEGER NOT NULL, from_user_id INTEGER NOT NULL, toteamid INTEGER NOT NULL, touserid INTEGER NOT NULL, folderownerid INTEGER NOT NULL, incoming INTEGER NOT NULL, user INTEGER NOT NULL, team INTEGER NOT NULL, canModify INTEGER NOT NULL, can_create INTEGER NOT NULL, can_read INTEGER NOT NULL, can_manage INTEGER NOT NULL, can_delete INTEGER NOT NULL,  PRIMARY KEY(share_id,incoming));";

        private static final String SQL_MODIFY_BUSINESS_SHARES_COPY_TO_TEMP_TABLE = "INSERT " +
                "INTO " + TEMP_TABLE_NAME + " SELECT share_id,share_name,created,folder_id,from_user_id," +
                "toteamid,touserid,folderownerid,incoming,user,team,canModify,can_create,can_read,can_manage,can_delete" +
                " FROM `business_shares`; ";

        private static final String SQL_MODIFY_BUSINESS_SHARES_RENAME_TEMP_TABLE = "ALTER TABLE " + TEMP_TABLE_NAME + " RENAME TO `business_shares` ";

        private static final String SQL_MODIFY_BUSINESS_SHARES_DELTE_OLD_TABLE = "DROP TABLE `business_shares`; ";

        private static final String SQL_ADD_LATEST_DIFF_ID_FIELD = "ALTER TABLE diff_info ADD COLUMN latest_diff_id INTEGER NOT NULL DEFAULT 0";
        private static final String SQL_UPDATE_LATEST_DIFF_ID_FIELD = "UPDATE diff_info SET latest_diff_id = (last_diff_id) WHERE latest_diff_id=0";

        private static final String SQL_ADD_LAST_EXIF_ID_FIELD = "ALTER TABLE diff_info ADD COLUMN last_exif_id INTEGER NOT NULL DEFAULT 0";
        private static final String SQL_ADD_LAST_CLIENT_DATA_ID_FIELD = "ALTER TABLE diff_info ADD COLUMN " +
                "last_clientdata_id INTEGER NOT NULL DEFAULT 0 ";

        @Override
        public void upgrade(@NonNull SQLiteDatabase database) {
            // The old table is dropped before the rename because ALTER TABLE RENAME fails while a
            // table of the target name still exists; the whole block is skipped when
            // business_shares is absent.
            if (tableExists(database, "business_shares")) {
                database.execSQL(SQL_MODIFY_BUSINESS_SHARES_CREATE_TEMP_TABLE);
                database.execSQL(SQL_MODIFY_BUSINESS_SHARES_COPY_TO_TEMP_TABLE);
                database.execSQL(SQL_MODIFY_BUSINESS_SHARES_DELTE_OLD_TABLE);
                database.execSQL(SQL_MODIFY_BUSINESS_SHARES_RENAME_TEMP_TABLE);
            }

            database.execSQL("CREATE TABLE IF NOT EXISTS \"image_metadata\" (\n`image_file_id`TEXT NOT NULL,\n`image_width`INTEGER,\n`image_height`INTEGER,\n`camera_manufacturer`TEXT,\n`camera_model`TEXT,\n`exposure`TEXT,\n`flash`INTEGER,\n`description`TEXT,\n`date_taken`INTEGER,\n`location_longitude`REAL,\n`location_latitude`REAL,\n`location_name`TEXT,\n`location_region`TEXT,\nPRIMARY KEY(image_file_id)\n)");


            // Both triggers fire after each HFStruct row is deleted and remove the image metadata
            // and favourite rows keyed by that file's id.
            database.execSQL(" CREATE TRIGGER remove_image_metadata_on_file_removal AFTER DELETE ON HFStruct FOR EACH ROW BEGIN\n DELETE FROM image_metadata WHERE image_metadata.image_file_id=OLD.id; END");
            database.execSQL(" CREATE TRIGGER IF NOT EXISTS remove_favourite_on_file_removal AFTER DELETE ON HFStruct FOR EACH ROW BEGIN\n DELETE FROM favourites WHERE favourites.fav_id=OLD.id; END");

            database.execSQL("DROP TABLE IF EXISTS diff_history");
            database.execSQL("DROP TABLE IF EXISTS thumb_links");

            // SQLite accepts a NOT NULL column added by ALTER TABLE only when it has a non-null
            // default, hence DEFAULT 0 on each new column.
            database.execSQL(SQL_ADD_LATEST_DIFF_ID_FIELD);
            // Right after the column is added every row holds 0, so every row's latest_diff_id is
            // seeded from its last_diff_id.
            database.execSQL(SQL_UPDATE_LATEST_DIFF_ID_FIELD);
            database.execSQL(SQL_ADD_LAST_EXIF_ID_FIELD);
            database.execSQL(SQL_ADD_LAST_CLIENT_DATA_ID_FIELD);
        }
    },
    VERSION_19 {

        private static final String SQL_DROP_FOLDERID_INDEX = "DROP INDEX IF EXISTS file_idx";

        @Override
        public void upgrade(@NonNull SQLiteDatabase database) {
            database.execSQL(SQL_DROP_FOLDERID_INDEX);
        }
    },
    VERSION_20 {

        private static final String SQL_REMOVE_DUPLICATE_SHARES = "DELETE FROM HFRequests " +
                "WHERE Id " +
                "NOT IN " +
                "(SELECT max(Id) FROM HFRequests as R " +
                " WHERE HFRequests.shareRequestId=R.shareRequestId);";

        private static final String SQL_UPDATE_LAST_DUPLICATE_SHARE_NAME = "UPDATE HFRequests SET name" +
                " = (SELECT name FROM HFRequests as R1 WHERE Id IS(SELECT min(Id) FROM HFRequests as R2" +
                "  WHERE HFRequests.shareRequestId=R2.shareRequestId)) WHERE Id is(SELECT max(Id) FROM HFRequests as R3" +
                "  WHERE HFRequests.shareRequestId=R3.shareRequestId);";

        private static final String SQL_UPDATE_INCOMING_FILE_PERMISSIONS = "UPDATE HFStruct SET " +
                "can_create=(SELECT R.canCreate FROM HFRequests as R WHERE 'd'||R.folder_id=HFStruct.id AND R.incoming=1), " +
                "can_delete=(SELECT R.canDelete FROM HFRequests as R WHERE 'd'||R.folder_id=HFStruct.id AND R.incoming=1), " +
                "can_modify=(SELECT R.canModify FROM HFRequests as R WHERE 'd'||R.folder_id=HFStruct.id AND R.incoming=1), " +
                "can_read=(SELECT R.canRead FROM HFRequests as R WHERE 'd'||R.folder_id=HFStruct.id AND R.incoming=1) " +
                "WHERE EXISTS (SELECT 1 FROM HFRequests as R " +
                "WHERE 'd'||R.folder_id=HFStruct.id " +
                "AND R.incoming=1);";

        @Override
        public void upgrade(@NonNull SQLiteDatabase database) {
            // All statements share one transaction, and endTransaction() in the finally block
            // rolls back every change if any statement throws before setTransactionSuccessful().
            database.beginTransactionNonExclusive();
            try {
                if (tableExists(database, "HFRequests")) {

                    // Order matters: the name from each request group's lowest Id is first copied
                    // onto its highest Id, then every row but the highest Id is deleted. For
                    // example, rows Id 3 (name A) and Id 7 (name B) sharing one shareRequestId
                    // leave a single row Id 7 named A.
                    database.execSQL(SQL_UPDATE_LAST_DUPLICATE_SHARE_NAME);
                    database.execSQL(SQL_REMOVE_DUPLICATE_SHARES);
                    // Incoming requests match folders by prefixing 'd' to folder_id, so folder_id
                    // 42 updates the HFStruct row with id d42; the EXISTS clause keeps unmatched
                    // files from having their permissions set to null.
                    database.execSQL(SQL_UPDATE_INCOMING_FILE_PERMISSIONS);
                    // The trigger repeats that mapping on each later update of an incoming request
                    // and also sets can_manage to 0.
                    database.execSQL("CREATE TRIGGER IF NOT EXISTS update_file_permissions_trigger AFTER UPDATE ON HFRequests FOR EACH ROW BEGIN\n UPDATE HFStruct SET can_create=New.canCreate, can_delete=New.canDelete, can_manage=0, can_modify=New.canModify, can_read=New.canRead WHERE 'd'||NEW.folder_id=HFStruct.id AND NEW.incoming= 1; END");
                    database.setTransactionSuccessful();
                }
            } finally {
                database.endTransaction();
            }
        }
    };

    public abstract void upgrade(@NonNull SQLiteDatabase database);

    /**
     * Returns true only when sqlite_master lists exactly one table with the given name, so views,
     * indexes and triggers of that name are not counted; the statement is closed in finally even
     * if the query throws.
     */
    protected static boolean tableExists(SQLiteDatabase database, String tableName) {
        final SQLiteStatement statement = database.compileStatement("SELECT COUNT(0) FROM " +
                "sqlite_master " +
                "WHERE type='table' AND name='" + tableName + "'");
        try {
            return statement.simpleQueryForLong() == 1;
        } finally {
            statement.close();
        }
    }
}
