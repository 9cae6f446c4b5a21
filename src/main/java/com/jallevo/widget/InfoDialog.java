/*
 * Shows a single-button AlertDialog with a centred message, but only when the given activity is
 * the top activity of the first running task. Every makeDialog overload funnels into the
 * six-argument version, filling in no title, no button callback and cancelable true where those
 * are left out. The no-internet helper takes its message and button text from the application's
 * string resources. The caller gets null when the activity check fails.
 */
package com.jallevo.widget;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import com.jallevo.BaseApplication;
import com.jallevo.R;

import java.util.List;

@Deprecated
public class InfoDialog {

    /**
     * The check reads the running task list from ActivityManager and takes the top activity of its
     * first entry. It compares only class names, so any instance of the same Activity class counts
     * as running. A null activity gives false.
     */
    private static boolean isActivityRunning(Activity act) {
        boolean isRunning = false;

        if (act != null) {
            ActivityManager activityManager =
                    (ActivityManager) act.getSystemService(Context.ACTIVITY_SERVICE);

            // The list of running tasks
            List<ActivityManager.RunningTaskInfo> procList =
                    activityManager.getRunningTasks(Integer.MAX_VALUE);

            ComponentName componentTopActivity = procList.get(0).topActivity;

            if (componentTopActivity.getClassName().equals(act.getClass().getName())) {
                isRunning = true;
            }
        }
        return isRunning;
    }

    public static AlertDialog makeDialog(Activity ctx, String messageText, String buttonText) throws IllegalStateException {
        return makeDialog(ctx, messageText, buttonText, null, null, true);
    }

    public static AlertDialog makeDialog(Activity ctx, String messageText, String buttonText, boolean cancelable)
            throws IllegalStateException {
        return makeDialog(ctx, messageText, buttonText, null, null, cancelable);
    }

    public static AlertDialog makeDialog(Activity ctx, String messageText, String buttonText,
                                         DialogInterface.OnClickListener buttonCb) throws IllegalStateException {
        return makeDialog(ctx, messageText, buttonText, null, buttonCb, true);
    }

    public static AlertDialog makeDialog(Activity ctx, String messageText, String buttonText,
                                         DialogInterface.OnClickListener buttonCb, boolean cancelable) throws IllegalStateException {
        return makeDialog(ctx, messageText, buttonText, null, buttonCb, cancelable);
    }


    public static AlertDialog makeDialog(Activity ctx, String messageText, String buttonText, String title,
                                         DialogInterface.OnClickListener buttonCb, boolean cancelable)
            throws IllegalStateException {
        AlertDialog dialog = null;

        // When ctx is null or not in front, nothing is built and null is returned, so callers must
        // handle a null dialog.
        if (ctx != null && isActivityRunning(ctx)) {
            AlertDialog.Builder errorDialogBuilder = new AlertDialog.Builder(ctx);
            errorDialogBuilder.setMessage(messageText);
            if (title != null) {
                errorDialogBuilder.setTitle(title);
            }

            errorDialogBuilder.setNeutralButton(buttonText, buttonCb);

            dialog = errorDialogBuilder.create();

            // The title feature is requested after create() but before show(), which hides the
            // title area when no title was given.
            if (title == null) {
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            }

            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);

            // A finishing activity still gets back a built dialog, but it is never shown.
            if (!ctx.isFinishing()) {
                dialog.show();
            }

            // Center the message text
            TextView tv = (TextView) dialog.findViewById(android.R.id.message);
            // The message TextView may not be found if the dialog was not shown, so the centring
            // step is skipped in that case.
            if (tv != null) {
                tv.setGravity(Gravity.CENTER);
            }
        }

        return dialog;
    }

    /**
     * Displays a {@link android.app.AlertDialog} with a message that indicates an absent
     * internet connection
     *
     * @param activity The containing activity
     * @return An {@link android.app.AlertDialog} instance, or null if the activity is not running
     */
    public static AlertDialog makeNoInternetDialog(Activity activity) {
        Resources resources = BaseApplication.getInstance().getResources();
        // Uses the application context's resources, so the text does not depend on the activity.
        // The dialog is cancelable.
        return makeDialog(activity, resources.getString(R.string.error_no_inet),
                resources.getString(R.string.ok_label), true);
    }
}
