package com.jallevo.media.ui.gallery;

import com.jallevo.media.model.PhotoFile;
import com.jallevo.media.model.PhotosDataSetRule;
import com.jallevo.tracking.Screen;
import com.jallevo.widget.ErrorLayout;

import unnamed.fb3;
import unnamed.ia1;
import unnamed.l03;
import unnamed.mb3;
import unnamed.ud3;

/**
 * Photo grid page. Its view model is requested against the parent fragment rather than this one.
 */
@Screen("Photos - Grid")
public final class PhotosGridFragment extends MediaGridFragment<PhotoFile, PhotosDataSetRule> {

    /**
     * Resolved through the inject class, which asks for PhotosViewModel with the parent fragment
     * as owner.
     */
    private final fb3 viewModel$delegate = mb3.b(ud3.NONE, new PhotosGridFragment$special$$inlined$inject$1(this, this));

    public static final int $stable = 8;

    public static final Companion Companion = new Companion(null);

    @Override
    public void configureEmptyViewForNoResults(PhotosDataSetRule photosDataSetRule, ErrorLayout errorLayout) {
        l03.g(photosDataSetRule, "rule");
        l03.g(errorLayout, "emptyView");

        // The action button and drawable are cleared, leaving only the text.
        errorLayout.setActionButtonText(null);
        errorLayout.setErrorText(com.jallevo.R.string.label_videos_empty);
        errorLayout.setErrorDrawable(null);
    }

    @Override
    public PhotosViewModel getViewModel() {
        return (PhotosViewModel) viewModel$delegate.getValue();
    }

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(ia1 defaultMarker) {
            this();
        }

        /**
         * Takes no arguments, so there is no state to pass in.
         */
        public final PhotosGridFragment newInstance() {
            return new PhotosGridFragment();
        }
    }
}
