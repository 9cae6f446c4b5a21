package com.jallevo.abstraction.networking.tasks.showpublink;

import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;

/**
 * Task type for a show-public-link request, run on PCApiConnector's pool.
 * Nothing in the app builds one of these any more; PCApiConnector only names the type in its
 * execute method, so this base holds no request of its own (a subclass supplies run()).
 */
public abstract class ShowLinkResponseHandlerTask<S, F> extends ResponseHandlerTask<S, F> {

    protected ShowLinkResponseHandlerTask(ResultCallback<S, F> callback) {
        super(callback);
    }
}
