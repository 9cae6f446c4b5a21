/*
 * Holds the parameters for changing a shared link, each named by its ParameterValue annotation;
 * only linkId is required and every other field defaults to null.
 */
package com.jallevo.links.networking

import com.jallevo.networking.serialization.ParameterValue
import java.util.Date

/**
 * Expiration and password each have a value field and a separate Boolean removal field, so a
 * caller can set a new value or ask for removal through different properties.
 */
internal data class ModifySharedLinkRequest(
    @ParameterValue("linkid")
    val linkId: Long,
    @ParameterValue("expire")
    val expirationDate: Date? = null,
    @ParameterValue("deleteexpire")
    val removeExpiration: Boolean? = null,
    @ParameterValue("linkpassword")
    val password: String? = null,
    @ParameterValue("deletepassword")
    val removePassword: Boolean? = null,
    @ParameterValue("enableuploadforeveryone")
    val enableUploadForEveryone: Boolean? = null,
    @ParameterValue("enableuploadforchosenusers")
    val enableRestrictedUploads: Boolean? = null,
    @ParameterValue("disableupload")
    val disableUploads: Boolean? = null,
    @ParameterValue("disabledownload")
    val disableDownload: Boolean? = null
)
