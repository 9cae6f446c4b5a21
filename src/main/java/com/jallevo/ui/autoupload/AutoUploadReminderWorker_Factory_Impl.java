/*
 * Implements AutoUploadReminderWorker.Factory by forwarding createWorker to the assisted
 * AutoUploadReminderWorker_Factory, which adds the notifier from the graph. Both static helpers
 * wrap one new Impl in an InstanceFactory, so the returned provider or lazy hands back that same
 * Impl on every request.
 */
package com.jallevo.ui.autoupload;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.Lazy;
import javax.inject.Provider;

public final class AutoUploadReminderWorker_Factory_Impl implements AutoUploadReminderWorker.Factory {
  private final AutoUploadReminderWorker_Factory delegateFactory;

  public AutoUploadReminderWorker_Factory_Impl(AutoUploadReminderWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AutoUploadReminderWorker createWorker(final Context appContext,
      final WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Lazy<AutoUploadReminderWorker.Factory> create(
      AutoUploadReminderWorker_Factory delegateFactory) {
    // InstanceFactory implements both Provider and dagger.Lazy, which lets the same wrapping serve
    // this Lazy-typed variant.
    return (InstanceFactory<AutoUploadReminderWorker.Factory>) InstanceFactory.<AutoUploadReminderWorker.Factory>create(new AutoUploadReminderWorker_Factory_Impl(delegateFactory));
  }

  public static Provider<AutoUploadReminderWorker.Factory> createFactoryProvider(
      AutoUploadReminderWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AutoUploadReminderWorker_Factory_Impl(delegateFactory));
  }
}
