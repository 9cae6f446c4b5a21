/*
 * Broadcast receiver base that turns background-job broadcasts into callbacks: only intents whose
 * action equals BG_JOB are read, their action byte picks onFavoriteAction or onUploadStarted, and
 * the target type, id and status come from the other extras.
 */
package com.jallevo.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class BackgroundJobActionReceiver extends BroadcastReceiver {

	public static final String BG_JOB="hf_bg_job_started";
	public static final String BG_JOB_TARGET="hf_bg_job_target";
	public static final String BG_JOB_TARGET_ID="hf_bg_job_target_id";
	public static final String BG_JOB_ACTION="hf_bg_job_action";
	public static final String BG_JOB_STATUS="hf_bg_job_status";
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if(intent.getAction().equals(BG_JOB)){
			// A missing action extra gives -1, which matches neither branch, so the intent is
			// ignored; a missing target id reaches the callbacks as -1.
			byte action_id = intent.getByteExtra(BG_JOB_ACTION, (byte) -1);
			// 13 and 15 are favorite actions, 14 and 16 are uploads; status defaults to 3
			if(action_id==15 || action_id==13){
				this.onFavoriteAction(intent.getStringExtra(BG_JOB_TARGET), intent.getLongExtra(BG_JOB_TARGET_ID, -1), intent.getIntExtra(BG_JOB_STATUS, 3));
				
			}
			else if(action_id==16 || action_id==14){
				this.onUploadStarted(intent.getStringExtra(BG_JOB_TARGET), intent.getLongExtra(BG_JOB_TARGET_ID, -1), intent.getIntExtra(BG_JOB_STATUS, 3));
			}
		}
	}

	public abstract void onFavoriteAction(String type, long id, int status);

	public abstract void onUploadStarted(String type, long id, int status);
}
