/*
 * Static helpers that build and show a one-button message dialog for an activity. Every overload
 * ends in the six-argument makeDialog; the shorter ones pass no title and, unless told otherwise,
 * no click listener and cancelable true. The dialog is returned already shown, or null when the
 * activity cannot host it.
 */
package com.jallevo.widget;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

public class SupportInfoDialog {

    /** Default cancelable */
    public static AlertDialog makeDialog(Activity activity, String message, String positiveButtonText) throws IllegalStateException {
        return makeDialog(activity, message, positiveButtonText, null, null, true);
    }

    public static AlertDialog makeDialog(Activity activity, String message, String positiveButtonText, boolean cancelable) throws IllegalStateException {
        return makeDialog(activity, message, positiveButtonText, null, null, cancelable);
    }

    public static AlertDialog makeDialog(Activity activity, String message, String positiveButtonText, DialogInterface.OnClickListener buttonClick) throws IllegalStateException {
        return makeDialog(activity, message, positiveButtonText, null, buttonClick, true);
    }

    public static AlertDialog makeDialog(Activity activity, String message, String positiveButtonText, DialogInterface.OnClickListener buttonClick, boolean cancelable) throws IllegalStateException {
        return makeDialog(activity, message, positiveButtonText, null, buttonClick, cancelable);
    }

    public static AlertDialog makeDialog(Activity context, String message, String positiveButtonText, String title, DialogInterface.OnClickListener buttonClick, boolean cancelable) throws IllegalStateException {

        // Callers must handle null here: a missing, destroyed or finishing activity gets no
        // dialog.
        if (context == null || context.isDestroyed() || context.isFinishing()) {
            return null;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setMessage(message);

        if (title != null) {
            builder.setTitle(title);
        }

        // A null listener still gives a working button, because AlertDialog buttons dismiss the
        // dialog after a click.
        builder.setPositiveButton(positiveButtonText, buttonClick);

        AlertDialog dialog = builder.create();

        if (title == null) {
            // With no title, the title area is dropped entirely rather than shown empty.
            dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        // The same flag controls both cancelling with the back button and cancelling with an
        // outside touch.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);

        if (!context.isFinishing()) {
            dialog.show();
        }


        return dialog;
    }


    /**
     * The no-connection alert, with the texts widget.InfoDialog uses for it.
     */
    public static AlertDialog makeNoInternetDialog(Activity activity) {
        // The strings come from the application's resources, not the activity's, and the dialog is
        // made cancelable.
        android.content.res.Resources resources = com.jallevo.BaseApplication.getInstance().getResources();
        return makeDialog(activity, resources.getString(com.jallevo.R.string.error_no_inet),
                resources.getString(com.jallevo.R.string.ok_label), true);
    }
}
