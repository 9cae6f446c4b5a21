/*
 * Provides the documents authority string by calling DocumentsProviderModule.provideAuthority with
 * the Context taken from its Provider, which is resolved on every get().
 */
package com.jallevo.content.provider;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DocumentsProviderModule_ProvideAuthorityFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public DocumentsProviderModule_ProvideAuthorityFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideAuthority(contextProvider.get());
  }

  public static String provideAuthority(Context context) {
    String authority = DocumentsProviderModule.provideAuthority(context);
    // Kotlin's Intrinsics.checkNotNull throws a NullPointerException on null, so a null authority
    // fails here instead of reaching injected code.
    Intrinsics.checkNotNull(authority);
    return authority;
  }

  public static DocumentsProviderModule_ProvideAuthorityFactory create(
      Provider<Context> contextProvider) {
    return new DocumentsProviderModule_ProvideAuthorityFactory(contextProvider);
  }
}
