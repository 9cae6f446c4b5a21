package com.jallevo.subscriptions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifies the set of all subscription channel updaters.
 */
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface SubscriptionChannelUpdaters {
}
