/*
 * Builds the SubscriptionManager binding from a CompositeDisposable and a
 * PCloudSubscriptionManager through PCloudSubscriptionsModule.provideSubscriptionManager. The
 * Factory form resolves both inputs from providers on each get(), and the static proxy takes them
 * ready-made.
 */
package com.jallevo.networking.subscribe;

import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PCloudSubscriptionsModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final Provider<CompositeDisposable> disposableProvider;

  /**
   * This provider is typed to the concrete PCloudSubscriptionManager, while get() is declared to
   * return the SubscriptionManager interface.
   */
  private final Provider<PCloudSubscriptionManager> implProvider;

  public PCloudSubscriptionsModule_ProvideSubscriptionManagerFactory(Provider<CompositeDisposable> disposableProvider, Provider<PCloudSubscriptionManager> implProvider) {  
    this.disposableProvider = disposableProvider;
    this.implProvider = implProvider;
  }

  @Override 
  public SubscriptionManager get() {  
    // The disposable provider is queried before the implementation provider, and a null from the
    // module method raises NullPointerException.
    return Preconditions.checkNotNull(
        PCloudSubscriptionsModule.provideSubscriptionManager(disposableProvider.get(), implProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PCloudSubscriptionsModule_ProvideSubscriptionManagerFactory create(Provider<CompositeDisposable> disposableProvider, Provider<PCloudSubscriptionManager> implProvider) {  
    return new PCloudSubscriptionsModule_ProvideSubscriptionManagerFactory(disposableProvider, implProvider);
  }

  public static SubscriptionManager proxyProvideSubscriptionManager(CompositeDisposable disposable, PCloudSubscriptionManager impl) {  
    return Preconditions.checkNotNull(
        PCloudSubscriptionsModule.provideSubscriptionManager(disposable, impl), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
