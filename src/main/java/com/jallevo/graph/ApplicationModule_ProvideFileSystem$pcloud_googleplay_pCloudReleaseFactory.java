/*
 * Supplies a FileSystem from a static ApplicationModule method, so the factory holds no state and
 * needs no module instance. create() returns one shared instance kept in InstanceHolder, which the
 * JVM builds on first use of that class.
 */
package com.jallevo.graph;

import com.jallevo.utils.FileSystem;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ApplicationModule_ProvideFileSystem$pcloud_googleplay_pCloudReleaseFactory implements Factory<FileSystem> {
  @Override
  public FileSystem get() {
    return provideFileSystem$pcloud_googleplay_pCloudRelease();
  }

  public static ApplicationModule_ProvideFileSystem$pcloud_googleplay_pCloudReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static FileSystem provideFileSystem$pcloud_googleplay_pCloudRelease() {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideFileSystem$pcloud_googleplay_pCloudRelease());
  }

  public static final class InstanceHolder {
    static final ApplicationModule_ProvideFileSystem$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new ApplicationModule_ProvideFileSystem$pcloud_googleplay_pCloudReleaseFactory();

    private InstanceHolder() {}
  }
}
