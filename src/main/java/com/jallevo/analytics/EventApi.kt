/*
 * Declares the loganalyticsevent call, which posts an EventRequest body and returns a plain
 * ApiResponse.
 */
package com.jallevo.analytics

import com.jallevo.networking.api.ApiResponse
import com.jallevo.networking.api.Call
import com.jallevo.networking.api.Method
import com.jallevo.networking.api.RequestBody

internal interface EventApi {

    @Method("loganalyticsevent")
    fun sendEvent(@RequestBody request: EventRequest): Call<ApiResponse>
}
