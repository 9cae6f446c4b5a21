/*
 * Lists the preview slide view holder factories. Image and video factories are bound from injected
 * instances, and document and general ones come as shared INSTANCE objects. A map of integer keys
 * to factories, qualified with PreviewSlides, is combined into one factory through
 * ViewHolderFactory.Companion.of. The module also provides a coroutine scope for preview slides.
 */
package com.jallevo.ui.files.preview;

import com.jallevo.ui.ViewHolderFactory;

import java.util.Map;

import kotlinx.coroutines.JobKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class PreviewSlidesFragmentModule {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    @PreviewSlides
    public abstract ViewHolderFactory<? extends PreviewViewHolder> bindImagePreviewViewHolder$files_release(ImagePreviewViewHolder.Factory factory);

    @PreviewSlides
    public abstract ViewHolderFactory<? extends PreviewViewHolder> bindVideoPreviewViewHolder$files_release(VideoPreviewViewHolder.Factory factory);

    public static final class Companion {
        @PreviewSlides
        public final ViewHolderFactory<? extends PreviewViewHolder> bindDocumentPreviewViewHolder$files_release() {
            // Returns the shared INSTANCE, not a new factory on each call.
            return BaseDocumentPreviewViewHolder.Factory.INSTANCE;
        }

        @PreviewSlides
        public final ViewHolderFactory<? extends PreviewViewHolder> bindGeneralPreviewViewHolder$files_release() {
            return GeneralPreviewViewHolder.Factory.INSTANCE;
        }

        @PreviewSlides
        @PreviewSlidesScope
        public final ViewHolderFactory<? extends PreviewViewHolder> bindViewHolderFactory$files_release(@PreviewSlides Map<Integer, ViewHolderFactory<? extends PreviewViewHolder>> factories) {
            // The whole map is handed over as is, and the combined factory is what the
            // PreviewSlidesScope and PreviewSlides annotations mark.
            return ViewHolderFactory.Companion.of(factories);
        }

        @PreviewSlides
        @PreviewSlidesScope
        public final CoroutineScope providePreviewSlidesScope$files_release() {
            // The job from newParentlessJob, together with Dispatchers.Main, makes coroutines
            // launched in this scope run on the main thread, and cancelling the scope cancels them
            // through that job.
            return CoroutineScopeKt.CoroutineScope(PreviewSlidesJobKt.newParentlessJob().plus(Dispatchers.getMain()));
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
