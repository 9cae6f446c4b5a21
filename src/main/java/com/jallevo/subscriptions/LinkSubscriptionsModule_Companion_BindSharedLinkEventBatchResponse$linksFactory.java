/*
 * Dagger factory that supplies the SharedLinkEventBatchResponse class binding. It calls the
 * module's companion method and rejects a null result. Because it holds no state, create always
 * hands back one shared instance.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinkSubscriptionsModule_Companion_BindSharedLinkEventBatchResponse$linksFactory implements Factory<Class<? extends EventBatchResponse<?>>> {
    @Override
    public Class<? extends EventBatchResponse<?>> get() {
        return bindSharedLinkEventBatchResponse$links();
    }

    public static Class<? extends EventBatchResponse<?>> bindSharedLinkEventBatchResponse$links() {
        // Preconditions.checkNotNull throws a NullPointerException if the companion method returns
        // null, so callers never receive null.
        return Preconditions.checkNotNull(LinkSubscriptionsModule.Companion.bindSharedLinkEventBatchResponse$links());
    }

    public static LinkSubscriptionsModule_Companion_BindSharedLinkEventBatchResponse$linksFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The holder is loaded, and INSTANCE built, only on the first create call. This gives one-time
     * lazy construction without explicit synchronization.
     */
    public static final class InstanceHolder {
        static final LinkSubscriptionsModule_Companion_BindSharedLinkEventBatchResponse$linksFactory INSTANCE = new LinkSubscriptionsModule_Companion_BindSharedLinkEventBatchResponse$linksFactory();

        private InstanceHolder() {
        }
    }
}
