/*
 * Enumerates media record fields. ENTRIES and the read-only set ALL hold every constant in
 * declaration order.
 */
package com.jallevo.autoupload.media;

import java.util.EnumSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum MediaField {
    ID,
    MEDIA_FOLDER_ID,
    NAME,
    TITLE,
    PATH,
    MEDIA_TYPE,
    CONTENT_TYPE,
    FILESIZE,
    DATE_MODIFIED,
    DATE_CREATED;

    public static EnumEntries<MediaField> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries ENTRIES;

    public static final Companion Companion;

    private MediaField() {
    }

    static {
        Companion = new Companion();
        // The static block runs after all constants exist, so values() and EnumSet.allOf both see
        // every one of them. ALL is then built from the EnumSet as a separate set.
        ENTRIES = EnumEntriesKt.enumEntries(MediaField.values());
        final EnumSet set = EnumSet.allOf(MediaField.class);
        Intrinsics.checkNotNullExpressionValue(set, "allOf(...)");
        ALL = CollectionsKt.toSet((Iterable)set);
    }

    public static final class Companion
    {
        private Companion() {
        }

        public final Set<MediaField> getALL() {
            return MediaField.ALL;
        }
    }

    public static final Set<MediaField> ALL;
}
