/*
 * Defines the on-device SQLite schema as nested objects, each holding one table's or view's name,
 * column names and the SQL that creates it, plus ready-made query fragments for the file table.
 * createAllTables runs every creation helper inside one transaction on a fresh database and then
 * seeds a "Media Queue" collection and the root folder row. Much of the schema's behaviour lives
 * in triggers rather than Kotlin. They keep the full-text search index, the date-created
 * components, the exclusion rules and the media upload cache in step with files_metadata, and they
 * maintain each file collection as a doubly linked list. Every statement is plain SQL text run
 * through SupportSQLiteDatabase.execSQL or compiled statements.
 */
package com.jallevo.database

import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Schema of the local database: table names, columns and the statements that create them.
 */
internal object DatabaseContract {

   const val DATABASE_NAME="PCloudDB"

   const val MINIMUM_SUPPORTED_VERSION = 16
   const val CURRENT_VERSION = 57

   /**
    * Joins a table and a column with a dot for use in qualified SQL, e.g.
    * tableColumn("files_metadata", "id") gives "files_metadata.id".
    */
   fun tableColumn(table: String, column: String) = "$table.$column"

   /**
    * Returns CloudEntryExclusions.toString(), which is that object's name member, so printing the
    * contract yields the exclusion table's name.
    */
   override fun toString(): String {
      return CloudEntryExclusions.toString()
   }

   /**
    * Creates the whole schema in one transaction. Several statements lack IF NOT EXISTS, among
    * them the search virtual table, every trigger, the views, the collection-entry indexes and the
    * task, media cache and checksum tables. On a database that already holds them the first of
    * these throws, setTransactionSuccessful is skipped, and endTransaction rolls back everything
    * done here. createSortIndex = false only leaves out the created/name/id sort index.
    */
   fun createAllTables(db: SupportSQLiteDatabase, createSortIndex: Boolean = true) {
      // Everything up to setTransactionSuccessful is all-or-nothing: any exception from a
      // statement below leaves the database as it was.
      db.beginTransaction()
      try {
         createUserTable(db)

         // files_metadata has to exist before the search, date-component, exclusion and
         // media-cache statements further down, because SQLite rejects a CREATE TRIGGER on a table
         // that does not exist yet.
         createFileMetadataTable(db, createSortIndex)
         // Must follow the file table: the virtual table takes its content from files_metadata,
         // and its three triggers are defined on it.
         createFileMetadataSearchTable(db)

         // Besides the two tables, this also inserts the "Media Queue" collection row with id -1.
         createFileCollectionTables(db)

         // Sets up the per-file year/month/day/time-of-day table and the two triggers on
         // files_metadata that fill it.
         createTBLEntryCratedDateSpecs(db)
         // The exclusion table and its index must exist before the trigger that deletes from it
         // when a files_metadata row goes away.
         db.execSQL(CloudEntryExclusions.createStatement)
         db.execSQL(CloudEntryExclusions.groupIdTypeIndexStatement)
         db.execSQL(CloudEntryExclusions.filesDeleteTriggerStatement)

         createFavourites(db)
         createDiffInfoTable(db)
         createTBLEmailContacts(db)

         createTBLTeams(db)
         createTBLUsers(db)
         createTBLBAShares(db)

         createRegularSharesTable(db)

         createBackgroundRecords(db)
         // Its unlink trigger is defined on files_metadata, so this also relies on
         // createFileMetadataTable having run first.
         createMediaUploadCacheTables(db)
         createRemoteChecksumsCacheTable(db)

         createTBLPlaylists(db)
         createTBLLastListenedPlaylist(db)
         createTBLSongsPlaysCount(db)
         createTBLFavPlaylists(db)

         createTBLCrypto(db)
         createTBLExternalAuthData(db)
         createTBLExternalAuthProperties(db)

         createTBLThirdPartyBackups(db)
         createTBLRecentSearches(db)

         // Inserted last, when the search triggers already exist, so the root folder's name
         // reaches the full-text index through the insert trigger. Because the root row is a
         // folder, the date-components insert trigger skips it.
         File.insertOrUpdateRootFolder(db)

         // Only reached when every statement above succeeded; without it endTransaction discards
         // the whole schema.
         db.setTransactionSuccessful()
      } finally {
         // Runs even when a statement throws, so the transaction is always closed, either
         // committed or rolled back.
         db.endTransaction()
      }
   }

   fun createUserTable(db: SupportSQLiteDatabase) {
      db.execSQL(User.CREATE_STATEMENT)
   }

   /**
    * Creates the file table, its indexes, and the artist and album views that are derived from it.
    * The views come after the table and the indexes that speed up their correlated subqueries.
    */
   fun createFileMetadataTable(db: SupportSQLiteDatabase, createSortIndex: Boolean) {
      db.execSQL(File.CREATE_STATEMENT)
      db.execSQL(File.CREATE_PARENT_FOLDER_ID_INDEX_STATEMENT)
      db.execSQL(File.CREATE_DATE_MODIFIED_INDEX_STATEMENT)
      db.execSQL(File.CREATE_DATE_CREATED_INDEX_STATEMENT)
      db.execSQL(File.CREATE_FILESIZE_INDEX_STATEMENT)

      db.execSQL(File.CREATE_IS_FOLDER_INDEX_STATEMENT)
      db.execSQL(File.CREATE_FILENAME_INDEX_STATEMENT)
      // This unique index on file_id is what lets file_collection_entries and
      // files_date_created_components declare foreign keys to files_metadata.file_id. SQLite
      // requires the parent key to be a primary key or to have a unique index.
      db.execSQL(File.CREATE_FILE_ID_INDEX_STATEMENT)
      db.execSQL(File.CREATE_IS_FOLDER_CONTENT_TYPE_NAME_INDEX_STATEMENT)
      // The optional sort index uses the NATSORT collation, which is not one of SQLite's built-in
      // collations, so it must be available on the connection for this statement and for later
      // writes to the table.
      if (createSortIndex) {
         db.execSQL(File.CREATE_DATE_CREATED_SORT_INDEX_STATEMENT)
      }


      // Each view is created right before the index on the columns its subqueries look up.
      db.execSQL(Albums.CREATE_STATEMENT)
      db.execSQL(Albums.ALBUMS_INDEX_CREATE_STATEMENT)
      db.execSQL(Artists.CREATE_STATEMENT)
      db.execSQL(Artists.ARTISTS_INDEX_CREATE_STATEMENT)
   }

   /**
    * Sets up the external-content FTS5 index over files_metadata. Such an index stores only the
    * tokens, so the three triggers that follow are the only thing keeping it in step with inserts,
    * deletes and updates of file rows.
    */
   fun createFileMetadataSearchTable(db: SupportSQLiteDatabase) {
      db.execSQL(File.SEARCH_TABLE_CREATE_STATEMENT)
      db.execSQL(File.SEARCH_TABLE_INSERT_TRIGGER)
      db.execSQL(File.SEARCH_TABLE_DELETE_TRIGGER)
      db.execSQL(File.SEARCH_TABLE_UPDATE_TRIGGER)
   }

   fun createTBLEmailContacts(db: SupportSQLiteDatabase) {
      db.execSQL(EmailContacts.CREATE_STATEMENT)
   }

   /**
    * Creates the collection tables, their indexes and the four linked-list triggers, then seeds
    * the media queue collection. The triggers must exist before any entry is inserted, or the
    * previous/next links of rows inserted earlier would never be set.
    */
   fun createFileCollectionTables(db: SupportSQLiteDatabase) {
      db.execSQL(FileCollections.CREATE_STATEMENT)
      db.execSQL(FileCollectionsEntries.CREATE_STATEMENT)
      db.execSQL(FileCollectionsEntries.CREATE_COLLECTION_TO_FILE_ID_INDEX_STATEMENT)
      db.execSQL(FileCollectionsEntries.CREATE_NEXT_ELEMENT_INDEX_STATEMENT)
      db.execSQL(FileCollectionsEntries.CREATE_PREVIOUS_ELEMENT_INDEX_STATEMENT)
      // The append, delete, insert-above and insert-below triggers together keep
      // previous_element_id and next_element_id consistent within each collection_id.
      db.execSQL(FileCollectionsEntries.CREATE_ENTRY_APPEND_TRIGGER)
      db.execSQL(FileCollectionsEntries.CREATE_ENTRY_DELETE_TRIGGER)
      db.execSQL(FileCollectionsEntries.CREATE_ENTRY_INSERT_ABOVE_TRIGGER)
      db.execSQL(FileCollectionsEntries.CREATE_ENTRY_INSERT_BELOW_TRIGGER)

      // Seeds the built-in collection with id -1 after its table exists; the entry triggers are
      // not involved, because they fire on file_collection_entries only.
      insertMediaQueueFileCollection(db)
   }

   fun createTBLTeams(db: SupportSQLiteDatabase) {
      db.execSQL(BusinessTeamContacts.CREATE_STATEMENT)
   }

   fun createTBLUsers(db: SupportSQLiteDatabase) {
      db.execSQL(BusinessUserContacts.CREATE_STATEMENT)
   }

   fun createTBLBAShares(db: SupportSQLiteDatabase) {
      db.execSQL(BusinessShares.CREATE_STATEMENT)
   }

   fun createDiffInfoTable(db: SupportSQLiteDatabase) {
      db.execSQL(DiffInfo.CREATE_STATEMENT)
   }

   fun createFavourites(db: SupportSQLiteDatabase) {
      db.execSQL(Favourite.CREATE_STATEMENT)
   }

   /**
    * The table has to exist before its indexes, and the unlink trigger reads files_metadata, which
    * is already created by this point.
    */
   fun createMediaUploadCacheTables(db: SupportSQLiteDatabase) {
      db.execSQL(MediaUploadCache.CREATE_STATEMENT)
      db.execSQL(MediaUploadCache.SQL_MEDIA_SCAN_CACHE_UNLINK_TRIGGER)

      db.execSQL(MediaUploadCache.CREATE_REMOTE_FILE_ID_INDEX)
      db.execSQL(MediaUploadCache.CREATE_REMOTE_HASH_ID_INDEX)
   }

   fun createBackgroundRecords(db: SupportSQLiteDatabase) {
      db.execSQL(TaskRecords.CREATE_STATEMENT)
   }

   /**
    * Creates the date-components table and its insert and update triggers on files_metadata.
    */
   fun createTBLEntryCratedDateSpecs(db: SupportSQLiteDatabase) {
      db.execSQL(FileDateCreatedComponents.CREATE_STATEMENT)
      db.execSQL(FileDateCreatedComponents.ENTRY_DATE_CREATED_COMPONENTS_TABLE_INSERT_TRIGGER)
      db.execSQL(FileDateCreatedComponents.ENTRY_DATE_CREATED_COMPONENTS_TABLE_UPDATE_TRIGGER)
   }

   /**
    * Creates the recent searches table and then the trigger that caps it at
    * RecentSearches.MAX_ENTRIES rows.
    */
   fun createTBLRecentSearches(db: SupportSQLiteDatabase) {
      db.execSQL(RecentSearches.CREATE_STATEMENT)
      db.execSQL(RecentSearches.EVICT_OLDEST_TRIGGER_STATEMENT)
   }

   fun createRegularSharesTable(db: SupportSQLiteDatabase) {
      db.execSQL(PendingShares.CREATE_STATEMENT)
      db.execSQL(ActiveShares.CREATE_STATEMENT)
   }

   fun createRemoteChecksumsCacheTable(db: SupportSQLiteDatabase) {
      db.execSQL(FilesChecksumsCache.CREATE_STATEMENT)
   }

   fun createTBLPlaylists(db: SupportSQLiteDatabase) {
      db.execSQL(Playlists.CREATE_STATEMENT)
   }

   fun createTBLLastListenedPlaylist(db: SupportSQLiteDatabase) {
      db.execSQL(LastPlaylists.CREATE_STATEMENT)
   }

   fun createTBLSongsPlaysCount(db: SupportSQLiteDatabase) {
      db.execSQL(SongPlayCount.CREATE_STATEMENT)
   }

   fun createTBLFavPlaylists(db: SupportSQLiteDatabase) {
      db.execSQL(FavouritePlaylists.CREATE_STATEMENT)
   }

   /**
    * Unlike the other table helpers this one is private, so crypto_cache is created only through
    * createAllTables.
    */
   private fun createTBLCrypto(db: SupportSQLiteDatabase) {
      db.execSQL(CryptoCache.CREATE_STATEMENT)
   }

   fun createTBLExternalAuthData(db: SupportSQLiteDatabase) {
      db.execSQL(ExternalAuthData.CREATE_STATEMENT)
   }

   fun createTBLExternalAuthProperties(db: SupportSQLiteDatabase) {
      db.execSQL(ExternalAuthProperties.CREATE_STATEMENT)
   }

   fun createTBLThirdPartyBackups(db: SupportSQLiteDatabase) {
      db.execSQL(ThirdPartyBackups.createStatement)
   }

   /**
    * Writes the fixed collection row with id -1 named "Media Queue". Because the statement is
    * INSERT OR REPLACE, a row already holding id -1 is replaced rather than causing a primary key
    * error. The bind positions 1 to 7 follow the column order passed to insertOrReplace.
    */
   private fun insertMediaQueueFileCollection(db: SupportSQLiteDatabase) {
      // Only the SQL text is taken from the builder; the values are bound separately on the
      // compiled statement.
      val insertCollection = QueryWrapper()
         .insertOrReplace(
            FileCollections.TABLE_NAME,
            FileCollections.ID, FileCollections.NAME, FileCollections.TYPE,
            FileCollections.CREATED, FileCollections.MODIFIED, FileCollections.READ_ONLY,
            FileCollections.LOCAL,
         )
         .sql
      // A single Date instance is used for both created and modified, so the new row starts with
      // equal timestamps.
      val now = Date()
      // use closes the compiled statement even if binding or executing throws.
      db.compileStatement(insertCollection).use { statement ->
         statement.bindLong(1, -1)
         statement.bindString(2, "Media Queue")
         // Sets TYPE_GENERIC explicitly; otherwise the column default would make it a playlist
         // (TYPE_PLAYLIST).
         statement.bindLong(3, FileCollections.TYPE_GENERIC)
         statement.bindDate(4, now)
         statement.bindDate(5, now)
         // read_only is false.
         statement.bindBoolean(6, false)
         // local = true makes FileCollections.adaptProjectionForFileCollectionSize report this
         // collection's size as a live count of its entries rather than the stored size column.
         statement.bindBoolean(7, true)
         statement.executeInsert()
      }
   }



   /**
    * Holds one row per song in a playlist: the playlist fields are repeated on every row, and
    * SONG_POSITION orders songs within a PLAYLIST_ID.
    */
   object Playlists {

      const val TABLE_NAME = "Playlists"

      const val ID = "Id"
      const val PLAYLIST_ID = "PlaylistId"
      const val NAME = "PlaylistName"
      const val DATE_CREATED = "Created"
      const val DATE_MODIFIED = "Modified"
      const val IS_SYSTEM = "IsSystem"
      const val IS_MINE = "IsMine"
      const val FILE_ID = "FileId"
      const val SONG_POSITION = "SongPosition"
      const val SUBTYPE = "Subtype"

      /**
       * UNIQUE(PlaylistId, FileId) ON CONFLICT REPLACE means inserting a file already in the
       * playlist deletes the old row and inserts the new one, so a file appears at most once per
       * playlist.
       */
      const val CREATE_STATEMENT =
         "CREATE TABLE IF NOT EXISTS $TABLE_NAME ( $ID INTEGER PRIMARY KEY NOT NULL, $PLAYLIST_ID INTEGER NOT NULL, $NAME VARCHAR(1024) NOT NULL, $DATE_CREATED INTEGER NOT NULL, $DATE_MODIFIED INTEGER NOT NULL, $IS_SYSTEM INTEGER NOT NULL, $IS_MINE INTEGER NOT NULL, $FILE_ID INTEGER NOT NULL, $SONG_POSITION INTEGER NOT NULL, $SUBTYPE INTEGER NOT NULL, UNIQUE ($PLAYLIST_ID, $FILE_ID) ON CONFLICT REPLACE); "
   }

   /**
    * Has two columns, an integer Id and a FileId, with no uniqueness on FileId.
    */
   object LastPlaylists {

      const val TABLE_NAME = "LastListenedPlaylist"

      const val TBL_LAST_LISTENED_PLAYLIST_ID = "Id"
      const val TBL_LAST_LISTENED_PLAYLIST_FILEID = "FileId"

      const val CREATE_STATEMENT =
         "CREATE TABLE IF NOT EXISTS $TABLE_NAME ( $TBL_LAST_LISTENED_PLAYLIST_ID INTEGER PRIMARY KEY NOT NULL, $TBL_LAST_LISTENED_PLAYLIST_FILEID INTEGER NOT NULL );"
   }

   /**
    * Keeps one play counter and last-played timestamp per file.
    */
   object SongPlayCount {

      const val TABLE_NAME = "SongsPlaysCount"

      const val TBL_SONGS_PLAYS_COUNT_ID = "Id"
      const val TBL_SONGS_PLAYS_COUNT_FILEID = "FileId"
      const val TBL_SONGS_PLAYS_COUNT_PLAYS_COUNT = "PlaysCount"
      const val TBL_SONGS_PLAYS_LAST_PLAYED_TS = "LastPlayedTs"

      /**
       * UNIQUE(FileId) ON CONFLICT REPLACE turns a second insert for the same file into a
       * replacement, so writers must carry the full new count rather than an increment.
       */
      const val CREATE_STATEMENT =
         "CREATE TABLE IF NOT EXISTS $TABLE_NAME ( $TBL_SONGS_PLAYS_COUNT_ID INTEGER PRIMARY KEY NOT NULL, $TBL_SONGS_PLAYS_COUNT_FILEID INTEGER NOT NULL, $TBL_SONGS_PLAYS_COUNT_PLAYS_COUNT INTEGER NOT NULL, $TBL_SONGS_PLAYS_LAST_PLAYED_TS INTEGER NOT NULL, UNIQUE ( $TBL_SONGS_PLAYS_COUNT_FILEID ) ON CONFLICT REPLACE );"
   }

   /**
    * One row per favourited playlist id.
    */
   object FavouritePlaylists {

      const val TABLE_NAME = "FavoritedPlaylists"
      const val TBL_FAV_PLAYLISTS_ID = "Id"
      const val TBL_FAV_PLAYLISTS_PLAYLISTID = "PlaylistId"

      /**
       * Re-inserting a playlist id replaces its row instead of failing, so the table never holds a
       * playlist twice.
       */
      const val CREATE_STATEMENT =
         "CREATE TABLE IF NOT EXISTS $TABLE_NAME ( $TBL_FAV_PLAYLISTS_ID INTEGER PRIMARY KEY NOT NULL, $TBL_FAV_PLAYLISTS_PLAYLISTID INTEGER NOT NULL, UNIQUE ( $TBL_FAV_PLAYLISTS_PLAYLISTID ) ON CONFLICT REPLACE );"
   }

   /**
    * A key/value store of blobs, keyed by a text key.
    */
   object CryptoCache {

      const val TABLE_NAME = "crypto_cache"

      const val KEY = "key"
      const val DATA = "data_blob"

      /**
       * SQLite does not enforce the 64 in VARCHAR(64), so longer keys are stored as given.
       */
      const val CREATE_STATEMENT =
         "CREATE TABLE IF NOT EXISTS $TABLE_NAME ($KEY VARCHAR(64) PRIMARY KEY NOT NULL, $DATA BLOB NOT NULL);"
   }

   /**
    * Caches the SHA-1 and SHA-256 text of remote content, keyed by hash_id; either checksum may be
    * NULL.
    */
   object FilesChecksumsCache {
      const val TABLE_NAME = "files_checksum_cache"
      const val HASH_ID = "hash_id"
      const val SHA1 = "sha1"
      const val SHA256 = "sha256"

      /**
       * Has no IF NOT EXISTS, so running it against a database that already has the table throws.
       */
      val CREATE_STATEMENT = """
         CREATE TABLE $TABLE_NAME (
         $HASH_ID INTEGER NOT NULL, $SHA1 TEXT, $SHA256 TEXT, PRIMARY KEY($HASH_ID)
         );
         """.trimIndent()
   }

   /**
    * Records of background tasks, each identified by the pair uuid_lower/uuid_upper in addition to
    * the integer id.
    */
   object TaskRecords {
      const val TABLE_NAME = "background_task_records"

      const val ID = "id"
      const val UUID_LOWER = "uuid_lower"
      const val UUID_UPPER = "uuid_upper"
      const val TYPE = "type"
      const val PARAMETERS = "parameters"
      const val CONSTRAINTS = "constraints"
      const val STATE = "state"
      const val EXECUTION_DATA = "execution_data"
      const val PROGRESS_CURRENT = "progress_current"
      const val PROGRESS_TOTAL = "progress_total"
      const val CREATED = "created"
      const val LAST_UPDATED = "last_updated"

      /**
       * UNIQUE(uuid_lower, uuid_upper) rejects a second record with the same pair. Both progress
       * columns default to -1 when the insert leaves them out, and parameters, constraints and
       * execution_data may be NULL.
       */
      const val CREATE_STATEMENT = "CREATE TABLE $TABLE_NAME ( " +
              "$ID INTEGER, " +
              "$UUID_LOWER INTEGER NOT NULL, " +
              "$UUID_UPPER INTEGER NOT NULL, " +
              "$TYPE TEXT NOT NULL, " +
              "$PARAMETERS TEXT DEFAULT NULL, " +
              "$CONSTRAINTS TEXT DEFAULT NULL, " +
              "$STATE INTEGER NOT NULL, " +
              "$PROGRESS_CURRENT INTEGER NOT NULL DEFAULT -1, " +
              "$PROGRESS_TOTAL INTEGER NOT NULL DEFAULT -1, " +
              "$EXECUTION_DATA TEXT DEFAULT NULL, " +
              "$CREATED INTEGER NOT NULL, " +
              "$LAST_UPDATED INTEGER NOT NULL, " +
              "PRIMARY KEY($ID), " +
              "UNIQUE($UUID_LOWER,$UUID_UPPER) )"
   }

   /**
    * Caches scanned local media per media folder, linked to the uploaded remote file through
    * remote_file_id and remote_hash_id once those are known.
    */
   internal object MediaUploadCache {

      const val TABLE_NAME = "media_upload_cache"

      const val ID = "id"
      const val MEDIA_FOLDER_ID = "media_folder_id"
      const val MEDIA_TYPE = "media_type"
      const val CONTENT_TYPE = "content_type"
      const val PATH = "path"
      const val NAME = "name"
      const val SIZE = "size"
      const val DATE_MODIFIED = "date_modified"
      const val DATE_CREATED = "date_created"
      const val REMOTE_FILE_ID = "remote_file_id"
      const val REMOTE_HASH_ID = "remote_hash_id"

      /**
       * The primary key is (id, media_folder_id), so the same id may appear once under each media
       * folder.
       */
      val CREATE_STATEMENT = """
         CREATE TABLE $TABLE_NAME (
         $ID INTEGER NOT NULL,
         $MEDIA_FOLDER_ID INTEGER NOT NULL,
         $MEDIA_TYPE INTEGER NOT NULL,
         $CONTENT_TYPE TEXT NOT NULL,
         $PATH TEXT NOT NULL,
         $NAME TEXT NOT NULL,
         $SIZE INTEGER NOT NULL,
         $DATE_MODIFIED INTEGER,
         $DATE_CREATED INTEGER,
         $REMOTE_FILE_ID INTEGER,
         $REMOTE_HASH_ID INTEGER,
          PRIMARY KEY($ID,$MEDIA_FOLDER_ID)
         )""".trimIndent()

      /**
       * After a files_metadata row is deleted, clears remote_file_id and remote_hash_id on every
       * cache row that pointed at that file. Folder deletions (old.is_folder = 0 fails) leave the
       * cache untouched. For example, deleting the file row with file_id 42 unlinks every cache
       * row with remote_file_id 42.
       */
      const val SQL_MEDIA_SCAN_CACHE_UNLINK_TRIGGER = "CREATE TRIGGER media_upload_cache_unlink_after_file_delete " +
              "AFTER DELETE ON ${File.TABLE_NAME} BEGIN UPDATE $TABLE_NAME " +
              "SET $REMOTE_FILE_ID = NULL, $REMOTE_HASH_ID = NULL " +
              "WHERE old.${File.IS_FOLDER} = 0 " +
              "AND $REMOTE_FILE_ID = old.${File.FILEID}; " +
              "END"

      /**
       * These indexes serve lookups by remote id, including the UPDATE in the unlink trigger
       * above.
       */
      const val CREATE_REMOTE_FILE_ID_INDEX = "CREATE INDEX \"media_upload_cache_remote_file_id_index\" ON $TABLE_NAME ($REMOTE_FILE_ID)"
      const val CREATE_REMOTE_HASH_ID_INDEX = "CREATE INDEX \"media_upload_cache_remote_hash_id_index\" ON $TABLE_NAME ($REMOTE_HASH_ID)"
   }


   /**
    * Business shares keyed by business_share_id. user_id, team_id, email and sender_email are the
    * only nullable columns, so a row may carry any of them.
    */
   object BusinessShares {

      const val TABLE_NAME = "shares_business"

      const val ID = "business_share_id"
      const val INCOMING = "incoming"
      const val SENDER_ID = "sender_id"
      const val USER_ID = "user_id"
      const val TEAM_ID = "team_id"
      const val EMAIL = "email"
      const val SENDER_EMAIL = "sender_email"
      const val OWNER_ID = "owner_id"
      const val FOLDER_ID = "folder_id"
      const val NAME = "name"
      const val DATE_CREATED = "date_created"
      const val IS_ENCRYPTED = "is_encrypted"
      const val CAN_READ = "can_read"
      const val CAN_CREATE = "can_create"
      const val CAN_DELETE = "can_delete"
      const val CAN_MODIFY = "can_modify"
      const val CAN_MANAGE = "can_manage"

      /**
       * All permission columns are NOT NULL integers with no default, so every insert must provide
       * each of them.
       */
      const val CREATE_STATEMENT = "CREATE TABLE IF NOT EXISTS $TABLE_NAME ( " +
              "$ID INTEGER PRIMARY KEY NOT NULL, " +
              "$INCOMING INTEGER NOT NULL, " +
              "$SENDER_ID INTEGER NOT NULL, " +
              "$USER_ID INTEGER, " +
              "$TEAM_ID INTEGER, " +
              "$EMAIL TEXT, " +
              "$SENDER_EMAIL TEXT, " +
              "$OWNER_ID INTEGER NOT NULL, " +
              "$FOLDER_ID INTEGER NOT NULL, " +
              "$NAME TEXT NOT NULL, " +
              "$DATE_CREATED INTEGER NOT NULL, " +
              "$IS_ENCRYPTED INTEGER NOT NULL, " +
              "$CAN_READ INTEGER NOT NULL, " +
              "$CAN_CREATE INTEGER NOT NULL, " +
              "$CAN_DELETE INTEGER NOT NULL, " +
              "$CAN_MODIFY INTEGER NOT NULL, " +
              "$CAN_MANAGE INTEGER NOT NULL ); "
   }

   /**
    * Pending share requests keyed by request_id. Unlike active shares, each row also carries an
    * expiry in date_expires.
    */
   object PendingShares {

      const val TABLE_NAME = "shares_pending"

      const val ID = "request_id"
      const val INCOMING = "incoming"
      const val EMAIL = "email"
      const val SENDER_ID = "sender_id"
      const val USER_ID = "user_id"
      const val OWNER_ID = "owner_id"
      const val FOLDER_ID = "folder_id"
      const val NAME = "name"
      const val DATE_CREATED = "date_created"
      const val DATE_EXPIRES = "date_expires"
      const val CAN_READ = "can_read"
      const val CAN_CREATE = "can_create"
      const val CAN_DELETE = "can_delete"
      const val CAN_MODIFY = "can_modify"

      /**
       * Every column is NOT NULL without a default, so each insert must supply all fourteen
       * values.
       */
      const val CREATE_STATEMENT = "CREATE TABLE IF NOT EXISTS $TABLE_NAME ( " +
              "$ID INTEGER PRIMARY KEY NOT NULL, " +
              "$INCOMING INTEGER NOT NULL, " +
              "$EMAIL TEXT NOT NULL, " +
              "$SENDER_ID INTEGER NOT NULL, " +
              "$USER_ID INTEGER NOT NULL, " +
              "$OWNER_ID INTEGER NOT NULL, " +
              "$FOLDER_ID INTEGER NOT NULL, " +
              "$NAME TEXT NOT NULL, " +
              "$DATE_CREATED INTEGER NOT NULL, " +
              "$DATE_EXPIRES INTEGER NOT NULL, " +
              "$CAN_READ INTEGER NOT NULL, " +
              "$CAN_CREATE INTEGER NOT NULL, " +
              "$CAN_DELETE INTEGER NOT NULL, " +
              "$CAN_MODIFY INTEGER NOT NULL ); "
   }

   /**
    * Accepted shares keyed by share_id. The columns match PendingShares except that there is no
    * expiry date.
    */
   object ActiveShares {
      const val TABLE_NAME = "shares_active"

      const val ID = "share_id"
      const val INCOMING = "incoming"
      const val EMAIL = "email"
      const val SENDER_ID = "sender_id"
      const val USER_ID = "user_id"
      const val OWNER_ID = "owner_id"
      const val FOLDER_ID = "folder_id"
      const val NAME = "name"
      const val DATE_CREATED = "date_created"
      const val CAN_READ = "can_read"
      const val CAN_CREATE = "can_create"
      const val CAN_DELETE = "can_delete"
      const val CAN_MODIFY = "can_modify"

      const val CREATE_STATEMENT = "CREATE TABLE IF NOT EXISTS $TABLE_NAME ( " +
              "$ID INTEGER PRIMARY KEY NOT NULL, " +
              "$INCOMING INTEGER NOT NULL, " +
              "$EMAIL TEXT NOT NULL, " +
              "$SENDER_ID INTEGER NOT NULL, " +
              "$USER_ID INTEGER NOT NULL, " +
              "$OWNER_ID INTEGER NOT NULL, " +
              "$FOLDER_ID INTEGER NOT NULL, " +
              "$NAME TEXT NOT NULL, " +
              "$DATE_CREATED INTEGER NOT NULL, " +
              "$CAN_READ  INTEGER NOT NULL, " +
              "$CAN_CREATE INTEGER NOT NULL, " +
              "$CAN_DELETE INTEGER NOT NULL, " +
              "$CAN_MODIFY INTEGER NOT NULL ); "


   }

   /**
    * The central file and folder table, together with its indexes, the full-text search setup,
    * shared projections and filters, prepared by-id query strings and the root folder writer.
    */
   object File {

      const val TABLE_NAME = "files_metadata"

      const val SEARCH_TABLE_NAME = "files_metadata_search"

      /**
       * The text primary key used by offline_access.entry_id and by the by-id queries, separate
       * from the numeric folder_id and file_id.
       */
      const val ID = "id"
      const val IS_FOLDER = "is_folder"
      const val FOLDERID = "folder_id"
      const val FILEID = "file_id";
      const val NAME = "name";
      const val ICON = "icon";
      const val IS_MINE = "is_mine";
      const val CREATED = "created";
      const val MODIFIED = "modified";
      const val CONTENT_TYPE = "content_type";
      const val CONTENT_HASH = "hash";
      const val THUMB = "thumb";
      const val IS_MOUNT = "is_mount";
      const val IS_SHARED = "is_shared";
      const val CAN_READ = "can_read";
      const val CAN_CREATE = "can_create";
      const val CAN_MODIFY = "can_modify";
      const val CAN_DELETE = "can_delete";
      const val CAN_MANAGE = "can_manage";
      const val IS_PUBLIC_ROOT = "is_public_root";
      const val IS_PUBLIC = "is_public";
      const val IS_BACKUP_DEVICE_ROOT = "is_device_backup_root";
      const val IS_BACKUP_DEVICE = "is_device_backup";
      const val IS_BACKUP_ROOT = "is_backup_root";
      const val IS_BACKUP = "is_backup";
      const val PARENTFOLDER_ID = "parent_folder_id";
      const val ENCRYPTED = "encrypted";
      const val SIZE = "size";
      const val CATEGORY = "category";
      const val OWNER_ID = "owner_id";
      const val SONG = "song";
      const val ARTIST = "artist";
      const val ALBUM = "album";
      const val GENRE = "genre";
      const val TRACK_NUMBER = "track_number";
      const val DURATION = "duration";
      const val IMAGE_WIDTH = "image_width";
      const val IMAGE_HEIGHT = "image_height";
      const val MANUFACTURER = "camera_manufacturer"
      const val MODEL = "camera_model"
      const val EXPOSURE = "exposure"
      const val FLASH = "flash"
      const val DESCRIPTION = "description"
      const val DATE_TAKEN = "date_taken"
      const val LOCATION_LONGITUDE = "location_longitude"
      const val LOCATION_LATITUDE = "location_latitude"
      const val LOCATION_NAME = "location_name"
      const val LOCATION_REGION = "location_region"
      const val AUDIO_SAMPLE_RATE = "audio_sample_rate"
      const val AUDIO_CODEC = "audio_codec"
      const val AUDIO_BIT_RATE = "audio_bit_rate"
      const val ROTATE = "rotate"
      const val FPS = "fps"
      const val VIDEO_CODEC = "video_codec"
      const val VIDEO_BIT_RATE = "video_bit_rate"

      /**
       * The id value of the root folder row, written by insertOrUpdateRootFolder and read by
       * User.USED_QUOTA_STATEMENT.
       */
      const val ROOT_FOLDER_ID = "d0"
      /**
       * Alias names for computed result columns (see OFFLINE_STATUS_COLUMN_REPLACEMENT and
       * FAVORITE_STATUS_COLUMN_REPLACEMENT); they are not columns of the table.
       */
      const val OFFLINE_STATE = "offline_state"
      const val FAVORITE_STATE = "favorite_state"

      /**
       * folder_id and file_id are both nullable because a row describes either a folder or a file.
       * The VARCHAR lengths are not enforced by SQLite. Since id is a text primary key, the table
       * still has a separate rowid, which the search table uses as its content_rowid.
       */
      const val CREATE_STATEMENT = "CREATE TABLE IF NOT EXISTS $TABLE_NAME ( " +
              "$ID VARCHAR(22) PRIMARY KEY NOT NULL, " +
              "$IS_FOLDER INTEGER NOT NULL, " +
              "$FOLDERID INTEGER, " +
              "$FILEID INTEGER, " +
              "$NAME VARCHAR(1024) NOT NULL, " +
              "$ICON INTEGER NOT NULL, " +
              "$IS_MINE INTEGER NOT NULL, " +
              "$CREATED INTEGER NOT NULL, " +
              "$MODIFIED INTEGER NOT NULL, " +
              "$CONTENT_TYPE VARCHAR(128), " +
              "$CONTENT_HASH INTEGER, " +
              "$THUMB INTEGER, " +
              "$IS_MOUNT INTEGER, " +
              "$IS_SHARED INTEGER NOT NULL DEFAULT 0, " +
              "$CAN_READ INTEGER NOT NULL DEFAULT 0, " +
              "$CAN_MODIFY INTEGER NOT NULL DEFAULT 0, " +
              "$CAN_CREATE INTEGER NOT NULL DEFAULT 0, " +
              "$CAN_DELETE INTEGER NOT NULL DEFAULT 0, " +
              "$CAN_MANAGE INTEGER NOT NULL DEFAULT 0, " +
              "$IS_PUBLIC_ROOT INTEGER DEFAULT 0, " +
              "$IS_PUBLIC INTEGER DEFAULT 0, " +
              "$IS_BACKUP_DEVICE_ROOT INTEGER DEFAULT 0, " +
              "$IS_BACKUP_DEVICE INTEGER DEFAULT 0, " +
              "$IS_BACKUP_ROOT INTEGER DEFAULT 0, " +
              "$IS_BACKUP INTEGER DEFAULT 0, " +
              "$PARENTFOLDER_ID INTEGER NOT NULL, " +
              "$ENCRYPTED INTEGER NOT NULL DEFAULT 0, " +
              "$SIZE INTEGER, " +
              "$CATEGORY INTEGER, " +
              "$OWNER_ID INTEGER, " +
              "$SONG TEXT, " +
              "$ARTIST TEXT, " +
              "$ALBUM TEXT, " +
              "$GENRE TEXT, " +
              "$TRACK_NUMBER INTEGER, " +
              "$DURATION REAL, " +
              "$IMAGE_WIDTH INTEGER, " +
              "$IMAGE_HEIGHT INTEGER, " +
              "$MANUFACTURER TEXT, " +
              "$MODEL TEXT, " +
              "$EXPOSURE TEXT, " +
              "$FLASH INTEGER, " +
              "$DESCRIPTION TEXT, " +
              "$DATE_TAKEN INTEGER, " +
              "$LOCATION_LONGITUDE REAL, " +
              "$LOCATION_LATITUDE REAL, " +
              "$LOCATION_NAME TEXT, " +
              "$LOCATION_REGION TEXT, " +
              "$AUDIO_SAMPLE_RATE INTEGER, " +
              "$AUDIO_CODEC TEXT, " +
              "$AUDIO_BIT_RATE INTEGER, " +
              "$ROTATE INTEGER DEFAULT 0, " +
              "$FPS REAL, " +
              "$VIDEO_CODEC TEXT, " +
              "$VIDEO_BIT_RATE INTEGER" +
              ")"

      /**
       * Speeds up listing the children of a folder by parent_folder_id.
       */
      const val CREATE_PARENT_FOLDER_ID_INDEX_STATEMENT =
         "CREATE INDEX IF NOT EXISTS \"files_metadata_parent_id_index\" ON \"files_metadata\" " +
                 "(\"parent_folder_id\");"
      /**
       * Holds the name of the index that the statement above creates.
       */
      const val PARENT_FOLDER_ID_INDEX_NAME = "files_metadata_parent_id_index"

      const val CREATE_DATE_MODIFIED_INDEX_STATEMENT =
         "CREATE INDEX IF NOT EXISTS \"${TABLE_NAME}_date_modified_index\" " +
                 "ON \"$TABLE_NAME\" (\"$MODIFIED\")"
      const val CREATE_DATE_CREATED_INDEX_STATEMENT =
         "CREATE INDEX IF NOT EXISTS \"${TABLE_NAME}_date_created_index\" " +
                 "ON \"$TABLE_NAME\" (\"$CREATED\")"
      const val CREATE_FILESIZE_INDEX_STATEMENT =
         "CREATE INDEX IF NOT EXISTS \"${TABLE_NAME}_filesize_index\" " +
                 "ON \"$TABLE_NAME\" (\"$SIZE\")"
      const val CREATE_IS_FOLDER_INDEX_STATEMENT =
         "CREATE INDEX IF NOT EXISTS \"${TABLE_NAME}_is_folder_index\" " +
                 "ON \"$TABLE_NAME\" (\"$IS_FOLDER\")"
      /**
       * COLLATE NOCASE in the index matches name lookups and orderings that use the same
       * collation, so case-insensitive name sorts can use it.
       */
      const val CREATE_FILENAME_INDEX_STATEMENT =
         "CREATE INDEX IF NOT EXISTS \"${TABLE_NAME}_name_index\" " +
                 "ON \"$TABLE_NAME\" (\"$NAME\" COLLATE NOCASE )"
      /**
       * Unique: two rows with the same non-NULL file_id fail to insert, while any number of rows
       * (folders) may have NULL there.
       */
      const val CREATE_FILE_ID_INDEX_STATEMENT =
         "CREATE UNIQUE INDEX IF NOT EXISTS \"${TABLE_NAME}_fileid_index\" " +
                 "ON \"$TABLE_NAME\" (\"$FILEID\")"
      /**
       * Covers ordering or filtering by is_folder, then content_type, then case-insensitive name.
       */
      const val CREATE_IS_FOLDER_CONTENT_TYPE_NAME_INDEX_STATEMENT =
         "CREATE INDEX IF NOT EXISTS \"${TABLE_NAME}_is_folder_content_type_name_index\" " +
                 "ON \"$TABLE_NAME\" (\"$IS_FOLDER\", \"$CONTENT_TYPE\", \"$NAME\" COLLATE NOCASE)"

      /**
       * Matches an ORDER BY on created DESC, then name DESC with NATSORT collation, then id DESC,
       * so that listing can be read straight from the index.
       */
      const val CREATE_DATE_CREATED_SORT_INDEX_STATEMENT =
         "CREATE INDEX IF NOT EXISTS \"${TABLE_NAME}_created_sort_index\" " +
                 "ON \"$TABLE_NAME\" (\"$CREATED\" DESC, \"$NAME\" COLLATE NATSORT DESC, \"$ID\" DESC)"

      /**
       * The FTS5 table indexes name, artist, song and album of files_metadata. content= makes it
       * read column values back from the file table through content_rowid, so it stores only the
       * index. The tokenizer must be available to the connection.
       */
      const val SEARCH_TABLE_CREATE_STATEMENT = "CREATE VIRTUAL TABLE \"${SEARCH_TABLE_NAME}\" USING fts5 " +
              "(" +
              "content=$TABLE_NAME,content_rowid=rowid, $NAME, $ARTIST, $SONG, $ALBUM, tokenize = \'better_trigram\'" +
              ")"

      /**
       * Adds the new row's four searchable columns to the index under the same rowid as the file
       * row.
       */
      val SEARCH_TABLE_INSERT_TRIGGER = """
      CREATE TRIGGER ${SEARCH_TABLE_NAME}_after_insert AFTER INSERT ON ${TABLE_NAME} BEGIN
      INSERT INTO ${SEARCH_TABLE_NAME}(rowid,$NAME, $ARTIST,$SONG,$ALBUM) VALUES(new.rowid, new.$NAME, new.$ARTIST, new.$SONG, new.$ALBUM);
      END""".trimIndent()

      /**
       * FTS5's 'delete' command needs the exact old values of the indexed columns to remove their
       * tokens, which is why the old.* values are passed rather than the rowid alone.
       */
      val SEARCH_TABLE_DELETE_TRIGGER = """
      CREATE TRIGGER ${SEARCH_TABLE_NAME}_after_delete AFTER DELETE ON ${TABLE_NAME} BEGIN
      INSERT INTO ${SEARCH_TABLE_NAME}(${SEARCH_TABLE_NAME},rowid,$NAME, $ARTIST,$SONG,$ALBUM) VALUES('delete', old.rowid, old.$NAME, old.$ARTIST, old.$SONG, old.$ALBUM);
      END;""".trimIndent()

      /**
       * An update is a delete of the old tokens followed by an insert of the new ones. The order
       * matters: inserting first would leave the old tokens of that rowid in the index.
       */
      val SEARCH_TABLE_UPDATE_TRIGGER = """
      CREATE TRIGGER ${SEARCH_TABLE_NAME}_after_update AFTER UPDATE ON ${TABLE_NAME} BEGIN
      INSERT INTO ${SEARCH_TABLE_NAME}(${SEARCH_TABLE_NAME},rowid,$NAME, $ARTIST,$SONG,$ALBUM) VALUES('delete', old.rowid, old.$NAME, old.$ARTIST, old.$SONG, old.$ALBUM);
      INSERT INTO ${SEARCH_TABLE_NAME}(rowid,$NAME, $ARTIST,$SONG,$ALBUM) VALUES(new.rowid, new.$NAME, new.$ARTIST, new.$SONG, new.$ALBUM);
      END""".trimIndent()

      /**
       * Selection strings for id and hash, with ENCRYPTED added in the second; the values are
       * bound as arguments.
       */
      const val WHERE_BY_ID_HASH = "$ID=? AND $CONTENT_HASH=?"
      const val WHERE_BY_ID_HASH_ENCRYPTED = "$ID=? AND $CONTENT_HASH=? AND $ENCRYPTED =?"

      @JvmField
      val FILE_PROJECTION = listOf(
         ID, IS_FOLDER, FOLDERID, FILEID, NAME, ICON, IS_MINE, CREATED, MODIFIED,
         CONTENT_TYPE, THUMB, IS_SHARED, CAN_READ, CAN_MODIFY, CAN_CREATE, CAN_DELETE,
         CAN_MANAGE, PARENTFOLDER_ID, CATEGORY, SIZE, CONTENT_HASH, OWNER_ID, SONG,
         ALBUM, ARTIST, GENRE, DURATION, ENCRYPTED,
         "ifnull(${Favourite.TABLE_NAME}.${Favourite.STATUS}, 0) as $OFFLINE_STATE",
         AUDIO_SAMPLE_RATE, AUDIO_CODEC, AUDIO_BIT_RATE, ROTATE, FPS, VIDEO_CODEC,
         VIDEO_BIT_RATE
      )

      /**
       * Columns of the older HFStruct file table (with its exif columns) that DetailedPhotoEntryConverter
       * reads, in its index order; favourites.fav_id, from the left join on favourites, is non-null
       * exactly for files kept offline.
       */
      @JvmField
      val DETAILED_PHOTO_FILE_PROJECTION = listOf(
         "HFStruct.id", "name", "parentfolder_id", "modified", "created", "size", "hash", "content_type",
         "favourites.fav_id", "date_taken", "image_width", "image_height", "camera_manufacturer",
         "camera_model", "exposure", "flash", "description", "location_longitude", "location_latitude",
         "location_name", "location_region"
      )

      /**
       * The same offline-state expression as in FILE_PROJECTION, for callers that substitute it
       * into their own column list.
       */
      const val OFFLINE_STATUS_COLUMN_REPLACEMENT =
         "ifnull( ${Favourite.TABLE_NAME}.${Favourite.STATUS}, 0)" +
                 " as $OFFLINE_STATE"

      /**
       * Keeps only files whose offline_access status is above STATE_NOT_AVAILABLE, that is status
       * 1 (granted) or 2 (downloaded).
       */
      val OFFLINE_FILES_ONLY_FILTER =
         "$TABLE_NAME.$ID IN " +
                 "(SELECT ${Favourite.ID} FROM " +
                 "${Favourite.TABLE_NAME} WHERE ${Favourite.STATUS} > ${Favourite.STATE_NOT_AVAILABLE})"

      /**
       * True when the row's file_id is an entry of the first non-local generic collection named
       * 'Favourites'. If no such collection exists, the inner subquery yields NULL, so no entry
       * matches and the predicate is false.
       */
      val FAVORITE_STATUS_PREDICATE =
         "EXISTS (SELECT 1 FROM ${FileCollectionsEntries.TABLE_NAME} fce " +
                 "WHERE fce.${FileCollectionsEntries.FILE_ID} = $TABLE_NAME.$FILEID AND " +
                 "fce.${FileCollectionsEntries.COLLECTION_ID} = " +
                 "( SELECT ${FileCollections.ID} FROM ${FileCollections.TABLE_NAME} WHERE ${FileCollections.NAME} = 'Favourites' AND ${FileCollections.TYPE} = ${FileCollections.TYPE_GENERIC} AND ${FileCollections.LOCAL} = 0 LIMIT 1 )" +
                 ")"

      /**
       * Turns the predicate into a 1/0 column named favorite_state, for example 1 for a file in
       * the Favourites collection and 0 for every other row, folders included.
       */
      val FAVORITE_STATUS_COLUMN_REPLACEMENT =
         "(CASE WHEN " + FAVORITE_STATUS_PREDICATE +
                 " THEN 1 ELSE 0 END)" +
                 " as $FAVORITE_STATE"

      /**
       * The filter form of the same Favourites lookup, matched on file_id, so folders (whose
       * file_id is NULL) never pass it.
       */
      val FAVORITES_ONLY_FILTER =
         "$TABLE_NAME.$FILEID IN " +
                 "(SELECT ${FileCollectionsEntries.FILE_ID} FROM ${FileCollectionsEntries.TABLE_NAME} WHERE " +
                 "${FileCollectionsEntries.COLLECTION_ID} = " +
                 "( SELECT ${FileCollections.ID} FROM ${FileCollections.TABLE_NAME} WHERE ${FileCollections.NAME} = 'Favourites' AND ${FileCollections.TYPE} = ${FileCollections.TYPE_GENERIC} AND ${FileCollections.LOCAL} = 0 LIMIT 1 ))"

      /**
       * The base of every by-id query: FILE_PROJECTION from files_metadata, left-joined to
       * offline_access on entry_id and id, so that files with no offline_access row are still
       * returned.
       */
      private val FILE_QUERY_BUILDER = QueryWrapper()
         .select(FILE_PROJECTION)
         .from(TABLE_NAME)
         .leftJoin(
            Favourite.TABLE_NAME,
            Favourite.ID,
            TABLE_NAME,
            ID
         ).where().isEqualTo("$TABLE_NAME.$ID", null)

      /**
       * Cloned before adding the limit, so that the shared base builder is not changed by this
       * statement or the ones below.
       */
      @JvmField
      val SQL_QUERY_BY_ID_STATEMENT = FILE_QUERY_BUILDER.clone()
         .limit(1).toString()

      /**
       * An AND fragment that drops encrypted rows, appended to a clone of the base query.
       */
      private val HIDE_CRYPTO_FILES_BUILDER = QueryWrapper()
         .and()
         .rawString("$ENCRYPTED = 0 ")

      /**
       * Hides rows named like partial downloads (ending in .part), dot-files, names starting with
       * ~, __MACOSX, and names ending in .db. SQLite's LIKE ignores ASCII case by default, so
       * "Notes.DB" is hidden too.
       */
      private val HIDE_SYSTEM_FILES_BUILDER = QueryWrapper().and()
         .rawString("$NAME NOT LIKE \"%.part\"")
         .and()
         .rawString("$NAME NOT LIKE \".%\"")
         .and()
         .rawString("$NAME NOT LIKE \"~%\"")
         .and()
         .rawString("$NAME != \"__MACOSX\"")
         .and()
         .rawString("$NAME NOT LIKE \"%.db\"")

      /**
       * The by-id query with encrypted files excluded, limited to one row.
       */
      @JvmField
      val SQL_QUERY_BY_ID_HIDE_CRYPTO_STATEMENT = FILE_QUERY_BUILDER.clone()
         .appendValues(HIDE_CRYPTO_FILES_BUILDER)
         .limit(1).toString()

      /**
       * The by-id query with the name filters from HIDE_SYSTEM_FILES_BUILDER, limited to one row.
       */
      @JvmField
      val SQL_QUERY_BY_ID_HIDE_SYSTEM_STATEMENT = FILE_QUERY_BUILDER.clone()
         .appendValues(HIDE_SYSTEM_FILES_BUILDER)
         .limit(1).toString()

      /**
       * Both fragments are appended to one clone, so a row must pass the encryption check and
       * every name rule.
       */
      @JvmField
      val SQL_QUERY_BY_ID_HIDE_CRYPTO_SYSTEM_STATEMENT = FILE_QUERY_BUILDER.clone()
         .appendValues(HIDE_CRYPTO_FILES_BUILDER)
         .appendValues(HIDE_SYSTEM_FILES_BUILDER)
         .limit(1).toString()

      @JvmOverloads
      fun insertOrUpdateRootFolder(database: SupportSQLiteDatabase, folderName: String? = "pCloud") {
         // Created and modified both take this same instant.
         val now = Date()
         insertOrUpdateRootFolder(database, folderName, now, now)
      }

      /**
       * Writes the root folder row with a fixed id using INSERT OR REPLACE, so calling it again
       * overwrites the existing root row instead of failing. All 27 columns are listed in the SQL,
       * but only positions 1 to 15 and 17 are bound. SQLite treats the unbound ones (owner_id,
       * file_id, size, content_type and the rest) as NULL.
       */
      fun insertOrUpdateRootFolder(database: SupportSQLiteDatabase, folderName: String?, dateCreated: Date, dateModified: Date) {
         // The column order here fixes the bind positions used below: position 16 is owner_id and
         // 17 is folder_id.
         val insertFileMetadataSql = QueryWrapper()
            .insertOrReplace(
               TABLE_NAME,
               ID,
               IS_FOLDER,
               PARENTFOLDER_ID,
               NAME,
               CREATED,
               MODIFIED,
               ICON,
               ENCRYPTED,
               IS_SHARED,
               CAN_READ,
               CAN_MODIFY,
               CAN_CREATE,
               CAN_DELETE,
               CAN_MANAGE,
               IS_MINE,
               OWNER_ID,
               FOLDERID,
               FILEID,
               SIZE,
               CONTENT_TYPE,
               CATEGORY,
               CONTENT_HASH,
               THUMB,
               DATE_TAKEN,
               SONG,
               ALBUM,
               ARTIST,
            )
            .sql
         // use closes the compiled statement whether execute succeeds or throws.
         database.compileStatement(insertFileMetadataSql).use { statement ->
            statement.bindString(1, ROOT_FOLDER_ID) // ID
            statement.bindLong(2, 1) // isFolder
            // -1 as parent_folder_id marks the row that has no parent folder.
            statement.bindLong(3, -1) // parentFolderId
            // Although the parameter is nullable, a null folderName throws a NullPointerException
            // here, before anything is written.
            statement.bindString(4, folderName!!) // name
            // Date.time is in milliseconds and the column holds seconds, e.g. 90_500 ms is stored
            // as 90; the fraction of a second is dropped.
            statement.bindLong(5, TimeUnit.MILLISECONDS.toSeconds(dateCreated.time))
            statement.bindLong(6, TimeUnit.MILLISECONDS.toSeconds(dateModified.time))
            statement.bindLong(7, 20) // icon
            statement.bindLong(8, 0) // isEncrypted
            statement.bindLong(9, 0) // isShared
            statement.bindLong(10, 1) // canRead
            statement.bindLong(11, 1) // canModify
            statement.bindLong(12, 1) // canCreate
            // The root row is readable, modifiable, creatable and manageable, but can_delete is 0.
            statement.bindLong(13, 0) // canDelete
            statement.bindLong(14, 1) // canManage
            statement.bindLong(15, 1) // isMine
            // Position 17 is folder_id; position 16 (owner_id) is skipped and stays NULL.
            statement.bindLong(17, 0) // folderId
            statement.execute()
         }
      }
   }

   /**
    * The image metadata ("exif" subscription entries) of a file, which stands in the exif columns
    * of its files_metadata row.
    */
   object ImageMetadata {
      /**
       * Sets the exif columns of the file row with id ?1 to: width ?2, height ?3, camera
       * manufacturer ?4, camera model ?5, exposure ?6, flash ?7, description ?8, date taken (in
       * seconds) ?9, longitude ?10, latitude ?11, location name ?12 and location region ?13.
       */
      const val SQL_INSERT_STATEMENT = "UPDATE ${File.TABLE_NAME} SET ${File.IMAGE_WIDTH} = ?2, " +
              "${File.IMAGE_HEIGHT} = ?3, ${File.MANUFACTURER} = ?4, ${File.MODEL} = ?5, " +
              "${File.EXPOSURE} = ?6, ${File.FLASH} = ?7, ${File.DESCRIPTION} = ?8, " +
              "${File.DATE_TAKEN} = ?9, ${File.LOCATION_LONGITUDE} = ?10, " +
              "${File.LOCATION_LATITUDE} = ?11, ${File.LOCATION_NAME} = ?12, " +
              "${File.LOCATION_REGION} = ?13 WHERE ${File.ID} = ?1"
   }

   /**
    * Groups of files (playlists or generic collections) whose members live in
    * FileCollectionsEntries.
    */
   object FileCollections {
      /**
       * Replaces the first plain "size" column in a projection with an expression that counts
       * entries for local collections and reads the stored size otherwise. The expression keeps
       * the alias "size", so cursor column lookups by name still work. A projection without "size"
       * is returned as it is.
       */
      fun adaptProjectionForFileCollectionSize(projection: List<String>): List<String> {
         // Only an exact match on "size" counts; a qualified "file_collections.size" or a later
         // duplicate is left unchanged.
         val sizeColumnIndex = projection.indexOf(SIZE)
         if (sizeColumnIndex != -1) {
            // Changes a copy, so the caller's list is never modified. For example, ["name",
            // "size"] becomes ["name", "CASE local WHEN 1 ... END size"].
            return ArrayList(projection).apply {
               set(sizeColumnIndex, SIZE_COLUMN_REPLACEMENT)
            }
         }
         return projection
      }

      /**
       * SIZE_UNKNOWN is the column default for size; TYPE_GENERIC and TYPE_PLAYLIST are the values
       * of the type column, with playlist as its default.
       */
      const val SIZE_UNKNOWN = -1L
      const val TYPE_GENERIC = 0L
      const val TYPE_PLAYLIST = 1L
      const val ID = "collection_id"
      const val NAME = "name"
      const val TYPE = "type"
      const val CREATED = "created"
      const val MODIFIED = "modified"
      const val READ_ONLY = "read_only"
      const val LOCAL = "local"
      const val IS_MINE = "is_mine"
      const val SIZE = "size"

      const val TABLE_NAME = "file_collections"

      /**
       * For local = 1 the size is the live number of entry rows with this collection_id; for any
       * other local value the stored size column is returned.
       */
      private const val SIZE_COLUMN_REPLACEMENT = "CASE $LOCAL WHEN 1  THEN (SELECT count(*) FROM ${FileCollectionsEntries.TABLE_NAME} WHERE ${FileCollectionsEntries.TABLE_NAME}.${FileCollectionsEntries.COLLECTION_ID} = $TABLE_NAME.$ID) ELSE $TABLE_NAME.$SIZE END $SIZE"

      /**
       * An insert that leaves columns out gets type playlist, writable, local, owned by the user,
       * and size unknown.
       */
      const val CREATE_STATEMENT = "CREATE TABLE IF NOT EXISTS $TABLE_NAME( " +
              "$ID INTEGER NOT NULL," +
              "$NAME TEXT NOT NULL," +
              "$TYPE INTEGER NOT NULL DEFAULT $TYPE_PLAYLIST," +
              "$CREATED INTEGER NOT NULL," +
              "$MODIFIED INTEGER NOT NULL," +
              "$READ_ONLY INTEGER NOT NULL DEFAULT 0," +
              "$LOCAL INTEGER NOT NULL DEFAULT 1," +
              "$IS_MINE INTEGER NOT NULL DEFAULT 1," +
              "$SIZE INTEGER NOT NULL DEFAULT $SIZE_UNKNOWN," +
              "PRIMARY KEY($ID) )"
   }

   /**
    * Entries of collections, each row linked to its neighbours within the same collection_id
    * through previous_element_id and next_element_id. The triggers below set those links, so
    * inserts usually supply at most one neighbour.
    */
   object FileCollectionsEntries {
      const val ID = "element_id"
      const val COLLECTION_ID = "collection_id"
      const val PREVIOUS_ELEMENT = "previous_element_id"
      const val NEXT_ELEMENT = "next_element_id"
      const val FILE_ID = "file_id"

      const val TABLE_NAME = "file_collection_entries"

      /**
       * Both foreign keys cascade, so deleting a file or a collection removes its entries. That
       * happens only when the connection has foreign key enforcement turned on, and such removals
       * then fire the delete trigger, which relinks the neighbours.
       */
      const val CREATE_STATEMENT = "CREATE TABLE IF NOT EXISTS $TABLE_NAME (" +
              "$ID INTEGER NOT NULL," +
              "$COLLECTION_ID INTEGER NOT NULL," +
              "$PREVIOUS_ELEMENT INTEGER DEFAULT NULL," +
              "$NEXT_ELEMENT INTEGER DEFAULT NULL," +
              "$FILE_ID INTEGER NOT NULL," +
              "PRIMARY KEY($ID)," +
              "FOREIGN KEY($FILE_ID ) REFERENCES ${File.TABLE_NAME}(${File.FILEID}) ON DELETE CASCADE," +
              "FOREIGN KEY($COLLECTION_ID ) REFERENCES ${FileCollections.TABLE_NAME}(${FileCollections.ID}) ON DELETE CASCADE" +
              ")"

      /**
       * Unique on (collection_id, file_id), so a file can appear at most once in a given
       * collection.
       */
      const val CREATE_COLLECTION_TO_FILE_ID_INDEX_STATEMENT= "CREATE UNIQUE INDEX \"${TABLE_NAME}_collection_to_file_id\" " +
              "ON $TABLE_NAME ($COLLECTION_ID,$FILE_ID)"

      /**
       * These two indexes serve the trigger lookups of a row by its neighbour links.
       */
      const val CREATE_NEXT_ELEMENT_INDEX_STATEMENT =
         "CREATE INDEX \"${TABLE_NAME}_next_elements\" ON $TABLE_NAME ($NEXT_ELEMENT)"

      const val CREATE_PREVIOUS_ELEMENT_INDEX_STATEMENT =
         "CREATE INDEX \"${TABLE_NAME}_previous_elements\" ON $TABLE_NAME ($PREVIOUS_ELEMENT)"



      /**
       * Fires for an insert that names a previous element P and splices the new row in right after
       * P. It first copies P's next into the new row, then points the old successor's previous at
       * the new row, and only then sets P's next to the new row. That order lets the second step
       * still read P's old next. Example: in A<->C, inserting B with previous A gives B.next = C,
       * C.previous = B, A.next = B.
       */
      const val CREATE_ENTRY_INSERT_BELOW_TRIGGER =
         "CREATE TRIGGER ${TABLE_NAME}_build_refs_after_insert_below " +
                 "AFTER INSERT ON $TABLE_NAME " +
                 "WHEN NEW.$PREVIOUS_ELEMENT IS NOT NULL  " +
                 "BEGIN  " +
                 "UPDATE $TABLE_NAME SET $NEXT_ELEMENT = (SELECT $NEXT_ELEMENT from $TABLE_NAME WHERE $COLLECTION_ID = NEW.$COLLECTION_ID AND $ID=NEW.$PREVIOUS_ELEMENT) WHERE $ID = NEW.$ID; " +
                 "UPDATE $TABLE_NAME SET $PREVIOUS_ELEMENT = NEW.$ID WHERE $COLLECTION_ID = NEW.$COLLECTION_ID AND $ID = (SELECT $NEXT_ELEMENT FROM $TABLE_NAME WHERE $COLLECTION_ID = NEW.$COLLECTION_ID AND $ID = NEW.$PREVIOUS_ELEMENT);  " +
                 "UPDATE $TABLE_NAME SET $NEXT_ELEMENT = NEW.$ID WHERE $COLLECTION_ID = NEW.$COLLECTION_ID AND $ID = NEW.$PREVIOUS_ELEMENT; " +
                 "END"

      /**
       * The mirror image for an insert that names a next element N: the new row takes N's old
       * previous, that row's next becomes the new row, and then N's previous becomes the new row.
       * Example: in A<->C, inserting B with next C gives B.previous = A, A.next = B, C.previous =
       * B. Each trigger's WHEN is checked on its own, so a row inserted with both links set runs
       * both this trigger and the insert-below one.
       */
      const val CREATE_ENTRY_INSERT_ABOVE_TRIGGER =
         "CREATE TRIGGER ${TABLE_NAME}_build_refs_after_insert_above " +
                 "AFTER INSERT ON $TABLE_NAME " +
                 "WHEN NEW.$NEXT_ELEMENT IS NOT NULL  " +
                 "BEGIN " +
                 "UPDATE $TABLE_NAME SET $PREVIOUS_ELEMENT = (SELECT $PREVIOUS_ELEMENT from $TABLE_NAME WHERE $COLLECTION_ID = NEW.$COLLECTION_ID AND $ID=NEW.$NEXT_ELEMENT) WHERE $ID = NEW.$ID; " +
                 "UPDATE $TABLE_NAME SET $NEXT_ELEMENT = NEW.$ID WHERE $COLLECTION_ID = NEW.$COLLECTION_ID AND $ID = (SELECT $PREVIOUS_ELEMENT FROM $TABLE_NAME WHERE $COLLECTION_ID = NEW.$COLLECTION_ID AND $ID = NEW.$NEXT_ELEMENT); " +
                 "UPDATE $TABLE_NAME SET $PREVIOUS_ELEMENT = NEW.$ID WHERE $COLLECTION_ID = NEW.$COLLECTION_ID AND $ID = NEW.$NEXT_ELEMENT;  " +
                 "END"

      /**
       * Fires for an insert with neither link set and appends the row at the end of its
       * collection. The new row's previous becomes the current tail, the row whose next is NULL
       * (excluding the new row itself), and then that tail's next becomes the new row. Example:
       * with only A in the collection, inserting B gives B.previous = A and A.next = B; in an
       * empty collection both links of B stay NULL.
       */
      const val CREATE_ENTRY_APPEND_TRIGGER =
         "CREATE TRIGGER ${TABLE_NAME}_build_refs_after_append " +
                 "AFTER INSERT ON $TABLE_NAME " +
                 "WHEN NEW.$PREVIOUS_ELEMENT  IS NULL AND NEW.$NEXT_ELEMENT  IS NULL " +
                 "BEGIN " +
                 "UPDATE $TABLE_NAME SET $PREVIOUS_ELEMENT  = nullif((SELECT $ID  FROM $TABLE_NAME WHERE $COLLECTION_ID  = NEW.$COLLECTION_ID  AND $NEXT_ELEMENT  IS NULL AND $ID  != NEW.$ID ), NULL) WHERE $ID  = NEW.$ID ; " +
                 "UPDATE $TABLE_NAME SET $NEXT_ELEMENT  = NEW.$ID   WHERE $COLLECTION_ID  = NEW.$COLLECTION_ID  AND $NEXT_ELEMENT  IS NULL AND $ID  != NEW.$ID ; " +
                 "END"


      /**
       * Relinks the neighbours of a deleted row to each other, so the list stays connected.
       * Example: deleting B from A<->B<->C sets C.previous = A and A.next = C. Deleting the head
       * or the tail simply passes on the NULL link.
       */
      const val CREATE_ENTRY_DELETE_TRIGGER =
         "CREATE TRIGGER ${TABLE_NAME}_update_refs_after_row_delete " +
                 "AFTER DELETE ON $TABLE_NAME " +
                 "BEGIN " +
                 "UPDATE $TABLE_NAME SET $PREVIOUS_ELEMENT  = old.$PREVIOUS_ELEMENT WHERE $COLLECTION_ID  = old.$COLLECTION_ID  AND $ID = old.$NEXT_ELEMENT ;" +
                 "UPDATE $TABLE_NAME SET $NEXT_ELEMENT  = old.$NEXT_ELEMENT WHERE $COLLECTION_ID  = old.$COLLECTION_ID  AND $ID = old.$PREVIOUS_ELEMENT ;" +
                 "END"

   }

   /**
    * Offline-availability status per file or folder, keyed by the files_metadata id text.
    */
   object Favourite {
      const val TABLE_NAME = "offline_access"

      /**
       * Holds files_metadata.id values; FILE_QUERY_BUILDER joins on it and
       * OFFLINE_FILES_ONLY_FILTER selects from it.
       */
      const val ID = "entry_id"
      const val STATUS = "status"

      const val CREATE_STATEMENT = "CREATE TABLE IF NOT EXISTS $TABLE_NAME " +
              "(" +
              "`$ID`TEXT NOT NULL, " +
              "`$STATUS`INTEGER NOT NULL, " +
              "PRIMARY KEY(`$ID`)" +
              ")"

      /**
       * Status values: 0 not available, 1 granted, 2 downloaded. The filters above treat anything
       * greater than 0 as available offline.
       */
      const val STATE_NOT_AVAILABLE = 0L
      const val STATE_DOWNLOADED = 2L
      const val STATE_GRANTED = 1L

      /**
       * Not among the columns this object creates.
       */
      const val IS_FOLDER = "fav_is_folder"

      const val PATH = "fav_path"
   }

   /**
    * Event-tracking state stored per event type, one row each.
    */
   object DiffInfo {
      const val TABLE_NAME = "diff_info"

      const val EVENT_TYPE = "event_type"

      const val CURRENT_EVENT_ID = "current_event_id"
      const val LATEST_EVENT_ID = "last_known_event_id"
      const val FIRST_RUN = "first_run"

      const val VERSION = "version"

      const val UPGRADE_CURRENT_ID = "upgrade_current_id"
      const val UPGRADE_LAST_ID = "upgrade_last_id"

      /**
       * Selects the single row of one event type, bound as the argument.
       */
      const val WHERE_CLAUSE = "$EVENT_TYPE = ?"

      /**
       * event_type is both UNIQUE and the primary key, so a second row for the same type is
       * rejected. New rows start at event ids 0, version 0 and first_run 1.
       */
      const val CREATE_STATEMENT =
         "CREATE TABLE IF NOT EXISTS `$TABLE_NAME` ( " +
                 "`$EVENT_TYPE` TEXT NOT NULL UNIQUE, " +
                 "`$CURRENT_EVENT_ID` INTEGER NOT NULL DEFAULT 0, " +
                 "`$LATEST_EVENT_ID` INTEGER NOT NULL DEFAULT 0, " +
                 "`$FIRST_RUN` INTEGER NOT NULL DEFAULT 1," +
                 "`$VERSION` INTEGER NOT NULL DEFAULT 0," +
                 "`$UPGRADE_CURRENT_ID` INTEGER NOT NULL DEFAULT 0," +
                 "`$UPGRADE_LAST_ID` INTEGER NOT NULL DEFAULT 0," +

                 "PRIMARY KEY(`$EVENT_TYPE`) );"
   }

   /**
    * Unlock key blobs per (type, domain) pair, with an integer id that ExternalAuthProperties
    * refers to.
    */
   object ExternalAuthData {

      const val TABLE_NAME = "external_auth_data"

      const val ID = "id"
      const val TYPE = "type"
      const val DOMAIN = "domain"
      const val UNLOCK_KEY = "unlockKey"

      /**
       * UNIQUE(type, domain) allows only one auth data row per pair.
       */
      const val CREATE_STATEMENT = "CREATE TABLE IF NOT EXISTS $TABLE_NAME " +
              "( $ID INTEGER PRIMARY KEY, " +
              "$TYPE TEXT NOT NULL, " +
              "$DOMAIN TEXT NOT NULL, " +
              "$UNLOCK_KEY BLOB NOT NULL, " +
              "UNIQUE($TYPE, $DOMAIN)); "

   }

   object ExternalAuthProperties {

      const val TABLE_NAME = "external_auth_properties"

      const val TYPE = "type"
      const val DOMAIN = "domain"
      const val KEY = "key"
      const val AUTH_DATA_ID = "auth_id"
      const val DATA = "data"

      /**
       * The values stored in the type column of this table.
       */
      const val TYPE_INPUT_PARAMETER = 1
      const val TYPE_OPERATION_PARAMETER = 2

      /**
       * Deleting an external_auth_data row removes its properties through ON DELETE CASCADE, when
       * foreign keys are enforced. The four-column primary key lets the same key repeat under
       * another type, domain or auth id.
       */
      const val CREATE_STATEMENT = "CREATE TABLE IF NOT EXISTS $TABLE_NAME " +
              "( $TYPE INTEGER NOT NULL, " +
              "$DOMAIN TEXT NOT NULL, " +
              "$KEY TEXT NOT NULL, " +
              "$AUTH_DATA_ID INTEGER NOT NULL REFERENCES ${ExternalAuthData.TABLE_NAME}(${ExternalAuthData.ID}) ON DELETE CASCADE, " +
              "$DATA BLOB NOT NULL, " +
              "PRIMARY KEY($TYPE, $DOMAIN, $KEY, $AUTH_DATA_ID));"
   }

   /**
    * Gets its name, create statement and column set from the TableDefinition it delegates to;
    * createAllTables runs its createStatement. SQLite accepts JSON as a declared column type but
    * does not check that the data is valid JSON.
    */
   object ThirdPartyBackups : TableDefinition<ThirdPartyBackups.Columns> by TableDefinition(
      "third_party_backups",
      """
            CREATE TABLE third_party_backups(
            ${'\t'}${ThirdPartyBackups.Columns.Id} TEXT PRIMARY KEY NOT NULL,
            ${'\t'}${ThirdPartyBackups.Columns.Data} JSON NOT NULL
            )
        """.trimIndent(),
      ThirdPartyBackups.Columns.entries.toSet()
   ) {
      /**
       * Column names as an enum; toString returns the SQL name, so interpolating an entry into SQL
       * text inserts the column name.
       */
      enum class Columns(override val columnName: String) : ColumnDefinition {
         Id("id"),
         Data("data");

         override fun toString(): String = columnName
      }
   }

   /**
    * Rules that exclude cloud entries, grouped by group_id. The type column selects one of the
    * DataDefinitions, and data is a JSON object holding that definition's keys. UNIQUE(group_id,
    * type, data) rejects a duplicate rule only when its data text is identical, so the same keys
    * written in a different order count as a different rule.
    */
   object CloudEntryExclusions : TableDefinition<CloudEntryExclusions.Columns> by TableDefinition(
      "files_exclusion_rules",
      """
            CREATE TABLE files_exclusion_rules(
            ${'\t'}${CloudEntryExclusions.Columns.Id} INTEGER NOT NULL,
            ${'\t'}${CloudEntryExclusions.Columns.GroupId} TEXT NOT NULL,
            ${'\t'}${CloudEntryExclusions.Columns.Type} INTEGER NOT NULL,
            ${'\t'}${CloudEntryExclusions.Columns.Data} JSON NOT NULL,
            ${'\t'}UNIQUE(${CloudEntryExclusions.Columns.GroupId},${CloudEntryExclusions.Columns.Type},${CloudEntryExclusions.Columns.Data}),
            ${'\t'}PRIMARY KEY(${CloudEntryExclusions.Columns.Id})
            )
        """.trimIndent(),
      CloudEntryExclusions.Columns.entries.toSet()
   ) {
      /**
       * toString gives the SQL name, which the raw-string statements below rely on when they
       * interpolate entries.
       */
      enum class Columns(override val columnName: String) : ColumnDefinition {
         Id("id"),
         GroupId("group_id"),
         Type("type"),
         Data("data");

         override fun toString(): String = columnName
      }

      /**
       * Each subtype fixes the integer stored in the type column and names the JSON keys expected
       * in data. For example, a Folder rule is type 1 with data like {"folder_id": 42}.
       */
      sealed class DataDefinitions(val type: Int) {
         data object Folder : DataDefinitions(1) {
            val folderId = "folder_id"
         }

         data object ParentFolder : DataDefinitions(2) {
            val parentFolderId = "parent_folder_id"
         }

         data object File : DataDefinitions(3) {
            val fileId = "file_id"
         }

         /**
          * DateCreated rules (type 4) hold a start, an end and a timezone, and the delete trigger
          * below never removes them.
          */
         data object DateCreated : DataDefinitions(4) {
            val start = "start"
            val end = "end"
            val timeZone = "timezone"
         }
      }

      /**
       * $this interpolates this object, whose toString returns name, so the index is created on
       * this object's own table.
       */
      val groupIdTypeIndexStatement = """CREATE INDEX "files_exclusion_rules_type_index" ON $this (
            ${'\t'}${Columns.GroupId},
            ${'\t'}${Columns.Type}
            )
            """.trimIndent()

      /**
       * When a files_metadata row is deleted, removes the rules that targeted it. A deleted folder
       * drops type 1 rules whose data.folder_id equals its folder_id and type 2 rules whose
       * data.parent_folder_id equals it. A deleted file drops type 3 rules whose data.file_id
       * equals its file_id. The $ before each dot stays in the SQL as the JSON path root, giving
       * paths like '$.folder_id'.
       */
      val filesDeleteTriggerStatement = """
            CREATE trigger remove_file_exclusion_on_target_file_removal 
            AFTER DELETE ON ${DatabaseContract.File.TABLE_NAME} 
            BEGIN 
            DELETE FROM $name 
            WHERE 
            (old.${DatabaseContract.File.IS_FOLDER} AND ${Columns.Type} = ${DataDefinitions.Folder.type} AND json_extract(${Columns.Data}, '$.${DataDefinitions.Folder.folderId}') = old.${DatabaseContract.File.FOLDERID}) OR 
            (old.${DatabaseContract.File.IS_FOLDER} AND ${Columns.Type} = ${DataDefinitions.ParentFolder.type} AND json_extract(${Columns.Data}, '$.${DataDefinitions.ParentFolder.parentFolderId}') = old.${DatabaseContract.File.FOLDERID}) OR 
            (old.${DatabaseContract.File.IS_FOLDER} = FALSE AND ${Columns.Type} = ${DataDefinitions.File.type} AND json_extract(${Columns.Data}, '$.${DataDefinitions.File.fileId}') = old.${DatabaseContract.File.FILEID});
            END
        """.trimIndent()

      /**
       * Returning name here is what makes both $this and DatabaseContract.toString() produce this
       * object's table name.
       */
      override fun toString(): String = name
   }

   /**
    * The UTC year, month, day and second of the day of each file's created time, kept in step by
    * triggers so that grouping by date needs no per-row date math in queries.
    */
   object FileDateCreatedComponents {

      const val TABLE_NAME = "files_date_created_components"

      const val GROUP_ORDER = "group_order"

      /**
       * Reuses file_id of files_metadata, the key the foreign key and the triggers match on.
       */
      const val FILE_ID = File.FILEID
      const val YEAR = "year"
      const val MONTH_OF_YEAR = "month_of_year"
      const val TIME_OF_DAY = "time_of_day"
      const val DAY_OF_MONTH = "day_of_month"

      /**
       * One row per file_id. Deleting the file row removes it through the cascade when foreign
       * keys are enforced.
       */
      const val CREATE_STATEMENT = "CREATE TABLE IF NOT EXISTS $TABLE_NAME " +
              "( " +
              "$FILE_ID INTEGER NOT NULL, " +
              "$YEAR INTEGER NOT NULL, " +
              "$MONTH_OF_YEAR INTEGER NOT NULL, " +
              "$DAY_OF_MONTH INTEGER NOT NULL, " +
              "$TIME_OF_DAY INTEGER NOT NULL, " +
              "PRIMARY KEY($FILE_ID), " +
              "FOREIGN KEY($FILE_ID) REFERENCES ${File.TABLE_NAME}(${File.FILEID}) ON DELETE CASCADE" +
              ");"

      /**
       * Fires only for inserted files, not folders. time_of_day is created minus the start of its
       * UTC day, e.g. created 90061 gives 90061 - 86400 = 3661 seconds. The day, month and year
       * come from strftime on the same value read as Unix seconds.
       */
      const val ENTRY_DATE_CREATED_COMPONENTS_TABLE_INSERT_TRIGGER =
         "CREATE TRIGGER ${TABLE_NAME}_insert_trigger " +
                 "AFTER INSERT ON ${File.TABLE_NAME} " +
                 "WHEN new." + File.IS_FOLDER + " = 0 " +
                 "BEGIN " +
                 "INSERT INTO $TABLE_NAME($FILE_ID, $TIME_OF_DAY, $DAY_OF_MONTH, $MONTH_OF_YEAR, $YEAR) " +
                 "VALUES(new.${File.FILEID}, " +
                 "(new.${File.CREATED} - unixepoch(new.${File.CREATED}, 'unixepoch','start of day'))," +
                 " CAST(strftime('%d', ifnull(new.${File.CREATED}, 0), 'unixepoch') AS INTEGER), " +
                 "CAST(strftime('%m', ifnull(new.${File.CREATED}, 0), 'unixepoch') AS INTEGER), " +
                 "CAST(strftime('%Y', ifnull(new.${File.CREATED}, 0), 'unixepoch') AS INTEGER)" +
                 "); END"


      /**
       * Recomputes the four parts only when created is updated on a file row. It updates an
       * existing row and never inserts one, so a file without a components row gains none here.
       */
      const val ENTRY_DATE_CREATED_COMPONENTS_TABLE_UPDATE_TRIGGER =
         "CREATE TRIGGER ${TABLE_NAME}_update_trigger " +
                 "AFTER UPDATE OF ${File.CREATED} " +
                 "ON ${File.TABLE_NAME} " +
                 "WHEN new." + File.IS_FOLDER + " = 0 " +
                 "BEGIN " +
                 "UPDATE $TABLE_NAME SET " +
                 "$TIME_OF_DAY = (new.${File.CREATED} - unixepoch(new.${File.CREATED}, 'unixepoch','start of day'))," +
                 " $DAY_OF_MONTH = CAST(strftime('%d', ifnull(new.${File.CREATED}, 0), 'unixepoch') AS INTEGER), " +
                 "$MONTH_OF_YEAR = CAST(strftime('%m', ifnull(new.${File.CREATED}, 0), 'unixepoch') AS INTEGER), " +
                 "$YEAR = CAST(strftime('%Y', ifnull(new.${File.CREATED}, 0), 'unixepoch') AS INTEGER) " +
                 "WHERE $FILE_ID = new.${File.FILEID};" +
                 " END"
   }

   /**
    * Contacts keyed by email address; the name may be NULL.
    */
   object EmailContacts {

      const val TABLE_NAME = "contacts"

      const val NAME = "name"
      const val EMAIL = "email"
      const val CONTACT_TYPE = "contact_type"

      /**
       * email is the primary key, so adding an address twice fails unless the insert uses a
       * conflict clause.
       */
      const val CREATE_STATEMENT = "CREATE TABLE IF NOT EXISTS $TABLE_NAME ( " +
              "$NAME TEXT, " +
              "$EMAIL TEXT PRIMARY KEY NOT NULL, " +
              "$CONTACT_TYPE INTEGER NOT NULL ); "
   }

   /**
    * Business teams keyed by id, each with its permission flags and a contact_type.
    */
   object BusinessTeamContacts {

      const val TABLE_NAME = "business_teams"

      const val ID = "id"
      const val NAME = "name"
      const val DATE_MODIFIED = "modified"
      const val DATE_CREATED = "created"
      const val ACTIVE = "active"
      const val CAN_INVITE = "canInvite"
      const val CAN_MODIFY = "canModify"
      const val CAN_SHARE = "canShare"
      const val INVITES = "invites"
      const val CONTACT_TYPE = "contact_type"

      const val CREATE_STATEMENT = "CREATE TABLE IF NOT EXISTS $TABLE_NAME ( " +
              "$ID INTEGER PRIMARY KEY NOT NULL, " +
              "$NAME VARCHAR(64) NOT NULL, " +
              "$DATE_MODIFIED INTEGER NOT NULL, " +
              "$DATE_CREATED INTEGER NOT NULL, " +
              "$ACTIVE INTEGER NOT NULL, " +
              "$CAN_INVITE INTEGER NOT NULL, " +
              "$CAN_MODIFY INTEGER NOT NULL, " +
              "$CAN_SHARE INTEGER NOT NULL, " +
              "$INVITES INTEGER NOT NULL, " +
              "$CONTACT_TYPE INTEGER NOT NULL ); "

   }

   /**
    * Business users keyed by id; every column must be supplied on insert, as none has a default.
    */
   object BusinessUserContacts {

      const val TABLE_NAME = "business_users"

      const val ID = "id"
      const val EMAIL = "email"
      const val ASSIGNED = "assigned"
      const val LAST_ACTIVITY = "lastActivity"
      const val POSITION = "position"
      const val FIRST_NAME = "firstName"
      const val LAST_NAME = "lastName"
      const val OWNER = "owner"
      const val CAN_MODIFY = "canModify"
      const val CAN_SHARE = "canShare"
      const val CAN_RESET_PASSWORD = "canResetPassword"
      const val CAN_MODIFY_SETTINGS = "canModifySettings"
      const val FROZEN = "frozen"
      const val ACTIVE = "active"
      const val CONTACT_TYPE = "contact_type"


      const val CREATE_STATEMENT = "CREATE TABLE IF NOT EXISTS $TABLE_NAME ( " +
              "$ID INTEGER PRIMARY KEY NOT NULL, " +
              "$EMAIL VARCHAR(64) NOT NULL, " +
              "$ASSIGNED INTEGER NOT NULL, " +
              "$LAST_ACTIVITY INTEGER NOT NULL, " +
              "$POSITION VARCHAR(64) NOT NULL, " +
              "$FIRST_NAME VARCHAR(64) NOT NULL, " +
              "$LAST_NAME VARCHAR(64) NOT NULL, " +
              "$OWNER INTEGER NOT NULL, " +
              "$CAN_MODIFY INTEGER NOT NULL, " +
              "$CAN_SHARE INTEGER NOT NULL, " +
              "$CAN_RESET_PASSWORD INTEGER NOT NULL, " +
              "$CAN_MODIFY_SETTINGS INTEGER NOT NULL, " +
              "$FROZEN INTEGER NOT NULL, " +
              "$ACTIVE INTEGER NOT NULL, " +
              "$CONTACT_TYPE INTEGER NOT NULL ); "
   }

   /**
    * The signed-in account records, one per userid.
    */
   object User {

      const val TABLE_NAME = "Accounts"

      const val USERID = "userid";
      const val EMAIL = "email";
      const val QUOTA = "quota";
      const val QUOTAUSED = "usedquota";
      const val EMAILVERIFIED = "emailverified";
      const val LANGUAGE = "language";
      const val PREMIUM = "premium";
      const val PREMIUMEXPIRES = "premiumexpires";
      const val ISBUSINESS = "isbusiness";
      const val ISFAMILYOWNER = "isfamilyowner";
      const val CRYPTOEXPIRES = "cryptoexpires";
      const val CRYPTOSETUP = "cryptosetup";
      const val CRYPTOSUBSCRIPTION = "cryptosubscription";
      const val PLAN = "plan";
      const val MSISDN = "msisdn";
      const val COMPLANY_NAME = "companyname"
      const val FREE_QUOTA = "freequota"
      const val VIVACOM = "vivacom"
      const val PREMIUM_LIFETIME = "premium_lifetime"
      const val ISBUSINESSOWNER = "is_business_owner"
      const val ISCRYPTOSHARINGACTIVE = "is_crypto_sharing_active"
      const val EFH_ACTIVE = "efh_active"
      const val EFH_EXPIRATION = "efh_expiration"
      const val TRASH_RETENTION = "trash_retention"
      const val COLLABORATION = "collaboration"

      /**
       * Selection by user id, with the id bound as the argument.
       */
      const val SQL_WHERE_USERID_STATEMENT = "$USERID= ?"

      /**
       * plan is an SQLite keyword (as in EXPLAIN QUERY PLAN), which is why that column name is
       * quoted. Many columns have defaults, so an insert may leave out quota use, language ('en'),
       * business, crypto and plan fields.
       */
      const val CREATE_STATEMENT = "CREATE TABLE IF NOT EXISTS $TABLE_NAME ( " +
              "$USERID INTEGER PRIMARY KEY NOT NULL, " +
              "$EMAIL TEXT NOT NULL, " +
              "$QUOTA INTEGER NOT NULL, " +
              "$QUOTAUSED INTEGER NOT NULL DEFAULT 0, " +
              "$EMAILVERIFIED INTEGER NOT NULL, " +
              "$LANGUAGE TEXT NOT NULL DEFAULT \'en\', " +
              "$PREMIUM INTEGER NOT NULL, " +
              "$PREMIUMEXPIRES INTEGER, " +
              "$ISBUSINESS INTEGER NOT NULL DEFAULT 0, " +
              "$ISFAMILYOWNER INTEGER DEFAULT NULL, " +
              "$CRYPTOEXPIRES INTEGER, " +
              "$CRYPTOSETUP INTEGER NOT NULL DEFAULT 0, " +
              "$CRYPTOSUBSCRIPTION INTEGER NOT NULL DEFAULT 0, " +
              "\"$PLAN\" INTEGER NOT NULL DEFAULT 0, " +
              "$MSISDN TEXT, " +
              "$COMPLANY_NAME TEXT DEFAULT NULL, " +
              "$FREE_QUOTA INTEGER NOT NULL DEFAULT 0," +
              "$VIVACOM INTEGER NOT NULL DEFAULT 0, " +
              "$PREMIUM_LIFETIME INTEGER NOT NULL DEFAULT 0, " +
              "$ISBUSINESSOWNER INTEGER DEFAULT NULL," +
              "$ISCRYPTOSHARINGACTIVE INTEGER DEFAULT NULL, " +
              "$EFH_ACTIVE INTEGER NOT NULL DEFAULT 0, " +
              "$EFH_EXPIRATION INTEGER DEFAULT NULL, " +
              "$TRASH_RETENTION INTEGER NOT NULL DEFAULT 0, " +
              "$COLLABORATION INTEGER NOT NULL DEFAULT 0); "

      /**
       * Reports used quota as the size of the root folder row. It gives 0 when the root row is
       * missing or its size is NULL, and it is aliased as usedquota so it can stand in place of
       * that column.
       */
      const val USED_QUOTA_STATEMENT = // Enforces NON-NULL value for used quota
         " ifNull((SELECT size FROM ${File.TABLE_NAME} WHERE ${File.ID} = '${File.ROOT_FOLDER_ID}'), 0) as $QUOTAUSED"
   }

   object RecentSearches {

      /**
       * The cap applied by the eviction trigger below.
       */
      const val MAX_ENTRIES: Int = 200

      /**
       * One row per search phrase, with how often and how recently it was used.
       */
      const val TABLE_NAME: String = "recent_searches"
      const val PHRASE: String = "phrase"
      const val HIT_COUNT: String = "hit_count"
      const val LAST_HIT_TIMESTAMP: String = "last_hit_timestamp"

      const val CREATE_STATEMENT: String = "CREATE TABLE IF NOT EXISTS $TABLE_NAME (" +
              "`$PHRASE` TEXT NOT NULL, " +
              "`$HIT_COUNT` INTEGER NOT NULL, " +
              "`$LAST_HIT_TIMESTAMP` INTEGER NOT NULL, " +
              "PRIMARY KEY(`$PHRASE`))"

      /**
       * After an insert pushes the row count above MAX_ENTRIES, deletes the phrases with the
       * oldest last_hit_timestamp until exactly MAX_ENTRIES remain. For example, with 201 rows one
       * phrase is removed. The check runs on inserts only, so updates never evict.
       */
      const val EVICT_OLDEST_TRIGGER_STATEMENT = "CREATE TRIGGER IF NOT EXISTS evict_old_recent_searches " +
              "AFTER INSERT " +
              "ON ${TABLE_NAME} WHEN " +
              "(SELECT COUNT($PHRASE) FROM $TABLE_NAME) > $MAX_ENTRIES " +
              "BEGIN DELETE FROM $TABLE_NAME " +
              "WHERE $PHRASE IN " +
              "(SELECT $PHRASE FROM $TABLE_NAME " +
              "ORDER BY $LAST_HIT_TIMESTAMP ASC " +
              "LIMIT (SELECT COUNT($PHRASE) FROM $TABLE_NAME) - $MAX_ENTRIES); END"
   }

   /**
    * A read-only view of artists computed from files_metadata, with nothing stored separately.
    */
   object Artists {

      const val TABLE_NAME = "audio_artists"

      const val NAME = "name"
      const val ALBUM_COUNT = "album_count"
      const val SONG_COUNT = "song_count"

      /**
       * Lists each distinct non-blank artist. album_count counts that artist's distinct non-blank
       * albums, and song_count counts every files_metadata row with that artist. The derived table
       * takes the view's own name, so $TABLE_NAME.name inside the subqueries refers to it.
       */
      const val CREATE_STATEMENT = "CREATE VIEW $TABLE_NAME AS " +
              "SELECT $TABLE_NAME.$NAME, (SELECT COUNT (DISTINCT ${File.ALBUM}) from ${File.TABLE_NAME} WHERE ${File.ALBUM} IS NOT NULL AND trim(${File.ALBUM}) <> '' AND ${File.ARTIST} = $TABLE_NAME.$NAME) as $ALBUM_COUNT, " +
              "(SELECT COUNT(*) from ${File.TABLE_NAME} WHERE ${File.ARTIST} = $TABLE_NAME.$NAME) as $SONG_COUNT " +
              "from (SELECT DISTINCT ${File.TABLE_NAME}.${File.ARTIST} as $NAME from ${File.TABLE_NAME} " +
              "WHERE ${File.TABLE_NAME}.${File.ARTIST} IS NOT NULL AND trim(${File.TABLE_NAME}.${File.ARTIST}) <> '') as $TABLE_NAME"

      /**
       * Backs the per-artist subqueries of the view above.
       */
      const val ARTISTS_INDEX_CREATE_STATEMENT = "CREATE INDEX \"file_metadata_artists\" ON \"${File.TABLE_NAME}\" ( \"${File.ARTIST}\" )"
   }

   /**
    * A read-only view of albums computed from files_metadata.
    */
   object Albums {

      const val TABLE_NAME = "audio_albums"

      const val NAME = "name"
      /**
       * Shares the artist column name with files_metadata, so the view's artist column and the
       * file table's artist column have the same name.
       */
      const val ARTIST_NAME = File.ARTIST
      const val SONG_COUNT = "song_count"

      /**
       * Lists each distinct (album, artist) pair where both are non-blank. song_count counts the
       * file rows with that album and that artist. The same album name under two artists yields
       * two view rows.
       */
      const val CREATE_STATEMENT = "CREATE VIEW $TABLE_NAME AS " +
              "SELECT $NAME , $ARTIST_NAME, " +
              "(SELECT COUNT(${File.ID}) from ${File.TABLE_NAME} WHERE ${File.ALBUM} = $TABLE_NAME.$NAME AND $ARTIST_NAME = $TABLE_NAME.$ARTIST_NAME) as $SONG_COUNT " +
              "FROM (SELECT DISTINCT ${File.TABLE_NAME}.${File.ALBUM} as $NAME, ${File.TABLE_NAME}.${File.ARTIST} from ${File.TABLE_NAME} " +
              "WHERE ${File.TABLE_NAME}.${File.ALBUM} IS NOT NULL AND trim(${File.TABLE_NAME}.${File.ALBUM}) <> '' AND " +
              "${File.TABLE_NAME}.${File.ARTIST} IS NOT NULL AND trim(${File.TABLE_NAME}.${File.ARTIST}) <> '') as $TABLE_NAME"

      /**
       * The (album, artist) index matches the lookup in the song_count subquery.
       */
      const val ALBUMS_INDEX_CREATE_STATEMENT = "CREATE INDEX \"file_metadata_albums\" ON \"${File.TABLE_NAME}\" " +
              "(\"${File.ALBUM}\",\"${ARTIST_NAME}\")"
   }
}
