package com.jallevo.subscriptions;

import com.jallevo.contacts.model.ContactTypeAdapterFactory;
import com.jallevo.graph.UserScope;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.serialization.TypeAdapterFactory;

/**
 * The contacts channel's batch response type, under the "contacts" key, and the adapter
 * factories its contacts and contact lists are read with.
 */
public abstract class SubscriptionsContactsModule {
    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        @EventBatchResponseTypeBindings
        public final Class<? extends EventBatchResponse<?>> bindContactsResponse$contacts() {
            return ContactsEventBatchResponse.class;
        }

        public final TypeAdapterFactory provideContactTypeAdapterFactory() {
            return ContactTypeAdapterFactory.INSTANCE;
        }

        public final TypeAdapterFactory provideContactListResponseTypeAdapterFactory() {
            return ContactsListResponseTypeAdapterFactory.INSTANCE;
        }

        /**
         * One ContactsApi per user scope, composed from ApiComposer.
         */
        @UserScope
        public final ContactsApi providesContactsApi$contacts(ApiComposer apiComposer) {
            return apiComposer.compose(ContactsApi.class);
        }
    }
}
