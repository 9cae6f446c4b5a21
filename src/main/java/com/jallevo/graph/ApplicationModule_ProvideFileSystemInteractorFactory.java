/*
 * Supplies a FileSystemInteractor by calling provideFileSystemInteractor on the held
 * ApplicationModule each time get is called, with no caching of its own.
 */
package com.jallevo.graph;

import com.jallevo.utils.FileSystemInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFileSystemInteractorFactory
    implements Factory<FileSystemInteractor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFileSystemInteractorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FileSystemInteractor get() {
    return provideInstance(module);
  }

  public static FileSystemInteractor provideInstance(ApplicationModule module) {
    return proxyProvideFileSystemInteractor(module);
  }

  public static ApplicationModule_ProvideFileSystemInteractorFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideFileSystemInteractorFactory(module);
  }

  public static FileSystemInteractor proxyProvideFileSystemInteractor(ApplicationModule instance) {
    // A null from the module method throws NullPointerException with this message, so callers of
    // get never receive null.
    return Preconditions.checkNotNull(instance.provideFileSystemInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
