/*
 * Suspending operations for promotion campaigns: loading the cards for a language, loading one
 * campaign's screen configuration, and dismissing a campaign. Each takes a Continuation and
 * returns Object, so Kotlin callers use them as suspend functions.
 */
package com.jallevo.payments;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface PromotionCampaignManager {
    Object getPromotionCardConfigurations(String language, Continuation<? super List<PromotionCampaignConfiguration>> continuation);

    Object getPromotionScreenConfiguration(String campaignId, String language, Continuation<? super PromotionCampaignConfiguration> continuation);

    Object dismissPromotionCampaign(String promotionId, String promotionLabel, boolean dismissAfterPurchase, Continuation<? super Unit> continuation);
}
