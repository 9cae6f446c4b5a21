package com.jallevo.abstraction.networking.tasks.diff.history;

import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;

/**
 * Task type for a history diff request, run on PCApiConnector's pool.
 * Nothing in the app builds one of these any more; PCApiConnector only names the type in its
 * execute method, so this base holds no request of its own (a subclass supplies run()).
 */
public abstract class HistoryDiffResponseHandlerTask<S, F> extends ResponseHandlerTask<S, F> {

    protected HistoryDiffResponseHandlerTask(ResultCallback<S, F> callback) {
        super(callback);
    }
}
