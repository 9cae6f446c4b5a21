/*
 * Declares the remote calls for promotions and Google Play billing; each annotation names the
 * server method and its parameters, and each call returns a Call of the expected response.
 */
package com.jallevo.payments

import com.jallevo.networking.api.ApiResponse
import com.jallevo.networking.api.Call
import com.jallevo.networking.api.Method
import com.jallevo.networking.api.Parameter

public interface PaymentsApi {

    /**
     * The os parameter is sent as 1 unless the caller passes another value.
     */
    @Method(value = "getpromoofferformobile")
    public fun getPromotionsInfo(
        @Parameter(value = "language") language: String,
        @Parameter(value = "os") os: Int = 1,
    ): Call<PromotionConfigurationsResponse>

    /**
     * This is the only call whose response type is nullable, and altresponse defaults to 1.
     */
    @Method(value = "promo/getpromoforandroid")
    public fun getPromotionInfo(
        @Parameter(value = "channelid") channelId: String,
        @Parameter(value = "language") language: String,
        @Parameter(value = "altresponse") isAlt: Int = 1,
    ): Call<PromotionConfigurationResponse?>

    @Method(value = "dismisspromoofferformobile")
    public fun dismissPromotion(
        @Parameter(value = "channelid") channelId: String,
        @Parameter(value = "label") label: String,
        @Parameter(value = "dismissafterpurchase") dismissAfterPurchase: Boolean,
        @Parameter(value = "os") os: Int = 1,
    ): Call<ApiResponse>

    /**
     * When productTypes is left null, the types parameter is passed as null.
     */
    @Method(value = "listgoogleplayplans")
    public fun getPaymentPlans(@Parameter(value = "types") productTypes: Set<String>? = null): Call<PlayProductsApiResponse>

    @Method(value = "listgoogleplaypurchases")
    public fun getSubmittedGooglePlayPayments(): Call<PlayPurchasesResponse>

    /**
     * orderId may be null, while the subscription id and token are required.
     */
    @Method(value = "paygoogleplay")
    public fun submitGooglePlayPayment(
        @Parameter(value = "subscriptionid") subscriptionId: String,
        @Parameter(value = "token") token: String,
        @Parameter(value = "orderid") orderId: String?,
        @Parameter(value = "acknowledge") acknowledgedPurchase: Boolean,
    ): Call<ApiResponse>
}
