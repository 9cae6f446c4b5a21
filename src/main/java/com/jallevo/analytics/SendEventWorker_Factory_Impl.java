/*
 * Adapts SendEventWorker_Factory to the SendEventWorker.Factory interface, so code that holds the
 * interface creates workers through the delegate's get. Both static methods wrap one new adapter
 * in an InstanceFactory, whose provider returns that same adapter on every call.
 */
package com.jallevo.analytics;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SendEventWorker_Factory_Impl implements SendEventWorker.Factory {
  private final SendEventWorker_Factory delegateFactory;

  public SendEventWorker_Factory_Impl(SendEventWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendEventWorker createWorker(Context context, WorkerParameters workerParams) {
    // Forwards both arguments unchanged to the delegate.
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<SendEventWorker.Factory> create(SendEventWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendEventWorker_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<SendEventWorker.Factory> createFactoryProvider(
      SendEventWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendEventWorker_Factory_Impl(delegateFactory));
  }
}
