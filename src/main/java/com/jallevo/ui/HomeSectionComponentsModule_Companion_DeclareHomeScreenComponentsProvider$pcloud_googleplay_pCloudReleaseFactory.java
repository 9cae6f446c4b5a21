/*
 * Provides a function from a Fragment to a list of UI components by asking the module's companion
 * for it. The factory itself is one shared instance held in a nested holder class, so create
 * always returns the same object, while get and the static method fetch the function anew on each
 * call.
 */
package com.jallevo.ui;

import androidx.fragment.app.Fragment;

import java.util.List;

import dagger.internal.Factory;
import kotlin.jvm.functions.Function1;
import dagger.internal.Preconditions;

public final class HomeSectionComponentsModule_Companion_DeclareHomeScreenComponentsProvider$pcloud_googleplay_pCloudReleaseFactory implements Factory<Function1<Fragment, List<UIComponent>>> {

    @Override
    public Function1<Fragment, List<UIComponent>> get() {
        // Delegates to the static method, so a null from the module fails the same way here.
        return declareHomeScreenComponentsProvider$pcloud_googleplay_pCloudRelease();
    }

    public static HomeSectionComponentsModule_Companion_DeclareHomeScreenComponentsProvider$pcloud_googleplay_pCloudReleaseFactory create() {
        return InstanceHolder.getInstance();
    }

    /**
     * Each call asks the module for its provider function and passes it through Preconditions.checkNotNullFromProvides before
     * returning it.
     */
    public static Function1<Fragment, List<UIComponent>> declareHomeScreenComponentsProvider$pcloud_googleplay_pCloudRelease() {
        return Preconditions.checkNotNullFromProvides(HomeSectionComponentsModule.Companion.declareHomeScreenComponentsProvider$pcloud_googleplay_pCloudRelease());
    }

    public static final class InstanceHolder {
        /**
         * The holder class is initialized on first use of getInstance, so this instance is created
         * lazily and only once.
         */
        private static final HomeSectionComponentsModule_Companion_DeclareHomeScreenComponentsProvider$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new HomeSectionComponentsModule_Companion_DeclareHomeScreenComponentsProvider$pcloud_googleplay_pCloudReleaseFactory();

        private InstanceHolder() {
        }

        public static HomeSectionComponentsModule_Companion_DeclareHomeScreenComponentsProvider$pcloud_googleplay_pCloudReleaseFactory getInstance() {
            return INSTANCE;
        }
    }
}
