package com.jallevo.autoupload;

import unnamed.e95;
import unnamed.f95;
import unnamed.fu3;

public enum FolderOrganizationMode {
    Flat,
    ReplicateLocalFolders,
    ;

    public static final Companion Companion = new Companion(null);
    /**
     * Built once from values(), so getEntries returns the same object on every call, in
     * declaration order.
     */
    private static final e95<FolderOrganizationMode> entries = f95.a(values());

    public static e95<FolderOrganizationMode> getEntries() {
        return entries;
    }

    public static final class Companion {

        /**
         * The marker is ignored; this only forwards to the private constructor.
         */
        public Companion(fu3 marker) {
            this();
        }

        private Companion() {
        }

    }

}
