package com.jallevo.subscriptions

/**
 * Runs once the subscription manager of a user session is created, for example to activate its
 * channels.
 */
interface SubscriptionsInitializationAction {

    suspend operator fun invoke(manager: SubscriptionManager)
}
