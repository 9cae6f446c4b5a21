package com.jallevo.library.networking.task;

import com.jallevo.networking.Callback;

/**
 * A unit of work of the older library SDK that hands its result to a callback when it is run
 * (PCApiConnector.execute(task, callback), the login tasks, periodic tasks).
 */
public interface Task<T> {

    void run(Callback<T> callback);
}
