/*
 * Shows video files in the shared media grid and supplies the view model and the empty-state
 * message that the grid needs. The view model is created lazily through a ViewModelProvider scoped
 * to the parent fragment, using the factory from getViewModelFactory, so this grid and its parent
 * fragment share one VideosViewModel instance. When a data-set rule yields no results, the empty
 * view shows only the videos-empty text, with no button or image.
 */
package com.jallevo.media.ui.gallery;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.R;
import com.jallevo.graph.ViewModelUtilsKt;
import com.jallevo.media.model.VideoDataSetRule;
import com.jallevo.media.model.VideoFile;
import com.jallevo.media.ui.gallery.typed.MediaGridFragment;
import com.jallevo.tracking.Screen;
import com.jallevo.widget.ErrorLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Screen("Videos - Grid")
public final class VideosGridFragment extends MediaGridFragment<VideoFile, VideoDataSetRule> {

    public static final int $stable = 8;

    public static final Companion Companion = new Companion(null);

    /** Static form of Companion.newInstance(), as Kotlin callers write it. */
    public static VideosGridFragment newInstance() {
        // Builds a fragment with no arguments, so there is no Bundle state to restore.
        return Companion.newInstance();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final VideosGridFragment newInstance() {
            return new VideosGridFragment();
        }

    }

    // The view model is shared with the parent fragment.
    private final Lazy<VideosViewModel> viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<VideosViewModel>() {
        // Runs on the first getValue with no locking (LazyThreadSafetyMode.NONE), so it must first
        // be read on a single thread. requireParentFragment throws if the fragment has no parent
        // at that moment.
        @Override
        public VideosViewModel invoke() {
            Fragment parentFragment = requireParentFragment();
            Intrinsics.checkNotNullExpressionValue(parentFragment, "requireParentFragment(...)");
            ViewModelProvider.Factory viewModelFactory = ViewModelUtilsKt.getViewModelFactory(VideosGridFragment.this);
            // Passing the parent fragment as the store owner is what makes the view model shared;
            // keyed on this fragment, each grid would get its own copy.
            ViewModelProvider provider = new ViewModelProvider(parentFragment, viewModelFactory);
            return provider.get(VideosViewModel.class);
        }
    });

    @Override
    public void configureEmptyViewForNoResults(VideoDataSetRule rule, ErrorLayout emptyView) {
        Intrinsics.checkNotNullParameter(rule, "rule");
        Intrinsics.checkNotNullParameter(emptyView, "emptyView");
        // Null removes the action button and the image, leaving just the text.
        emptyView.setActionButtonText(null);
        emptyView.setErrorText(R.string.label_videos_empty);
        emptyView.setErrorDrawable(null);
    }

    @Override
    public VideosViewModel getViewModel() {
        // The first call triggers the lazy initializer; later calls return the same instance.
        return this.viewModelDelegate.getValue();
    }

}
