package com.jallevo.payments;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Each method takes a Continuation and returns Object, the shape of a Kotlin suspend function.
 */
public interface PromotionCampaignManager {
    Object getPromotionCardConfigurations(String str, Continuation<? super List<PromotionCampaignConfiguration>> continuation);

    Object getPromotionScreenConfiguration(String str, String str2, Continuation<? super PromotionCampaignConfiguration> continuation);

    Object dismissPromotionCampaign(String str, String str2, boolean z, Continuation<? super Unit> continuation);
}
