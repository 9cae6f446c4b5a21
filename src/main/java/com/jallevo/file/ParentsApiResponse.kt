package com.jallevo.file

import com.jallevo.networking.api.ApiResponse

/**
 * Reply of getbreadcrumb: the metadata of each folder on the path, in the order the server lists
 * them (ParentsApiResponseTypeAdapterFactory reads it).
 */
class ParentsApiResponse(
    resultCode: Long,
    message: String?,
    val parents: List<Metadata>
) : ApiResponse(resultCode, message)
