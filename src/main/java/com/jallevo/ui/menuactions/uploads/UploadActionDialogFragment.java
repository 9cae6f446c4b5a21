/*
 * Modal dialog that uploads a list of URIs into a target folder and shows per-file and overall
 * progress. onCreate reads the arguments and asks the presenter to upload, skipping
 * completedFileCount files, which is restored from saved state after recreation. The presenter
 * calls back displayCurrentProgress and displayTotalProgress, which write to views bound in
 * onCreateDialog. It also calls displayError or displayUploadCreationCompleted; both report a
 * result to a parent FileActionListener and dismiss. Cancel stops the presenter's stream and
 * reports CANCEL.
 */
package com.jallevo.ui.menuactions.uploads;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.file.ProgressData;
import com.jallevo.ui.PresenterFactoryUtilsKt;
import com.jallevo.ui.menuactions.ActionResult;
import com.jallevo.ui.menuactions.FileActionListener;
import com.jallevo.ui.menuactions.R;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.elsalix.mvp.support.DialogViewFragment;

public class UploadActionDialogFragment extends DialogViewFragment<UploadActionPresenter> implements UploadActionView {
    public static final String TAG = UploadActionDialogFragment.class.getSimpleName();
    /**
     * Argument keys; when the filenames entry is present it holds one name per URI, in the same
     * order.
     */
    private static final String ARG_FILENAMES = "com.jallevo.uploads.UploadTaskFragment.ARG_FILENAMES";
    private static final String ARG_TARGET_FOLDER_ID = "com.jallevo.uploads.UploadTaskFragment.ARG_TARGET_FOLDER_ID";
    private static final String ARG_URI_TARGETS = "com.jallevo.uploads.UploadTaskFragment.ARG_URI_TARGETS";
    /**
     * Saved-state key for completedFileCount, so a recreated dialog tells the presenter how many
     * leading URIs to skip.
     */
    private static final String KEY_COMPLETED_COUNT = "com.jallevo.uploads.UploadTaskFragment.KEY_COMPLETED_COUNT";
    /**
     * Updated by displayTotalProgress, saved in onSaveInstanceState and passed as the skip count
     * in onCreate.
     */
    private int completedFileCount;
    private TextView currentFileName;
    private TextView currentFileProgress;
    private ProgressBar currentFileProgressBar;
    private ErrorDisplayView errorDisplayView;
    private List<String> filenames;
    private long targetFolderId;
    private List<Uri> targetUris;
    /**
     * Set from targetUris in onCreateDialog; it is the maximum of the total bar and the
     * denominator of the count text.
     */
    private int totalFilesCount;
    private TextView totalFilesProgress;
    private ProgressBar totalFilesProgressBar;

    /**
     * Told, besides the FileActionListener, when the upload has been created.
     */
    public interface Listener {
        /**
         * Receives the folder id the upload went to, after the FileActionListener has already been
         * told SUCCESS.
         */
        void onUploadActionComplete(long targetFolderId);
    }

    /**
     * uris must be non-null because its size is read. targetNames may be null, but if present it
     * must match uris in size. Both collections are copied into ArrayLists; with no names,
     * ARG_FILENAMES is not written and onCreate reads null.
     */
    public static UploadActionDialogFragment newInstance(Collection<Uri> uris, Collection<String> targetNames, long targetFolderId) {
        Preconditions.checkArgument(targetNames == null || uris.size() == targetNames.size());
        Bundle args = new Bundle();
        args.putLong(ARG_TARGET_FOLDER_ID, targetFolderId);
        args.putParcelableArrayList(ARG_URI_TARGETS, new ArrayList<>(uris));
        if (targetNames != null) {
            args.putStringArrayList(ARG_FILENAMES, new ArrayList<>(targetNames));
        }
        UploadActionDialogFragment dialog = new UploadActionDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Finds a FileActionListener through AttachHelper.tryParentAs and reports under this
     * fragment's tag; with no such parent the result is dropped.
     */
    private void notifyListener(ActionResult result) {
        FileActionListener listener = AttachHelper.tryParentAs(this, FileActionListener.class);
        if (listener != null) {
            listener.onActionResult(getTag(), result);
        }
    }

    @Override
    public void displayCurrentProgress(ProgressData progress) {
        long current = progress.getCurrentBytes();
        long total = progress.getTotalBytes();
        // An unknown total or zero bytes sent shows an indeterminate bar with empty percent text,
        // which also avoids dividing by zero.
        if (total <= 0 || current <= 0) {
            this.currentFileProgressBar.setIndeterminate(true);
            this.currentFileProgress.setText(null);
        } else {
            // Multiplies before dividing to keep integer precision; for example, 250 of 1000 bytes
            // gives 25000 / 1000 = 25, shown as "25%".
            int percentage = (int) ((current * 100) / total);
            this.currentFileProgressBar.setIndeterminate(false);
            this.currentFileProgressBar.setProgress(percentage);
            this.currentFileProgress.setText(String.format(Locale.US, "%d%%", Integer.valueOf(percentage)));
        }
        // The name line is updated on every call, including the indeterminate case.
        this.currentFileName.setText(progress.getTargetName());
    }

    @Override
    public boolean displayError(int errorCode, Map<String, ?> errorArgs) {
        // Reports FAIL and dismisses whether or not the delegate recognised the code; the
        // delegate's answer is returned to the caller.
        boolean handled = this.errorDisplayView.displayError(errorCode, errorArgs);
        notifyListener(ActionResult.FAIL);
        dismiss();
        return handled;
    }

    @Override
    public void displayTotalProgress(int completedFiles) {
        // Kept so onSaveInstanceState can save it and a recreated dialog can resume after the
        // files already counted.
        this.completedFileCount = completedFiles;
        this.totalFilesProgressBar.setProgress(completedFiles);
        // For example, 2 completed out of 5 shows "2/5"; Locale.US fixes the digit format.
        this.totalFilesProgress.setText(String.format(Locale.US, "%d/%d", Integer.valueOf(completedFiles), Integer.valueOf(this.totalFilesCount)));
    }

    @Override
    public void displayUploadCreationCompleted() {
        // SUCCESS goes to the FileActionListener first, then the optional Listener is told, and
        // then the dialog closes.
        notifyListener(ActionResult.SUCCESS);
        // The older upload-from-other-apps screen (com.jallevo.HandleIntentActivity) hears of it too.
        Listener completeListener = AttachHelper.tryParentAs(this, Listener.class);
        if (completeListener != null) {
            completeListener.onUploadActionComplete(targetFolderId);
        }
        dismiss();
    }

    @Override
    public UploadActionPresenter createPresenter() {
        return PresenterFactoryUtilsKt.injectPresenter(requireContext(), UploadActionPresenter.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment.STYLE_NO_TITLE; theme 0 keeps the default theme.
        setStyle(1, 0);
        this.targetFolderId = requireArguments().getLong(ARG_TARGET_FOLDER_ID);
        this.targetUris = requireArguments().getParcelableArrayList(ARG_URI_TARGETS);
        // This is null when newInstance received no target names.
        this.filenames = requireArguments().getStringArrayList(ARG_FILENAMES);
        // Only a recreated fragment restores the count; a new one starts from zero.
        if (savedInstanceState != null) {
            this.completedFileCount = savedInstanceState.getInt(KEY_COMPLETED_COUNT);
        }
        // Runs on every creation; the presenter ignores the call while it still holds an upload
        // subscription, so a running upload is not started twice.
        getPresenter().uploadUris(this.targetUris, this.filenames, this.completedFileCount, this.targetFolderId);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Cancel is the only button. Because setCancelable(false) is set below, back presses and
        // outside taps do not close the dialog, so the user ends it through onCancelClicked.
        AlertDialog cancelDialog = new MaterialAlertDialogBuilder(requireContext()).setNegativeButton(R.string.cancel_label, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                UploadActionDialogFragment.this.onCancelClicked(dialogInterface, which);
            }
        }).setTitle(R.string.upload_action_prepare).create();
        // Inflated with no parent because the AlertDialog takes the view as its content.
        View container = cancelDialog.getLayoutInflater().inflate(R.layout.layout_upload_dialog, null);
        cancelDialog.setView(container);
        this.currentFileProgressBar = (ProgressBar) container.findViewById(R.id.current_file_progress);
        this.currentFileProgress = (TextView) container.findViewById(R.id.current_file_progress_percent);
        this.currentFileName = (TextView) container.findViewById(R.id.current_file_name);
        this.totalFilesProgressBar = (ProgressBar) container.findViewById(R.id.total_files_progress);
        this.totalFilesProgress = (TextView) container.findViewById(R.id.total_files_progress_number);
        this.errorDisplayView = new UploadActionErrorDisplayDelegate(requireContext());
        // Relies on onCreate having run first, since targetUris is read there.
        this.totalFilesCount = this.targetUris.size();
        this.totalFilesProgressBar.setMax(this.totalFilesCount);
        setCancelable(false);
        return cancelDialog;
    }

    private void onCancelClicked(DialogInterface dialog, int which) {
        // Unsubscribes the upload stream before reporting CANCEL; the AlertDialog's negative
        // button then dismisses the dialog.
        getPresenter().cancelUploadAction();
        notifyListener(ActionResult.CANCEL);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references; a later onCreateDialog binds new ones.
        this.errorDisplayView = null;
        this.currentFileProgressBar = null;
        this.totalFilesProgressBar = null;
        this.currentFileProgress = null;
        this.totalFilesProgress = null;
        this.currentFileName = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_COMPLETED_COUNT, this.completedFileCount);
    }
}
