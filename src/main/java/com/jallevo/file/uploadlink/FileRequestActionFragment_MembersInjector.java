package com.jallevo.file.uploadlink;

import unnamed.dz4;
import unnamed.ns3;

/**
 * Sets presenterProvider rather than provider. Unlike the sibling injectors, the target field here
 * carries that name.
 */
public final class FileRequestActionFragment_MembersInjector implements ns3<FileRequestActionFragment> {
  private final dz4<FileRequestActionPresenter> presenterProvider;

  public FileRequestActionFragment_MembersInjector(
      dz4<FileRequestActionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FileRequestActionFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static ns3<FileRequestActionFragment> create(
      dz4<FileRequestActionPresenter> presenterProvider) {
    return new FileRequestActionFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenterProvider(FileRequestActionFragment instance,
      dz4<FileRequestActionPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
