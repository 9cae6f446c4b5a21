/*
 * Describes the "contacts" subscription channel, with one instance per user scope. To request the
 * next batch it writes the channel's current event id under the name "contactslastid". requestNext
 * cannot declare IOException, so it delegates to requestNext$contacts and rethrows any failure
 * unchanged.
 */
package com.jallevo.subscriptions;

import com.jallevo.contacts.model.Contact;
import com.jallevo.graph.UserScope;
import com.jallevo.networking.protocol.ProtocolWriter;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;

@UserScope
public final class ContactsChannel extends SubscriptionChannel<Contact> {

    public static final Companion Companion = new Companion(null);

    public static final String CHANNEL_NAME = "contacts";

    public ContactsChannel() {
        super(CHANNEL_NAME);
    }

    @Override
    public void requestNext(ProtocolWriter writer, ChannelEventData channelEventData) {
        try {
            requestNext$contacts(writer, channelEventData);
        } catch (Throwable error) {
            // The unchecked cast in sneakyThrow lets a checked IOException escape without being
            // wrapped. This throw statement is never reached, but the compiler requires it.
            throw sneakyThrow(error);
        }
    }

    public void requestNext$contacts(ProtocolWriter writer, ChannelEventData channelEventData) throws IOException {
        writer.writeName("contactslastid").writeValue(channelEventData.currentEventId);
    }

    // Rethrows the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
