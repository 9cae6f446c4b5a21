/*
 * Dagger factory for the function that maps a fragment and a ComponentKey to a UIComponent, as
 * declared on HomeSectionComponentsModule's companion. One stateless instance lives in
 * InstanceHolder, and create hands it out. Both get and the static method delegate to the module
 * function and pass its result through checkNotNullFromProvides, which throws if the module
 * returns null.
 */
package com.jallevo.ui.home;

import androidx.fragment.app.Fragment;

import com.jallevo.component.ComponentKey;
import com.jallevo.component.UIComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.jvm.functions.Function2;

public final class HomeSectionComponentsModule_Companion_DeclareHomeScreenComponentsProvider$pcloud_googleplay_pCloudReleaseFactory implements Factory<Function2<Fragment, ComponentKey, UIComponent>> {

    public static final class InstanceHolder {
        /**
         * Kept in a nested holder so the instance is built only when create first touches
         * InstanceHolder.
         */
        static final HomeSectionComponentsModule_Companion_DeclareHomeScreenComponentsProvider$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new HomeSectionComponentsModule_Companion_DeclareHomeScreenComponentsProvider$pcloud_googleplay_pCloudReleaseFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Function2<Fragment, ComponentKey, UIComponent> get() {
        return declareHomeScreenComponentsProvider$pcloud_googleplay_pCloudRelease();
    }

    public static HomeSectionComponentsModule_Companion_DeclareHomeScreenComponentsProvider$pcloud_googleplay_pCloudReleaseFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Function2<Fragment, ComponentKey, UIComponent> declareHomeScreenComponentsProvider$pcloud_googleplay_pCloudRelease() {
        return Preconditions.checkNotNullFromProvides(HomeSectionComponentsModule.Companion.declareHomeScreenComponentsProvider$pcloud_googleplay_pCloudRelease());
    }
}
