/*
 * Loads Metadata rows by giving the base loader the shared converter together with that
 * converter's own projection. The queried columns then line up with the positions the converter
 * reads. One constructor takes an open helper and the other a database.
 */
package com.jallevo.file.internal;

import com.jallevo.file.Metadata;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class MetadataDatabaseCloudEntryLoader extends DatabaseCloudEntryLoader<Metadata> {
    public MetadataDatabaseCloudEntryLoader(SupportSQLiteOpenHelper openHelper) {
        super(openHelper, MetadataEntityConverter.INSTANCE.getProjection(), MetadataEntityConverter.INSTANCE);
    }

    public MetadataDatabaseCloudEntryLoader(SupportSQLiteDatabase database) {
        super(database, MetadataEntityConverter.INSTANCE.getProjection(), MetadataEntityConverter.INSTANCE);
    }
}
