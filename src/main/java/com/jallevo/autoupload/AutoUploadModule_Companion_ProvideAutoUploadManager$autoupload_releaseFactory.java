/*
 * Supplies the public AutoUploadManager through the module companion. The companion receives the
 * DefaultAutoUploadManager provider as a memoising Lazy, the session coroutine scope, and the set
 * of initialization actions typed for AutoUploadManager. The scope and the action set are resolved
 * on each get(), while creating the implementation is left to the companion.
 */
package com.jallevo.autoupload;

import com.jallevo.task.InitializationAction;

import java.util.Set;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineScope;

public final class AutoUploadModule_Companion_ProvideAutoUploadManager$autoupload_releaseFactory implements Factory<AutoUploadManager> {
  private final Provider<DefaultAutoUploadManager> implProvider;

  private final Provider<CoroutineScope> sessionScopeProvider;

  private final Provider<Set<InitializationAction<AutoUploadManager>>> initActionsProvider;

  @Override
  public AutoUploadManager get() {
    return provideAutoUploadManager$autoupload_release(implProvider, sessionScopeProvider.get(), initActionsProvider.get());
  }

  private AutoUploadModule_Companion_ProvideAutoUploadManager$autoupload_releaseFactory(
      Provider<DefaultAutoUploadManager> implProvider,
      Provider<CoroutineScope> sessionScopeProvider,
      Provider<Set<InitializationAction<AutoUploadManager>>> initActionsProvider) {
    this.implProvider = implProvider;
    this.sessionScopeProvider = sessionScopeProvider;
    this.initActionsProvider = initActionsProvider;
  }

  public static AutoUploadModule_Companion_ProvideAutoUploadManager$autoupload_releaseFactory create(
      Provider<DefaultAutoUploadManager> implProvider,
      Provider<CoroutineScope> sessionScopeProvider,
      Provider<Set<InitializationAction<AutoUploadManager>>> initActionsProvider) {
    return new AutoUploadModule_Companion_ProvideAutoUploadManager$autoupload_releaseFactory(implProvider, sessionScopeProvider, initActionsProvider);
  }

  public static AutoUploadManager provideAutoUploadManager$autoupload_release(
      Provider<DefaultAutoUploadManager> impl, CoroutineScope sessionScope,
      Set<InitializationAction<AutoUploadManager>> initActions) {
    // Argument order is implementation, scope, actions; a null result from the companion raises an
    // error here instead of being injected.
    return Preconditions.checkNotNullFromProvides(AutoUploadModule.Companion.provideAutoUploadManager$autoupload_release(DoubleCheck.lazy(impl), sessionScope, initActions));
  }
}
