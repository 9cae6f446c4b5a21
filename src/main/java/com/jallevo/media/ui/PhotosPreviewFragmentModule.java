package com.jallevo.media.ui;

import com.jallevo.navigation.preview.ImagePreviewViewHolder;
import com.jallevo.navigation.preview.PreviewSlides;
import com.jallevo.navigation.preview.PreviewViewHolder;
import com.jallevo.navigation.preview.ViewHolderFactory;

import java.util.Map;

import unnamed.ia1;
import unnamed.om1;
import unnamed.rj6;
import unnamed.vq0;
import unnamed.wq0;

/**
 * Photo preview bindings. The concrete provider methods live in the static Companion, and the
 * factory classes reach them through PhotosPreviewFragmentModule.Companion.
 */
public abstract class PhotosPreviewFragmentModule {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    @PreviewSlides
    public abstract ViewHolderFactory<? extends PreviewViewHolder> bindImagePreviewViewHolder$pcloud_ui_release(ImagePreviewViewHolder.Factory factory);

    public static final class Companion {

        /**
         * The marker argument is ignored. Passing null, as the Companion field does, simply
         * reaches the private constructor.
         */
        public Companion(ia1 marker) {
            this();
        }

        private Companion() {}

        @PhotosPreviewScope
        @PreviewSlides
        public final ViewHolderFactory<? extends PreviewViewHolder> bindImageViewHolderFactory$pcloud_ui_release(@PreviewSlides Map<Integer, ViewHolderFactory<? extends PreviewViewHolder>> factories) {
            return ViewHolderFactory.Companion.of(factories);
        }

        @PhotosPreviewScope
        @PreviewSlides
        public final vq0 providePhotosPreviewScope$pcloud_ui_release() {
            // A new value is built on every call, and the matching factory calls this once for
            // each get().
            return  wq0.a(rj6.b(null, 1, null).plus(om1.c()));
        }

    }
}
