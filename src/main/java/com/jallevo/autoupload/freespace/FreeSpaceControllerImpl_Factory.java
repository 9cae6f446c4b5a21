package com.jallevo.autoupload.freespace;

import android.content.Context;

import com.jallevo.autoupload.AutoUploadClient;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.SessionScope;

/**
 * DI factory. Each get() resolves all three providers and builds a new controller.
 */
public final class FreeSpaceControllerImpl_Factory implements Factory<FreeSpaceControllerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AutoUploadClient> autoUploadClientProvider;

  private final Provider<SessionScope> sessionScopeProvider;

  public FreeSpaceControllerImpl_Factory(Provider<Context> contextProvider,
      Provider<AutoUploadClient> autoUploadClientProvider,
      Provider<SessionScope> sessionScopeProvider) {
    this.contextProvider = contextProvider;
    this.autoUploadClientProvider = autoUploadClientProvider;
    this.sessionScopeProvider = sessionScopeProvider;
  }

  public static FreeSpaceControllerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AutoUploadClient> autoUploadClientProvider,
      Provider<SessionScope> sessionScopeProvider) {
    return new FreeSpaceControllerImpl_Factory(contextProvider, autoUploadClientProvider, sessionScopeProvider);
  }

  public static FreeSpaceControllerImpl newInstance(Context context,
      AutoUploadClient autoUploadClient, SessionScope sessionScope) {
    return new FreeSpaceControllerImpl(context, autoUploadClient, sessionScope);
  }

  @Override
  public FreeSpaceControllerImpl get() {
    // Providers are resolved in constructor argument order: context, client, scope.
    return newInstance(contextProvider.get(), autoUploadClientProvider.get(), sessionScopeProvider.get());
  }
}
