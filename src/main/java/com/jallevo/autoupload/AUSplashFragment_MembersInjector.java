package com.jallevo.autoupload;

import unnamed.mv3;
import unnamed.xg;
import unnamed.zu3;

/**
 * Sets the upload client and view-model factory fields on an AUSplashFragment.
 */
public final class AUSplashFragment_MembersInjector implements zu3<AUSplashFragment> {
  private final mv3<AutoUploadClient> autoUploadClientProvider;

  private final mv3<xg.b> viewFactoryProvider;

  public AUSplashFragment_MembersInjector(
      mv3<AutoUploadClient> autoUploadClientProvider,
      mv3<xg.b> viewFactoryProvider) {
    this.autoUploadClientProvider = autoUploadClientProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  /**
   * Arguments go upload client first, then view-model factory. Callers must keep that order.
   */
  public static zu3<AUSplashFragment> create(
      mv3<AutoUploadClient> autoUploadClientProvider,
      mv3<xg.b> viewFactoryProvider) {
    return new AUSplashFragment_MembersInjector(autoUploadClientProvider, viewFactoryProvider);
  }

  @Override
  public void injectMembers(AUSplashFragment instance) {
    // Each provider is queried once per injection. The assignments are independent, so their order
    // does not matter.
    injectAutoUploadClient(instance, autoUploadClientProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
  }

  public static void injectAutoUploadClient(
      AUSplashFragment instance, AutoUploadClient autoUploadClient) {
    // Writes the field directly, so it must stay visible to this package.
    instance.autoUploadClient = autoUploadClient;
  }

  public static void injectViewFactory(
      AUSplashFragment instance, xg.b viewFactory) {
    instance.viewFactory = viewFactory;
  }
}
