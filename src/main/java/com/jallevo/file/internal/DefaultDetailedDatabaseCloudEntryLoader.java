/*
 * Loads DetailedCloudEntry rows from either an open database or an open helper. Both constructors
 * give the base loader MetadataEntityConverter's projection along with the converter, so the
 * selected columns match what the converter reads.
 */
package com.jallevo.file.internal;

import com.jallevo.file.DetailedCloudEntry;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultDetailedDatabaseCloudEntryLoader extends DatabaseCloudEntryLoader<DetailedCloudEntry> {
    public DefaultDetailedDatabaseCloudEntryLoader(SupportSQLiteDatabase database) {
        super(database, MetadataEntityConverter.INSTANCE.getProjection(), MetadataEntityConverter.INSTANCE);
        // The null check runs after super, because Java requires the superclass constructor call
        // to come first.
        Intrinsics.checkNotNullParameter(database, "database");
    }

    public DefaultDetailedDatabaseCloudEntryLoader(SupportSQLiteOpenHelper openHelper) {
        super(openHelper, MetadataEntityConverter.INSTANCE.getProjection(), MetadataEntityConverter.INSTANCE);
        Intrinsics.checkNotNullParameter(openHelper, "openHelper");
    }
}
