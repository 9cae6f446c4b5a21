/*
 * Looks up a promo campaign's configuration by its code, as a suspending call.
 */
package com.jallevo.payments.model;

import kotlin.coroutines.Continuation;

public interface PromoCampaignConfigurationProvider {


    /**
     * The Object result is either the configuration or the coroutine suspension marker.
     */
    Object getPromoCampaignConfiguration(
            String promoCampaignCode,
            Continuation<? super PromoCampaignConfiguration> continuation
    );
}
