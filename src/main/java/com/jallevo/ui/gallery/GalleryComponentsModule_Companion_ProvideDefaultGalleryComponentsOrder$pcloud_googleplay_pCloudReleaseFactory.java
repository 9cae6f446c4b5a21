/*
 * Supplies the default ordering function for gallery components, a Function1 from ComponentKey to
 * Integer taken from GalleryComponentsModule.Companion. The factory keeps no state, so create
 * hands back the same shared instance on each call. get delegates to the static provide method,
 * which code can also call directly.
 */
package com.jallevo.ui.gallery;

import com.jallevo.component.ComponentKey;

import dagger.internal.Factory;
import kotlin.jvm.functions.Function1;
import dagger.internal.Preconditions;

public final class GalleryComponentsModule_Companion_ProvideDefaultGalleryComponentsOrder$pcloud_googleplay_pCloudReleaseFactory implements Factory<Function1<ComponentKey, Integer>> {

    /**
     * INSTANCE is created lazily, on the first access to InstanceHolder through create.
     */
    public static final class InstanceHolder {
        static final GalleryComponentsModule_Companion_ProvideDefaultGalleryComponentsOrder$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new GalleryComponentsModule_Companion_ProvideDefaultGalleryComponentsOrder$pcloud_googleplay_pCloudReleaseFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Function1<ComponentKey, Integer> get() {
        return provideDefaultGalleryComponentsOrder$pcloud_googleplay_pCloudRelease();
    }

    public static GalleryComponentsModule_Companion_ProvideDefaultGalleryComponentsOrder$pcloud_googleplay_pCloudReleaseFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Function1<ComponentKey, Integer> provideDefaultGalleryComponentsOrder$pcloud_googleplay_pCloudRelease() {
        // If the module returns null, checkNotNullFromProvides throws here instead of letting null
        // reach the caller.
        return Preconditions.checkNotNullFromProvides(GalleryComponentsModule.Companion.provideDefaultGalleryComponentsOrder$pcloud_googleplay_pCloudRelease());
    }
}
