package com.jallevo.links.model

import com.jallevo.file.Metadata
import java.util.Date

/**
 * The default implementation of SharedLink
 *
 * @property id the id of the link
 * @property type the type of the shared item the shared link refers to
 * @property code the code of the shared link
 * @property link the link of the shared link
 * @property metadata the metadata of the shared item
 * @property created the date of the creation of the shared link
 * @property modified the date of modification of the shared link
 * @property downloads the number of downloads
 * @property traffic the traffic of the shared link
 * @property views the number of views
 * @property options the set of [SharedLink.Options] that this shared link has
 */
internal data class DefaultSharedLink(
    override val id: Long,
    override val type: SharedLink.Type,
    override val code: String,
    override val link: String,
    override val created: Date,
    override val modified: Date,
    override val metadata: Metadata,
    override val downloads: Long,
    override val traffic: Long,
    override val views: Long,
    override val options: Set<SharedLink.Options>,
) : SharedLink {
    /**
     * The first ExpireAfter option wins. With none, the link has no expiration date.
     */
    override val expirationDate: Date? =
        options.filterIsInstance<SharedLink.Options.Expiration.ExpireAfter>()
            .firstOrNull()
            ?.date

    /**
     * These flags are computed once at construction from options.
     */
    override val requiresPassword: Boolean = options.any { it is SharedLink.Options.Password.Required }
    override val downloadDisabled: Boolean = options.any { it is SharedLink.Options.DownloadAccess.Disabled }
    /**
     * This falls back to Disabled when the set holds no UploadAccess option, or more than one.
     */
    override val uploadAccess: SharedLink.Options.UploadAccess =
        options.filterIsInstance<SharedLink.Options.UploadAccess>()
            .singleOrNull() ?: SharedLink.Options.UploadAccess.Disabled
}
