/*
 * Supplies the account info channel to the dependency graph: the event batch response class its
 * events are read into, and an AccountInfoApi composed from the session's ApiComposer. The work
 * sits in the one Companion instance. The static methods on the outer class only forward to it, so
 * either entry point gives the same result.
 */
package com.jallevo.subscriptions;

import com.jallevo.graph.UserScope;
import com.jallevo.networking.api.ApiComposer;

/**
 * The account info channel's batch response type, under the "accountinfo" key, and its API.
 */
public abstract class SubscriptionsAccountInfoModule {
    /**
     * The only Companion instance, since its constructor is private.
     */
    public static final Companion Companion = new Companion();

    public static AccountInfoApi providesAccountInfoChannelApi(ApiComposer apiComposer) {
        return Companion.providesAccountInfoChannelApi(apiComposer);
    }

    /**
     * Forwards to the $business_account method, whose name differs from this wrapper's.
     */
    public static Class<? extends EventBatchResponse<?>> bindAccountInfoChannelResponse() {
        return Companion.bindAccountInfoChannelResponse$business_account();
    }

    public static final class Companion {
        private Companion() {
        }

        @EventBatchResponseTypeBindings
        public final Class<? extends EventBatchResponse<?>> bindAccountInfoChannelResponse$business_account() {
            return AccountInfoEventBatchResponse.class;
        }

        /**
         * One AccountInfoApi per user scope, composed from ApiComposer.
         */
        @UserScope
        public final AccountInfoApi providesAccountInfoChannelApi(ApiComposer apiComposer) {
            return apiComposer.compose(AccountInfoApi.class);
        }
    }
}
