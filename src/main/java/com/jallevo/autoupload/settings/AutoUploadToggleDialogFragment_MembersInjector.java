package com.jallevo.autoupload.settings;

import unnamed.mv3;
import unnamed.xg;
import unnamed.zu3;

/**
 * Injects into the fragment's viewFactory field. Each call takes a fresh value from the provider.
 */
public final class AutoUploadToggleDialogFragment_MembersInjector implements zu3<AutoUploadToggleDialogFragment> {
  private final mv3<xg.b> viewFactoryProvider;

  public AutoUploadToggleDialogFragment_MembersInjector(
      mv3<xg.b> viewFactoryProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
  }

  public static zu3<AutoUploadToggleDialogFragment> create(
      mv3<xg.b> viewFactoryProvider) {
    return new AutoUploadToggleDialogFragment_MembersInjector(viewFactoryProvider);
  }

  /**
   * Writes the field directly, so it must stay accessible from this package.
   */
  public static void injectViewFactory(AutoUploadToggleDialogFragment instance,
      xg.b viewFactory) {
    instance.viewFactory = viewFactory;
  }

  @Override
  public void injectMembers(AutoUploadToggleDialogFragment instance) {
    injectViewFactory(instance, viewFactoryProvider.get());
  }
}
