/*
 * Immutable value holding one link's id, full and short URL, code, optional short code and the
 * name of the entry it belongs to.
 */
package com.jallevo.links.model

data class DefaultDetailedLinkData(
        private val linkId: Int,
        private val link: String,
        private val shortLink: String?,
        private val code: String,
        private val shortCode: String?,
        private val entryName: String
) : DetailedLinkData {

    /**
     * Copies every field from an existing LinkData and attaches the given entry name; the nullable
     * short link and short code pass through unchanged.
     */
    constructor(entryName: String, linkData: com.jallevo.links.model.LinkData): this(linkData.linkId(),
            linkData.link(), linkData.shortLink(), linkData.code(), linkData.shortCode(), entryName)

    override fun entryName(): String = entryName

    override fun linkId(): Int = linkId

    override fun link(): String = link

    override fun shortLink(): String? = shortLink

    override fun code(): String = code

    override fun shortCode(): String? = shortCode
}
