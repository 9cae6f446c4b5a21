/*
 * Injects a LegalFragment with an access token string and an account entry, each drawn from a
 * provider. injectMembers hands both values to WebViewFragment_MembersInjector's static helpers,
 * which do the actual assignment.
 */
package com.jallevo.settings;

import com.jallevo.account.AccountEntry;
import com.jallevo.ui.web.WebViewFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalFragment_MembersInjector implements MembersInjector<LegalFragment> {

  private final Provider<String> accessTokenProvider;

  private final Provider<AccountEntry> accountProvider;

  public LegalFragment_MembersInjector(Provider<String> accessTokenProvider,
      Provider<AccountEntry> accountProvider) {
    this.accessTokenProvider = accessTokenProvider;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<LegalFragment> create(Provider<String> accessTokenProvider,
      Provider<AccountEntry> accountProvider) {
    return new LegalFragment_MembersInjector(accessTokenProvider, accountProvider);
  }

  @Override
  public void injectMembers(LegalFragment instance) {
    // Both providers are queried on every call. Only these two values are injected here.
    WebViewFragment_MembersInjector.injectAccessToken(instance, accessTokenProvider.get());
    WebViewFragment_MembersInjector.injectAccount(instance, accountProvider.get());
  }
}
