/*
 * Declares the preview screen's dependency bindings. PreviewViewModel is bound under its class key
 * for view-model lookup. PreviewSlidesFragment gets an injector contribution under
 * PreviewSlidesScope, and a set of page components scoped to PreviewPageScope is declared. The
 * companion supplies four page components, for documents, general files, videos and images. Each
 * is built by calling create on its own factory, and the matching
 * PreviewModule_Companion_...Factory classes route their providers through these methods.
 */
package com.jallevo.ui.files.preview;

import androidx.lifecycle.ViewModel;

import com.jallevo.component.ScopedUIComponent;
import com.jallevo.graph.ViewModelKey;

import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PreviewModule {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    @ViewModelKey(PreviewViewModel.class)
    public abstract ViewModel bindPreviewViewModel(PreviewViewModel previewViewModel);

    @PreviewSlidesScope
    public abstract PreviewSlidesFragment contributePreviewSlidesFragment();

    public abstract Set<ScopedUIComponent<PreviewPageScope>> bindPreviewPages$files_release();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Returns whatever factory.create returns. A null result is rejected by the calling
         * factory class, not here.
         */
        public final ScopedUIComponent<PreviewPageScope> provideDocumentPage$files_release(DocumentPreviewPageFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return factory.create();
        }

        public final ScopedUIComponent<PreviewPageScope> provideGeneralPage$files_release(GeneralPreviewPageFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return factory.create();
        }

        public final ScopedUIComponent<PreviewPageScope> provideVideoPage$files_release(VideoPreviewPageFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return factory.create();
        }

        public final ScopedUIComponent<PreviewPageScope> provideImagePage$files_release(ImagePreviewPageFactory factory) {
            Intrinsics.checkNotNullParameter(factory, "factory");
            return factory.create();
        }
    }
}
