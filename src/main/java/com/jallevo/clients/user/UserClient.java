package com.jallevo.clients.user;

import androidx.annotation.NonNull;

import com.jallevo.clients.EventDrivenClient;
import com.jallevo.clients.EventDriver;
import com.jallevo.events.ActivateCodeEvent;
import com.jallevo.graph.UserScope;
import com.jallevo.networking.ResultCallback;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.networking.task.activatecode.ActivateCodeResponseHandlerTask;
import com.jallevo.networking.task.sendverification.SendVerificationResponseHandlerTask;

import javax.inject.Inject;

/**
 * Scoped to UserScope, so one instance is shared while that scope lives.
 */
@UserScope
public class UserClient extends EventDrivenClient {

    @Inject
    public UserClient(EventDriver eventDriver, PCApiConnector connector) {
        super(eventDriver, connector);
    }

    /**
     * The result reaches the caller only through the given callback. Nothing is posted to the
     * event driver on this path.
     */
    public void sendVerifyEmailRequestWithAuth(ResultCallback resultCallback, String auth) {
        SendVerificationResponseHandlerTask sendVerificationResponseHandlerTask = SendVerificationResponseHandlerTask.withAuth(resultCallback, auth);
        APIConnector.execute(sendVerificationResponseHandlerTask);
    }

    /**
     * Returns nothing. The outcome is posted with postSticky as an ActivateCodeEvent, so callers
     * learn the result only from that event.
     */
    public void activateCode(String auth) {
        ActivateCodeResponseHandlerTask responseHandlerTask = ActivateCodeResponseHandlerTask.withAuth(getActivationCodeHandler(), auth);
        APIConnector.execute(responseHandlerTask);
    }

    /**
     * A new callback is built for each call. Success posts ActivateCodeEvent(true) and failure
     * posts ActivateCodeEvent(false).
     */
    @NonNull
    private ResultCallback getActivationCodeHandler() {
        return new ResultCallback<Void, Void>() {
            @Override
            public void onSuccess(Void obj) {
                eventDriver.postSticky(new ActivateCodeEvent(true));
            }

            @Override
            public void onFailure(Void obj) {
                eventDriver.postSticky(new ActivateCodeEvent(false));
            }
        };
    }
}
