/*
 * Keeps background work (favourite tasks with action ids 13 and 15, uploads with 16 and instant
 * uploads with 14) in five in-memory queues: pending, paused, waiting for Wi-Fi, failed and
 * finished. Each state change is written to the database through DB_link and announced with a
 * broadcast Intent. One worker thread takes the current or next pending task under a lock and runs
 * it to completion, showing an ongoing notification while work remains. Public methods move a task
 * by setting its status, removing it from one queue and adding it to another, and most raise
 * pauseWorkers during the change so the loop idles. The singleton is built through getInstance,
 * which reloads every queue from the database and starts the worker.
 */
package com.jallevo.abstraction.background;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import androidx.core.app.NotificationCompat;
import android.util.Log;

import com.jallevo.MyApplication;
import com.jallevo.R;
import com.jallevo.TasksMonitorActivity;
import com.jallevo.abstraction.menu.MenuActivity;
import com.jallevo.abstraction.networking.PCApiConnector;
import com.jallevo.abstraction.networking.tasks.favouritefile.FavouriteFileResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.favouritefile.FavouriteFolderResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.uploadfile.partial.PartialUploadFileResponseHandlerTask;
import com.jallevo.abstraction.services.BackgroundTasksService;
import com.jallevo.database.DBHelper;
import com.jallevo.model.PCFile;
import com.jallevo.holders.PCUser;
import com.jallevo.musicplayer.PCloudMusicPlayer;
import com.jallevo.utils.MobileinnoNetworking;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;
import com.jallevo.utils.SettingsUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class PCBackgroundTasksManager {
	/**
	 * Volatile so the unsynchronized first null test in getInstance reads the latest published
	 * reference.
	 */
	private static volatile PCBackgroundTasksManager _instance;
	/**
	 * Only the worker loop synchronizes on this monitor, holding it for the whole of a task run.
	 * initManager creates it before startWorkers, so the loop never locks on null.
	 */
	private Object lock;

	private DBHelper DB_link = null;
	private PCApiConnector APIConnector;
	PCloudMusicPlayer musicPlayer;
	private NotificationManager mNotifyManager;

	/**
	 * Set by the worker loop just before run() and cleared after it returns. If it is still
	 * non-null at the top of the loop, that task is run again instead of polling pending. Readers
	 * check getHasFinished because a reference can outlive the work.
	 */
	PCBackgroundTask runningTask = null;

	public static final String TAG = "PCBackgroundTasksMgr";

	String user_id;
	private Thread loop = null;
	/**
	 * Per-type lists filled by addToBackgroundCache and emptied by removeFromBackgroundCache.
	 * Action ids 13 and 15 use currentFavs, 16 uses currentUps and 14 uses currentInstantUps.
	 */
	ArrayList<PCBackgroundTask> currentFavs;
	ArrayList<PCBackgroundTask> currentUps;
	ArrayList<PCBackgroundTask> currentInstantUps;
	/**
	 * Atomic because setInstantUploadState and getInstantUploadEnabled can be called from threads
	 * other than the worker.
	 */
	private AtomicBoolean instantUploadEnabled = new AtomicBoolean(false);
	
	/**
	 * Tasks are keyed by task name through getTask and remove(String). Several methods swap in a
	 * new TaskQueue instead of clearing the old one, then refill it.
	 */
	private TaskQueue qPending;
	private TaskQueue qPaused;
	private TaskQueue qFailed;
	private TaskQueue qFinished;
	private TaskQueue qWaitingWifi;
	/**
	 * While true, the loop takes no task, clears the notification and sleeps 3000 ms between
	 * checks. Mutating methods set it at their start and reset it at their end.
	 */
	public boolean pauseWorkers = false;

	/**
	 * The arguments are used only by the call that creates the instance. Every later call returns
	 * that instance and ignores them.
	 */
	public static PCBackgroundTasksManager getInstance(DBHelper DB_link, PCApiConnector APIConnector) {
		if (_instance == null) {
			synchronized (PCBackgroundTasksManager.class) {
				if (_instance == null) {
					_instance = new PCBackgroundTasksManager();
					_instance.initManager(DB_link, APIConnector);
					SLog.d(TAG, "HFBackgroundTasksManager Instance, new Instance");
				}
			}
		}
		return _instance;
	}


	/**
	 * The contains checks keep a task from being listed twice in a cache when several queue moves
	 * re-add it. Action ids outside 13 to 16 are not cached.
	 */
	private void addToBackgroundCache(PCBackgroundTask task) {
		switch (task.getTaskInfo().getActionId()) {
			case 13:
			case 15:
				if (!currentFavs.contains(task))
					currentFavs.add(task);
				break;
			case 16:
				if(!currentUps.contains(task))
					currentUps.add(task);
			case 14:
				if(!currentInstantUps.contains(task))
					currentInstantUps.add(task);
				break;
		}
	}

	/**
	 * Accepts null because the queue remove calls used by removeFrom* return null when no task has
	 * that name.
	 */
	private void removeFromBackgroundCache(PCBackgroundTask task) {
		if (task != null)
			switch (task.getTaskInfo().getActionId()) {
				case 13:
				case 15:
					if (currentFavs.remove(task))
						;
					break;
				case 16:
					if(currentUps.remove(task));
				case 14:
					if(currentInstantUps.remove(task));
					break;
			}
	}

	/**
	 * Returns null when no pending task has this name. The database row is left alone, so callers
	 * such as popTask delete it themselves.
	 */
	public PCBackgroundTask removeFromPending(String id) {
		PCBackgroundTask task;
		task = qPending.remove(id);
		removeFromBackgroundCache(task);
		SLog.d(TAG, "Removed from pending");
		return task;
	}

	public void addToPending(PCBackgroundTask task) {
		addToPending(task, true);
	}

	/**
	 * Sets pending status 1 and also drops the same name from failed, so a restarted failed task
	 * is not listed twice. With save false, only the in-memory queue and broadcast change.
	 */
	public void addToPending(PCBackgroundTask task, boolean save) {
		SLog.d(TAG, "Task put to pending: " + task.getTaskName());

		task.setStatus(1);
		qPending.add(task);
		qFailed.remove(task.getTaskName());
		addToBackgroundCache(task);
		if (save)
			DB_link.putTask(task.getTaskInfo());
		broadcastTaskAction(task);
	}

	public PCBackgroundTask removeFromPaused(String id) {
		SLog.d(TAG, "Removed from paused");
		PCBackgroundTask task;
		task = qPaused.remove(id);
		removeFromBackgroundCache(task);
		return task;
	}

	public void addToPaused(PCBackgroundTask task) {
		addToPaused(task, true);
	}

	/**
	 * Removing the name from failed and pending keeps a paused task out of those queues. This
	 * matters when the running task is paused, or when a task is paused straight from pending.
	 */
	public void addToPaused(PCBackgroundTask task, boolean save) {
		SLog.d(TAG, "Task put to paused");
		task.setStatus(2);
		qPaused.add(task);
		qFailed.remove(task.getTaskName());
		qPending.remove(task.getTaskName());
		addToBackgroundCache(task);
		if (save)
			DB_link.putTask(task.getTaskInfo());
		broadcastTaskAction(task);
	}

	public PCBackgroundTask removeFromFailed(String id) {
		SLog.d(TAG, "Removed from failed");
		PCBackgroundTask task;
		task = qFailed.remove(id);
		removeFromBackgroundCache(task);
		return task;
	}

	/**
	 * A task is moved only when no queue or running slot holds its name, or when the match is the
	 * running task itself. For example, a running upload that ends in error is found by get as
	 * runningTask and is moved. If the same name had already been re-queued as a different object,
	 * nothing happens.
	 */
	public void addToFailed(PCBackgroundTask task) {
		// canceled (-1) and paused (2) tasks are not moved to failed
		if (task.getTaskInfo().statusFlag != -1
				&& task.getTaskInfo().statusFlag != 2) {
			PCBackgroundTask t = get(task.getTaskName());
			if (t == null || t == runningTask) {
				// The cache is cleared and refilled around the status change so the cache lists
				// hold exactly one entry for this task.
				removeFromBackgroundCache(task);
				SLog.d(TAG, "Task put to failed");
				task.setStatus(3);
				// Progress and progress_bytes are reset to zero so the failed entry no longer
				// shows the partial progress of the aborted run.
				task.getTaskInfo().progress = 0;
				task.getTaskInfo().progress_bytes = 0;

				qFailed.add(task);
				addToBackgroundCache(task);
				DB_link.putTask(task.getTaskInfo());
				broadcastTaskAction(task);
			}
		}
	}

	public PCBackgroundTask removeFromWaiting(String id) {
		SLog.d(TAG, "Removed from waiting");
		PCBackgroundTask task;
		task = qWaitingWifi.remove(id);
		removeFromBackgroundCache(task);

		return task;
	}

	public void addToWaitingWifi(PCBackgroundTask task) {
		addToWaitingWifi(task, true);
	}

	/**
	 * Sets waiting status 4 and clears the name from failed, in the same way addToPending does.
	 */
	public void addToWaitingWifi(PCBackgroundTask task, boolean save) {
		SLog.d(TAG, "Task put to waiting");
		task.setStatus(4);
		qWaitingWifi.add(task);
		qFailed.remove(task.getTaskName());
		addToBackgroundCache(task);
		if (save)
			DB_link.putTask(task.getTaskInfo());
		broadcastTaskAction(task);
	}

	public PCBackgroundTask removeFromFinished(String id) {
		SLog.d(TAG, "Removed from finished");
		PCBackgroundTask task;
		task = qFinished.remove(id);
		removeFromBackgroundCache(task);
		return task;
	}

	/**
	 * No broadcast is made here because the trailing popTask does it. popTask finds nothing in
	 * pending, which was emptied of this name just above, then removes the task from finished,
	 * deletes its database row and broadcasts status 5. The finished task therefore ends up in no
	 * queue.
	 */
	public void addToFinished(PCBackgroundTask task) {
		SLog.d(TAG, "Task put to finished");

		task.setStatus(5);
		qFinished.add(task);
		addToBackgroundCache(task);
		DB_link.putTask(task.getTaskInfo());
		String name = task.getTaskName();
		qPending.remove(name);
		qPaused.remove(name);
		qWaitingWifi.remove(name);
		qFailed.remove(name);
		popTask(name);
	}

	/**
	 * Does nothing while a loop thread reference exists. The thread runs until it is interrupted.
	 */
	public void startWorkers() {
		SLog.d(TAG, String.format("startWorkers - loop: ", loop));
		if (loop == null) {
			loop = new Thread() {
				@Override
				public void run() {
					while (true) {
						// The interrupt flag is sampled once per pass so that a stopWorkers call
						// between tasks ends the loop before another task is taken.
						boolean interrupted = isInterrupted();
						try {
							if (interrupted)
								return;
							PCBackgroundTask task;
							if (!pauseWorkers) {
								// Holding the lock across run() means only one task executes at a
								// time, whatever the number of callers.
								synchronized(lock) { 
									if (MobileinnoNetworking.haveInternet()) {
										if (runningTask != null) {
											task = runningTask;
										} else {
											task = qPending.poll();
										}
										if(task == null)
											continue;
										runningTask = task;
										// Status 0 marks the task as running. It is set on every
										// start, including when a leftover runningTask is taken
										// again.
										runningTask.setStatus(0);
										createAndShowNotification(runningTask);
										
										String name = runningTask.getTaskName();
										SLog.d(TAG, name + " job started with priority " + runningTask.getTaskInfo().getActionId());
										runningTask.hasFinished = false;
										broadcastTaskRunning(runningTask);

										// Blocks this thread until the task returns. Cancel and
										// pause requests reach it meanwhile through cancelTask and
										// pauseTask on the same object.
										runningTask.run();
										SLog.d(TAG, name + " job ended");
										
										runningTask = null;
										// runningTask is already null here, so the count covers
										// only the queued tasks. For example, one paused task left
										// gives 1 and keeps the notification.
										if(getManagerLeftTasks() == 0)
											removeNotification();
										
										if (isInterrupted())
											return;
									} else {
										// With no connection the loop sleeps 3 s while still
										// holding the lock, then checks again.
										Thread.sleep(3000);
									}
								}
							} else {
								removeNotification();
								Thread.sleep(3000);
							}
						} catch (InterruptedException e) {
							Log.w(TAG, "BTManager, loop stopped");
							return;
						}
					}
				}
			};
			loop.start();
		}
	}

	/**
	 * Clearing loop lets a later startWorkers create a new thread. The interrupt does not wait for
	 * the current task to return.
	 */
	public void stopWorkers() {
		if (loop != null && loop.isAlive()) {
			loop.interrupt();
			loop = null;
		}
	}

	public SharedPreferences getSettings() {
		return SettingsUtils.getSettings();
	}

	/**
	 * Order matters here. The lock must exist before startWorkers, and the queues are rebuilt
	 * before the worker can poll them. The connector and notification manager are set only when a
	 * cached user exists. Without one they stay null, so createAndShowNotification and
	 * removeNotification do nothing.
	 */
	private void initManager(DBHelper DB_link, PCApiConnector APIConnector) {
		this.DB_link = DB_link;
		SLog.d(TAG, String.format("initManager(DB_link: %s, APIConnector: %s)", DB_link, APIConnector));
		PCUser user = DB_link.getCachedUser();
		this.lock = new Object();
		musicPlayer = PCloudMusicPlayer.getInstance();
		regenerateTasks(false);
		startWorkers();

		if (user != null) {
			// The user id is turned into the String key used by the SettingsUtils lookups here and
			// in putTask.
			this.user_id = "" + user.userid;
			instantUploadEnabled.set(SettingsUtils.isAutoUploadEnabled(this.user_id));
			this.APIConnector = APIConnector;
			mNotifyManager = (NotificationManager) APIConnector.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
			SLog.d(TAG, String.format("initManager user_id: %s, mNotifyManager: %s)", user_id, mNotifyManager));
		}
	}

	public void setInstantUploadState(boolean state) {
		instantUploadEnabled.set(state);
		SLog.d(TAG, "State set: " + instantUploadEnabled.get());
	}

	public boolean getInstantUploadEnabled() {
		return instantUploadEnabled.get();
	}

	/**
	 * Adds every task of the queue to its per-type cache. Duplicates are skipped by
	 * addToBackgroundCache.
	 */
	public void putQueueToCache(TaskQueue q){
		for(PCBackgroundTask task : q){
			addToBackgroundCache(task);
		}
	}
	
	/**
	 * Discards all in-memory queues and caches and rebuilds them from the database's per-status
	 * task lists. Each rebuilt task is broadcast from regenerateTask.
	 */
	public synchronized void regenerateTasks(boolean dequeueTask) {
		this.pauseWorkers = true;
		 
		this.qPending = new TaskQueue();
		this.qPaused = new TaskQueue();
		this.qWaitingWifi = new TaskQueue();
		this.qFailed = new TaskQueue();
		this.qFinished = new TaskQueue();

		this.currentFavs = new ArrayList<>();
		this.currentUps = new ArrayList<>();
		this.currentInstantUps = new ArrayList<>();

		if (dequeueTask)
			dequeueRestrictedTasks();
		
		if(runningTask != null)
			removeFromPending(runningTask.getTaskName());
		
		// Each stored list is rebuilt into the queue of the same status, so a task keeps the state
		// it was stored with.
		regenerateQueue(this.qPending, this.DB_link.getPendingTasksQueue());
		regenerateQueue(this.qPaused, this.DB_link.getPausedTasksQueue());
		regenerateQueue(this.qWaitingWifi, this.DB_link.getWaitingWifiTasksQueue());
		regenerateQueue(this.qFailed, this.DB_link.getFailedTasksQueue());
		regenerateQueue(this.qFinished, this.DB_link.getFinishedTasksQueue());
		putQueueToCache(this.qPending);
		putQueueToCache(this.qPaused);
		putQueueToCache(this.qWaitingWifi);
		putQueueToCache(this.qFailed);
		putQueueToCache(this.qFinished);
		
		SLog.d(TAG, "regenerateTasks qPaused: " + qPaused.isEmpty());
		SLog.d(TAG, "regenerateTasks qPending: " + qPending.isEmpty());
		SLog.d(TAG, "regenerateTasks qFailed: " + qFailed.isEmpty());

		this.pauseWorkers = false;
	}

	/**
	 * Every stored task info is turned into a task in order. Infos that regenerateTask cannot
	 * build are skipped.
	 */
	private synchronized void regenerateQueue(TaskQueue queue, List<PCBackgroundTaskInfo> taskDataSet) {
		for (PCBackgroundTaskInfo ti : taskDataSet) {
			this.regenerateTask(ti, queue);

		}
	}

	/**
	 * Action ids 13 and 15 become favourite tasks, and 14 and 16 become upload tasks. Any other
	 * id, or an upload that generateUploadTask returns as null, is dropped without being queued or
	 * broadcast.
	 */
	private synchronized void regenerateTask(PCBackgroundTaskInfo taskInfo, TaskQueue queue) {
        SLog.d(TAG, "regenerateTask status: " + taskInfo.statusFlag);
		byte action_id =  taskInfo.getActionId();
		PCBackgroundTask task = null;

		if (action_id == 15 || action_id == 13) {
			task = this.generateFavFileTask(taskInfo);

		} else if (action_id == 16) {
			task = this.generateUploadTask(taskInfo);
		}
		else if(action_id == 14){
			task = this.generateUploadTask(taskInfo);
		}
		if (task != null){
			queue.add(task);
			broadcastTaskAction(task);
		}
	}

	/**
	 * Forces action id 15 and forceStart on the caller's info before queueing. Id 15 is never held
	 * back for Wi-Fi by putTask.
	 */
	public void submitFavouriteJob(PCBackgroundTaskInfo bgTask) {
		bgTask.action_id = 15;
		bgTask.forceStart = true;
		FavouriteFileResponseHandlerTask r = new FavouriteFileResponseHandlerTask(bgTask);
		this.putTask(r);
	}

	/**
	 * Skips the queues entirely. The work runs on its own new thread and reports through
	 * resultHandler, so it is neither persisted nor counted by this manager.
	 */
	public void submitFavoriteFolderJob(ResultHandler resultHandler, long folderId) {
		FavouriteFolderResponseHandlerTask r = new FavouriteFolderResponseHandlerTask(resultHandler, folderId);
		Thread jobWorker = new Thread(r);
		jobWorker.start();
	}

	private FavouriteFileResponseHandlerTask generateFavFileTask(PCBackgroundTaskInfo taskInfo) {
		FavouriteFileResponseHandlerTask r = new FavouriteFileResponseHandlerTask(taskInfo);

		return r;
	}


	/**
	 * Action id 13 is one of the two ids that putTask, dequeueRestrictedTasks and resumeTask hold
	 * back when there is no Wi-Fi.
	 */
	public void submitLowFavouriteJob(PCBackgroundTaskInfo taskInfo) {
		taskInfo.action_id = 13;
		PCBackgroundTask task = this.generateFavFileTask(taskInfo);
		this.putTask(task);
	}
	
	/**
	 * Returns null in three cases: a task with this name is already known to get (running,
	 * pending, waiting, paused, finished or failed), the target folder is not in the database, or
	 * that folder is encrypted.
	 */
	public PartialUploadFileResponseHandlerTask generateUploadTask(PCBackgroundTaskInfo taskInfo) {
		SLog.i(TAG, "generateUploadTask " + taskInfo.fileName);
		PartialUploadFileResponseHandlerTask task = null;
		PCBackgroundTask temp = this.get(taskInfo.getTaskName());

		if (temp == null) {
			PCFile parentFolder = this.DB_link.getCryptoFolderById(taskInfo.getTargetId());
			// no task is generated when the target folder is missing
			if(parentFolder != null) {
				if (parentFolder.isEncrypted) {
					SLog.i(TAG, "upload task target folder id is encrypted, regenerate a CryptoUpload");
				} else {
					task = new PartialUploadFileResponseHandlerTask(this.DB_link.getAccessToken(), taskInfo);
				}
			}
		}
		return task;
	}

	/**
	 * Appends the target id to the name, so a name N sent to folder 42 becomes N_42. The same file
	 * queued for two folders then gets two names, and contains can still detect repeats.
	 */
	public void submitUploadJob(PCBackgroundTask task) {
		PCBackgroundTaskInfo taskInfo = task.getTaskInfo();
		taskInfo.action_id = 16;
		taskInfo.forceStart = true;
		String newName = taskInfo.getTaskName()+"_" + taskInfo.getTargetId();
		taskInfo.setTaskName(newName);
		this.putTask(task);
	}
	
	/**
	 * The name is suffixed with the target id as in submitUploadJob. Only the pending queue is
	 * checked here. The other queues are covered later by get in generateUploadTask and by
	 * contains in putTask.
	 */
	public void submitInstantUploadJobNoAct(PCBackgroundTaskInfo taskInfo)
	{

		String newName = taskInfo.getTaskName()+"_"+taskInfo.getTargetId();
		taskInfo.setTaskName(newName);
		//if file not exist in folder and queue
		taskInfo.action_id = 14;
		PartialUploadFileResponseHandlerTask task ;
		
		if (this.qPending.getTask(newName) == null) {
			
			PCFile targetFolder = this.DB_link.getFolderById(taskInfo.getTargetId());
			// The local file name is compared with the names of the target folder's files, so a
			// file already present under the same name is never queued.
			File file = new File(taskInfo.fileURI.getPath());
			
			//checks if the file exists in folder
			for(PCFile f: targetFolder.files)
			{
				if(f.name.equals(file.getName()))
				{
					SLog.w(TAG,"I will not upload " + file.getName() + "! File found in destination directory!");
					return;
				}
			}
			taskInfo.action_id = 14;
			task = this.generateUploadTask(taskInfo);
			
			if (task != null){
				putTask(task);
			}
			
		} else {
			SLog.w(TAG, "I will not upload " + newName + "! File found in pending queue!");
		}
	}

	/**
	 * Rebuilds pending as failed tasks first, then the old pending tasks, then the waiting tasks.
	 * For example, failed A, pending B and waiting C become pending A, B, C.
	 */
	public synchronized void restartPendingTasks(boolean dequeuePending) {
		this.pauseWorkers = true;
		if (dequeuePending)
			this.dequeueRestrictedTasks();

		TaskQueue temp = this.qPending;
		this.qPending = new TaskQueue();
		while(!qFailed.isEmpty()){
			qPending.add(qFailed.poll());
		}
		while(!temp.isEmpty()){
			qPending.add(temp.poll());
		}
		while(!qWaitingWifi.isEmpty()){
			qPending.add(qWaitingWifi.poll());
		}	
		SLog.d(TAG, "restartPendingTasks pending queue size" + qPending.size());
		this.pauseWorkers = false;
	}
	
	/**
	 * Every waiting task is moved to pending, which also persists it with status 1 and broadcasts
	 * it.
	 */
	public void startNotStartedJobs()
	{
		while(!qWaitingWifi.isEmpty()){
			this.addToPending(qWaitingWifi.poll());
		}
	}

	/**
	 * Pending is swapped for an empty queue first, so the addTo* calls below refill the new queue.
	 * Ids 13 and 14 stay pending only on Wi-Fi and otherwise go to waiting. All other ids return
	 * to pending. Each task is rewritten to the database.
	 */
	public void dequeueRestrictedTasks() {
		TaskQueue qTemp = qPending;
		this.qPending = new TaskQueue();
		while(!qTemp.isEmpty()){
			PCBackgroundTask task = qTemp.poll();
			SLog.d(TAG, "dequeue debug: " + task.getTaskName());
			if (task.getActionId() == 13 || task.getActionId() == 14) {
				if (MobileinnoNetworking.isWifiConnection()) {
					this.addToPending(task);
				} else {
					this.addToWaitingWifi(task);
				}
			} else {
				this.addToPending(task);
			}
		}
	}


	/**
	 * Always sends status 0, whatever the task's statusFlag. It shares the action string with
	 * broadcastTaskAction, so receivers tell them apart only by the status extra.
	 */
	public void broadcastTaskRunning(PCBackgroundTask task) {
		Intent intent = new Intent("hf_bg_job_started");
		intent.putExtra("hf_bg_job_target", task.getTaskName());
		intent.putExtra("hf_bg_job_action", task.getTaskInfo().action_id);
		intent.putExtra("hf_bg_job_target_id", task.getTaskInfo().getTargetId());
		intent.putExtra("hf_bg_job_status", 0);
		MyApplication.getInstance().sendBroadcast(intent);
	}


	/**
	 * Accepts null. The status sent is the info's current statusFlag, so callers set the status
	 * before broadcasting.
	 */
	public void broadcastTaskAction(PCBackgroundTask task) {
		if (task != null) {
			PCBackgroundTaskInfo taskInfo = task.getTaskInfo();

			if (taskInfo.action_id == 16 || taskInfo.action_id == 14)
				SLog.v(TAG, "broadcast upload" + task.getStatus());
			
			Intent intent = new Intent("hf_bg_job_started");
			intent.putExtra("hf_bg_job_target", taskInfo.getTaskName());
			intent.putExtra("hf_bg_job_action", taskInfo.action_id);
			intent.putExtra("hf_bg_job_target_id", taskInfo.getTargetId());
			intent.putExtra("hf_bg_job_status", taskInfo.statusFlag);
			MyApplication.getInstance().sendBroadcast(intent);
			// a finished favourite audio file in the played folder is added to the music player list
			if ((taskInfo.action_id == 15 || taskInfo.action_id == 13) && taskInfo.statusFlag == 5) {
				// File rows are looked up by the target id with an "f" prefix.
				PCFile file = this.DB_link.getPCFileById("f" + taskInfo.getTargetId());
				if (file != null && file.category == 3) {
					if (file.parentfolder_id == musicPlayer.getPlayedFolderId() && DB_link.getFavPath(file.id) != null) {
						musicPlayer.addSongToList(file);
					}
				}
			}

		}
	}

	/**
	 * Writes the running task, if unfinished, and every queued task to the database without
	 * removing anything from memory.
	 */
	public void stashJobs() {
		this.pauseWorkers = true;
		if (runningTask != null && !runningTask.getHasFinished())
			this.DB_link.putTask(runningTask.getTaskInfo());
		this.stashQueue(this.qPending);
		this.stashQueue(this.qPaused);
		this.stashQueue(this.qWaitingWifi);
		this.stashQueue(this.qFailed);
		this.stashQueue(this.qFinished);
		this.pauseWorkers = false;
	}

	private void stashQueue(TaskQueue queue) {
		for (PCBackgroundTask task : queue) {
			this.DB_link.putTask(task.getTaskInfo());
		}
	}

	/**
	 * With stop true, the worker is interrupted before stashing. Stashing always happens.
	 */
	public synchronized void close(boolean stop) {
		this.pauseWorkers = true;
		if (stop)
			this.stopWorkers();
		this.stashJobs();
		this.pauseWorkers = false;
		SLog.d(TAG, "Jobs stashed and closed");
	}

	/**
	 * Looks only at pending. Use contains to include the running task and the other queues.
	 */
	public boolean isTaskQueued(String id) {
		PCBackgroundTask task;
		task = this.qPending.getTask(id);
		return task != null;
	}

	/**
	 * The running task counts only while it has not finished. Every one of the five queues is also
	 * checked.
	 */
	public boolean contains(String id) {
		boolean postRun = (runningTask != null && !runningTask.getHasFinished() && runningTask.getTaskName().equals(id));
		return postRun || (this.qPending.getTask(id) != null || this.qWaitingWifi.getTask(id) != null
				|| this.qFailed.getTask(id) != null || this.qFinished.getTask(id) != null || this.qPaused.getTask(id) != null);

	}

	public void putTask(PCBackgroundTask task) {
		putTask(task, true);
	}

	/**
	 * Checks run in this order. A known name is logged and dropped. With no internet, the info is
	 * only written to the database, so the task appears after the next regenerateTasks. Ids other
	 * than 13 and 14 go to pending and start the worker if needed. Ids 13 and 14 go to pending
	 * when forceStart is set, mobile data is allowed or Wi-Fi is on. Otherwise they go to waiting;
	 * for example, id 14 on mobile data with mobile use off.
	 */
	public void putTask(PCBackgroundTask task, boolean save) {
		String logString = "Task " + task.getTaskName();

		if (this.contains(task.getTaskName())) {
			SLog.e(TAG, logString + " already in!");

		} else if (!MobileinnoNetworking.haveInternet()) {
			this.DB_link.putTask(task.getTaskInfo());
			SLog.d(TAG, "Task putted in db - no Internet");

		} else {
			boolean useMobileData = SettingsUtils.useMobileData(user_id);
			if (task.getActionId() != 14 && task.getActionId() != 13) {
				this.addToPending(task, save);
				SLog.d(TAG, logString + " put in pending");
				if (loop == null) {
					this.startWorkers();
				}
			} else {
				if (task.getTaskInfo().forceStart || useMobileData || MobileinnoNetworking.isWifiConnection()) {
					this.addToPending(task, save);
					SLog.d(TAG, "Task putted in pending");
				} else {
					this.addToWaitingWifi(task, save);
					SLog.d(TAG, "Task putted in waiting");
				}
			}
		}
	}


	/**
	 * Searches the running task, pending, waiting and paused through getPending, then finished,
	 * then failed. The first match is returned.
	 */
	public PCBackgroundTask get(String id) {
		PCBackgroundTask temp;
		temp = getPending(id);
		if(temp == null){
			temp = this.qFinished.getTask(id);
			if(temp == null){
				temp = this.qFailed.getTask(id);
				temp = (temp != null) ? temp : null;
			}
		}
		return temp;
	}
	/**
	 * The running task matches only while unfinished, and it takes precedence over a same-named
	 * entry in the queues.
	 */
	public PCBackgroundTask getPending(String id) {
		PCBackgroundTask temp;
		if (runningTask != null && !runningTask.getHasFinished() && runningTask.getTaskName().equals(id)){
			temp = runningTask;
		} else {
			temp = this.qPending.getTask(id);
			if(temp == null){
				temp = this.qWaitingWifi.getTask(id);
				if(temp == null){
					temp = this.qPaused.getTask(id);
					if(temp == null)
						temp = null;
				}
			}
		}
		return temp;
	}

	
	/**
	 * Removes the task from the first queue that holds the name, checking pending, finished,
	 * waiting, paused and failed in that order. The database row is deleted in every branch, even
	 * when no queue held the task. Finished tasks are broadcast with status 5 and all others with
	 * -1.
	 */
	public synchronized void popTask(String id){
		
		if(id == null){
			throw new IllegalArgumentException("Provided id is null");
		}

		PCBackgroundTask temp = this.removeFromPending(id);
		if (temp != null) {
			this.DB_link.removeTask(id);
			temp.setStatus(-1);
			broadcastTaskAction(temp);
		} else {
			temp = this.removeFromFinished(id);
			if (temp != null) {
				this.DB_link.removeTask(id);
				temp.setStatus(5);
				broadcastTaskAction(temp);
			} else {
				temp = this.removeFromWaiting(id);
				if (temp != null) {
					this.DB_link.removeTask(id);
					temp.setStatus(-1);
					broadcastTaskAction(temp);
				} else {
					temp = this.removeFromPaused(id);
					if (temp != null) {
						this.DB_link.removeTask(id);
						temp.setStatus(-1);
						broadcastTaskAction(temp);
					}else{
						temp = this.removeFromFailed(id);
						if (temp != null) {
							this.DB_link.removeTask(id);
							temp.setStatus(-1);
							broadcastTaskAction(temp);
						}else{
							this.DB_link.removeTask(id);
						}
					}
				}
			}
		}
	}

	public synchronized void cancelTask(String id) {
		this.cancelTask(id, false);
	}
	
	/**
	 * With finish false, favourite tasks (13 or 15) are also unfavourited. For a queued task the
	 * type is read through get before popTask removes it.
	 */
	public synchronized void cancelTask(String id, boolean finish) {
		this.pauseWorkers = true;

		if (runningTask != null && runningTask.getTaskName().equals(id)) {
			// The -1 status is set before cancelTask so that, if the run ends in error,
			// addToFailed skips it instead of listing it as failed.
			runningTask.setStatus(-1);
			runningTask.cancelTask();
			this.DB_link.removeTask(id);
			this.removeFromPending(id);
			
			if(!finish && (runningTask.getActionId() == 15 || runningTask.getActionId() == 13))
				this.DB_link.unfavouriteRecoursively(id, true);
			
			broadcastTaskAction(runningTask);
			this.pauseWorkers = false;
		} else {
			if(!finish){			
				PCBackgroundTask task = get(id);
				if(task != null && (task.getActionId() == 15 || task.getActionId() == 13))
					this.DB_link.unfavouriteRecoursively(id, true);
			}
			this.popTask(id);
			this.pauseWorkers = false;
		}
	}


	/**
	 * The running task is handled first because getTasks reads only the queues, which do not hold
	 * it once it is polled. Then every queued task of the four ids is popped, and favourites are
	 * also unfavourited.
	 */
	public synchronized void cancelAll() {
		this.pauseWorkers = true;
		if (runningTask != null) {
			runningTask.setStatus(-1);
			runningTask.cancelTask();
			this.DB_link.removeTask(runningTask.getTaskName());
			this.removeFromPending(runningTask.getTaskName());
			
			if(runningTask.getActionId() == 15 || runningTask.getActionId() == 13)
				this.DB_link.unfavouriteRecoursively(runningTask.getTaskName(), true);
			
			broadcastTaskAction(runningTask);
			runningTask = null;
			this.pauseWorkers = false;
		}
		
		for (PCBackgroundTask task: this.getTasks(15)) {
			this.popTask(task.getTaskName());
			this.DB_link.unfavouriteRecoursively(task.getTaskName(), true);
		}
		for (PCBackgroundTask task: this.getTasks(13)) {
			this.popTask(task.getTaskName());
			this.DB_link.unfavouriteRecoursively(task.getTaskName(), true);
		}
		for (PCBackgroundTask task: this.getTasks(16)) {
			this.popTask(task.getTaskName());
		}
		for(PCBackgroundTask task : this.getTasks(14)){
			this.popTask(task.getTaskName());
		}
		this.pauseWorkers = false;
		removeNotification();
	}

	public synchronized void cancelAllFavs() {
		this.cancelAllType((byte) 15);
		this.cancelAllType((byte) 13);
	}

	public synchronized void cancelAllUploads() {
		this.cancelAllType((byte) 16);
	}
	
	/**
	 * The running task is canceled only when it is an upload aimed at this folder. Then every 16
	 * and 14 task in any queue whose target id matches is popped.
	 */
	public synchronized void cancelAllUploadsInFolder(long folderid){
		if (runningTask != null && runningTask.getTaskInfo().getTargetId() == folderid && runningTask.isUploadTask()) {

			runningTask.setStatus(-1);
			runningTask.cancelTask();
			this.removeFromPending(runningTask.getTaskName());
			this.DB_link.removeTask(runningTask.getTaskName());
			broadcastTaskAction(runningTask);
			this.pauseWorkers = false;
		}
		this.pauseWorkers = true;
		for (PCBackgroundTask task : this.getTasks(16)){
			if(task.getTargetId() == folderid)
				this.popTask(task.getTaskName());
		}
		for(PCBackgroundTask task : this.getTasks(14)){
			if(task.getTargetId() == folderid)
				this.popTask(task.getTaskName());
		}
		this.pauseWorkers = false;
	}
	
	public synchronized void cancelAllInsUploads()
	{
		this.cancelAllType((byte) 14);
	}
	
	/**
	 * getTasks includes the finished queue, so finished tasks of this type are also popped. Their
	 * database rows are deleted and status 5 is broadcast.
	 */
	public synchronized void cancelAllType(byte type) {
		this.pauseWorkers = true;
		if (runningTask != null && runningTask.getActionId() == type) {
			runningTask.setStatus(-1);
			runningTask.cancelTask();
			this.removeFromPending(runningTask.getTaskName());
			this.DB_link.removeTask(runningTask.getTaskName());
			
			if(type == 15 || type == 13)
				this.DB_link.unfavouriteRecoursively(runningTask.getTaskName(), true);
			
			broadcastTaskAction(runningTask);
			this.pauseWorkers = false;
		}
		
		for(PCBackgroundTask task : this.getTasks(type)){
			this.popTask(task.getTaskName());
			if(type == 15 || type == 13)
				this.DB_link.unfavouriteRecoursively(task.getTaskName(), true);
		}
		
		this.pauseWorkers = false;	
	}

	/**
	 * Failed is swapped out first, so popTask no longer finds the task there and only deletes its
	 * database row. The -1 status and broadcast are then done here.
	 */
	public synchronized void clearAllFailed() {
		TaskQueue qTemp = qFailed;
		this.qFailed = new TaskQueue();
		while(!qTemp.isEmpty()){
			PCBackgroundTask task = qTemp.poll(); 
			SLog.d(TAG, "Clear all debug: " + task.getTaskName());
			this.popTask(task.getTaskName());
			task.setStatus(-1);
			if(task.getActionId() == 15 || task.getActionId() == 13)
				this.DB_link.unfavouriteRecoursively(task.getTaskName(), true);
			
			this.removeFromPending(task.getTaskName());
			broadcastTaskAction(task);
		}
	}

	/**
	 * A running, pending or waiting task with this name moves to paused. A name that is already
	 * paused, failed or finished is left as it is.
	 */
	public synchronized void pauseTask(String id) {
		this.pauseWorkers = true;
		SLog.d(TAG, "trying to pause task");
		
		if (runningTask != null && !runningTask.getHasFinished() && runningTask.getTaskName().equals(id)) {
			runningTask.setStatus(2);
			runningTask.pauseTask();
			// addToPaused persists the paused state while the worker is still inside run(). The
			// loop then clears runningTask when run() returns.
			this.addToPaused(runningTask);
			
		} else if (this.qPending.getTask(id) != null) {
			PCBackgroundTask task = this.removeFromPending(id);
			this.addToPaused(task);
		} else if (this.qWaitingWifi.getTask(id) != null) {
			PCBackgroundTask task = this.removeFromWaiting(id);
			this.addToPaused(task);
		}
		this.pauseWorkers = false;
		return;
	}
	
	/**
	 * Pauses the unfinished running task, then drains pending and waiting into paused. Each task
	 * is persisted and broadcast with status 2.
	 */
	public synchronized void pauseAll() {
		this.pauseWorkers = true;
		if (runningTask != null && !runningTask.getHasFinished()) {
			runningTask.setStatus(2);
			runningTask.pauseTask();
			this.addToPaused(runningTask);
		}
		while (!this.qPending.isEmpty()) {
			PCBackgroundTask task = this.qPending.poll();
			this.removeFromBackgroundCache(task);
			this.addToPaused(task);
		}
		while (!this.qWaitingWifi.isEmpty()) {
			PCBackgroundTask task = this.qWaitingWifi.poll();
			this.removeFromBackgroundCache(task);
			this.addToPaused(task);
		}
		this.pauseWorkers = false;
		return;
	}
	
	public void pauseAllFav() {
		this.pauseAllType((byte) 15);
		this.pauseAllType((byte) 13);
	}

	public void pauseAllUploads() {
		this.pauseAllType((byte) 16);
	}

	public void pauseAllInsUploads()
	{
		this.pauseAllType((byte) 14);
	}
	/**
	 * Pending and waiting are rebuilt in their original order. Tasks of the given type go to
	 * paused and the rest are re-added unchanged.
	 */
	private synchronized void pauseAllType(byte type) {
		this.pauseWorkers = true;
		
		if(runningTask !=null && !runningTask.getHasFinished() && runningTask.getActionId() == type){
			runningTask.setStatus(2);
			this.addToPaused(runningTask);
			runningTask.pauseTask();
		}
		TaskQueue qPendingTemp = this.qPending;
		this.qPending = new TaskQueue();
		
		while(!qPendingTemp.isEmpty()){
			PCBackgroundTask task = qPendingTemp.poll();
			if(type == task.getActionId()){
				this.removeFromBackgroundCache(task);
				this.addToPaused(task);
			}else{
				this.qPending.add(task);
			}
		}
		TaskQueue qWaitingWifiTemp = qWaitingWifi;
		this.qWaitingWifi = new TaskQueue();
		
		while(!qWaitingWifiTemp.isEmpty()){
			PCBackgroundTask task = qWaitingWifiTemp.poll();
			if(type == task.getActionId()){
				this.removeFromBackgroundCache(task);
				this.addToPaused(task);
			}else{
				this.qWaitingWifi.add(task);
			}
		}
		
		this.pauseWorkers = false;
	}
	
	/**
	 * Returns true as soon as the paused queue holds at least one task. It does not check whether
	 * other queues are empty.
	 */
	public synchronized boolean areAllPaused() {
		SLog.d(TAG, "pauseAll: " +  qPending.isEmpty());
		return !this.qPaused.isEmpty();
	}
	
	/**
	 * Ids 14 and 13 resume to pending only when forceStart is set or canSyncFiles allows it, and
	 * otherwise to waiting. Other ids always resume to pending. resumeTask is called before the
	 * task is queued again.
	 */
	public synchronized void resumeTask(String id){
		this.pauseWorkers = true;
		SLog.d(TAG, "trying to resume task");
		if (this.qPaused.getTask(id) != null){
			PCBackgroundTask task = this.removeFromPaused(id);
			if(task != null){
				if (task.getActionId() == 14 || task.getActionId() == 13) {
					if (task.getTaskInfo().forceStart || MobileinnoNetworking.canSyncFiles()) {
						task.resumeTask();
						this.addToPending(task);
						SLog.d(TAG, "Task put in pending");
					}else {
						task.resumeTask();
						this.addToWaitingWifi(task);
						SLog.d(TAG, "Task put in waiting");
					}
				}else {
					task.resumeTask();
					this.addToPending(task);
					SLog.d(TAG, "Task put in pending");
				}
			}
		}
		this.pauseWorkers = false;
	}
	
	/**
	 * Applies the same routing as resumeTask to every paused task until the paused queue is empty.
	 */
	public synchronized void resumeAll(){
		this.pauseWorkers = true;
		while (!this.qPaused.isEmpty()) {
			PCBackgroundTask task = this.qPaused.poll();
			this.removeFromBackgroundCache(task);
			SLog.d(TAG, "Resume task target: " + task.getTaskName());
			if (task != null) {
				if (task.getActionId() == 14 || task.getActionId() == 13) {
					if (task.getTaskInfo().forceStart || MobileinnoNetworking.canSyncFiles()) {
						task.resumeTask();
						this.addToPending(task);
						SLog.d(TAG, "Task putted in pending");
					}
					else {
						task.resumeTask();
						this.addToWaitingWifi(task);
						SLog.d(TAG, "Task putted in waiting");
					}
				}else {
					task.resumeTask();
					this.addToPending(task);
					SLog.d(TAG, "Task putted in pending");
				}
			}
		}
		this.pauseWorkers = false;
		return;
	}

	/**
	 * A running task is flagged, paused and queued in pending again, and the worker drops it when
	 * run() returns. A pending task is flagged and re-added. A waiting task is re-added to waiting
	 * without the flag.
	 */
	public synchronized void doLastTask(String id) {
		this.pauseWorkers = true;
		SLog.d(TAG, "Trying to do last task");
		if (runningTask != null && !runningTask.getHasFinished() && runningTask.getTaskName().equals(id)) {
			runningTask.setDoLast(true);
			runningTask.pauseTask();
			this.addToPending(runningTask);
		} else if (this.qPending.getTask(id) != null) {
			PCBackgroundTask task = this.removeFromPending(id);
			task.setDoLast(true);
			this.addToPending(task);
		} else if (this.qWaitingWifi.getTask(id) != null) {
			PCBackgroundTask task = this.removeFromWaiting(id);
			this.addToWaitingWifi(task);
		}
		this.pauseWorkers = false;
		return;
	}

	/**
	 * Only a failed task can be restarted. Tasks in other queues are ignored.
	 */
	public synchronized void restartTask(String id) {
		SLog.d(TAG, "Trying to restart task");
		if (this.qFailed.getTask(id) != null) {
			PCBackgroundTask task = this.removeFromFailed(id);
			this.addToPending(task);
		}
	}

	/**
	 * Failed is swapped out first. addToPending would otherwise try to remove each task from the
	 * queue being drained.
	 */
	public synchronized void restartAllFailed() {
		TaskQueue qTemp = this.qFailed;
		this.qFailed = new TaskQueue();

		while (!qTemp.isEmpty()) {
			PCBackgroundTask task = qTemp.poll();
			this.addToPending(task);
		}
	}

	/**
	 * Returns null once the running task has finished, even before the loop clears runningTask.
	 */
	public PCBackgroundTask getRunningTask() {
		return (runningTask != null && !runningTask.getHasFinished()) ? runningTask : null;
	}

	public ArrayList<PCBackgroundTask> getFavoriteTasks()
	{
		ArrayList<PCBackgroundTask> tasks = new ArrayList<>();
		tasks.addAll(getTasks(15));
		tasks.addAll(getTasks(13));
		return tasks;
	}
	
	public ArrayList<PCBackgroundTask> getUploadTasks()
	{
		return getTasks(16);
	}
	
	public ArrayList<PCBackgroundTask> getInstantUploadTasks()
	{
		return getTasks(14);
	}
	
	/**
	 * Offline, the count comes from the database's failed list. Online, it comes from the
	 * in-memory failed queue.
	 */
	public int getFailedCount(){
		return !MobileinnoNetworking.haveInternet() ? DB_link.getFailedTasksQueue().size() : this.qFailed.size();
	}
	
	/**
	 * Waiting, paused and failed tasks are not counted. Only an unfinished running task or a
	 * non-empty pending queue gives true.
	 */
	public boolean hasPendingOrRunning(){
		this.pauseWorkers = true;

		boolean result = false;
		if(runningTask!=null && !runningTask.getHasFinished()){
			SLog.d(TAG, "hasPending, running Task");
			result = true;
		}
		int size = qPending.size();
		if (size > 0){
			SLog.d(TAG, "hasPending, size > 0");
			result = true;
		}
		this.pauseWorkers = false;
		return result;
	}
	
	/**
	 * Finished tasks are excluded. For example, 2 pending, 1 paused, 0 waiting, 1 failed and an
	 * unfinished running task give 5.
	 */
	public int getManagerLeftTasks(){
		this.pauseWorkers = true;

		int result = qPending.size() + qPaused.size() + qWaitingWifi.size() + qFailed.size();
		if(runningTask!=null && !runningTask.getHasFinished()){
			result++;
		}
		this.pauseWorkers = false;
		return result;
	}

	/**
	 * Collects matches from all five queues in a fixed order. The running task is not included
	 * once it has been polled from pending.
	 */
	private ArrayList<PCBackgroundTask> getTasks(int taskType){
		ArrayList<PCBackgroundTask> tasks = new ArrayList<>();

		tasks.addAll(getTasksFromQueue(qPending, taskType));
		tasks.addAll(getTasksFromQueue(qPaused, taskType));
		tasks.addAll(getTasksFromQueue(qWaitingWifi, taskType));
		tasks.addAll(getTasksFromQueue(qFailed, taskType));
		tasks.addAll(getTasksFromQueue(qFinished, taskType));

		return tasks;
	}
	
	private ArrayList<PCBackgroundTask> getTasksFromQueue(TaskQueue queue, int taskType){
		ArrayList<PCBackgroundTask> tasks = new ArrayList<>();
		for(PCBackgroundTask task :queue){
			if(task.getActionId() == taskType){
				tasks.add(task);
			}
		}
		return tasks;
	}

	/**
	 * Does nothing unless the API connector was set in initManager and the service's manager
	 * exists. One remaining task uses the singular string, and any other count is formatted into
	 * the plural one.
	 */
	private void createAndShowNotification(PCBackgroundTask activeTask){
		if(APIConnector != null && BackgroundTasksService.BTManager != null){
			NotificationCompat.Builder builder = new NotificationCompat.Builder(this.APIConnector.getContext());
			
			int tasksLeft = BackgroundTasksService.BTManager.getManagerLeftTasks();
			String notifBody;
			if(tasksLeft == 1)
				notifBody = this.APIConnector.getContext().getString(R.string.oneFileRemaining);
			else
				notifBody = String.format(this.APIConnector.getContext().getString(R.string.filesRemaining), tasksLeft);
			
			String notifTitle = this.APIConnector.getContext().getString(R.string.uploadingToPCloud); 
			long action_id = activeTask.getTaskInfo().getActionId();
			// The title changes from the upload text to the favourite text for action ids 15 and
			// 13.
			if(activeTask != null && (action_id == 15 || action_id == 13)){
				notifTitle = this.APIConnector.getContext().getString(R.string.favoritingFiles);
			}
		
			builder.setContentTitle(notifTitle)
					.setSmallIcon(R.drawable.ic_active_tasks_notif)
					.setContentText(notifBody)
					.setOngoing(true);
			// Tapping the notification opens the task monitor with its layout passed as an extra.
			Intent notifIntent = new Intent(this.APIConnector.getContext(), TasksMonitorActivity.class);
			notifIntent.putExtra(MenuActivity.EXTRA_LAYOUT, R.layout.activity_monitor_main);
			notifIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			PendingIntent contentIntent = PendingIntent.getActivity(this.APIConnector.getContext(),
					MenuActivity.ACTIVE_TASKS_NOTIF_ID, notifIntent, Intent.FLAG_ACTIVITY_NEW_TASK);

			builder.setContentIntent(contentIntent);

			Notification notif = builder.build();
			// The fixed notification id means each task start replaces the previous notification
			// instead of adding another.
			if(mNotifyManager != null)
				mNotifyManager.notify(MenuActivity.ACTIVE_TASKS_NOTIF_ID, notif);
		}
	}
	
	/**
	 * Cancels the shared notification id. Nothing happens when no notification manager was set.
	 */
	private void removeNotification(){
		if(mNotifyManager != null)
			mNotifyManager.cancel(MenuActivity.ACTIVE_TASKS_NOTIF_ID);
	}



}
