/*
 * Periodic task that fetches an endpoint and, on a successful response, stores it as the
 * provider's current best endpoint, then reports true. On an unsuccessful response the callback is
 * never invoked, so the updater records no request time.
 */
package com.jallevo.library.networking.periodicupdater.tasks;

import com.jallevo.networking.Callback;
import com.jallevo.library.networking.PeriodicTask;
import com.jallevo.library.networking.proxy.EndpointProvider;
import com.jallevo.library.networking.task.getapiserver.GetEndpointBinapiTask;

public class EndpointPeriodicTask implements PeriodicTask
{
    /**
     * Key under which the updater stores this task's last successful run time.
     */
    private static final String TASK_KEY = "endpoint";
    private EndpointProvider endpointProvider;
    private GetEndpointBinapiTask getEndpointTask;

    public EndpointPeriodicTask(EndpointProvider endpointProvider, GetEndpointBinapiTask getEndpointTask)
    {
        this.endpointProvider = endpointProvider;
        this.getEndpointTask = getEndpointTask;
    }

    @Override
    public void run(Callback<Boolean> updateFinishedCallback)
    {
        getEndpointTask.run(response -> {
            if (response.isSuccessful())
            {
                endpointProvider.setCurrentBestEndpoint(response.getEndpoint());
                updateFinishedCallback.onResponse(true);
            }
        });
    }

    @Override
    public String getTaskKey()
    {
        return TASK_KEY;
    }
}
