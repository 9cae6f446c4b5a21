/*
 * Wires member injection for PreviewSlidesFragment. A subcomponent in PreviewSlidesScope injects
 * each fragment instance. bindAndroidInjectorFactory exposes that subcomponent's Factory as the
 * fragment's injector factory.
 */
package com.jallevo.ui.files.preview;

import dagger.android.AndroidInjector;

public abstract class PreviewModule_ContributePreviewSlidesFragment {
    /**
     * Private constructor, so the class only carries declarations and cannot be instantiated from
     * outside.
     */
    private PreviewModule_ContributePreviewSlidesFragment() {
    }

    @PreviewSlidesScope
    public interface PreviewSlidesFragmentSubcomponent extends AndroidInjector<PreviewSlidesFragment> {

        interface Factory extends AndroidInjector.Factory<PreviewSlidesFragment> {
            @Override
            AndroidInjector<PreviewSlidesFragment> create(PreviewSlidesFragment instance);
        }

        @Override
        void inject(PreviewSlidesFragment previewSlidesFragment);
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PreviewSlidesFragmentSubcomponent.Factory factory);
}
