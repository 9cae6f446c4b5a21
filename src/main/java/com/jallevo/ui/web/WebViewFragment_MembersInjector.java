/*
 * Keeps two providers and, on each injectMembers call, takes one value from each and writes it
 * straight into the fragment's accessToken and account fields. The static inject methods set a
 * single field without the providers, and create matches the constructor.
 */
package com.jallevo.ui.web;

import com.jallevo.account.AccountEntry;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Copies the access token and the current account into a WebViewFragment's fields, using the
 * providers passed to create.
 */
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<String> accessTokenProvider;

  private final Provider<AccountEntry> accountProvider;

  public WebViewFragment_MembersInjector(Provider<String> accessTokenProvider,
      Provider<AccountEntry> accountProvider) {
    this.accessTokenProvider = accessTokenProvider;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<WebViewFragment> create(Provider<String> accessTokenProvider,
      Provider<AccountEntry> accountProvider) {
    return new WebViewFragment_MembersInjector(accessTokenProvider, accountProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // Each injectMembers call queries both providers once, in this order, so the fragment gets
    // whatever values they give at that moment.
    injectAccessToken(instance, accessTokenProvider.get());
    injectAccount(instance, accountProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible from this package.
   */
  public static void injectAccessToken(WebViewFragment instance, String accessToken) {
    instance.accessToken = accessToken;
  }

  public static void injectAccount(WebViewFragment instance, AccountEntry account) {
    instance.account = account;
  }
}
