/*
 * Models where media comes from: a content URI marked local or remote, or a format-specific
 * download link served from several hosts under one path, with an expiry date and download tag.
 * Both sealed hierarchies share the MediaContentSource marker, so callers can branch over subtypes
 * with exhaustive when. Link URLs are derived from hosts and path, not stored.
 */
package com.jallevo.source

import android.net.Uri
import java.util.Date

interface MediaContentSource {
    sealed interface ContentUri : MediaContentSource {
        val uri: Uri

        data class Local(override val uri: Uri) : ContentUri
        data class Remote(override val uri: Uri) : ContentUri
    }

    sealed class ContentLink : MediaContentSource, com.jallevo.model.ContentLink {
        /**
         * Empty, but gives ContentLink.Companion a receiver on which extension functions can be
         * declared.
         */
        companion object {}

        /**
         * Each host is joined to path with no separator added, so hosts h1 and h2 with path /p
         * give two URLs, in host order, ending h1/p and h2/p.
         */
        abstract val hosts: List<String>
        abstract val path: String

        // One HTTPS URL per host, built on first access.
        override val urls: List<String> by lazy { hosts.map { "https://$it$path" } }

        /**
         * Not final, so each data-class subtype and the data object still generate their own
         * toString.
         */
        override fun toString(): String = super.toString()

        /**
         * Only MP4 carries dimensions and audio and video bit rates.
         */
        data class MP4(
            override val hosts: List<String>,
            override val path: String,
            override val expirationDate: Date,
            override val downloadTag: String,
            val width: Long,
            val height: Long,
            val audioBitRate: Long,
            val videoBitRate: Long
        ) : ContentLink()

        data class MP3(
            override val hosts: List<String>,
            override val path: String,
            override val expirationDate: Date,
            override val downloadTag: String,
        ) : ContentLink()

        data class Other(
            override val hosts: List<String>,
            override val path: String,
            override val expirationDate: Date,
            override val downloadTag: String,
        ) : ContentLink()

        data class Original(
            override val hosts: List<String>,
            override val path: String,
            override val expirationDate: Date,
            override val downloadTag: String,
        ) : ContentLink()

        data class HLS(
            override val hosts: List<String>,
            override val path: String,
            override val expirationDate: Date,
            override val downloadTag: String,
        ) : ContentLink()

        data class LegacyHLS(
            override val hosts: List<String>,
            override val path: String,
            override val expirationDate: Date,
            override val downloadTag: String,
        ) : ContentLink()

        /**
         * Every property throws, so reading urls throws too, and because lazy does not cache a
         * failed initializer, each access throws again.
         */
        data object Invalid : ContentLink() {
            override val hosts: List<String>
                get() = throw UnsupportedOperationException()
            override val path: String
                get() = throw UnsupportedOperationException()
            override val expirationDate: Date
                get() = throw UnsupportedOperationException()
            override val downloadTag: String
                get() = throw UnsupportedOperationException()
        }
    }
}
