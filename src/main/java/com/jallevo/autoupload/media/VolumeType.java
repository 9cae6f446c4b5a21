package com.jallevo.autoupload.media;

import unnamed.EnumEntries;
import unnamed.EnumEntriesFactory;

public enum VolumeType {
    Phone,
    SdCard,
    Removable;

    public static EnumEntries<VolumeType> getEntries() {
        return ENTRIES;
    }

    /**
     * Built from values(), so entries follow declaration order: Phone, SdCard, Removable.
     */
    private static final EnumEntries ENTRIES = EnumEntriesFactory.createEnumEntries(values());

    private VolumeType() {}
}
