/*
 * Migrates an Android SQLite database through schema versions 17 to 34, with one enum constant per
 * version. Each constant's upgrade runs a fixed sequence of DDL and data-copy statements through
 * SupportSQLiteDatabase.execSQL, and uses SupportSQLiteDatabaseUtils to check for tables and
 * columns and to drop or rename objects. Later steps read tables and columns that earlier steps
 * create or reshape. For example, HFStruct gains EXIF columns in 22 and is copied into
 * files_metadata in 27, so the SQL assumes the steps run in ascending version order on one
 * database. The only shared state is that database, and VERSION_30 also calls VERSION_29's upgrade
 * directly.
 */
package com.jallevo.database;

import android.database.SQLException;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Constants are declared in ascending order, and each passes the number in its name to the
 * constructor. version() exposes that number and upgrade(db) holds the statements for that
 * version. Most constants keep their SQL in private static final strings inside the constant body,
 * and some reference strings declared below the method that uses them.
 */
public enum DBVersion {

    VERSION_17(17){

        // Only HFTasks rows whose action_id matches the literal '14' are removed; every other task
        // row stays.
        private static final String DELETE_TASKS_STATEMENT = "DELETE FROM HFTasks WHERE action_id = '14'";
        // IF NOT EXISTS lets this run against a database that already has UploadCache. The id
        // column, declared INTEGER PRIMARY KEY, is the rowid alias.
        private static final String SQL_CREATE_UPLOAD_CACHE_TABLE = "CREATE TABLE IF NOT EXISTS UploadCache ( id  INTEGER PRIMARY KEY NOT NULL, size INTEGER NOT NULL, date_modified INTEGER NOT NULL, file_path VARCHAR(1024) NOT NULL )";

        @Override
        public void upgrade(SupportSQLiteDatabase db) {
            // execSQL throws on any SQL error, so HFTasks must exist here; if the delete fails,
            // UploadCache is never created in this step.
            db.execSQL(DELETE_TASKS_STATEMENT);
            db.execSQL(SQL_CREATE_UPLOAD_CACHE_TABLE);
        }
    },

    VERSION_18(18){
        // Scratch name used while business_shares is rebuilt; a table by this name exists only
        // between the create and the rename in upgrade.
        private static final String TEMP_TABLE_NAME = "temporary_business_shares";

        // Keyed by image_file_id, so each file has at most one metadata row. The trigger below
        // deletes that row when the HFStruct row with the same id is deleted.
        private static final String SQL_IMAGE_METADATA_CREATE_STATEMENT = "CREATE TABLE IF NOT EXISTS \"image_metadata\" (\n" +
                "`image_file_id`TEXT NOT NULL,\n" +
                "`image_width`INTEGER,\n" +
                "`image_height`INTEGER,\n" +
                "`camera_manufacturer`TEXT,\n" +
                "`camera_model`TEXT,\n" +
                "`exposure`TEXT,\n" +
                "`flash`INTEGER,\n" +
                "`description`TEXT,\n" +
                "`date_taken`INTEGER,\n" +
                "`location_longitude`REAL,\n" +
                "`location_latitude`REAL,\n" +
                "`location_name`TEXT,\n" +
                "`location_region`TEXT,\n" +
                "PRIMARY KEY(image_file_id)\n" +
                ")";

        // Fires once per deleted HFStruct row and removes image_metadata rows whose image_file_id
        // equals OLD.id. It has no IF NOT EXISTS, so the trigger name must still be free when this
        // step runs.
        private static final String SQL_IMAGE_METADATA_CREATE_FILE_REMOVAL_TRIGGER = " CREATE TRIGGER remove_image_metadata_on_file_removal AFTER DELETE ON HFStruct FOR EACH ROW BEGIN\n" +
                " DELETE FROM image_metadata WHERE image_metadata.image_file_id=OLD.id; END";

        // Used only when diff_info does not exist. It declares at once the three columns that the
        // ALTER statements below add to an existing table, plus id, last_diff_id and time_last.
        private static final String SQL_DIFF_INFO_CREATE_STATEMENT = "CREATE TABLE diff_info (id INTEGER PRIMARY KEY NOT NULL, last_diff_id INTEGER NOT NULL, time_last INTEGER NOT NULL, latest_diff_id INTEGER NOT NULL, last_exif_id INTEGER NOT NULL, last_clientdata_id INTEGER NOT NULL)";

        // Seeds latest_diff_id from last_diff_id wherever it still holds 0. Example: a row with
        // last_diff_id 500 and latest_diff_id 0 ends with latest_diff_id 500. It must run after
        // the ADD COLUMN, whose DEFAULT 0 is what it matches.
        private static final String SQL_UPDATE_LATEST_DIFF_ID_FIELD = "UPDATE diff_info SET latest_diff_id = (last_diff_id) WHERE latest_diff_id=0";

        // SQLite only allows adding a NOT NULL column when it has a non-NULL default; DEFAULT 0
        // gives every existing row the value 0.
        private static final String SQL_ADD_LATEST_DIFF_ID_FIELD = "ALTER TABLE diff_info ADD COLUMN latest_diff_id INTEGER NOT NULL DEFAULT 0";
        private static final String SQL_ADD_LAST_EXIF_ID_FIELD = "ALTER TABLE diff_info ADD COLUMN last_exif_id INTEGER NOT NULL DEFAULT 0";
        private static final String SQL_ADD_LAST_CLIENT_DATA_ID_FIELD = "ALTER TABLE diff_info ADD COLUMN last_clientdata_id INTEGER NOT NULL DEFAULT 0 ";


        // Same sixteen columns, in the same order as the copy statement below selects them. The
        // composite primary key (share_id, incoming) allows a share id once per incoming value. If
        // the old table holds two rows with the same pair, the copy fails on the key.
        private static final String SQL_MODIFY_BUSINESS_SHARES_CREATE_TEMP_TABLE = "CREATE TABLE "+ TEMP_TABLE_NAME +"( "+
                "share_id INTEGER NOT NULL, "+
                "share_name VARCHAR(128) NOT NULL, "+
                "created INTEGER NOT NULL, "+
                "folder_id INTEGER NOT NULL, "+
                "from_user_id INTEGER NOT NULL, "+
                "toteamid INTEGER NOT NULL, "+
                "touserid INTEGER NOT NULL, "+
                "folderownerid INTEGER NOT NULL, "+
                "incoming INTEGER NOT NULL, "+
                "user INTEGER NOT NULL, "+
                "team INTEGER NOT NULL, "+
                "canModify INTEGER NOT NULL, "+
                "can_create INTEGER NOT NULL, "+
                "can_read INTEGER NOT NULL, "+
                "can_manage INTEGER NOT NULL, "+
                "can_delete INTEGER NOT NULL,  "+
                "PRIMARY KEY(share_id,incoming))" +
                ";";

        // The select list names its columns, but the insert side is positional, so this list must
        // keep the temp table's declared column order.
        private static final String SQL_MODIFY_BUSINESS_SHARES_COPY_TO_TEMP_TABLE ="INSERT INTO temporary_business_shares SELECT share_id,share_name,created,folder_id,from_user_id,toteamid,touserid,folderownerid,incoming,user,team,canModify,can_create,can_read,can_manage,can_delete FROM `business_shares`;";

        // Runs only after the copy has read every row, so no share is lost. Dropping the old table
        // frees its name for the rename that follows.
        private static final String SQL_MODIFY_BUSINESS_SHARES_DELETE_OLD_TABLE = "DROP TABLE `business_shares`; ";
        private static final String SQL_MODIFY_BUSINESS_SHARES_RENAME_TEMP_TABLE = "ALTER TABLE "+TEMP_TABLE_NAME+" RENAME TO `business_shares` ";

        @Override
        public void upgrade(SupportSQLiteDatabase db) {

            // The whole rebuild is skipped when business_shares does not exist, so no empty
            // replacement table is created.
            if(SupportSQLiteDatabaseUtils.tableExists(db,"business_shares")){
                db.execSQL(SQL_MODIFY_BUSINESS_SHARES_CREATE_TEMP_TABLE);
                db.execSQL(SQL_MODIFY_BUSINESS_SHARES_COPY_TO_TEMP_TABLE);
                db.execSQL(SQL_MODIFY_BUSINESS_SHARES_DELETE_OLD_TABLE);
                db.execSQL(SQL_MODIFY_BUSINESS_SHARES_RENAME_TEMP_TABLE);
            }

            db.execSQL(SQL_IMAGE_METADATA_CREATE_STATEMENT);
            db.execSQL(SQL_IMAGE_METADATA_CREATE_FILE_REMOVAL_TRIGGER);

            // Deletes favourites rows whose fav_id equals the removed HFStruct id. IF NOT EXISTS
            // makes it a no-op when the trigger is already present. VERSION_27 later drops this
            // trigger by name.
            db.execSQL("CREATE TRIGGER IF NOT EXISTS remove_favourite_on_file_removal AFTER DELETE ON HFStruct FOR EACH ROW BEGIN DELETE FROM favourites WHERE favourites.fav_id=OLD.id;  END");
            // Both drops are conditional, so databases that never had these tables pass through
            // unchanged.
            db.execSQL("DROP TABLE IF EXISTS diff_history");
            db.execSQL("DROP TABLE IF EXISTS thumb_links");

            // There are two paths. An existing diff_info gets three columns and a seeded
            // latest_diff_id, while a missing one is created with all columns. The seeding update
            // sits right after the ADD COLUMN it depends on, and the two remaining ADD COLUMNs do
            // not affect it.
            if(SupportSQLiteDatabaseUtils.tableExists(db,"diff_info")){
                // There is no per-column check, so an existing diff_info must not already have
                // latest_diff_id, last_exif_id or last_clientdata_id. SQLite rejects a duplicate
                // column name, and execSQL then throws.
                db.execSQL(SQL_ADD_LATEST_DIFF_ID_FIELD);
                db.execSQL(SQL_UPDATE_LATEST_DIFF_ID_FIELD);

                db.execSQL(SQL_ADD_LAST_EXIF_ID_FIELD);
                db.execSQL(SQL_ADD_LAST_CLIENT_DATA_ID_FIELD);
            }
            else{
                db.execSQL(SQL_DIFF_INFO_CREATE_STATEMENT);
            }
        }
    },

    VERSION_19(19) {

        // IF EXISTS keeps the drop from failing on databases where file_idx was never created.
        private static final String SQL_DROP_FOLDERID_INDEX = "DROP INDEX IF EXISTS file_idx";

        @Override
        public void upgrade(SupportSQLiteDatabase db) {
            db.execSQL(SQL_DROP_FOLDERID_INDEX);
        }
    },

    VERSION_20(20){
        // For each shareRequestId, keeps only the row with the largest Id. The correlated subquery
        // computes max(Id) within the current row's group, and every other Id is deleted. Example:
        // Ids 3, 5 and 9 sharing one shareRequestId leave only 9. Rows with a NULL shareRequestId
        // match no group, so the subquery yields NULL, NOT IN yields NULL, and those rows are
        // kept.
        private static final String SQL_REMOVE_DUPLICATE_SHARES = "DELETE FROM HFRequests WHERE Id NOT IN (SELECT max(Id) FROM HFRequests as R WHERE HFRequests.shareRequestId=R.shareRequestId);";
        // Copies the four permission flags of each incoming share onto the HFStruct row whose id
        // is 'd' followed by folder_id, so folder_id 42 matches id 'd42'. The outer WHERE limits
        // the update to such rows, so rows without an incoming share keep their flags instead of
        // receiving NULL from empty subqueries. If several incoming rows name one folder, each
        // scalar subquery takes the first row SQLite returns.
        private static final String SQL_UPDATE_INCOMING_FILE_PERMISSIONS = "UPDATE HFStruct SET " +
                "can_create=(SELECT R.canCreate FROM HFRequests as R WHERE 'd'||R.folder_id=HFStruct.id AND R.incoming=1), " +
                "can_delete=(SELECT R.canDelete FROM HFRequests as R WHERE 'd'||R.folder_id=HFStruct.id AND R.incoming=1), " +
                "can_modify=(SELECT R.canModify FROM HFRequests as R WHERE 'd'||R.folder_id=HFStruct.id AND R.incoming=1), " +
                "can_read=(SELECT R.canRead FROM HFRequests as R WHERE 'd'||R.folder_id=HFStruct.id AND R.incoming=1) " +
                "WHERE HFStruct.id IN (SELECT 'd'||R.folder_id FROM HFRequests as R WHERE R.incoming=1);";
        // Within each shareRequestId group, gives the row with the largest Id the name of the row
        // with the smallest Id. It must run before the duplicate deletion, which removes that
        // smallest row. Example: Id 3 named 'A' and Id 9 named 'B' end as a single row, Id 9 named
        // 'A'. A group of one row copies its own name onto itself.
        private static final String SQL_UPDATE_LAST_DUPLICATE_SHARE_NAME = "UPDATE HFRequests SET name = (SELECT name FROM HFRequests as R1 WHERE Id IS(SELECT min(Id) FROM HFRequests as R2  WHERE HFRequests.shareRequestId=R2.shareRequestId)) WHERE Id is(SELECT max(Id) FROM HFRequests as R3 WHERE HFRequests.shareRequestId=R3.shareRequestId);";

        // Keeps HFStruct in step with later share edits. After any HFRequests update, a row with
        // incoming = 1 rewrites the matching 'd'-prefixed folder's flags and sets can_manage to 0.
        // Updates to rows with any other incoming value leave HFStruct untouched.
        private static final String SQL_CREATE_FILE_PERMISSIONS_TRIGGER = "CREATE TRIGGER update_file_permissions_trigger AFTER UPDATE ON HFRequests FOR EACH ROW BEGIN\n" +
                " UPDATE HFStruct SET can_create=New.canCreate, can_delete=New.canDelete, can_manage=0, can_modify=New.canModify, can_read=New.canRead WHERE 'd'||NEW.folder_id=HFStruct.id AND NEW.incoming= 1; END";

        @Override
        public void upgrade(SupportSQLiteDatabase db) {
            // All statements share one transaction. setTransactionSuccessful is reached only when
            // HFRequests exists and every statement has succeeded, so endTransaction commits in
            // that case and rolls back otherwise. An exception from execSQL skips the success
            // mark, and it propagates after the finally block has ended the transaction.
            db.beginTransactionNonExclusive();
            try{
                if(SupportSQLiteDatabaseUtils.tableExists(db,"HFRequests")){
                    // The rename-then-delete order is required; see the two statement constants.
                    // Deleting first would lose the name this statement copies.
                    db.execSQL(SQL_UPDATE_LAST_DUPLICATE_SHARE_NAME);

                    db.execSQL(SQL_REMOVE_DUPLICATE_SHARES);
                    db.execSQL(SQL_UPDATE_INCOMING_FILE_PERMISSIONS);

                    // Created after the data updates, so the updates to HFRequests above do not
                    // fire it and only later edits do.
                    db.execSQL(SQL_CREATE_FILE_PERMISSIONS_TRIGGER);

                    db.setTransactionSuccessful();
                }
            }finally {
                // Runs on every exit, including when a statement throws, so the transaction is
                // never left open by this method.
                db.endTransaction();
            }
        }
    },

    VERSION_21(21){

        private static final String OLD_USERS_TABLE_NAME = "HFUserCache";
        // Copies by position. The fourteen selected HFUserCache columns line up with the fourteen
        // Accounts columns in declaration order. HFUserCache must exist, since the INSERT reads it
        // unconditionally, and a userid already present in Accounts would fail the primary key.
        private static final String SQL_COPY_OLD_USER_TO_NEW_TABLE = "INSERT INTO Accounts SELECT userid,email,quota,usedquota,emailverified,language,premium,premiumexpires,isbusiness,cryptoexpires,cryptosetup,cryptosubscription,plan,msisdn FROM `HFUserCache`; ";

        // IF NOT EXISTS keeps an existing Accounts table. Only premiumexpires, cryptoexpires and
        // msisdn accept NULL, while the other columns either need a value or have a default.
        private static final String SQL_CREATE_NEW_USERS_TABLE = "CREATE TABLE IF NOT EXISTS Accounts (" +
                "userid INTEGER PRIMARY KEY NOT NULL, " +
                "email VARCHAR(64) NOT NULL, " +
                "quota INTEGER NOT NULL, " +
                "usedquota INTEGER NOT NULL, " +
                "emailverified INTEGER NOT NULL, " +
                "language TEXT NOT NULL DEFAULT \"en\", " +
                "premium INTEGER NOT NULL, " +
                "premiumexpires INTEGER, " +
                "isbusiness INTEGER NOT NULL DEFAULT 0, " +
                "cryptoexpires INTEGER, " +
                "cryptosetup INTEGER NOT NULL DEFAULT 0, " +
                "cryptosubscription INTEGER NOT NULL DEFAULT 0, " +
                "plan INTEGER NOT NULL DEFAULT 0, " +
                "msisdn TEXT );  ";


        @Override
        public void upgrade(SupportSQLiteDatabase db) {
            // The copy follows the create so Accounts exists, and the ALTER comes after the copy.
            // The positional INSERT supplies exactly fourteen values, which would no longer match
            // once companyname is added.
            db.execSQL(SQL_CREATE_NEW_USERS_TABLE);
            db.execSQL(SQL_COPY_OLD_USER_TO_NEW_TABLE);
            // companyname has no declared type, which in SQLite gives it BLOB (no) affinity;
            // existing rows read NULL.
            db.execSQL("ALTER TABLE Accounts ADD companyname");

            // Dropped only after its rows have been copied into Accounts.
            db.execSQL("DROP TABLE IF EXISTS HFUserCache");
        }
    },

    VERSION_22(22){
        // Each ALTER adds one nullable column to an existing HFStruct without a column check, so
        // HFStruct must not have these columns yet. Among them only date_taken has a default, 0,
        // which existing rows receive.
        private static final String SQL_ADD_IMAGE_WIDTH_TO_FILES = "ALTER TABLE \"HFStruct\" ADD COLUMN  `image_width`INTEGER;";
        private static final String SQL_ADD_IMAGE_HEIGHT_TO_FILES = "ALTER TABLE \"HFStruct\" ADD COLUMN `image_height`INTEGER;";
        private static final String SQL_ADD_CAMERA_MANUFACTURER_TO_FILES = "ALTER TABLE \"HFStruct\" ADD COLUMN `camera_manufacturer`TEXT";
        private static final String SQL_ADD_CAMERA_MODEL_TO_FILES = "ALTER TABLE \"HFStruct\" ADD COLUMN `camera_model`TEXT; ";

        private static final String SQL_ADD_EXPOSURE_TO_FILES = "ALTER TABLE \"HFStruct\" ADD COLUMN `exposure`TEXT;";
        private static final String SQL_ADD_FLASH_TO_FILES = "ALTER TABLE \"HFStruct\" ADD COLUMN `flash`INTEGER;";
        private static final String SQL_ADD_DESCRIPTION_TO_FILES = "ALTER TABLE \"HFStruct\" ADD COLUMN `description`TEXT;";

        private static final String SQL_ADD_DATA_TAKEN_TO_FILES = "ALTER TABLE \"HFStruct\" ADD COLUMN `date_taken`INTEGER DEFAULT 0;";

        private static final String SQL_ADD_LOC_LONGITUDE_TO_FILES = "ALTER TABLE \"HFStruct\" ADD COLUMN `location_longitude`REAL";
        private static final String SQL_ADD_LOC_LATITUDE_TO_FILES = "ALTER TABLE \"HFStruct\" ADD COLUMN `location_latitude`REAL";
        private static final String SQL_ADD_LOC_NAME_TO_FILES = "ALTER TABLE \"HFStruct\" ADD COLUMN `location_name`TEXT;";
        private static final String SQL_ADD_LOC_REGION_TO_FILES = "ALTER TABLE \"HFStruct\" ADD COLUMN `location_region`TEXT;";

        // Composite index ordered date_taken, modified, created, id. Lookups and ordering can use
        // it from its leading column, date_taken, onward, but not by modified alone.
        private static final String SQL_CREATE_FILES_DATE_INDEX = "CREATE INDEX IF NOT EXISTS files_date_index ON HFStruct (date_taken, modified, created, id)";



        // Layout for a database without HFStruct. It already holds every column that the
        // else-branch adds, plus arrangement with default 4, so both paths end with the EXIF and
        // location columns.
        private static final String SQL_CREATE_FILE_TABLE = "CREATE TABLE HFStruct ( "+
                "id VARCHAR(22) PRIMARY KEY NOT NULL, "+
                "is_folder INTEGER NOT NULL, "+
                "folder_id INTEGER NOT NULL, "+
                "file_id INTEGER NOT NULL, "+
                "name VARCHAR(1024) NOT NULL, "+
                "icon INTEGER NOT NULL, "+
                "is_mine INTEGER NOT NULL, "+
                "created INTEGER NOT NULL, "+
                "modified INTEGER NOT NULL, "+
                "content_type VARCHAR(128), "+
                "hash INTEGER, "+
                "thumb INTEGER NOT NULL DEFAULT 0, "+
                "is_shared INTEGER NOT NULL DEFAULT 0, "+
                "is_deleted INTEGER NOT NULL DEFAULT 0, "+
                "can_read INTEGER NOT NULL DEFAULT 0, "+
                "can_modify INTEGER NOT NULL DEFAULT 0, "+
                "can_create INTEGER NOT NULL DEFAULT 0, "+
                "can_delete INTEGER NOT NULL DEFAULT 0, "+
                "can_manage INTEGER NOT NULL DEFAULT 0, "+
                "parentfolder_id INTEGER NOT NULL, "+
                "encrypted INTEGER NOT NULL DEFAULT 0, "+
                "size INTEGER NOT NULL, "+
                "category INTEGER NOT NULL, "+
                "user_id INTEGER NOT NULL, "+
                "song TEXT, "+
                "artist TEXT, "+
                "album TEXT, "+
                "image_width INTEGER, "+
                "image_height INTEGER, "+
                "camera_manufacturer TEXT, "+
                "camera_model TEXT, "+
                "exposure TEXT, "+
                "flash INTEGER, "+
                "description TEXT, "+
                "date_taken INTEGER NOT NULL DEFAULT 0, "+
                "location_longitude REAL, "+
                "location_latitude REAL, "+
                "location_name TEXT, "+
                "location_region TEXT, "+
                "arrangement INTEGER NOT NULL DEFAULT 4"+
                ")";

        // Inserts the root folder row 'd0' only when no row with that id exists, so repeated runs
        // add nothing. created and modified take strftime('%s','now'), the current Unix time in
        // seconds. file_id, hash, parentfolder_id, category and user_id get -1, which VERSION_27
        // turns into NULL, size is 0, and all four permission flags are 1.
        private static final String SQL_INSERT_ROOT_FOLDER="INSERT INTO `HFStruct`(`id`,`is_folder`,`folder_id`,`file_id`,`name`,`icon`,`is_mine`,`created`,`modified`,`content_type`,`hash`,`parentfolder_id`,`size`,`category`,`user_id`,`song`,`artist`,`album`,`image_width`,`image_height`,`camera_manufacturer`,`camera_model`,`exposure`,`flash`,`description`,`location_longitude`,`location_latitude`,`location_name`,`location_region`,`can_read`,`can_modify`,`can_create`,`can_delete`) SELECT 'd0',1,0,-1,'pCloud',20,1, strftime('%s','now'),strftime('%s','now'),NULL,-1,-1,0,-1,-1,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,NULL,1,1,1,1 WHERE NOT EXISTS ( SELECT 1 FROM `HFStruct` WHERE id = 'd0' );";
        // Used only on the existing-table path, where the root row may already exist with a
        // content_type; a new root row is inserted with NULL there anyway.
        private static final String SQL_SET_ROOT_CONTENT_TYPE_TO_NULL="UPDATE HFStruct SET content_type = NULL WHERE HFStruct.id='d0'";

        // Per-event layout: one row per event_type, each with its own current and last known ids
        // and a first_run flag that defaults to 1. It is used when no old diff_info exists and
        // starts empty.
        private static final String SQL_CREATE_DIFF_INFO_TABLE = "CREATE TABLE IF NOT EXISTS `diff_info` ( `event_type` TEXT NOT NULL UNIQUE, `current_event_id` INTEGER NOT NULL DEFAULT 0, `last_known_event_id` INTEGER NOT NULL DEFAULT 0, `first_run` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`event_type`) )";
        // Identical columns to the table above, built under a second name so the old diff_info can
        // still be read while rows are migrated, then renamed over it.
        private static final String SQL_CREATE_TEMP_DIFF_INFO_TABLE = "CREATE TABLE IF NOT EXISTS `diff_info_2` ( `event_type` TEXT NOT NULL UNIQUE, `current_event_id` INTEGER NOT NULL DEFAULT 0, `last_known_event_id` INTEGER NOT NULL DEFAULT 0, `first_run` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`event_type`) )";
        // Variant for an old diff_info without latest_diff_id. Both ids come from last_diff_id,
        // and first_run stays at its default 1. Only the row with Id 1 is read; if it is missing,
        // nothing is inserted.
        private static final String SQL_MIGRATE_DIFF_EVENT_IDS_WITHOUT_LATEST = "INSERT OR REPLACE INTO diff_info_2 (event_type, current_event_id, last_known_event_id)\n" +
                "SELECT \"diff\", diff_info.last_diff_id, diff_info.last_diff_id FROM diff_info WHERE Id=1";
        // The comparison (last_diff_id == 0) evaluates to 1 or 0, so first_run is 1 only while no
        // diff id has been recorded. Example: last_diff_id 0 gives first_run 1, and 812 gives 0.
        // current_event_id takes last_diff_id and last_known_event_id takes latest_diff_id.
        private static final String SQL_MIGRATE_DIFF_EVENT_IDS = "INSERT OR REPLACE INTO diff_info_2 (event_type, current_event_id, last_known_event_id, first_run)\n" +
                "SELECT \"diff\", diff_info.last_diff_id, diff_info.latest_diff_id, (diff_info.last_diff_id == 0) FROM diff_info WHERE Id=1";
        // Reads last_clientdata_id unconditionally, so the old table must have that column on both
        // migration paths. The same holds for last_exif_id below.
        private static final String SQL_MIGRATE_CLIENTDATA_EVENT_IDS = "INSERT OR REPLACE INTO diff_info_2 (event_type, current_event_id, last_known_event_id, first_run)\n" +
                "SELECT \"clientdata\", diff_info.last_clientdata_id, diff_info.last_clientdata_id, (diff_info.last_clientdata_id == 0) FROM diff_info WHERE Id=1";
        private static final String SQL_MIGRATE_EXIF_EVENT_IDS = "INSERT OR REPLACE INTO diff_info_2 (event_type, current_event_id, last_known_event_id, first_run)\n" +
                "SELECT \"exif\", diff_info.last_exif_id, diff_info.last_exif_id, (diff_info.last_exif_id == 0) FROM diff_info WHERE Id=1";

        private static final String OLD_DIFF_INFO_TABLE_NAME = "diff_info";
        // Adds a notifications row with both ids 0 and first_run 1. It is inserted whenever an old
        // diff_info is migrated, whatever that table contains.
        private static final String SQL_MIGRATE_NOTIFICATION_EVENT_IDS = "INSERT OR REPLACE INTO diff_info_2 (event_type, current_event_id, last_known_event_id, first_run) VALUES(\"notifications\", 0, 0,1);";

        @Override
        public void upgrade(SupportSQLiteDatabase db) {
            // A missing HFStruct is created in full. An existing one receives the new columns, the
            // date index and the root content_type reset; on this path the date index is created
            // only for the existing table.
            if(!SupportSQLiteDatabaseUtils.tableExists(db,"HFStruct")){
                db.execSQL(SQL_CREATE_FILE_TABLE);
            }
            else{
                db.execSQL(SQL_ADD_IMAGE_WIDTH_TO_FILES);
                db.execSQL(SQL_ADD_IMAGE_HEIGHT_TO_FILES);

                db.execSQL(SQL_ADD_CAMERA_MANUFACTURER_TO_FILES);
                db.execSQL(SQL_ADD_CAMERA_MODEL_TO_FILES);
                db.execSQL(SQL_ADD_EXPOSURE_TO_FILES);
                db.execSQL(SQL_ADD_FLASH_TO_FILES);
                db.execSQL(SQL_ADD_DESCRIPTION_TO_FILES);
                db.execSQL(SQL_ADD_DATA_TAKEN_TO_FILES);

                db.execSQL(SQL_ADD_LOC_LONGITUDE_TO_FILES);
                db.execSQL(SQL_ADD_LOC_LATITUDE_TO_FILES);
                db.execSQL(SQL_ADD_LOC_NAME_TO_FILES);
                db.execSQL(SQL_ADD_LOC_REGION_TO_FILES);

                db.execSQL(SQL_CREATE_FILES_DATE_INDEX);
                db.execSQL(SQL_SET_ROOT_CONTENT_TYPE_TO_NULL);
            }

           // Converts an old single-row diff_info into per-event rows through diff_info_2, then
           // swaps it in by drop and rename; without an old table, the empty per-event layout is
           // created. The drop must follow all four INSERT ... SELECT statements, because they
           // read from it.
           if(SupportSQLiteDatabaseUtils.tableExists(db, OLD_DIFF_INFO_TABLE_NAME)) {
               //Creating the Temp diff info table
                db.execSQL(SQL_CREATE_TEMP_DIFF_INFO_TABLE);

                //Migrate event_ids from old diff_info Table
                if(SupportSQLiteDatabaseUtils.tableColumnsExists(db,OLD_DIFF_INFO_TABLE_NAME,"last_diff_id","latest_diff_id")){
                    // The column check decides whether latest_diff_id can be read. Without it,
                    // last_known_event_id falls back to last_diff_id.
                    db.execSQL(SQL_MIGRATE_DIFF_EVENT_IDS);
                }else{
                    db.execSQL(SQL_MIGRATE_DIFF_EVENT_IDS_WITHOUT_LATEST);
                }
                db.execSQL(SQL_MIGRATE_CLIENTDATA_EVENT_IDS);
                db.execSQL(SQL_MIGRATE_NOTIFICATION_EVENT_IDS);
                db.execSQL(SQL_MIGRATE_EXIF_EVENT_IDS);

                //Dropping the old diff info
                db.execSQL("DROP TABLE IF EXISTS "+OLD_DIFF_INFO_TABLE_NAME);

                //Renaming the temp table
                db.execSQL("ALTER TABLE diff_info_2 RENAME TO "+OLD_DIFF_INFO_TABLE_NAME);


            }
            else{
                //Creating the basic table in case there is none yet
                db.execSQL(SQL_CREATE_DIFF_INFO_TABLE);
            }

            // Runs on both HFStruct paths, once the table is certain to exist, so every database
            // ends with a root row.
            db.execSQL(SQL_INSERT_ROOT_FOLDER);
        }
    },

    VERSION_23(23){

        // Both upgrade ids are NOT NULL DEFAULT 0, so every existing event row starts at 0.
        private static final String SQL_ADD_UPGRADE_CURRENT_ID_TO_DIFF_INFO = "ALTER TABLE `diff_info` ADD COLUMN `upgrade_current_id` INTEGER NOT NULL DEFAULT 0;";
        private static final String SQL_ADD_UPGRADE_LAST_ID_TO_DIFF_INFO = "ALTER TABLE `diff_info` ADD COLUMN `upgrade_last_id` INTEGER NOT NULL DEFAULT 0;";
        // DEFAULT 1 gives every existing event row version 1.
        private static final String SQL_ADD_VERSION_TO_DIFF_INFO = "ALTER TABLE `diff_info` ADD COLUMN  `version` INTEGER NOT NULL DEFAULT 1;";

        @Override
        public void upgrade(SupportSQLiteDatabase db) {
            //Only a `diff_info` table with the event based columns can be upgraded
            if(SupportSQLiteDatabaseUtils.tableExists(db,"diff_info") &&
                    SupportSQLiteDatabaseUtils.tableColumnsExists(db,"diff_info","event_type",
                            "current_event_id","last_known_event_id","last_known_event_id","first_run")){
                // Reached only when diff_info has the per-event columns produced by VERSION_22.
                // The three ALTERs have no existence check, so these columns must not exist yet.
                db.execSQL(SQL_ADD_VERSION_TO_DIFF_INFO);
                db.execSQL(SQL_ADD_UPGRADE_CURRENT_ID_TO_DIFF_INFO);
                db.execSQL(SQL_ADD_UPGRADE_LAST_ID_TO_DIFF_INFO);
            }else{
                // android.database.SQLException is unchecked, so this exits upgrade and propagates
                // to the caller; no statement of this step has run at that point.
                throw new SQLException("Invalid scheme for table `diff_info`.");
            }
        }
    },

    VERSION_24(24){
        @Override
        public void upgrade(SupportSQLiteDatabase db) {
            // Validation only: the same table and column check as VERSION_23 with no schema
            // change. A diff_info lacking these columns stops the upgrade with an SQLException.
            if(SupportSQLiteDatabaseUtils.tableExists(db,"diff_info") &&
                    SupportSQLiteDatabaseUtils.tableColumnsExists(db,"diff_info", "event_type",
                            "current_event_id","last_known_event_id","last_known_event_id","first_run")){
                //do nothing
            }else{
                throw new SQLException("Invalid scheme for table `diff_info`.");
            }
        }
    },


    VERSION_25(25){
        // The three Accounts columns are NOT NULL DEFAULT 0, so existing accounts read 0.
        private static final String SQL_ADD_FREE_QUOTA_TO_ACCOUNTS = "ALTER TABLE 'Accounts' ADD COLUMN 'freequota' INTEGER NOT NULL DEFAULT 0";
        private static final String SQL_IS_VIVA_TO_ACCOUNTS = "ALTER TABLE 'Accounts' ADD COLUMN 'vivacom' INTEGER NOT NULL DEFAULT 0";
        private static final String SQL_IS_PREMIUM_LIFETIME_QUOTA_TO_ACCOUNTS = "ALTER TABLE 'Accounts' ADD COLUMN 'premium_lifetime' INTEGER NOT NULL DEFAULT 0";
        @Override
        public void upgrade(SupportSQLiteDatabase db) {
            // The whole step is skipped when Accounts does not exist, and no table is created in
            // its place.
            if(SupportSQLiteDatabaseUtils.tableExists(db,"Accounts")){
                db.execSQL(SQL_ADD_FREE_QUOTA_TO_ACCOUNTS);
                db.execSQL(SQL_IS_VIVA_TO_ACCOUNTS);
                db.execSQL(SQL_IS_PREMIUM_LIFETIME_QUOTA_TO_ACCOUNTS);
            }
        }
    },

    VERSION_26(26){
        // Adds isfamilyowner as a nullable integer with a NULL default, so existing accounts read
        // NULL.
        private static final String SQL_ADD_FREE_QUOTA_TO_ACCOUNTS = "ALTER TABLE 'Accounts' ADD COLUMN 'isfamilyowner' INTEGER DEFAULT NULL";
        @Override
        public void upgrade(SupportSQLiteDatabase db) {
                // There is no existence check here, unlike VERSION_25, so Accounts must exist and
                // must not yet have isfamilyowner.
                db.execSQL(SQL_ADD_FREE_QUOTA_TO_ACCOUNTS);
        }
    },


    /**
     * Version 27 moves the file table `HFStruct` into the new `files_metadata` table, turning the -1 placeholders
     * into NULL values, and replaces the `favourites` table with the new `offline_access` table.
     */
    VERSION_27(27){

        // This column order defines where the positional INSERT below writes. parentfolder_id
        // lands in parent_folder_id and user_id in owner_id by position. folder_id, file_id, hash,
        // thumb, size, category, owner_id and date_taken are nullable so their placeholders can
        // become NULL.
        private static final String SQL_CREATE_FILE_METADATA_TABLE = "CREATE TABLE files_metadata (  `id` VARCHAR(22) NOT NULL,  `is_folder` INTEGER NOT NULL,  " +
                "`folder_id` INTEGER,  `file_id` INTEGER,  `name` VARCHAR(1024) NOT NULL,  `icon` INTEGER NOT NULL,  `is_mine` INTEGER NOT NULL,  " +
                "`created` INTEGER NOT NULL,  `modified` INTEGER NOT NULL,  `content_type` VARCHAR(128),  `hash` INTEGER,  `thumb` INTEGER,  " +
                "`is_shared` INTEGER NOT NULL DEFAULT 0,  `can_read` INTEGER NOT NULL DEFAULT 0,  `can_modify` INTEGER NOT NULL DEFAULT 0,  " +
                "`can_create` INTEGER NOT NULL DEFAULT 0,  `can_delete` INTEGER NOT NULL DEFAULT 0,  `can_manage` INTEGER NOT NULL DEFAULT 0,  " +
                "`parent_folder_id` INTEGER NOT NULL,  `encrypted` INTEGER NOT NULL DEFAULT 0,  `size` INTEGER,  `category` INTEGER,  `owner_id` INTEGER,  `song` TEXT,  `artist` TEXT,  " +
                "`album` TEXT,  `image_width` INTEGER,  `image_height` INTEGER,  `camera_manufacturer` TEXT,  `camera_model` TEXT,  `exposure` TEXT,  `flash` INTEGER,  `description` " +
                "TEXT,  `date_taken` INTEGER,  `location_longitude` REAL,  `location_latitude` REAL,  `location_name` TEXT,  `location_region` TEXT,  PRIMARY KEY(`id`))";
        // nullif(x, -1) yields NULL when x is -1 and x otherwise, so the root row's file_id -1
        // becomes NULL while a size of 2048 stays 2048. date_taken uses nullif(date_taken, 0),
        // turning the 0 default into NULL. The select list must keep the files_metadata column
        // order.
        private static final String POPULATE_FILE_METADATA_TABLE = "INSERT OR REPLACE INTO files_metadata SELECT id, is_folder, nullif(folder_id, -1), nullif(file_id, -1), name, " +
                "icon, is_mine, created, modified, content_type, nullif(hash, -1), nullif(thumb, -1), is_shared, can_read, can_modify, can_create," +
                "can_delete, can_manage,parentfolder_id,encrypted,nullif(HFStruct.size, -1), nullif(category, -1),nullif(user_id, -1), song, " +
                "artist, album, image_width," +
                "image_height," +
                "camera_manufacturer, " +
                "camera_model, exposure, flash, description, nullif(date_taken, 0), location_longitude, location_latitude, location_name, location_region FROM HFStruct ";
        private static final String SQL_RECREATE_DATES_INDEX = "CREATE INDEX IF NOT EXISTS files_date_index ON files_metadata (date_taken, created, id)";


        // entry_id is the primary key, so each entry appears at most once.
        private static final String SQL_CREATE_OFFLINE_ACCESS_TABLE = "CREATE TABLE `offline_access` (`entry_id`TEXT NOT NULL, " +
                "`status`INTEGER NOT NULL, PRIMARY KEY(`entry_id`))";
        // Every favourite becomes an offline_access row with status 0. INSERT OR REPLACE collapses
        // repeated fav_ids into one row, and VERSION_32 later adds 1 to every status.
        private static final String SQL_POPULATE_OFFLINE_ACCESS_TABLE = "INSERT OR REPLACE INTO offline_access SELECT favourites.fav_id, 0 FROM favourites";

        @Override
        public void upgrade(SupportSQLiteDatabase db) {
            SupportSQLiteDatabaseUtils.dropTable(db,"HFLogin");

            SupportSQLiteDatabaseUtils.dropTable(db, "filters_arrangement");


            // The new table is created and filled before HFStruct is dropped, so the copy still
            // has its source.
            db.execSQL(SQL_CREATE_FILE_METADATA_TABLE);
            db.execSQL(POPULATE_FILE_METADATA_TABLE);
            db.execSQL(SQL_RECREATE_DATES_INDEX);


            // Dropped only after its rows are in files_metadata. In SQLite, dropping a table also
            // drops the triggers and indexes defined on it.
            SupportSQLiteDatabaseUtils.dropTable(db, "HFStruct");


            // offline_access is filled from favourites before favourites is dropped at the end of
            // this step.
            db.execSQL(SQL_CREATE_OFFLINE_ACCESS_TABLE);
            db.execSQL(SQL_POPULATE_OFFLINE_ACCESS_TABLE);


            SupportSQLiteDatabaseUtils.dropTrigger(db,"remove_favourite_on_file_removal");


            // Last statement of the step, after its rows have been copied into offline_access.
            SupportSQLiteDatabaseUtils.dropTable(db, "favourites");

        }
    },


    /**
     * This version splits the old shares table (HFRequests) into one table for active personal shares and another for pending personal shares,
     * moves the business shares into a new table, adds the contacts table and moves the business teams and users into new tables.
     */
    VERSION_28(28){

        // shares_active and shares_pending share one layout, except that pending rows carry
        // request_id and date_expires. Both are filled from HFRequests, split on the pending flag.
        private static final String SQL_CREATE_ACTIVE_SHARES_TABLE = "CREATE TABLE \"shares_active\" (\n" +
                " \"share_id\" INTEGER NOT NULL,\n" +
                " \"incoming\" INTEGER NOT NULL,\n" +
                " \"email\" TEXT NOT NULL,\n" +
                " \"sender_id\" INTEGER NOT NULL,\n" +
                " \"user_id\" INTEGER NOT NULL,\n" +
                " \"owner_id\" INTEGER NOT NULL,\n" +
                " \"folder_id\" INTEGER NOT NULL,\n" +
                " \"name\" TEXT NOT NULL,\n" +
                " \"date_created\" INTEGER NOT NULL,\n" +
                " \"can_read\" INTEGER NOT NULL,\n"+
                " \"can_create\" INTEGER NOT NULL,\n"+
                " \"can_delete\" INTEGER NOT NULL,\n"+
                " \"can_modify\" INTEGER NOT NULL,\n"+
                " PRIMARY KEY(\"share_id\")\n"+
                ")";

        // user_id, team_id, email and sender_email are nullable. The migration leaves both email
        // columns NULL and sets is_encrypted to 0 for every copied share.
        private static final String SQL_CREATE_BUSINESS_SHARES_TABLE = "CREATE TABLE \"shares_business\" (\n" +
                " \"business_share_id\" INTEGER NOT NULL,\n" +
                " \"incoming\" INTEGER NOT NULL, \n" +
                " \"sender_id\" INTEGER NOT NULL,\n" +
                " \"user_id\" INTEGER,\n" +
                " \"team_id\" INTEGER,\n" +
                " \"email\" TEXT,\n" +
                " \"sender_email\" TEXT,\n" +
                " \"owner_id\" INTEGER NOT NULL,\n" +
                " \"folder_id\" INTEGER NOT NULL,\n" +
                " \"name\" TEXT NOT NULL,\n" +
                " \"date_created\" INTEGER NOT NULL,\n" +
                " \"is_encrypted\" INTEGER NOT NULL,\n" +
                " \"can_read\" INTEGER NOT NULL,\n"+
                " \"can_create\" INTEGER NOT NULL,\n"+
                " \"can_delete\" INTEGER NOT NULL,\n"+
                " \"can_modify\" INTEGER NOT NULL,\n"+
                " \"can_manage\" INTEGER NOT NULL,\n"+
                " PRIMARY KEY(\"business_share_id\")\n"+
                ")";

        private static final String SQL_CREATE_PENDING_SHARES_TABLE = "CREATE TABLE \"shares_pending\" (\n" +
                " \"request_id\" INTEGER NOT NULL,\n" +
                " \"incoming\" INTEGER NOT NULL,\n" +
                " \"email\" TEXT NOT NULL,\n" +
                " \"sender_id\" INTEGER NOT NULL,\n" +
                " \"user_id\" INTEGER NOT NULL,\n" +
                " \"owner_id\" INTEGER NOT NULL,\n" +
                " \"folder_id\" INTEGER NOT NULL,\n" +
                " \"name\" TEXT NOT NULL,\n" +
                " \"date_created\" INTEGER NOT NULL,\n" +
                " \"date_expires\" INTEGER NOT NULL,\n" +
                " \"can_read\" INTEGER NOT NULL,\n"+
                " \"can_create\" INTEGER NOT NULL,\n"+
                " \"can_delete\" INTEGER NOT NULL,\n"+
                " \"can_modify\" INTEGER NOT NULL,\n"+
                " PRIMARY KEY(\"request_id\")\n"+
                ")";


        // Keyed by email, so there is one contact per address; this step creates it empty.
        private static final String SQL_CREATE_EMAIL_CONTACTS_TABLE = "CREATE TABLE \"contacts\" (\n" +
                " \"name\" TEXT,\n" +
                " \"email\" TEXT NOT NULL,\n" +
                " \"contact_type\" INTEGER NOT NULL,\n" +
                " PRIMARY KEY(\"email\")\n" +
                ")";

        // Built under a temporary name while the old teams table is still the source, then renamed
        // to business_teams after teams is dropped.
        private static final String SQL_CREATE_BUSINESS_TEAM_CONTACTS_TABLE = "CREATE TABLE \"temp_teams\" (\n" +
                " \"id\" INTEGER NOT NULL,\n" +
                " \"name\" VARCHAR(64) NOT NULL,\n" +
                " \"modified\" INTEGER NOT NULL,\n" +
                " \"created\" INTEGER NOT NULL,\n" +
                " \"active\" INTEGER NOT NULL,\n" +
                " \"canInvite\" INTEGER NOT NULL,\n" +
                " \"canModify\" INTEGER NOT NULL,\n" +
                " \"canShare\" INTEGER NOT NULL,\n" +
                " \"invites\" INTEGER NOT NULL,\n" +
                " \"contact_type\" INTEGER NOT NULL,\n" +
                " PRIMARY KEY(\"id\")\n" +
                ");";


        // Same pattern as temp_teams. Rows are filled from users, then users is dropped and this
        // table is renamed to business_users.
        private static final String SQL_CREATE_BUSINESS_USER_CONTACTS_TABLE = "CREATE TABLE \"temp_users\" (\n" +
                " \"id\" INTEGER NOT NULL,\n" +
                " \"email\" VARCHAR(64) NOT NULL,\n" +
                " \"assigned\" INTEGER NOT NULL,\n" +
                " \"lastActivity\" INTEGER NOT NULL,\n" +
                " \"position\" VARCHAR(64) NOT NULL,\n" +
                " \"firstName\" VARCHAR(64) NOT NULL,\n" +
                " \"lastName\" VARCHAR(64) NOT NULL,\n" +
                " \"owner\" INTEGER NOT NULL,\n" +
                " \"canModify\" INTEGER NOT NULL,\n" +
                " \"canShare\" INTEGER NOT NULL,\n" +
                " \"canResetPassword\" INTEGER NOT NULL,\n" +
                " \"canModifySettings\" INTEGER NOT NULL,\n" +
                " \"frozen\" INTEGER NOT NULL,\n" +
                " \"active\" INTEGER NOT NULL,\n" +
                " \"contact_type\" INTEGER NOT NULL,\n" +
                " PRIMARY KEY(\"id\")\n" +
                ");";


        //POPULATE TABLE STATEMENTS


        private static final String SQL_POPULATE_ACTIVE_SHARES_TABLE = "INSERT INTO shares_active(share_id, incoming, email, sender_id, user_id, owner_id, folder_id, name, date_created, can_read, can_create, can_delete, can_modify)\n" +
                "SELECT HFRequests.shareRequestId,\n" +
                " HFRequests.incoming, \n" +
                " HFRequests.email, \n" +
                " HFRequests.ownerid,\n" +
                " HFRequests.serid, \n" +
                " HFRequests.ownerid, \n" +
                " HFRequests.folder_id,\n" +
                " HFRequests.name, \n" +
                " HFRequests.created,\n" +
                " HFRequests.canRead,\n" +
                " HFRequests.canCreate,\n" +
                " HFRequests.canDelete,\n" +
                " HFRequests.canModify"+
                " FROM HFRequests WHERE HFRequests.pending = 0";

        // Copies rows with pending = 1 and keeps expires as date_expires. As in the active copy,
        // sender_id and owner_id both take ownerid and user_id takes serid. A row whose pending is
        // neither 0 nor 1 lands in neither shares table.
        private static final String SQL_POPULATE_PENDING_SHARES_TABLE = "INSERT INTO shares_pending(request_id, incoming, email, sender_id ,user_id, owner_id, folder_id, name, date_created, date_expires, can_read, can_create, can_delete, can_modify)\n" +
                "SELECT HFRequests.shareRequestId,\n" +
                " HFRequests.incoming, \n" +
                " HFRequests.email, \n" +
                " HFRequests.ownerid,\n" +
                " HFRequests.serid, \n" +
                " HFRequests.ownerid, \n" +
                " HFRequests.folder_id,\n" +
                " HFRequests.name, \n" +
                " HFRequests.created, \n" +
                " HFRequests.expires,\n" +
                " HFRequests.canRead,\n" +
                " HFRequests.canCreate,\n" +
                " HFRequests.canDelete,\n" +
                " HFRequests.canModify"+
                " FROM HFRequests WHERE HFRequests.pending = 1";


        // touserid and toteamid become user_id and team_id as stored, and share_name and canModify
        // are carried into name and can_modify. The email columns get NULL and is_encrypted gets
        // 0.
        private static final String SQL_POPULATE_BUSINESS_SHARES_TABLE = "INSERT INTO shares_business(business_share_id, incoming, sender_id, user_id, team_id, email, sender_email, owner_id, folder_id, name, date_created, is_encrypted, can_read, can_create, can_delete, can_modify,can_manage)\n" +
                "SELECT business_shares.share_id,\n" +
                " business_shares.incoming, \n" +
                " business_shares.from_user_id, \n" +
                " business_shares.touserid,\n" +
                " business_shares.toteamid, \n" +
                " NULL, \n" +
                " NULL, \n" +
                " business_shares.folderownerid, \n" +
                " business_shares.folder_id,\n" +
                " business_shares.share_name, \n" +
                " business_shares.created,\n" +
                " 0,\n" +
                " business_shares.can_read,\n" +
                " business_shares.can_create,\n" +
                " business_shares.can_delete,\n" +
                " business_shares.canModify,\n" +
                " business_shares.can_manage \n"+
                "FROM business_shares";


        // Divides assigned and lastActivity by 1000, with integer division for integer values, so
        // 123456789 becomes 123456. Every copied user gets contact_type 6.
        private static final String SQL_POPULATE_BUSINESS_USER_CONTACTS_TABLE = "INSERT INTO temp_users(id, email, assigned, lastActivity, position, firstName, lastName, owner, canModify, canShare, canResetPassword, canModifySettings, frozen, active, contact_type)\n" +
                "SELECT users.id,\n" +
                " users.email, \n" +
                " users.assigned / 1000, \n" +
                " users.lastActivity / 1000,\n" +
                " users.position, \n" +
                " users.firstName, \n" +
                " users.lastName,\n" +
                " users.owner, \n" +
                " users.canModify, \n" +
                " users.canShare,\n" +
                " users.canResetPassword,\n" +
                " users.canModifySettings,\n" +
                " users.frozen,\n" +
                " users.active,\n" +
                " 6 "+
                " FROM users";

        // Scales modified and created the same way. Team rows get contact_type 5, which keeps them
        // apart from user rows.
        private static final String SQL_POPULATE_BUSINESS_TEAM_CONTACTS_TABLE = "INSERT INTO temp_teams(id, name, modified, created, active, canInvite, canModify, canShare, invites, contact_type)\n" +
                "SELECT teams.id,\n" +
                " teams.name, \n" +
                " teams.modified / 1000, \n" +
                " teams.created / 1000,\n" +
                " teams.active, \n" +
                " teams.canInvite, \n" +
                " teams.canModify,\n" +
                " teams.canShare, \n" +
                " teams.invites, \n" +
                " 5 "+
                " FROM teams";



        // Nullable with a NULL default, so existing accounts read NULL here and in the next column
        // until written.
        private static final String SQL_ADD_IS_BUSINESS_OWNER_TO_ACCOUNTS = "ALTER TABLE 'Accounts' ADD COLUMN 'is_business_owner' INTEGER DEFAULT NULL";
        private static final String SQL_ADD_IS_CRYPTO_SHARING_ACTIVE_TO_ACCOUNTS = "ALTER TABLE 'Accounts' ADD COLUMN 'is_crypto_sharing_active' INTEGER DEFAULT NULL";

        @Override
        public void upgrade(SupportSQLiteDatabase db) {

            // Pending shares are created and filled first, then active ones. HFRequests is dropped
            // only after both inserts have read it.
            db.execSQL(SQL_CREATE_PENDING_SHARES_TABLE);


            db.execSQL(SQL_POPULATE_PENDING_SHARES_TABLE);


            db.execSQL(SQL_CREATE_ACTIVE_SHARES_TABLE);

            db.execSQL(SQL_POPULATE_ACTIVE_SHARES_TABLE);

            SupportSQLiteDatabaseUtils.dropTable(db,"HFRequests");



            db.execSQL(SQL_CREATE_BUSINESS_SHARES_TABLE);


            // Reads business_shares in the column layout VERSION_18 gave it, then drops it.
            db.execSQL(SQL_POPULATE_BUSINESS_SHARES_TABLE);


            SupportSQLiteDatabaseUtils.dropTable(db, "business_shares");




            //Fixing the accounts table
            db.execSQL(SQL_ADD_IS_BUSINESS_OWNER_TO_ACCOUNTS);

            // Accounts must exist and must not yet have either column, since neither ALTER is
            // guarded.
            db.execSQL(SQL_ADD_IS_CRYPTO_SHARING_ACTIVE_TO_ACCOUNTS);


            //Adding the is_mount column to the metadata table
            db.execSQL(SQL_ADD_IS_MOUNT_COLUMN_TO_METADATA_TABLE);

            // Runs right after the column is added. Files keep NULL because the update only
            // touches is_folder = 1 rows. Example: a folder with is_mine 0 and parent_folder_id 7
            // gets 1 when row 'd7' exists with is_mine 1, and 0 otherwise.
            db.execSQL(SQL_POPULATE_IS_MOUNT_COLUMN);


            //Creating the contacts table
            db.execSQL(SQL_CREATE_EMAIL_CONTACTS_TABLE);


            //Migrating business team contacts
            db.execSQL(SQL_CREATE_BUSINESS_TEAM_CONTACTS_TABLE);

            // Filled before teams is dropped; the rename follows the drop.
            db.execSQL(SQL_POPULATE_BUSINESS_TEAM_CONTACTS_TABLE);

            SupportSQLiteDatabaseUtils.dropTable(db, "teams");

            // The rename succeeds only if no table named business_teams exists yet.
            db.execSQL(SQL_RENAME_BUSINESS_TEAM_CONTACTS_TABLE);

            //users

            db.execSQL(SQL_CREATE_BUSINESS_USER_CONTACTS_TABLE);

            // Same order as for teams: fill, drop the source, then rename.
            db.execSQL(SQL_POPULATE_BUSINESS_USER_CONTACTS_TABLE);

            SupportSQLiteDatabaseUtils.dropTable(db, "users");

            db.execSQL(SQL_RENAME_BUSINESS_USER_CONTACTS_TABLE);

        }


        /**
         * A folder is marked as a mount when it is not mine (is_mine == 0) and its parent folder
         * is one of my own folders in the same table.
         */
        private static final String SQL_POPULATE_IS_MOUNT_COLUMN = "UPDATE files_metadata SET is_mount = is_mine == 0 AND 'd'||parent_folder_id IN (SELECT files_metadata.id FROM files_metadata WHERE files_metadata.is_mine = 1) WHERE files_metadata.is_folder=1";
        // Added without a default, so every existing row reads NULL until the populate update sets
        // the folder rows.
        private static final String SQL_ADD_IS_MOUNT_COLUMN_TO_METADATA_TABLE = "ALTER TABLE 'files_metadata' ADD COLUMN 'is_mount' INTEGER";
        private static final String SQL_RENAME_BUSINESS_TEAM_CONTACTS_TABLE = "ALTER TABLE \"temp_teams\" RENAME TO  \"business_teams\"";
        private static final String SQL_RENAME_BUSINESS_USER_CONTACTS_TABLE = "ALTER TABLE \"temp_users\" RENAME TO  \"business_users\"";
    },


    VERSION_29(29){
        // COLLATE NOCASE builds the index in case-insensitive order, so it serves name comparisons
        // and sorting done with NOCASE.
        private static final String SQL_ADD_FILENAME_INDEX = "CREATE INDEX IF NOT EXISTS \"files_metadata_name_index\" ON \"files_metadata\" ( \"name\" COLLATE NOCASE )";
        private static final String SQL_ADD_IS_FOLDER_INDEX = "CREATE INDEX IF NOT EXISTS \"files_metadata_is_folder_index\" ON \"files_metadata\" (\"is_folder\")";
        private static final String SQL_ADD_FILESIZE_INDEX = "CREATE INDEX IF NOT EXISTS \"files_metadata_filesize_index\" ON \"files_metadata\" (\"size\")";
        private static final String SQL_ADD_DATE_CREATED_INDEX = "CREATE INDEX IF NOT EXISTS \"files_metadata_date_created_index\" ON \"files_metadata\" (\"created\")";
        private static final String SQL_ADD_DATE_MODIFIED_INDEX = "CREATE INDEX IF NOT EXISTS \"files_metadata_date_modified_index\" ON \"files_metadata\" (\"modified\")";
        private static final String SQL_ADD_PARENT_FOLDER_ID_INDEX = "CREATE INDEX IF NOT EXISTS \"files_metadata_parent_id_index\" ON \"files_metadata\" (\"parent_folder_id\");";
        @Override
        public void upgrade(SupportSQLiteDatabase db) {
            // Every index here uses IF NOT EXISTS, so running this step a second time, as
            // VERSION_30 does, leaves the existing indexes untouched.
            db.execSQL(SQL_ADD_PARENT_FOLDER_ID_INDEX);
            db.execSQL(SQL_ADD_DATE_MODIFIED_INDEX);
            db.execSQL(SQL_ADD_DATE_CREATED_INDEX);
            db.execSQL(SQL_ADD_FILESIZE_INDEX);
            db.execSQL(SQL_ADD_IS_FOLDER_INDEX);
            db.execSQL(SQL_ADD_FILENAME_INDEX);
        }
    },

    VERSION_30(30){

        // Non-unique here. VERSION_32 drops it and recreates it as UNIQUE under the same name.
        private static final String SQL_ADD_FILE_ID_INDEX = "CREATE INDEX IF NOT EXISTS \"files_metadata_fileid_index\" ON \"files_metadata\" ( \"file_id\" )";
        @Override
        public void upgrade(SupportSQLiteDatabase db) {
            // Replays VERSION_29's indexes first, skipping those already present, and then adds
            // the file_id index.
            VERSION_29.upgrade(db);
            db.execSQL(SQL_ADD_FILE_ID_INDEX);
        }
    },

    VERSION_31(31){

        // Unique on (collection_id, file_id), so a file can appear at most once in a given
        // collection.
        private static final String SQL_COLLECTION_FILE_IDS_INDEX = "CREATE UNIQUE INDEX \"file_collection_entries_collection_to_file_id\" " +
                "ON \"file_collection_entries\" ( \"collection_id\",\"file_id\" )";

        private static final String SQL_COLLECTION_PREV_IDS_INDEX = "CREATE INDEX \"file_collection_entries_previous_elements\" " +
                "ON \"file_collection_entries\" ( \"previous_element_id\" )";
        // Lets the append trigger find a collection's tail, the row with next_element_id IS NULL,
        // without scanning every entry.
        private static final String SQL_COLLECTION_NEXT_IDS_INDEX = "CREATE INDEX \"file_collection_entries_next_elements\" " +
                "ON \"file_collection_entries\" ( \"next_element_id\" )";

        // Entries form a doubly linked list per collection through previous_element_id and
        // next_element_id, with NULL marking the head's previous and the tail's next. The foreign
        // keys are deferred, so they are checked at commit rather than per statement. Deleting a
        // file or collection cascades to its entries when foreign key enforcement is on for the
        // connection.
        private static final String SQL_ADD_FILE_COLLECTION_ENTRIES_TABLE = "CREATE TABLE \"file_collection_entries\" ("+
                " \"element_id\" INTEGER NOT NULL, "+
                "\"collection_id\" INTEGER NOT NULL, "+
                "\"previous_element_id\" INTEGER DEFAULT NULL, "+
                "\"next_element_id\" INTEGER DEFAULT NULL, "+
                "\"file_id\" INTEGER NOT NULL, "+
                "PRIMARY KEY(\"element_id\"), "+
                "FOREIGN KEY(\"file_id\") REFERENCES files_metadata(file_id) ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, "+
                "FOREIGN KEY(\"collection_id\") REFERENCES file_collections(collection_id) ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED "+
                ")";

        // collection_id is an INTEGER primary key and so aliases the rowid. type defaults to 1,
        // read_only to 0 and local to 1.
        private static final String SQL_ADD_FILE_COLLECTIONS_TABLE = "CREATE TABLE \"file_collections\" ( "+
                "\"collection_id\" INTEGER NOT NULL, "+
                "\"name\" TEXT NOT NULL, "+
                "\"type\" INTEGER NOT NULL DEFAULT 1, "+
                "\"created\" INTEGER NOT NULL, "+
                "\"modified\" INTEGER NOT NULL, "+
                "\"read_only\" INTEGER NOT NULL DEFAULT 0, "+
                "\"local\" INTEGER DEFAULT 1, "+
                "PRIMARY KEY(\"collection_id\") "+
                ")";

        // Fires when a new row names no neighbour. It first sets the new row's previous_element_id
        // to the collection's current tail, then points that tail's next at the new row. The order
        // matters: reversed, the tail would no longer have a NULL next and could not be found.
        // Example: with tail A, inserting B sets B.previous to A and A.next to B. nullif(x, NULL)
        // returns x unchanged.
        private static final String SQL_ADD_FILE_COLLECTIONS_APPEND_TRIGGER = "CREATE TRIGGER file_collection_entries_build_refs_after_append AFTER INSERT ON file_collection_entries "+
                "WHEN NEW.previous_element_id IS NULL AND NEW.next_element_id IS NULL "+
                "BEGIN "+
                "UPDATE file_collection_entries SET previous_element_id = nullif((SELECT element_id FROM file_collection_entries "+
                "WHERE collection_id = NEW.collection_id AND next_element_id IS NULL AND element_id != NEW.element_id), NULL) WHERE element_id = NEW.element_id; "+
                "UPDATE file_collection_entries SET next_element_id = NEW.element_id WHERE collection_id = NEW.collection_id AND next_element_id IS NULL AND element_id != NEW.element_id; "+
                "END";

        // Fires when the new row N names a next neighbour X. It points X's previous neighbour at
        // N, then points X back at N. The first update must read X.previous_element_id before the
        // second overwrites it. Example: with A <-> X, A.next and X.previous both become N, while
        // N's own previous_element_id keeps its inserted value.
        private static final String SQL_ADD_FILE_COLLECTIONS_INSERT_ABOVE_TRIGGER = "CREATE TRIGGER file_collection_entries_build_refs_after_insert_above AFTER INSERT ON file_collection_entries "+
                "WHEN NEW.next_element_id IS NOT NULL "+
                "BEGIN "+
                "UPDATE file_collection_entries SET next_element_id = NEW.element_id "+
                "WHERE collection_id = NEW.collection_id AND element_id = (SELECT previous_element_id FROM file_collection_entries WHERE collection_id = NEW.collection_id AND element_id = NEW.next_element_id); "+
                "UPDATE file_collection_entries SET previous_element_id = NEW.element_id "+
                "WHERE collection_id = NEW.collection_id AND element_id = NEW.next_element_id; "+
                "END";

        // Mirror of the above trigger for a row N that names a previous neighbour P. P's next
        // neighbour gets previous = N, then P.next becomes N, read and written in that order for
        // the same reason.
        private static final String SQL_ADD_FILE_COLLECTIONS_INSERT_BELOW_TRIGGER = "CREATE TRIGGER file_collection_entries_build_refs_after_insert_below AFTER INSERT ON file_collection_entries "+
                "WHEN NEW.previous_element_id IS NOT NULL "+
                "BEGIN "+
                "UPDATE file_collection_entries SET previous_element_id = NEW.element_id "+
                "WHERE collection_id = NEW.collection_id AND element_id = (SELECT next_element_id FROM file_collection_entries WHERE collection_id = NEW.collection_id AND element_id = NEW.previous_element_id); "+
                "UPDATE file_collection_entries SET next_element_id = NEW.element_id "+
                "WHERE collection_id = NEW.collection_id AND element_id = NEW.previous_element_id; "+
                "END";
        @Override
        public void upgrade(SupportSQLiteDatabase db) {
            db.execSQL(SQL_ADD_FILE_COLLECTIONS_TABLE);
            db.execSQL(SQL_ADD_FILE_COLLECTION_ENTRIES_TABLE);

            db.execSQL(SQL_COLLECTION_FILE_IDS_INDEX);
            db.execSQL(SQL_COLLECTION_NEXT_IDS_INDEX);
            db.execSQL(SQL_COLLECTION_PREV_IDS_INDEX);

            // The append trigger's WHEN clause excludes rows that name a neighbour; those are
            // handled by the below and above triggers, according to which link is set.
            db.execSQL(SQL_ADD_FILE_COLLECTIONS_APPEND_TRIGGER);

            db.execSQL(SQL_ADD_FILE_COLLECTIONS_INSERT_BELOW_TRIGGER);
            db.execSQL(SQL_ADD_FILE_COLLECTIONS_INSERT_ABOVE_TRIGGER);
        }
    },

    VERSION_32(32){

        // External-content FTS5 index over files_metadata. It stores only the index and reads
        // column values from files_metadata by rowid, so the three triggers below must keep it in
        // sync. Its column names must match files_metadata after the renames done in upgrade.
        private static final String SQL_ADD_FILE_METADATA_SEARCH_TABLE = "CREATE VIRTUAL TABLE \"files_metadata_search\" " +
                "USING fts5 (content=files_metadata,content_rowid=rowid, name, artist, song, album);";



        // Indexes each new row under its rowid with the new values.
        private static final String SQL_ADD_FILE_METADATA_SEARCH_INSERT_TRIGGER = "CREATE TRIGGER files_metadata_search_after_insert AFTER INSERT ON files_metadata BEGIN\n" +
                "INSERT INTO files_metadata_search(rowid,name, artist,song,album) VALUES(new.rowid, new.name, new.artist, new.song, new.album);" +
                "\nEND;\n";


        // External-content FTS5 tables remove a row's tokens through the special 'delete' insert,
        // which must be given the old column values.
        private static final String SQL_ADD_FILE_METADATA_SEARCH_DELETE_TRIGGER = "CREATE TRIGGER files_metadata_search_after_delete AFTER DELETE ON files_metadata BEGIN\n" +
                "INSERT INTO files_metadata_search(files_metadata_search,rowid,name, artist,song,album) VALUES('delete', old.rowid, old.name, old.artist, old.song, old.album);" +
                "\nEND;";

        // Handled as a 'delete' of the old values followed by an insert of the new ones, so a
        // renamed file is searchable under its new name only.
        private static final String SQL_ADD_FILE_METADATA_SEARCH_UPDATE_TRIGGER = "CREATE TRIGGER files_metadata_search_after_update AFTER UPDATE ON files_metadata BEGIN\n"+
                "INSERT INTO files_metadata_search(files_metadata_search,rowid,name, artist,song,album) VALUES('delete', old.rowid, old.name, old.artist, old.song, old.album);\n"+
                "INSERT INTO files_metadata_search(rowid,name, artist,song,album) VALUES(new.rowid, new.name, new.artist, new.song, new.album);\n"+
                "END;";
        // 'rebuild' re-indexes every existing files_metadata row from the content table. The sync
        // triggers are created afterwards, so rows from before this step are covered only by this
        // command.
        private static final String SQL_SYNC_METADATA_SEARCH_TABLE = "INSERT INTO files_metadata_search(files_metadata_search) VALUES('rebuild')";

        // 'integrity-check' makes SQLite raise an error if the index disagrees with the content
        // table, and execSQL then throws, stopping the upgrade here.
        private static final String SQL_CHECK_METADATA_SEARCH_TABLE = "INSERT INTO files_metadata_search(files_metadata_search) VALUES('integrity-check')";

        // Same name as VERSION_30's index but UNIQUE, so creation fails if two files share a
        // file_id. NULL file_ids never collide in a SQLite unique index. upgrade drops the old
        // index first.
        private static final String SQL_ADD_FILE_ID_INDEX = "CREATE UNIQUE INDEX IF NOT EXISTS \"files_metadata_fileid_index\" ON \"files_metadata\" ( \"file_id\" )";

        // Recreated without DEFERRABLE INITIALLY DEFERRED, so these foreign keys are checked at
        // the end of each statement instead of at commit.
        private static final String SQL_ADD_FILE_COLLECTION_ENTRIES_TABLE =
                "CREATE TABLE \"file_collection_entries\" ("+
                        " \"element_id\" INTEGER NOT NULL, "+
                        "\"collection_id\" INTEGER NOT NULL, "+
                        "\"previous_element_id\" INTEGER DEFAULT NULL, "+
                        "\"next_element_id\" INTEGER DEFAULT NULL, "+
                        "\"file_id\" INTEGER NOT NULL, "+
                        "PRIMARY KEY(\"element_id\"), "+
                        "FOREIGN KEY(\"file_id\") REFERENCES files_metadata(file_id) ON DELETE CASCADE, "+
                        "FOREIGN KEY(\"collection_id\") REFERENCES file_collections(collection_id) ON DELETE CASCADE"+
                        ")";

        // Recreated because dropping the VERSION_31 table removed its indexes along with it.
        private static final String SQL_COLLECTION_FILE_IDS_INDEX =
                "CREATE UNIQUE INDEX \"file_collection_entries_collection_to_file_id\" " +
                        "ON \"file_collection_entries\" ( \"collection_id\",\"file_id\" )";

        private static final String SQL_COLLECTION_PREV_IDS_INDEX =
                "CREATE INDEX \"file_collection_entries_previous_elements\" " +
                        "ON \"file_collection_entries\" ( \"previous_element_id\" )";

        private static final String SQL_COLLECTION_NEXT_IDS_INDEX =
                "CREATE INDEX \"file_collection_entries_next_elements\" " +
                        "ON \"file_collection_entries\" ( \"next_element_id\" )";


        // Same logic as the VERSION_31 append trigger. It is recreated because it was dropped with
        // the old table.
        private static final String SQL_ADD_FILE_COLLECTIONS_APPEND_TRIGGER =
                "CREATE TRIGGER file_collection_entries_build_refs_after_append AFTER INSERT ON file_collection_entries "+
                        "WHEN NEW.previous_element_id IS NULL AND NEW.next_element_id IS NULL "+
                        "BEGIN "+
                        "UPDATE file_collection_entries SET previous_element_id = nullif((SELECT element_id FROM file_collection_entries "+
                        "WHERE collection_id = NEW.collection_id AND next_element_id IS NULL AND element_id != NEW.element_id), NULL) "+
                        "WHERE element_id = NEW.element_id; "+
                        "UPDATE file_collection_entries SET next_element_id = NEW.element_id "+
                        "WHERE collection_id = NEW.collection_id AND next_element_id IS NULL AND element_id != NEW.element_id; "+
                        "END";

        // Extends the VERSION_31 version by first copying X's previous_element_id into the new row
        // N, so N links back to A. Example: with A <-> X, inserting N with next X gives A <-> N
        // <-> X. Each later update still reads X.previous_element_id before the last statement
        // replaces it with N.
        private static final String SQL_ADD_FILE_COLLECTIONS_INSERT_ABOVE_TRIGGER =
                "CREATE TRIGGER file_collection_entries_build_refs_after_insert_above AFTER INSERT ON file_collection_entries "+
                        "WHEN NEW.next_element_id IS NOT NULL "+
                        "BEGIN "+
                        "UPDATE file_collection_entries SET previous_element_id = " +
                        "(SELECT previous_element_id from file_collection_entries WHERE collection_id = NEW.collection_id AND element_id=NEW.next_element_id) " +
                        "WHERE element_id = NEW.element_id; " +

                        "UPDATE file_collection_entries SET next_element_id = NEW.element_id "+
                        "WHERE collection_id = NEW.collection_id AND element_id = (SELECT previous_element_id FROM file_collection_entries WHERE collection_id = NEW.collection_id AND element_id = NEW.next_element_id); "+
                        "UPDATE file_collection_entries SET previous_element_id = NEW.element_id "+
                        "WHERE collection_id = NEW.collection_id AND element_id = NEW.next_element_id; "+
                        "END";

        // Mirror for a row N inserted after P. N takes P's old next Y, Y.previous becomes N, and
        // finally P.next becomes N, giving P <-> N <-> Y. The final update must come last because
        // the middle one looks up P.next.
        private static final String SQL_ADD_FILE_COLLECTIONS_INSERT_BELOW_TRIGGER =
                "CREATE TRIGGER file_collection_entries_build_refs_after_insert_below AFTER INSERT ON file_collection_entries "+
                        "WHEN NEW.previous_element_id IS NOT NULL "+
                        "BEGIN "+

                        "UPDATE file_collection_entries SET next_element_id = " +
                        "(SELECT next_element_id from file_collection_entries WHERE collection_id = NEW.collection_id AND element_id=NEW.previous_element_id) " +
                        "WHERE element_id = NEW.element_id; " +

                        "UPDATE file_collection_entries SET previous_element_id = NEW.element_id "+
                        "WHERE collection_id = NEW.collection_id AND element_id = (SELECT next_element_id FROM file_collection_entries WHERE collection_id = NEW.collection_id AND element_id = NEW.previous_element_id); "+
                        "UPDATE file_collection_entries SET next_element_id = NEW.element_id "+
                        "WHERE collection_id = NEW.collection_id AND element_id = NEW.previous_element_id; "+
                        "END";

        // Creates a fixed local collection with id -1, type 0 and all timestamps 0. INSERT OR
        // REPLACE overwrites any row already holding id -1.
        private static final String SQL_ADD_MEDIA_QUEUE_FILE_COLLECTION = "INSERT OR REPLACE INTO file_collections( collection_id, name, type, created, modified, read_only, local ) " +
                "VALUES ( -1, 'Media Queue', 0, 0, 0, 0, 1 )";

        // Existing collections get size -1 and is_mine 1 from these defaults.
        private static final String SQL_ADD_FILE_COLLECTION_SIZE_COLUMN = "ALTER TABLE 'file_collections' ADD COLUMN 'size' INTEGER NOT NULL DEFAULT -1";
        private static final String SQL_ADD_FILE_COLLECTION_IS_MINE_COLUMN = "ALTER TABLE 'file_collections' ADD COLUMN 'is_mine' INTEGER NOT NULL DEFAULT 1";
        private static final String SQL_DROP_SCREEN_PASSWORD_TABLE = "DROP TABLE IF EXISTS 'PCPP'";

        // Relinks the neighbours of a deleted entry. Example: deleting B from A <-> B <-> C sets
        // C.previous to A and A.next to C. At the head or tail, the missing side matches no row
        // and its update does nothing.
        private static final String SQL_COLLECTION_REMOVE_TRIGGER = "CREATE TRIGGER file_collection_entries_update_refs_after_row_delete AFTER DELETE ON file_collection_entries "+
                "BEGIN UPDATE file_collection_entries SET previous_element_id  = old.previous_element_id "+
                "WHERE collection_id  = old.collection_id  AND element_id = old.next_element_id; "+
                "UPDATE file_collection_entries SET next_element_id  = old.next_element_id "+
                "WHERE collection_id  = old.collection_id  AND element_id = old.previous_element_id ;"+
                "END";

        private static final String SQL_RENAME_ARTIST_TO_SONG = "ALTER TABLE files_metadata RENAME COLUMN artist to song";
        private static final String SQL_RENAME_SONG_TO_ALBUM_TEMP = "ALTER TABLE files_metadata RENAME COLUMN song to albumTemp";
        private static final String SQL_RENAME_ALBUM_TO_ARTIST = "ALTER TABLE files_metadata RENAME COLUMN album to artist";
        private static final String SQL_RENAME_ALBUM_TEMP_TO_ALBUM = "ALTER TABLE files_metadata RENAME COLUMN albumTemp to album";

        // The declared type STRING matches none of SQLite's affinity keywords, so the column gets
        // NUMERIC affinity, and a value such as '123' is stored as the integer 123.
        private static final String SQL_ADD_AUDIO_GENRE_COLUMN_TO_METADATA_TABLE="ALTER TABLE 'files_metadata' ADD COLUMN 'genre' STRING";
        private static final String SQL_ADD_TRACK_NUMBER_COLUMN_TO_METADATA_TABLE="ALTER TABLE 'files_metadata' ADD COLUMN 'track_number' INTEGER";
        private static final String SQL_ADD_DURATION_COLUMN_TO_METADATA_TABLE="ALTER TABLE 'files_metadata' ADD COLUMN 'duration' REAL";


        // Holds the same event columns plus version, upgrade_current_id and upgrade_last_id. The
        // copy below supplies every one of these columns explicitly, so their defaults do not
        // apply to migrated rows.
        private static final String SQL_CREATE_TEMP_DIFF_INFO_TABLE = "CREATE TABLE \"diff_info_temp\" (\n" +
                "\t\"event_type\"\tTEXT NOT NULL UNIQUE,\n" +
                "\t\"current_event_id\"\tINTEGER NOT NULL DEFAULT 0,\n" +
                "\t\"last_known_event_id\"\tINTEGER NOT NULL DEFAULT 0,\n" +
                "\t\"first_run\"\tINTEGER NOT NULL DEFAULT 1,\n" +
                "\t\"version\"\tINTEGER NOT NULL DEFAULT 0,\n" +
                "\t\"upgrade_current_id\"\tINTEGER NOT NULL DEFAULT 0,\n" +
                "\t\"upgrade_last_id\"\tINTEGER NOT NULL DEFAULT 0,\n" +
                "\tPRIMARY KEY(\"event_type\")\n" +
                ");";

        // Names the columns on both sides, so the two tables' column order does not need to match.
        private static final String SQL_POPULATE_TEMP_DIFF_INFO_TABLE =
                "INSERT INTO \"diff_info_temp\" (\"current_event_id\",\"event_type\",\"first_run\",\"last_known_event_id\",\"upgrade_current_id\",\"upgrade_last_id\",\"version\") " +
                        "SELECT \"current_event_id\",\"event_type\",\"first_run\",\"last_known_event_id\",\"upgrade_current_id\",\"upgrade_last_id\",\"version\" FROM \"diff_info\"";

        // Shifts every offline status up by one, so existing 0 values become 1.
        private static final String SQL_INCREMENT_OFFLINE_STATUS_VALUES = "UPDATE offline_access SET status = status + 1";

        // Leading column album, then artist, which matches the per album-and-artist counting in
        // the audio_albums view.
        private static final String SQL_FILE_ALBUMS_INDEX = "CREATE INDEX \"file_metadata_albums\" ON \"files_metadata\" ( \"album\", \"artist\" )";
        private static final String SQL_FILE_ARTISTS_INDEX = "CREATE INDEX \"file_metadata_artists\" ON \"files_metadata\" ( \"artist\" )";

        // Produces one row per distinct non-blank artist, with the count of distinct non-blank
        // albums and of files for that artist; trim(x) <> '' excludes values made only of spaces.
        // Example: an artist with files in albums 'A', 'A' and 'B' plus one with a NULL album
        // gives album_count 2 and song_count 4.
        private static final String SQL_FILE_ARTISTS_VIEW = "CREATE VIEW audio_artists AS SELECT artists.name,"+
        " (SELECT COUNT (DISTINCT album) from files_metadata WHERE album IS NOT NULL AND trim(album) <> '' AND artist = artists.name) as album_count,"+
        " (SELECT COUNT(id) from files_metadata WHERE artist = artists.name) as song_count"+
        " from (SELECT DISTINCT files_metadata.artist as name from "+
        "files_metadata WHERE files_metadata.artist IS NOT NULL AND trim(files_metadata.artist) <> '') as artists";
        // Produces one row per distinct (album, artist) pair where both are non-blank, with the
        // number of files having exactly that pair.
        private static final String SQL_FILE_ALBUMS_VIEW = "CREATE VIEW audio_albums AS SELECT name , artist,"+
        " (SELECT COUNT(id) from files_metadata WHERE album = albums.name AND artist = albums.artist) as song_count"+
        " from "+
                "(SELECT DISTINCT files_metadata.album as name, files_metadata.artist from files_metadata "+
        "WHERE files_metadata.album IS NOT NULL AND trim(files_metadata.album) <> ''"+
         " AND files_metadata.artist IS NOT NULL AND trim(files_metadata.artist) <> '') as albums";

        @Override
        public void upgrade(SupportSQLiteDatabase db) {
            // The four renames rotate three columns through albumTemp, because a rename target
            // must be free. song goes to albumTemp, artist to song, album to artist, then
            // albumTemp to album. The net result is that old artist values sit in song, old album
            // in artist and old song in album. Any other order would hit an existing column name.
            db.execSQL(SQL_RENAME_SONG_TO_ALBUM_TEMP);
            db.execSQL(SQL_RENAME_ARTIST_TO_SONG);
            db.execSQL(SQL_RENAME_ALBUM_TO_ARTIST);
            db.execSQL(SQL_RENAME_ALBUM_TEMP_TO_ALBUM);

            // The new audio columns are nullable with no default, so existing rows read NULL.
            db.execSQL(SQL_ADD_AUDIO_GENRE_COLUMN_TO_METADATA_TABLE);
            db.execSQL(SQL_ADD_TRACK_NUMBER_COLUMN_TO_METADATA_TABLE);
            db.execSQL(SQL_ADD_DURATION_COLUMN_TO_METADATA_TABLE);

            // Created after the renames so its column names refer to the final layout. rebuild
            // then indexes the existing rows, the integrity check verifies the result, and only
            // then are the sync triggers attached.
            db.execSQL(SQL_ADD_FILE_METADATA_SEARCH_TABLE);
            db.execSQL(SQL_SYNC_METADATA_SEARCH_TABLE);
            db.execSQL(SQL_CHECK_METADATA_SEARCH_TABLE);
            db.execSQL(SQL_ADD_FILE_METADATA_SEARCH_INSERT_TRIGGER);
            db.execSQL(SQL_ADD_FILE_METADATA_SEARCH_DELETE_TRIGGER);
            db.execSQL(SQL_ADD_FILE_METADATA_SEARCH_UPDATE_TRIGGER);

            db.execSQL(SQL_DROP_SCREEN_PASSWORD_TABLE);

            // Adds the two columns before the fixed collection row is inserted further down, so
            // that row receives their defaults.
            db.execSQL(SQL_ADD_FILE_COLLECTION_IS_MINE_COLUMN);
            db.execSQL(SQL_ADD_FILE_COLLECTION_SIZE_COLUMN);
            // The old non-unique index must go first, because CREATE ... IF NOT EXISTS would
            // otherwise find that name and do nothing.
            SupportSQLiteDatabaseUtils.dropIndex(db,"files_metadata_fileid_index");
            db.execSQL(SQL_ADD_FILE_ID_INDEX);

            // Dropping the table discards every entry from VERSION_31 together with its indexes
            // and triggers, which is why each one is recreated right after.
            SupportSQLiteDatabaseUtils.dropTable(db,"file_collection_entries");
            db.execSQL(SQL_ADD_FILE_COLLECTION_ENTRIES_TABLE);
            db.execSQL(SQL_COLLECTION_FILE_IDS_INDEX);
            db.execSQL(SQL_COLLECTION_NEXT_IDS_INDEX);
            db.execSQL(SQL_COLLECTION_PREV_IDS_INDEX);
            db.execSQL(SQL_ADD_FILE_COLLECTIONS_APPEND_TRIGGER);
            // Registers the delete relink trigger next to the insert triggers, so later list edits
            // keep neighbours consistent.
            db.execSQL(SQL_COLLECTION_REMOVE_TRIGGER);
            db.execSQL(SQL_ADD_FILE_COLLECTIONS_INSERT_BELOW_TRIGGER);
            db.execSQL(SQL_ADD_FILE_COLLECTIONS_INSERT_ABOVE_TRIGGER);

            // Runs after the collection columns exist, so this row takes size -1 and is_mine 1
            // from their defaults.
            db.execSQL(SQL_ADD_MEDIA_QUEUE_FILE_COLLECTION);

            db.execSQL(SQL_INCREMENT_OFFLINE_STATUS_VALUES);

            // Each view gets its index created just before it; the view queries filter on album
            // and artist.
            db.execSQL(SQL_FILE_ALBUMS_INDEX);
            db.execSQL(SQL_FILE_ALBUMS_VIEW);

            db.execSQL(SQL_FILE_ARTISTS_INDEX);
            db.execSQL(SQL_FILE_ARTISTS_VIEW);

            // diff_info is rebuilt through a temporary copy with the same data. The drop must
            // follow the populate, and the rename then gives the copy the old name.
            db.execSQL(SQL_CREATE_TEMP_DIFF_INFO_TABLE);
            db.execSQL(SQL_POPULATE_TEMP_DIFF_INFO_TABLE);
            SupportSQLiteDatabaseUtils.dropTable(db,"diff_info");
            SupportSQLiteDatabaseUtils.renameTable(db,"diff_info_temp","diff_info");
        }
    },


    VERSION_33(33){

        // All six flags default to 0, so existing files read 0 rather than NULL.
        private static final String SQL_ADD_IS_PUBLIC_COLUMN_TO_METADATA_TABLE = "ALTER TABLE 'files_metadata' ADD COLUMN 'is_public' INTEGER DEFAULT 0";
        private static final String SQL_ADD_IS_BACKUP_COLUMN_TO_METADATA_TABLE = "ALTER TABLE 'files_metadata' ADD COLUMN 'is_backup' INTEGER DEFAULT 0";
        private static final String SQL_ADD_IS_PUBLIC_ROOT_COLUMN_TO_METADATA_TABLE = "ALTER TABLE 'files_metadata' ADD COLUMN 'is_public_root' INTEGER DEFAULT 0";
        private static final String SQL_ADD_IS_BACKUP_ROOT_COLUMN_TO_METADATA_TABLE = "ALTER TABLE 'files_metadata' ADD COLUMN 'is_backup_root' INTEGER DEFAULT 0";
        private static final String SQL_ADD_IS_BACKUP_DEVICE_ROOT_COLUMN_TO_METADATA_TABLE = "ALTER TABLE 'files_metadata' ADD COLUMN 'is_device_backup_root' INTEGER DEFAULT 0";
        private static final String SQL_ADD_IS_BACKUP_DEVICE_COLUMN_TO_METADATA_TABLE = "ALTER TABLE 'files_metadata' ADD COLUMN 'is_device_backup' INTEGER DEFAULT 0";
        @Override
        public void upgrade(SupportSQLiteDatabase db) {
            db.execSQL(SQL_ADD_IS_PUBLIC_COLUMN_TO_METADATA_TABLE);
            db.execSQL(SQL_ADD_IS_PUBLIC_ROOT_COLUMN_TO_METADATA_TABLE);
            db.execSQL(SQL_ADD_IS_BACKUP_DEVICE_ROOT_COLUMN_TO_METADATA_TABLE);
            db.execSQL(SQL_ADD_IS_BACKUP_DEVICE_COLUMN_TO_METADATA_TABLE);
            db.execSQL(SQL_ADD_IS_BACKUP_ROOT_COLUMN_TO_METADATA_TABLE);
            db.execSQL(SQL_ADD_IS_BACKUP_COLUMN_TO_METADATA_TABLE);
        }
    },

    VERSION_34(34) {

        // task_id is an INTEGER primary key, so it aliases the rowid. force_start, do_last,
        // parent_folder_id and failure_error_code default to 0.
        private static final String SQL_CREATE_NEW_TASKS_TABLE = "CREATE TABLE \"background_tasks\" (\n" +
                " \"task_id\" INTEGER NOT NULL,\n" +
                " \"target_id\" TEXT NOT NULL,\n" +
                " \"file_id\" INTEGER NOT NULL,\n" +
                " \"action_id\" INTEGER NOT NULL,\n" +
                " \"has_started\" INTEGER NOT NULL,\n" +
                " \"has_finished\" INTEGER NOT NULL,\n" +
                " \"progress\" INTEGER NOT NULL,\n" +
                " \"progress_bytes\" INTEGER NOT NULL,\n" +
                " \"file_dir\" TEXT,\n" +
                " \"file_name\" TEXT NOT NULL,\n" +
                " \"file_uris\" TEXT,\n" +
                " \"status\" INTEGER NOT NULL,\n" +
                " \"force_start\" INTEGER NOT NULL DEFAULT 0,\n" +
                " \"do_last\" INTEGER NOT NULL DEFAULT 0,\n" +
                " \"modified\" INTEGER NOT NULL,\n" +
                " \"overwrite\" INTEGER NOT NULL,\n" +
                " \"parent_folder_id\" INTEGER NOT NULL DEFAULT 0,\n" +
                " \"failure_error_code\" INTEGER NOT NULL DEFAULT 0,\n" +
                " PRIMARY KEY(\"task_id\")\n" +
                ")";

        // Inserts by position into background_tasks, so the select order must follow the new
        // column order. The old foce_start column feeds force_start. nullif(x, '') turns an empty
        // file_dir or file_uris into NULL, so '' becomes NULL while '/a' is kept. task_id gets
        // NULL, so no old task id is carried over.
        private static final String SQL_MIGRATE_TASKS_FROM_OLD_TABLE = "INSERT INTO background_tasks SELECT NULL, target_id, file_id, action_id, has_started, has_finished,\n" +
                " progress, progress_bytes, nullif(file_dir, ''), file_name, nullif(file_uris, ''), status, foce_start,\n" +
                " do_last, modified, overwrite, parent_folder_id, failure_error_code FROM HFTasks";

        @Override
        public void upgrade(SupportSQLiteDatabase db) {
            db.execSQL(SQL_CREATE_NEW_TASKS_TABLE);
            db.execSQL(SQL_MIGRATE_TASKS_FROM_OLD_TABLE);
            // Dropped only after every task row has been copied.
            SupportSQLiteDatabaseUtils.dropTable(db, "HFTasks");
        }
    };

    /**
     * Set once by the constructor and equal to the number in the constant's name.
     */
    private final int version;

    public int version() {
        return version;
    }

    DBVersion(int version) {
        this.version = version;
    }

    /**
     * Each constant supplies its own steps and signals failure only by throwing, since nothing is
     * returned. Only VERSION_20 opens its own transaction inside this method.
     */
    public abstract void upgrade(SupportSQLiteDatabase db);

}
