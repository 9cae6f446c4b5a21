/*
 * Base for tasks that are both Runnable and TaskControllerInterface. It gives them a shared
 * main-looper handler for posting callbacks and a finished flag.
 */
package com.jallevo.networking.task;

import android.os.Handler;
import android.os.Looper;

public abstract class ControlledRunnable implements Runnable, TaskControllerInterface {
	
	/**
	 * Static, so every subclass instance posts through this one handler, which is bound to the
	 * main looper.
	 */
	private static final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
	public boolean hasFinished = false;
	
	protected void postToMainThread(Runnable runnable){
		mainThreadHandler.post(runnable);
	}
	
	public boolean hasFinished() {
		return hasFinished;
	}
	
	public void setFinished(boolean finished) {
		this.hasFinished = finished;
	}
	
}
