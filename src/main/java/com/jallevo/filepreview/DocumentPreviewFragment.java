/*
 * Shows a preview screen for one PCFile, passed in through the fragment arguments. The screen asks
 * the injected FileUriProvider for that file's Uri and shows loading, progress and error states in
 * the views. loadDocument runs once the view is created and again on each retry. The provider
 * reports back through loadCallback, which is registered for the document in onResume and
 * unregistered in onPause. The view fields exist only between onCreateView and onDestroyView.
 */
package com.jallevo.filepreview;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.jallevo.R;
import com.jallevo.filepreview.uriprovider.FileUriProvider;
import com.jallevo.graph.Injectable;
import com.jallevo.model.PCFile;
import com.jallevo.widget.PreviewErrorLayout;

import javax.inject.Inject;

public class DocumentPreviewFragment extends PreviewFragment implements Injectable {
    /**
     * Argument key under which newInstance stores the PCFile.
     */
    private static final String DOCUMENT = "document";

    @Inject
    FileUriProvider fileUriProvider;

    @NonNull
    public static DocumentPreviewFragment newInstance(@NonNull PCFile document) {
        DocumentPreviewFragment fragment = new DocumentPreviewFragment();

        Bundle args = new Bundle();
        args.putSerializable(DOCUMENT, document);
        fragment.setArguments(args);

        return fragment;
    }

    private PCFile document;

    private PreviewErrorLayout errorLayout;

    private ProgressBar progressBar;
    private ProgressBar loadingIndicator;

    /**
     * One callback instance serves both getUri and registerCallback. Success and error clear the
     * loading state before passing the result on. onProgress reads the view fields directly, so it
     * relies on being called only while the view exists.
     */
    private final PreviewCallback<Uri> loadCallback = new PreviewCallback<Uri>() {
        @Override
        public void onSuccess(@NonNull Uri result) {
            setLoadingState(false);
            onUriLoaded(result);
        }

        @Override
        public void onError(int errorCode) {
            setLoadingState(false);
            DocumentPreviewFragment.this.onError(errorCode);
        }

        @Override
        public void onProgress(int progress) {
            // The first progress event swaps the indeterminate indicator for the determinate bar.
            // Later events find the indicator already GONE and only update the value.
            if (loadingIndicator.getVisibility() != View.GONE) {
                loadingIndicator.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            }

            progressBar.setProgress(progress);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the document back from the arguments, so it is restored when the fragment is
        // recreated. This expects the arguments that newInstance sets.
        document = (PCFile) getArguments().getSerializable(DOCUMENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.document_preview, container, false);
        initUI(view);
        return view;
    }

    private void initUI(View view) {
        progressBar = view.findViewById(R.id.progress_bar);
        loadingIndicator = view.findViewById(R.id.loading_indicator);
        errorLayout = view.findViewById(R.id.error_layout);
        // Retry runs the whole load again, including showing the loading indicator.
        errorLayout.setRetryButtonClickListener(v -> loadDocument());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadDocument();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops view references so the fragment does not hold views after its view is destroyed.
        progressBar = null;
        loadingIndicator = null;
        errorLayout = null;
    }

    @Override
    public void onPause() {
        fileUriProvider.unregisterCallback(document);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        fileUriProvider.registerCallback(document, loadCallback);
    }

    private void onUriLoaded(Uri uri) {
    }

    @Override
    protected void setLoadingState(boolean isLoading) {
        super.setLoadingState(isLoading);
        // Loading shows only the indeterminate indicator, and the progress bar stays hidden until
        // the first onProgress. Not loading hides both.
        if (isLoading) {
            loadingIndicator.setVisibility(View.VISIBLE);
        } else {
            loadingIndicator.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

    private void loadDocument() {
        // Loading state is set before the request, so a callback that answers at once can still
        // clear it afterwards.
        setLoadingState(true);
        fileUriProvider.getUri(document, loadCallback);
    }

    /**
     * Shows the error, marks the preview as not loaded and lets the base class refresh its overlay
     * controls.
     */
    private void onError(int errorCode) {
        errorLayout.displayError(errorCode);
        setHasLoadedPreview(false);
        setPreviewOverlayControlsState();
    }

    private void toggleFullscreen() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((PreviewActivity) activity).toggleFullscreen();
        }
    }

    /**
     * getFile and getErrorLayout give the base PreviewFragment the document and the error view
     * this subclass owns.
     */
    @Override
    protected PCFile getFile() {
        return document;
    }

    @Override
    protected PreviewErrorLayout getErrorLayout() {
        return errorLayout;
    }
}
