/*
 * Copies the contents of a list of URIs in the background, showing a non-cancelable progress
 * dialog, and hands the resulting file URIs to the parent exactly once. The list arrives through
 * arguments from newInstance and feeds UriContentsCopyLoader through the loader callbacks. The
 * loader's progress drives the dialog only between onStart and onStop. The finished list is kept
 * in copyData and saved across recreation, so a restored fragment does not copy again. Delivery
 * happens either from a main-thread post after loading or from onResume, guarded by
 * resultDelivered, stateSaved and isResumed so the listener is called only while the fragment is
 * resumed.
 */
package com.jallevo.uploads;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.jallevo.R;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.DialogFragmentFactory;
import com.jallevo.utils.ProgressDialogDataHolder;
import com.jallevo.widget.SupportProgressDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class ContentUriCopyFragment extends Fragment {

    private static final String ARG_URI_TARGETS = "com.jallevo.uploads.ContentUriCopyFragment.ARG_URI_TARGETS";

    public static final String TAG = ContentUriCopyFragment.class.getSimpleName();
    private static final String KEY_COPY_DATA = "com.jallevo.uploads.ContentUriCopyFragment.COPY_DATA";

    /**
     * Fixed id so initLoader reattaches to a running copy after recreation instead of starting
     * another.
     */
    private static final int COPY_LOADER_ID = 5000;

    private SupportProgressDialogFragment dialogFragment;
    private UriContentsCopyLoader loader;

    private ArrayList<Uri> copyData;
    private OnContentCopyCompletedListener listener;
    private List<Uri> targetUris;
    /**
     * True between onSaveInstanceState and the next onResume. Delivery is held back in that
     * window.
     */
    private boolean stateSaved;
    /**
     * Guarantees a single onContentCopyCompleted call per fragment instance, whichever delivery
     * path runs first.
     */
    private boolean resultDelivered;

    /**
     * Runs on the main thread via the loader's handler. It relies on dialogFragment having been
     * set in onActivityCreated, which precedes onStart.
     */
    private UriContentsCopyLoader.OnCopyProgressListener progressListener = (progress, totalCount) -> {
        dialogFragment.setProgress(progress);
        dialogFragment.setMaximumProgress(totalCount);
    };

    public static ContentUriCopyFragment newInstance(List<Uri> targetUris){
        final Bundle args = new Bundle();
        // Copies into an ArrayList because the Bundle only stores parcelable ArrayLists.
        args.putParcelableArrayList(ARG_URI_TARGETS, new ArrayList<>(targetUris));
        final ContentUriCopyFragment fragment = new ContentUriCopyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = AttachHelper.parentAsListener(this, OnContentCopyCompletedListener.class);
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        // Must be set before onStart, since onCreateLoader builds the loader from targetUris.
        targetUris = args.getParcelableArrayList(ARG_URI_TARGETS);

        if(savedInstanceState == null){
            final ProgressDialogDataHolder dialogDataHolder = new ProgressDialogDataHolder()
                    .setTitle(getString(R.string.action_loading))
                    .setIndeterminate(false)
                    .setCancelable(false);

            // A new dialog is shown only on first creation; after recreation the existing one is
            // looked up in the child fragment manager.
            dialogFragment = DialogFragmentFactory.progressDialog(getChildFragmentManager(), dialogDataHolder, true);
        }else {
            dialogFragment = DialogFragmentFactory.restoreProgressDialog(getChildFragmentManager());
            // A restored result makes onStart skip initLoader, so loader stays null and no copy
            // runs again.
            copyData = savedInstanceState.getParcelableArrayList(KEY_COPY_DATA);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if(copyData == null){
            loader = (UriContentsCopyLoader) getLoaderManager().initLoader(COPY_LOADER_ID, Bundle.EMPTY, loaderCallbacks);
        }
        if(loader != null){
            loader.setProgressListener(progressListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        stateSaved = false;
        // Delivers a result that finished while the fragment was not resumed or after state was
        // saved.
        if(copyData != null && !resultDelivered) {
            resultDelivered = true;
            listener.onContentCopyCompleted(copyData);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(copyData != null) {
            outState.putParcelableArrayList(KEY_COPY_DATA, copyData);
        }
        stateSaved = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        if(loader != null){
            // Detached while stopped so progress does not touch the dialog. onStart reattaches it.
            loader.setProgressListener(null);
        }
    }

    private final LoaderManager.LoaderCallbacks<List<Uri>> loaderCallbacks = new LoaderManager.LoaderCallbacks<List<Uri>>() {

        @Override
        public Loader<List<Uri>> onCreateLoader(int id, Bundle args) {
            // The application context keeps the loader from holding the activity. Other ids yield
            // no loader.
            return id == COPY_LOADER_ID ? new UriContentsCopyLoader(getContext().getApplicationContext(), targetUris): null;
        }

        @Override
        public void onLoadFinished(Loader<List<Uri>> loader, List<Uri> data) {
            copyData = new ArrayList<>(data);

            // Posting defers the callback out of onLoadFinished. If the fragment is not resumed
            // then, onResume delivers from copyData instead.
            new Handler(Looper.getMainLooper()).post(() -> {
                if(isResumed() && !stateSaved && !resultDelivered) {
                    resultDelivered = true;
                    listener.onContentCopyCompleted(copyData);
                }
            });
        }

        // Nothing to release, since copyData is an independent copy of the loader's list.
        @Override
        public void onLoaderReset(Loader loader) {
        }
    };


    public interface OnContentCopyCompletedListener{
        void onContentCopyCompleted(@NonNull List<Uri> contentCopy);
    }
}
