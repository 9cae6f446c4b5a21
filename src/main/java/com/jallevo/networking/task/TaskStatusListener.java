/*
 * Callback that receives a task's new status as an int code.
 */
package com.jallevo.networking.task;

public interface TaskStatusListener {

    void onStatusChanged(int newStatus);
}
