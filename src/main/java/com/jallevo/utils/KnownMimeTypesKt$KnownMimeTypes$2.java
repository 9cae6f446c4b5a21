/*
 * Supplies the table of known content types through its single INSTANCE, used as a Function0. Each
 * invoke builds a fresh ArrayList and fills it in a fixed order: images, video, audio, documents,
 * archives, then executables and disk images. Every row goes through add, which turns the trailing
 * extension strings into a set and wraps the row in a MimeType. Nothing is cached here, so a
 * caller that wants one shared list has to keep the result of a single invoke.
 */
package com.jallevo.utils;

import com.jallevo.file.RemoteFile;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

/**
 * Builds the list behind KnownMimeTypesKt.getKnownMimeTypes(): each content type with its category,
 * file type icon, file extensions (lower case, no dot) and whether thumbnails can be made for it.
 */
final class KnownMimeTypesKt$KnownMimeTypes$2 implements Function0<List<MimeType>> {

    /**
     * The one shared instance. The private constructor below keeps it the only one, and the class
     * has no other fields.
     */
    public static final KnownMimeTypesKt$KnownMimeTypes$2 INSTANCE = new KnownMimeTypesKt$KnownMimeTypes$2();

    private KnownMimeTypesKt$KnownMimeTypes$2() {
    }

    /**
     * Each call returns a new mutable list, so changes a caller makes to it do not reach later
     * calls. Rows are appended in source order, and that is the order of the list.
     */
    @Override
    public List<MimeType> invoke() {
        List<MimeType> types = new ArrayList<>();
        // Images
        add(types, "image/jpeg", RemoteFile.CATEGORY_IMAGES, RemoteFile.FILE_TYPE_IMAGE_GENERIC, true, "jpg", "jpeg", "jpe", "jfif");
        add(types, "image/png", RemoteFile.CATEGORY_IMAGES, RemoteFile.FILE_TYPE_IMAGE_GENERIC, true, "png");
        add(types, "image/gif", RemoteFile.CATEGORY_IMAGES, RemoteFile.FILE_TYPE_IMAGE_GENERIC, true, "gif");
        add(types, "image/bmp", RemoteFile.CATEGORY_IMAGES, RemoteFile.FILE_TYPE_IMAGE_GENERIC, true, "bmp");
        add(types, "image/webp", RemoteFile.CATEGORY_IMAGES, RemoteFile.FILE_TYPE_IMAGE_GENERIC, true, "webp");
        add(types, "image/heic", RemoteFile.CATEGORY_IMAGES, RemoteFile.FILE_TYPE_IMAGE_GENERIC, true, "heic");
        add(types, "image/heif", RemoteFile.CATEGORY_IMAGES, RemoteFile.FILE_TYPE_IMAGE_GENERIC, true, "heif");
        add(types, "image/tiff", RemoteFile.CATEGORY_IMAGES, RemoteFile.FILE_TYPE_IMAGE_GENERIC, true, "tif", "tiff");
        // From SVG on, the image rows keep the image category and icon but pass false for
        // thumbnails: vector, icon, Photoshop and camera raw files.
        add(types, "image/svg+xml", RemoteFile.CATEGORY_IMAGES, RemoteFile.FILE_TYPE_IMAGE_GENERIC, false, "svg");
        add(types, "image/x-icon", RemoteFile.CATEGORY_IMAGES, RemoteFile.FILE_TYPE_IMAGE_GENERIC, false, "ico");
        add(types, "image/vnd.adobe.photoshop", RemoteFile.CATEGORY_IMAGES, RemoteFile.FILE_TYPE_IMAGE_GENERIC, false, "psd");
        add(types, "image/x-adobe-dng", RemoteFile.CATEGORY_IMAGES, RemoteFile.FILE_TYPE_IMAGE_GENERIC, false, "dng");
        add(types, "image/x-canon-cr2", RemoteFile.CATEGORY_IMAGES, RemoteFile.FILE_TYPE_IMAGE_GENERIC, false, "cr2");
        add(types, "image/x-nikon-nef", RemoteFile.CATEGORY_IMAGES, RemoteFile.FILE_TYPE_IMAGE_GENERIC, false, "nef");
        // Video
        add(types, "video/mp4", RemoteFile.CATEGORY_VIDEO, RemoteFile.FILE_TYPE_VIDEO_GENERIC, true, "mp4", "m4v");
        // Every video row passes true for thumbnails. The audio, document, archive and executable
        // rows all pass false.
        add(types, "video/quicktime", RemoteFile.CATEGORY_VIDEO, RemoteFile.FILE_TYPE_VIDEO_GENERIC, true, "mov", "qt");
        add(types, "video/x-matroska", RemoteFile.CATEGORY_VIDEO, RemoteFile.FILE_TYPE_VIDEO_GENERIC, true, "mkv");
        add(types, "video/webm", RemoteFile.CATEGORY_VIDEO, RemoteFile.FILE_TYPE_VIDEO_GENERIC, true, "webm");
        add(types, "video/x-msvideo", RemoteFile.CATEGORY_VIDEO, RemoteFile.FILE_TYPE_VIDEO_GENERIC, true, "avi");
        add(types, "video/x-ms-wmv", RemoteFile.CATEGORY_VIDEO, RemoteFile.FILE_TYPE_VIDEO_GENERIC, true, "wmv");
        add(types, "video/x-flv", RemoteFile.CATEGORY_VIDEO, RemoteFile.FILE_TYPE_VIDEO_GENERIC, true, "flv");
        add(types, "video/3gpp", RemoteFile.CATEGORY_VIDEO, RemoteFile.FILE_TYPE_VIDEO_GENERIC, true, "3gp");
        add(types, "video/3gpp2", RemoteFile.CATEGORY_VIDEO, RemoteFile.FILE_TYPE_VIDEO_GENERIC, true, "3g2");
        add(types, "video/mpeg", RemoteFile.CATEGORY_VIDEO, RemoteFile.FILE_TYPE_VIDEO_GENERIC, true, "mpg", "mpeg", "mpe");
        // One content type may list several extensions; here ts, mts and m2ts all map to
        // video/mp2t. No extension appears in two rows of the table.
        add(types, "video/mp2t", RemoteFile.CATEGORY_VIDEO, RemoteFile.FILE_TYPE_VIDEO_GENERIC, true, "ts", "mts", "m2ts");
        // Audio
        add(types, "audio/mpeg", RemoteFile.CATEGORY_AUDIO, RemoteFile.FILE_TYPE_AUDIO_GENERIC, false, "mp3");
        // m4a and m4b sit under audio/mp4 while m4v sits under video/mp4, so files in the same
        // container land in different categories depending on their extension.
        add(types, "audio/mp4", RemoteFile.CATEGORY_AUDIO, RemoteFile.FILE_TYPE_AUDIO_GENERIC, false, "m4a", "m4b");
        add(types, "audio/aac", RemoteFile.CATEGORY_AUDIO, RemoteFile.FILE_TYPE_AUDIO_GENERIC, false, "aac");
        // Opus files are listed under audio/ogg rather than under a type of their own.
        add(types, "audio/ogg", RemoteFile.CATEGORY_AUDIO, RemoteFile.FILE_TYPE_AUDIO_GENERIC, false, "ogg", "oga", "opus");
        add(types, "audio/flac", RemoteFile.CATEGORY_AUDIO, RemoteFile.FILE_TYPE_AUDIO_GENERIC, false, "flac");
        add(types, "audio/x-wav", RemoteFile.CATEGORY_AUDIO, RemoteFile.FILE_TYPE_AUDIO_GENERIC, false, "wav");
        add(types, "audio/x-ms-wma", RemoteFile.CATEGORY_AUDIO, RemoteFile.FILE_TYPE_AUDIO_GENERIC, false, "wma");
        add(types, "audio/x-aiff", RemoteFile.CATEGORY_AUDIO, RemoteFile.FILE_TYPE_AUDIO_GENERIC, false, "aif", "aiff");
        add(types, "audio/amr", RemoteFile.CATEGORY_AUDIO, RemoteFile.FILE_TYPE_AUDIO_GENERIC, false, "amr");
        add(types, "audio/midi", RemoteFile.CATEGORY_AUDIO, RemoteFile.FILE_TYPE_AUDIO_GENERIC, false, "mid", "midi");
        // Documents
        add(types, "application/pdf", RemoteFile.CATEGORY_DOCUMENTS, RemoteFile.FILE_TYPE_DOCUMENT_PDF, false, "pdf");
        add(types, "text/plain", RemoteFile.CATEGORY_DOCUMENTS, RemoteFile.FILE_TYPE_DOCUMENT_GENERIC, false, "txt", "text", "log", "asc");
        add(types, "text/markdown", RemoteFile.CATEGORY_DOCUMENTS, RemoteFile.FILE_TYPE_DOCUMENT_GENERIC, false, "md", "markdown");
        // Example: a file ending in csv gets text/csv, CATEGORY_DOCUMENTS and the Excel icon even
        // though its type is text/. The icon follows the row, not the top-level type.
        add(types, "text/csv", RemoteFile.CATEGORY_DOCUMENTS, RemoteFile.FILE_TYPE_DOCUMENT_EXCEL, false, "csv");
        // RTF shares the Word icon with the msword and word-processing OOXML rows.
        add(types, "application/rtf", RemoteFile.CATEGORY_DOCUMENTS, RemoteFile.FILE_TYPE_DOCUMENT_WORD, false, "rtf");
        // HTML stays in documents but has its own icon constant rather than a document one.
        add(types, "text/html", RemoteFile.CATEGORY_DOCUMENTS, RemoteFile.FILE_TYPE_HTML, false, "html", "htm");
        // Template and macro-enabled variants get rows of their own (dot here, dotx and docm
        // below) with the same icon as the plain document.
        add(types, "application/msword", RemoteFile.CATEGORY_DOCUMENTS, RemoteFile.FILE_TYPE_DOCUMENT_WORD, false, "doc", "dot");
        add(types, "application/vnd.openxmlformats-officedocument.wordprocessingml.document", RemoteFile.CATEGORY_DOCUMENTS, RemoteFile.FILE_TYPE_DOCUMENT_WORD, false, "docx");
        add(types, "application/vnd.openxmlformats-officedocument.wordprocessingml.template", RemoteFile.CATEGORY_DOCUMENTS, RemoteFile.FILE_TYPE_DOCUMENT_WORD, false, "dotx");
        add(types, "application/vnd.ms-word.document.macroEnabled.12", RemoteFile.CATEGORY_DOCUMENTS, RemoteFile.FILE_TYPE_DOCUMENT_WORD, false, "docm");
        add(types, "application/vnd.ms-excel", RemoteFile.CATEGORY_DOCUMENTS, RemoteFile.FILE_TYPE_DOCUMENT_EXCEL, false, "xls", "xlt");
        add(types, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", RemoteFile.CATEGORY_DOCUMENTS, RemoteFile.FILE_TYPE_DOCUMENT_EXCEL, false, "xlsx");
        add(types, "application/vnd.openxmlformats-officedocument.spreadsheetml.template", RemoteFile.CATEGORY_DOCUMENTS, RemoteFile.FILE_TYPE_DOCUMENT_EXCEL, false, "xltx");
        add(types, "application/vnd.ms-excel.sheet.macroEnabled.12", RemoteFile.CATEGORY_DOCUMENTS, RemoteFile.FILE_TYPE_DOCUMENT_EXCEL, false, "xlsm");
        add(types, "application/vnd.ms-excel.sheet.binary.macroEnabled.12", RemoteFile.CATEGORY_DOCUMENTS, RemoteFile.FILE_TYPE_DOCUMENT_EXCEL, false, "xlsb");
        add(types, "application/vnd.ms-powerpoint", RemoteFile.CATEGORY_DOCUMENTS, RemoteFile.FILE_TYPE_DOCUMENT_POWERPOINT, false, "ppt", "pps", "pot");
        add(types, "application/vnd.openxmlformats-officedocument.presentationml.presentation", RemoteFile.CATEGORY_DOCUMENTS, RemoteFile.FILE_TYPE_DOCUMENT_POWERPOINT, false, "pptx");
        add(types, "application/vnd.openxmlformats-officedocument.presentationml.slideshow", RemoteFile.CATEGORY_DOCUMENTS, RemoteFile.FILE_TYPE_DOCUMENT_POWERPOINT, false, "ppsx");
        add(types, "application/vnd.ms-powerpoint.presentation.macroEnabled.12", RemoteFile.CATEGORY_DOCUMENTS, RemoteFile.FILE_TYPE_DOCUMENT_POWERPOINT, false, "pptm");
        // OpenDocument text, spreadsheet and presentation files have their own icon constants.
        // Graphics (odg) falls back to the generic document icon.
        add(types, "application/vnd.oasis.opendocument.text", RemoteFile.CATEGORY_DOCUMENTS, RemoteFile.FILE_TYPE_DOCUMENT_WORD_PROCESSOR, false, "odt", "ott");
        add(types, "application/vnd.oasis.opendocument.spreadsheet", RemoteFile.CATEGORY_DOCUMENTS, RemoteFile.FILE_TYPE_DOCUMENT_OPEN_SPREADSHEET, false, "ods", "ots");
        add(types, "application/vnd.oasis.opendocument.presentation", RemoteFile.CATEGORY_DOCUMENTS, RemoteFile.FILE_TYPE_DOCUMENT_OPEN_PRESENTATION, false, "odp", "otp");
        add(types, "application/vnd.oasis.opendocument.graphics", RemoteFile.CATEGORY_DOCUMENTS, RemoteFile.FILE_TYPE_DOCUMENT_GENERIC, false, "odg");
        // Each Apple iWork row has its own Mac icon constant.
        add(types, "application/vnd.apple.pages", RemoteFile.CATEGORY_DOCUMENTS, RemoteFile.FILE_TYPE_DOCUMENT_MAC_WORD_PROCESSOR, false, "pages");
        add(types, "application/vnd.apple.keynote", RemoteFile.CATEGORY_DOCUMENTS, RemoteFile.FILE_TYPE_DOCUMENT_MAC_PRESENTATION, false, "key");
        add(types, "application/vnd.apple.numbers", RemoteFile.CATEGORY_DOCUMENTS, RemoteFile.FILE_TYPE_DOCUMENT_MAC_SPREADSHEET, false, "numbers");
        // E-book formats stay in the documents category and share one e-book icon.
        add(types, "application/epub+zip", RemoteFile.CATEGORY_DOCUMENTS, RemoteFile.FILE_TYPE_EBOOK, false, "epub");
        add(types, "application/x-mobipocket-ebook", RemoteFile.CATEGORY_DOCUMENTS, RemoteFile.FILE_TYPE_EBOOK, false, "mobi", "azw");
        add(types, "application/x-fictionbook+xml", RemoteFile.CATEGORY_DOCUMENTS, RemoteFile.FILE_TYPE_EBOOK, false, "fb2");
        // Archives
        add(types, "application/zip", RemoteFile.CATEGORY_ARCHIVES, RemoteFile.FILE_TYPE_ARCHIVE_GENERIC, false, "zip");
        add(types, "application/x-rar-compressed", RemoteFile.CATEGORY_ARCHIVES, RemoteFile.FILE_TYPE_ARCHIVE_GENERIC, false, "rar");
        add(types, "application/x-7z-compressed", RemoteFile.CATEGORY_ARCHIVES, RemoteFile.FILE_TYPE_ARCHIVE_GENERIC, false, "7z");
        add(types, "application/x-tar", RemoteFile.CATEGORY_ARCHIVES, RemoteFile.FILE_TYPE_ARCHIVE_GENERIC, false, "tar");
        // Both gz and tgz map to application/gzip.
        add(types, "application/gzip", RemoteFile.CATEGORY_ARCHIVES, RemoteFile.FILE_TYPE_ARCHIVE_GENERIC, false, "gz", "tgz");
        add(types, "application/x-bzip2", RemoteFile.CATEGORY_ARCHIVES, RemoteFile.FILE_TYPE_ARCHIVE_GENERIC, false, "bz2");
        add(types, "application/x-xz", RemoteFile.CATEGORY_ARCHIVES, RemoteFile.FILE_TYPE_ARCHIVE_GENERIC, false, "xz");
        // Executables and disk images
        add(types, "application/vnd.android.package-archive", RemoteFile.CATEGORY_OTHER, RemoteFile.FILE_TYPE_UNKNOWN, false, "apk");
        // Together with the apk row above, these go to CATEGORY_OTHER. The apk row gets the
        // unknown-file icon, while exe and msi share the Windows executable icon.
        add(types, "application/x-msdownload", RemoteFile.CATEGORY_OTHER, RemoteFile.FILE_TYPE_WINDOWS_EXECUTABLE, false, "exe", "msi");
        add(types, "application/x-apple-diskimage", RemoteFile.CATEGORY_OTHER, RemoteFile.FILE_TYPE_OSX_DISK_IMAGE, false, "dmg");
        // The list is returned as built and is not wrapped as read-only.
        return types;
    }

    /**
     * Java varargs must come last, so the thumbnail flag comes before the extensions here,
     * although MimeType takes it after the set. With no extensions the set is empty.
     */
    private static void add(List<MimeType> types, String contentType, int category, int iconId, boolean thumbnailsSupport, String... extensions) {
        // setOf keeps one copy of a repeated extension and keeps the given order when there are
        // several.
        types.add(new MimeType(contentType, category, iconId, SetsKt.setOf(extensions), thumbnailsSupport));
    }
}
