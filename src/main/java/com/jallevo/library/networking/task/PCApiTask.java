package com.jallevo.library.networking.task;

import com.jallevo.networking.Callback;
import com.jallevo.library.networking.api.PCApiConnector;
import com.jallevo.library.networking.api.PCloudApiFactory;

/**
 * The PCApiTask is a helper class, used to simplify the process of creating new Tasks with access to
 * API connections.
 * To use it, you create a new class that extends the PCApiTask class and implements the doRequest() method.
 * When implementing the doRequest() method, you request data using the given API factory and report the data
 * using the callback interface.
 * @param <T> - The type of data that will be reported back to the Callback interface
 */
public abstract class PCApiTask<T> implements Task<T> {

    private final PCloudApiFactory pcApiFactory;
    private final PCApiConnector apiConnector;

    /**
     * Initializes this task
     * @param pcApiFactory - the factory for producing API Connections
     * @param apiConnector - the connector that executes the request
     */
    protected PCApiTask(PCloudApiFactory pcApiFactory, PCApiConnector apiConnector) {
        // Neither argument is checked here; a null connector fails only when run() is called.
        this.pcApiFactory = pcApiFactory;
        this.apiConnector = apiConnector;
    }

    /**
     * Run the Task through the API connector
     * @param callback - the callback used to report the result of the task back
     */
    @Override
    public void run(final Callback<T> callback) {
        // The request is handed to the connector as a lambda. The connector decides when and on
        // which thread doRequest runs, and the callback is reported from there.
        apiConnector.execute(()-> doRequest(pcApiFactory,callback));
    }

    /**
     * Implement this method to request data from the PCloud API
     * @param pcApiFactory - acquire a Connection object using this factory
     * @param callback - use this method to report back the result
     */
    protected abstract void doRequest(PCloudApiFactory pcApiFactory, Callback<T> callback);
}
