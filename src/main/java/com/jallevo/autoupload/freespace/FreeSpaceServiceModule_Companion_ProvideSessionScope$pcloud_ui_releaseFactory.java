/*
 * Dagger factory for the session CoroutineScope. It delegates to the module's companion and is
 * itself a stateless singleton held in InstanceHolder, created by class initialization on the
 * first create().
 */
package com.jallevo.autoupload.freespace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineScope;

public final class FreeSpaceServiceModule_Companion_ProvideSessionScope$pcloud_ui_releaseFactory implements Factory<CoroutineScope> {
  public static FreeSpaceServiceModule_Companion_ProvideSessionScope$pcloud_ui_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideSessionScope$pcloud_ui_release() {
    // checkNotNull throws if the module method returns null, so callers of this factory never
    // receive a null scope.
    return Preconditions.checkNotNull(FreeSpaceServiceModule.Companion.provideSessionScope$pcloud_ui_release());
  }

  @Override
  public CoroutineScope get() {
    return provideSessionScope$pcloud_ui_release();
  }

  public static final class InstanceHolder {
    private static final FreeSpaceServiceModule_Companion_ProvideSessionScope$pcloud_ui_releaseFactory INSTANCE = new FreeSpaceServiceModule_Companion_ProvideSessionScope$pcloud_ui_releaseFactory();

    private InstanceHolder() {
    }
  }
}
