/*
 * Describes a file type by content type, category and icon id. The static initializer loads the
 * AndroidCrypto library so the native forExtension lookup can run. That lookup builds its result
 * through the private create factory and may return null when it has no match.
 */
package com.jallevo.library.crypto;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class CryptoMimeType {

    static {
        System.loadLibrary("AndroidCrypto");
    }
    private final String contentType;
    private final int category;
    private final int iconId;

    // Called from native code.
    @SuppressWarnings("unused")
    private static CryptoMimeType create(String contentType, int category, int iconId) {
        return new CryptoMimeType(contentType, category, iconId);
    }

    public CryptoMimeType(String contentType, int category, int iconId) {
        this.contentType = contentType;
        this.category = category;
        this.iconId = iconId;
    }

    @NonNull
    public String contentType() {
        return contentType;
    }

    public int category() {
        return category;
    }

    public int iconId() {
        return iconId;
    }

    @Nullable
    public static native CryptoMimeType forExtension(String extension);

}
