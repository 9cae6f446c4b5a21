/*
 * Implements DaggerPaymentSyncWorker.Factory by forwarding createWorker to the delegate factory.
 * Each static create method wraps one new instance in an InstanceFactory, so the provider it
 * returns always yields that same factory object. The two methods differ only in the Provider type
 * they return.
 */
package com.jallevo.payments;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class DaggerPaymentSyncWorker_Factory_Impl implements DaggerPaymentSyncWorker.Factory {
  private final DaggerPaymentSyncWorker_Factory delegateFactory;

  public DaggerPaymentSyncWorker_Factory_Impl(DaggerPaymentSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DaggerPaymentSyncWorker createWorker(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<DaggerPaymentSyncWorker.Factory> create(
      DaggerPaymentSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DaggerPaymentSyncWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DaggerPaymentSyncWorker.Factory> createFactoryProvider(
      DaggerPaymentSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DaggerPaymentSyncWorker_Factory_Impl(delegateFactory));
  }
}
