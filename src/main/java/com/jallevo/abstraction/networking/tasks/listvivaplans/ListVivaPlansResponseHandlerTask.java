package com.jallevo.abstraction.networking.tasks.listvivaplans;

import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;

/**
 * Task type for listing the Viva payment plans, run on PCApiConnector's pool.
 * Nothing in the app builds one of these any more; PCApiConnector only names the type in its
 * execute method, so this base holds no request of its own (a subclass supplies run()).
 */
public abstract class ListVivaPlansResponseHandlerTask<S, F> extends ResponseHandlerTask<S, F> {

    protected ListVivaPlansResponseHandlerTask(ResultCallback<S, F> callback) {
        super(callback);
    }
}
