/*
 * Serves as the local SQLite cache layer: every read and write goes through the
 * SupportSQLiteOpenHelper given to the constructor. The data covers the cached file tree in
 * files_metadata, favourite marks in offline_access, music views, playlists and play counts,
 * regular and business shares, business users and teams, the crypto cache, the account row,
 * background tasks and the diff position. Most file queries are built with QueryWrapper. The
 * filter helpers and the ORDER BY, LIMIT or paging steps are appended in that order, and
 * pcFileFromCursor maps each row by column position. Batch writers come in pairs: a *Query() or
 * *_SQL text the caller compiles once, and a bind method that clears, binds and runs that
 * statement for each row. Each construction stores itself in a static field that getInstance()
 * returns, and a few members keep sort arrangements and upload times in shared preferences rather
 * than in the database.
 */
package com.jallevo.database;

import android.database.Cursor;
import android.database.SQLException;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jallevo.MainApplication;
import com.jallevo.account.AccountManager;
import com.jallevo.dataset.cloudentry.SortOptions;
import com.jallevo.graph.ApplicationComponent;
import com.jallevo.model.PCFile;
import com.jallevo.model.PCPlaylist;
import com.jallevo.utils.IOUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DBHelper {
    /**
     * Not cached as a database handle: each method asks the helper for a readable or writable
     * database at the moment it runs.
     */
    private final SupportSQLiteOpenHelper openHelper;

    public DBHelper(SupportSQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
        // Each new DBHelper overwrites the static slot, so getInstance() returns whichever helper
        // was constructed most recently, not the first one.
        lastInstance = this;
    }

    /**
     * Appends a complete ORDER BY clause as raw text, so it must be the last thing added to the
     * wrapper, after every WHERE condition. Example: foldersFirst, FILE_SIZE, descending gives
     * "ORDER BY is_folder DESC,  size DESC, name DESC".
     */
    private void appendSortOptions(QueryWrapper query, SortOptions options) {
        query.rawString("ORDER BY ");

        // is_folder holds 1 for folders and 0 for files, so sorting it descending puts folders
        // ahead of files before the chosen key applies.
        if (options.getFoldersFirst()) {
            query.rawString("is_folder").rawString(" DESC,  ");
        }

        String sortField;
        switch (options.getOrderBy()) {
            case NAME:
                sortField = "name";
                break;
            case DATE_CREATED:
                sortField = "created";
                break;
            case DATE_MODIFIED:
                sortField = "modified";
                break;
            case FILE_SIZE:
                sortField = "size";
                break;
            default:
                // Any OrderBy value without a case here throws, so a new sort option needs its own
                // column mapping added to this switch.
                throw new IllegalStateException();
        }

        query.rawString(sortField);
        if (options.getDescending()) {
            query.rawString(" DESC");
        }

        // Name is appended as a tie-breaker in the same direction as the main key; when the main
        // key is already name, it simply appears twice.
        query.rawString(", ").rawString("name");
        if (options.getDescending()) {
            query.rawString(" DESC");
        }
    }

    /**
     * Plain pass-through used by most of the later raw-SQL methods. Writers use
     * getInstanceWritableDB() or openHelper.getWritableDatabase() directly.
     */
    public SupportSQLiteDatabase getReadableDatabase() {
        return openHelper.getReadableDatabase();
    }

    public SupportSQLiteDatabase getInstanceWritableDB() {
        return openHelper.getWritableDatabase();
    }

    /**
     * The file id of the file (not folder) named name directly inside the folder, or -1 when the
     * folder holds none.
     */
    public long getChildFileIdInParent(long folderId, String name) {
        // is_folder 0 restricts the match to file rows, and file_id is the numeric id returned for
        // them.
        return getChildIdInParent("file_id", 0, folderId, name);
    }

    /**
     * The folder id of the folder named name directly inside the folder, or -1 when the folder
     * holds none.
     */
    public long getChildFolderIdInParent(long folderId, String name) {
        // is_folder 1 restricts the match to folder rows, and folder_id is the numeric id returned
        // for them.
        return getChildIdInParent("folder_id", 1, folderId, name);
    }

    /**
     * idColumn is concatenated into the SQL text, so only fixed column names may be passed;
     * folderId, isFolder and name are bound through isEqualTo. If several children share the name,
     * the first row SQLite returns decides the id.
     */
    private long getChildIdInParent(String idColumn, int isFolder, long folderId, String name) {
        QueryWrapper query = new QueryWrapper();
        query.rawString("SELECT " + idColumn + " ")
                .from("files_metadata").where().
                isEqualTo("parent_folder_id", String.valueOf(folderId)).and().
                isEqualTo("is_folder", String.valueOf(isFolder)).and().
                isEqualTo("name", name);
        // The SQL text and the parameter array are both read from the same finished wrapper, so no
        // condition may be added after these two calls.
        Cursor c = openHelper.getReadableDatabase().query(query.toString(), query.getParams());
        try {
            if (c != null && c.moveToFirst()) {
                return c.getLong(0);
            }
        } finally {
            // The finally block closes the cursor even when the early return above leaves the
            // method.
            IOUtils.closeQuietly(c);
        }
        return -1;
    }

    @Deprecated
    public String getIdForFileId(long fid) throws SQLException {
        // Entry ids are the numeric file id prefixed with "f"; for example, fid 42 becomes "f42".
        // That string is returned only when a file row with that id exists.
        String id = "f" + fid;

        QueryWrapper query = new QueryWrapper();
        query.rawString("SELECT count(id) ")
                .from("files_metadata").where().
                isEqualTo("id", id).and().
                isEqualTo("is_folder", String.valueOf(0));

        String selectQuery = query.toString();
        Cursor c = openHelper.getReadableDatabase().query(selectQuery, query.getParams());
        try {
            // count(id) always yields exactly one row, so the real test is whether the counted
            // value is above zero; zero makes the method return null.
            if (c != null && c.getCount() > 0) {
                if (c.moveToFirst() && c.getLong(0) > 0) {
                    return id;
                }
            }
        } finally {
            IOUtils.closeQuietly(c);
        }
        return null;
    }

    /**
     * Folder entry ids are "d" plus the numeric id, so fid 7 is looked up as "d7" among folder
     * rows. With showCrypto false, an encrypted folder is filtered out and null is returned.
     * Children, when requested, include system files.
     */
    public PCFile getFolderById(long fid, boolean loadChildren, boolean showCrypto) {
        QueryWrapper query = new QueryWrapper();
        query.select(DatabaseContract.File.FILE_PROJECTION)
                .from("files_metadata")
                .leftJoin("offline_access", "entry_id", "files_metadata", "id")
                .where()
                .isEqualTo("id", "d" + fid)
                .and()
                .isEqualTo("is_folder", String.valueOf(1));
        if (!showCrypto)
            hideCryptoFolder(query);

        Cursor c = openHelper.getReadableDatabase().query(query.toString(), query.getParams());
        PCFile folder = null;
        try {
            // Only the first matching row is mapped; the id filter is expected to match at most
            // one folder.
            if (c.moveToNext()) {
                folder = pcFileFromCursor(c);
            }
        } finally {
            IOUtils.closeQuietly(c);
        }
        // Children are fetched only after the folder cursor is closed, and only when the folder
        // was found; a missing folder returns null without running the children query.
        if (loadChildren && folder != null) {
            folder.files = getChildren(fid, showCrypto, true);
        }
        return folder;
    }

    /**
     * The same lookup, with the children filtered by [showSystemFiles] (the three-argument form
     * always includes system files).
     */
    public PCFile getFolderById(long fid, boolean loadChildren, boolean showCrypto, boolean showSystemFiles) {
        // Fetches the folder without children first, so the children query runs once, with the
        // caller's system-files flag instead of the three-argument form's fixed true.
        PCFile folder = getFolderById(fid, false, showCrypto);
        if (loadChildren && folder != null) {
            folder.files = getChildren(fid, showCrypto, showSystemFiles);
        }
        return folder;
    }

    /**
     * Reads columns purely by position, so the select list of
     * DatabaseContract.File.FILE_PROJECTION, and of the SQL_QUERY_BY_ID statements, must keep this
     * exact order of indexes 0 to 26. Reordering either side silently assigns values to the wrong
     * fields.
     */
    private static PCFile pcFileFromCursor(Cursor c) {
        PCFile f = new PCFile("");
        f.id = c.getString(0);
        // Flag columns are stored as integers; most are read as true only when exactly 1.
        f.isFolder = c.getInt(1) == 1;
        f.folderId = c.getLong(2);
        f.fileId = c.getLong(3);
        f.name = c.getString(4);
        f.icon = c.getInt(5);
        f.isMine = c.getInt(6) == 1;
        f.created = c.getLong(7);
        f.modified = c.getLong(8);
        // Only the content type is checked for SQL NULL, so a missing type stays null in the
        // model. IOReplaceCacheEntryBindExecute writes NULL for a null type, matching this.
        f.contentType = c.isNull(9) ? null : c.getString(9);
        f.thumb = c.getInt(10) == 1;
        f.isShared = c.getInt(11) == 1;
        f.canRead = c.getInt(12) == 1;
        f.canModify = c.getInt(13) == 1;
        f.canCreate = c.getInt(14) == 1;
        f.canDelete = c.getInt(15) == 1;
        f.canManage = c.getInt(16) == 1;
        f.parentfolder_id = c.getLong(17);
        f.category = c.getInt(18);
        f.size = c.getLong(19);
        f.hash = c.getLong(20);
        f.user_id = c.getLong(21);
        f.audioTitle = c.getString(22);
        f.audioAlbum = c.getString(23);
        f.audioArtist = c.getString(24);
        // Unlike the == 1 flags above, encrypted and favourite count any positive stored value as
        // true.
        f.isEncrypted = c.getInt(25) > 0 ? true : false;
        f.isFavourite = c.getInt(26) > 0 ? true : false;
        return f;
    }


    public PCFile getPCFileById(String fid) {
        // The one-argument form hides encrypted entries and includes system files, which selects
        // SQL_QUERY_BY_ID_HIDE_CRYPTO_STATEMENT below.
        return getPCFileById(fid, false, true);
    }

    public PCFile getPCFileById(String eid, boolean showCrypto, boolean showSystemFiles) {
        // A null id returns null before any query runs; callers such as getLastPlayedSongs rely on
        // this when getIdForFileId yields null.
        if (eid == null) {
            return null;
        }

        String selectQuery;
        // Picks one of four prepared texts from the two flags; each takes the entry id as its
        // single parameter. For example, showCrypto false with showSystemFiles true selects the
        // HIDE_CRYPTO variant.
        if (showCrypto && showSystemFiles) {
            selectQuery = DatabaseContract.File.SQL_QUERY_BY_ID_STATEMENT;
        } else if (!showCrypto && !showSystemFiles) {
            selectQuery = DatabaseContract.File.SQL_QUERY_BY_ID_HIDE_CRYPTO_SYSTEM_STATEMENT;
        } else if (!showCrypto) {
            selectQuery = DatabaseContract.File.SQL_QUERY_BY_ID_HIDE_CRYPTO_STATEMENT;
        } else {
            selectQuery = DatabaseContract.File.SQL_QUERY_BY_ID_HIDE_SYSTEM_STATEMENT;
        }

        Cursor c = openHelper.getReadableDatabase().query(selectQuery, new String[]{eid});
        PCFile f = null;
        try {
            if (c != null && c.moveToFirst()) {
                f = pcFileFromCursor(c);
            }
        } finally {
            IOUtils.closeQuietly(c);
        }
        return f;
    }

    /**
     * Direct children of one folder, in no defined order because no ORDER BY is appended. The
     * optional filters are added after the parent condition, since both start with AND.
     */
    private ArrayList<PCFile> getChildren(long folderid, boolean showCrypto, boolean showSystemFiles) {
        QueryWrapper query = new QueryWrapper();
        query.select(DatabaseContract.File.FILE_PROJECTION)
                .from("files_metadata")
                .leftJoin("offline_access", "entry_id", "files_metadata", "id")
                .where()
                .isEqualTo("parent_folder_id", String.valueOf(folderid));
        if (!showSystemFiles)
            excludeSystemFiles(query);
        if (!showCrypto)
            hideCryptoFolder(query);

        ArrayList<PCFile> files;
        Cursor c = openHelper.getReadableDatabase().query(query.toString(), query.getParams());
        try {
            files = new ArrayList<PCFile>();
            while (c.moveToNext()) {
                files.add(pcFileFromCursor(c));
            }
        } finally {
            IOUtils.closeQuietly(c);
        }
        return files;
    }

    /**
     * The search text is wrapped in % and used with LIKE, so any % or _ inside it also acts as a
     * wildcard, and SQLite's LIKE ignores ASCII case. For example, "rep" matches "Report.pdf". A
     * null fid searches every folder, and encrypted entries are always left out.
     */
    public List<PCFile> searchForIn(String search, Long fid, SortOptions options, boolean showSystemFiles) {

        QueryWrapper query = new QueryWrapper();
        query.select(DatabaseContract.File.FILE_PROJECTION)
                .from("files_metadata")
                .leftJoin("offline_access", "entry_id", "files_metadata", "id").where()
                .like("name", "%" + search + "%");
        if (fid != null) {
            query.and().isEqualTo("parent_folder_id", fid);
        }

        if (!showSystemFiles) {
            excludeSystemFiles(query);
        }
        hideCryptoFolder(query);
        // Must stay after all conditions: appendSortOptions writes ORDER BY as raw text.
        appendSortOptions(query, options);

        String selectQuery = query.toString();

        Cursor c = openHelper.getReadableDatabase().query(selectQuery, query.getParams());
        List<PCFile> files;
        try {
            files = new ArrayList<PCFile>();
            while (c.moveToNext()) {
                files.add(pcFileFromCursor(c));
            }
        } finally {
            IOUtils.closeQuietly(c);
        }
        return files;
    }

    /**
     * Appends five AND conditions, so the wrapper must already hold a WHERE with at least one
     * condition. It drops names ending in .part or .db, names starting with a dot or a tilde, and
     * the exact name __MACOSX; for example, ".nomedia" and "cache.db" are excluded.
     */
    private void excludeSystemFiles(QueryWrapper query) {
        query.and().notLike("name", "%.part")
                .and().notLike("name", ".%")
                .and().notLike("name", "~%")
                .and().notEquals("name", "__MACOSX")
                .and().notLike("name", "%.db");
    }

    /**
     * Category 3 rows (audio, in the numbering getCategoryFiles documents), with system files and
     * encrypted entries removed, sorted by the song column and falling back to the file name where
     * song is NULL.
     */
    public ArrayList<PCFile> getAllSongs() {
        QueryWrapper query = new QueryWrapper();
        query.select(DatabaseContract.File.FILE_PROJECTION)
                .from("files_metadata")
                .leftJoin("offline_access", "entry_id", "files_metadata", "id")
                .where()
                .isEqualTo("category", String.valueOf(3));

        excludeSystemFiles(query);
        hideCryptoFolder(query);

        // This raw ORDER BY ends with a semicolon, so nothing may be appended to this query after
        // it.
        query.rawString("ORDER BY ifnull(song, name) COLLATE NOCASE ASC;");

        String selectQuery = query.toString();

        ArrayList<PCFile> playListArray = new ArrayList<PCFile>();
        Cursor cursor = openHelper.getReadableDatabase()
                .query(selectQuery, query.getParams());
        try {
            // The getCount, moveToFirst and isAfterLast loop is the same walk over every row as a
            // moveToNext loop; an empty result leaves the list empty.
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        playListArray.add(pcFileFromCursor(cursor));
                        cursor.moveToNext();
                    }
                }
            }
        } finally {
            IOUtils.closeQuietly(cursor);
        }
        return playListArray;
    }

    /**
     * Returns placeholder PCFile objects that carry only audioArtist; every other field keeps what
     * new PCFile("") sets. Rows are category 3 only, one per distinct artist value that passes the
     * notEquals filter.
     */
    public ArrayList<PCFile> getMusicArtists() {
        QueryWrapper query = new QueryWrapper();
        query.selectDistinct("artist")
                .from("files_metadata")
                .where()
                .isEqualTo("category", String.valueOf(3))
                .and().notEquals("artist", "''");
        // Sorting is added after the conditions so the ORDER BY follows the WHERE clause.
        query.orderByCollateASC("artist");
        String selectQuery = query.toString();


        ArrayList<PCFile> playListArray = new ArrayList<PCFile>();
        Cursor cursor = openHelper.getReadableDatabase()
                .query(selectQuery, query.getParams());
        try {
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        PCFile f = new PCFile("");
                        f.audioArtist = cursor.getString(0);
                        playListArray.add(f);
                        cursor.moveToNext();
                    }
                }
            }
        } finally {
            IOUtils.closeQuietly(cursor);
        }
        return playListArray;
    }

    /**
     * Same shape as getMusicArtists, over the album column: each result carries only audioAlbum.
     */
    public ArrayList<PCFile> getMusicAlbums() {
        QueryWrapper query = new QueryWrapper();
        query.selectDistinct("album")
                .from("files_metadata")
                .where()
                .isEqualTo("category", String.valueOf(3))
                .and().notEquals("album", "''");
        query.orderByCollateASC("album");
        String selectQuery = query.toString();

        ArrayList<PCFile> playListArray = new ArrayList<PCFile>();
        Cursor cursor = openHelper.getReadableDatabase()
                .query(selectQuery, query.getParams());
        try {
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        PCFile f = new PCFile("");
                        f.audioAlbum = cursor.getString(0);
                        playListArray.add(f);
                        cursor.moveToNext();
                    }
                }
            }
        } finally {
            IOUtils.closeQuietly(cursor);
        }
        return playListArray;
    }

    /**
     * The artist is bound as a parameter, so the match is exact and case-sensitive under SQLite's
     * default = comparison.
     */
    public ArrayList<PCFile> getAlbumsByArtist(String artist) {
        QueryWrapper query = new QueryWrapper();
        query.selectDistinct("album")
                .from("files_metadata")
                .where()
                .isEqualTo("category", String.valueOf(3))
                .and().isEqualTo("artist", artist)
                .and().notEquals("album", "''");
        query.orderByCollateASC("album");
        String selectQuery = query.toString();

        ArrayList<PCFile> songList = new ArrayList<PCFile>();
        Cursor cursor = openHelper.getReadableDatabase().query(selectQuery, query.getParams());
        try {
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        PCFile f = new PCFile("");
                        f.audioAlbum = cursor.getString(0);
                        songList.add(f);
                        cursor.moveToNext();
                    }
                }
            }
        } finally {
            IOUtils.closeQuietly(cursor);
        }
        return songList;
    }

    /**
     * Looks up one full file row with the same album as inputFile.audioAlbum, with system files
     * and encrypted entries removed. When nothing matches, the very object passed in is returned
     * unchanged.
     */
    public PCFile getAlbumInfo(PCFile inputFile) {

        QueryWrapper query = new QueryWrapper();
        query.select(DatabaseContract.File.FILE_PROJECTION)
                .from("files_metadata")
                .leftJoin("offline_access", "entry_id", "files_metadata", "id")
                .where()
                .isEqualTo("album", inputFile.audioAlbum);

        excludeSystemFiles(query);
        hideCryptoFolder(query);
        // limit(1) keeps the loop below to at most one pass, so the first matching row replaces
        // inputFile.
        query.limit(1);
        String selectQuery = query.toString();

        Cursor cursor = openHelper.getReadableDatabase().query(selectQuery, query.getParams());
        try {
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        inputFile = pcFileFromCursor(cursor);
                        cursor.moveToNext();
                    }
                }
            }
        } finally {
            IOUtils.closeQuietly(cursor);
        }
        return inputFile;
    }

    /**
     * There is no category filter here: any file whose album column equals the value is returned,
     * ordered by name.
     */
    public ArrayList<PCFile> getSongsFromAlbum(String album) {

        QueryWrapper query = new QueryWrapper();

        query.select(DatabaseContract.File.FILE_PROJECTION)
                .from("files_metadata")
                .leftJoin("offline_access", "entry_id", "files_metadata", "id")
                .where().isEqualTo("album", album);
        excludeSystemFiles(query);
        hideCryptoFolder(query);
        query.orderByCollateASC("name");

        String selectQuery = query.toString();

        Cursor cursor = openHelper.getReadableDatabase().query(selectQuery, query.getParams());
        ArrayList<PCFile> songList = new ArrayList<PCFile>();
        try {
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        songList.add(pcFileFromCursor(cursor));
                        cursor.moveToNext();
                    }
                }
            }
        } finally {
            IOUtils.closeQuietly(cursor);
        }
        return songList;
    }

    /**
     * The nine column names fix the parameter positions that addPlaylist binds as 1 to 9. Changing
     * the list means changing those bind indexes too. The caller compiles the text once and reuses
     * the statement for each song row.
     */
    public String addPlaylistQuery() {
        QueryWrapper playlistQueryWrapper = new QueryWrapper();
        return playlistQueryWrapper.insertOrReplace("Playlists",
                "PlaylistId",
                "PlaylistName",
                "Created",
                "Modified",
                "IsSystem",
                "IsMine",
                "FileId",
                "SongPosition",
                "Subtype"
        ).toString();
    }

    /**
     * A playlist is stored as one row per song: every row repeats the playlist fields, and only
     * fileId and position vary. A null statement is rejected with IllegalArgumentException before
     * anything is bound.
     */
    public void addPlaylist(SupportSQLiteStatement updateStatement, PCPlaylist playlist, long fileId, int position) {
        if (updateStatement == null) {
            throw new IllegalArgumentException("update statement is null");
        }

        // Clearing first keeps values bound for the previous row from carrying over when the
        // statement is reused.
        updateStatement.clearBindings();
        updateStatement.bindLong(1, playlist.playlistId);
        updateStatement.bindString(2, playlist.name);
        updateStatement.bindLong(3, playlist.created);
        updateStatement.bindLong(4, playlist.modified);
        updateStatement.bindLong(5, playlist.isSystem ? 1 : 0);
        updateStatement.bindLong(6, playlist.isMine ? 1 : 0);
        updateStatement.bindLong(7, fileId);
        updateStatement.bindLong(8, position);
        updateStatement.bindLong(9, playlist.subtype);

        updateStatement.execute();
    }

    /**
     * Works in two phases: the distinct ids, ascending, are read and the cursor closed, then each
     * playlist is loaded with getPlaylistById. That costs one query per playlist plus one
     * getPCFileById lookup per song.
     */
    public ArrayList<PCPlaylist> getAllPlaylists() {
        ArrayList<PCPlaylist> playlists = new ArrayList<PCPlaylist>();
        // Holds PCPlaylist objects only to carry the ids between the two phases.
        ArrayList<PCPlaylist> ids = new ArrayList<PCPlaylist>();
        QueryWrapper query = new QueryWrapper();
        String selectQuery = query.selectDistinct("PlaylistId")
                .from("Playlists")
                .orderBy("PlaylistId")
                .toString();
        // The wrapper has no bound values here, so a null argument array is passed.
        Cursor cursor = openHelper.getReadableDatabase().query(selectQuery, null);
        try {
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        PCPlaylist p = new PCPlaylist();
                        p.playlistId = cursor.getLong(0);
                        ids.add(p);

                        cursor.moveToNext();
                    }
                }
            }
        } finally {
            IOUtils.closeQuietly(cursor);
        }

        for (PCPlaylist playlist : ids) {
            playlists.add(getPlaylistById(playlist.playlistId));
        }

        return playlists;
    }

    /**
     * Same two-phase load as getAllPlaylists, restricted to rows with IsSystem 0.
     */
    public ArrayList<PCPlaylist> getCustomPlaylists() {
        ArrayList<PCPlaylist> playlists = new ArrayList<PCPlaylist>();
        ArrayList<PCPlaylist> ids = new ArrayList<PCPlaylist>();
        QueryWrapper query = new QueryWrapper();
        String selectQuery = query.selectDistinct("PlaylistId")
                .from("Playlists")
                .where()
                .isEqualTo("IsSystem", String.valueOf(0))
                .orderBy("PlaylistId")
                .toString();
        Cursor cursor = openHelper.getReadableDatabase().query(selectQuery, query.getParams());
        try {
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        PCPlaylist p = new PCPlaylist();
                        p.playlistId = cursor.getLong(0);
                        ids.add(p);

                        cursor.moveToNext();
                    }
                }
            }
        } finally {
            IOUtils.closeQuietly(cursor);
        }

        for (PCPlaylist playlist : ids) {
            playlists.add(getPlaylistById(playlist.playlistId));
        }

        return playlists;
    }

    /**
     * Each row of the playlist is one song, read in Id order. The playlist fields are reassigned
     * from every row, so the last row's values are the ones kept. An id with no rows gives an
     * empty song list, with the other fields as new PCPlaylist() leaves them.
     */
    public PCPlaylist getPlaylistById(long plId) {
        PCPlaylist pl = new PCPlaylist();

        QueryWrapper query = new QueryWrapper();
        String selectQuery = query.selectAll().from("Playlists").where()
                .
                        isEqualTo("PlaylistId", String.valueOf(plId))
                .orderBy("Id")
                .toString();

        pl.songs = new ArrayList<PCFile>();
        Cursor cursor = openHelper.getReadableDatabase().query(selectQuery, query.getParams());
        try {
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {

                        pl.playlistId = cursor.getLong(1);
                        pl.name = cursor.getString(2);
                        pl.created = cursor.getLong(3);
                        pl.modified = cursor.getLong(4);
                        pl.isSystem = cursor.getLong(5) == 1;
                        pl.isMine = cursor.getLong(6) == 1;

                        long songId = cursor.getLong(7);
                        // FileId is numeric, so it is turned into the entry id "f" + id and
                        // resolved with the default filters, which hide encrypted files. Songs
                        // that do not resolve, or that carry fileId -1, are skipped and not
                        // counted.
                        PCFile f = getPCFileById("f" + songId);
                        if (f != null && f.fileId != -1) {
                            pl.songs.add(f);
                            pl.songsCount += 1;
                        }
                        pl.subtype = cursor.getLong(9);

                        cursor.moveToNext();
                    }
                }
            }
        } finally {
            IOUtils.closeQuietly(cursor);
        }
        return pl;

    }

    public void removePlaylist(long playlistId) {
        // Deletes every song row of the playlist; FavoritedPlaylists rows are left as they are.
        openHelper.getWritableDatabase().delete(
                "Playlists",
                "PlaylistId = ? ",
                new String[]{String.valueOf(playlistId)});
    }

    public int getSongsCountByArtist(String artist) {
        QueryWrapper query = new QueryWrapper();
        int count = 0;
        // COUNT(song) counts only rows whose song column is not NULL, across every category, for
        // an exact artist match.
        String selectQuery = query.rawString("SELECT COUNT(song)")
                .from("files_metadata").where()
                .isEqualTo("artist", artist)
                .toString();

        Cursor cursor = openHelper.getReadableDatabase().query(selectQuery, query.getParams());
        try {
            if (cursor != null && cursor.getCount() > 0) {

                // An aggregate query always returns exactly one row, so the loop assigns count
                // once.
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        count = cursor.getInt(0);
                        cursor.moveToNext();
                    }
                }
            }
        } finally {
            IOUtils.closeQuietly(cursor);
        }
        return count;
    }

    public int getAlbumsCountByArtist(String artist) {
        QueryWrapper query = new QueryWrapper();

        int count = 0;
        // Counts distinct non-NULL album values for the artist; duplicate album names across files
        // count once.
        String selectQuery = query.rawString("SELECT COUNT(DISTINCT album)")
                .from("files_metadata").where()
                .isEqualTo("artist", artist)
                .toString();


        Cursor cursor = openHelper.getReadableDatabase().query(selectQuery, query.getParams());

        try {
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        count = cursor.getInt(0);
                        cursor.moveToNext();
                    }
                }
            }
        } finally {
            IOUtils.closeQuietly(cursor);
        }
        return count;
    }

    public int getSongsCountByAlbum(String album) {
        // A null album returns 0 without touching the database.
        if (album == null) {
            return 0;
        }

        QueryWrapper query = new QueryWrapper();

        int count = 0;
        // COUNT(DISTINCT song) counts each song title once, so two files with the same title in an
        // album count as one.
        String selectQuery = query.rawString("SELECT COUNT(DISTINCT song)")
                .from("files_metadata").where()
                .isEqualTo("album", album)
                .toString();

        Cursor cursor = openHelper.getReadableDatabase().query(selectQuery, new String[]{album});


        try {
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        count = cursor.getInt(0);
                        cursor.moveToNext();
                    }
                }
            }
        } finally {
            IOUtils.closeQuietly(cursor);
        }
        return count;
    }

    public void removeAllPlaylists() {
        // Null where arguments delete every row of the table.
        openHelper.getWritableDatabase().delete("Playlists", null, null);
    }

    public void removeSongFromPlaylist(long plid, long songId) {
        // songId is the numeric FileId stored by addPlaylist, not an "f" entry id.
        openHelper.getWritableDatabase().delete("Playlists", "PlaylistId = ? AND FileId = ?",
                new String[]{String.valueOf(plid), String.valueOf(songId)});
    }

//----------------------------------------------- LAST LISTENED ----------------------------------------------------//

    public String addListenedSongQuery() {
        QueryWrapper listenedQueryWrapper = new QueryWrapper();
        // A single-column statement; addListenedSong binds parameter 1 with the numeric file id.
        return listenedQueryWrapper.insertOrReplace("LastListenedPlaylist",
                "FileId").toString();
    }

    public void addListenedSong(SupportSQLiteStatement updateStatement, long fileId) {
        if (updateStatement == null) {
            throw new IllegalArgumentException("update statement is null");
        }

        updateStatement.clearBindings();
        // The numeric file id is the only value; the statement is cleared first so it can be
        // reused per song.
        updateStatement.bindLong(1, fileId);

        updateStatement.execute();
    }

    public void removeLastPlayedPlaylistSongs() {
        openHelper.getWritableDatabase().delete(
                "LastListenedPlaylist",
                null,
                null);
    }

    public ArrayList<Long> getLastPlayedPlaylistSongsIds() {
        String selectQuery = new QueryWrapper()
                .select("FileId")
                .from("LastListenedPlaylist").toString();

        ArrayList<Long> fileIds = new ArrayList<Long>();
        // No ORDER BY is given, so ids come back in SQLite's scan order of the table.
        Cursor cursor = openHelper.getReadableDatabase().query(selectQuery, (String[]) null);
        try {

            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        fileIds.add(cursor.getLong(0));
                        cursor.moveToNext();

                    }
                }
            }
        } finally {
            IOUtils.closeQuietly(cursor);
        }

        return fileIds;
    }

    //------------------------- LAST ADDED SONGS --------------------------/
    public ArrayList<PCFile> getLastAddedSongs() {


        QueryWrapper query = new QueryWrapper();
        // The 25 category 3 rows with the newest created value. Each id is then resolved through
        // getPCFileById, so entries hidden there, such as encrypted ones, drop out and the list
        // can hold fewer than 25.
        String selectQuery = query
                .select("id")
                .from("files_metadata").where()
                .isEqualTo("category", String.valueOf(3))
                .orderByDESC("created")
                .limit(25).toString();


        ArrayList<String> ids = new ArrayList<String>();
        Cursor cursor = openHelper.getReadableDatabase().query(selectQuery, query.getParams());
        try {

            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        ids.add(cursor.getString(0));
                        cursor.moveToNext();
                    }
                }
            }
        } finally {
            IOUtils.closeQuietly(cursor);
        }

        ArrayList<PCFile> songList = new ArrayList<PCFile>();

        // Resolving happens after the cursor is closed, one extra query per id, keeping the
        // newest-first order.
        for (String id : ids) {
            PCFile f = getPCFileById(id);
            if (f != null) {
                songList.add(f);
            }
        }
        return songList;
    }

    public ArrayList<PCFile> getMostPlayedSongs() {
        // The 25 highest PlaysCount rows, highest first. FileId is numeric, so each one goes
        // through getIdForFileId and then getPCFileById, two queries per song.
        String selectQuery = new QueryWrapper().select(
                "FileId").from("SongsPlaysCount").orderByDESC("PlaysCount")
                .limit(25).toString();

        ArrayList<Long> ids = new ArrayList<Long>();
        Cursor cursor = openHelper.getReadableDatabase().query(selectQuery, (String[]) null);
        try {
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        ids.add(cursor.getLong(0));
                        cursor.moveToNext();
                    }
                }
            }
        } finally {
            IOUtils.closeQuietly(cursor);
        }

        ArrayList<PCFile> songList = new ArrayList<PCFile>();
        for (long id : ids) {
            String eid = getIdForFileId(id);
            // A null from getIdForFileId means no file row "f" + id is cached any more, so that id
            // is skipped.
            if (eid == null) {
                continue;
            }
            PCFile f = getPCFileById(eid);
            if (f != null) {
                songList.add(f);
            }
        }
        return songList;
    }
    //----------------------------- PLAYS COUNT ----------------------------------------------------//

    public String addSongPlaysQuery() {
        QueryWrapper listenedQueryWrapper = new QueryWrapper();
        // The three column names fix the bind positions used by addSongsPlays: 1 FileId, 2
        // PlaysCount, 3 LastPlayedTs.
        return listenedQueryWrapper.insertOrReplace("SongsPlaysCount",
                "FileId", "PlaysCount", "LastPlayedTs").toString();
    }

    /**
     * Stores the count it is given rather than adding to it: the caller reads getSongPlaysCount,
     * adds one, and passes the result. For example, a stored 4 becomes 5 only if the caller passes
     * 5.
     */
    public void addSongsPlays(SupportSQLiteStatement updateStatement, long fileId, int plays, long timestamp) {
        if (updateStatement == null) {
            throw new IllegalArgumentException("update statement is null");
        }

        updateStatement.clearBindings();
        updateStatement.bindLong(1, fileId);
        updateStatement.bindLong(2, plays);
        updateStatement.bindLong(3, timestamp);

        updateStatement.execute();
    }

    public int getSongPlaysCount(long fileId) {

        QueryWrapper query = new QueryWrapper();
        String selectQuery = query.select("PlaysCount")
                .from("SongsPlaysCount").where()
                .isEqualTo("FileId", String.valueOf(fileId))
                .toString();

        int plays = 0;
        Cursor cursor = openHelper.getReadableDatabase().query(selectQuery, query.getParams());
        try {
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        plays = (int) cursor.getLong(0);
                        cursor.moveToNext();
                    }
                }
            }
        } finally {
            IOUtils.closeQuietly(cursor);
        }
        return plays;
    }

    /**
     * Every song row of the playlist carries the name, so the UPDATE renames all of them at once.
     * The new name and the id are both taken from the wrapper's parameters, so the text and
     * getParams() must come from the same wrapper.
     */
    public void renamePlaylist(long playlistId, String newName) {
        QueryWrapper query = new QueryWrapper();

        List<String> values = new ArrayList<String>();
        values.add(newName);
        String selectQuery = query.update("Playlists",
                Collections.singletonList("PlaylistName"),
                values)
                .where().isEqualTo("PlaylistId", String.valueOf(playlistId))
                .toString();

        openHelper.getWritableDatabase().execSQL(selectQuery, query.getParams());
    }

    public ArrayList<PCFile> getLastPlayedSongs() {
        // The 25 most recently played files by LastPlayedTs, newest first.
        String selectQuery = new QueryWrapper().select(
                "FileId").from("SongsPlaysCount").orderByDESC("LastPlayedTs")
                .limit(25).toString();

        ArrayList<Long> ids = new ArrayList<Long>();
        Cursor cursor = openHelper.getReadableDatabase().query(selectQuery, (String[]) null);
        try {
            if (cursor != null) {
                if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        ids.add(cursor.getLong(0));
                        cursor.moveToNext();
                    }
                }
                cursor.close();
            }
        } finally {
            IOUtils.closeQuietly(cursor);
        }

        ArrayList<PCFile> songList = new ArrayList<PCFile>();
        for (long id : ids) {
            // getIdForFileId returns null for files no longer cached, and getPCFileById(null)
            // returns null, so those ids are dropped by the null check.
            PCFile f = getPCFileById(getIdForFileId(id));
            if (f != null) {
                songList.add(f);
            }
        }
        return songList;
    }

    public String addFavPlaylistQuery() {
        QueryWrapper query = new QueryWrapper();
        // One column; addFavPlaylist binds the playlist id as parameter 1.
        return query.insertOrReplace("FavoritedPlaylists",
                "PlaylistId").toString();
    }

    public void addFavPlaylist(SupportSQLiteStatement updateStatement, long listId) {
        if (updateStatement == null) {
            throw new IllegalArgumentException("update statement is null");
        }

        updateStatement.clearBindings();
        updateStatement.bindLong(1, listId);
        updateStatement.execute();
    }

    public boolean isPlaylistFavorite(long playlistId) {
        boolean isFavorite = false;
        QueryWrapper query = new QueryWrapper();
        // SELECT 1 yields one row per matching favourite row, so finding any row means the
        // playlist is a favourite.
        String selectQuery = query.rawString("SELECT 1").from("FavoritedPlaylists").where()
                .isEqualTo("PlaylistId", String.valueOf(playlistId)).toString();
        Cursor cursor = openHelper.getReadableDatabase().query(selectQuery, query.getParams());
        try {
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    isFavorite = true;
                }
            }
        } finally {
            IOUtils.closeQuietly(cursor);
        }

        return isFavorite;
    }

    public void unfavoritePlaylist(long playlistId) {
        openHelper.getWritableDatabase().delete(
                "FavoritedPlaylists",
                "PlaylistId = ?",
                new String[]{String.valueOf(playlistId)});
    }

    public ArrayList<PCFile> getAllArtists() {


        QueryWrapper query = new QueryWrapper();
        // Full file rows grouped by artist, so one row comes back per distinct non-NULL artist.
        // The non-grouped columns come from whichever row of the group SQLite picks, which makes
        // the returned file arbitrary within its artist.
        query.select(DatabaseContract.File.FILE_PROJECTION)
                .from("files_metadata")
                .leftJoin("offline_access", "entry_id", "files_metadata", "id")
                .where()
                .isEqualTo("category", String.valueOf(3))
                .and().notNull("artist");
        excludeSystemFiles(query);
        hideCryptoFolder(query);
        query.groupBy("artist").orderByCollateASC("artist");
        String selectQuery = query.toString();

        Cursor cursor = openHelper.getReadableDatabase().
                query(selectQuery, query.getParams());
        ArrayList<PCFile> songList = new ArrayList<PCFile>();
        try {
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        songList.add(pcFileFromCursor(cursor));
                        cursor.moveToNext();
                    }
                }
            }
        } finally {
            IOUtils.closeQuietly(cursor);
        }
        return songList;
    }

    public ArrayList<PCFile> getAllAlbums() {
        QueryWrapper query = new QueryWrapper();
        // One arbitrary file row per distinct non-NULL album, ordered by album, with system files
        // excluded.
        query.select(DatabaseContract.File.FILE_PROJECTION)
                .from("files_metadata")
                .leftJoin("offline_access", "entry_id", "files_metadata", "id")
                .where()
                .isEqualTo("category", String.valueOf(3))
                .and().notNull("album");
        excludeSystemFiles(query);
        query.groupBy("album").orderByCollateASC("album");
        String selectQuery = query.toString();


        Cursor cursor = openHelper.getReadableDatabase().
                query(selectQuery, query.getParams());

        ArrayList<PCFile> songList = new ArrayList<PCFile>();
        try {
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        songList.add(pcFileFromCursor(cursor));
                        cursor.moveToNext();
                    }
                }
            }
        } finally {
            IOUtils.closeQuietly(cursor);
        }
        return songList;
    }

    /**
     * Appends AND encrypted = 0 as raw text, so a WHERE with a prior condition must already be in
     * place. It removes every encrypted entry, including the crypto root folder itself.
     */
    private void hideCryptoFolder(final QueryWrapper queryWrapper) {
        queryWrapper
                .and()
                .rawString("encrypted = 0 ");
    }

    /**
     * Marks an entry ("d" + folderId for folders, the file's id for files) as a favourite, kept
     * offline: folders are granted, files were copied into the favourite folder. Favouriting
     * again replaces the row.
     */
    public void favourite(String id, boolean isFolder) {
        // The status depends on the kind of entry: STATE_GRANTED for folders, STATE_DOWNLOADED for
        // files. The id must be the full entry id, such as "d7" or "f42", because joins compare
        // entry_id with files_metadata.id.
        getInstanceWritableDB().execSQL("INSERT OR REPLACE INTO offline_access (entry_id, status) VALUES (?, ?)",
                new Object[]{id, isFolder ? DatabaseContract.Favourite.STATE_GRANTED : DatabaseContract.Favourite.STATE_DOWNLOADED});
    }

    /**
     * Removes the favourite row of the entry, if any.
     */
    public void unfavourite(String id) {
        // Removes the mark for that exact entry id; children of a folder keep theirs (see
        // unfavouriteRecoursively).
        getInstanceWritableDB().execSQL("DELETE FROM offline_access WHERE entry_id = ?", new Object[]{id});
    }

    public List<PCFile> getNotFavFoldersForFolder(long folderId) {
        return getNotFavChildren(folderId, true);
    }

    public List<PCFile> getNotFavFilesForFolder(long folderId) {
        return getNotFavChildren(folderId, false);
    }

    /**
     * Direct children of the folder, folders or files only, that have no favourite row.
     */
    private List<PCFile> getNotFavChildren(long folderId, boolean folders) {
        // The LEFT JOIN followed by an offline_access.entry_id IS NULL test keeps only children
        // with no favourite row at all. Neither system files nor encrypted entries are filtered
        // here.
        QueryWrapper query = new QueryWrapper();
        query.select(DatabaseContract.File.FILE_PROJECTION)
                .from("files_metadata")
                .leftJoin("offline_access", "entry_id", "files_metadata", "id")
                .where()
                .isEqualTo("parent_folder_id", String.valueOf(folderId))
                .and()
                .isEqualTo("is_folder", folders ? "1" : "0")
                .and()
                .isNull("offline_access.entry_id");
        return queryFiles(query);
    }

    /**
     * The folder followed by every folder below it, parents before their children.
     */
    public List<PCFile> getFolderAndSubfolders(PCFile folder) {
        // Breadth-first walk that uses the result list itself as the queue: index i advances while
        // children are appended behind it. Example: A holds folders B and C, B holds D, giving [A,
        // B, C, D]. Unlike getFolderAndSubfoldersChildFolderIds, nothing checks for duplicates, so
        // this relies on parent links forming a tree.
        List<PCFile> result = new ArrayList<PCFile>();
        result.add(folder);
        for (int i = 0; i < result.size(); i++) {
            // Each entry is queried by its folderId, with encrypted entries and system files
            // included.
            for (PCFile child : getChildren(result.get(i).folderId, true, true)) {
                if (child.isFolder) {
                    result.add(child);
                }
            }
        }
        return result;
    }

    /**
     * The files (not folders) directly inside any of the given folders.
     */
    public List<PCFile> getFilesInFolders(List<PCFile> folders) {
        // One getChildren query per folder, so files come grouped in the order of the given
        // folders.
        List<PCFile> files = new ArrayList<PCFile>();
        for (PCFile folder : folders) {
            for (PCFile child : getChildren(folder.folderId, true, true)) {
                if (!child.isFolder) {
                    files.add(child);
                }
            }
        }
        return files;
    }

    /**
     * Runs a wrapper built on FILE_PROJECTION and maps each row in cursor order; any ordering must
     * already be part of the wrapper.
     */
    private List<PCFile> queryFiles(QueryWrapper query) {
        List<PCFile> files = new ArrayList<PCFile>();
        Cursor c = openHelper.getReadableDatabase().query(query.toString(), query.getParams());
        try {
            while (c.moveToNext()) {
                files.add(pcFileFromCursor(c));
            }
        } finally {
            IOUtils.closeQuietly(c);
        }
        return files;
    }

    // Members that the older callers (the library SDK, its event-driven clients and tasks) read.

    private static volatile DBHelper lastInstance;

    /**
     * The older callers' single database: the one made last, that of the signed-in user's session
     * (null before any session made one).
     */
    public static DBHelper getInstance() {
        // The backing field is volatile, so a thread calling this sees the helper most recently
        // assigned by any constructor.
        return lastInstance;
    }

    /**
     * The access token of the default (signed-in) account, which the older callers read from the
     * database; null when there is none.
     */
    public String getAccessToken() {
        // Goes through the AccountManager from the application's component graph, not through this
        // helper's tables.
        AccountManager accountManager = MainApplication.getInstance()
                .provide(ApplicationComponent.class).getAccountManager();
        return accountManager.getAccessToken(accountManager.getDefaultAccount());
    }

    /**
     * The id of the crypto root: the encrypted folder placed directly in an unencrypted one.
     *
     * @throws IOException when the cache holds no crypto root folder
     */
    public long getCryptoRootFolderId() throws IOException {
        // The subquery collects unencrypted folders, and the outer query picks an encrypted folder
        // whose parent is one of them. LIMIT 1 returns the first found when several qualify.
        Cursor cursor = getReadableDatabase().query(
                "SELECT folder_id FROM files_metadata WHERE is_folder = 1 AND encrypted = 1 AND parent_folder_id IN "
                        + "(SELECT folder_id FROM files_metadata WHERE is_folder = 1 AND encrypted = 0) LIMIT 1");
        try {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } finally {
            IOUtils.closeQuietly(cursor);
        }
        throw new IOException("Crypto root folder not found");
    }

    /**
     * Forgets the local crypto state: the encrypted entries of the cache and the crypto cache
     * values.
     */
    public void dropCrypto() {
        // Two separate statements with no transaction: encrypted cache entries go first, then
        // every crypto_cache row.
        SupportSQLiteDatabase database = getInstanceWritableDB();
        database.execSQL("DELETE FROM files_metadata WHERE encrypted = 1");
        database.execSQL("DELETE FROM crypto_cache");
    }

    public void cryptoCacheSet(String key, byte[] value) {
        // The key and blob are bound as parameters, so the bytes are stored as given.
        // cryptoCacheGet and cryptoCacheDelete address the same key column.
        getInstanceWritableDB().execSQL("INSERT OR REPLACE INTO crypto_cache (key, data_blob) VALUES (?, ?)",
                new Object[]{key, value});
    }

    /**
     * The value stored under the key, or null.
     */
    public byte[] cryptoCacheGet(String key) {
        Cursor cursor = getReadableDatabase().query("SELECT data_blob FROM crypto_cache WHERE key = ?", new Object[]{key});
        try {
            // Returns the blob of the first matching row, and null when the key has no row.
            return cursor.moveToFirst() ? cursor.getBlob(0) : null;
        } finally {
            IOUtils.closeQuietly(cursor);
        }
    }

    /**
     * The email of the business account user with the id, or null when the cache holds no such
     * user.
     */
    public String getMailForUserId(long userId) {
        Cursor cursor = getReadableDatabase().query("SELECT email FROM business_users WHERE id = ?", new Object[]{userId});
        try {
            // Null when no business user row has the id; the first row is used if several match.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            IOUtils.closeQuietly(cursor);
        }
    }

    /**
     * The folder with its children, crypto folders left out (the older callers' form).
     */
    public PCFile getFolderById(long fid) {
        // Goes through the three-argument form, so the children include system files.
        return getFolderById(fid, true, false);
    }

    /**
     * Whether the folder has a child entry with this name.
     */
    public boolean containsChild(String name, long folderId) {
        // Matches files and folders alike by exact name; LIMIT 1 stops at the first hit.
        // fileNameAlreadyExistsInFolder runs the same query.
        Cursor cursor = getReadableDatabase().query(
                "SELECT 1 FROM files_metadata WHERE parent_folder_id = ? AND name = ? LIMIT 1", new Object[]{folderId, name});
        try {
            return cursor.moveToFirst();
        } finally {
            IOUtils.closeQuietly(cursor);
        }
    }

    /**
     * The statement that writes one entry into the cache (replacing the row of the same id); bind
     * it with IOReplaceCacheEntryBindExecute.
     */
    public String IOReplaceCacheEntryPSQuery() {
        // Twenty-four columns with one placeholder each, in the order that
        // IOReplaceCacheEntryBindExecute binds as 1 to 24. This order differs from
        // FILE_PROJECTION's read order (hash is 11, is_mount 13), so write and read indexes must
        // be kept in step separately.
        return "INSERT OR REPLACE INTO files_metadata (id, is_folder, folder_id, file_id, name, icon, is_mine, created, modified, "
                + "content_type, hash, thumb, is_mount, is_shared, can_read, can_modify, can_create, can_delete, can_manage, "
                + "parent_folder_id, encrypted, size, category, owner_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    }

    /**
     * Binds the entry to a statement of IOReplaceCacheEntryPSQuery() and runs it.
     */
    public void IOReplaceCacheEntryBindExecute(SupportSQLiteStatement statement, PCFile entry) {
        // Clearing makes the reused statement forget the previous entry's values, including NULLs
        // bound for columns 3, 4 and 10.
        statement.clearBindings();
        // The id and the name are bound with bindString, which the framework statement rejects for
        // null, so both must be set on every entry.
        statement.bindString(1, entry.id);
        statement.bindLong(2, entry.isFolder ? 1 : 0);
        // A folder row gets folder_id and a NULL file_id, a file row the reverse. For example,
        // folder 7 binds 3 = 7 and 4 = NULL.
        if (entry.isFolder) {
            statement.bindLong(3, entry.folderId);
            statement.bindNull(4);
        } else {
            statement.bindNull(3);
            statement.bindLong(4, entry.fileId);
        }
        statement.bindString(5, entry.name);
        statement.bindLong(6, entry.icon);
        statement.bindLong(7, entry.isMine ? 1 : 0);
        statement.bindLong(8, entry.created);
        statement.bindLong(9, entry.modified);
        // A null content type is stored as SQL NULL, which pcFileFromCursor reads back as null
        // through isNull.
        if (entry.contentType != null) {
            statement.bindString(10, entry.contentType);
        } else {
            statement.bindNull(10);
        }
        statement.bindLong(11, entry.hash);
        statement.bindLong(12, entry.thumb ? 1 : 0);
        statement.bindLong(13, entry.isMount ? 1 : 0);
        statement.bindLong(14, entry.isShared ? 1 : 0);
        statement.bindLong(15, entry.canRead ? 1 : 0);
        statement.bindLong(16, entry.canModify ? 1 : 0);
        statement.bindLong(17, entry.canCreate ? 1 : 0);
        statement.bindLong(18, entry.canDelete ? 1 : 0);
        statement.bindLong(19, entry.canManage ? 1 : 0);
        statement.bindLong(20, entry.parentfolder_id);
        statement.bindLong(21, entry.isEncrypted ? 1 : 0);
        statement.bindLong(22, entry.size);
        statement.bindLong(23, entry.category);
        statement.bindLong(24, entry.user_id);
        // executeInsert runs the INSERT OR REPLACE; its returned row id is not used.
        statement.executeInsert();
    }

    /**
     * The folder, crypto folders included, with its children (the first-generation crypto data
     * provider decodes them); null when the cache does not hold it.
     */
    public PCFile getCryptoFolderById(long fid) {
        // Both flags are true: crypto entries stay visible, and children load with system files
        // included.
        return getFolderById(fid, true, true);
    }

    /**
     * The crypto root folder (see getCryptoRootFolderId()), or null when the cache holds none.
     */
    public PCFile getCryptoRootFolder() {
        try {
            // Turns the missing-root IOException into null. getFolderById can also return null if
            // the id no longer resolves to a cached folder.
            return getCryptoFolderById(getCryptoRootFolderId());
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The business account user with the id from the cache (id, email, names), or null.
     */
    public com.jallevo.holders.PCBAUser getBAUserById(long userId) {
        // Only the id, email and first and last names are filled; the holder's other fields keep
        // their defaults.
        Cursor cursor = getReadableDatabase().query(
                "SELECT id, email, firstName, lastName FROM business_users WHERE id = ?", new Object[]{userId});
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            com.jallevo.holders.PCBAUser user = new com.jallevo.holders.PCBAUser();
            user.setId(cursor.getLong(0));
            user.setEmail(cursor.getString(1));
            user.setFirstName(cursor.getString(2));
            user.setLastName(cursor.getString(3));
            return user;
        } finally {
            IOUtils.closeQuietly(cursor);
        }
    }

    /**
     * The business team with the id from the cache (id and name), or null.
     */
    public com.jallevo.holders.PCTeam getTeamById(long teamId) {
        // Fills only the id and name of the team holder.
        Cursor cursor = getReadableDatabase().query("SELECT id, name FROM business_teams WHERE id = ?", new Object[]{teamId});
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            com.jallevo.holders.PCTeam team = new com.jallevo.holders.PCTeam();
            team.setId(cursor.getLong(0));
            team.setName(cursor.getString(1));
            return team;
        } finally {
            IOUtils.closeQuietly(cursor);
        }
    }

    /**
     * Sets the cached folder's modification time (given in milliseconds, stored in seconds like
     * the other entries), as after a change inside it.
     */
    public void UpdateParentModificationTimePSQuery(long folderId, long modifiedMillis) {
        // Integer division truncates toward zero, so 5999 ms is stored as 5 s. The WHERE touches
        // only the folder row with that folder_id.
        getInstanceWritableDB().execSQL("UPDATE files_metadata SET modified = ? WHERE folder_id = ? AND is_folder = 1",
                new Object[]{modifiedMillis / 1000L, folderId});
    }

    public void cryptoCacheDelete(String key) {
        // Deletes the value for that key; a missing key changes nothing.
        getInstanceWritableDB().execSQL("DELETE FROM crypto_cache WHERE key = ?", new Object[]{key});
    }

    /**
     * The folder the older instant upload puts the device's media in, as the settings keep it per
     * user (user id + "IAFIx"); -1 when there is none or no user is signed in.
     */
    public long getRootFolderIdForAutoUploud() {
        // Without a cached account row, -1 is returned before the settings are read. Otherwise the
        // key is the user id followed by the fixed suffix, again defaulting to -1.
        com.jallevo.holders.PCUser user = getCachedUser();
        if (user == null) {
            return -1;
        }
        return com.jallevo.utils.SettingsUtils.getSettings().getLong(user.userid + "IAFIx", -1);
    }

    /**
     * The signed-in user as the older callers read it: the row of the Accounts table in this
     * user's database, or null while there is none.
     */
    public com.jallevo.holders.PCUser getCachedUser() {
        // The column list is built from the DatabaseContract.User name constants, and the cursor
        // is read by position 0 to 11 in this same order. LIMIT 1 takes the first row of the
        // accounts table.
        Cursor c = openHelper.getReadableDatabase().query("SELECT "
                + DatabaseContract.User.USERID + ", " + DatabaseContract.User.EMAIL + ", "
                + DatabaseContract.User.QUOTA + ", " + DatabaseContract.User.QUOTAUSED + ", "
                + DatabaseContract.User.EMAILVERIFIED + ", " + DatabaseContract.User.LANGUAGE + ", "
                + DatabaseContract.User.PREMIUM + ", " + DatabaseContract.User.PREMIUMEXPIRES + ", "
                + DatabaseContract.User.ISBUSINESS + ", " + DatabaseContract.User.CRYPTOEXPIRES + ", "
                + DatabaseContract.User.CRYPTOSETUP + ", " + DatabaseContract.User.CRYPTOSUBSCRIPTION
                + " FROM " + DatabaseContract.User.TABLE_NAME + " LIMIT 1");
        try {
            // Both a null cursor and an empty table give null, which hasLogged() treats as signed
            // out.
            if (c == null || !c.moveToFirst()) {
                return null;
            }
            com.jallevo.holders.PCUser user = new com.jallevo.holders.PCUser();
            user.userid = c.getInt(0);
            user.email = c.getString(1);
            user.quota = c.getLong(2);
            user.usedQuota = c.getLong(3);
            user.emailverified = c.getInt(4) == 1;
            user.lang = c.getString(5);
            user.premium = c.getInt(6) == 1;
            // Expirations are stored in seconds, as the userinfo result gives them.
            user.premiumexpires = c.isNull(7) ? null : String.valueOf(c.getLong(7));
            user.isBusiness = c.getInt(8) == 1;
            // A NULL crypto expiry becomes 0. A NULL premium expiry above stays a null string, and
            // a stored value becomes its decimal text.
            user.cryptoExpires = c.isNull(9) ? 0 : c.getLong(9);
            user.isCryptoSetup = c.getInt(10) == 1;
            user.isCryptoSubscribed = c.getInt(11) == 1;
            return user;
        } finally {
            IOUtils.closeQuietly(c);
        }
    }

    /**
     * The company name stored with the account row of the user, or null when none is stored.
     */
    public String getCompanyName(long userId) {
        // The column and table names come from constants, and only the user id is bound. A NULL
        // column or a missing row both give null.
        Cursor cursor = getReadableDatabase().query("SELECT " + DatabaseContract.User.COMPLANY_NAME + " FROM "
                + DatabaseContract.User.TABLE_NAME + " WHERE " + DatabaseContract.User.USERID + " = ?", new Object[]{userId});
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            IOUtils.closeQuietly(cursor);
        }
    }

    /**
     * Stores the company name (null clears it) with the account row of the user.
     */
    public void setAccountCompanyName(long userId, String companyName) {
        // An UPDATE on a user id with no account row affects no rows, so nothing is created.
        getInstanceWritableDB().execSQL("UPDATE " + DatabaseContract.User.TABLE_NAME + " SET "
                + DatabaseContract.User.COMPLANY_NAME + " = ? WHERE " + DatabaseContract.User.USERID + " = ?",
                new Object[]{companyName, userId});
    }

    /**
     * Writes (or replaces) the business account user in business_users, the table the contacts
     * read business users from.
     */
    public void insertUser(com.jallevo.holders.PCBAUser user) {
        // Fifteen bound values in column order. Text fields go through nonNull, dates through
        // apiDateSeconds, booleans become 0 or 1, and contact_type marks the row as a business
        // user for the contact readers.
        getInstanceWritableDB().execSQL("INSERT OR REPLACE INTO business_users (contact_type, id, email, assigned, "
                + "lastActivity, position, firstName, lastName, owner, canModify, canShare, canResetPassword, "
                + "canModifySettings, active, frozen) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{com.jallevo.contacts.model.Contact.Type.BUSINESS_USER.toInt(), user.getId(),
                        nonNull(user.getEmail()), apiDateSeconds(user.getAssigned()),
                        apiDateSeconds(user.getLastActivity()), nonNull(user.getPosition()),
                        nonNull(user.getFirstName()), nonNull(user.getLastName()), user.isOwner() ? 1 : 0,
                        user.isCanModify() ? 1 : 0, user.isCanShare() ? 1 : 0, user.isCanResetPassword() ? 1 : 0,
                        user.isCanModifySettings() ? 1 : 0, user.isActive() ? 1 : 0, user.isFrozen() ? 1 : 0});
    }

    /**
     * Writes (or replaces) the business team in business_teams, the table the contacts read
     * business teams from.
     */
    public void insertTeam(com.jallevo.holders.PCTeam team) {
        // Ten values in column order; as with insertUser, the contact_type value marks the row as
        // a team, the name is made non-null, and the dates are turned into seconds.
        getInstanceWritableDB().execSQL("INSERT OR REPLACE INTO business_teams (contact_type, id, name, modified, "
                + "created, canShare, canModify, canInvite, active, invites) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{com.jallevo.contacts.model.Contact.Type.BUSINESS_TEAM.toInt(), team.getId(),
                        nonNull(team.getName()), apiDateSeconds(team.getModified()), apiDateSeconds(team.getCreated()),
                        team.isCanShare() ? 1 : 0, team.isCanModify() ? 1 : 0, team.isCanInvite() ? 1 : 0,
                        team.isActive() ? 1 : 0, team.getInvites()});
    }

    /**
     * Keeps text columns from receiving NULL: a missing value is written as an empty string.
     */
    private static String nonNull(String value) {
        return value != null ? value : "";
    }

    /**
     * A date of the API (seconds, or the API's "EEE, dd MMM yyyy HH:mm:ss Z" text) in seconds, the
     * unit the tables keep dates in; 0 when missing or unreadable.
     */
    private static long apiDateSeconds(String value) {
        // Null and empty strings both give 0 before any parsing is tried.
        if (value == null || value.isEmpty()) {
            return 0L;
        }
        try {
            // A plain number is taken as seconds after trimming; " 1500 " gives 1500.
            return Long.parseLong(value.trim());
        } catch (NumberFormatException notNumeric) {
            try {
                // Locale.US keeps the day and month names parsed in English whatever the device
                // language; the parsed milliseconds are divided down to seconds. Text that fits
                // neither form gives 0.
                java.util.Date date = new java.text.SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", java.util.Locale.US).parse(value.trim());
                return date != null ? date.getTime() / 1000L : 0L;
            } catch (java.text.ParseException unreadable) {
                return 0L;
            }
        }
    }

    /**
     * Stores a new access token for the default (signed-in) account, as the older callers do after
     * the server hands one out (login, password change).
     */
    public void IOReplaceToken(String token) {
        AccountManager accountManager = MainApplication.getInstance()
                .provide(ApplicationComponent.class).getAccountManager();
        // Casts to DefaultAccountManager for the update call. Any failure, including a
        // ClassCastException from another manager implementation, is rethrown as
        // IllegalStateException with the cause attached.
        try {
            ((com.jallevo.account.DefaultAccountManager) accountManager)
                    .updateAccessToken(accountManager.getDefaultAccount(), token);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The stored pending share request with the given id, or null when none is stored.
     */
    public com.jallevo.holders.PCShareRequest getPendingRequestById(long shareRequestId) {
        // Reads by request_id in either direction; the thirteen columns are read by index in this
        // select order.
        Cursor c = getReadableDatabase().query("SELECT request_id, incoming, email, user_id, owner_id, folder_id, "
                + "name, date_created, date_expires, can_read, can_create, can_delete, can_modify "
                + "FROM shares_pending WHERE request_id = ?", new Object[]{shareRequestId});
        try {
            if (!c.moveToFirst()) {
                return null;
            }
            com.jallevo.holders.PCShareRequest request = new com.jallevo.holders.PCShareRequest();
            // Always true here, because the row comes from the pending table.
            request.isPending = true;
            request.sharerequestid = c.getLong(0);
            request.isIncoming = c.getInt(1) == 1;
            request.mail = c.getString(2);
            request.userid = c.getLong(3);
            request.ownerId = c.getLong(4);
            request.folderId = c.getLong(5);
            request.name = c.getString(6);
            request.created = c.getLong(7);
            request.expires = c.getLong(8);
            request.canRead = c.getInt(9) == 1;
            request.canCreate = c.getInt(10) == 1;
            request.canDelete = c.getInt(11) == 1;
            request.canModify = c.getInt(12) == 1;
            return request;
        } finally {
            IOUtils.closeQuietly(c);
        }
    }

    /**
     * The last diff event id the older SubscriptionManager synced to: the current_event_id of the
     * "diff" row of diff_info (the row the current diff channel keeps), 0 while there is none.
     */
    public long getLastDiffId() {
        // Only the row keyed "diff" is read; 0 without it means sync starts from the beginning.
        Cursor c = openHelper.getReadableDatabase().query(
                "SELECT current_event_id FROM diff_info WHERE event_type = ?", new Object[]{"diff"});
        try {
            return c.moveToFirst() ? c.getLong(0) : 0L;
        } finally {
            IOUtils.closeQuietly(c);
        }
    }

    /**
     * Stores the diff event id reached (0 means never synced), creating the "diff" row if needed.
     */
    public void IOReplaceDiffId(long diffId) {
        SupportSQLiteDatabase db = getInstanceWritableDB();
        // INSERT OR IGNORE makes sure a "diff" row exists without failing when one is already
        // there; the UPDATE then sets the id. The two steps are not wrapped in a transaction.
        db.execSQL("INSERT OR IGNORE INTO diff_info (event_type) VALUES (?)", new Object[]{"diff"});
        db.execSQL("UPDATE diff_info SET current_event_id = ? WHERE event_type = ?", new Object[]{diffId, "diff"});
    }

    /**
     * Drops the file tree cached from the diff history, so that a sync from diff id 0 builds it
     * again.
     */
    public void dropHistoryCache() {
        // Only the file tree rows are removed; favourite marks in offline_access and other tables
        // stay.
        getInstanceWritableDB().execSQL("DELETE FROM files_metadata");
    }

    /**
     * Drops every favourite (offline access) mark.
     */
    public void dropFavs() {
        getInstanceWritableDB().execSQL("DELETE FROM offline_access");
    }

    /**
     * Clears the signed-in user's database: the rows of every table (the account row too, so
     * getCachedUser() gives null afterwards). The tables stay.
     */
    public void unlink() {
        SupportSQLiteDatabase db = getInstanceWritableDB();
        List<String> tables = new ArrayList<>();
        // Lists the user tables from sqlite_master, leaving out SQLite's internal sqlite_ tables
        // and the framework's android_metadata table. The names are collected and the cursor
        // closed before any delete runs.
        Cursor c = db.query("SELECT name FROM sqlite_master WHERE type = ? AND name NOT LIKE ? AND name <> ?",
                new Object[]{"table", "sqlite_%", "android_metadata"});
        try {
            while (c.moveToNext()) {
                tables.add(c.getString(0));
            }
        } finally {
            IOUtils.closeQuietly(c);
        }
        // All deletes run in one transaction, so a failure partway leaves every table as it was.
        db.beginTransaction();
        try {
            for (String table : tables) {
                // Names read from sqlite_master, quoted as identifiers.
                db.execSQL("DELETE FROM \"" + table.replace("\"", "\"\"") + "\"");
            }
            // Without this call, endTransaction rolls the deletes back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The cached remote file whose content has the given SHA-1 (as the API gives it, lower-case
     * hex), found through files_checksum_cache; null when no cached file has it.
     */
    public com.jallevo.holders.PCFile getFileBySha1(String sha1) {
        // Joins the checksum cache on hash_id equal to the file's hash and keeps file rows only.
        // LIMIT 1 picks one file when several cached files share the content.
        Cursor c = openHelper.getReadableDatabase().query("SELECT f.id, f.file_id, f.name, f.size, f.hash, "
                + "f.modified, f.created, f.parent_folder_id, f.content_type FROM files_metadata f "
                + "JOIN files_checksum_cache c ON c.hash_id = f.hash WHERE c.sha1 = ? AND f.is_folder = ? LIMIT 1",
                new Object[]{sha1, 0});
        try {
            if (!c.moveToFirst()) {
                return null;
            }
            // Only the nine selected columns are copied into the holder, which is built with the
            // name from column 2.
            com.jallevo.holders.PCFile file = new com.jallevo.holders.PCFile(c.getString(2), false);
            file.id = c.getString(0);
            file.fileId = c.getLong(1);
            file.size = c.getLong(3);
            file.hash = c.getLong(4);
            file.modified = c.getLong(5);
            file.created = c.getLong(6);
            file.parentfolder_id = c.getLong(7);
            file.contentType = c.getString(8);
            return file;
        } finally {
            IOUtils.closeQuietly(c);
        }
    }

    /**
     * Whether the cached folder with the given id holds a file or folder with exactly this name.
     */
    public boolean fileNameAlreadyExistsInFolder(String name, long folderId) {
        // Same query as containsChild, with the arguments in the other order; folders and files
        // both count.
        Cursor c = getReadableDatabase().query("SELECT 1 FROM files_metadata WHERE parent_folder_id = ? AND name = ? LIMIT 1",
                new Object[]{folderId, name});
        try {
            return c.moveToFirst();
        } finally {
            IOUtils.closeQuietly(c);
        }
    }

    /**
     * Whether a signed-in user's account row is cached (the older login screens skip signing in then).
     */
    public boolean hasLogged() {
        // Costs a full account-row read each call.
        return getCachedUser() != null;
    }

    /**
     * Clears the previous session's cached data before a new login writes its own (see unlink()).
     */
    public void logout() {
        // Delegates to unlink(), which also empties background_tasks; emptyDB() is the variant
        // that keeps them.
        unlink();
    }

    /**
     * Stores the signed-in user as the account row (the one getCachedUser() reads), replacing the row
     * of the same user id.
     */
    public void IOReplaceCachedUser(com.jallevo.holders.PCUser user) {
        // Twelve values in column order. A null language is stored as "en". premiumexpires text is
        // parsed with Long.valueOf, so a non-numeric value throws NumberFormatException, and
        // Boolean.TRUE.equals turns a null crypto flag into 0.
        getInstanceWritableDB().execSQL("INSERT OR REPLACE INTO Accounts (userid, email, quota, usedquota, "
                        + "emailverified, language, premium, premiumexpires, isbusiness, cryptoexpires, cryptosetup, "
                        + "cryptosubscription) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{user.userid, user.email, user.quota, user.usedQuota, user.emailverified ? 1 : 0,
                        user.lang != null ? user.lang : "en", user.premium ? 1 : 0,
                        user.premiumexpires != null ? Long.valueOf(user.premiumexpires) : null,
                        user.isBusiness ? 1 : 0, user.cryptoExpires,
                        Boolean.TRUE.equals(user.isCryptoSetup) ? 1 : 0,
                        Boolean.TRUE.equals(user.isCryptoSubscribed) ? 1 : 0});
    }

    /**
     * The e-mail of the user who shared the folder with the given id to this user (a plain incoming
     * share first, then a business one); null when no incoming share of it is cached.
     */
    public String getOwnerForFolder(long folderId) {
        // UNION ALL joins both sources, and the trailing LIMIT 1 applies to the combined result,
        // so one email at most is returned.
        Cursor c = getReadableDatabase().query("SELECT email FROM shares_active WHERE folder_id = ? AND incoming = ? "
                + "UNION ALL SELECT sender_email FROM shares_business WHERE folder_id = ? AND incoming = ? LIMIT 1",
                new Object[]{folderId, 1, folderId, 1});
        try {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            IOUtils.closeQuietly(c);
        }
    }

    // Shares of the older share screens (abstraction SharesClient, ListSharesResponseHandlerTask):
    // regular shares in shares_pending / shares_active, business shares in shares_business.

    private static final String REGULAR_SHARE_COLUMNS = "incoming, email, user_id, owner_id, folder_id, name, "
            + "date_created, can_read, can_create, can_delete, can_modify";
    /**
     * Fixes the cursor positions 0 to 13 that queryBusinessShares reads; likewise,
     * REGULAR_SHARE_COLUMNS gives positions 1 to 11 after the id in queryRegularShares. Reordering
     * either list means changing those getters.
     */
    private static final String BUSINESS_SHARE_COLUMNS = "business_share_id, incoming, sender_id, user_id, team_id, "
            + "owner_id, folder_id, name, date_created, can_read, can_create, can_delete, can_modify, can_manage";

    /**
     * The business account users cached as active.
     */
    public List<com.jallevo.holders.PCBAUser> getAllActiveUsers() {
        List<com.jallevo.holders.PCBAUser> users = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(
                "SELECT id, email, firstName, lastName FROM business_users WHERE active = ?", new Object[]{1});
        try {
            while (cursor.moveToNext()) {
                com.jallevo.holders.PCBAUser user = new com.jallevo.holders.PCBAUser();
                user.setId(cursor.getLong(0));
                user.setEmail(cursor.getString(1));
                user.setFirstName(cursor.getString(2));
                user.setLastName(cursor.getString(3));
                // The WHERE clause already guarantees active = 1, so the flag is set directly
                // instead of read.
                user.setActive(true);
                users.add(user);
            }
        } finally {
            IOUtils.closeQuietly(cursor);
        }
        return users;
    }

    /**
     * Drops the stored shares (regular and business) before a fresh list is written.
     */
    public void dropShares() {
        // Three separate deletes with no transaction: pending, active, then business shares.
        SupportSQLiteDatabase db = getInstanceWritableDB();
        db.execSQL("DELETE FROM shares_pending");
        db.execSQL("DELETE FROM shares_active");
        db.execSQL("DELETE FROM shares_business");
    }

    /**
     * Writes (or replaces) a regular share: a pending request in shares_pending, an accepted share
     * in shares_active. The sender is the other user for incoming shares, the owner for outgoing.
     */
    public void insertOrUpdateRegularShare(com.jallevo.subscriptions.model.PCShareRequest share) {
        // The sender is the other user for an incoming share and the owner for an outgoing one.
        // For example, userid 5 and ownerId 9 give sender 5 when incoming and 9 when outgoing.
        long senderId = share.isIncoming ? share.userid : share.ownerId;
        // The twelve values shared by both tables, in column order from incoming to can_modify;
        // the id goes in front and, for pending rows, date_expires at the end.
        Object[] common = {share.isIncoming ? 1 : 0, share.mail != null ? share.mail : "", senderId, share.userid,
                share.ownerId, share.folderId, share.name != null ? share.name : "", share.created,
                share.canRead ? 1 : 0, share.canCreate ? 1 : 0, share.canDelete ? 1 : 0, share.canModify ? 1 : 0};
        // Pending rows take 1 + 12 + 1 = 14 values for the 14 placeholders; accepted rows take 1 +
        // 12 = 13.
        if (share.isPending) {
            getInstanceWritableDB().execSQL("INSERT OR REPLACE INTO shares_pending (request_id, incoming, email, sender_id, "
                    + "user_id, owner_id, folder_id, name, date_created, can_read, can_create, can_delete, can_modify, "
                    + "date_expires) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    concat(new Object[]{share.sharerequestid}, common, new Object[]{share.expires}));
        } else {
            getInstanceWritableDB().execSQL("INSERT OR REPLACE INTO shares_active (share_id, incoming, email, sender_id, "
                    + "user_id, owner_id, folder_id, name, date_created, can_read, can_create, can_delete, can_modify) "
                    + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    concat(new Object[]{share.shareid}, common, new Object[0]));
        }
    }

    /**
     * Copies the three arrays end to end in order; an empty array adds nothing.
     */
    private static Object[] concat(Object[] first, Object[] middle, Object[] last) {
        Object[] all = new Object[first.length + middle.length + last.length];
        System.arraycopy(first, 0, all, 0, first.length);
        System.arraycopy(middle, 0, all, first.length, middle.length);
        System.arraycopy(last, 0, all, first.length + middle.length, last.length);
        return all;
    }

    /**
     * Writes (or replaces) a business share; it goes to a user or to a team.
     */
    public void insertBusinessShare(com.jallevo.subscriptions.model.PCBAShare share) {
        // Exactly one of user_id and team_id is written and the other is NULL; queryBusinessShares
        // uses a non-NULL user_id to recognise a user share. is_encrypted is always written as 0.
        getInstanceWritableDB().execSQL("INSERT OR REPLACE INTO shares_business (business_share_id, incoming, sender_id, "
                + "user_id, team_id, owner_id, folder_id, name, date_created, is_encrypted, can_read, can_create, "
                + "can_delete, can_modify, can_manage) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{share.getShareId(), share.isIncomming() ? 1 : 0, share.getFromUserId(),
                        share.isUser() ? share.getToUserId() : null, share.isUser() ? null : share.getToTeamId(),
                        share.getFolderownerid(), share.getFolderId(), share.getShareName() != null ? share.getShareName() : "",
                        share.getCreated(), 0, share.isCanRead() ? 1 : 0, share.isCanCreate() ? 1 : 0,
                        share.isCanDelete() ? 1 : 0, share.isCanModify() ? 1 : 0, share.isCanManage() ? 1 : 0});
    }

    /**
     * The stored business shares of one direction.
     */
    public List<com.jallevo.subscriptions.model.PCBAShare> getAllBusinessShares(boolean incoming) {
        return queryBusinessShares("SELECT " + BUSINESS_SHARE_COLUMNS + " FROM shares_business WHERE incoming = ?",
                new Object[]{incoming ? 1 : 0});
    }

    /**
     * The stored business shares of one direction on the folder.
     */
    public List<com.jallevo.subscriptions.model.PCBAShare> getBusinessSharesForFolder(boolean incoming, long folderId) {
        return queryBusinessShares("SELECT " + BUSINESS_SHARE_COLUMNS + " FROM shares_business WHERE incoming = ? AND folder_id = ?",
                new Object[]{incoming ? 1 : 0, folderId});
    }

    /**
     * The SQL must select BUSINESS_SHARE_COLUMNS in their declared order, because every field is
     * read by index.
     */
    private List<com.jallevo.subscriptions.model.PCBAShare> queryBusinessShares(String sql, Object[] args) {
        List<com.jallevo.subscriptions.model.PCBAShare> shares = new ArrayList<>();
        Cursor c = getReadableDatabase().query(sql, args);
        try {
            while (c.moveToNext()) {
                com.jallevo.subscriptions.model.PCBAShare share = new com.jallevo.subscriptions.model.PCBAShare();
                share.setShareId(c.getLong(0));
                share.setIncoming(c.getInt(1) == 1);
                share.setFromUserId(c.getLong(2));
                // A NULL user_id marks a team share, so the team id at index 4 is read instead;
                // the two flags are set as opposites.
                boolean toUser = !c.isNull(3);
                share.setUser(toUser);
                share.setTeam(!toUser);
                if (toUser) {
                    share.setToUserId(c.getLong(3));
                } else {
                    share.setToTeamId(c.getLong(4));
                }
                share.setFolderownerid(c.getLong(5));
                share.setFolderId(c.getLong(6));
                share.setShareName(c.getString(7));
                share.setCreated(c.getLong(8));
                share.setCanRead(c.getInt(9) == 1);
                share.setCanCreate(c.getInt(10) == 1);
                share.setCanDelete(c.getInt(11) == 1);
                share.setCanModify(c.getInt(12) == 1);
                share.setCanManage(c.getInt(13) == 1);
                shares.add(share);
            }
        } finally {
            IOUtils.closeQuietly(c);
        }
        return shares;
    }

    /**
     * The stored accepted regular shares of one direction.
     */
    public List<com.jallevo.subscriptions.model.PCShareRequest> getAcceptedShares(boolean incoming) {
        return queryRegularShares(false, "incoming = ?", new Object[]{incoming ? 1 : 0});
    }

    /**
     * The stored pending share requests of one direction.
     */
    public List<com.jallevo.subscriptions.model.PCShareRequest> getPendingRequests(boolean incoming) {
        return queryRegularShares(true, "incoming = ?", new Object[]{incoming ? 1 : 0});
    }

    /**
     * The outgoing regular shares of the folder, pending requests first, then accepted shares.
     */
    public List<com.jallevo.subscriptions.model.PCShareRequest> getAllOutgoingSharesForFolder(long folderId) {
        List<com.jallevo.subscriptions.model.PCShareRequest> shares = new ArrayList<>();
        // Two queries with pending requests first, then accepted shares; both are filtered to
        // outgoing rows of the folder.
        shares.addAll(queryRegularShares(true, "incoming = ? AND folder_id = ?", new Object[]{0, folderId}));
        shares.addAll(queryRegularShares(false, "incoming = ? AND folder_id = ?", new Object[]{0, folderId}));
        return shares;
    }

    /**
     * All stored outgoing regular shares (pending, then accepted), or null when none is stored.
     */
    public List<com.jallevo.subscriptions.model.PCShareRequest> getMergedOutgoingListShares() {
        return mergedShares(false);
    }

    /**
     * All stored incoming regular shares (pending, then accepted), or null when none is stored.
     */
    public List<com.jallevo.subscriptions.model.PCShareRequest> getMergedIncomingListShares() {
        return mergedShares(true);
    }

    private List<com.jallevo.subscriptions.model.PCShareRequest> mergedShares(boolean incoming) {
        List<com.jallevo.subscriptions.model.PCShareRequest> shares = new ArrayList<>();
        shares.addAll(getPendingRequests(incoming));
        shares.addAll(getAcceptedShares(incoming));
        // Both lists empty gives null instead of an empty list, so callers must check for null.
        return shares.isEmpty() ? null : shares;
    }

    /**
     * The where text is concatenated into the SQL, so callers pass fixed conditions with ?
     * placeholders and the values in args. Both forms put the id at index 0, so the shared columns
     * sit at 1 to 11.
     */
    private List<com.jallevo.subscriptions.model.PCShareRequest> queryRegularShares(boolean pending, String where, Object[] args) {
        String sql = pending
                ? "SELECT request_id, " + REGULAR_SHARE_COLUMNS + ", date_expires FROM shares_pending WHERE " + where
                : "SELECT share_id, " + REGULAR_SHARE_COLUMNS + " FROM shares_active WHERE " + where;
        List<com.jallevo.subscriptions.model.PCShareRequest> shares = new ArrayList<>();
        Cursor c = getReadableDatabase().query(sql, args);
        try {
            while (c.moveToNext()) {
                com.jallevo.subscriptions.model.PCShareRequest share = new com.jallevo.subscriptions.model.PCShareRequest();
                share.isPending = pending;
                if (pending) {
                    share.sharerequestid = c.getLong(0);
                    // date_expires comes after the eleven shared columns only in the pending
                    // select, landing at index 12.
                    share.expires = c.getLong(12);
                } else {
                    share.shareid = c.getLong(0);
                }
                share.isIncoming = c.getInt(1) == 1;
                share.mail = c.getString(2);
                share.userid = c.getLong(3);
                share.ownerId = c.getLong(4);
                share.folderId = c.getLong(5);
                share.name = c.getString(6);
                share.created = c.getLong(7);
                share.canRead = c.getInt(8) == 1;
                share.canCreate = c.getInt(9) == 1;
                share.canDelete = c.getInt(10) == 1;
                share.canModify = c.getInt(11) == 1;
                shares.add(share);
            }
        } finally {
            IOUtils.closeQuietly(c);
        }
        return shares;
    }

    /**
     * The id of the parent folder of the cached folder with the given id; -1 when the folder is not
     * cached or has no parent.
     */
    public long getFolderParentId(long folderId) {
        Cursor c = getReadableDatabase().query("SELECT parent_folder_id FROM files_metadata WHERE folder_id = ? AND is_folder = ? LIMIT 1",
                new Object[]{folderId, 1});
        try {
            // A NULL parent and a missing folder both give -1.
            return c.moveToFirst() && !c.isNull(0) ? c.getLong(0) : -1L;
        } finally {
            IOUtils.closeQuietly(c);
        }
    }

    /**
     * The ids of the folders kept offline (favourite folders), sorted ascending.
     */
    public long[] generateFavFolderIds() {
        // A folder counts as favourite when its offline_access status is above 0. ORDER BY
        // folder_id returns the ids ascending.
        Cursor c = getReadableDatabase().query("SELECT f.folder_id FROM files_metadata f JOIN offline_access o "
                + "ON o.entry_id = f.id WHERE f.is_folder = ? AND o.status > ? ORDER BY f.folder_id", new Object[]{1, 0});
        try {
            // The array is sized from getCount() before reading, so it holds exactly one slot per
            // row.
            long[] ids = new long[c.getCount()];
            for (int i = 0; c.moveToNext(); i++) {
                ids[i] = c.getLong(0);
            }
            return ids;
        } finally {
            IOUtils.closeQuietly(c);
        }
    }

    /**
     * The given folders and every folder below them, from upper to lower (each level after the one
     * above it), as the older delete tasks walk a tree.
     */
    public ArrayList<Long> getFolderAndSubfoldersChildFolderIds(List<Long> folderIds) {
        // Starts from a copy of the input and walks it breadth-first, appending each level's
        // subfolders. Example: [7], where 7 holds 8 and 9 and 8 holds 10, gives [7, 8, 9, 10].
        ArrayList<Long> result = new ArrayList<>(folderIds);
        for (int i = 0; i < result.size(); i++) {
            Cursor c = getReadableDatabase().query(
                    "SELECT folder_id FROM files_metadata WHERE is_folder = ? AND parent_folder_id = ?",
                    new Object[]{1, result.get(i)});
            try {
                while (c.moveToNext()) {
                    long child = c.getLong(0);
                    // The contains check keeps an id from being added twice, which also stops the
                    // walk on repeated links. Being a linear scan, it makes large trees cost
                    // quadratic time.
                    if (!result.contains(child)) {
                        result.add(child);
                    }
                }
            } finally {
                IOUtils.closeQuietly(c);
            }
        }
        return result;
    }

    /**
     * The files (not folders) directly inside the given folders, as older holders with their ids
     * and names.
     */
    public ArrayList<com.jallevo.holders.PCFile> getFolderChildrenFileIds(List<Long> folderIds) {
        ArrayList<com.jallevo.holders.PCFile> files = new ArrayList<>();
        // One query per folder; files come grouped in the given folder order, each with only its
        // id, file id, name and parent set.
        for (Long folderId : folderIds) {
            Cursor c = getReadableDatabase().query("SELECT id, file_id, name, parent_folder_id FROM files_metadata "
                    + "WHERE is_folder = ? AND parent_folder_id = ?", new Object[]{0, folderId});
            try {
                while (c.moveToNext()) {
                    com.jallevo.holders.PCFile file = new com.jallevo.holders.PCFile(c.getString(2), false);
                    file.id = c.getString(0);
                    file.fileId = c.getLong(1);
                    file.parentfolder_id = c.getLong(3);
                    files.add(file);
                }
            } finally {
                IOUtils.closeQuietly(c);
            }
        }
        return files;
    }

    // Tasks of the older PCBackgroundTasksManager, kept in background_tasks (one row per target,
    // target_id = the entry id the task is named after, e.g. "f123").

    /**
     * Stores the task's state, replacing the row of the same target.
     */
    public void putTask(com.jallevo.abstraction.background.PCBackgroundTaskInfo info) {
        // The delete and the insert commit together, so a failed insert leaves the target's
        // previous row in place.
        SupportSQLiteDatabase db = getInstanceWritableDB();
        db.beginTransaction();
        try {
            db.execSQL("DELETE FROM background_tasks WHERE target_id = ?", new Object[]{info.getTaskName()});
            // An empty fileDir and a null Uri are stored as NULL, and a null fileName as "". The
            // Uri is stored as text and parsed back in queryTasks.
            db.execSQL("INSERT INTO background_tasks (target_id, file_id, action_id, has_started, has_finished, progress, "
                    + "progress_bytes, file_dir, file_name, file_uris, status, force_start, do_last, modified, overwrite, "
                    + "parent_folder_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    new Object[]{info.getTaskName(), info.getTargetId(), info.getActionId(), info.hasStarted ? 1 : 0,
                            info.hasEnded ? 1 : 0, info.progress, info.progress_bytes,
                            info.fileDir != null && !info.fileDir.isEmpty() ? info.fileDir : null,
                            info.fileName != null ? info.fileName : "", info.fileURI != null ? info.fileURI.toString() : null,
                            info.statusFlag, info.forceStart ? 1 : 0, info.doLast ? 1 : 0, info.modified,
                            info.overwrite ? 1 : 0, info.folderId});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Forgets the task of the target.
     */
    public void removeTask(String taskName) {
        // Deletes by the task name, the same key putTask writes into target_id.
        getInstanceWritableDB().execSQL("DELETE FROM background_tasks WHERE target_id = ?", new Object[]{taskName});
    }

    /**
     * Tasks waiting to run; a task that was running when the app stopped counts as waiting.
     */
    public List<com.jallevo.abstraction.background.PCBackgroundTaskInfo> getPendingTasksQueue() {
        // Running tasks are included because a task cannot still be running once the app has
        // stopped.
        return queryTasks("status = ? OR status = ?", new Object[]{
                com.jallevo.abstraction.background.PCBackgroundTaskInfo.FLAG_PENDING,
                com.jallevo.abstraction.background.PCBackgroundTaskInfo.FLAG_RUNNING});
    }

    public List<com.jallevo.abstraction.background.PCBackgroundTaskInfo> getPausedTasksQueue() {
        return queryTasks("status = ?", new Object[]{com.jallevo.abstraction.background.PCBackgroundTaskInfo.FLAG_PAUSED});
    }

    public List<com.jallevo.abstraction.background.PCBackgroundTaskInfo> getWaitingWifiTasksQueue() {
        return queryTasks("status = ?", new Object[]{com.jallevo.abstraction.background.PCBackgroundTaskInfo.FLAG_WAITINGWIFI});
    }

    public List<com.jallevo.abstraction.background.PCBackgroundTaskInfo> getFailedTasksQueue() {
        return queryTasks("status = ?", new Object[]{com.jallevo.abstraction.background.PCBackgroundTaskInfo.FLAG_FAILED});
    }

    public List<com.jallevo.abstraction.background.PCBackgroundTaskInfo> getFinishedTasksQueue() {
        return queryTasks("status = ?", new Object[]{com.jallevo.abstraction.background.PCBackgroundTaskInfo.FLAG_FINISHED});
    }

    /**
     * The where text is concatenated, so callers pass only fixed conditions with ? placeholders.
     * Rows come back ordered by task_id, and the builder reads columns by their select position.
     */
    private List<com.jallevo.abstraction.background.PCBackgroundTaskInfo> queryTasks(String where, Object[] args) {
        List<com.jallevo.abstraction.background.PCBackgroundTaskInfo> tasks = new ArrayList<>();
        Cursor c = getReadableDatabase().query("SELECT target_id, file_id, action_id, has_started, has_finished, progress, "
                + "progress_bytes, file_dir, file_name, file_uris, status, force_start, do_last, modified, overwrite, "
                + "parent_folder_id FROM background_tasks WHERE " + where + " ORDER BY task_id", args);
        try {
            while (c.moveToNext()) {
                com.jallevo.abstraction.background.PCBackgroundTaskInfo.Builder builder =
                        new com.jallevo.abstraction.background.PCBackgroundTaskInfo.Builder(c.getString(0), c.getLong(1))
                                .setActionId((byte) c.getInt(2))
                                .setHasStarted(c.getInt(3) == 1)
                                .setHasFinished(c.getInt(4) == 1)
                                .setProgress(c.getInt(5))
                                .setProgressBytes(c.getLong(6))
                                .setFileName(c.getString(8))
                                .setStatusFlag(c.getInt(10))
                                .setForceStart(c.getInt(11) == 1)
                                .setDoLast(c.getInt(12) == 1)
                                .setModified(c.getLong(13))
                                .setOverwrite(c.getInt(14) == 1)
                                .setFolderId(c.getLong(15));
                // The file dir and Uri are set only when stored as non-NULL, leaving the builder's
                // defaults otherwise.
                if (!c.isNull(7)) {
                    builder.setFileDir(c.getString(7));
                }
                if (!c.isNull(9)) {
                    builder.setFileUri(android.net.Uri.parse(c.getString(9)));
                }
                tasks.add(builder.build());
            }
        } finally {
            IOUtils.closeQuietly(c);
        }
        return tasks;
    }

    /**
     * Drops the favourite mark of the entry and, when recursive and the entry is a folder
     * ("d" + folder id), the marks of everything below it.
     */
    public void unfavouriteRecoursively(String entryId, boolean recursive) {
        // The entry's own mark is dropped first, whatever the other arguments are.
        unfavourite(entryId);
        // Only a recursive call on an id starting with "d" goes further; a file id or a null id
        // stops after the single removal above.
        if (!recursive || entryId == null || !entryId.startsWith("d")) {
            return;
        }
        long folderId;
        try {
            // "d15" gives 15. An id such as "dx" throws here and returns, leaving only its own
            // mark removed.
            folderId = Long.parseLong(entryId.substring(1));
        } catch (NumberFormatException notAFolderId) {
            return;
        }
        // For each folder of the subtree, the root included, every direct child's mark is deleted;
        // subfolders lose theirs as children of their parent. There is one statement per folder
        // and no transaction.
        for (Long folder : getFolderAndSubfoldersChildFolderIds(Collections.singletonList(folderId))) {
            getInstanceWritableDB().execSQL("DELETE FROM offline_access WHERE entry_id IN "
                    + "(SELECT id FROM files_metadata WHERE parent_folder_id = ?)", new Object[]{folder});
        }
    }

    /**
     * The local favourite copy of the cached entry (PCConstants.PCFavPath/entry id/name, where the
     * older favourite tasks put it), or null when the entry is unknown or has no copy there.
     */
    public String getFavPath(String entryId) {
        // The path is built as PCConstants.PCFavPath, then the entry id as a directory, then the
        // cached name; it is returned only if that file exists on disk.
        Cursor c = getReadableDatabase().query("SELECT name FROM files_metadata WHERE id = ?", new Object[]{entryId});
        try {
            if (!c.moveToFirst()) {
                return null;
            }
            java.io.File copy = new java.io.File(new java.io.File(com.jallevo.constants.PCConstants.PCFavPath, entryId), c.getString(0));
            return copy.exists() ? copy.getPath() : null;
        } finally {
            IOUtils.closeQuietly(c);
        }
    }

    /**
     * The incoming regular shares of the folder, pending requests first, then accepted shares.
     */
    public List<com.jallevo.subscriptions.model.PCShareRequest> getAllIncomingSharesForFolder(long folderId) {
        List<com.jallevo.subscriptions.model.PCShareRequest> shares = new ArrayList<>();
        // Pending requests first, then accepted shares, both limited to incoming rows of the
        // folder.
        shares.addAll(queryRegularShares(true, "incoming = ? AND folder_id = ?", new Object[]{1, folderId}));
        shares.addAll(queryRegularShares(false, "incoming = ? AND folder_id = ?", new Object[]{1, folderId}));
        return shares;
    }

    /**
     * Drops the stored incoming pending share request with the id (after it was answered).
     */
    public void removeIncomingPendingRequest(long shareRequestId) {
        // The incoming = 1 condition keeps an outgoing request with the same id untouched.
        getInstanceWritableDB().execSQL("DELETE FROM shares_pending WHERE request_id = ? AND incoming = ?",
                new Object[]{shareRequestId, 1});
    }

    /**
     * The name of the cached folder with the id.
     *
     * @throws DBException when the cache does not hold the folder
     */
    public String getFolderName(long folderId) throws DBException {
        Cursor c = getReadableDatabase().query("SELECT name FROM files_metadata WHERE folder_id = ? AND is_folder = 1 LIMIT 1",
                new Object[]{folderId});
        try {
            // Both a null cursor and no row raise DBException, naming the folder id.
            if (c == null || !c.moveToFirst()) {
                throw new DBException("No cached folder with id " + folderId);
            }
            return c.getString(0);
        } finally {
            IOUtils.closeQuietly(c);
        }
    }

    /**
     * The older form: marks the entry as favourite; its local copy lies at the given path, which is
     * PCConstants.PCFavPath/entry id/name where the older favourite tasks put it (getFavPath finds
     * it there), so only the mark is stored.
     */
    public void favourite(String id, boolean isFolder, String localPath) {
        favourite(id, isFolder);
    }

    /**
     * The older form: drops the favourite mark of the entry, and with recursive those below it.
     */
    public void unfavourite(String id, boolean recursive) {
        unfavouriteRecoursively(id, recursive);
    }

    // ---- The older diff writer (abstraction.networking.subscribe.DiffDbUpdater and its
    // DBStatementCompiler): the same tables as the share and file methods above. ----

    /** Statement that writes a pending share request; bind with add*PendingRequest. */
    public static final String PENDING_SHARE_REPLACE_SQL = "INSERT OR REPLACE INTO shares_pending (request_id, incoming, "
            + "email, sender_id, user_id, owner_id, folder_id, name, date_created, can_read, can_create, can_delete, "
            + "can_modify, date_expires) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    /** Statement that writes an accepted regular share; bind with add*Share. */
    public static final String ACTIVE_SHARE_REPLACE_SQL = "INSERT OR REPLACE INTO shares_active (share_id, incoming, "
            + "email, sender_id, user_id, owner_id, folder_id, name, date_created, can_read, can_create, can_delete, "
            + "can_modify) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    /** Statement that drops one cached entry by its id; bind with DeleteFileFolderPSBindExecute. */
    public static final String DELETE_FILE_FOLDER_SQL = "DELETE FROM files_metadata WHERE id = ?";

    /**
     * The statement must come from PENDING_SHARE_REPLACE_SQL for the pending forms and
     * ACTIVE_SHARE_REPLACE_SQL for the share forms, since bindRegularShare binds 14 or 13
     * parameters accordingly.
     */
    public void addIncomingPendingRequest(SupportSQLiteStatement statement, com.jallevo.holders.PCShareRequest request) {
        bindRegularShare(statement, request, true, true);
    }

    public void addOutgoingPendingRequest(SupportSQLiteStatement statement, com.jallevo.holders.PCShareRequest request) {
        bindRegularShare(statement, request, false, true);
    }

    public void addIncomingShare(SupportSQLiteStatement statement, com.jallevo.holders.PCShareRequest share) {
        bindRegularShare(statement, share, true, false);
    }

    public void addOutgoingShare(SupportSQLiteStatement statement, com.jallevo.holders.PCShareRequest share) {
        bindRegularShare(statement, share, false, false);
    }

    /**
     * Binds a regular share to a statement of PENDING_SHARE_REPLACE_SQL (pending) or
     * ACTIVE_SHARE_REPLACE_SQL and runs it; the columns as insertOrUpdateRegularShare writes them.
     */
    private void bindRegularShare(SupportSQLiteStatement statement, com.jallevo.holders.PCShareRequest share,
                                  boolean incoming, boolean pending) {
        // The direction comes from the incoming argument, not from share.isIncoming; the id at
        // position 1 is the request id for pending rows and the share id otherwise.
        statement.clearBindings();
        statement.bindLong(1, pending ? share.sharerequestid : share.shareid);
        statement.bindLong(2, incoming ? 1 : 0);
        statement.bindString(3, share.mail != null ? share.mail : "");
        // Same sender rule as insertOrUpdateRegularShare: userid for incoming, ownerId for
        // outgoing.
        statement.bindLong(4, incoming ? share.userid : share.ownerId);
        statement.bindLong(5, share.userid);
        statement.bindLong(6, share.ownerId);
        statement.bindLong(7, share.folderId);
        statement.bindString(8, share.name != null ? share.name : "");
        statement.bindLong(9, share.created);
        statement.bindLong(10, share.canRead ? 1 : 0);
        statement.bindLong(11, share.canCreate ? 1 : 0);
        statement.bindLong(12, share.canDelete ? 1 : 0);
        statement.bindLong(13, share.canModify ? 1 : 0);
        // Only the pending statement has a fourteenth placeholder for date_expires.
        if (pending) {
            statement.bindLong(14, share.expires);
        }
        statement.executeInsert();
    }

    /** Drops an accepted regular share (either direction). */
    public void removeShareRequest(long shareId) {
        // Matches share_id only, so an accepted share is removed whichever direction it has.
        getInstanceWritableDB().execSQL("DELETE FROM shares_active WHERE share_id = ?", new Object[]{shareId});
    }

    /** Drops the stored outgoing pending share request with the id. */
    public void removeOutgoingPendingRequest(long shareRequestId) {
        getInstanceWritableDB().execSQL("DELETE FROM shares_pending WHERE request_id = ? AND incoming = ?",
                new Object[]{shareRequestId, 0});
    }

    public void updateOutgoingShare(com.jallevo.holders.PCShareRequest share) {
        updateSharePermissions(share, false);
    }

    public void updateIncomingShare(com.jallevo.holders.PCShareRequest share) {
        updateSharePermissions(share, true);
    }

    /** Writes the changed permissions of an accepted regular share. */
    private void updateSharePermissions(com.jallevo.holders.PCShareRequest share, boolean incoming) {
        // Only the four permission columns change; the row is matched by share id and direction,
        // and no match changes nothing.
        getInstanceWritableDB().execSQL("UPDATE shares_active SET can_read = ?, can_create = ?, can_delete = ?, can_modify = ? "
                        + "WHERE share_id = ? AND incoming = ?",
                new Object[]{share.canRead ? 1 : 0, share.canCreate ? 1 : 0, share.canDelete ? 1 : 0,
                        share.canModify ? 1 : 0, share.shareid, incoming ? 1 : 0});
    }

    /** Sets the permissions the user has on the cached folder. */
    public void updateFilePermissions(long folderId, boolean canRead, boolean canModify, boolean canCreate,
                                      boolean canDelete, boolean canManage) {
        // Touches only the folder row with that folder_id; its files and subfolders keep their own
        // permissions.
        getInstanceWritableDB().execSQL("UPDATE files_metadata SET can_read = ?, can_modify = ?, can_create = ?, "
                        + "can_delete = ?, can_manage = ? WHERE folder_id = ? AND is_folder = 1",
                new Object[]{canRead ? 1 : 0, canModify ? 1 : 0, canCreate ? 1 : 0, canDelete ? 1 : 0,
                        canManage ? 1 : 0, folderId});
    }

    /** The stored business share of one direction with the id, or null. */
    public com.jallevo.holders.PCBAShare getBusinessShareById(boolean incoming, long shareId) {
        // The query is limited to one direction and id, and the first model found is converted
        // with fromModel.
        List<com.jallevo.subscriptions.model.PCBAShare> shares = queryBusinessShares("SELECT " + BUSINESS_SHARE_COLUMNS
                + " FROM shares_business WHERE incoming = ? AND business_share_id = ?", new Object[]{incoming ? 1 : 0, shareId});
        return shares.isEmpty() ? null : com.jallevo.holders.PCBAShare.fromModel(shares.get(0));
    }

    public void insertBusinessShare(com.jallevo.holders.PCBAShare share) {
        // Converts the holder with toModel and writes it through the model form.
        insertBusinessShare(share.toModel());
    }

    /** Writes the changed business share over the stored one (same id). */
    public void updateBusinessShare(com.jallevo.holders.PCBAShare share) {
        // The update is a full INSERT OR REPLACE of the converted share, so every column is
        // rewritten, not just changed ones.
        insertBusinessShare(share.toModel());
    }

    public void removeBusinessShare(com.jallevo.holders.PCBAShare share) {
        // Matches both the id and the direction taken from the holder.
        getInstanceWritableDB().execSQL("DELETE FROM shares_business WHERE business_share_id = ? AND incoming = ?",
                new Object[]{share.getShareId(), share.isIncomming() ? 1 : 0});
    }

    /** The ids of the favourite (offline) folders, as a list the caller may grow. */
    public ArrayList<Long> getFavFolderIdsArrayList() {
        // Boxes the ascending ids from generateFavFolderIds into a new list the caller owns.
        ArrayList<Long> ids = new ArrayList<>();
        for (long id : generateFavFolderIds()) {
            ids.add(id);
        }
        return ids;
    }

    /**
     * The server's "reset" diff: the cached file tree and shares are dropped, the diff entries that
     * follow write them again.
     */
    public void resetCachedStructure(long time) {
        // Drops the file tree and all three share tables. Favourite marks, playlists, play counts
        // and the account row stay.
        dropHistoryCache();
        dropShares();
    }

    /** Runs a statement of DELETE_FILE_FOLDER_SQL for the entry id. */
    public void DeleteFileFolderPSBindExecute(SupportSQLiteStatement statement, String entryId) {
        statement.clearBindings();
        statement.bindString(1, entryId);
        // executeUpdateDelete returns the number of deleted rows, which is not used here.
        statement.executeUpdateDelete();
    }

    /** The older entry form: written as its current entry. */
    public void IOReplaceCacheEntryBindExecute(SupportSQLiteStatement statement, com.jallevo.holders.PCFile entry) {
        // Converts the holder with toModel, then binds it through the model form.
        IOReplaceCacheEntryBindExecute(statement, entry.toModel());
    }

    /** Drops the (deleted) song from every playlist. */
    public void deleteFileFromPlaylists(long fileId) {
        // fileId is the numeric FileId, so every playlist row naming that song is deleted.
        openHelper.getWritableDatabase().delete("Playlists", "FileId = ?", new String[]{String.valueOf(fileId)});
    }

    public void deleteFileFromLastPlayedPlaylist(long fileId) {
        // Removes the song from the last-listened list by its numeric id.
        openHelper.getWritableDatabase().delete("LastListenedPlaylist", "FileId = ?", new String[]{String.valueOf(fileId)});
    }

    public void deleteFileFromSongsPlaysCount(long fileId) {
        // Drops the play count row, which also takes the song out of getMostPlayedSongs and
        // getLastPlayedSongs.
        openHelper.getWritableDatabase().delete("SongsPlaysCount", "FileId = ?", new String[]{String.valueOf(fileId)});
    }

    /**
     * The files (not folders) directly inside the given folders that are not favourites yet, as
     * older holders with their ids, names and modification times.
     */
    public ArrayList<com.jallevo.holders.PCFile> getFolderNotFavChildrenFileIds(List<Long> folderIds) {
        ArrayList<com.jallevo.holders.PCFile> files = new ArrayList<>();
        for (Long folderId : folderIds) {
            // IFNULL turns a missing offline_access row into status 0, so files with no mark and
            // files whose status is not above 0 are both returned. getNotFavChildren, by contrast,
            // accepts only missing rows.
            Cursor c = getReadableDatabase().query("SELECT f.id, f.file_id, f.name, f.parent_folder_id, f.modified, f.size "
                    + "FROM files_metadata f LEFT JOIN offline_access o ON o.entry_id = f.id "
                    + "WHERE f.is_folder = ? AND f.parent_folder_id = ? AND IFNULL(o.status, 0) <= 0", new Object[]{0, folderId});
            try {
                while (c.moveToNext()) {
                    com.jallevo.holders.PCFile file = new com.jallevo.holders.PCFile(c.getString(2), false);
                    file.id = c.getString(0);
                    file.fileId = c.getLong(1);
                    file.parentfolder_id = c.getLong(3);
                    file.modified = c.getLong(4);
                    file.size = c.getLong(5);
                    files.add(file);
                }
            } finally {
                IOUtils.closeQuietly(c);
            }
        }
        return files;
    }

    /**
     * The older form the first-generation copy tasks call: every child of the folder (system files
     * too, the crypto folder when showCrypto), as older holders. The order argument they pass is
     * not applied: a copy walks all children whatever their order.
     */
    public ArrayList<com.jallevo.holders.PCFile> getChildren(long folderId, int order, boolean showCrypto) {
        ArrayList<com.jallevo.holders.PCFile> children = new ArrayList<>();
        // Always includes system files; each model is converted with PCFile.fromModel in the same
        // order.
        for (PCFile child : getChildren(folderId, showCrypto, true)) {
            children.add(com.jallevo.holders.PCFile.fromModel(child));
        }
        return children;
    }

    // Members of the older navigation screens (library-era LoginController, sort menu, category,
    // search and favourites data providers). The filters_arrangement table and HFStruct's
    // arrangement column are gone from the current schema, so the chosen sort orders
    // (arrangements 0 name A-Z, 1 name Z-A, 2 newest, 3 oldest; 4 to 7 the same with folders
    // first) are kept in the preferences file below, by folder id or by filter (virtual folder) id.
    private static final String ARRANGEMENTS_PREFS = "folder_arrangements";

    private static android.content.SharedPreferences arrangementPreferences() {
        // Keys are "folder_" plus a folder id and "filter_" plus a filter id, kept in a private
        // preferences file.
        return MainApplication.getInstance().getSharedPreferences(ARRANGEMENTS_PREFS, android.content.Context.MODE_PRIVATE);
    }

    /**
     * The stored arrangement of a filter (a virtual folder such as -5 search or -6 favourites); 0
     * when none was chosen.
     */
    public int getArrangementForCategory(int filterId) {
        return arrangementPreferences().getInt("filter_" + filterId, 0);
    }

    public void insertOrUpdateFilterArrangement(int filterId, byte arrangement) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        arrangementPreferences().edit().putInt("filter_" + filterId, arrangement).apply();
    }

    /**
     * The stored arrangement of a folder; 4 (folders first, name A-Z, the old column default) when
     * none was chosen.
     */
    public int getFolderArrangement(long folderId) {
        // A folder without a stored choice gets 4.
        return arrangementPreferences().getInt("folder_" + folderId, 4);
    }

    public void UpdateFolderArrangement(long folderId, byte arrangement) {
        // The byte is widened to int for storage, so values 0 to 7 are kept unchanged.
        arrangementPreferences().edit().putInt("folder_" + folderId, arrangement).apply();
    }

    /** The int form of the older screens (arrangements 0..7). */
    public void UpdateFolderArrangement(long folderId, int arrangement) {
        // The cast keeps only the low eight bits: 0 to 7 pass unchanged, while 260 would become 4.
        UpdateFolderArrangement(folderId, (byte) arrangement);
    }

    /** The older favourites screen's form: system files left out, holders. */
    public ArrayList<com.jallevo.holders.PCFile> getAllFavoiriteFilesAndFolders(int arrangement) {
        return toHolders(getAllFavoiriteFilesAndFolders(arrangement, false));
    }

    /** The older favourites screen's form: system files left out, holders. */
    public ArrayList<com.jallevo.holders.PCFile> getAllFavoiriteFilesAndFoldersForFolder(int arrangement, long folderId) {
        return toHolders(getAllFavoiriteFilesAndFoldersForFolder(arrangement, folderId, false));
    }

    /**
     * Writes a complete ORDER BY clause and must come after every condition. An arrangement of 4
     * or more adds folders first, and arrangement % 4 picks the key: 6 gives "ORDER BY is_folder
     * DESC, modified DESC, name COLLATE NOCASE ASC". Negative values fall to the default name A-Z.
     */
    private static void appendArrangement(QueryWrapper query, int arrangement) {
        query.rawString("ORDER BY ");
        if (arrangement >= 4) {
            query.rawString("is_folder DESC, ");
        }
        switch (arrangement % 4) {
            case 1:
                query.rawString("name COLLATE NOCASE DESC");
                break;
            case 2:
                query.rawString("modified DESC, name COLLATE NOCASE ASC");
                break;
            case 3:
                query.rawString("modified ASC, name COLLATE NOCASE ASC");
                break;
            default:
                query.rawString("name COLLATE NOCASE ASC");
                break;
        }
    }

    /**
     * Same row mapping as queryFiles, returned as an ArrayList; the order is whatever the
     * wrapper's ORDER BY sets.
     */
    private ArrayList<PCFile> queryArrangedFiles(QueryWrapper query) {
        ArrayList<PCFile> files = new ArrayList<>();
        Cursor c = openHelper.getReadableDatabase().query(query.toString(), query.getParams());
        try {
            while (c.moveToNext()) {
                files.add(pcFileFromCursor(c));
            }
        } finally {
            IOUtils.closeQuietly(c);
        }
        return files;
    }

    /**
     * The files of a category (1 images, 2 videos, 3 audio, 4 documents ...), in the given
     * arrangement; the crypto folder's contents are left out.
     */
    public ArrayList<PCFile> getCategoryFiles(int category, int arrangement, boolean showSystemFiles) {
        QueryWrapper query = new QueryWrapper();
        // The category is bound, and only file rows are kept, so folders never appear among
        // category results.
        query.select(DatabaseContract.File.FILE_PROJECTION)
                .from("files_metadata")
                .leftJoin("offline_access", "entry_id", "files_metadata", "id")
                .where()
                .isEqualTo("category", category)
                .and().isEqualTo("is_folder", 0);
        if (!showSystemFiles) {
            excludeSystemFiles(query);
        }
        hideCryptoFolder(query);
        appendArrangement(query, arrangement);
        return queryArrangedFiles(query);
    }

    /**
     * One page (limit rows from offset) of the files of a category, in the given arrangement, as
     * the older category screens list them; system files and the crypto folder's contents are
     * left out.
     */
    public ArrayList<com.jallevo.holders.PCFile> getCategoryFiles(int category, int arrangement, int limit, int offset) {
        QueryWrapper query = new QueryWrapper();
        query.select(DatabaseContract.File.FILE_PROJECTION)
                .from("files_metadata")
                .leftJoin("offline_access", "entry_id", "files_metadata", "id")
                .where()
                .isEqualTo("category", category)
                .and().isEqualTo("is_folder", 0);
        excludeSystemFiles(query);
        hideCryptoFolder(query);
        appendArrangement(query, arrangement);
        // Paging follows the ORDER BY so pages line up with the arrangement; limit 50 with offset
        // 100 returns the third page of 50.
        query.limitAndOffset(limit, offset);
        return toHolders(queryArrangedFiles(query));
    }

    /**
     * One page (limit rows from offset) of all files of every category, in the given arrangement.
     */
    public ArrayList<com.jallevo.holders.PCFile> getAllFiles(int arrangement, int limit, int offset) {
        QueryWrapper query = new QueryWrapper();
        query.select(DatabaseContract.File.FILE_PROJECTION)
                .from("files_metadata")
                .leftJoin("offline_access", "entry_id", "files_metadata", "id")
                .where()
                .isEqualTo("is_folder", 0);
        excludeSystemFiles(query);
        hideCryptoFolder(query);
        appendArrangement(query, arrangement);
        query.limitAndOffset(limit, offset);
        return toHolders(queryArrangedFiles(query));
    }

    /**
     * How many files the category holds (the same rows getCategoryFiles pages through).
     */
    public int getNumberOfFilesInCategory(int category) {
        QueryWrapper query = new QueryWrapper();
        // Uses the same filters as the paged getCategoryFiles, so the count matches the rows those
        // pages cover.
        query.select().count()
                .from("files_metadata")
                .where()
                .isEqualTo("category", category)
                .and().isEqualTo("is_folder", 0);
        excludeSystemFiles(query);
        hideCryptoFolder(query);
        Cursor c = openHelper.getReadableDatabase().query(query.toString(), query.getParams());
        try {
            return c.moveToFirst() ? c.getInt(0) : 0;
        } finally {
            IOUtils.closeQuietly(c);
        }
    }

    /**
     * Removes one cached entry (file "f..." or folder "d..." id); a null id changes nothing.
     */
    public void DeleteFileFolder(String id) {
        // A null id returns at once; otherwise the same DELETE_FILE_FOLDER_SQL text is executed
        // directly.
        if (id != null) {
            getInstanceWritableDB().execSQL(DELETE_FILE_FOLDER_SQL, new Object[]{id});
        }
    }

    /**
     * The files that have a thumbnail (images and videos the gallery can page through), of every
     * folder, in the given arrangement.
     */
    public ArrayList<com.jallevo.holders.PCFile> getAllFilesWithThumbs(int arrangement) {
        return toHolders(queryFilesWithThumbs(null, null, false, arrangement));
    }

    /** The files of a category that have a thumbnail, in the given arrangement. */
    public ArrayList<com.jallevo.holders.PCFile> getCategoryFilesWithThumbs(int category, int arrangement) {
        return toHolders(queryFilesWithThumbs(category, null, false, arrangement));
    }

    /** The files of a folder that have a thumbnail, in the given arrangement. */
    public ArrayList<com.jallevo.holders.PCFile> getChildrenWithThumbs(long folderId, int arrangement) {
        return toHolders(queryFilesWithThumbs(null, folderId, false, arrangement));
    }

    /**
     * The files marked favourite themselves (not the contents of favourite folders) that have a
     * thumbnail, in the given arrangement.
     */
    public ArrayList<com.jallevo.holders.PCFile> getAllTopFavoiriteFiles(int arrangement) {
        return toHolders(queryFilesWithThumbs(null, null, true, arrangement));
    }

    /**
     * Null category and null folderId leave those conditions out. For example,
     * getChildrenWithThumbs(12, 0) becomes thumb files of parent 12, name A-Z.
     */
    private ArrayList<PCFile> queryFilesWithThumbs(Integer category, Long folderId, boolean favouritesOnly, int arrangement) {
        QueryWrapper query = new QueryWrapper();
        query.select(DatabaseContract.File.FILE_PROJECTION)
                .from("files_metadata");
        if (favouritesOnly) {
            // With favouritesOnly, an inner join keeps only files that have an offline_access row;
            // otherwise a LEFT JOIN keeps every file.
            query.join("offline_access", "entry_id", "files_metadata", "id");
        } else {
            query.leftJoin("offline_access", "entry_id", "files_metadata", "id");
        }
        query.where()
                .isEqualTo("is_folder", 0)
                .and().isEqualTo("thumb", 1);
        if (category != null) {
            query.and().isEqualTo("category", category);
        }
        if (folderId != null) {
            query.and().isEqualTo("parent_folder_id", folderId);
        }
        if (favouritesOnly) {
            query.and().notNull("entry_id");
        }
        excludeSystemFiles(query);
        hideCryptoFolder(query);
        // System files and encrypted entries are always removed before the arrangement is
        // appended.
        appendArrangement(query, arrangement);
        return queryArrangedFiles(query);
    }

    private static ArrayList<com.jallevo.holders.PCFile> toHolders(List<PCFile> files) {
        // Keeps the order of the list and presizes the result to its length.
        ArrayList<com.jallevo.holders.PCFile> result = new ArrayList<>(files.size());
        for (PCFile file : files) {
            result.add(com.jallevo.holders.PCFile.fromModel(file));
        }
        return result;
    }

    /**
     * Files and folders whose name contains the text, in every folder, in the given arrangement.
     */
    public ArrayList<PCFile> searchFor(String search, int arrangement, boolean showSystemFiles) {
        QueryWrapper query = new QueryWrapper();
        query.select(DatabaseContract.File.FILE_PROJECTION)
                .from("files_metadata")
                .leftJoin("offline_access", "entry_id", "files_metadata", "id")
                .where()
                .like("name", "%" + search + "%");
        if (!showSystemFiles) {
            excludeSystemFiles(query);
        }
        hideCryptoFolder(query);
        appendArrangement(query, arrangement);
        return queryArrangedFiles(query);
    }

    /**
     * Every file and folder marked as favourite (offline access), in the given arrangement.
     */
    public ArrayList<PCFile> getAllFavoiriteFilesAndFolders(int arrangement, boolean showSystemFiles) {
        QueryWrapper query = new QueryWrapper();
        query.select(DatabaseContract.File.FILE_PROJECTION)
                .from("files_metadata")
                .join("offline_access", "entry_id", "files_metadata", "id")
                .where()
                .notNull("entry_id");
        if (!showSystemFiles) {
            excludeSystemFiles(query);
        }
        hideCryptoFolder(query);
        appendArrangement(query, arrangement);
        return queryArrangedFiles(query);
    }

    /**
     * The contents of a favourite folder, in the given arrangement.
     */
    public ArrayList<PCFile> getAllFavoiriteFilesAndFoldersForFolder(int arrangement, long folderId, boolean showSystemFiles) {
        QueryWrapper query = new QueryWrapper();
        query.select(DatabaseContract.File.FILE_PROJECTION)
                .from("files_metadata")
                .leftJoin("offline_access", "entry_id", "files_metadata", "id")
                .where()
                .isEqualTo("parent_folder_id", folderId);
        if (!showSystemFiles) {
            excludeSystemFiles(query);
        }
        hideCryptoFolder(query);
        appendArrangement(query, arrangement);
        return queryArrangedFiles(query);
    }

    /**
     * Drops the queued background tasks (the older LoginController does so when another user
     * signs in).
     */
    public void dropTasksTable() {
        // Empties the task table; its structure stays.
        getInstanceWritableDB().execSQL("DELETE FROM background_tasks");
    }

    /**
     * Clears the previous session's cached rows like unlink(), but keeps the background tasks,
     * which LoginController drops itself only when another user signs in.
     */
    public void emptyDB() {
        SupportSQLiteDatabase db = getInstanceWritableDB();
        List<String> tables = new ArrayList<>();
        // Same row clearing as unlink(), except background_tasks is left out of the list and keeps
        // its rows.
        Cursor c = db.query("SELECT name FROM sqlite_master WHERE type = ? AND name NOT LIKE ? AND name <> ? AND name <> ?",
                new Object[]{"table", "sqlite_%", "android_metadata", "background_tasks"});
        try {
            while (c.moveToNext()) {
                tables.add(c.getString(0));
            }
        } finally {
            IOUtils.closeQuietly(c);
        }
        // One transaction, as in unlink(): either every listed table is emptied or none is.
        db.beginTransaction();
        try {
            for (String table : tables) {
                db.execSQL("DELETE FROM \"" + table.replace("\"", "\"\"") + "\"");
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // The older instant upload keeps the modification time (seconds, as the media store gives it)
    // of the newest photo and video it scheduled, per signed-in user, in the app's settings.

    public long getLastImageUploadTime() {
        // Returns 0 when nothing has been stored for this user.
        return com.jallevo.utils.SettingsUtils.getSettings().getLong(lastUploadTimeKey("image"), 0L);
    }

    public long getLastVideoUploadTime() {
        return com.jallevo.utils.SettingsUtils.getSettings().getLong(lastUploadTimeKey("video"), 0L);
    }

    public void IOReplaceLastImageUploadTime(long time) {
        // apply() stores the time in memory at once and writes it to disk in the background.
        com.jallevo.utils.SettingsUtils.getSettings().edit().putLong(lastUploadTimeKey("image"), time).apply();
    }

    public void IOReplaceLastVideoUploadTime(long time) {
        com.jallevo.utils.SettingsUtils.getSettings().edit().putLong(lastUploadTimeKey("video"), time).apply();
    }

    private String lastUploadTimeKey(String kind) {
        // Each call reads the account row. Without one the key uses 0; user 42's image key is
        // "last_image_upload_time_42".
        com.jallevo.holders.PCUser user = getCachedUser();
        return "last_" + kind + "_upload_time_" + (user != null ? user.userid : 0L);
    }

    /** Whether the cache holds a file (in any folder) with the name. */
    public boolean fileAlreadyExists(String name) {
        // Only file rows count, in any folder, by exact name.
        Cursor c = getReadableDatabase().query("SELECT 1 FROM files_metadata WHERE is_folder = ? AND name = ? LIMIT 1",
                new Object[]{0, name});
        try {
            return c.moveToFirst();
        } finally {
            IOUtils.closeQuietly(c);
        }
    }

    /** How many shares are stored: regular (pending and accepted) and business, both directions. */
    public int getAllSharesCount() {
        // Three scalar subqueries added together in a single row; for example, 2 pending, 3
        // accepted and 1 business share give 6.
        Cursor c = getReadableDatabase().query("SELECT (SELECT COUNT(*) FROM shares_pending) + (SELECT COUNT(*) FROM shares_active) "
                + "+ (SELECT COUNT(*) FROM shares_business)");
        try {
            return c.moveToFirst() ? c.getInt(0) : 0;
        } finally {
            IOUtils.closeQuietly(c);
        }
    }

    /** The stored incoming share requests still waiting for an answer, as older holders. */
    public ArrayList<com.jallevo.holders.PCShareRequest> getIncomingPendingRequests() {
        ArrayList<com.jallevo.holders.PCShareRequest> requests = new ArrayList<>();
        Cursor c = getReadableDatabase().query("SELECT request_id FROM shares_pending WHERE incoming = ?", new Object[]{1});
        try {
            while (c.moveToNext()) {
                // Each id is resolved with its own getPendingRequestById query while this cursor
                // is still open; ids that no longer resolve are skipped.
                com.jallevo.holders.PCShareRequest request = getPendingRequestById(c.getLong(0));
                if (request != null) {
                    requests.add(request);
                }
            }
        } finally {
            IOUtils.closeQuietly(c);
        }
        return requests;
    }
}
