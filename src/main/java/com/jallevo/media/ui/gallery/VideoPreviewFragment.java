package com.jallevo.media.ui.gallery;

import com.jallevo.media.model.VideoDataSetRule;
import com.jallevo.media.model.VideoFile;
import com.jallevo.navigation.preview.PreviewViewHolder;
import com.jallevo.navigation.preview.ViewHolderFactory;
import com.jallevo.tracking.Screen;

import unnamed.fb3;
import unnamed.ia1;
import unnamed.l03;
import unnamed.mb3;
import unnamed.oe3;
import unnamed.ud3;

/**
 * Video preview pager. It requests VideosViewModel against the parent fragment.
 */
@Screen("Videos - Preview")
public final class VideoPreviewFragment extends MediaPreviewFragment<VideoFile, VideoDataSetRule> {

    /**
     * Resolved through the inject class, with the parent fragment as owner.
     */
    private final fb3 viewModel$delegate = mb3.b(ud3.NONE, new VideoPreviewFragment$special$$inlined$inject$1(this, this));

    public static final int $stable = 8;

    public static final Companion Companion = new Companion(null);

    @Override
    public VideosViewModel getViewModel() {
        return (VideosViewModel) viewModel$delegate.getValue();
    }

    @Override
    public MediaPreviewSlidesAdapter createAdapter$pcloud_ui_release(ViewHolderFactory<? extends PreviewViewHolder> viewHolderFactory, oe3 lifecycleOwner) {
        l03.g(viewHolderFactory, "viewHolderFactory");
        l03.g(lifecycleOwner, "lifecycleOwner");

        // Every slide in this adapter reports view type 2.
        return new VideoPreviewFragment$createAdapter$1(viewHolderFactory, lifecycleOwner);
    }

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(ia1 defaultMarker) {
            this();
        }

        public final VideoPreviewFragment newInstance() {
            // Takes no arguments, so there is no state to pass in.
            return new VideoPreviewFragment();
        }
    }
}
