/*
 * Wires link subscriptions into dependency injection. Two abstract methods register the
 * file-request and shared-link channels under @SubscriptionChannels. Two companion methods bind
 * their batch response classes under @EventBatchResponseTypeBindings. Two more supply
 * LinkEventTypeAdapterFactory instances under @TypeAdapterFactories, so that each link event type
 * can be read.
 */
package com.jallevo.subscriptions;

import com.jallevo.links.model.FileRequest;
import com.jallevo.links.model.SharedLink;
import com.jallevo.networking.serialization.TypeAdapterFactories;
import com.jallevo.networking.serialization.TypeAdapterFactory;

import kotlin.jvm.functions.Function2;

public abstract class LinkSubscriptionsModule {
    public static final Companion Companion = new Companion();

    @SubscriptionChannels
    public abstract SubscriptionChannel<?> registerFileRequestsChannel(FileRequestsChannel channel);

    @SubscriptionChannels
    public abstract SubscriptionChannel<?> registerSharedLinksChannel(SharedLinksChannel channel);

    public static final class Companion {
        private Companion() {}

        @EventBatchResponseTypeBindings
        public final Class<? extends EventBatchResponse<?>> bindFileRequestEventBatchResponse$links() {
            return FileRequestsEventBatchResponse.class;
        }

        @EventBatchResponseTypeBindings
        public final Class<? extends EventBatchResponse<?>> bindSharedLinkEventBatchResponse$links() {
            return SharedLinkEventBatchResponse.class;
        }

        @TypeAdapterFactories
        public final TypeAdapterFactory provideFileRequestEventTypeAdapterFactory() {
            // Reads a FileRequestEvent by taking its Type from the "event" field and a FileRequest
            // from the same object, then pairing them in the lambda. The trailing null fills the
            // constructor's marker parameter.
            return new LinkEventTypeAdapterFactory<>(FileRequestEvent.Type.class, FileRequest.class, FileRequestEvent.class,
                    (Function2<FileRequestEvent.Type, FileRequest, FileRequestEvent>) (type, request) ->
                            new FileRequestEvent(type, request), null);
        }

        @TypeAdapterFactories
        public final TypeAdapterFactory provideSharedLinkEventTypeAdapterFactory() {
            // This has the same shape as the file-request factory, pairing a SharedLinkEvent.Type
            // with a SharedLink into a SharedLinkEvent.
            return new LinkEventTypeAdapterFactory<>(SharedLinkEvent.Type.class, SharedLink.class, SharedLinkEvent.class,
                    (Function2<SharedLinkEvent.Type, SharedLink, SharedLinkEvent>) (type, link) ->
                            new SharedLinkEvent(type, link), null);
        }
    }
}
