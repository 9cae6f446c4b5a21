/*
 * Declares where the push message factories come from and how they are combined. Each Companion
 * method marked @PushMessagesFactories returns one type-specific factory, and the abstract
 * declarePushMessageFactorySet names the qualified Set. providePushMessageFactories wraps that Set
 * in a CompositePushMessageFactory, so callers get one factory that tries every member in turn.
 * The static method on the outer class only forwards to the Companion.
 */
package com.jallevo.pushmessages.models;

import java.util.Set;

abstract public class PushMessageModule {
    /**
     * The single instance through which the static forwarder and the per-method factory classes
     * reach the provider methods.
     */
    public static final Companion Companion = new Companion();

    public static final PushMessage.Factory providePushMessageFactories(@PushMessagesFactories Set<PushMessage.Factory> factories) {
        return Companion.providePushMessageFactories(factories);
    }

    @PushMessagesFactories
    abstract public Set<PushMessage.Factory> declarePushMessageFactorySet();

    public static final class Companion {
        private Companion() {
        }

        @PushMessagesFactories
        public final PushMessage.Factory provideAccountRelocationPendingPushMessageFactory$android_release() {
            // Returns the shared Factory field, whose constructor is private, so every call gives
            // the same object.
            return AccountRelocationPendingPushMessage.Factory;
        }

        @PushMessagesFactories
        public final PushMessage.Factory provideDeepLinkMarketingPushMessageFactory$android_release() {
            // Builds a new factory object on each call; the factory has no fields, so separate
            // instances behave the same.
            return new DeepLinkMarketingPushMessage.Factory();
        }

        @PushMessagesFactories
        public final PushMessage.Factory provideDownloadLinkSeenPushMessageFactory$android_release() {
            return new DownloadLinkSeenPushMessage.Factory();
        }

        @PushMessagesFactories
        public final PushMessage.Factory provideIncomingShareCanceledPushMessageFactory$android_release() {
            return new IncomingShareCanceledPushMessage.Factory();
        }

        @PushMessagesFactories
        public final PushMessage.Factory provideIncomingShareInvitationPushMessageFactory$android_release() {
            return new IncomingShareInvitationPushMessage.Factory();
        }

        @PushMessagesFactories
        public final PushMessage.Factory provideIncomingShareStoppedPushMessageFactory$android_release() {
            return new IncomingShareStoppedPushMessage.Factory();
        }

        @PushMessagesFactories
        public final PushMessage.Factory provideLdapAuthPushMessageFactory$android_release() {
            // Returns a shared instance, like the relocation provider; its create throws when an
            // LDAP_AUTH payload has no url.
            return LdapAuthPushMessage.Factory;
        }

        @PushMessagesFactories
        public final PushMessage.Factory provideOutgoingShareAcceptedPushMessageFactory$android_release() {
            return new OutgoingShareAcceptedPushMessage.Factory();
        }

        @PushMessagesFactories
        public final PushMessage.Factory provideOutgoingShareDeclinePushMessageFactory$android_release() {
            return new OutgoingShareDeclinePushMessage.Factory();
        }

        @PushMessagesFactories
        public final PushMessage.Factory provideOutgoingShareStoppedPushMessageFactory$android_release() {
            return new OutgoingShareStoppedPushMessage.Factory();
        }

        @PushMessagesFactories
        public final PushMessage.Factory provideSharePermissionsChangedPushMessageFactory$android_release() {
            return new SharePermissionsChangedPushMessage.Factory();
        }

        @PushMessagesFactories
        public final PushMessage.Factory provideUploadLinkUsedPushMessageFactory$android_release() {
            return new UploadLinkUsedPushMessage.Factory();
        }

        public final PushMessage.Factory providePushMessageFactories(@PushMessagesFactories Set<PushMessage.Factory> factories) {
            // The composite asks members in the Set's iteration order, so when two members could
            // accept the same payload, that order decides which message is built.
            return new CompositePushMessageFactory(factories);
        }
    }
}
