/*
 * A subscription channel named "teams" that reports itself enabled only while a current user
 * exists and is a business user. It asks for the next batch by writing teamslastid with the
 * channel's current event id. The user store is looked up through its provider on every isEnabled
 * call, so a change of user is seen without rebuilding the channel. requestNext wraps the writer
 * step, which can throw IOException, and rethrows any failure unchanged.
 */
package com.jallevo.subscriptions;

import com.jallevo.account.User;
import com.jallevo.contacts.model.BusinessTeamContact;
import com.jallevo.graph.UserScope;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.user.UserProvider;

import java.io.IOException;

import javax.inject.Provider;

@UserScope
public final class BusinessTeamsChannel extends SubscriptionChannel<BusinessTeamContact> {

    public static final String CHANNEL_NAME = "teams";
    public static final Companion Companion = new Companion();

    private final Provider<UserProvider> userStoreProvider;

    public BusinessTeamsChannel(Provider<UserProvider> userStoreProvider){
        super(CHANNEL_NAME);
        this.userStoreProvider = userStoreProvider;
    }

    @Override
    public boolean isEnabled() {
        User user = userStoreProvider.get().getUser();
        return user != null && user.businessUser();
    }

    @Override
    public void requestNext(ProtocolWriter writer, ChannelEventData channelEventData) {
        try {
            requestNext$business_users(writer, channelEventData);
        } catch (Throwable error) {
            // The throw keyword only satisfies the compiler, since rethrow throws before it
            // returns.
            throw rethrow(error);
        }
    }

    public void requestNext$business_users(ProtocolWriter writer, ChannelEventData channelEventData) throws IOException {
        writer.writeName("teamslastid")
                .writeValue(channelEventData.currentEventId);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {

        private Companion() {
        }
    }

}
