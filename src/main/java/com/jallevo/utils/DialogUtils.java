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
     * Does nothing once the activity is finishing, so the dialog is then never shown.
     */
    public static void showDialog(Activity activity, Dialog dialog) {
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * A null dialog counts as not showing.
     */
    public static boolean isShowing(Dialog dialog) {
        return dialog != null && dialog.isShowing();
    }

    @Deprecated
    public static boolean isShowing(DialogFragment dialogFragment) {
        // A null fragment, or one whose dialog is null, counts as not showing.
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
     * Dismisses only a non-null dialog that is showing at the time of the call.
     */
    public static void dismissIfValid(Dialog dialog) {
        if (isShowing(dialog)) {
            dialog.dismiss();
        }
    }

    public static void dismissIfValid(androidx.fragment.app.DialogFragment dialogFragment) {
        if (dialogFragment == null) {
            return;
        }
        dismissIfValid(dialogFragment.getDialog());
    }

    /**
     * Calls show() only when the fragment's dialog is not already showing. A fragment that has no
     * dialog yet counts as not showing.
     */
    public static void showIfValid(androidx.fragment.app.DialogFragment dialogFragment, FragmentManager fragmentManager, String tag) {
        if (!isShowing(dialogFragment)) {
            dialogFragment.show(fragmentManager, tag);
        }
    }
}
