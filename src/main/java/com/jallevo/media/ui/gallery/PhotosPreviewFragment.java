/*
 * Photo preview screen on top of MediaPreviewFragment, typed to photo files and photo rules. Its
 * PhotosViewModel is resolved from the parent fragment on the first getViewModel call, so it sees
 * the same dataset and selections as other photo fragments under that parent. createAdapter
 * supplies a slide adapter whose view type is 0 at every position.
 */
package com.jallevo.media.ui.gallery;

import com.jallevo.media.model.PhotoFile;
import com.jallevo.media.model.PhotosDataSetRule;
import com.jallevo.ui.files.preview.PreviewViewHolder;
import com.jallevo.ui.ViewHolderFactory;
import com.jallevo.media.ui.gallery.typed.MediaPreviewFragment;
import com.jallevo.tracking.Screen;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import androidx.lifecycle.LifecycleOwner;
import kotlin.LazyThreadSafetyMode;

@Screen("Photos - Preview")
public final class PhotosPreviewFragment extends MediaPreviewFragment<PhotoFile, PhotosDataSetRule> {

    /**
     * LazyThreadSafetyMode.NONE takes no lock, so getViewModel must be called from one thread, and
     * the first call only after a parent fragment exists.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PhotosPreviewFragment$special$$inlined$inject$1(this, this));

    public static final int $stable = 8;

    public static final Companion Companion = new Companion(null);

    /** Static form of Companion.newInstance(), as Kotlin callers write it. */
    public static PhotosPreviewFragment newInstance() {
        return Companion.newInstance();
    }

    @Override
    public PhotosViewModel getViewModel() {
        return (PhotosViewModel) viewModel$delegate.getValue();
    }

    /**
     * Both arguments are null-checked and passed unchanged to the adapter; each call builds a new
     * adapter.
     */
    @Override
    public MediaPreviewSlidesAdapter createAdapter$pcloud_ui_release(ViewHolderFactory<? extends PreviewViewHolder> viewHolderFactory, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(viewHolderFactory, "viewHolderFactory");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");

        return new PhotosPreviewFragment$createAdapter$1(viewHolderFactory, lifecycleOwner);
    }

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }

        public final PhotosPreviewFragment newInstance() {
            // Each call returns a new fragment with no arguments set.
            return new PhotosPreviewFragment();
        }
    }
}
