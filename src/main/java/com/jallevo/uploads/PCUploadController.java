/*
 * Extends the upload controller so that, after a file or URI upload sequence ends, the
 * rate-the-app prompt may open if the bound activity is in the foreground. bind records the
 * activity and registers application-wide lifecycle callbacks. These callbacks keep
 * isActivityResumed in step with that activity's resume and pause. unbind removes the callbacks
 * and drops both references, so bind must come before unbind.
 */
package com.jallevo.uploads;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import com.jallevo.SimpleActivityLifecycleCallbacks;
import com.jallevo.actioncontrollers.UploadController;
import com.jallevo.rate.RateTheAppController;

import java.io.File;
import java.util.Collection;
import java.util.List;

public class PCUploadController extends UploadController {

	private RateTheAppController rateTheAppController;

	/**
	 * Set by callbacks only for the bound activity.
	 */
	private boolean isActivityResumed = false;

	private Application application;
	private Activity boundActivity;

	private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new SimpleActivityLifecycleCallbacks(){

		// Activities are compared by identity, so lifecycle events from any other activity leave
		// the flag unchanged.
		@Override
		public void onActivityResumed(Activity activity) {
			if(activity == boundActivity) {
				isActivityResumed = true;
			}
		}

		@Override
		public void onActivityPaused(Activity activity) {
			if(activity == boundActivity) {
				isActivityResumed = false;
			}
		}
	};

	public PCUploadController(RateTheAppController rateTheAppController) {
		this.rateTheAppController = rateTheAppController;
	}

	@Override
	public void endUploadFileSequence(List<File> files, long toFolderId) throws UploadControllerException {
		super.endUploadFileSequence(files, toFolderId);
		// Checked after the base call, so the prompt follows the end of the sequence. It is
		// skipped when the bound activity is not in the foreground.
		if(isActivityResumed) {
			rateTheAppController.openRateTheAppIfNeeded(getActivity().getSupportFragmentManager());
		}
	}

	@Override
	public void endUploadUriSequence(Collection<Uri> files, long toFolderId) throws UploadControllerException {
		super.endUploadUriSequence(files, toFolderId);
		// Same rule as the file sequence: the base call runs first and the prompt opens only while
		// the bound activity is resumed.
		if(isActivityResumed) {
			rateTheAppController.openRateTheAppIfNeeded(getActivity().getSupportFragmentManager());
		}
	}

	@Override
	public void bind(FragmentActivity activity, UploadSequenceCallback callback) {
		super.bind(activity, callback);
		application = activity.getApplication();
		boundActivity = activity;
		// Registration lasts until unbind, because the callbacks are attached to the application
		// rather than the activity.
		application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
	}

	@Override
	public void unbind() {
		super.unbind();
		// Removes the same callbacks object registered in bind. Clearing the fields then stops
		// this controller from holding the activity.
		application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
		application = null;
		boundActivity = null;
	}
}
