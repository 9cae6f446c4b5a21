/*
 * Builds the MediaUploadMigrationController for injection from three inputs: the default
 * controller implementation, a session coroutine scope and a set of initialization actions typed
 * to that controller. The scope and the action set are resolved on every get. The implementation
 * provider is handed over unresolved and wrapped in a lazy handle. The companion module method
 * decides which controller to return, and this class only wires the inputs and rejects a null
 * result.
 */
package com.jallevo.autoupload.scan;

import com.jallevo.autoupload.migration.DefaultMediaUploadMigrationController;
import com.jallevo.autoupload.migration.MediaUploadMigrationController;
import com.jallevo.task.InitializationAction;

import java.util.Set;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class AutoUploadScanModule_Companion_ProvideMediaUploadMigrationController$autoupload_releaseFactory implements Factory<MediaUploadMigrationController> {
  /**
   * Kept as a provider rather than an instance so that building the controller does not by itself
   * force DefaultMediaUploadMigrationController to be created.
   */
  private final Provider<DefaultMediaUploadMigrationController> implProvider;

  private final Provider<CoroutineScope> sessionScopeProvider;

  private final Provider<Set<InitializationAction<MediaUploadMigrationController>>> initActionsProvider;

  private AutoUploadScanModule_Companion_ProvideMediaUploadMigrationController$autoupload_releaseFactory(
      Provider<DefaultMediaUploadMigrationController> implProvider,
      Provider<CoroutineScope> sessionScopeProvider,
      Provider<Set<InitializationAction<MediaUploadMigrationController>>> initActionsProvider) {
    this.implProvider = implProvider;
    this.sessionScopeProvider = sessionScopeProvider;
    this.initActionsProvider = initActionsProvider;
  }

  @Override
  public MediaUploadMigrationController get() {
    // implProvider is passed as it is, without get, unlike the other two inputs, so its creation
    // stays deferred.
    return provideMediaUploadMigrationController$autoupload_release(implProvider, sessionScopeProvider.get(), initActionsProvider.get());
  }

  public static AutoUploadScanModule_Companion_ProvideMediaUploadMigrationController$autoupload_releaseFactory create(
      Provider<DefaultMediaUploadMigrationController> implProvider,
      Provider<CoroutineScope> sessionScopeProvider,
      Provider<Set<InitializationAction<MediaUploadMigrationController>>> initActionsProvider) {
    return new AutoUploadScanModule_Companion_ProvideMediaUploadMigrationController$autoupload_releaseFactory(implProvider, sessionScopeProvider, initActionsProvider);
  }

  public static MediaUploadMigrationController provideMediaUploadMigrationController$autoupload_release(
      javax.inject.Provider<DefaultMediaUploadMigrationController> impl, CoroutineScope sessionScope,
      Set<InitializationAction<MediaUploadMigrationController>> initActions) {
    // DoubleCheck.lazy turns the provider into a Lazy that calls implProvider.get at most once, on
    // the first Lazy.get, and returns that same instance afterwards.
    return Preconditions.checkNotNullFromProvides(AutoUploadScanModule.Companion.provideMediaUploadMigrationController$autoupload_release(DoubleCheck.lazy(impl), sessionScope, initActions));
  }
}
