/*
 * Drives the subscription to account changes and the initial sync that comes before it.
 * startSubscription either runs an initial sync or subscribes from the stored diff id on a single
 * SubscriptionThread guarded by threadLock. An initial sync first fetches the target diff id with
 * GetLastDiffIdTask, or resumes from InitialSyncPrefs. SubscribeResultHandler feeds diff replies
 * back into processDiffResult and into the onInitialSync methods, which update state and post
 * sticky InitialSyncEvents; on finish they start the regular subscription. The state field is
 * shared by all these paths, and isDoingInitialSync keeps a second sync or subscription start from
 * overlapping a running initial sync.
 */
package com.jallevo.abstraction.networking.subscribe;

import android.content.Intent;
import android.widget.Toast;

import com.jallevo.MyApplication;
import com.jallevo.abstraction.networking.PCApiConnector;
import com.jallevo.abstraction.networking.clients.events.AutoUploadEvent;
import com.jallevo.abstraction.services.BackgroundTasksService;
import com.jallevo.abstraction.services.FileObserversService;
import com.jallevo.constants.PCConstants;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.PCDiffEntry;
import com.jallevo.messaging.EventDrivenClient;
import com.jallevo.messaging.EventDriver;
import com.jallevo.messaging.diff.DiffEvent;
import com.jallevo.notifications.PCNotificationManager;
import com.jallevo.utils.FileUtils;
import com.jallevo.utils.MobileinnoNetworking;
import com.jallevo.utils.SLog;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionManager extends EventDrivenClient {

	private static final String TAG = SubscriptionManager.class.getSimpleName();
	/**
	 * Sent by SubscribeSetup as the diff limit of every subscribe request.
	 */
	public static final int DIFF_LIMIT = 20000;
	/**
	 * Serialises the creation, pausing and replacement of subscriptionThread across callers.
	 */
	private Object threadLock = new Object();

	private SubscriptionThread subscriptionThread;
	private PCNotificationManager notificationManager;
	private DBHelper DB_link;
	private PCApiConnector APIConnector;
	private SubscribeResultHandler initialResultHandler;
	private InitialSyncState state;
	/**
	 * Wall-clock milliseconds at which the latest initial sync started.
	 */
	long initialSyncTime;

	public SubscriptionManager(EventDriver eventDriver) {
		super(eventDriver);
		this.notificationManager = MyApplication.getInstance().getNotificationManager();
		this.DB_link = DBHelper.getInstance();
		this.APIConnector = PCApiConnector.getInstance();
		// While NotInitialized, resumeSubscription does nothing until startSubscription has run.
		setState(InitialSyncState.NotInitialized);
	}

	private void performInitialSync() {
		SLog.i(TAG, "starting initial sync");
		// State becomes Started before any network work, so a concurrent startSubscription sees
		// isDoingInitialSync and returns.
		onInitialSyncStarted();
		requestLastDiffId();
	}

	public boolean shouldStartInitialSync() {
		// A stored diff id of 0 or below means nothing has been synced yet; forceResync passes 0
		// to IOReplaceDiffId.
		return DB_link.getLastDiffId() <= 0;
	}

	public boolean shouldResumeInitialSync() {
		return InitialSyncPrefs.shouldResumeInitialSync();
	}

	private void requestLastDiffId() {
		SLog.i(TAG, "requestLastDiffId");
		// Resuming skips the target lookup and starts from the saved current id with notification
		// id 0. Progress is reported at once, so 5000 of 20000 shows 25.
		if (shouldResumeInitialSync()) {
			long diffId = InitialSyncPrefs.getSavedCurrentDiffId();
			long notificationId = 0;
			long lastDiffId = InitialSyncPrefs.getSavedTargetDiffId();
			onInitialSyncProgress(getProgressPercentage(diffId, lastDiffId));
			doSubscribeRequest(diffId, notificationId);
		} else {
			GetLastDiffIdTask.Listener listener = new GetLastDiffIdTask.Listener() {
				@Override
				public void onReceiveLastDiffId(long lastDiffId) {
					// -1 is the failure value. State is set to Failed, so isDoingInitialSync
					// becomes false and a later startSubscription can try the initial sync again.
					if (lastDiffId == -1) {
						onInitialSyncFailed();
						Toast.makeText(MyApplication.getInstance(), "Failed performing initial sync", Toast.LENGTH_LONG).show();
					} else {
						// Saving current 0 with a positive target makes shouldResumeInitialSync
						// true, so a restart mid-sync resumes instead of asking for the target
						// again.
						InitialSyncPrefs.saveSyncState(0, lastDiffId);
						BackgroundTasksService.BTManager.regenerateTasks(MobileinnoNetworking.canSyncFiles());
						doSubscribeRequest(0, 0l);
					}
				}
			};
			// The listener is called on whichever thread APIConnector uses to run the task.
			GetLastDiffIdTask task = new GetLastDiffIdTask(DB_link.getAccessToken(), listener);
			APIConnector.execute(task);
		}
	}

	public void startSubscription(long notificationID) {
		boolean doesntHaveInternet = !MobileinnoNetworking.haveInternet();
		boolean isInBackground = MyApplication.getInstance().isInBackground();
		SLog.i(TAG, "trying startSubscription with notificationId " + notificationID
				+ ", isInBackground " + isInBackground
				+ ", doesntHaveInternet " + doesntHaveInternet
		);
		// Nothing starts while in the background, offline or during an initial sync;
		// resumeSubscription and onInitialSyncFinished come back through here later.
		if (isInBackground || doesntHaveInternet || isDoingInitialSync()) {
			return;
		}
		if (shouldStartInitialSync() || shouldResumeInitialSync()) {
			performInitialSync();
		} else {
			// no initial sync needed: mark it as finished on the first subscription
			if (state == InitialSyncState.NotInitialized) {
				setState(InitialSyncState.Finished);
				// The sticky AutoUploadEvent is posted only on this first move from
				// NotInitialized.
				MyApplication.getInstance().getDefaultEventDriver().postSticky(new AutoUploadEvent());
			}
			long diffID = Math.max(DB_link.getLastDiffId(), 0);
			doSubscribeRequest(diffID, notificationID);
		}
	}

	private void doSubscribeRequest(long diffID, long notificationID) {
		synchronized (threadLock) {
			// Only one thread is kept. When one exists, it is just set running again and the new
			// diffID and notificationID are not passed to it.
			if (subscriptionThread == null) {
				subscriptionThread = new SubscriptionThread(diffID,
						notificationID, DB_link.getAccessToken());
				subscriptionThread.start();
			} else {
				subscriptionThread.setRunning(true);
			}
		}
	}

	/**
	 * Sorts one diff reply into four lists, using the first kind check that matches, so an entry
	 * matching several kinds goes to the earliest and an entry matching none is dropped. Each list
	 * is then handed to notifyApp with the tags 1, 2, 4 and 3, in file, share, business share and
	 * user order.
	 */
	void processDiffResult(SubscribeResponse response) {
		ArrayList<PCDiffEntry> fileOperations = new ArrayList<PCDiffEntry>();
		ArrayList<PCDiffEntry> shareOperations = new ArrayList<PCDiffEntry>();
		ArrayList<PCDiffEntry> businessShareOperations = new ArrayList<PCDiffEntry>();
		ArrayList<PCDiffEntry> userOperations = new ArrayList<PCDiffEntry>();

		List<PCDiffEntry> diffs = response.getDiffs();
		SLog.d(TAG, "Block Response Out: " + response.getLastDiffId());
		for (PCDiffEntry diff : diffs) {
			if (diff.isFileOperation()) {
				fileOperations.add(diff);
			} else if (diff.isShareOperation()) {
				shareOperations.add(diff);
			} else if (diff.isBusinessShareOperations()) {
				businessShareOperations.add(diff);
			} else if (diff.isUserOperation()) {
				userOperations.add(diff);
			}
		}
		notifyApp(1, fileOperations);
		notifyApp(2, shareOperations);
		notifyApp(4, businessShareOperations);
		notifyApp(3, userOperations);
	}

	private void notifyApp(long action_type, ArrayList<PCDiffEntry> entries) {
		// An empty list posts no event.
		if (!entries.isEmpty()) {
			DiffEvent event = DiffEvent.forType(action_type, entries);
			MyApplication.getInstance().getDefaultEventDriver().post(event);
		}
	}

	public void resumeSubscription() {
		SLog.i(TAG, "resumeSubscription state " + state);
		// Does nothing before the first startSubscription or after resetState.
		if (state != InitialSyncState.NotInitialized) {
			long notificationID = MyApplication.getInstance()
					.getNotificationManager().getLatestCachedNotificationId();
			startSubscription(notificationID);
		}
	}

	public void stopSubscription() {
		SLog.i(TAG, "stopSubscription");
		synchronized (threadLock) {
			if (subscriptionThread != null) {
				// The thread object is kept, so a later doSubscribeRequest sets it running again
				// rather than creating a new one.
				subscriptionThread.setRunning(false);
			}
		}
	}

	public void stopSubscriptionInBackground() {
		stopSubscription();
	}

	/**
	 * Clears the thread reference under the lock so the next doSubscribeRequest creates a fresh
	 * thread. terminate runs on its own thread, so the caller never waits for it.
	 */
	public void resetState() {
		setState(InitialSyncState.NotInitialized);
		final SubscriptionThread oldThread;
		synchronized (threadLock) {
			oldThread = subscriptionThread;
			subscriptionThread = null;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (oldThread != null) {
					oldThread.terminate();
				}
			}
		}).start();
	}

	/**
	 * The running thread is ended and a new one subscribes, so it reads the stored access token
	 * anew (after a password change); the sync state is kept.
	 */
	public void restartSubscription() {
		final SubscriptionThread oldThread;
		synchronized (threadLock) {
			oldThread = subscriptionThread;
			subscriptionThread = null;
		}
		if (oldThread != null) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					oldThread.terminate();
				}
			}).start();
		}
		// Goes through resumeSubscription, so nothing restarts while state is NotInitialized.
		resumeSubscription();
	}

	/**
	 * Created on first use and reused afterwards.
	 */
	SubscribeResultHandler getInitialResultHandler() {
		if (initialResultHandler == null) {
			initialResultHandler = new SubscribeResultHandler();
		}
		return initialResultHandler;
	}

	/**
	 * True only for Started and Progress.
	 */
	public boolean isDoingInitialSync() {
		return state != InitialSyncState.NotInitialized
				&& state != InitialSyncState.Finished
				&& state != InitialSyncState.Failed;
	}

	/**
	 * Taking the larger id means a reply carrying 0 or an older id cannot move the diff id
	 * backwards.
	 */
	long getLatestDiffId(SubscribeResponse response) {
		return Math.max(response.getLastDiffId(), DB_link.getLastDiffId());
	}

	long getLatestNotificationId(SubscribeResponse response) {
		return Math.max(response.getNotificationId(),
				notificationManager.getLatestCachedNotificationId());
	}

	void onInitialSyncStarted() {
		SLog.i(TAG, "onInitialSyncStarted");
		initialSyncTime = System.currentTimeMillis();
		setState(InitialSyncState.Started);
		// Sticky, so a listener that registers later still receives the latest state.
		eventDriver.postSticky(new InitialSyncEvent(InitialSyncState.Started));
	}

	void onInitialSyncFinished() {
		SLog.i(TAG, "onInitialSyncFinished");
		// Finished is set before startSubscription below, otherwise isDoingInitialSync would make
		// that call return at once.
		setState(InitialSyncState.Finished);
		eventDriver.postSticky(new InitialSyncEvent(InitialSyncState.Finished));
		// Clearing the saved ids makes shouldResumeInitialSync false for later starts.
		InitialSyncPrefs.deleteSyncState();
		long notificationID = MyApplication.getInstance()
				.getNotificationManager().getLatestCachedNotificationId();
		startSubscription(notificationID);
	}

	void onInitialSyncFailed() {
		SLog.i(TAG, "onInitialSyncFailed");
		setState(InitialSyncState.Failed);
		eventDriver.postSticky(new InitialSyncEvent(InitialSyncState.Failed));
		// With the saved ids gone, a later attempt fetches a new target instead of resuming.
		InitialSyncPrefs.deleteSyncState();
	}

	void onInitialSyncProgress(int progress) {
		SLog.i(TAG, "onInitialSyncProgress " + progress);
		setState(InitialSyncState.Progress);
		eventDriver.postSticky(new InitialSyncEvent(InitialSyncState.Progress, progress));
	}

	static int getProgressPercentage(long currentDiffId, long targetDiffId) {
		// Float division avoids integer truncation: 7 of 9 gives 77.78, which rounds to 78, and
		// 5000 of 20000 gives 25.
		return Math.round(currentDiffId / (float) targetDiffId * 100);
	}

	/**
	 * Stops the file observer and background task services if they are running. It then passes 0
	 * to IOReplaceDiffId and drops the history cache; with dropFavs it also drops favourites and
	 * deletes the image cache, temp and favourite folders. Finally it resets the sync state and
	 * thread before starting both services again.
	 */
	public void forceResync(boolean dropFavs) {
		ArrayList<Intent> serviceIntents = new ArrayList<Intent>(2);
		serviceIntents.add(new Intent(MyApplication.getInstance(), FileObserversService.class));
		serviceIntents.add(new Intent(MyApplication.getInstance(), BackgroundTasksService.class));
		for (Intent i : serviceIntents) {
			String className = i.getComponent().getClassName();
			if (MobileinnoNetworking.isServiceRunning(className)) {
				SLog.d("Stoping service", className);
				MyApplication.getInstance().stopService(i);
			}
		}

		DB_link.IOReplaceDiffId(0L);
		DB_link.dropHistoryCache();
		if (dropFavs) {
			DB_link.dropFavs();
			FileUtils.deleteFolder(PCConstants.PCImagesCachePath);
			FileUtils.deleteFolder(PCConstants.PCFilesTempPath);
			FileUtils.deleteFolder(PCConstants.PCFavPath);
		}

		resetState();

		for (Intent i : serviceIntents) {
			MyApplication.getInstance().startService(i);
		}
	}

	public InitialSyncState getState() {
		return state;
	}

	/**
	 * Started and Progress count as an initial sync in progress; NotInitialized, Finished and
	 * Failed do not.
	 */
	public enum InitialSyncState {
		NotInitialized, Started, Finished, Failed, Progress
	}

	private void setState(InitialSyncState state) {
		SLog.v(TAG, "Setting state from " + this.state + " to " + state);
		this.state = state;
	}

}
