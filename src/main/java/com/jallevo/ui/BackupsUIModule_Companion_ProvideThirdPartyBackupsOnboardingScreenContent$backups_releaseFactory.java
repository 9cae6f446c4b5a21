/*
 * Dagger factory for the onboarding screen content. It has no dependencies, so one shared instance
 * serves every create call. Each get asks the module companion for the content again.
 */
package com.jallevo.ui;

import com.jallevo.component.UIComponent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import kotlin.Unit;

public final class BackupsUIModule_Companion_ProvideThirdPartyBackupsOnboardingScreenContent$backups_releaseFactory implements Factory<Function1<Function0<Unit>, UIComponent>> {
  @Override
  public Function1<Function0<Unit>, UIComponent> get() {
    return provideThirdPartyBackupsOnboardingScreenContent$backups_release();
  }

  public static BackupsUIModule_Companion_ProvideThirdPartyBackupsOnboardingScreenContent$backups_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Function1<Function0<Unit>, UIComponent> provideThirdPartyBackupsOnboardingScreenContent$backups_release(
      ) {
    // checkNotNull throws if the companion returns null, so callers never receive a null content
    // function.
    return Preconditions.checkNotNull(BackupsUIModule.Companion.provideThirdPartyBackupsOnboardingScreenContent$backups_release());
  }

  /**
   * The holder class is loaded on first access, so the shared factory is created lazily and only
   * once.
   */
  public static final class InstanceHolder {
    static final BackupsUIModule_Companion_ProvideThirdPartyBackupsOnboardingScreenContent$backups_releaseFactory INSTANCE = new BackupsUIModule_Companion_ProvideThirdPartyBackupsOnboardingScreenContent$backups_releaseFactory();

    private InstanceHolder() {}
  }
}
