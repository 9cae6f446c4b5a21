/*
 * Supplies the TrashPCFileAdapter from TrashFolderModule.provideTrashAdapter. Each get() resolves
 * the row renderer and passes it to the module method through the proxy.
 */
package com.jallevo.navigation.trash;

import com.jallevo.navigation.trash.adapter.TrashPCFileAdapter;
import com.jallevo.navigation.trash.adapter.TrashRowRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrashFolderModule_ProvideTrashAdapterFactory implements Factory<TrashPCFileAdapter> {
  private final Provider<TrashRowRenderer> rendererProvider;

  public TrashFolderModule_ProvideTrashAdapterFactory(
      Provider<TrashRowRenderer> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public TrashPCFileAdapter get() {
    return provideInstance(rendererProvider);
  }

  public static TrashPCFileAdapter provideInstance(Provider<TrashRowRenderer> rendererProvider) {
    return proxyProvideTrashAdapter(rendererProvider.get());
  }

  public static TrashFolderModule_ProvideTrashAdapterFactory create(
      Provider<TrashRowRenderer> rendererProvider) {
    return new TrashFolderModule_ProvideTrashAdapterFactory(rendererProvider);
  }

  public static TrashPCFileAdapter proxyProvideTrashAdapter(TrashRowRenderer renderer) {
    // A null result from the module method throws a NullPointerException with this message rather
    // than reaching the caller.
    return Preconditions.checkNotNull(TrashFolderModule.provideTrashAdapter(renderer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
