/*
 * Builds the SQL text for the file-name conflict check: a count of files_metadata rows matching a
 * parent folder id and a name, limited to 1. INSTANCE is the single shared function handed to the
 * lazy holder in DatabaseConflictDetector.
 */
package com.jallevo.networking.task;

import com.jallevo.database.QueryWrapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DatabaseConflictDetector$query$2 extends Lambda<String> implements Function0<String> {

    public static final DatabaseConflictDetector$query$2 INSTANCE = new DatabaseConflictDetector$query$2();

    @Override
    public final String invoke() {
        // The conditions list parent_folder_id first and name second, matching bind positions 1
        // and 2 in detectFileNameConflict; reordering them would swap the bound values.
        QueryWrapper queryWrapper = new QueryWrapper()
            .selectCount("id").from("files_metadata").where()
            .isEqualTo("parent_folder_id", null)
            .and()
            .isEqualTo("name", null)
            .limit(1);
        // Throws if the builder chain returned null, rather than passing null SQL on.
        Intrinsics.checkNotNullExpressionValue(queryWrapper, "QueryWrapper()\n         \u2026                .limit(1)");
        return queryWrapper.getSql();
    }

    public DatabaseConflictDetector$query$2() {
        super(0);
    }
}
