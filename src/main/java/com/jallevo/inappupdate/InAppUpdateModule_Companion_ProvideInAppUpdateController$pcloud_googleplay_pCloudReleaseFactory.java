/*
 * Factory for the InAppUpdateController binding. Each get resolves a Context and an
 * InAppUpdateNotifier from its providers, then passes them through the static helper to the
 * module's companion method.
 */
package com.jallevo.inappupdate;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InAppUpdateModule_Companion_ProvideInAppUpdateController$pcloud_googleplay_pCloudReleaseFactory implements Factory<InAppUpdateController> {
    private final Provider<Context> contextProvider;
    private final Provider<InAppUpdateNotifier> inAppUpdateNotifierProvider;

    public InAppUpdateController get() {
        // Both providers are resolved on every call, and a fresh controller is built each time.
        return provideInAppUpdateController$pcloud_googleplay_pCloudRelease(this.contextProvider.get(), this.inAppUpdateNotifierProvider.get());
    }

    private InAppUpdateModule_Companion_ProvideInAppUpdateController$pcloud_googleplay_pCloudReleaseFactory(Provider<Context> contextProvider, Provider<InAppUpdateNotifier> inAppUpdateNotifierProvider) {
        this.contextProvider = contextProvider;
        this.inAppUpdateNotifierProvider = inAppUpdateNotifierProvider;
    }

    public static InAppUpdateModule_Companion_ProvideInAppUpdateController$pcloud_googleplay_pCloudReleaseFactory create(Provider<Context> contextProvider, Provider<InAppUpdateNotifier> inAppUpdateNotifierProvider) {
        return new InAppUpdateModule_Companion_ProvideInAppUpdateController$pcloud_googleplay_pCloudReleaseFactory(contextProvider, inAppUpdateNotifierProvider);
    }

    public static InAppUpdateController provideInAppUpdateController$pcloud_googleplay_pCloudRelease(Context context, InAppUpdateNotifier inAppUpdateNotifier) {
        // checkNotNullFromProvides throws if the companion method yields null, so get never
        // returns null.
        return Preconditions.checkNotNullFromProvides(InAppUpdateModule.Companion.provideInAppUpdateController$pcloud_googleplay_pCloudRelease(context, inAppUpdateNotifier));
    }
}
