package com.jallevo.autoupload;

import com.jallevo.task.InitializationAction;

import java.util.Set;

import unnamed.h9c;
import unnamed.klc;
import unnamed.llc;
import unnamed.pi5;
import unnamed.qw2;

public final class AutoUploadModule_Companion_ProvideAutoUploadManager$autoupload_releaseFactory implements pi5<AutoUploadManager> {
  private final llc<DefaultAutoUploadManager> implProvider;

  private final llc<qw2> sessionScopeProvider;

  private final llc<Set<InitializationAction<AutoUploadManager>>> initActionsProvider;

  @Override
  public AutoUploadManager get() {
    // Only the implementation is passed as a provider; the session scope and the initialization
    // actions are resolved now, on every get() call.
    return provideAutoUploadManager$autoupload_release(implProvider, sessionScopeProvider.get(), initActionsProvider.get());
  }

  private AutoUploadModule_Companion_ProvideAutoUploadManager$autoupload_releaseFactory(
      llc<DefaultAutoUploadManager> implProvider,
      llc<qw2> sessionScopeProvider,
      llc<Set<InitializationAction<AutoUploadManager>>> initActionsProvider) {
    this.implProvider = implProvider;
    this.sessionScopeProvider = sessionScopeProvider;
    this.initActionsProvider = initActionsProvider;
  }

  public static AutoUploadModule_Companion_ProvideAutoUploadManager$autoupload_releaseFactory create(
      llc<DefaultAutoUploadManager> implProvider,
      llc<qw2> sessionScopeProvider,
      llc<Set<InitializationAction<AutoUploadManager>>> initActionsProvider) {
    return new AutoUploadModule_Companion_ProvideAutoUploadManager$autoupload_releaseFactory(implProvider, sessionScopeProvider, initActionsProvider);
  }

  /**
   * Static form usable without a factory instance. The three arguments reach the module companion
   * in the same order, and the implementation is never resolved here.
   */
  public static AutoUploadManager provideAutoUploadManager$autoupload_release(
      klc<DefaultAutoUploadManager> impl, qw2 sessionScope,
      Set<InitializationAction<AutoUploadManager>> initActions) {
    return h9c.e(AutoUploadModule.Companion.provideAutoUploadManager$autoupload_release(impl, sessionScope, initActions));
  }
}
