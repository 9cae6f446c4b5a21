/*
 * Dagger factory that builds a GooglePickerSessionController from three injected values: the
 * GooglePickerSessionControllerImpl, a CoroutineScope and a set of InitializationAction objects
 * typed to the controller. Each get pulls a fresh value from every provider, in that order, and
 * hands them to the operations module's companion. The companion's result must not be null. The
 * constructor is private, so instances come only from create.
 */
package com.jallevo.backups;

import com.jallevo.task.InitializationAction;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BackupsOperationsModule_Companion_ProvideGooglePickerController$operationsFactory implements Factory<GooglePickerSessionController> {
  private final Provider<GooglePickerSessionControllerImpl> implProvider;

  private final Provider<CoroutineScope> sessionScopeProvider;

  /**
   * Holds a provider of the whole set, not of single actions; the set is passed to the module as
   * the provider returns it.
   */
  private final Provider<Set<InitializationAction<GooglePickerSessionController>>> initActionsProvider;

  private BackupsOperationsModule_Companion_ProvideGooglePickerController$operationsFactory(
      Provider<GooglePickerSessionControllerImpl> implProvider1,
      Provider<CoroutineScope> sessionScopeProvider1,
      Provider<Set<InitializationAction<GooglePickerSessionController>>> initActionsProvider1) {
    this.implProvider = implProvider1;
    this.sessionScopeProvider = sessionScopeProvider1;
    this.initActionsProvider = initActionsProvider1;
  }

  @Override
  public GooglePickerSessionController get() {
    return provideGooglePickerController$operations(implProvider.get(), sessionScopeProvider.get(), initActionsProvider.get());
  }

  public static BackupsOperationsModule_Companion_ProvideGooglePickerController$operationsFactory create(
      Provider<GooglePickerSessionControllerImpl> implProvider,
      Provider<CoroutineScope> sessionScopeProvider,
      Provider<Set<InitializationAction<GooglePickerSessionController>>> initActionsProvider) {
    return new BackupsOperationsModule_Companion_ProvideGooglePickerController$operationsFactory(implProvider, sessionScopeProvider, initActionsProvider);
  }

  /**
   * Lets callers that already hold all three values skip the providers; Preconditions.checkNotNull
   * throws if the module returns null.
   */
  public static GooglePickerSessionController provideGooglePickerController$operations(
      GooglePickerSessionControllerImpl impl, CoroutineScope sessionScope,
      Set<InitializationAction<GooglePickerSessionController>> initActions) {
    return Preconditions.checkNotNull(BackupsOperationsModule.Companion.provideGooglePickerController$operations(impl, sessionScope, initActions));
  }
}
