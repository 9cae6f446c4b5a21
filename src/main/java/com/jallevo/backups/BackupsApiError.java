/*
 * Lists the numeric error codes the backups API can return and maps a code back to its constant.
 * Each constant stores its code. Companion.fromCode checks the constants in declaration order and
 * returns the first whose code equals the argument, or null when none does. getEntries exposes the
 * constants as an EnumEntries list built once from values().
 */
package com.jallevo.backups;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BackupsApiError {
    /**
     * The twelve codes are all distinct, so the order of the checks in fromCode never changes its
     * answer. A new constant needs both an entry here and its own branch in fromCode, because
     * fromCode does not iterate the entries.
     */
    UnknownBackupProvider(1051),
    TaskNotFound(2056),
    TaskAlreadyRunning(2057),
    DropboxAlreadyLinkedToAnotherPCloud(2101),
    OneDriveAlreadyLinkedToAnotherPCloud(2218),
    GoogleDriveAlreadyLinkedToAnotherPCloud(2238),
    GooglePhotosAlreadyLinkedToAnotherPCloud(2375),
    FacebookAlreadyLinkedToAnotherPCloud(2376),
    MissingPermissions(2377),
    FacebookConnectionFailed(3004),
    DropboxConnectionFailed(3009),
    GoogleAccountConnectionFailed(3011);


    private final int code;

    /**
     * Built once when the class is initialised, so getEntries hands out the same list instead of a
     * fresh values() copy on each call.
     */
    private static final EnumEntries<BackupsApiError> $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Shared holder for fromCode.
     */
    public static final Companion Companion = new Companion();

    BackupsApiError(int code) {
        this.code = code;
    }

    public static EnumEntries<BackupsApiError> getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * fromCode(2057) fails the first two tests and returns TaskAlreadyRunning at the third.
         * fromCode(0) runs through all twelve tests and returns null, so callers must handle a
         * null result.
         */
        public final BackupsApiError fromCode(int code) {
            BackupsApiError error = UnknownBackupProvider;
            if (code == error.getCode()) {
                return error;
            } else {
                error = TaskNotFound;
                if (code == error.getCode()) {
                    return error;
                } else {
                    error = TaskAlreadyRunning;
                    if (code == error.getCode()) {
                        return error;
                    } else {
                        error = DropboxAlreadyLinkedToAnotherPCloud;
                        if (code == error.getCode()) {
                            return error;
                        } else {
                            error = OneDriveAlreadyLinkedToAnotherPCloud;
                            if (code == error.getCode()) {
                                return error;
                            } else {
                                error = GoogleDriveAlreadyLinkedToAnotherPCloud;
                                if (code == error.getCode()) {
                                    return error;
                                } else {
                                    error = GooglePhotosAlreadyLinkedToAnotherPCloud;
                                    if (code == error.getCode()) {
                                        return error;
                                    } else {
                                        error = FacebookAlreadyLinkedToAnotherPCloud;
                                        if (code == error.getCode()) {
                                            return error;
                                        } else {
                                            error = MissingPermissions;
                                            if (code == error.getCode()) {
                                                return error;
                                            } else {
                                                error = FacebookConnectionFailed;
                                                if (code == error.getCode()) {
                                                    return error;
                                                } else {
                                                    error = DropboxConnectionFailed;
                                                    if (code == error.getCode()) {
                                                        return error;
                                                    } else {
                                                        error = GoogleAccountConnectionFailed;
                                                        return code == error.getCode() ? error : null;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
