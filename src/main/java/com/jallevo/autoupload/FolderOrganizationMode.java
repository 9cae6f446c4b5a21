/*
 * Two-value enum, Flat and ReplicateLocalFolders, whose constants are also exposed as a Kotlin
 * EnumEntries list built once from values() in declaration order.
 */
package com.jallevo.autoupload;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum FolderOrganizationMode {
    Flat,
    ReplicateLocalFolders,
    ;

    public static final Companion Companion = new Companion(null);
    private static final EnumEntries<FolderOrganizationMode> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FolderOrganizationMode> getEntries() {
        return entries;
    }

    public static final class Companion {

        /**
         * Marker-taking constructor for Kotlin callers; it only delegates to the private
         * no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }

}
