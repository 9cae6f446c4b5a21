/*
 * Gates the upload sequence on the user's storage quota and, after an upload finishes, may offer
 * the rate-the-app prompt. startUploadFileSequence either shows an over-quota dialog or continues
 * with the base sequence. endUploadUriSequence shows the rating prompt only while the bound
 * activity is resumed. That resumed flag is kept by Application lifecycle callbacks that bind
 * registers and unbind removes, so bind must come before unbind.
 */
package com.jallevo.file.uploads;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.jallevo.SimpleActivityLifecycleCallbacks;
import com.jallevo.actioncontrollers.UploadController;
import com.jallevo.constants.Plans;
import com.jallevo.payments.ui.overquota.OverQuotaFragment;
import com.jallevo.rate.RateTheAppController;
import com.jallevo.user.UserManager;
import com.jallevo.utils.TrackingUtils;

import java.util.Collection;

public class PCUploadController extends UploadController {
	
	private RateTheAppController rateTheAppController;
	private Application application;
	
	private UserManager userManager;
	
	/**
	 * Changes only on resume and pause events that arrive after bind. An activity that is already
	 * resumed when bound stays marked as not resumed until it pauses and resumes again.
	 */
	private boolean isActivityResumed = false;
	private Activity boundActivity;
	
	public PCUploadController(UserManager userManager, RateTheAppController rateTheAppController) {
		this.rateTheAppController = rateTheAppController;
		this.userManager = userManager;
	}
	
	@Override
	public void startUploadFileSequence(byte filePickerMode) {
		if (Plans.isUserOverQuota(userManager.getUser())) showOverQuotaDialog();
		else super.startUploadFileSequence(filePickerMode);
	}
	
	private void showOverQuotaDialog() {
		try {
			FragmentActivity activity = getActivity();
			// commitNow adds the dialog synchronously. A second tap right after therefore finds
			// the tag and neither adds a second dialog nor sends a second tracking event.
			if (activity.getSupportFragmentManager().findFragmentByTag(OverQuotaFragment.TAG) == null) {
				TrackingUtils.sendEvent("click", "MoreSpace", "Settings");
				activity.getSupportFragmentManager().beginTransaction()
						.add(OverQuotaFragment.newInstance(), OverQuotaFragment.TAG)
						.commitNow();
			}
		} catch (UploadControllerException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void endUploadUriSequence(Collection<Uri> uris) throws UploadControllerException {
		super.endUploadUriSequence(uris);
		// The rating prompt is offered only while the bound activity is in the resumed state.
		if(isActivityResumed)
			rateTheAppController.openRateTheAppIfNeeded(getActivity().getSupportFragmentManager());
	}
	
	@Override
	public void bind(FragmentActivity activity, UploadSequenceCallback uploadSequenceCallback) {
		super.bind(activity, uploadSequenceCallback);
		application = activity.getApplication();
		boundActivity = activity;
		application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
	}
	
	@Override
	public void unbind() {
		super.unbind();
		application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
		application = null;
		boundActivity = null;
	}
	
	private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new SimpleActivityLifecycleCallbacks() {
		
		@Override
		public void onActivityResumed(Activity activity) {
			if (activity == boundActivity) isActivityResumed = true;
		}
		@Override
		public void onActivityPaused(Activity activity) {
			if (activity == boundActivity) isActivityResumed = false;
		}
	};
}
