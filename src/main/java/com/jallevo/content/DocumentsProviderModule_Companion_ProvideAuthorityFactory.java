/*
 * Supplies the authority String by passing a Context to the module's companion provideAuthority on
 * each get call, with no caching between calls.
 */
package com.jallevo.content;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class DocumentsProviderModule_Companion_ProvideAuthorityFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  @Override
  public String get() {
    return provideAuthority(contextProvider.get());
  }

  private DocumentsProviderModule_Companion_ProvideAuthorityFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DocumentsProviderModule_Companion_ProvideAuthorityFactory create(
      Provider<Context> contextProvider) {
    return new DocumentsProviderModule_Companion_ProvideAuthorityFactory(contextProvider);
  }

  public static String provideAuthority(Context context) {
    // A null authority from the module becomes a NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(DocumentsProviderModule.Companion.provideAuthority(context));
  }
}
