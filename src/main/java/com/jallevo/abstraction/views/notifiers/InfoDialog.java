/*
 * Builds and shows a one-button AlertDialog for an activity, but only when that activity's class
 * is the top activity of the first task that ActivityManager reports. Every overload funnels into
 * the six-argument makeDialog, passing null for an omitted title or listener and true for an
 * omitted cancelable flag. makeNoInternetDialog takes its texts from the application's resources.
 * Callers get null back when the activity is null or not on top.
 */
package com.jallevo.abstraction.views.notifiers;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import com.jallevo.MyApplication;
import com.jallevo.R;

import java.util.List;

public class InfoDialog {
	// Used to test activity for running
	private static boolean isActivityRunning(Activity act) {
		if (act != null) {
			ActivityManager am = (ActivityManager) act
					.getSystemService(Context.ACTIVITY_SERVICE);
			// The first entry is the most recently active task, so only that task's top activity
			// is compared with the caller.
			List<RunningTaskInfo> tasks = am.getRunningTasks(Integer.MAX_VALUE);
			RunningTaskInfo taskInfo = tasks.get(0);
			ComponentName componentInfo = taskInfo.topActivity;
			if (componentInfo.getClassName().equals(act.getClass().getName())) {
				return true;
			}
		}
		return false;
	}

	public static AlertDialog makeDialog(final Activity ctx, String messageText,
			String buttonText) throws IllegalStateException {
		return makeDialog(ctx, messageText, buttonText, null, null, true);
	}

	public static AlertDialog makeDialog(final Activity ctx, String messageText,
			String buttonText, boolean cancelable) throws IllegalStateException {
		return makeDialog(ctx, messageText, buttonText, null, null, cancelable);
	}

	public static AlertDialog makeDialog(final Activity ctx, String messageText,
			String buttonText, OnClickListener listener)
			throws IllegalStateException {
		return makeDialog(ctx, messageText, buttonText, null, listener, true);
	}

	public static AlertDialog makeDialog(final Activity ctx, String messageText,
			String buttonText, OnClickListener listener, boolean cancelable)
			throws IllegalStateException {
		return makeDialog(ctx, messageText, buttonText, null, listener,
				cancelable);
	}

	public static AlertDialog makeDialog(final Activity ctx, String messageText,
			String buttonText, String titleText, OnClickListener listener,
			boolean cancelable) throws IllegalStateException {
		AlertDialog dialog = null;
		// When this check fails, nothing is built and the method returns null.
		if (ctx != null && isActivityRunning(ctx)) {
			AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
			builder.setMessage(messageText);
			if (titleText != null)
				builder.setTitle(titleText);
			builder.setNeutralButton(buttonText, listener);
			dialog = builder.create();
			// The no-title feature is requested after create() but before show(), because window
			// features must be set before the dialog's content is installed when it is first
			// shown.
			if (titleText == null)
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(cancelable);
			// One flag controls both cancelling with the back button and cancelling by touching
			// outside.
			dialog.setCanceledOnTouchOutside(cancelable);
			// If the activity is finishing, the dialog is still built and returned but is not
			// shown.
			if (!ctx.isFinishing())
				dialog.show();
			// The message view exists only once the dialog has been shown, so in the finishing
			// case this lookup can give null, hence the check.
			TextView tv = (TextView) dialog.findViewById(android.R.id.message);
			if (tv != null)
				tv.setGravity(Gravity.CENTER);
		}
		return dialog;
	}

	/**
	 * Dialog to inform user there is no internet connection.
	 * 
	 * @param activity
	 *            Calling activity
	 * @return The dialog
	 */
	public static AlertDialog makeNoInternetDialog(Activity activity) {
		// Strings come from the application singleton rather than from the passed activity, and
		// the dialog is always cancelable.
		Resources res = MyApplication.getInstance().getResources();
		return makeDialog(activity, res.getString(R.string.error_no_inet),
				res.getString(R.string.ok_label), true);
	}
}
