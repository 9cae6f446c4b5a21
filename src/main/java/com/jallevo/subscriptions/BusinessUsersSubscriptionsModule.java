package com.jallevo.subscriptions;

import com.jallevo.graph.UserScope;
import com.jallevo.networking.api.ApiComposer;

/**
 * Declares how the business users and teams parts join the subscription system. Each abstract
 * method binds one concrete adapter, channel or handler to its base type under a qualifier
 * annotation. The companion supplies the users and teams event batch response classes and a
 * BusinessUsersApi built by ApiComposer. Users and teams each get exactly one binding of each
 * kind: adapter, channel, handler and response class.
 */
public abstract class BusinessUsersSubscriptionsModule {
    public static final Companion Companion = new Companion();

    @EventStreamAdapters
    public abstract EventStreamAdapter<?> bindUsersEventStreamAdapter$business_users(UsersEventStreamAdapter adapter);

    @EventStreamAdapters
    public abstract EventStreamAdapter<?> bindTeamsEventStreamAdapter$business_users(TeamsEventStreamAdapter adapter);

    @SubscriptionChannels
    public abstract SubscriptionChannel<?> registerUsersChannel(BusinessUsersChannel channel);

    @SubscriptionChannels
    public abstract SubscriptionChannel<?> registerTeamsChannel(BusinessTeamsChannel channel);

    @SubscriptionChannelHandlers
    public abstract SubscriptionChannelHandler<?> bindUsersHandler$business_users(BusinessUsersSubscriptionHandler handler);

    @SubscriptionChannelHandlers
    public abstract SubscriptionChannelHandler<?> bindTeamsHandler$business_users(TeamsSubscriptionHandler handler);

    /**
     * Holds the methods that return concrete values instead of rebinding a type. Its private
     * constructor leaves the static Companion field as the only instance.
     */
    public static final class Companion {

        private Companion() {
        }

        @EventBatchResponseTypeBindings
        public final Class<? extends EventBatchResponse<?>> bindUsersResponse$business_users() {
            return UsersEventBatchResponse.class;
        }

        @EventBatchResponseTypeBindings
        public final Class<? extends EventBatchResponse<?>> bindTeamsResponse$business_users() {
            return TeamsEventBatchResponse.class;
        }

        @UserScope
        public final BusinessUsersApi providesUsersApi$business_users(ApiComposer apiComposer) {
            return apiComposer.compose(BusinessUsersApi.class);
        }
    }
}
