/*
 * Dagger factory for FreeSpaceControllerImpl that needs a Context, the AutoUploadClient and a
 * CoroutineScope. Each get() pulls every dependency from its Provider and constructs a fresh
 * controller.
 */
package com.jallevo.autoupload.freespace;

import android.content.Context;

import com.jallevo.autoupload.AutoUploadClient;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class FreeSpaceControllerImpl_Factory implements Factory<FreeSpaceControllerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AutoUploadClient> autoUploadClientProvider;

  /**
   * FreeSpaceServiceModule supplies this scope as a MainScope, so coroutines launched in it run on
   * the main dispatcher unless they switch.
   */
  private final Provider<CoroutineScope> sessionScopeProvider;

  public FreeSpaceControllerImpl_Factory(Provider<Context> contextProvider,
      Provider<AutoUploadClient> autoUploadClientProvider,
      Provider<CoroutineScope> sessionScopeProvider) {
    this.contextProvider = contextProvider;
    this.autoUploadClientProvider = autoUploadClientProvider;
    this.sessionScopeProvider = sessionScopeProvider;
  }

  public static FreeSpaceControllerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AutoUploadClient> autoUploadClientProvider,
      Provider<CoroutineScope> sessionScopeProvider) {
    return new FreeSpaceControllerImpl_Factory(contextProvider, autoUploadClientProvider, sessionScopeProvider);
  }

  /**
   * Constructs from already resolved dependencies, passed in the constructor's argument order.
   */
  public static FreeSpaceControllerImpl newInstance(Context context,
      AutoUploadClient autoUploadClient, CoroutineScope sessionScope) {
    return new FreeSpaceControllerImpl(context, autoUploadClient, sessionScope);
  }

  @Override
  public FreeSpaceControllerImpl get() {
    return newInstance(contextProvider.get(), autoUploadClientProvider.get(), sessionScopeProvider.get());
  }
}
