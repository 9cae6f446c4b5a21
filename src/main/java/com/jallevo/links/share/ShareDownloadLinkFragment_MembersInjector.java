/*
 * Dagger members injector for ShareDownloadLinkFragment. It sets two fields on each call to
 * injectMembers: the presenter Provider itself, and a UserManager taken from its provider at
 * injection time. The static helpers also let other code assign either field alone.
 */
package com.jallevo.links.share;

import com.jallevo.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareDownloadLinkFragment_MembersInjector implements MembersInjector<ShareDownloadLinkFragment> {
  private final Provider<ShareDownloadLinkPresenter> providerProvider;

  private final Provider<UserManager> userManagerProvider;

  public ShareDownloadLinkFragment_MembersInjector(
      Provider<ShareDownloadLinkPresenter> providerProvider,
      Provider<UserManager> userManagerProvider) {
    this.providerProvider = providerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ShareDownloadLinkFragment> create(
      Provider<ShareDownloadLinkPresenter> providerProvider,
      Provider<UserManager> userManagerProvider) {
    return new ShareDownloadLinkFragment_MembersInjector(providerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(ShareDownloadLinkFragment instance) {
    // The Provider is stored without calling get(), so the fragment obtains presenters later
    // through createPresenter.
    injectProvider(instance, providerProvider);
    // Unlike the presenter, the UserManager is resolved once here and kept for the fragment's
    // lifetime.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectProvider(ShareDownloadLinkFragment instance,
      Provider<ShareDownloadLinkPresenter> provider) {
    instance.provider = provider;
  }

  public static void injectUserManager(ShareDownloadLinkFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
