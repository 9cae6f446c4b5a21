/*
 * Dagger factory that supplies the logout action, a function taking an AccountEntry, by delegating
 * to AutoUploadReminderModule.Companion with a controller from the stored provider. Each get()
 * resolves the controller and asks the module method for the function again.
 */
package com.jallevo.ui.autoupload;

import com.jallevo.account.AccountEntry;

import dagger.internal.Factory;
import kotlin.jvm.functions.Function1;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.Unit;

public final class AutoUploadReminderModule_Companion_ProvideAutoUploadReminderLogoutActionFactory implements Factory<Function1<AccountEntry, Unit>> {
  private final Provider<AutoUploadReminderController> controllerProvider;

  private AutoUploadReminderModule_Companion_ProvideAutoUploadReminderLogoutActionFactory(
      Provider<AutoUploadReminderController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public Function1<AccountEntry, Unit> get() {
    return provideAutoUploadReminderLogoutAction(controllerProvider.get());
  }

  public static AutoUploadReminderModule_Companion_ProvideAutoUploadReminderLogoutActionFactory create(
      Provider<AutoUploadReminderController> controllerProvider) {
    return new AutoUploadReminderModule_Companion_ProvideAutoUploadReminderLogoutActionFactory(controllerProvider);
  }

  public static Function1<AccountEntry, Unit> provideAutoUploadReminderLogoutAction(
      AutoUploadReminderController controller) {
    // checkNotNullFromProvides throws if the module method returns null, so a null action never
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(AutoUploadReminderModule.Companion.provideAutoUploadReminderLogoutAction(controller));
  }
}
