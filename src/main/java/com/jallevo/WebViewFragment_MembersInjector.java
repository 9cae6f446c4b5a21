/*
 * Dagger MembersInjector for WebViewFragment. Each injectMembers call takes a String from the
 * provider and stores it in the fragment's accessToken field. The static injectAccessToken sets
 * that field directly.
 */
package com.jallevo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<String> accessTokenProvider;

  public WebViewFragment_MembersInjector(Provider<String> accessTokenProvider) {
    this.accessTokenProvider = accessTokenProvider;
  }

  public static MembersInjector<WebViewFragment> create(Provider<String> accessTokenProvider) {
    return new WebViewFragment_MembersInjector(accessTokenProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    injectAccessToken(instance, accessTokenProvider.get());
  }

  public static void injectAccessToken(WebViewFragment instance, String accessToken) {
    instance.accessToken = accessToken;
  }
}
