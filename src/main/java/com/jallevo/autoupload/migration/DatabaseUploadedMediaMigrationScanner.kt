/*
 * Finds uploaded media whose relative path under a storage volume root no longer matches the
 * folder path of its remote file, and groups the remote file ids by that local relative path. scan
 * runs one parameterized query per volume root on the IO dispatcher and merges every root's rows
 * into a single map. The SQL writes the path only on the first row of each path group and leaves
 * it null on the rest, so the cursor loop carries the current list forward from row to row.
 * Reading stops once the calling coroutine is no longer active.
 */
package com.jallevo.autoupload.migration

import android.database.Cursor
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.jallevo.database.getStringOrNull
import com.jallevo.database.queryAsync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal class DatabaseUploadedMediaMigrationScanner(
    private val databaseProvider: SupportSQLiteOpenHelper,
) : UploadedMediaMigrationScanner {

    /**
     * Builds the query text once, on first use; the query drops the volume root by starting the
     * substring just past its first match, so root /storage/emulated/0 and path
     * /storage/emulated/0/DCIM/a.jpg give /DCIM/a.jpg, and rtrim then strips trailing characters
     * found in the file name.
     */
    companion object {

        private const val COLUMN_LOCAL_RELATIVE_PATH = "local_relative_path"

        // Selects uploaded media whose local relative path differs from its remote path.
        // Parameters: ?1 volume root, ?2 device folder id, ?3 path separator.
        private val SQLITE_FIND_MEDIA_ENTRIES_WITH_MISMATCHED_RELATIVE_PATHS by lazy {
            """
WITH grouped_paths AS (
    SELECT
    rtrim(
        substr(
            path,
            ifnull(nullif(instr(path, ?1), 0) + length(?1) , 1)
        ), media_upload_cache.name
    ) as local_relative_path, 
    remote_file_id,
    ROW_NUMBER() OVER (PARTITION BY rtrim(path, media_upload_cache.name)) AS row_num
    FROM media_upload_cache
    LEFT JOIN files_metadata ON media_upload_cache.remote_file_id = files_metadata.file_id
    WHERE 
    instr(path, ?1) != 0 AND
    local_relative_path != rtrim(
        (
            WITH RECURSIVE path_names AS (
                SELECT
                    files_metadata.name AS part,
                    files_metadata.id AS entry_id,
                    files_metadata.parent_folder_id AS parent_id,
                    0 as depth
                FROM files_metadata WHERE files_metadata.file_id = remote_file_id
                UNION ALL
                SELECT
                    files_metadata.name AS parent_name,
                    files_metadata.id AS entry_id,
                    files_metadata.parent_folder_id AS parent_id,
                    path_names.depth - 1 AS depth
                FROM files_metadata, path_names
                    WHERE
                        is_folder = true AND
                        files_metadata.id = 'd'||parent_id AND
                        files_metadata.folder_id != ?2
            ) SELECT ?3 || group_concat(part, ?3 ORDER by depth) AS path FROM path_names),
            files_metadata.name
        ) 
)
SELECT 
    (CASE WHEN row_num = 1 
        THEN local_relative_path 
        ELSE NULL 
    END) AS local_relative_path
,
remote_file_id
FROM grouped_paths""".trimIndent()
        }

    }

    /**
     * Binds root, deviceFolderId and "/" as ?1, ?2 and ?3. The ancestor walk in the query stops at
     * entries whose folder_id equals deviceFolderId, so remote paths are built relative to that
     * folder.
     */
    override suspend fun scan(
        deviceFolderId: Long,
        volumeRoots: List<String>,
    ): Map<String, List<Long>> = withContext(Dispatchers.IO) {
        buildMap<String, MutableList<Long>> {
            // All roots write into the same map, so an equal relative path found under two roots
            // ends up as one combined list.
            volumeRoots.forEach { root ->
                val query = SimpleSQLiteQuery(
                    SQLITE_FIND_MEDIA_ENTRIES_WITH_MISMATCHED_RELATIVE_PATHS,
                    arrayOf(root, deviceFolderId, "/")
                )
                val cursor: Cursor =
                    databaseProvider.readableDatabase.queryAsync(query)
                // use closes the cursor whether the loop ends normally, stops on cancellation or
                // throws.
                cursor.use {
                    if (cursor.moveToFirst()) {
                        // Seeds the current list from the first row before the loop runs; the loop
                        // reads that row again and resolves it to the same list through getOrPut.
                        var currentList: MutableList<Long> =
                            getOrPut(cursor.getString(0)) { mutableListOf() }
                        do {
                            // Rows without a path belong to the last seen path group.
                            cursor.getStringOrNull(0)?.let { localPath ->
                                currentList = getOrPut(localPath) { mutableListOf() }
                            }
                            // Column 1 is remote_file_id; the query selects it as the second
                            // column.
                            val remoteFileId = cursor.getLong(1)
                            currentList.add(remoteFileId)
                        } while (coroutineContext.isActive && cursor.moveToNext())
                    }
                }
            }
        }
    }
}
