package com.jallevo.abstraction.networking.subscribe;

import com.jallevo.MyApplication;
import com.jallevo.abstraction.networking.ApiException;
import com.jallevo.notifications.PCNotificationManager;
import com.jallevo.utils.SLog;

/**
 * Default subscription listener; during initial sync it also tracks progress toward the target
 * diff id saved in InitialSyncPrefs.
 */
public class SubscribeResultHandler implements SubscriptionListener {

	private static final String TAG = SubscribeResultHandler.class.getSimpleName();

	private SubscriptionManager subscriptionManager;

	public SubscribeResultHandler() {
		subscriptionManager = MyApplication.getInstance().getSubscriptionManager();
	}

	/**
	 * For a manager other than the application's (PCloudSubscribeResultHandler gets its own).
	 */
	public SubscribeResultHandler(SubscriptionManager subscriptionManager) {
		this.subscriptionManager = subscriptionManager;
	}

	/**
	 * Client data a reply carries (SubscribeResponse.getClientData(): the auto-upload root and
	 * device folders); the base handler stores none of it.
	 */
	public void onClientData(SubscribeResponse response) {
	}

	/**
	 * Ends the initial sync once the last chunk arrived (subclasses load more first).
	 */
	public void finishInitialSync() {
		subscriptionManager.onInitialSyncFinished();
	}

	@Override
	public void onNotifications(SubscribeResponse response) {
		SLog.d(TAG, "onNotifications");
		PCNotificationManager.getInstance().updateNotifications(response.getNotifications());
	}

	@Override
	public void onTimeOut() {

	}

	@Override
	public void onDiff(SubscribeResponse response) {
		// The chunk's entries are dispatched before progress is checked, so the last chunk is
		// applied before the sync is marked finished.
		subscriptionManager.processDiffResult(response);
		if (response.getClientData() != null) {
			onClientData(response);
		}
		long chunkLastDiffId = response.getLastDiffId();
		if (subscriptionManager.isDoingInitialSync()) {
			long accountLastDiffId = InitialSyncPrefs.getSavedTargetDiffId();
			SLog.d(TAG, "onDiff chunk " + chunkLastDiffId + " last " + accountLastDiffId);
			// A chunk id of 0 or at or past the target ends the initial sync. Otherwise progress is
			// saved so a restart resumes from this chunk; 5000 of 20000 reports 25.
			if (chunkLastDiffId != 0 && chunkLastDiffId < accountLastDiffId) {
				InitialSyncPrefs.saveSyncState(chunkLastDiffId, accountLastDiffId);
				int progressPercentage = SubscriptionManager
						.getProgressPercentage(chunkLastDiffId, accountLastDiffId);
				SLog.i(TAG, "initial sync progress percentage " + progressPercentage
						+ ", current diff " + chunkLastDiffId
						+ ", last diff " + accountLastDiffId);
				subscriptionManager.onInitialSyncProgress(progressPercentage);
			} else {
				finishInitialSync();
			}
		}
	}

	@Override
	public void onFailure(Exception e) {
		String message = "Could not get subscribe Details! Please check your internet connection!";
		if (e instanceof ApiException) {
			ApiException apiException = (ApiException) e;
			// Error code 2000 unlinks the account and uses the server's message in place of the
			// generic one.
			if (apiException.getErrorCode() == 2000) {
				MyApplication.getInstance().unlink();
				message = apiException.getMessage();
			}
		}

		SLog.e(TAG, "blocking subscribe error: " + message);
		// Only failures during initial sync change state; other failures are only logged.
		if (subscriptionManager.isDoingInitialSync()) {
			subscriptionManager.onInitialSyncFailed();
		}
	}

}
