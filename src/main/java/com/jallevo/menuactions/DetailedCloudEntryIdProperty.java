/*
 * Reads the id of a DetailedCloudEntry as a Kotlin property reference, which
 * CloudEntrySelectionFragment uses to map selected entries to their IDs.
 */
package com.jallevo.menuactions;

import com.jallevo.file.DetailedCloudEntry;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference to {@link DetailedCloudEntry#getId()}.
 */
final class DetailedCloudEntryIdProperty extends PropertyReference1Impl {
    public static final DetailedCloudEntryIdProperty INSTANCE = new DetailedCloudEntryIdProperty();

    public DetailedCloudEntryIdProperty() {
        super(DetailedCloudEntry.class, "id", "getId()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        // Casts its argument, so a value that is not an entry throws ClassCastException.
        DetailedCloudEntry detailedCloudEntry = (DetailedCloudEntry) obj;
        return detailedCloudEntry.getId();
    }
}
