/*
 * Gathers duplicate-file statistics in one SQL aggregate over files_metadata. Non-folder rows that
 * have a hash are grouped by hash, and the per-hash counts are reduced to total, duplicate,
 * files-with-duplicates and maximum-duplicates figures, which scanDuplicates reads into a
 * DuplicatesCountData.
 */
package com.jallevo.file.internal;

import android.database.Cursor;

import com.jallevo.file.DuplicateFilesScanner;
import com.jallevo.file.DuplicatesCountData;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseDuplicateFilesScanner implements DuplicateFilesScanner {
    private final SupportSQLiteOpenHelper databaseOpenHelper;
    private final String countDuplicateFilesQuerySql;

    public DatabaseDuplicateFilesScanner(SupportSQLiteOpenHelper databaseOpenHelper) {
        super();
        Intrinsics.checkNotNullParameter(databaseOpenHelper, "databaseOpenHelper");
        this.databaseOpenHelper = databaseOpenHelper;
        // Example: hashes with counts 3, 1 and 2 give total 6, duplicates 3 (2 + 1), files with
        // duplicates 2 and maximum 2. If no rows match, the SUMs are NULL while COALESCE makes the
        // maximum 0.
        this.countDuplicateFilesQuerySql = "SELECT\n    SUM(cnt) AS total_files_count,\n    SUM(CASE WHEN cnt > 1 THEN cnt - 1 ELSE 0 END) AS duplicate_files_count,\n    SUM(CASE WHEN cnt > 1 THEN 1 ELSE 0 END) AS files_with_duplicates_count,\n    COALESCE(MAX(CASE WHEN cnt > 1 THEN cnt - 1 END), 0) AS max_duplicates_for_single_file\nFROM (\n    SELECT hash, COUNT(*) AS cnt\n    FROM files_metadata\n    WHERE is_folder = 0 AND hash IS NOT NULL\n    GROUP BY hash\n)";
    }

    /**
     * Reads only the first row, with columns 0 to 3 in the query's select order, and closes the
     * cursor on every path; it returns null when the cursor has no row.
     */
    private final DuplicatesCountData toDuplicatesCountData(Cursor $this$toDuplicatesCountData) {
        try {
            if($this$toDuplicatesCountData.moveToFirst()) {
                return new DuplicatesCountData($this$toDuplicatesCountData.getLong(0), $this$toDuplicatesCountData.getLong(1), $this$toDuplicatesCountData.getLong(2), $this$toDuplicatesCountData.getLong(3));
            }
        }
        finally {
            $this$toDuplicatesCountData.close();
        }

        return null;
    }

    @Override  // com.jallevo.file.DuplicateFilesScanner
    public Object scanDuplicates(Continuation<? super DuplicatesCountData> completion) {
        // Queries the readable database and returns the result directly, without suspending.
        return this.toDuplicatesCountData(this.databaseOpenHelper.getReadableDatabase().query(new SimpleSQLiteQuery(this.countDuplicateFilesQuerySql)));
    }
}
