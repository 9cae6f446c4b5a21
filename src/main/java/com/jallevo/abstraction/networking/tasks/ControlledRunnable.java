package com.jallevo.abstraction.networking.tasks;

import android.os.Handler;
import android.os.Looper;

import com.jallevo.networking.task.TaskControllerInterface;

public abstract class ControlledRunnable implements Runnable, TaskControllerInterface {

    /**
     * One handler bound to the main looper, created when the class loads and shared by every
     * subclass.
     */
    private static final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    public boolean hasFinished = false;

    /**
     * Posts the runnable on the Main Thread through a shared handler.
     * 
     * @param runnable - Your runnable that needs to be ran on the Main Thread
     */
    protected void postToMainThread(Runnable runnable) {
        // Only queues the runnable; it runs later on the main thread, never inline in the caller.
        mainThreadHandler.post(runnable);
    }

    public boolean hasFinished() {
        return hasFinished;
    }

    public void setFinished(boolean finished) {
        hasFinished = finished;
    }

}
