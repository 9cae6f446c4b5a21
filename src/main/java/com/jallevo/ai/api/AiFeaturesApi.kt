/*
 * Declares one networking call that fetches the latest photo file and asks for full file metadata
 * unless the caller passes false.
 */
package com.jallevo.ai.api

import com.jallevo.map.api.LatestImageResponse
import com.jallevo.networking.api.Call
import com.jallevo.networking.api.Method
import com.jallevo.networking.api.Parameter

internal interface AiFeaturesApi {

    @Method("photos/getlatestfile")
    fun getLatestImage(@Parameter("fullfilemeta") includeMetadata: Boolean = true): Call<LatestImageResponse>
}
