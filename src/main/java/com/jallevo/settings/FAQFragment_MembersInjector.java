/*
 * Injects a FAQFragment with an access token string and an account entry from two providers.
 * injectMembers delegates both assignments to the static helpers of
 * WebViewFragment_MembersInjector rather than touching fields directly.
 */
package com.jallevo.settings;

import com.jallevo.ui.settings.FAQFragment;

import com.jallevo.account.AccountEntry;
import com.jallevo.ui.web.WebViewFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FAQFragment_MembersInjector implements MembersInjector<FAQFragment> {

  private final Provider<String> accessTokenProvider;

  private final Provider<AccountEntry> accountProvider;

  public FAQFragment_MembersInjector(Provider<String> accessTokenProvider,
      Provider<AccountEntry> accountProvider) {
    this.accessTokenProvider = accessTokenProvider;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<FAQFragment> create(Provider<String> accessTokenProvider,
      Provider<AccountEntry> accountProvider) {
    return new FAQFragment_MembersInjector(accessTokenProvider, accountProvider);
  }

  @Override
  public void injectMembers(FAQFragment instance) {
    // Each call reads both providers afresh. No value beyond these two is set on the fragment
    // here.
    WebViewFragment_MembersInjector.injectAccessToken(instance, accessTokenProvider.get());
    WebViewFragment_MembersInjector.injectAccount(instance, accountProvider.get());
  }
}
