/*
 * Dagger Factory for the content URI authority String: get() resolves a Context and passes it
 * through the module companion, and a null authority is turned into an exception.
 */
package com.jallevo.content;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PCloudUserContentModule_Companion_ProvideContentUrisAuthorityFactory implements Factory<String> {
  // Queried on each get(); caching is left to the surrounding scope.
  private final Provider<Context> contextProvider;

  private PCloudUserContentModule_Companion_ProvideContentUrisAuthorityFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideContentUrisAuthority(contextProvider.get());
  }

  public static PCloudUserContentModule_Companion_ProvideContentUrisAuthorityFactory create(
      Provider<Context> contextProvider) {
    return new PCloudUserContentModule_Companion_ProvideContentUrisAuthorityFactory(contextProvider);
  }

  // checkNotNull stops a null authority from reaching injected String fields.
  public static String provideContentUrisAuthority(Context context) {
    return Preconditions.checkNotNull(PCloudUserContentModule.Companion.provideContentUrisAuthority(context));
  }
}
