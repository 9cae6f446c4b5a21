package com.jallevo.file;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface RemoteFile extends CloudEntry {

    /**
     * Categories are numbered apart from file types. Audio is 3 and video is 2, even though they
     * are declared out of numeric order.
     */
    int CATEGORY_OTHER = 0;
    int CATEGORY_IMAGES = 1;
    int CATEGORY_AUDIO = 3;
    int CATEGORY_VIDEO = 2;
    int CATEGORY_DOCUMENTS = 4;
    int CATEGORY_ARCHIVES = 5;

    /**
     * Source retention only: the annotation is gone at runtime and only guides tools that check
     * int values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Category {
    }

    int getCategory();

    long getHash();

    long getSize();

    boolean getHasThumb();

    String getContentType();

    long getFileId();

    @Override
    default boolean isFile() {
        return true;
    }

    @Override
    default boolean isFolder() {
        return false;
    }

    @Override
    default RemoteFile asFile() {
        return this;
    }

    /**
     * Files are never folders, so callers must check isFolder before calling this.
     */
    @Override
    default RemoteFolder asFolder() {
        throw new IllegalStateException("Not a folder.");
    }

    /**
     * File types and ICON_TYPE values share one numbering from 0 to 30, and 9 has no constant. A
     * new value goes after 30 and must also be added to Companion and to the range checks.
     */
    int FILE_TYPE_UNKNOWN = 0;
    int FILE_TYPE_IMAGE_GENERIC = 1;
    int FILE_TYPE_VIDEO_GENERIC = 2;
    int FILE_TYPE_AUDIO_GENERIC = 3;
    int FILE_TYPE_DOCUMENT_GENERIC = 4;
    int FILE_TYPE_ARCHIVE_GENERIC = 5;
    int FILE_TYPE_DOCUMENT_WORD = 6;
    int FILE_TYPE_DOCUMENT_POWERPOINT = 7;
    int FILE_TYPE_DOCUMENT_EXCEL = 8;
    int FILE_TYPE_DOCUMENT_MAC_WORD_PROCESSOR = 10;
    int FILE_TYPE_DOCUMENT_MAC_PRESENTATION = 11;
    int FILE_TYPE_DOCUMENT_MAC_SPREADSHEET = 12;
    int FILE_TYPE_DOCUMENT_WORD_PROCESSOR = 13;
    int FILE_TYPE_DOCUMENT_OPEN_SPREADSHEET = 14;
    int FILE_TYPE_DOCUMENT_OPEN_PRESENTATION = 15;
    int FILE_TYPE_WINDOWS_EXECUTABLE = 16;
    int FILE_TYPE_DOCUMENT_PDF = 17;
    int FILE_TYPE_HTML = 18;
    int ICON_TYPE_DELETE_EVENT = 19;
    int FILE_TYPE_FOLDER = 20;
    int FILE_TYPE_EBOOK = 21;
    int FILE_TYPE_OSX_EXECUTABLE = 22;
    int FILE_TYPE_OSX_DISK_IMAGE = 23;
    int ICON_TYPE_TWO_FACTOR_AUTH = 24;
    int ICON_TYPE_CRYPTO_FOLDER = 25;
    int ICON_TYPE_CRYPTO_FILE = 26;
    int ICON_TYPE_PCLOUD_LOGO = 27;
    int ICON_TYPE_BACKUP_DEVICE_APPLE = 28;
    int ICON_TYPE_BACKUP_DEVICE_WINDOWS = 29;
    int ICON_TYPE_BACKUP_DEVICE_LINUX = 30;

    /**
     * This repeats the interface constants, so the two sets must be kept equal.
     */
    final class Companion {

        public static final int CATEGORY_OTHER = 0;
        public static final int CATEGORY_IMAGES = 1;
        public static final int CATEGORY_AUDIO = 3;
        public static final int CATEGORY_VIDEO = 2;
        public static final int CATEGORY_DOCUMENTS = 4;
        public static final int CATEGORY_ARCHIVES = 5;

        public static final int FILE_TYPE_UNKNOWN = 0;
        public static final int FILE_TYPE_IMAGE_GENERIC = 1;
        public static final int FILE_TYPE_VIDEO_GENERIC = 2;
        public static final int FILE_TYPE_AUDIO_GENERIC = 3;
        public static final int FILE_TYPE_DOCUMENT_GENERIC = 4;
        public static final int FILE_TYPE_ARCHIVE_GENERIC = 5;
        public static final int FILE_TYPE_DOCUMENT_WORD = 6;
        public static final int FILE_TYPE_DOCUMENT_POWERPOINT = 7;
        public static final int FILE_TYPE_DOCUMENT_EXCEL = 8;
        public static final int FILE_TYPE_DOCUMENT_MAC_WORD_PROCESSOR = 10;
        public static final int FILE_TYPE_DOCUMENT_MAC_PRESENTATION = 11;
        public static final int FILE_TYPE_DOCUMENT_MAC_SPREADSHEET = 12;
        public static final int FILE_TYPE_DOCUMENT_WORD_PROCESSOR = 13;
        public static final int FILE_TYPE_DOCUMENT_OPEN_SPREADSHEET = 14;
        public static final int FILE_TYPE_DOCUMENT_OPEN_PRESENTATION = 15;
        public static final int FILE_TYPE_WINDOWS_EXECUTABLE = 16;
        public static final int FILE_TYPE_DOCUMENT_PDF = 17;
        public static final int FILE_TYPE_HTML = 18;
        public static final int ICON_TYPE_DELETE_EVENT = 19;
        public static final int FILE_TYPE_FOLDER = 20;
        public static final int FILE_TYPE_EBOOK = 21;
        public static final int FILE_TYPE_OSX_EXECUTABLE = 22;
        public static final int FILE_TYPE_OSX_DISK_IMAGE = 23;
        public static final int ICON_TYPE_TWO_FACTOR_AUTH = 24;
        public static final int ICON_TYPE_CRYPTO_FOLDER = 25;
        public static final int ICON_TYPE_CRYPTO_FILE = 26;
        public static final int ICON_TYPE_PCLOUD_LOGO = 27;
        public static final int ICON_TYPE_BACKUP_DEVICE_APPLE = 28;
        public static final int ICON_TYPE_BACKUP_DEVICE_WINDOWS = 29;
        public static final int ICON_TYPE_BACKUP_DEVICE_LINUX = 30;

        private Companion() {}

        public final boolean isKnownType(int icon) {
            // Accepts 0 through 30 inclusive. The upper bound is tied to the last backup icon, so
            // a higher new constant needs this bound moved.
            return icon >= FILE_TYPE_UNKNOWN && icon < ICON_TYPE_BACKUP_DEVICE_LINUX + 1;
        }

        public final boolean isBackupDeviceIcon(int icon) {
            // Accepts 28, 29 and 30. This relies on the backup device icons staying contiguous.
            return icon >= ICON_TYPE_BACKUP_DEVICE_APPLE && icon < ICON_TYPE_BACKUP_DEVICE_LINUX + 1;
        }
    }

    public static final Companion Companion = new Companion();
}
