/*
 * Dagger factory that supplies the content URI authority string. get() takes a Context from the
 * injected provider and passes it to the static provideContentUrisAuthority, which calls the
 * module method.
 */
package com.jallevo.content;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PCloudUserContentModule_ProvideContentUrisAuthorityFactory implements Factory<String>{
  private final Provider<Context> contextProvider;
  
  public PCloudUserContentModule_ProvideContentUrisAuthorityFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }
  
  /**
   * Static alternative to the constructor. It takes the same Context provider.
   */
  public static PCloudUserContentModule_ProvideContentUrisAuthorityFactory create(Provider<Context> contextProvider) {  
    return new PCloudUserContentModule_ProvideContentUrisAuthorityFactory(contextProvider);
  }
  
  public static String provideContentUrisAuthority(Context context) {  
    // The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(PCloudUserContentModule.provideContentUrisAuthority(context));
  }
  
  @Override
  public String get() {
    // The provider is queried again on every call, and the module method runs each time. This
    // class keeps no cached result.
    return provideContentUrisAuthority(contextProvider.get());
  }
  
}
