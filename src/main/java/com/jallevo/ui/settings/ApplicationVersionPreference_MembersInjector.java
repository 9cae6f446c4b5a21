/*
 * Fills the two injected fields of ApplicationVersionPreference from providers. create stores the
 * providers, and each injectMembers call pulls a fresh value from each one, assigning deviceInfo
 * before buildTag. The static inject methods write the public fields directly without the null
 * checks that the preference's setters perform.
 */
package com.jallevo.ui.settings;

import com.jallevo.account.DeviceVersionInfo;
import com.jallevo.graph.qualifier.BuildTag;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ApplicationVersionPreference_MembersInjector implements MembersInjector<ApplicationVersionPreference> {
    private final Provider<DeviceVersionInfo> deviceInfoProvider;

    private final Provider<String> buildTagProvider;

    private ApplicationVersionPreference_MembersInjector(Provider<DeviceVersionInfo> deviceInfoProvider,
            Provider<String> buildTagProvider) {
        this.deviceInfoProvider = deviceInfoProvider;
        this.buildTagProvider = buildTagProvider;
    }

    public static MembersInjector<ApplicationVersionPreference> create(
            Provider<DeviceVersionInfo> deviceInfoProvider, Provider<String> buildTagProvider) {
        return new ApplicationVersionPreference_MembersInjector(deviceInfoProvider, buildTagProvider);
    }

    public void injectMembers(ApplicationVersionPreference instance) {
        injectDeviceInfo(instance, deviceInfoProvider.get());
        injectBuildTag(instance, buildTagProvider.get());
    }

    public static void injectDeviceInfo(ApplicationVersionPreference instance,
            DeviceVersionInfo deviceInfo) {
        instance.deviceInfo = deviceInfo;
    }

    /**
     * Carries the same BuildTag qualifier as the field, so the string comes from the qualified
     * binding rather than from any unqualified String.
     */
    @BuildTag
    public static void injectBuildTag(ApplicationVersionPreference instance, String buildTag) {
        instance.buildTag = buildTag;
    }
}
