package com.jallevo.abstraction.networking.tasks.receivevivapayment;

import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;

/**
 * Task type for confirming a Viva payment, run on PCApiConnector's pool.
 * Nothing in the app builds one of these any more; PCApiConnector only names the type in its
 * execute method, so this base holds no request of its own (a subclass supplies run()).
 */
public abstract class ReceiveVivaPaymentResponseHandlerTask<S, F> extends ResponseHandlerTask<S, F> {

    protected ReceiveVivaPaymentResponseHandlerTask(ResultCallback<S, F> callback) {
        super(callback);
    }
}
