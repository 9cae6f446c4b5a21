/*
 * Photos grid screen on top of MediaGridFragment, typed to photo files and photo rules. Its
 * PhotosViewModel is resolved from the parent fragment on the first getViewModel call and reused
 * afterwards. When a rule yields no results, the empty view shows the photos-empty label with no
 * action button text and no drawable.
 */
package com.jallevo.media.ui.gallery;

import com.jallevo.media.model.PhotoFile;
import com.jallevo.media.model.PhotosDataSetRule;
import com.jallevo.media.ui.gallery.typed.MediaGridFragment;
import com.jallevo.tracking.Screen;
import com.jallevo.widget.ErrorLayout;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Screen("Photos - Grid")
public final class PhotosGridFragment extends MediaGridFragment<PhotoFile, PhotosDataSetRule> {

    /**
     * LazyThreadSafetyMode.NONE takes no lock, so getViewModel must be called from a single
     * thread, and the first call only once a parent fragment exists.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PhotosGridFragment$special$$inlined$inject$1(this, this));

    public static final int $stable = 8;

    public static final Companion Companion = new Companion(null);

    /** Static form of Companion.newInstance(), as Kotlin callers write it. */
    public static PhotosGridFragment newInstance() {
        return Companion.newInstance();
    }

    @Override
    public void configureEmptyViewForNoResults(PhotosDataSetRule photosDataSetRule, ErrorLayout errorLayout) {
        Intrinsics.checkNotNullParameter(photosDataSetRule, "rule");
        Intrinsics.checkNotNullParameter(errorLayout, "emptyView");

        // Passing null removes the button text and drawable; the rule does not affect the message.
        errorLayout.setActionButtonText(null);
        errorLayout.setErrorText(com.jallevo.R.string.label_photos_empty);
        errorLayout.setErrorDrawable(null);
    }

    @Override
    public PhotosViewModel getViewModel() {
        return (PhotosViewModel) viewModel$delegate.getValue();
    }

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }

        /**
         * Each call returns a new fragment with no arguments set.
         */
        public final PhotosGridFragment newInstance() {
            return new PhotosGridFragment();
        }
    }
}
