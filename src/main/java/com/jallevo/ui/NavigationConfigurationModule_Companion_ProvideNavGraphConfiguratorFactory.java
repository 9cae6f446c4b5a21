/*
 * Dagger factory, with no dependencies, for the NavigationConfiguration from
 * NavigationConfigurationModule.Companion. Each get() calls the module again through the static
 * method, which rejects a null result.
 */
package com.jallevo.ui;

import com.jallevo.ui.navigation.NavigationConfiguration;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NavigationConfigurationModule_Companion_ProvideNavGraphConfiguratorFactory implements Factory<NavigationConfiguration> {
  @Override
  public NavigationConfiguration get() {
    return provideNavGraphConfigurator();
  }

  public static NavigationConfigurationModule_Companion_ProvideNavGraphConfiguratorFactory create(
      ) {
    // create() always returns the one factory held in InstanceHolder. The JVM initializes that
    // nested class, and so builds the instance, on its first use.
    return InstanceHolder.INSTANCE;
  }

  public static NavigationConfiguration provideNavGraphConfigurator() {
    return Preconditions.checkNotNullFromProvides(NavigationConfigurationModule.Companion.provideNavGraphConfigurator());
  }

  public static final class InstanceHolder {
    static final NavigationConfigurationModule_Companion_ProvideNavGraphConfiguratorFactory INSTANCE = new NavigationConfigurationModule_Companion_ProvideNavGraphConfiguratorFactory();

    private InstanceHolder() {
    }
  }
}
