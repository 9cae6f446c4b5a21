/*
 * Names the three kinds of storage volume, with ENTRIES giving them in declaration order: Phone,
 * SdCard, Removable.
 */
package com.jallevo.autoupload.media;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VolumeType {
    Phone,
    SdCard,
    Removable;

    public static EnumEntries<VolumeType> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private VolumeType() {}
}
