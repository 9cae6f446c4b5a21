/*
 * Small static helpers that show, check and dismiss dialogs without failing on a null dialog or a
 * finishing activity, plus two builders for upload and progress dialogs. The checks form a chain.
 * The fragment overloads unwrap getDialog() and pass the plain Dialog on, so the null and showing
 * tests live in one place. dismissIfValid and showIfValid reuse isShowing instead of repeating
 * those tests. Both fragment kinds, the framework one and the AndroidX one, get their own
 * overloads.
 */
package com.jallevo.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;

import androidx.fragment.app.FragmentManager;

/**
 * A helper class for verifying Dialogs correctness.
 */
@Deprecated
public class DialogUtils {

    /**
     * Skips show() when the activity is finishing, because its window may already be going away
     * and showing a dialog on it can fail.
     */
    public static void showDialog(Activity activity, Dialog dialog) {
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Null counts as not showing. The fragment overloads rely on this when getDialog() returns
     * null, as it does before the fragment has made its dialog.
     */
    public static boolean isShowing(Dialog dialog) {
        return dialog != null && dialog.isShowing();
    }

    @Deprecated
    public static boolean isShowing(DialogFragment dialogFragment) {
        if (dialogFragment == null) {
            return false;
        }
        return isShowing(dialogFragment.getDialog());
    }

    public static boolean isShowing(androidx.fragment.app.DialogFragment dialogFragment) {
        if (dialogFragment == null) {
            return false;
        }
        return isShowing(dialogFragment.getDialog());
    }

    /**
     * Calls dismiss() only on a non-null dialog that is on screen; a null or hidden one is left
     * alone.
     */
    public static void dismissIfValid(Dialog dialog) {
        if (isShowing(dialog)) {
            dialog.dismiss();
        }
    }

    @Deprecated
    public static void dismissIfValid(DialogFragment dialogFragment) {
        if (dialogFragment == null) {
            return;
        }
        dismissIfValid(dialogFragment.getDialog());
    }

    public static void dismissIfValid(androidx.fragment.app.DialogFragment dialogFragment) {
        if (dialogFragment == null) {
            return;
        }
        dismissIfValid(dialogFragment.getDialog());
    }

    /**
     * Shows the fragment only when its dialog isn't already on screen, so a repeated call doesn't
     * show it a second time.
     */
    public static void showIfValid(androidx.fragment.app.DialogFragment dialogFragment, FragmentManager fragmentManager, String tag) {
        if (!isShowing(dialogFragment)) {
            dialogFragment.show(fragmentManager, tag);
        }
    }

    /**
     * The choices of the older home screen's upload action.
     */
    public interface UploadDialogActionCallback {
        void uploadOtherFiles();

        void uploadImages();

        void importFiles();

        void takePicture();
    }

    /**
     * A list dialog of the upload choices (files, images, import from another app, camera); a
     * choice closes it and goes to the callback.
     */
    public static Dialog createUploadDialog(Activity activity, final UploadDialogActionCallback callback) {
        CharSequence[] items = {
                activity.getString(com.jallevo.R.string.upload_dialog_files),
                activity.getString(com.jallevo.R.string.upload_dialog_images),
                activity.getString(com.jallevo.R.string.upload_dialog_import),
                activity.getString(com.jallevo.R.string.upload_dialog_camera)
        };
        return new android.app.AlertDialog.Builder(activity)
                .setTitle(com.jallevo.R.string.btn_upload)
                .setItems(items, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        // which is the row index in the order of items above: a tap on the third
                        // row gives 2 and calls importFiles(). default catches 3, the camera row,
                        // and any other index.
                        switch (which) {
                            case 0:
                                callback.uploadOtherFiles();
                                break;
                            case 1:
                                callback.uploadImages();
                                break;
                            case 2:
                                callback.importFiles();
                                break;
                            default:
                                callback.takePicture();
                        }
                    }
                })
                .create();
    }

    /**
     * A progress dialog with the holder's title, message and flags; not shown yet.
     */
    public static android.app.ProgressDialog createProgressDialog(Activity activity,
                                                                 com.jallevo.holders.PCDialogDataHolder holder) {
        android.app.ProgressDialog dialog = new android.app.ProgressDialog(activity);
        dialog.setTitle(holder.getTitle());
        dialog.setMessage(holder.getMessage());
        dialog.setIndeterminate(holder.isIndeterminate());
        dialog.setCancelable(holder.isCancelable());
        return dialog;
    }
}
