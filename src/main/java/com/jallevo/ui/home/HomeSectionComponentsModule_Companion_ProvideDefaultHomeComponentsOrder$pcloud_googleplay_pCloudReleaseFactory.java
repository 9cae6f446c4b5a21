/*
 * Dagger factory for the default ordering function of home components, a function from
 * ComponentKey to Integer declared on HomeSectionComponentsModule's companion. A single instance
 * is shared through InstanceHolder. Every get call asks the module again and rejects a null result
 * through checkNotNullFromProvides.
 */
package com.jallevo.ui.home;

import com.jallevo.component.ComponentKey;

import dagger.internal.Factory;
import kotlin.jvm.functions.Function1;
import dagger.internal.Preconditions;

public final class HomeSectionComponentsModule_Companion_ProvideDefaultHomeComponentsOrder$pcloud_googleplay_pCloudReleaseFactory implements Factory<Function1<ComponentKey, Integer>> {

    public static final class InstanceHolder {
        /**
         * Lazily built on first access to the holder class, and shared by every create call.
         */
        static final HomeSectionComponentsModule_Companion_ProvideDefaultHomeComponentsOrder$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new HomeSectionComponentsModule_Companion_ProvideDefaultHomeComponentsOrder$pcloud_googleplay_pCloudReleaseFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Function1<ComponentKey, Integer> get() {
        return provideDefaultHomeComponentsOrder$pcloud_googleplay_pCloudRelease();
    }

    public static HomeSectionComponentsModule_Companion_ProvideDefaultHomeComponentsOrder$pcloud_googleplay_pCloudReleaseFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Function1<ComponentKey, Integer> provideDefaultHomeComponentsOrder$pcloud_googleplay_pCloudRelease() {
        return Preconditions.checkNotNullFromProvides(HomeSectionComponentsModule.Companion.provideDefaultHomeComponentsOrder$pcloud_googleplay_pCloudRelease());
    }
}
