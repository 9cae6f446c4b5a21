/*
 * Shows one image file full-size in the preview screen, with a progress bar while it loads and an
 * error layout with a retry button when loading fails. The file comes from the arguments bundle
 * written by newInstance and is read in onCreate. onViewCreated starts the first request through
 * the injected ImageLoader, and retry restarts it. Results come back through imageLoadCallback,
 * which updates the loading, error and overlay state kept in PreviewFragment. Requests are paused
 * or resumed with the user-visible hint and cancelled when the view is destroyed.
 */
package com.jallevo.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.jallevo.R;
import com.jallevo.base.adapter.ImageLoaderAdapter;
import com.jallevo.filepreview.PreviewActivity;
import com.jallevo.filepreview.PreviewFragment;
import com.jallevo.graph.Injectable;
import com.jallevo.model.PCFile;
import com.jallevo.utils.SLog;
import com.jallevo.utils.imageloading.ImageLoader;
import com.jallevo.widget.PreviewErrorLayout;

import javax.inject.Inject;

import uk.co.senab.photoview.PhotoView;

public class GalleryFragment extends PreviewFragment implements Injectable {

    private static final String TAG = "GalleryFragment";

    /**
     * Bundle key under which newInstance stores the file and onCreate reads it back.
     */
    private static final String IMAGE = "file";

    /**
     * The file to display; it is null until onCreate and is returned by getFile.
     */
    private PCFile image;

    /**
     * View references set in onViewCreated and cleared in onDestroyView. The load callback and
     * setLoadingState dereference them, so they only work between those two calls.
     */
    private PreviewErrorLayout errorLayout;
    private ProgressBar progressBar;
    private PhotoView imageView;

    private final Object tag = new Object();

    /**
     * Pauses, resumes and cancels this fragment's image requests together: each one is bound to
     * its image-loading lifecycle.
     */
    private final ImageLoaderAdapter imageLoading = ImageLoaderAdapter.create(() -> this.imageLoader, null);

    /**
     * Filled in by GalleryFragment_MembersInjector and null until then, which is why
     * setUserVisibleHint checks it.
     */
    @Inject
    ImageLoader imageLoader;

    /**
     * Receives the result of every request started by loadImage and routes it to onImageLoaded or
     * onImageLoadError.
     */
    protected final ImageLoader.Callback imageLoadCallback = new ImageLoader.Callback() {
        @Override
        public void onLoaded() {
            onImageLoaded();
        }

        @Override
        public void onLoadFailed(ImageLoader.Error error) {
            // Map image loader failures to error codes shown by the error layout
            int reason;
            switch (error){
                case NOT_FOUND:
                    reason = 2009;
                    break;
                case NETWORK:
                    reason = 8000;
                    break;
                // Any error other than NOT_FOUND and NETWORK maps to 8002. A NETWORK failure, for
                // example, reaches onImageLoadError(8000), logs "onLoadFailed 8000" and calls
                // displayError(8000).
                default:
                    reason = 8002;

            }
            onImageLoadError(reason);
        }
    };

    /**
     * onCreate casts the argument stored here back to PCFile, so a fragment built without this
     * method has no arguments and fails there.
     */
    public static GalleryFragment newInstance(PCFile file) {
        final Bundle args = new Bundle();
        final GalleryFragment fragment = new GalleryFragment();
        args.putSerializable(IMAGE, file);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework needs a no-argument constructor to recreate the fragment; state is restored
     * from the arguments bundle instead.
     */
    public GalleryFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless newInstance was used, so a fragment built with the bare
        // constructor fails here.
        this.image = (PCFile) getArguments().getSerializable(IMAGE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.item_pager_image, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.errorLayout = view.findViewById(R.id.error_layout);
        this.progressBar = view.findViewById(R.id.loading);
        this.imageView = view.findViewById(R.id.image);
        // A tap toggles fullscreen on the host activity, which must be a PreviewActivity or the
        // cast throws ClassCastException.
        this.imageView.setOnViewTapListener((view1, x, y) -> ((PreviewActivity) getActivity()).toggleFullscreen());
        // Retry runs the same request as the first load.
        this.errorLayout.setRetryButtonClickListener((view1) -> loadImage());
        // Loads only once the views exist, because loadImage touches errorLayout, progressBar and
        // imageView.
        loadImage();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive while imageLoader is still null; such calls only update the
        // superclass state and leave the requests alone.
        if(imageLoader != null) {
            if (isVisibleToUser) {
                imageLoading.resumeImageLoading();
            } else {
                imageLoading.pauseImageLoading();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Requests are cancelled before the views are cleared, because the callback dereferences
        // errorLayout and progressBar.
        imageLoading.cancelImageLoading();
        this.imageView = null;
        this.errorLayout = null;
        this.progressBar = null;
        super.onDestroyView();
    }

    /**
     * Success path of imageLoadCallback: it records that a preview exists, hides the progress bar
     * and the error layout, then refreshes the overlay controls.
     */
    private void onImageLoaded(){
        setHasLoadedPreview(true);
        setLoadingState(false);
        errorLayout.setVisibility(View.GONE);
        setPreviewOverlayControlsState();
    }

    /**
     * errorType is the code chosen in onLoadFailed; it is logged, the preview is marked as not
     * loaded and the error layout shows that code.
     */
    private void onImageLoadError(int errorType){
        SLog.e(TAG, "onLoadFailed " + errorType);
        setHasLoadedPreview(false);
        setLoadingState(false);
        errorLayout.displayError(errorType);
        setPreviewOverlayControlsState();
    }

    /**
     * Needs the views and imageLoader in place. The request fits the image to the view and centers
     * it inside, and it is tied to the adapter's lifecycle owner so that pause, resume and cancel
     * reach it.
     */
    void loadImage(){
        errorLayout.setVisibility(View.GONE);
        setLoadingState(true);
        imageLoader.load(image)
                .fit()
                .centerInside()
                .into(imageView, imageLoadCallback, imageLoading.getImageLoadingLifecycleOwner());
    }


    @Override
    protected PCFile getFile() {
        return image;
    }

    @Override
    protected PreviewErrorLayout getErrorLayout() {
        return errorLayout;
    }

    @Override
    protected void setLoadingState(boolean isLoading) {
        // Calls the superclass first and then mirrors the state on the progress bar, which exists
        // only while the view does.
        super.setLoadingState(isLoading);
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }
}
