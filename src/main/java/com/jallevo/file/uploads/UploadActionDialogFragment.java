/*
 * Shows a non-cancelable dialog that tracks uploading a list of URIs into one folder. newInstance
 * stores the folder id and URIs as arguments. onCreate reads them and has the presenter start
 * uploading, skipping files already counted as done, and onCreateDialog builds the progress views.
 * The presenter then calls displayCurrentProgress for the file in flight and displayTotalProgress
 * for finished files. It ends with displayUploadCreationCompleted or displayError, and both notify
 * the parent Listener and dismiss. The completed count survives recreation, so a restarted upload
 * resumes from it.
 */
package com.jallevo.file.uploads;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.jallevo.R;
import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate;
import com.jallevo.file.ProgressData;
import com.jallevo.graph.Injectable;
import com.jallevo.utils.AttachHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Provider;
import com.elsalix.mvp.support.DialogViewFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class UploadActionDialogFragment extends DialogViewFragment<UploadActionPresenter>
        implements UploadActionView, Injectable {

    private static final String ARG_URI_TARGETS = "com.jallevo.uploads.UploadTaskFragment.ARG_URI_TARGETS";

    private static final String ARG_TARGET_FOLDER_ID = "com.jallevo.uploads.UploadTaskFragment.ARG_TARGET_FOLDER_ID";

    /**
     * Saved-state key for completedFileCount; restoring it lets onCreate pass the count as the
     * skip for uploadUris.
     */
    private static final String KEY_COMPLETED_COUNT = "com.jallevo.uploads.UploadTaskFragment.KEY_COMPLETED_COUNT";

    private long targetFolderId;
    private List<Uri> targetUris;
    /**
     * Set from targetUris in onCreateDialog and used both as the bar maximum and as the right side
     * of the "n/m" label.
     */
    private int totalFilesCount;
    private int completedFileCount;

    private ProgressBar currentFileProgressBar;
    private TextView currentFileProgress;
    private TextView currentFileName;
    private ProgressBar totalFilesProgressBar;
    private TextView totalFilesProgress;
    private ErrorDisplayView errorDisplayView;

    /**
     * Assigned by the members injector; it must be set before createPresenter runs.
     */
    Provider<UploadActionPresenter> uploadTaskPresenterProvider;

    @NonNull
    @Override
    public UploadActionPresenter createPresenter() {
        return uploadTaskPresenterProvider.get();
    }

    public static UploadActionDialogFragment newInstance(@NonNull Collection<Uri> uriTargets, long targetFolderId) {
        Bundle arguments = new Bundle();
        arguments.putLong(ARG_TARGET_FOLDER_ID, targetFolderId);
        // The collection is copied into an ArrayList, as putParcelableArrayList requires one.
        arguments.putParcelableArrayList(ARG_URI_TARGETS, new ArrayList<>(uriTargets));
        UploadActionDialogFragment fragment = new UploadActionDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private void notifyListener() {
        // When tryParentAs returns null, nobody is notified.
        Listener listener = AttachHelper.tryParentAs(this, Listener.class);
        if (listener != null) {
            listener.onUploadActionComplete(targetFolderId);
        }
    }

    @Override
    public void displayCurrentProgress(ProgressData progressData) {
        long currentBytes = progressData.getCurrentBytes();
        long totalBytes = progressData.getTotalBytes();
        // The percentage uses integer division: 512 of 2048 bytes gives 51200 / 2048 = 25, shown
        // as "25%". If either byte count is zero or negative, the bar becomes indeterminate and
        // the text is cleared.
        if (totalBytes > 0 && currentBytes > 0) {
            int progress = (int) ((currentBytes * 100) / totalBytes);
            currentFileProgressBar.setIndeterminate(false);
            currentFileProgressBar.setProgress(progress);
            // Locale.US keeps the digits ASCII whatever the device locale.
            currentFileProgress.setText(String.format(Locale.US, "%d%%", progress));
        } else {
            currentFileProgressBar.setIndeterminate(true);
            currentFileProgress.setText(null);
        }

        currentFileName.setText(progressData.getTargetName());
    }

    @Override
    public boolean displayError(int code, Map<String, ?> metadata) {
        boolean errorResolved = errorDisplayView.displayError(code, metadata);
        // Any error ends the dialog, whether or not the error view reports it as resolved.
        displayUploadCreationCompleted();
        return errorResolved;
    }

    @Override
    public void displayTotalProgress(int filesUploaded) {
        // Stored so onSaveInstanceState can persist it; with 3 of 5 files finished, the label
        // reads "3/5".
        completedFileCount = filesUploaded;
        totalFilesProgressBar.setProgress(filesUploaded);
        totalFilesProgress.setText(String.format(Locale.US, "%d/%d", filesUploaded, totalFilesCount));
    }

    @Override
    public void displayUploadCreationCompleted() {
        notifyListener();
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);

        targetFolderId = requireArguments().getLong(ARG_TARGET_FOLDER_ID);
        // onCreate runs before onCreateDialog, which relies on targetUris being set to size the
        // total bar.
        targetUris = requireArguments().getParcelableArrayList(ARG_URI_TARGETS);

        if (savedInstanceState != null) {
            completedFileCount = savedInstanceState.getInt(KEY_COMPLETED_COUNT);
        }

        UploadActionPresenter presenter = getPresenter();
        // On a fresh start completedFileCount is 0, so every URI is uploaded. The presenter
        // ignores this call while an upload it started is still subscribed.
        presenter.uploadUris(targetUris, completedFileCount, targetFolderId);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        AlertDialog dialog = builder.setNegativeButton(R.string.cancel_label, (dialog1, which) -> {
                    // Cancel stops the upload and still notifies the Listener.
                    getPresenter().cancelUploadAction();
                    notifyListener();
                })
                .setTitle(R.string.upload_action_prepare)
                .create();

        View view = dialog.getLayoutInflater().inflate(R.layout.layout_upload_dialog, null);
        dialog.setView(view);

        currentFileProgressBar = view.findViewById(R.id.current_file_progress);
        currentFileProgress = view.findViewById(R.id.current_file_progress_percent);
        currentFileName = view.findViewById(R.id.current_file_name);
        totalFilesProgressBar = view.findViewById(R.id.total_files_progress);
        totalFilesProgress = view.findViewById(R.id.total_files_progress_number);
        errorDisplayView = new ToastErrorDisplayDelegate(requireContext());

        totalFilesCount = targetUris.size();
        totalFilesProgressBar.setMax(totalFilesCount);

        // With cancel disabled, back presses and outside taps leave the dialog open; the negative
        // button is the only user exit.
        setCancelable(false);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // These views belong to the destroyed view hierarchy, so the references are dropped.
        errorDisplayView = null;
        currentFileProgressBar = null;
        totalFilesProgressBar = null;
        currentFileProgress = null;
        totalFilesProgress = null;
        currentFileName = null;
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_COMPLETED_COUNT, completedFileCount);
    }

    public interface Listener {
        void onUploadActionComplete(long targetFolderId);
    }

}
