/*
 * A Task with a Boolean result that also exposes a string key through getTaskKey.
 */
package com.jallevo.library.networking;

import com.jallevo.library.networking.task.Task;

public interface PeriodicTask extends Task<Boolean>{
    String getTaskKey();
}
