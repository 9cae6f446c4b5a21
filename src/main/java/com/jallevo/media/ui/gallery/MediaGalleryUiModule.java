/*
 * Declares how the gallery feature is wired. Five abstract methods name the fragments that get
 * their own injectors. Four abstract methods expose concrete view models as the plain ViewModel
 * type, each keyed by the class in its ViewModelKey annotation. The companion supplies a
 * screen-check key string and its default flag value, which the two companion factory classes in
 * this package read. The abstract methods have no bodies here; only the companion methods return
 * values.
 */
package com.jallevo.media.ui.gallery;

import com.jallevo.graph.ViewModelKey;
import com.jallevo.graph.qualifier.ScreenCheckKey;
import com.jallevo.graph.qualifier.ScreenFlagsDefaultValues;
import com.jallevo.media.ui.explore.ClusterPreviewPagingViewModel;
import com.jallevo.media.ui.explore.MapCameraPositionViewModel;
import com.jallevo.media.ui.explore.MapClustersViewModel;
import com.jallevo.media.ui.explore.screens.MediaExploreFragment;
import com.jallevo.ui.files.preview.PreviewSlidesScope;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.ViewModel;

public abstract class MediaGalleryUiModule {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    public abstract MediaGalleryFragment contributeMediaGalleryFragment();

    public abstract MediaGridFragment contributeMediaGridFragment();

    public abstract MediaGridSelectionActionsFragment contributeMediaGridActionsFragment();

    /**
     * Only the preview fragment carries PreviewSlidesScope, and its subcomponent carries the same
     * annotation, so bindings in that scope belong to the preview fragment's injector.
     */
    @PreviewSlidesScope
    public abstract MediaPreviewFragment contributeMediaPreviewFragment();

    public abstract MediaExploreFragment contributeMediaExploreFragment();

    /**
     * Each bind method takes a concrete view model and returns it as ViewModel, with the
     * annotation naming the class it is keyed under.
     */
    @ViewModelKey(MediaGalleryViewModel.class)
    public abstract ViewModel bindMediaViewModel(MediaGalleryViewModel viewModel);

    @ViewModelKey(MapCameraPositionViewModel.class)
    public abstract ViewModel bindMediaExploreMapCameraViewModel$media_release(MapCameraPositionViewModel viewModel);

    @ViewModelKey(MapClustersViewModel.class)
    public abstract ViewModel bindPhotoMapClustersViewModel$media_release(MapClustersViewModel viewModel);

    @ViewModelKey(ClusterPreviewPagingViewModel.class)
    public abstract ViewModel bindPhotoClusterViewModel$media_release(ClusterPreviewPagingViewModel viewModel);

    public static final class Companion {

        /**
         * The marker argument is ignored and the call delegates to the private constructor; the
         * module's static Companion field holds the instance built with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * Pairs with the default below: this fixed string names the media explore tutorial step
         * check, and false is supplied as its starting value.
         */
        @ScreenCheckKey
        public final String bindMediaExploreScreenTutorialStep() {
            return "media_explore_tutorial_step";
        }

        @ScreenFlagsDefaultValues
        public final boolean provideMediaExploreScreenTutorialStepDefaultValue() {
            return false;
        }

    }

}
