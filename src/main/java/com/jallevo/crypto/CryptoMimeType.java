/*
 * Describes a file type by MIME content type, category and icon id, looked up by file extension
 * through a native library that is loaded when the class initializes. forExtension returns UNKNOWN
 * for a null or empty extension. Otherwise it reads a concurrent map, and on a miss it asks the
 * native lookup and stores the answer, UNKNOWN included. getMimeType wraps forExtension and maps
 * UNKNOWN to null. equals and hashCode both use all three fields.
 */
package com.jallevo.crypto;

import com.jallevo.utils.references.NativeLinker;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class CryptoMimeType {
    static {
        // This runs once during class initialization, so the library is loaded before any static
        // method can reach forExtensionNative.
        NativeLinker.loadLibrary("AndroidCrypto");
    }

    /**
     * Sentinel for unrecognized or empty extensions, with category -1 and icon 0. getMimeType
     * checks for it by reference.
     */
    public static final CryptoMimeType UNKNOWN = new CryptoMimeType( "application/octet-stream", -1, 0);
    public final String contentType;
    public final int category;
    public final int iconId;


    /**
     * Keys are the extension exactly as passed, so "PDF" and "pdf" are looked up and cached as
     * separate entries.
     */
    private static final Map<String, CryptoMimeType> MIME_TYPE_CACHE = new ConcurrentHashMap<>();

    public static CryptoMimeType forExtension(String extension) {
        if (extension == null || extension.isEmpty()) {
            return UNKNOWN;
        }
        return forExtensionInternal(Objects.requireNonNull(extension));
    }

    private static CryptoMimeType forExtensionInternal(String extension) {
        CryptoMimeType mimeType = MIME_TYPE_CACHE.get(extension);
        // The get and the later put are not one atomic step. Two threads that miss at the same
        // time may both call the native lookup, and the second put replaces the first.
        if (mimeType == null){
            mimeType = forExtensionNative(extension);
            if (mimeType == null){
                mimeType = UNKNOWN;
            }
            // Storing UNKNOWN for a failed lookup means an unrecognized extension does not reach
            // the native code again once cached.
            MIME_TYPE_CACHE.put(extension, mimeType);
        }
        return mimeType;
    }


    /** The older form of forExtension: null for an extension that the table does not know. */
    public static CryptoMimeType getMimeType(String extension) {
        CryptoMimeType mimeType = forExtension(extension);
        // The reference check works because forExtension returns the UNKNOWN constant itself. A
        // native result equal to UNKNOWN but held in a separate object would be returned rather
        // than null.
        return mimeType == UNKNOWN ? null : mimeType;
    }

    public String getContentType() {
        return contentType;
    }

    public int getCategory() {
        return category;
    }

    public int getIconId() {
        return iconId;
    }

    public CryptoMimeType(String contentType, int category, int iconId) {
        this.contentType = contentType;
        this.category = category;
        this.iconId = iconId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        CryptoMimeType that = (CryptoMimeType) other;
        if (category != that.category) return false;
        if (iconId != that.iconId) return false;
        return contentType.equals(that.contentType);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, so equal instances produce equal
        // hashes.
        int result = contentType.hashCode();
        result = 31 * result + category;
        result = 31 * result + iconId;
        return result;
    }

    @Override
    public String toString() {
        return "CryptoMimeType{"
                + "contentType='" + contentType + '\''
                + ", category=" + category
                + ", iconId=" + iconId
                + '}';
    }

    private static native CryptoMimeType forExtensionNative(String extension);
}
