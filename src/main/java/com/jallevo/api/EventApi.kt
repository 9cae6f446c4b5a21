/*
 * Declares one remote method, loganalyticsevent, which takes an EventRequest body, in two forms: a
 * blocking one that may throw IOException and an rx Single one.
 */
package com.jallevo.api

import com.jallevo.networking.api.ApiResponse
import com.jallevo.networking.api.Method
import com.jallevo.networking.api.RequestBody

import java.io.IOException

import rx.Single

interface EventApi {

    @Method("loganalyticsevent")
    @Throws(IOException::class)
    fun sendEvent(@RequestBody request: EventRequest): ApiResponse

    @Method("loganalyticsevent")
    fun sendEventAsync(@RequestBody request: EventRequest): Single<ApiResponse>
}
