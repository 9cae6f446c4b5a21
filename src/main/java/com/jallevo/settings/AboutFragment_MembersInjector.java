/*
 * Injects an AboutFragment with an access token string and an account entry, each taken from its
 * own provider. injectMembers assigns both values through the static helpers of
 * WebViewFragment_MembersInjector instead of setting any fields itself.
 */
package com.jallevo.settings;

import com.jallevo.ui.settings.AboutFragment;

import com.jallevo.account.AccountEntry;
import com.jallevo.ui.web.WebViewFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {

  private final Provider<String> accessTokenProvider;

  private final Provider<AccountEntry> accountProvider;

  public AboutFragment_MembersInjector(Provider<String> accessTokenProvider,
      Provider<AccountEntry> accountProvider) {
    this.accessTokenProvider = accessTokenProvider;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<AboutFragment> create(Provider<String> accessTokenProvider,
      Provider<AccountEntry> accountProvider) {
    return new AboutFragment_MembersInjector(accessTokenProvider, accountProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // Both providers are read on every call. Only the two values handled by
    // WebViewFragment_MembersInjector are set, and nothing else on the fragment is injected here.
    WebViewFragment_MembersInjector.injectAccessToken(instance, accessTokenProvider.get());
    WebViewFragment_MembersInjector.injectAccount(instance, accountProvider.get());
  }
}
