/*
 * Dagger members injector for ShowSystemFilesPreference: injectMembers takes a NavigationSettings
 * from its Provider on each call and passes it to injectNavigationSettings, which assigns the
 * instance's navigationSettings field.
 */
package com.jallevo.settings;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShowSystemFilesPreference_MembersInjector implements MembersInjector<ShowSystemFilesPreference> {
    private final Provider<NavigationSettings> navigationSettingsProvider;

    public ShowSystemFilesPreference_MembersInjector(
            Provider<NavigationSettings> navigationSettingsProvider) {
        this.navigationSettingsProvider = navigationSettingsProvider;
    }

    public static MembersInjector<ShowSystemFilesPreference> create(
            Provider<NavigationSettings> navigationSettingsProvider) {
        return new ShowSystemFilesPreference_MembersInjector(navigationSettingsProvider);
    }

    public static void injectNavigationSettings(ShowSystemFilesPreference instance,
            NavigationSettings navigationSettings) {
        instance.navigationSettings = navigationSettings;
    }

    /**
     * Each call performs a new Provider lookup, so two injected preferences get separate or shared
     * objects depending on how the binding is scoped.
     */
    @Override
    public void injectMembers(ShowSystemFilesPreference instance) {
        injectNavigationSettings(instance, navigationSettingsProvider.get());
    }
}
