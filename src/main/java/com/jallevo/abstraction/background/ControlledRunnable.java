/*
 * Base for background tasks: a stop flag and a finished flag for subclasses, plus one Handler on
 * the main looper, shared by all instances, onto which postToMainThread queues runnables.
 */
package com.jallevo.abstraction.background;

import android.os.Handler;
import android.os.Looper;

public abstract class ControlledRunnable implements Runnable, TaskControllerInterface
{
	private static final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    protected boolean shouldStop = false;
    protected boolean hasFinished = false;

    protected void postToMainThread(final Runnable runnable)
    {
        mainThreadHandler.post(runnable);
    }
}
