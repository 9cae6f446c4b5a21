/*
 * Supplies the function that builds gallery components, a Function2 from GalleryComponentScope and
 * ComponentKey to UIComponent taken from GalleryComponentsModule.Companion. Having no state, the
 * factory is shared: create returns the same instance on every call. get forwards to the static
 * provide method.
 */
package com.jallevo.ui.gallery;

import com.jallevo.component.ComponentKey;
import com.jallevo.component.UIComponent;
import com.jallevo.ui.GalleryComponentScope;

import dagger.internal.Factory;
import kotlin.jvm.functions.Function2;
import dagger.internal.Preconditions;

public final class GalleryComponentsModule_Companion_ProvideGalleryComponents$pcloud_googleplay_pCloudReleaseFactory implements Factory<Function2<GalleryComponentScope, ComponentKey, UIComponent>> {

    /**
     * INSTANCE is initialized on first use of InstanceHolder, which create triggers.
     */
    public static final class InstanceHolder {
        static final GalleryComponentsModule_Companion_ProvideGalleryComponents$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new GalleryComponentsModule_Companion_ProvideGalleryComponents$pcloud_googleplay_pCloudReleaseFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Function2<GalleryComponentScope, ComponentKey, UIComponent> get() {
        return provideGalleryComponents$pcloud_googleplay_pCloudRelease();
    }

    public static GalleryComponentsModule_Companion_ProvideGalleryComponents$pcloud_googleplay_pCloudReleaseFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Function2<GalleryComponentScope, ComponentKey, UIComponent> provideGalleryComponents$pcloud_googleplay_pCloudRelease() {
        // A null from the module makes checkNotNullFromProvides throw, so get never returns null.
        return Preconditions.checkNotNullFromProvides(GalleryComponentsModule.Companion.provideGalleryComponents$pcloud_googleplay_pCloudRelease());
    }
}
