/*
 * User-scoped QueryStatisticsStore that hands out a new DatabaseQueryStatisticsEditor on the
 * writable database for each edit call.
 */
package com.jallevo.database;

import com.jallevo.graph.UserScope;

import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@UserScope
public final class DatabaseQueryStatisticsStore implements QueryStatisticsStore {

    private final SupportSQLiteOpenHelper openHelper;

    public DatabaseQueryStatisticsStore(SupportSQLiteOpenHelper openHelper) {
        Intrinsics.checkNotNullParameter(openHelper, "openHelper");
        this.openHelper = openHelper;
    }

    @Override
    public Editor edit() {
        // Passing false with mask 2 selects the default, so the editor's synchronousUpdates ends
        // up true.
        return new DatabaseQueryStatisticsEditor(openHelper.getWritableDatabase(), false, 2, null);
    }
}
