/*
 * Produces the @ProductId integer: each get() pulls a Context from the provider and passes it to
 * ApplicationModule.provideProductId. Nothing is cached here. proxyProvideProductId calls the
 * module method directly and skips the null check.
 */
package com.jallevo.library.graph;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideProductIdFactory
  implements Factory<Integer> {
  private final ApplicationModule module;

  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideProductIdFactory(
      ApplicationModule module,
      Provider<Context> appContextProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null argument fails later,
    // inside get().
    assert module != null;
    this.module = module;
    assert appContextProvider != null;
    this.appContextProvider = appContextProvider;
  }

  @Override 
  public Integer get() {  
    // The int result is boxed into an Integer, so this check cannot fail in practice.
    return Preconditions.checkNotNull(
        module.provideProductId(appContextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(
      ApplicationModule module,
      Provider<Context> appContextProvider) {  
    return new ApplicationModule_ProvideProductIdFactory(module, appContextProvider);
  }

  /** Proxies {@link ApplicationModule#provideProductId(Context)}. */
  public static int proxyProvideProductId(ApplicationModule instance, Context appContext) {  
    return instance.provideProductId(appContext);
  }
}
