/*
 * Declares the back-end payment calls as annotated methods: each @Method names the remote action,
 * each @Parameter names a request argument, and every method returns a Call typed with its
 * response.
 */
package com.jallevo.payments.api

import com.jallevo.networking.api.ApiResponse
import com.jallevo.networking.api.Call
import com.jallevo.networking.api.Method
import com.jallevo.networking.api.Parameter

interface PaymentsApi {
    
    /**
     * types defaults to null, so callers may leave out the plan-type filter.
     */
    @Method("listgoogleplayplans")
    fun getPaymentPlans(
            @Parameter("types") types: Set<String>? = null
    ): Call<PlayProductsApiResponse>

    @Method("listgoogleplaypurchases")
    fun getSubmittedGooglePlayPayments(): Call<PlayPurchasesResponse>

    /**
     * Sends a Google Play purchase token and order id to the back end, with acknowledge passed as
     * given.
     */
    @Method("paygoogleplay")
    fun submitGooglePlayPayment(
            @Parameter("subscriptionid") subscriptionId: String,
            @Parameter("token") token: String,
            @Parameter("orderid") orderId: String,
            @Parameter("acknowledge") acknowledge: Boolean
    ): Call<ApiResponse>

    @Method("promo/getpromoforandroid")
    fun getPromotionInfo(
            @Parameter("channelid") channelId: String
    ): Call<PromotionCampaignConfigurationResponse>
}
