/*
 * Hands Dagger the PushMessage.Factory for incoming share invitations, taken from
 * PushMessageModule.Companion and checked for null. The class holds no fields, so a single
 * instance kept in InstanceHolder serves every caller.
 */
package com.jallevo.pushmessages.models;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PushMessageModule_Companion_ProvideIncomingShareInvitationPushMessageFactory$android_releaseFactory implements Factory<PushMessage.Factory> {
  @Override
  public PushMessage.Factory get() {
    // Nothing is cached here, so each get() calls the companion provide method again.
    return provideIncomingShareInvitationPushMessageFactory$android_release();
  }

  public static PushMessageModule_Companion_ProvideIncomingShareInvitationPushMessageFactory$android_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static PushMessage.Factory provideIncomingShareInvitationPushMessageFactory$android_release(
      ) {
    return Preconditions.checkNotNullFromProvides(PushMessageModule.Companion.provideIncomingShareInvitationPushMessageFactory$android_release());
  }

  public static final class InstanceHolder {
    /**
     * The holder idiom defers building INSTANCE until create() first touches InstanceHolder, and
     * JVM class initialization runs that setup once even with concurrent callers.
     */
    static final PushMessageModule_Companion_ProvideIncomingShareInvitationPushMessageFactory$android_releaseFactory INSTANCE = new PushMessageModule_Companion_ProvideIncomingShareInvitationPushMessageFactory$android_releaseFactory();

    private InstanceHolder() {
    }
  }
}
