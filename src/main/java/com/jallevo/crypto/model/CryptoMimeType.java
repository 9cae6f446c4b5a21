/*
 * Looks up MIME data for file extensions and content types through static native calls, and holds
 * a single lookup result as a content type, category and icon id. Each public lookup rejects null
 * input with Objects.requireNonNull before anything reaches native code.
 */
package com.jallevo.crypto.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class CryptoMimeType {

    static {
        // The same native library as Crypto is loaded here, so these lookups work even if Crypto
        // was never initialized.
        System.loadLibrary("AndroidCrypto");
    }

    private final String contentType;
    private final int category;
    private final int iconId;

    @Nullable
    public static CryptoMimeType forExtension(@NonNull String extension) {
        // Returns null whenever the native lookup does, so callers must handle that case.
        return forExtensionInternal(Objects.requireNonNull(extension));
    }

    public static int iconIdForType(@NonNull String contentType) {
        return iconIdForTypeInternal(Objects.requireNonNull(contentType));
    }

    public static int categoryForType(@NonNull String contentType) {
        return categoryForTypeInternal(Objects.requireNonNull(contentType));
    }

    @Nullable
    public static String contentTypeForType(@NonNull String contentType) {
        return contentTypeForTypeInternal(Objects.requireNonNull(contentType));
    }

    @Nullable
    private static native CryptoMimeType forExtensionInternal(@NonNull String extension);

    private static native int iconIdForTypeInternal(@NonNull String contentType);

    private static native int categoryForTypeInternal(@NonNull String contentType);

    @Nullable
    private static native String contentTypeForTypeInternal(@NonNull String contentType);


    /**
     * The constructor is package-private, so code outside this package gets instances from
     * forExtension.
     */
    CryptoMimeType(String contentType, int category, int iconId) {
        this.contentType = contentType;
        this.category = category;
        this.iconId = iconId;
    }

    @NonNull
    public String contentType(){
        return contentType;
    }

    public int category() {
        return category;
    }

    public int iconId(){
        return iconId;
    }
}
