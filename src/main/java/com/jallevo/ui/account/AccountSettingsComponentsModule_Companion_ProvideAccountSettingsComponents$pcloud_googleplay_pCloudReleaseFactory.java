/*
 * Dagger factory for the account settings component provider. get() and the static provide method
 * both delegate to the module's companion. create() returns one shared factory kept in
 * InstanceHolder.
 */
package com.jallevo.ui.account;

import androidx.fragment.app.Fragment;

import com.jallevo.component.ScopedUIComponent;

import java.util.List;

import dagger.internal.Factory;
import kotlin.jvm.functions.Function1;
import dagger.internal.Preconditions;

public final class AccountSettingsComponentsModule_Companion_ProvideAccountSettingsComponents$pcloud_googleplay_pCloudReleaseFactory implements Factory<Function1<Fragment, List<ScopedUIComponent<AccountSettingsScope>>>> {
  @Override
  public Function1<Fragment, List<ScopedUIComponent<AccountSettingsScope>>> get() {
    return provideAccountSettingsComponents$pcloud_googleplay_pCloudRelease();
  }

  public static AccountSettingsComponentsModule_Companion_ProvideAccountSettingsComponents$pcloud_googleplay_pCloudReleaseFactory create(
      ) {
    // No per-call state exists, so one instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static Function1<Fragment, List<ScopedUIComponent<AccountSettingsScope>>> provideAccountSettingsComponents$pcloud_googleplay_pCloudRelease(
      ) {
    // checkNotNullFromProvides throws if the companion returns null, so injected sites receive a
    // non-null function.
    return Preconditions.checkNotNullFromProvides(AccountSettingsComponentsModule.Companion.provideAccountSettingsComponents$pcloud_googleplay_pCloudRelease());
  }

  /**
   * The holder class is initialized on first use of create(), and the JVM's class initialization
   * makes INSTANCE a single object.
   */
  public static final class InstanceHolder {
    static final AccountSettingsComponentsModule_Companion_ProvideAccountSettingsComponents$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new AccountSettingsComponentsModule_Companion_ProvideAccountSettingsComponents$pcloud_googleplay_pCloudReleaseFactory();

    private InstanceHolder() {
    }
  }
}
