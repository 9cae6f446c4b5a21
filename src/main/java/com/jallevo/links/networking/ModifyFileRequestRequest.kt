/*
 * Holds the parameters for changing an upload link, each named by its ParameterValue annotation;
 * all fields except requestId default to null, so callers set only the ones they change.
 */
package com.jallevo.links.networking

import com.jallevo.networking.serialization.ParameterValue
import java.util.Date

internal data class ModifyFileRequestRequest(
    @ParameterValue("uploadlinkid")
    val requestId: Long,
    @ParameterValue("expire")
    val expirationDate: Date? = null,
    @ParameterValue("deleteexpire")
    val removeExpiration: Boolean? = null,
    @ParameterValue("maxspace")
    val uploadSizeLimit: Long? = null,
    @ParameterValue("comment")
    val message: String? = null
)
