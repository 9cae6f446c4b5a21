/*
 * Dagger members injector that fills the bootupActions field of a BootupBroadcastReceiver with the
 * set of Runnables qualified as boot-up actions. create stores a provider, and each injectMembers
 * call asks that provider for the set again and assigns it straight to the receiver's field.
 */
package com.jallevo.sync;

import com.jallevo.sync.BootupAction;

import java.util.Set;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BootupBroadcastReceiver_MembersInjector implements MembersInjector<BootupBroadcastReceiver> {
  private final Provider<Set<Runnable>> bootupActionsProvider;

  private BootupBroadcastReceiver_MembersInjector(Provider<Set<Runnable>> bootupActionsProvider) {
    this.bootupActionsProvider = bootupActionsProvider;
  }

  @Override
  public void injectMembers(BootupBroadcastReceiver instance) {
    injectBootupActions(instance, bootupActionsProvider.get());
  }

  public static MembersInjector<BootupBroadcastReceiver> create(
      Provider<Set<Runnable>> bootupActionsProvider) {
    return new BootupBroadcastReceiver_MembersInjector(bootupActionsProvider);
  }

  /**
   * Static so a component can inject without an injector instance; it replaces whatever set the
   * field held.
   */
  @BootupAction
  public static void injectBootupActions(BootupBroadcastReceiver instance,
      Set<Runnable> bootupActions) {
    instance.bootupActions = bootupActions;
  }
}
