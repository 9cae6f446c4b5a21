/*
 * Describes a media type with its category, icon id, file extensions and thumbnail flag, and looks
 * types up by content type or file extension through a Resolver. Equality rests on contentType
 * alone, so two instances that differ only in extensions or icon are equal. The companion forwards
 * both lookups to the shared default resolver, which is built from the known types list.
 */
package com.jallevo.utils

public data class MimeType(
    @JvmField val contentType: String,
    @JvmField val category: Int,
    @JvmField val iconId: Int,
    @JvmField val extensions: Set<String>,
    @JvmField val thumbnailsSupport: Boolean
) {

     override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MimeType) return false

        return contentType == other.contentType
    }

     // Hashes the content type ignoring case.
     override fun hashCode(): Int {
        var hash = 0
        for (char in contentType) {
            // This stays consistent with the exact-match equals, since equal strings lowercase
            // alike. "text/HTML" and "text/html" hash the same yet are not equal.
            hash = hash * 31 + char.lowercaseChar().code
        }
        return hash
    }

     override fun toString(): String {
        return "MimeType(contentType='$contentType', category=$category, iconId=$iconId, thumbnailsSupport=$thumbnailsSupport, extensions=$extensions)"
    }

    public interface Resolver {
        public fun forContentType(contentType: String): MimeType
        public fun forFileExtension(extension: String): MimeType

        public companion object {
            public val default: Resolver by lazy { Resolver(KnownMimeTypesKt.getKnownMimeTypes()) }

            public operator fun invoke(mimetypes: List<MimeType>) : Resolver = DefaultMimeTypeResolver(mimetypes)
        }
    }

    public companion object: Resolver by Resolver.default {
        @JvmStatic
        public val Unknown: MimeType = MimeType("application/octet-stream",0, 0, emptySet(), false)

        @JvmStatic
        override fun forContentType(contentType: String): MimeType = Resolver.default.forContentType(contentType)

        @JvmStatic
        override fun forFileExtension(extension: String): MimeType = Resolver.default.forFileExtension(extension)
    }
}
