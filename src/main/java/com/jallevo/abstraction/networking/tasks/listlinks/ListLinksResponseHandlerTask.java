package com.jallevo.abstraction.networking.tasks.listlinks;

import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;

/**
 * Task type for a list-links request, run on PCApiConnector's pool.
 * Nothing in the app builds one of these any more; PCApiConnector only names the type in its
 * execute method, so this base holds no request of its own (a subclass supplies run()).
 */
public abstract class ListLinksResponseHandlerTask<S, F> extends ResponseHandlerTask<S, F> {

    protected ListLinksResponseHandlerTask(ResultCallback<S, F> callback) {
        super(callback);
    }
}
