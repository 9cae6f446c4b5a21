package com.jallevo.file.internal;

import com.jallevo.file.DetailedCloudEntry;

import unnamed.cha;
import unnamed.hha;
import unnamed.ou4;

/**
 * The projection and the converter come from the same MetadataEntityConverter instance, so the
 * queried columns match what the converter maps.
 */
public final class DefaultDetailedDatabaseCloudEntryLoader extends DatabaseCloudEntryLoader<DetailedCloudEntry> {
    public DefaultDetailedDatabaseCloudEntryLoader(cha database) {
        super(database, MetadataEntityConverter.INSTANCE.getProjection(), MetadataEntityConverter.INSTANCE);
        ou4.g(database, "database");
    }

    public DefaultDetailedDatabaseCloudEntryLoader(hha openHelper) {
        super(openHelper, MetadataEntityConverter.INSTANCE.getProjection(), MetadataEntityConverter.INSTANCE);
        ou4.g(openHelper, "openHelper");
    }
}
