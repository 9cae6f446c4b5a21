/*
 * Declares the request for sending user feedback: email, reason, message and an optional name are
 * sent as named parameters, returning a single response.
 */
package com.jallevo.feedback

import com.jallevo.networking.api.ApiResponse
import com.jallevo.networking.api.Method
import com.jallevo.networking.api.Parameter
import rx.Single

interface FeedbackApi {
    @Method("feedback")
    fun sendFeedback(
        @Parameter("mail") email: String,
        @Parameter("reason") reason: String,
        @Parameter("message") message: String,
        @Parameter("name") name: String?
    ): Single<ApiResponse>
}
