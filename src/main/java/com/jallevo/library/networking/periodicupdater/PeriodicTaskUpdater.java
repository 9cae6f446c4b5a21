/*
 * Runs each registered periodic task when at least a day has passed since its last recorded
 * success, or on demand. A check is triggered when the app comes to the foreground, when
 * connectivity returns after there was none, or by a forced call. Last-success times are kept per
 * task key in the time storage. A task's time is saved only when the task reports true through its
 * callback, so a run that does not succeed is retried on the next trigger.
 */
package com.jallevo.library.networking.periodicupdater;

import com.jallevo.library.ApplicationIdleWatcher;
import com.jallevo.library.networking.NetworkStateObserver;
import com.jallevo.library.networking.PeriodicTask;
import com.jallevo.utils.Clock;
import com.jallevo.utils.SLog;

import java.util.List;

public class PeriodicTaskUpdater implements ApplicationIdleWatcher.OnForegroundListener, NetworkStateObserver.Callback
{
    private static final String TAG = PeriodicTaskUpdater.class.getSimpleName();

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits in an int.
     */
    public static final int UPDATE_INTERVAL = 24 * 60 * 60 * 1000; //24h

    private List<PeriodicTask> periodicTasks;
    private LastPeriodicRequestTimeStorage timeStorage;
    private Clock clock;

    public PeriodicTaskUpdater(List<PeriodicTask> periodicTasks, LastPeriodicRequestTimeStorage timeStorage,
            Clock clock)
    {
        this.periodicTasks = periodicTasks;
        this.timeStorage = timeStorage;
        this.clock = clock;
    }

    @Override
    public void onForeground()
    {
        fetchEndpointIfNeeded(false);
    }

    @Override
    public void onConnectionChanged(@NetworkStateObserver.ConnectionState int oldState, @NetworkStateObserver.ConnectionState int newState)
    {
        // Connection regained after having none
        if (oldState == 0 && newState != 0)
        {
            fetchEndpointIfNeeded(false);
        }
    }

    public void forceFetchEndpoint()
    {
        fetchEndpointIfNeeded(true);
    }

    /**
     * With forceUpdate true, every task runs whatever its elapsed time.
     */
    void fetchEndpointIfNeeded(boolean forceUpdate)
    {
        for (final PeriodicTask periodicTask : periodicTasks)
        {
            // This time is captured before the task runs and is the value saved on success, not
            // the time the callback arrives.
            long currentTime = clock.currentTimeMillis();

            final String taskKey = periodicTask.getTaskKey();
            long updateTime = timeStorage.loadLastRequestTime(taskKey);
            // Example: last time 1,000 and current time 86,401,000 give 86,401,000 >= 86,400,000 +
            // 1,000, so the task is due.
            boolean hasUpdateTimeElapsed = currentTime >= UPDATE_INTERVAL + updateTime;

            SLog.v(TAG, "fetchEndpointIfNeeded current time " + currentTime + ", last upload time " + updateTime + ", hasUpdateTimeElapsed - " + hasUpdateTimeElapsed);

            if (hasUpdateTimeElapsed || forceUpdate)
            {
                periodicTask.run(b -> {
                    if (b)
                    {
                        timeStorage.saveRequestTime(taskKey, currentTime);
                    }
                });
            }
        }
    }
}
