/*
 * Makes EditedFileWorker_Factory usable as EditedFileWorker.Factory by passing createWorker calls
 * through to the delegate's get. Both static methods do the same thing: they wrap a new adapter in
 * an InstanceFactory and return it as a Provider, so any get on that Provider yields this one
 * adapter.
 */
package com.jallevo.content;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.Lazy;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;

public final class EditedFileWorker_Factory_Impl implements EditedFileWorker.Factory {
  private final EditedFileWorker_Factory delegateFactory;

  @Override
  public EditedFileWorker createWorker(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public EditedFileWorker_Factory_Impl(EditedFileWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Provider<EditedFileWorker.Factory> create(EditedFileWorker_Factory delegateFactory) {
    return InstanceFactory.create(new EditedFileWorker_Factory_Impl(delegateFactory));
  }

  public static Provider<EditedFileWorker.Factory> createFactoryProvider(
      EditedFileWorker_Factory delegateFactory) {
    return InstanceFactory.create(new EditedFileWorker_Factory_Impl(delegateFactory));
  }
}
