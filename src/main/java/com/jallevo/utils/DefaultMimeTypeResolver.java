/*
 * Resolves a MIME type from either a content type string or a file extension, using two lookup
 * maps built from the given list. Each map is built on the first call of its own lookup method and
 * reused after that. Both lookups return the Unknown type for null, empty or unmatched input, so
 * callers never get null back.
 */
package com.jallevo.utils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

final class DefaultMimeTypeResolver implements MimeType.Resolver {

    private final List<MimeType> mimetypes;

    /**
     * Filled from each type's contentType the first time forContentType gets a non-empty argument.
     * The extension map below waits for forFileExtension in the same way.
     */
    private final Lazy contentTypeToMimeTypeMap$delegate;

    private final Lazy fileExtensionToMimeTypeMap$delegate;

    public DefaultMimeTypeResolver(List<MimeType> mimetypes) {
        Intrinsics.checkNotNullParameter(mimetypes, "mimetypes");
        this.mimetypes = mimetypes;

        // Both lookup maps compare their keys ignoring case.
        contentTypeToMimeTypeMap$delegate = LazyKt.lazy(() -> {
            MutableScatterMap<String, MimeType> contentTypeMap
                    = new MutableScatterMap<>(
                    mimetypes.size(),
                    MimeTypeKt.IgnoreCaseStringEquals,
                    MimeTypeKt.IgnoreCaseStringHashCode);
            for (MimeType type : mimetypes) {
                contentTypeMap.put(type.contentType, type);
            }
            // Trimmed once the map is full, since nothing is added after the lazy build.
            contentTypeMap.trim();

            return contentTypeMap;
        });
        fileExtensionToMimeTypeMap$delegate = LazyKt.lazy(() -> {
            MutableScatterMap<String, MimeType> extensionMap
                    = new MutableScatterMap<>(
                    mimetypes.size(),
                    MimeTypeKt.IgnoreCaseStringEquals,
                    MimeTypeKt.IgnoreCaseStringHashCode);
            for (MimeType type : mimetypes) {
                // Each extension of each type becomes its own key, so a type with three extensions
                // adds three entries.
                for (String extension : type.extensions) {
                    extensionMap.put(extension, type);
                }
            }
            extensionMap.trim();
            return extensionMap;
        });
    }

    private MutableScatterMap<String, MimeType> getContentTypeToMimeTypeMap() {
        return (MutableScatterMap<String, MimeType>) contentTypeToMimeTypeMap$delegate.getValue();
    }

    private MutableScatterMap<String, MimeType> getFileExtensionToMimeTypeMap() {
        return (MutableScatterMap<String, MimeType>) fileExtensionToMimeTypeMap$delegate.getValue();
    }

    @Override
    public MimeType forContentType(String contentType) {
        // Returning early here means a null or empty argument never forces the map to be built.
        if (contentType == null || contentType.isEmpty()) {
            return MimeType.Companion.getUnknown();
        }

        // The lookup ignores case, so "TEXT/HTML" finds the entry stored under "text/html".
        MimeType type = getContentTypeToMimeTypeMap().get(contentType);
        return type == null ? MimeType.Companion.getUnknown() : type;
    }

    @Override
    public MimeType forFileExtension(String fileExtension) {
        if (fileExtension == null || fileExtension.isEmpty()) {
            return MimeType.Companion.getUnknown();
        }

        MimeType type = getFileExtensionToMimeTypeMap().get(fileExtension);
        return type == null ? MimeType.Companion.getUnknown() : type;
    }
}
