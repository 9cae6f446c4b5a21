/*
 * Holds a private log tag constant for background task messages.
 */
package com.jallevo.networking.task;

public final class BackgroundTasksManager2Kt {
   private static final String TAG = "Background Tasks";
}
