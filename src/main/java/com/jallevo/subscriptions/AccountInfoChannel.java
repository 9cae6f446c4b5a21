/*
 * Subscription channel for business account info events, registered under the name "accountinfo",
 * which AccountInfoEventBatchResponse also uses. It counts as enabled only while a business user
 * is signed in. When asked for the next batch, it writes the channel's current event id under the
 * request field "accountchangelastid".
 */
package com.jallevo.subscriptions;

import com.jallevo.account.User;
import com.jallevo.contacts.model.BusinessAccountInfo;
import com.jallevo.graph.UserScope;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.user.UserProvider;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import javax.inject.Provider;

@UserScope
public final class AccountInfoChannel extends SubscriptionChannel<BusinessAccountInfo> {
    public static final String CHANNEL_NAME = "accountinfo";
    public static final Companion Companion = new Companion(null);

    private final Provider<UserProvider> userStoreProvider;

    public AccountInfoChannel(Provider<UserProvider> userStoreProvider) {
        super(CHANNEL_NAME);
        this.userStoreProvider = userStoreProvider;
    }

    @Override
    public boolean isEnabled() {
        // The provider is queried on every call, so the result follows the current user rather
        // than the user at construction time. With no user, the channel is off.
        User user = userStoreProvider.get().getUser();
        return user != null && user.businessUser();
    }

    @Override
    public void requestNext(ProtocolWriter writer, ChannelEventData data) {
        // requestNext cannot declare IOException, so the write runs in a method that does, and any
        // failure passes out of here unwrapped.
        try {
            requestNext$business_account(writer, data);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void requestNext$business_account(ProtocolWriter writer, ChannelEventData channelEventData) throws IOException {
        writer.writeName("accountchangelastid")
                .writeValue(channelEventData.currentEventId);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
